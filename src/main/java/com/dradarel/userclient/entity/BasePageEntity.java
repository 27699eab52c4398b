package com.dradarel.userclient.entity;

import java.util.List;

/**
 * One page of a paged list: the items of the page and the total count on the server.
 */
public class BasePageEntity<T> {
    private List<T> content;
    /**
     * The count of all items on the server, not of this page. Comparing it with the items loaded
     * so far tells whether more pages remain.
     */
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
