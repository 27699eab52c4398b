/*
 * IOException with no message, which AbsAPICallback maps to code 1003 and the check-your-network
 * prompt.
 */
package com.leo.afbaselibrary.nets.exceptions;

import java.io.IOException;

public class NoNetworkException extends IOException {
    public NoNetworkException() {
    }
}
