package com.telvoto.ccmtv.yx.activity.upload.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R

/**
 * 视频收费价格弹窗: the creator types the price of a paid video; 确定 hands it to the listener.
 */
class VideoPriceDialog(context: Context) : Dialog(context) {

    interface OnItemViewClick {
        fun onItemView(v: View, text: String)
    }

    private var onItemViewClick: OnItemViewClick? = null

    fun setOnItemViewClick(onItemViewClick: OnItemViewClick) {
        this.onItemViewClick = onItemViewClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_video_price)
        val etPrice = findViewById<EditText>(R.id.et_video_price)
        findViewById<TextView>(R.id.tv_price_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_price_sure).setOnClickListener {
            val price = etPrice.text.toString().trim()
            if (price.isEmpty()) {
                UIToast.showMessage("请输入价格")
                return@setOnClickListener
            }
            onItemViewClick?.onItemView(it, price)
            dismiss()
        }
    }
}
