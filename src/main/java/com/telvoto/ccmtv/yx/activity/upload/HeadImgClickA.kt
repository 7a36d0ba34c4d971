package com.telvoto.ccmtv.yx.activity.upload

import android.view.View

import com.telvoto.baselibrary.utils.LogUtil
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile

class HeadImgClickA(private val activity: OneUploadAddAuthorActivity) : View.OnClickListener {

    /**
     * Opens the album picker in single-choice mode with a camera option and four columns.
     */
    override fun onClick(v: View) {
        Album.image(activity) // Image selection.
            .singleChoice()
            .camera(true) // Whether to support camera.
            .columnCount(4) // Number of columns.
            .onResult(object : Action<ArrayList<AlbumFile?>> {
                // Only result[0] is read; a null entry gives a null path, which is still passed on
                // to ImgComPress.
                override fun onAction(result: ArrayList<AlbumFile?>) {
                    // The user has selected an image.
                    val headImg_path = result[0]?.path
                    LogUtil.e("文件路径", headImg_path)
                    // The "headImg" tag marks this compressed image as the head image.
                    activity.ImgComPress(result[0]?.path,"headImg")
                }
            })
            .onCancel(object : Action<String> {
                override fun onAction(result: String) {
                    // The user has canceled the image.
                }
            })
            .start()

    }
}
