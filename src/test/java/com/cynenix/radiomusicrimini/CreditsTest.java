/*
 * Checks the credits screen from the main screen's next button: the button starts the credits
 * activity while the main screen stays open, each link below the first child of the toolbar's
 * parent opens one page through an ACTION_VIEW intent, and the home arrow finishes the screen.
 */
package com.cynenix.radiomusicrimini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest
{
    @Test
    public void nextButtonOpensCreditsWhoseSixLinksOpenTheirPagesAndUpArrowFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity takes the oldest started intent off the queue, so this reads the
        // one the click started.
        main.findViewById(R.id.next).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(!main.isFinishing());

        // Built with the intent the main screen sent, as the host would.
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class, opened).setup().get();
        ViewGroup links = (ViewGroup) credits.findViewById(R.id.toolbar).getParent();
        Set<String> pages = new HashSet<>();
        // Starts at index 1, skipping the first child of the layout; performClick returns true
        // only when a click listener handled it.
        for (int i = 1; i < links.getChildCount(); i++) {
            assertTrue(links.getChildAt(i).performClick());
            Intent view = shadowOf(credits).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Collected in a set, so the links may come in any order, and the comparison below
            // holds only for exactly these six distinct pages.
            pages.add(view.getDataString());
        }
        assertEquals(new HashSet<>(Arrays.asList(
                "http://www.developer.example/contact",
                "http://www.developer.example/portfolio",
                "http://www.developer.example/servizi/realizzazione-ecommerce-san-marino",
                "http://www.developer.example/servizi/realizzazione-siti-web-san-marino",
                "http://www.developer.example",
                "http://www.developer.example/servizi/sviluppo-app-san-marino")), pages);

        // clickMenuItem with the home id stands for a tap on the toolbar's up arrow.
        assertTrue(shadowOf(credits).clickMenuItem(android.R.id.home));
        assertTrue(credits.isFinishing());
    }
}
