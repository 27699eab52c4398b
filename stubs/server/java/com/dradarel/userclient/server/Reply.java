package com.dradarel.userclient.server;

/** What a handler may return instead of bare content: an ok envelope with its own message, or a raw text answer. */
public final class Reply {
    final Object content;
    final String message;
    final boolean raw;
    final String contentType;
    final String text;

    private Reply(Object content, String message, boolean raw, String contentType, String text) {
        this.content = content;
        this.message = message;
        this.raw = raw;
        this.contentType = contentType;
        this.text = text;
    }

    public static Reply ok(Object content) {
        return ok(content, "成功");
    }

    public static Reply ok(Object content, String message) {
        return new Reply(content, message, false, null, null);
    }

    /** An answer outside the envelope, e.g. for a gateway that is not the app's backend. */
    public static Reply raw(String contentType, String text) {
        return new Reply(null, null, true, contentType, text);
    }
}
