// Stand-in for Album 2.1.x (com.yanzhenjie.album.Action): a result or cancel callback.
package com.yanzhenjie.album;

public interface Action<T> {

    void onAction(T result);
}
