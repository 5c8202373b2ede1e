/*
 * Stand-in for the ad service's start-up: no ad service is rebuilt here. It logs the
 * configuration under the tag "AdsInitializer".
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class AdsInitializer
{
    public static void init(Context context, InitConfigBuilder.InitConfig config) {
        Log.i("AdsInitializer", "ads configured for " + context.getPackageName() + ", privacy " + (config.privacyEnabled ? "on" : "off"));
    }
}
