package unnamed;

/**
 * The authentication state that SignInService.saveAuthState stores.
 */
public class AuthState
{
}
