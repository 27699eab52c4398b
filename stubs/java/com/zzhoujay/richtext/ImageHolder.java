// Stand-in for RichText's ImageHolder: one image of the rich text (its address).
package com.zzhoujay.richtext;

public class ImageHolder {
    private final String source;

    public ImageHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
