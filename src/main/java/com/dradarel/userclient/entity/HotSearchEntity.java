/*
 * Wraps the hot-word answer: ok is the call's flag and data holds DataBeans, each carrying one
 * word in kw.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * The hot search words.
 */
public class HotSearchEntity {
    private boolean ok;
    private List<DataBean> data;

    public boolean isOk() {
        return ok;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String kw;

        public String getKw() {
            return kw;
        }
    }
}
