package com.leo.afbaselibrary.widgets.emptyprovider;

import android.view.animation.Animation;

/**
 * Animations StateLayout plays when it shows or hides one of its views.
 */
public interface ViewAnimProvider {
    /**
     * Called on every visibility change; each call should return its own Animation.
     */
    Animation showAnimation();

    Animation hideAnimation();
}
