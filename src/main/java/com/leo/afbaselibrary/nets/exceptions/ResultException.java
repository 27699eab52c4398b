package com.leo.afbaselibrary.nets.exceptions;

/**
 * A reply whose envelope status is not 200: the status is the error code and the server message
 * the message.
 */
public class ResultException extends RuntimeException {
    private final int errCode;

    public ResultException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
