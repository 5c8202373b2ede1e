package unnamed;

/**
 * Callbacks of the sign-in client; NoOpCallbacks implements it with an empty body.
 */
public interface Callbacks
{
}
