// Stand-in for RichText's DefaultImageGetter: loads each image with Glide, showing the placeholder meanwhile and the error drawable on failure.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageGetter;

public class DefaultImageGetter implements ImageGetter {

    @Override
    public Drawable getDrawable(ImageHolder holder, final RichText config, final TextView textView) {
        final SwappableDrawable drawable = new SwappableDrawable();
        drawable.show(config.getPlaceHolder(), config.isAutoFix(), textView);
        // Loads a still bitmap, so an animated GIF shows only one frame, unlike RichText, which
        // can play GIFs.
        Glide.with(textView.getContext()).asBitmap().load(holder.getSource()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                drawable.show(new BitmapDrawable(textView.getResources(), resource), config.isAutoFix(), textView);
                refresh(textView);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                drawable.show(config.getError(), config.isAutoFix(), textView);
                refresh(textView);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }

    /** Setting the same text again lays it out with the image's new size. */
    private static void refresh(TextView textView) {
        textView.setText(textView.getText());
    }

    /** A drawable whose picture can be replaced after the text was laid out. */
    static class SwappableDrawable extends Drawable {
        private Drawable inner;

        /** autoFix scales the picture to the text view's width, keeping its aspect ratio. */
        void show(Drawable picture, boolean autoFix, TextView textView) {
            inner = picture;
            if (picture == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int width = Math.max(0, picture.getIntrinsicWidth());
            int height = Math.max(0, picture.getIntrinsicHeight());
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (autoFix && available > 0 && width > 0) {
                height = Math.round(height * (available / (float) width));
                width = available;
            }
            picture.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
