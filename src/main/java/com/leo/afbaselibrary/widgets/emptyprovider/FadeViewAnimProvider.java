/*
 * Supplies the opacity animations StateLayout plays, creating a new AlphaAnimation on each call.
 */
package com.leo.afbaselibrary.widgets.emptyprovider;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades the shown view in and the hidden view out.
 */
public class FadeViewAnimProvider implements ViewAnimProvider {
    /**
     * Both fades last 300 milliseconds, so showing and hiding take equally long.
     */
    private static final long DURATION = 300;

    @Override
    public Animation showAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    @Override
    public Animation hideAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
