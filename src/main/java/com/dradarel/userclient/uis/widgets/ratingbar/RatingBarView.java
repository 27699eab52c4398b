/*
 * Builds a horizontal row of starCount equal-sized star ImageViews from XML attributes, each
 * spaced by an mStarDivider right margin. Tapping a star sets mRatingCount to its 1-based
 * position, repaints through setStar and notifies the OnRatingListener while mClickable is true;
 * setRating repaints without notifying.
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

public class RatingBarView extends LinearLayout {

    /**
     * Rating shown; setRating stores it unclamped, so it can exceed starCount or be negative.
     */
    private int mRatingCount;
    private boolean mClickable = true;
    private float starImageSize;
    private float mStarDivider;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private int starCount;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attr) {
        super(context, attr);
        setOrientation(HORIZONTAL);

        // Defaults are 20 px stars, 5 stars, 40 px spacing.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.RatingBarView);
        starImageSize = typedArray.getDimension(R.styleable.RatingBarView_starImageSize, 20);
        starCount = typedArray.getInteger(R.styleable.RatingBarView_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBarView_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.RatingBarView_starFill);
        mStarDivider = typedArray.getDimension(R.styleable.RatingBarView_starDivider, 40);
        mClickable = typedArray.getBoolean(R.styleable.RatingBarView_starClickable, true);
        mRatingCount = typedArray.getInteger(R.styleable.RatingBarView_starRatingCount, 0);


        // Falls back to mipmap stars when the XML gives no drawables.
        if (starEmptyDrawable == null) {
            starEmptyDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.star_none);
        }

        if (starFillDrawable == null) {
            starFillDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.star_yellow);
        }

        // All attributes are read above, so the TypedArray can be recycled before the stars are
        // built.
        typedArray.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = getStarImageView(context, attr);

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {

                        // The index is 1-based because child i is star i; tapping the third star
                        // gives 3.
                        mRatingCount = indexOfChild(v) + 1;

                        setStar(mRatingCount);
                        if (onRatingListener != null) {
                            onRatingListener.onRating(mRatingCount);
                        }
                    }
                }

            });

            // Adding in loop order keeps child index equal to star index for setStar and
            // indexOfChild.
            addView(imageView);
        }

        // Paints the initial starRatingCount attribute, clamped by setStar.
        setStar(mRatingCount);
    }

    /**
     * Only toggles mClickable, which the tap handlers read on each click.
     */
    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    private ImageView getStarImageView(Context context, AttributeSet attr) {
        ImageView starImageView = new ImageView(context);
        LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        params.setMargins(0, 0, (int) mStarDivider, 0);
        starImageView.setLayoutParams(params);
        starImageView.setImageDrawable(starEmptyDrawable);
        return starImageView;
    }

    /**
     * Returns the current rating, not the number of stars.
     */
    public int getStarCount() {
        return mRatingCount;
    }

    /**
     * Takes effect on the next repaint through a tap or setRating; the current images stay as they
     * are.
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;

    }
    /**
     * Bypasses mClickable and does not call the listener.
     */
    public void setRating(int rating) {
        mRatingCount = rating;
        setStar(rating);
    }

    /**
     * Read only by getStarImageView during construction.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /**
     * Clamps count to 0..starCount, then fills children 0..count-1 and empties the rest; with
     * count 3 of 5, stars 0-2 fill and stars 3-4 go empty.
     */
    private void setStar(int count) {
        if (count > starCount) {
            count = starCount;
        }

        if (count < 0) {
            count = 0;
        }


        for (int i = 0; i < count; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
        }

        for (int j = this.starCount -1; j >= count ; j--) {
            ((ImageView) getChildAt(j)).setImageDrawable(starEmptyDrawable);
        }

    }
}
