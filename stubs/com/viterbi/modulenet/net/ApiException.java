/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * a service answer whose envelope status is not success, with that status and its message.
 */
package com.viterbi.modulenet.net;

import java.io.IOException;

public class ApiException extends IOException {
    private final int status;

    public ApiException(int status, String msg) {
        super(msg);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
