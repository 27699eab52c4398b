package com.dradarel.userclient.entity;

/**
 * An author (column) of exclusive articles; the list shows its logo.
 */
public class AuthorEntity {
    /**
     * The name matches the reply's key, so it keeps the underscore.
     */
    private String logo_url;

    public String getLogo_url() {
        return logo_url;
    }
}
