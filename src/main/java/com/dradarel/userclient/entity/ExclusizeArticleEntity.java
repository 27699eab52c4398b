package com.dradarel.userclient.entity;

/**
 * An article of an exclusive column. create_time is epoch milliseconds.
 */
public class ExclusizeArticleEntity {
    private long id;
    private String title;
    private String cover;
    private long create_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
