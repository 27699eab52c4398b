package com.dradarel.userclient.server;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/** What a handler may return instead of bare content: an ok envelope with its own message, or a raw answer (text or file bytes). */
public final class Reply {
    final Object content;
    final String message;
    final boolean raw;
    final String contentType;
    final byte[] bytes;

    private Reply(Object content, String message, boolean raw, String contentType, byte[] bytes) {
        this.content = content;
        this.message = message;
        this.raw = raw;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static Reply ok(Object content) {
        return ok(content, "成功");
    }

    public static Reply ok(Object content, String message) {
        return new Reply(content, message, false, null, null);
    }

    /** An answer outside the envelope, e.g. for a gateway that is not the app's backend. */
    public static Reply raw(String contentType, String text) {
        return new Reply(null, null, true, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A stored file's bytes, typed by the extension of its name. */
    public static Reply file(String name, byte[] bytes) {
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(null, null, true, type == null ? "application/octet-stream" : type, bytes);
    }
}
