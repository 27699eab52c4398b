package com.dradarel.userclient.entity;

/**
 * Today's morning paper: the id of the article that holds it.
 */
public class MorningNewsEntity {
    /**
     * Id of the article to open; 0 when the JSON has none.
     */
    private long id;

    public long getId() {
        return id;
    }
}
