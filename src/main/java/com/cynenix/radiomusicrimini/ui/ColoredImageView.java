/*
 * An ImageView that, when it is built with a drawable already set, multiplies that drawable's
 * colors by the app's accent color; each constructor makes the same check.
 */
package com.cynenix.radiomusicrimini.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cynenix.radiomusicrimini.R;

public class ColoredImageView extends ImageView
{
    public ColoredImageView(Context context) {
        super(context);
        if (getDrawable() != null) {
            applyTint();
        }
    }

    public ColoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() != null) {
            applyTint();
        }
    }

    public ColoredImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getDrawable() != null) {
            applyTint();
        }
    }

    /**
     * MULTIPLY scales each color channel, so white areas take the accent color and black stays
     * black; a drawable set after construction is not tinted.
     */
    private void applyTint() {
        getDrawable().setColorFilter(getContext().getResources().getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
    }
}
