package com.dradarel.userclient.entity;

import java.util.List;

/**
 * A list of articles with the ok flag of the reply.
 */
public class ArticleEntity {
    private boolean ok;
    private List<ArticleBeanEntity> data;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * Returns the held list itself. It is null when the reply has no data.
     */
    public List<ArticleBeanEntity> getData() {
        return data;
    }

    public void setData(List<ArticleBeanEntity> data) {
        this.data = data;
    }
}
