package com.dradarel.userclient.entity;

/**
 * An article of an exclusive column. create_time is epoch milliseconds.
 */
public class ExclusizeArticleEntity {
    private long id;
    private String title;
    private String cover;
    /**
     * The underscore matches the JSON key create_time; no SerializedName maps it otherwise.
     */
    private long create_time;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public long getCreate_time() {
        return create_time;
    }
}
