// Stand-in for the Umeng analytics service: page statistics are not sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
