package com.dradarel.userclient.entity;

/**
 * One uploaded file: the key the server stores it under and its path.
 */
public class UploadEntity {
    /**
     * There are no setters, so both fields stay null unless filled from outside this class.
     */
    private String key;
    private String path;

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }
}
