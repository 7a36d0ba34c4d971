/*
 * Shows a centered gift-card popup whose content depends on which layout it was built with. For
 * the gift-card-get layout, initPopupContent binds the detail views and posts a "giftcardgiving"
 * request built from the fragment's sendId and sendSaltId. InitDataCallback receives the reply and
 * is given this popup. For the vip and nice-course layouts, it only puts the title into
 * tv_content. Every layout gets the same close and use-button listeners.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView

import org.json.JSONObject

class GiftCardOneButtonPopup(val fragment: My_Gift_Card_Fragment, val layoutId: Int, val title: String, val link: String, context: Context, themeId: Int) : BaseCenterPopupView(context, themeId) {

    /**
     * These views are bound only when layoutId is R.layout.dialog_gift_card_get; for the other
     * layouts they stay null.
     */
    var et_content: EditText? = null
    var img: ImageView? = null
    var this_name: TextView? = null
    var tv_time: TextView? = null
    var tv_title: TextView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        if (layoutId == R.layout.dialog_gift_card_get) {
            et_content = findViewById(R.id.et_content)
            img = findViewById(R.id.img)
            this_name = findViewById(R.id.this_name)
            tv_time = findViewById(R.id.tv_time)
            tv_title = findViewById(com.demo.common.R.id.tv_title)
            initData()
        }
        if (layoutId == R.layout.dialog_gift_card_vip || layoutId == R.layout.dialog_gift_card_nice_course) {
            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent.text = title
        }
        // Both ids are looked up for every layout, so any layout passed in must contain btn_cancel
        // and item_use_button.
        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener(PopupCloseClick(this))
        findViewById<TextView>(R.id.item_use_button).setOnClickListener(PopupCourseClick(this))
    }

    /**
     * Runs only for the get layout, after the views above are bound, so the callback can fill
     * them.
     */
    private fun initData() {
        val map: JSONObject = JSONObject()
        map.put("act", "giftcardgiving")
        map.put("uid", com.telvoto.baselibrary.utils.Utils.getUid())
        map.put("id", fragment.sendId)
        map.put("salt", fragment.sendSaltId)

        OkGoUtils.post(Urls.CCMTVAPPTP, map.toString(), InitDataCallback(this))
    }
}
