package com.dradarel.userclient.utils;

/**
 * Hook that debug builds use to watch destroyed fragments for leaks. This build carries no leak
 * detector, so there is nothing to watch with.
 */
public class LeakCanaryUtils {

    /**
     * Does nothing, so callers may call it in any build.
     */
    public static void watchLeakCanary(Object watchedReference) {
    }
}
