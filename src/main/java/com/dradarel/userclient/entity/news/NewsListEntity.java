/*
 * Holds one article row of a category list in the nested DataBean: id, title, category name,
 * publish and create times and an optional cover are read through getters, and a time text is the
 * only value with a setter.
 */
package com.dradarel.userclient.entity.news;

/**
 * Articles of one category.
 */
public class NewsListEntity {
    public static class DataBean {
        private long id;
        private String title;
        // 分类名
        private String type;
        // 发布时间，毫秒
        private long pub_time;
        // 创建时间，毫秒
        private long create_time;
        // 封面图，可为空
        private String cover;
        // 列表上显示过的时间文字
        private String time;

        /**
         * The id is a long here, while the recommended-article bean uses an int.
         */
        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public long getPub_time() {
            return pub_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getCover() {
            return cover;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
