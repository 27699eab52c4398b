package com.leo.afbaselibrary.nets.entities;

/**
 * A page of a list, as PageEntity; the endpoints that page lists of records answer with this name.
 */
public class PageListEntity<T> extends PageEntity<T> {
}
