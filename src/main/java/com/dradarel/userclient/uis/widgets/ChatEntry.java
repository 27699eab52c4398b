package com.dradarel.userclient.uis.widgets;

import com.github.mikephil.charting.data.Entry;

/**
 * A line chart point that also keeps its x label (as the entry's data), its y value as
 * display text and its index in the series.
 */
public class ChatEntry extends Entry {

    /**
     * Text shown for the point; the float y is what gets plotted.
     */
    private final String myY;
    private final int pointX;

    public ChatEntry(float x, float y, String xLabel, String myY, int pointX) {
        // xLabel becomes the entry's data, read back through getData.
        super(x, y, xLabel);
        this.myY = myY;
        this.pointX = pointX;
    }

    public String getMyY() {
        return myY;
    }

    public int getPointX() {
        return pointX;
    }
}
