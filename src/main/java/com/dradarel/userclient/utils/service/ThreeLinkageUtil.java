package com.dradarel.userclient.utils.service;

import java.util.List;

/**
 * Three-level linked choices (e.g. category, sub-category, item).
 */
public class ThreeLinkageUtil {

    /**
     * A node of a linked choice tree; getChildren is the next level.
     */
    public abstract static class Linkage<T extends Linkage<T>> {
        public abstract List<T> getChildren();
    }
}
