package com.chanven.lib.cptr.loadmore;

import android.content.Context;
import android.view.View;

/** Makes the footer that a list shows while it loads more, has failed, or has nothing more. */
public interface ILoadMoreViewFactory {

    /**
     * type is passed through unchanged. The factory alone gives it meaning.
     */
    ILoadMoreView madeLoadMoreView(Context context, int type);

    interface ILoadMoreView {
        /** Adds the footer through footViewHolder; onClickLoadMoreListener retries a load. */
        void init(FootViewAdder footViewHolder, View.OnClickListener onClickLoadMoreListener);

        void showNormal();

        void showLoading();

        /**
         * errorMsg is the text the footer shows for the failure.
         */
        void showFail(String errorMsg);

        /**
         * Uses the footer's default text colour. The two-argument form sets the colour too.
         */
        void showNomore(String errorMsg);

        /** textColor is a colour string such as "#A5A5A5". */
        void showNomore(String errorMsg, String textColor);

        void setFooterVisibility(boolean isVisible);
    }

    interface FootViewAdder {
        /** Inflates the layout as the list's footer and returns it. */
        View addFootView(int layoutId);
    }
}
