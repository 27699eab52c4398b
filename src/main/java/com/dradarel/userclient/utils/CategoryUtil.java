/*
 * Builds and styles category chips as TextViews. The category's color string is parsed and used
 * for colored text on a stroked outline when unselected, and for a filled background with white
 * text when selected. The sizes come from dimension resources read through the App instance when
 * the class is first loaded, so the application must exist before first use.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradarel.userclient.R;
import com.dradarel.userclient.application.App;
import com.dradarel.userclient.entity.Category;

public class CategoryUtil {

    /**
     * Size in sp, since TextView.setTextSize(float) uses scaled pixels.
     */
    public static final int textSize = 12;
    /**
     * Pixel sizes are resolved once, during class initialization, from App.getInstance().
     */
    public static final int strokeWidth = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_stroke_width);
    public static final int roundRadius = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.default_stroke_corners_radius);

    public static final int paddingVertical = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.spacing_four);
    public static final int paddingHorizontal = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.spacing_small);

    /**
     * States are matched in order: the unselected state gets the outlined drawable and the
     * selected state the filled one, both in the same color.
     */
    public static StateListDrawable getSelector(int unSelectColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{-android.R.attr.state_selected}, getUnSelect(unSelectColor));
        drawable.addState(new int[]{android.R.attr.state_selected}, getSelect(unSelectColor));
        return drawable;
    }

    /**
     * Text color follows selection through a ColorStateList: white when selected, the category
     * color otherwise. The category is stored as the view's tag so callers can read it back from
     * the view. Color.parseColor throws IllegalArgumentException for a color string it cannot
     * parse.
     */
    public static TextView generateTextView(Context context, Category category) {
        TextView textView = new TextView(context);
        textView.setText(category.getName());
        textView.setTextSize(textSize);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        int unSelectColor = Color.parseColor(category.getColor());
        textView.setTextColor(new ColorStateList(new int[][]{
                {android.R.attr.state_selected},
                {-android.R.attr.state_selected}},
                new int[]{Color.WHITE, unSelectColor}
        ));

        textView.setBackgroundDrawable(getSelector(unSelectColor));
        textView.setTag(category);
        return textView;
    }

    /**
     * Filled rounded rectangle in the category color, used for the selected state.
     */
    public static GradientDrawable getSelect(int unSelectColor) {
        GradientDrawable selectBackground = new GradientDrawable();
        selectBackground.setCornerRadius(roundRadius);
        selectBackground.setColor(unSelectColor);
        return selectBackground;
    }

    /**
     * White rounded rectangle with a stroke in the category color, used for the unselected state.
     */
    public static GradientDrawable getUnSelect(int color) {
        GradientDrawable unselectBackground = new GradientDrawable();
        unselectBackground.setStroke(strokeWidth, color);
        unselectBackground.setColor(Color.WHITE);
        unselectBackground.setCornerRadius(roundRadius);
        return unselectBackground;
    }

    /**
     * Applies only the unselected look, a plain text color and the outline, with no state lists,
     * so selecting the view changes neither. A null category returns the view unchanged.
     */
    public static TextView setCategory(@NonNull Category category, @NonNull TextView textView) {
        if (category == null) {
            return textView;
        }
        textView.setText(category.getName());
        int unSelectColor = Color.parseColor(category.getColor());
        textView.setTextColor(unSelectColor);
        textView.setBackgroundDrawable(getUnSelect(unSelectColor));
        return textView;
    }

}
