/*
 * Refreshes the service's current information, then reposts itself on the service's handler 10000
 * ms later, so it repeats every ten seconds until it is removed from that handler.
 */
package unnamed;

import com.cynenix.radiomusicrimini.utils.BackgroundSoundService;

public class MetadataRefreshRunnable implements Runnable
{
    final BackgroundSoundService service;

    public MetadataRefreshRunnable(BackgroundSoundService backgroundSoundService) {
        service = backgroundSoundService;
    }

    @Override
    public void run() {
        service.getCurrentInformation();
        service.handler.postDelayed(this, 10000);
    }
}
