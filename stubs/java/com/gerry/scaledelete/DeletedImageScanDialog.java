// Stub of the ScaleDelete image viewer: a full-screen dialog that pages through the images and can delete one.
package com.gerry.scaledelete;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows urls (web addresses or file paths) one per page with a "n/total" counter. Tapping an
 * image closes the dialog. With canDelete, a delete button removes the current image from the
 * given list itself; the dialog closes when the list is empty.
 */
public class DeletedImageScanDialog extends Dialog {

    private final List<String> urls;
    private final ViewPager pager;
    private final TextView counter;
    private final TextView delete;

    public DeletedImageScanDialog(Context context, List<String> urls, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.urls = urls;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setAdapter(new ImagesAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, ScreenUtil.dp2px(16), 0, 0);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        delete = new TextView(context);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        int padding = ScreenUtil.dp2px(16);
        delete.setPadding(padding, padding, padding, padding);
        delete.setOnClickListener(v -> deleteCurrent());
        root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                updateCounter();
            }
        });
        pager.setCurrentItem(position, false);
    }

    /** Opens at position; canDelete shows the delete button. */
    public void show(int position, boolean canDelete) {
        delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        pager.setCurrentItem(position, false);
        updateCounter();
        show();
    }

    private void deleteCurrent() {
        int current = pager.getCurrentItem();
        if (current < urls.size()) {
            urls.remove(current);
        }
        if (urls.isEmpty()) {
            dismiss();
            return;
        }
        pager.getAdapter().notifyDataSetChanged();
        updateCounter();
    }

    private void updateCounter() {
        counter.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            Glide.with(container.getContext()).load(urls.get(position)).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // pages are rebuilt after a deletion
            return POSITION_NONE;
        }
    }
}
