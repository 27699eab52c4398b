package com.dradarel.userclient.utils;

import java.util.regex.Pattern;

/**
 * Turns HTML into plain text for share texts.
 */
public class HtmlUtil {

    /**
     * Scripts and styles go before the tags, or their inner text would survive the tag pass.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    /**
     * A tag cut off without ">" stays in the text.
     */
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /**
     * Drops scripts, styles and tags and the &amp;nbsp; entity; null stays null.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return null;
        }
        String text = SCRIPT.matcher(html).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        // Only &nbsp; is turned into a space. Other entities, such as &amp;, stay as written.
        return text.replace("&nbsp;", " ").trim();
    }
}
