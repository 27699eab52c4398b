/*
 * Runs a fling on WheelView step by step: each run shifts totalScrollY by a share of a velocity
 * that loses 20 per run, then posts MSG_INVALIDATE to the view's handler, and in non-looping mode
 * the scroll is held within the item range.
 */
package com.dradarel.userclient.uis.widgets.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    /**
     * Integer.MAX_VALUE marks that the first run has not yet set the starting velocity.
     */
    float currentVelocity = Integer.MAX_VALUE;
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView loopView, float velocityY) {
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        // The start speed is capped at ±2000; for example 5000 becomes 2000, giving steps of 20,
        // 19, and so on, for about 99 moving runs.
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        // At 20 or less the scroll stops: this task is cancelled and MSG_SMOOTH_SCROLL is posted
        // instead of MSG_INVALIDATE.
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(WheelView.MSG_SMOOTH_SCROLL);
            return;
        }
        // The step per run is velocity times 10/1000, truncated toward zero, so 1980 gives 19.
        int dy = (int) ((currentVelocity * 10F) / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - dy;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            double edgeMargin = itemHeight * 0.3;
            // Within 0.3 of an item of an edge, the limit becomes the position before this step,
            // so any move past it is undone.
            if (loopView.totalScrollY - edgeMargin < top) {
                top = loopView.totalScrollY + dy;
            } else {
                if (loopView.totalScrollY + edgeMargin > bottom) {
                    bottom = loopView.totalScrollY + dy;
                }
            }
            if (loopView.totalScrollY <= top) {
                // The decrement below turns 40 into 20, so the next run ends the fling at the
                // edge.
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;

            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        loopView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
