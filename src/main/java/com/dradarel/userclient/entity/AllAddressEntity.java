/*
 * Models a three-level region tree. The top object is a province whose children are ChildrenBeanX
 * cities, each city holds its ChildrenBean districts, and a district has no further list. The
 * province level has only getters, while the city and district levels also have setters, so those
 * two levels can be built or edited in code.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A province with its cities and their districts, as the region list returns it. Ids are strings.
 */
public class AllAddressEntity {
    private String id;
    private String name;
    /**
     * Nothing here defaults this list to empty, so it stays null unless set.
     */
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * A city.
     */
    public static class ChildrenBeanX {
        private String id;
        private String name;
        /**
         * Also null unless set; check it before iterating over the districts.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A district.
         */
        public static class ChildrenBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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
