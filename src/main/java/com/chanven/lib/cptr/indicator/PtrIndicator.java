package com.chanven.lib.cptr.indicator;

/** How far the header of a PtrFrameLayout is pulled down now and at the previous move, in pixels. */
public class PtrIndicator {
    /**
     * Pixels the header is pulled down at this move.
     */
    private int currentPosY;
    /**
     * The pull at the move before. Subtracting it from currentPosY gives the step.
     */
    private int lastPosY;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public int getLastPosY() {
        return lastPosY;
    }
}
