/*
 * Opens the Album library's gallery to show image URLs read-only under a dark title bar, starting
 * at the given index; tapping any image closes the gallery.
 */
package com.telvoto.baselibrary.widget.image

import android.content.Context
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.album.app.gallery.GalleryActivity

object ImagePreview {

    fun preview(context: Context, position: Int = 0, urls: ArrayList<String>) {
        Album.gallery(context).checkedList(urls).widget(
                Widget.newDarkBuilder(context)
                        .title("预览")
                        .build()
        ).currentPosition(position)
                .checkable(false)
                .itemClick { itemContext, _ ->
                    (itemContext as GalleryActivity).finish()
                }.start()
    }

    /**
     * Wraps the single URL in a one-element list and delegates, so the gallery opens at index 0.
     */
    fun preview(context: Context, url: String) {
        val urls: ArrayList<String> = ArrayList()
        urls.add(url)
        this.preview(context, 0, urls)
    }
}
