package com.dradarel.userclient.utils;

import android.text.TextUtils;

/**
 * Text formats of the Q&amp;A screens.
 */
public class FormatUtils {

    /**
     * The quoted answer shown under a reply: "@name：comment", with an optional lead text before
     * it, e.g. ("张三", "可以", null) gives "@张三：可以".
     */
    public static String formatRefText(String accountName, String comment, String lead) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(lead)) {
            builder.append(lead);
        }
        // Uses a full-width colon. A null name or comment shows as empty, e.g. (null, null, null)
        // gives "@：".
        builder.append('@').append(accountName == null ? "" : accountName).append('：');
        builder.append(comment == null ? "" : comment);
        return builder.toString();
    }
}
