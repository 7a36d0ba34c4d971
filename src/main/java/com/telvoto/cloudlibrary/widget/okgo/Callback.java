/*
 * Delivers either a typed result or an error, tagged by id.
 */
package com.telvoto.cloudlibrary.widget.okgo;

public interface Callback<T> {
    void onSuccess(T data, int id);

    void onError(Throwable error, int id);
}
