/*
 * Groups short string codes for quality levels, running from fluent through standard, high, 2K and
 * 4K up to original picture, plus two audio quality codes. Being string constants, they should be
 * compared with equals rather than by reference.
 */
package com.dradarel.userclient.vodplayerview.listener;

public class QualityValue {
    /**无效*/
    public static final String QUALITY_INVALIDATE = "";
    /**流畅*/
    public static final String QUALITY_FLUENT = "FD";
    /**标清*/
    public static final String QUALITY_LOW = "LD";
    /**标准*/
    public static final String QUALITY_STAND = "SD";
    /**高清*/
    public static final String QUALITY_HIGH = "HD";
    /**2K*/
    public static final String QUALITY_2K = "2K";
    /**4K*/
    public static final String QUALITY_4K = "4K";
    /**原画*/
    public static final String QUALITY_ORIGINAL = "OD";
    /**高清音频*/
    public static final String QUALITY_HQ= "HQ";
    /**超清音频*/
    public static final String QUALITY_SQ= "SQ";
}
