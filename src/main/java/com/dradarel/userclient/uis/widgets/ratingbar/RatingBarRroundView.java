/*
 * Builds a horizontal row of starCount star ImageViews from XML attributes, laid out on an arc so
 * the middle star sits highest. Each star's tap handler sets the rating to its 1-based position,
 * repaints the row through setStar and notifies the OnRatingListener; setRating does the same
 * repaint without notifying. Taps are ignored while mClickable is false, and setStar relies on the
 * children being exactly the stars, in order.
 */
package com.dradarel.userclient.uis.widgets.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dradarel.userclient.R;

public class RatingBarRroundView extends LinearLayout {

    /**
     * Current rating; it may fall outside 0..starCount when set through setRating, since only the
     * drawing is clamped.
     */
    private int mRatingCount;
    private boolean mClickable = true;
    private float starImageSize;
    private float mStarDivider;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private int starCount;
    private OnRatingListener onRatingListener;

    public RatingBarRroundView(Context context, AttributeSet attr) {
        super(context, attr);
        //定义布局排列方式
        setOrientation(HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.RatingBarView);
        starImageSize = typedArray.getDimension(R.styleable.RatingBarView_starImageSize, 20);
        starCount = typedArray.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBarView_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.RatingBarView_starFill);
        mStarDivider = typedArray.getDimension(R.styleable.RatingBarView_starDivider, 40);
        mClickable = typedArray.getBoolean(R.styleable.RatingBarView_starClickable, true);
        mRatingCount = typedArray.getInteger(R.styleable.RatingBarView_starRatingCount, 0);

        // Mipmap defaults are used when the XML gives no star drawables.
        if (starEmptyDrawable == null) {
            starEmptyDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.star_none);
        }

        if (starFillDrawable == null) {
            starFillDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.star_yellow);
        }


        typedArray.recycle();
        //循环初始所有星星形状的ImageView
        for (int i = 0; i < starCount; i++) {
            //得到一个初始的ImageView
            ImageView imageView = getStarImageView(context, attr);
            //得到ImageView的布局属性对象
            LayoutParams imageViewParams = (LayoutParams) imageView.getLayoutParams();
            //设置ImageView的布局属性
            imageViewParams.setMargins(0, Math.abs(2 - i) == 2 ? (int) (starImageSize * Math.abs(2 - i)) / 3 * 2 : (int) (starImageSize * Math.abs(2 - i)) / 2, Math.abs(2 - i) == 2 ? 0 : 8, 0);
            imageView.setLayoutParams(imageViewParams);

            //为每一个子View绑定一个点击事件
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        //根据子View获得其所在位置得到当前点击的索引,从0开始,所以+1
                        mRatingCount = indexOfChild(v) + 1;
                        //然后设置该索引的子View
                        setStar(mRatingCount);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(mRatingCount);
                        }
                    }
                }

            });

            // Child order equals star index, which indexOfChild in the tap handler relies on.
            addView(imageView);
        }

        //设置默认显示的星星
        setStar(mRatingCount);
    }

    /**
     * Gates only the star tap handlers, which read mClickable on each click.
     */
    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    private ImageView getStarImageView(Context context, AttributeSet attr) {
        ImageView starImageView = new ImageView(context);
        // Each star is a square of starImageSize rounded to whole pixels, with mStarDivider
        // truncated as its right margin.
        LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        params.setMargins(0, 0, (int) mStarDivider, 0);
        starImageView.setLayoutParams(params);
        starImageView.setImageDrawable(starEmptyDrawable);
        return starImageView;
    }

    /**
     * 根据触摸动到的星星来设置状态

     */
    private void setStar(int count) {
        //大于最大的星星数则默认为最大值
        if (count > starCount) {
            count = starCount;
        }
        //如果小于0,则默认为0
        if (count < 0) {
            count = 0;
        }

        //根据触摸的索引,从索引位置依次设为选择图片
        for (int i = 0; i < count; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }

        //根据触摸的索引,从索引位置依次设为空的图片
        for (int j = this.starCount - 1; j >= count; j--) {
            ((ImageView) getChildAt(j)).setImageDrawable(starEmptyDrawable);
        }

    }

    //得到当前选择的星星数
    public int getStarCount() {
        // Returns the rating, not starCount.
        return mRatingCount;
    }

    /**
     * 设置选择的星星样式

     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        // Stored only; stars keep their current image until the next setStar from a tap or
        // setRating.
        this.starFillDrawable = starFillDrawable;
    }

    /**
     * 设置未被选择的星星样式

     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;

    }

    /**
     * 设置当前选择的星星数目

     * 执行该方法将忽略mClickable属性
     */
    public void setRating(int rating) {
        // Stored unclamped and without calling the listener; for example, 7 on a five-star bar
        // draws five filled stars, yet getStarCount returns 7.
        mRatingCount = rating;
        setStar(rating);
    }

    public void setStarImageSize(float starImageSize) {
        // Read by getStarImageView, which runs only while the constructor builds the stars.
        this.starImageSize = starImageSize;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        // Null is allowed; the tap handler checks for it before calling.
        this.onRatingListener = onRatingListener;
    }
}
