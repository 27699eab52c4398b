// Stand-in for Banner 1.4's BannerConfig: the indicator style and gravity constants this app uses.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
