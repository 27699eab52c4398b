/*
 * Groups article categories; only the nested DataBean, holding a category's id, name and icon, is
 * defined, all read-only.
 */
package com.dradarel.userclient.entity.news;

/**
 * Article categories.
 */
public class NewsCategoryEntity {
    public static class DataBean {
        private long id;
        private String name;
        private String icon;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
