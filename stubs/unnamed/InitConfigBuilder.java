/*
 * Stand-in for the ad service's start-up configuration builder.
 */
package unnamed;

public class InitConfigBuilder
{
    private boolean privacyEnabled;

    public InitConfigBuilder setPrivacyEnabled(boolean enabled) {
        privacyEnabled = enabled;
        return this;
    }

    public InitConfig build() {
        return new InitConfig(privacyEnabled);
    }

    /** The configuration that AdsInitializer.init takes. */
    public static final class InitConfig
    {
        final boolean privacyEnabled;

        InitConfig(boolean privacyEnabled) {
            this.privacyEnabled = privacyEnabled;
        }
    }
}
