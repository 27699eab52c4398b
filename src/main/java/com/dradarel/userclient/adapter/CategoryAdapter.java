/*
 * Supplies category chips to a tag layout and keeps a single selection across them.
 * generateTextView builds one TextView per category through CategoryUtil, makes this adapter its
 * click listener and records it in tvGroup. Selection then works only on those recorded views, so
 * selectById and selectByIndex have effect only after views have been generated. A tap or a select
 * call clears every recorded view, marks one and stores its Category, which getSelectedCategory
 * returns.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.uis.widgets.taglayout.TagProvider;
import com.dradarel.userclient.utils.CategoryUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends TagProvider implements View.OnClickListener{

    List<Category> categoryList;

    Context mContext;

    Category selectCategory;

    List<TextView> tvGroup;

    public CategoryAdapter(List<Category> categoryList, Context mContext) {
        this.categoryList = categoryList;
        this.mContext = mContext;
        tvGroup = new ArrayList<>();
    }

    /**
     * An out-of-range index is swallowed by the catch before selectById runs, so the current
     * selection stays untouched; a null list returns early.
     */
    public void selectByIndex(int index) {
        if (categoryList == null)
            return;
        try {
            selectById(categoryList.get(index).getObjectId());
        } catch (IndexOutOfBoundsException e) {

        }
    }


    @Override
    public TextView generateTextView(int position) {
        Category category = categoryList.get(position);
        TextView textView = CategoryUtil.generateTextView(mContext, category);
        textView.setOnClickListener(this);
        // Each call appends, so generating the same position twice leaves two views in the group,
        // and selection updates both.
        tvGroup.add(textView);

        return textView;
    }

    public void unselectAll() {
        for (TextView v : tvGroup) {
            v.setSelected(false);
        }
    }

    public int getIndex(Category category) {
        return categoryList.indexOf(category);
    }

    public void selectById(long categoryId) {
        if (categoryList == null)
            return;
        unselectAll();
        for (TextView t : tvGroup) {
            // Reads the Category held in the view's tag; the cast expects every generated view to
            // carry one.
            Category category = (Category) t.getTag();
            // There is no break: every view whose category has this id is selected and
            // selectCategory ends as the last match; with no match all views stay cleared and
            // selectCategory keeps its old value.
            if (category.getObjectId() == categoryId) {
                t.setSelected(true);
                selectCategory = category;
            }
        }
    }

    @Override
    public int getMarginHorizontal() {
        // The horizontal margin reuses the vertical padding value, the same as getMarginVertical.
        return CategoryUtil.paddingVertical;
    }

    @Override
    public int getMarginVertical() {
        return CategoryUtil.paddingVertical;
    }


    @Override
    public int getCount() {
        return categoryList.size();
    }

    public Category getSelectedCategory() {
        return selectCategory;
    }

    @Override
    public void onClick(View view) {
        unselectAll();
        // Clearing first keeps at most one selected view among those generated.
        view.setSelected(true);
        selectCategory = (Category) view.getTag();
    }
}
