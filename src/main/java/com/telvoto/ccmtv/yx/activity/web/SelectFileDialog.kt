/*
 * The bottom sheet a page's file input opens in ActivityWebActivity: pictures (the gallery, several
 * at once, compressed by the activity), any file (the system chooser), or cancel, which answers the
 * page's chooser with nothing.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.content.Context
import android.content.Intent
import android.view.View
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import com.lxj.xpopup.core.BottomPopupView
import com.telvoto.ccmtv.yx.R

class SelectFileDialog(
    private val activity: ActivityWebActivity,
    context: Context,
    private val layoutId: Int
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = layoutId

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_select_picture).setOnClickListener {
            dismiss()
            val config = FunctionConfig.Builder().setEnableCamera(true).setMutiSelectMaxSize(9).build()
            GalleryFinal.openGalleryMuti(100, config, activity.mOnHanlderResultCallback)
        }
        findViewById<View>(R.id.tv_select_file).setOnClickListener {
            dismiss()
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            activity.startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                activity.FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5
            )
        }
        findViewById<View>(R.id.tv_select_cancel).setOnClickListener {
            dismiss()
            activity.mUploadMessageForAndroid5?.onReceiveValue(null)
            activity.mUploadMessageForAndroid5 = null
        }
    }
}
