// Stand-in for Album 2.1.x (com.yanzhenjie.album.ItemAction): a tap on an item of the gallery.
package com.yanzhenjie.album;

import android.content.Context;

public interface ItemAction<T> {

    void onAction(Context context, T item);
}
