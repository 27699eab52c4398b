package com.dradarel.userclient.uis.widgets.pentagramview;

import java.util.List;

/**
 * Data of a PentagramView: the vertex labels and, per series, its scores (0..1, one per vertex)
 * and colour.
 */
public abstract class PentagramAdapter {

    private PentagramView mView;

    public abstract List<String> getVertexText();

    public abstract List<Float> getVertexScores(int index);

    public abstract int getCount();

    public abstract int getViewColor(int index);

    void attach(PentagramView view) {
        // One view per adapter; attaching to another view replaces the link.
        mView = view;
    }

    /**
     * Redraws the attached view after the series changed.
     */
    public void notifyDataSetChange() {
        // Before attach() nothing happens.
        if (mView != null) {
            mView.invalidate();
        }
    }
}
