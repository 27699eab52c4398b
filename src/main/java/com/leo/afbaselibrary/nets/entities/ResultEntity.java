package com.leo.afbaselibrary.nets.entities;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * The server envelope: {"status":200,"message":"...","content":...}. A reply without a content
 * field keeps JsonNull, the same as "content":null.
 */
public class ResultEntity {
    private int status;
    private String message;
    private JsonElement content = JsonNull.INSTANCE;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getContent() {
        return content == null ? JsonNull.INSTANCE : content;
    }
}
