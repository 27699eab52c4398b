package com.dradarel.userclient.entity;

/**
 * One uploaded file: the key the server stores it under and its path.
 */
public class UploadEntity {
    private String key;
    private String path;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
