// Stand-in for RichText's link click listener: returning true means the click was handled and the link is not opened.
package com.zzhoujay.richtext.callback;

public interface OnURLClickListener {
    boolean urlClicked(String url);
}
