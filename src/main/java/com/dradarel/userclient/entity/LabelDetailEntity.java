/*
 * Carries a label's detail only through nested types. The outer class declares no fields, so
 * DataBean is the part that holds the tag, the follow state and the related tags.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Detail of a label (tag): the tag, whether the user follows it, and related tags.
 */
public class LabelDetailEntity {

    public static class DataBean {
        private TagBean tag;
        /**
         * Primitive, so it reads false when the flag is missing.
         */
        private boolean followed;
        private List<RelatesBean> relates;

        public TagBean getTag() {
            return tag;
        }

        public boolean isFollowed() {
            return followed;
        }

        public List<RelatesBean> getRelates() {
            return relates;
        }

        /**
         * The label itself with its follow_num value, read-only.
         */
        public static class TagBean {
            private int id;
            private String name;
            private int follow_num;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getFollow_num() {
                return follow_num;
            }
        }

        /**
         * Unlike TagBean it has setters, so a related entry can also be built or changed on the
         * client.
         */
        public static class RelatesBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
