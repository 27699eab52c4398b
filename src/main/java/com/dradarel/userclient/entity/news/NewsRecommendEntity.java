/*
 * Wraps one page of recommended articles: DataBean holds the page's content list, and each
 * ContentBean carries one article's id, title, category name, two times and an optional cover.
 * Every value is read through a getter, and neither bean has a setter.
 */
package com.dradarel.userclient.entity.news;

import java.util.List;

/**
 * Recommended articles, one page in DataBean.content.
 */
public class NewsRecommendEntity {
    public static class DataBean {
        private List<ContentBean> content;

        /**
         * Returns the held list itself, not a copy, so a caller that changes it changes this bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * An int id, unlike the long id of the category list bean.
             */
            private int id;
            private String title;
            // 分类名
            private String cate;
            // 发布时间，毫秒
            private long pub_time;
            // 创建时间，毫秒
            private long create_time;
            // 封面图，可为空
            private String cover;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCate() {
                return cate;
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
        }
    }
}
