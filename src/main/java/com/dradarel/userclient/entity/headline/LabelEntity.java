/*
 * Wraps a label list: an ok flag and the labels. Gson maps the JSON keys id and name onto idX and
 * nameX through @SerializedName, so the Java field names can differ from the keys.
 */
package com.dradarel.userclient.entity.headline;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Article labels.
 */
public class LabelEntity {
    private boolean ok;
    /**
     * Null when the data is absent.
     */
    private List<DataBean> data;

    public boolean isOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads and writes this field under the key id.
         */
        @SerializedName("id")
        private int idX;
        @SerializedName("name")
        private String nameX;
        // 是否已关注（选中），只在本地用
        private boolean focus;
        // 是否选中，只在本地用
        private boolean select;

        public int getIdX() {
            return idX;
        }

        public String getNameX() {
            return nameX;
        }

        /**
         * Only the name can be changed locally; the id stays as received.
         */
        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
