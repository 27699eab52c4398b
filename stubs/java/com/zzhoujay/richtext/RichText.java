// Stand-in for the RichText 2.x library: puts HTML into a TextView (android.text.Html) with loaded images and image / link click listeners.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnURLClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.ArrayList;
import java.util.List;

/** RichText.from(html) gives the settings; into(textView) shows the text. */
public class RichText {
    private final String source;
    private boolean autoFix = true;
    private Drawable placeHolder;
    private Drawable error;
    private ImageGetter imageGetter;
    private OnImageClickListener imageClickListener;
    private OnURLClickListener urlClickListener;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Scale images to the width of the text view. */
    public RichText autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    public RichText placeHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public RichText error(Drawable error) {
        this.error = error;
        return this;
    }

    public RichText imageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public RichText imageClick(OnImageClickListener listener) {
        imageClickListener = listener;
        return this;
    }

    public RichText urlClick(OnURLClickListener listener) {
        urlClickListener = listener;
        return this;
    }

    public boolean isAutoFix() {
        return autoFix;
    }

    public Drawable getPlaceHolder() {
        return placeHolder;
    }

    public Drawable getError() {
        return error;
    }

    @SuppressWarnings("deprecation")
    public void into(final TextView textView) {
        final ImageGetter getter = imageGetter != null ? imageGetter : new DefaultImageGetter();
        final List<String> imageUrls = new ArrayList<>();
        Spanned spanned = Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                ImageHolder holder = new ImageHolder(url);
                imageUrls.add(url);
                return getter.getDrawable(holder, RichText.this, textView);
            }
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        boolean clickable = false;
        if (imageClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (int i = 0; i < images.length; i++) {
                // A repeated image address gets the index of its first occurrence, so every copy
                // reports that one index, unlike RichText, which gives each image its own
                // position.
                final int position = imageUrls.indexOf(images[i].getSource());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        imageClickListener.imageClicked(imageUrls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
        }
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // the link opens only when no listener takes the click
                    if (urlClickListener == null || !urlClickListener.urlClicked(link.getURL())) {
                        link.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable = true;
        }
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
