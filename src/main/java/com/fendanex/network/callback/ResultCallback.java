package com.fendanex.network.callback;

/**
 * The stages of one call to the file service: onStart before it is sent, then onSuccess with the
 * data or onError with the failure's message.
 */
public interface ResultCallback<T> {
    void onStart();

    void onSuccess(T data);

    /**
     * Gets only the message, not a status or an exception.
     */
    void onError(String msg);
}
