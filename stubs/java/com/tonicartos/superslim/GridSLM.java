// Stand-in for SuperSLiM's GridSLM: the id of the grid section layout and its layout params (column count).
package com.tonicartos.superslim;

import android.view.ViewGroup;

public class GridSLM extends SectionLayoutManager {
    public static final int ID = 2;

    public static class LayoutParams extends LayoutManager.LayoutParams {
        private int numColumns = -1;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                numColumns = ((LayoutParams) source).numColumns;
            }
        }

        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new LayoutParams(other);
        }

        /**
         * The column count is only stored; this stub's LayoutManager puts every item in one
         * column, unlike SuperSLiM, which lays out a grid section in that many columns.
         */
        public void setNumColumns(int numColumns) {
            this.numColumns = numColumns;
        }
    }
}
