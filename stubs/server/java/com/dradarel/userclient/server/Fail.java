package com.dradarel.userclient.server;

/** Thrown by a handler: the server answers {"status":status,"message":message,"content":null}. */
public class Fail extends RuntimeException {
    public final int status;

    public Fail(int status, String message) {
        super(message);
        this.status = status;
    }
}
