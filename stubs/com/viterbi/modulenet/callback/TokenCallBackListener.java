/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * the listener of a request that sends a token, also told when the service refuses the token.
 */
package com.viterbi.modulenet.callback;

public interface TokenCallBackListener<T> extends BaseCallBackListener<T> {
    void tokenError(int code, String msg);
}
