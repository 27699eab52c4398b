package com.dradarel.userclient.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    /**
     * Trimmed text of the view; never null.
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    public static boolean isEmpty(String text) {
        // Blank text counts as empty, unlike TextUtils.isEmpty.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(TextView textView) {
        return isEmpty(getText(textView));
    }

    /**
     * The first count characters, or the whole text when it is shorter; "" for null.
     */
    public static String left(String text, int count) {
        // A count of zero or less gives "".
        if (TextUtils.isEmpty(text) || count <= 0) {
            return "";
        }
        // Counts UTF-16 units, so a cut can split a surrogate pair such as an emoji.
        return text.length() <= count ? text : text.substring(0, count);
    }

    /**
     * The last count characters, or the whole text when it is shorter; "" for null.
     */
    public static String right(String text, int count) {
        if (TextUtils.isEmpty(text) || count <= 0) {
            return "";
        }
        return text.length() <= count ? text : text.substring(text.length() - count);
    }

    public static String retrunNotEmpty(String text) {
        // Null becomes "". Any other text, blank included, is returned as is.
        return text == null ? "" : text;
    }
}
