/*
 * Checks two custom views: SquareImageView measured with a fixed width and height takes its width
 * as its height, and the main screen's next image carries a multiply filter in the accent colour.
 */
package com.cynenix.radiomusicrimini;

import static org.junit.Assert.assertEquals;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.cynenix.radiomusicrimini.ui.SquareImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
    @Test
    public void squareImageViewTakesItsWidthAsHeight() {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication());
        // Both specs are EXACTLY, yet the 90-pixel height is replaced by the 240-pixel width.
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        assertEquals(240, view.getMeasuredWidth());
        assertEquals(240, view.getMeasuredHeight());
    }

    @Test
    public void coloredImageViewTintsTheImageItStartsWithInTheAccentColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The accent colour read from resources, to build the filter the view should carry.
        int accent = activity.getResources().getColor(R.color.colorAccent);
        ImageView next = (ImageView) activity.findViewById(R.id.next);
        // The filter is compared by value: the accent colour with MULTIPLY mode.
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.MULTIPLY), next.getDrawable().getColorFilter());
    }
}
