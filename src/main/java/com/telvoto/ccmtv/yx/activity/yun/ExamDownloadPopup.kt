/*
 * Centered dialog shown after a download finishes. It tells the user the file is under the offline
 * cache and offers to go there. Confirm opens DownLoadVideoActivity with type "web" and then
 * closes itself; cancel only closes it.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.download.DownLoadVideoActivity

class ExamDownloadPopup(context: Context?) : BaseCenterPopup(context, R.layout.dialog_quit) {

    override fun initPopupContent() {
        super.initPopupContent()
        (findViewById<View>(com.demo.common.R.id.tv_title) as TextView).text = "文件已下载，可在“我的>离线缓存”中查看，是否立即前往"
        val ivClear2 = findViewById<View>(R.id.tv_confirm) as TextView
        val tvWechat2 = findViewById<View>(R.id.tv_canal) as TextView
        ivClear2.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "web")//加载web页面下的下载页面
            BaseActivity.runActivity(context, DownLoadVideoActivity::class.java, bundle)
            dismiss()
        }
        tvWechat2.setOnClickListener { dismiss() }
    }
}
