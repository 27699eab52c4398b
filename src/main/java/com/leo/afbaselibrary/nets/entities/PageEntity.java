package com.leo.afbaselibrary.nets.entities;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the items and the count of all items.
 */
public class PageEntity<T> {
    private List<T> content;
    private int totalElements;

    public List<T> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
