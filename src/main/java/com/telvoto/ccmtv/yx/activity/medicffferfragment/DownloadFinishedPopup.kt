/*
 * A centered popup, built on the dialog_quit layout, that offers to open the offline-cache screen
 * after a download. Confirming starts DownLoadVideoActivity and then dismisses; cancelling only
 * dismisses.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.download.DownLoadVideoActivity

class DownloadFinishedPopup : BaseCenterPopup {
    constructor(context: Context?) : super(context, R.layout.dialog_quit) {}

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_title = findViewById<TextView>(com.demo.common.R.id.tv_title)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        val tv_canal = findViewById<TextView>(R.id.tv_canal)
        // The title says the file has been downloaded, can be found under My > Offline cache, and
        // asks whether to go there now.
        tv_title.text = "文件已下载，可在“我的>离线缓存”中查看，是否立即前往"
        tv_confirm.setOnClickListener {
            val bundle = Bundle()
            // DownLoadVideoActivity receives "type" set to "web" in its bundle.
            bundle.putString("type", "web")
            BaseActivity.runActivity(
                context,
                DownLoadVideoActivity::class.java,
                bundle
            )
            dismiss()
        }
        tv_canal.setOnClickListener { dismiss() }
    }
}
