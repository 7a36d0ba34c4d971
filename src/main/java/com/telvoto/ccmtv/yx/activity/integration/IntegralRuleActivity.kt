/*
 * Shows the points-rule screen: one string resource is displayed in a single TextView, and its
 * section and item headings are made bold by spans located through text search. The layout
 * supplies its own back image, which closes the activity.
 */
package com.telvoto.ccmtv.yx.activity.integration

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class IntegralRuleActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_integral_rule
    }

    /**
     * The base title bar is hidden because the layout has its own back button, and tapping it only
     * finishes the activity.
     */
    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val text = getString(R.string.rule_content_text)
        // Each span starts at the first occurrence of its heading and ends one character past it,
        // so the character after the heading is also bold. For example, "1.注册" found at index 20
        // gives the span 20 to 25. Every heading must occur in the string, because indexOf returns
        // -1 otherwise.
        val mSpannable = SpannableString(text)
        //设置字体样式加粗
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("一、积分获取方式"), text.indexOf("一、积分获取方式") + "一、积分获取方式".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // SPAN_EXCLUSIVE_INCLUSIVE would make text inserted at a span's end bold, while text
        // inserted at its start would not.
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("1.注册"), text.indexOf("1.注册") + "1.注册".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("2.签到"), text.indexOf("2.签到") + "2.签到".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("3.内容上传 (生产)"), text.indexOf("3.内容上传 (生产)") + "3.内容上传 (生产)".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("4.内容消费"), text.indexOf("4.内容消费") + "4.内容消费".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("5.互动"), text.indexOf("5.互动") + "5.互动".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("6.社区"), text.indexOf("6.社区") + "6.社区".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("二、积分使用方式"), text.indexOf("二、积分使用方式") + "二、积分使用方式".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("三、积分有效规则"), text.indexOf("三、积分有效规则") + "三、积分有效规则".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("1.积分有效期"), text.indexOf("1.积分有效期") + "1.积分有效期".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mSpannable.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("2.其他说明"), text.indexOf("2.其他说明") + "2.其他说明".length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Start gravity overrides any gravity set by the layout for this long multi-line text.
        findViewById<TextView>(R.id.rule_content).gravity = Gravity.START
        findViewById<TextView>(R.id.rule_content).text = mSpannable
    }

}
