/*
 * Models the two-level list behind the region chooser. Each province holds its cities in children
 * and a show flag for whether it is expanded, and each city holds a select flag for whether it is
 * picked. Ids are ints here, unlike the string ids of AllAddressEntity, and every field has a
 * setter so the chooser can change the flags in place.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A province with its cities, read from the "city" asset for the region chooser. show (expanded)
 * and a city's select are kept on the client.
 */
public class ChooseDistrictEntity {
    private int id;
    private String name;
    private List<ChildrenBean> children;
    /**
     * Starts false, so every province begins collapsed.
     */
    private boolean show;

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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * A city.
     */
    public static class ChildrenBean {
        private int id;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing here clears the flags of other cities, so keeping a single city selected is left
         * to the code that calls this.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
