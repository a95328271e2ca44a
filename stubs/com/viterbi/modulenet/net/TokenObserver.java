/*
 * Stand-in for the maker's network library com.viterbi.modulenet (not served by any registry):
 * an observer of a request that sends a token; the status TOKEN_ERROR (the token is unknown or
 * expired) goes to onTokenError instead of onError.
 */
package com.viterbi.modulenet.net;

public abstract class TokenObserver<T> extends DefaultObserver<T> {
    public static final int TOKEN_ERROR = 10001;

    public abstract void onTokenError(int code, String msg);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException && ((ApiException) e).getStatus() == TOKEN_ERROR) {
            onTokenError(TOKEN_ERROR, e.getMessage());
        } else {
            super.onError(e);
        }
    }
}
