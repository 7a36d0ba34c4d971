/*
 * A click handler that opens the Album picker in single-choice mode, with the camera enabled and a
 * four-column grid. It passes the picked file's path to the activity's ImgComPress, tagged
 * "headImg". Cancelling does nothing.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.view.View

import com.telvoto.baselibrary.utils.LogUtil
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile

class HeadImgClickB(private val activity: OneUploadAddAuthorActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Album.image(activity)
            .singleChoice()
            .camera(true)
            .columnCount(4)
            .onResult(object : Action<ArrayList<AlbumFile?>> {
                override fun onAction(result: ArrayList<AlbumFile?>) {
                    // The user has selected an image.
                    val headImg_path = result[0]?.path
                    LogUtil.e("文件路径", headImg_path)
                    activity.ImgComPress(result[0]?.path,"headImg")
                }
            })
            .onCancel(object : Action<String> {
                override fun onAction(result: String) {
                }
            })
            .start()

    }
}
