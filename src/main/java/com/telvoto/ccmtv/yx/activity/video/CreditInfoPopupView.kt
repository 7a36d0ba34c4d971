/*
 * Centered popup that fills its layout from activity.mHomeVideoInfo.ywg_info. Name, code and
 * address are shown as HTML, each followed by a blue 复制 marker, and tapping a line passes the raw
 * value to activity.copytxt. Information and tip are plain text and cannot be copied. ywg_info
 * must be non-null before the popup builds its content.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.text.Html

import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.util.XPopupUtils

// Popup with the credit project info; name, code and address can be copied by tapping them.
class CreditInfoPopupView(private val activity: AliVodPlayerActivity) : BaseCenterPopupView(activity, R.layout.dialog_getcredit) {

    override protected fun initPopupContent() {
        super.initPopupContent()
        // The tv_getcreditok button only dismisses the popup; it triggers no other action.
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcreditok).setOnClickListener { dismiss() }
        // The field value is placed into HTML unescaped, so markup inside the value is rendered
        // rather than shown as text.
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit1).text =
            Html.fromHtml("${activity.mHomeVideoInfo.ywg_info!!.credit_project_name}    <font color=\"#3798F9\" >复制</font>")
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit2).text =
            Html.fromHtml("${activity.mHomeVideoInfo.ywg_info!!.credit_project_code}    <font color=\"#3798F9\" >复制</font>")
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit3).text =
            Html.fromHtml("${activity.mHomeVideoInfo.ywg_info!!.credit_project_address}    <font color=\"#3798F9\" >复制</font>")
        // These two fields are assigned directly, with no HTML parsing and no copy marker.
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit4).text =
            activity.mHomeVideoInfo.ywg_info!!.credit_project_information
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit5).text =
            activity.mHomeVideoInfo.ywg_info!!.credit_explain_tip
        // The copy handlers read ywg_info again when tapped rather than reusing the displayed
        // text, so they copy the raw value without the 复制 marker.
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit1).setOnClickListener {
            activity.copytxt(activity.mHomeVideoInfo.ywg_info!!.credit_project_name)
        }
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit2).setOnClickListener {
            activity.copytxt(activity.mHomeVideoInfo.ywg_info!!.credit_project_code)
        }
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv_getcredit3).setOnClickListener {
            activity.copytxt(activity.mHomeVideoInfo.ywg_info!!.credit_project_address)
        }
    }

    /**
     * Caps the popup at 90% of the app width, truncated to an int; for example, 1080 gives 972.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
}
