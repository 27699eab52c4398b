/*
 * Factory for load-more footers; each call returns a new LoadMoreHelper whatever type is asked
 * for. After init adds loadmore_custom_footer through the FootViewAdder, the helper switches the
 * footer between normal, loading, failure and no-more states. It does this by toggling the text
 * and image visibility, starting or stopping the image's frame animation, and attaching the retry
 * listener only in the normal and failure states. init must run before any show method, because
 * the views are null until then.
 */
package com.chanven.lib.cptr.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chanven.lib.cptr.R;

public class CustomLoadMoreViewFooter implements ILoadMoreViewFactory {
    @Override
    public ILoadMoreView madeLoadMoreView(Context context, int type) {
        return new LoadMoreHelper();
    }


    private final String TAG = getClass().getSimpleName();

    private class LoadMoreHelper implements ILoadMoreView {

        /**
         * Null until the first showLoading, which is why every stop is guarded.
         */
        protected AnimationDrawable animationDrawable;
        protected View footerView;
        protected TextView footerTv;
        protected ImageView footerBar;
        protected View.OnClickListener onClickRefreshListener;

        @Override
        public void init(FootViewAdder footViewHolder, View.OnClickListener onClickRefreshListener) {
            footerView = footViewHolder.addFootView(R.layout.loadmore_custom_footer);
            footerTv = (TextView) footerView.findViewById(R.id.loadmore_default_footer_tv);
            footerBar = (ImageView) footerView.findViewById(R.id.image);
            this.onClickRefreshListener = onClickRefreshListener;
        }

        @Override
        public void showNormal() {
            footerTv.setVisibility(View.INVISIBLE);
            footerBar.setVisibility(View.INVISIBLE);
            if(animationDrawable != null){animationDrawable.stop();}
            footerView.setOnClickListener(onClickRefreshListener);
        }


        @Override
        public void showLoading() {
            footerTv.setVisibility(View.INVISIBLE);
            footerBar.setVisibility(View.VISIBLE);
            // The cast relies on the image in the footer layout holding an AnimationDrawable.
            animationDrawable = (AnimationDrawable) footerBar.getDrawable();
            animationDrawable.start();
            // Clicks are disabled while loading, so a retry cannot fire during a load.
            footerView.setOnClickListener(null);
        }

        @Override
        public void showFail(String errorMsg) {
            if(animationDrawable != null){animationDrawable.stop();}
            if(TextUtils.isEmpty(errorMsg)){
                // Null or empty messages fall back to a default retry prompt.
                footerTv.setText("加载失败，点击重新加载");
            }else{
                footerTv.setText(errorMsg);
            }
            footerTv.setVisibility(View.VISIBLE);
            footerBar.setVisibility(View.INVISIBLE);
            footerView.setOnClickListener(onClickRefreshListener);
        }

        @Override
        public void showNomore(String errorMsg) {
            if(animationDrawable != null){animationDrawable.stop();}
            footerTv.setVisibility(View.VISIBLE);
            // Grey is set first so a colour from an earlier call does not carry over to this one.
            footerTv.setTextColor(Color.parseColor("#A5A5A5"));
            if(TextUtils.isEmpty(errorMsg)){
                footerTv.setText("已经加载完毕");
            }else{
                    // Messages containing "沙发" turn red; any other non-empty message is grey.
                    if(errorMsg != null && errorMsg.contains("沙发")) {
                        footerTv.setTextColor(0xFFED3938);
                    }else{
                        footerTv.setTextColor(0xFFA5A5A5);
                    }
                footerTv.setText(errorMsg);
            }

            footerBar.setVisibility(View.INVISIBLE);
            footerView.setOnClickListener(null);
        }

        @Override
        public void showNomore(String errorMsg,String textColor) {
            if(animationDrawable != null){animationDrawable.stop();}
            footerTv.setVisibility(View.VISIBLE);
            footerTv.setTextColor(Color.parseColor("#A5A5A5"));
            if(TextUtils.isEmpty(errorMsg)){
                footerTv.setText("已经加载完毕");
            }else{
                // The custom colour applies only to a non-empty message; Color.parseColor throws
                // IllegalArgumentException for an unparsable string.
                if(!TextUtils.isEmpty(textColor))
                    footerTv.setTextColor(Color.parseColor(textColor));
                footerTv.setText(errorMsg);
            }

            footerBar.setVisibility(View.INVISIBLE);
            footerView.setOnClickListener(null);
        }

        @Override
        public void setFooterVisibility(boolean isVisible) {
            // GONE, unlike INVISIBLE, also frees the footer's space in the layout.
            footerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
