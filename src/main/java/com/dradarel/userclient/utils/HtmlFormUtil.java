package com.dradarel.userclient.utils;

/**
 * Wraps rich-text content from the server in a page that fits the phone width: images and tables
 * are scaled down to the screen and long words wrap.
 */
public class HtmlFormUtil {

    public static String formatHtml(String content) {
        // Zoom is locked, so wide content fits only through the max-width rules. break-all splits
        // any word, English included.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>body{margin:0;padding:8px;word-wrap:break-word;word-break:break-all;}"
                + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
