/*
 * Stand-in for the ad service's request builder.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder
{
    public AdRequest build() {
        return new AdRequest();
    }
}
