/*
 * A bottom popup with one text field for writing either a comment or a reply, and a send button
 * that hands the typed text to the onViewClick callback. set() stores the type, the reply target's
 * name and the comment id, and switches the hint. It can be called before the views exist. In that
 * case the hint is not applied until onCreate finds the views and calls it again with the stored
 * values. hide() empties the field before dismissing, so the next open starts blank.
 */
package com.demo.guide.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.core.BottomPopupView

class GuideCommentPopup(context: Context, val onViewClick: OnViewClick) : BottomPopupView(context) {
    private var et_content: EditText? = null
    private var tv_send: TextView? = null

    //类型：1评论，2回复
    private var type: String = "1"

    //回复谁名字
    private var username: String = ""

    var commentId: String = "0"

    override fun getImplLayoutId(): Int {
        return R.layout.guide_comment_editext_view
    }

    override fun onCreate() {
        super.onCreate()
        et_content = findViewById<EditText>(R.id.video_menu_comment_edittext)
        tv_send = findViewById<TextView>(R.id.video_editext_submit)
        set(type, username, commentId)
        tv_send?.setOnClickListener {
            if (TextUtils.isEmpty(et_content?.text.toString().trim())) {
                UIToast.showMessage("评论内容不能为空!")
                return@setOnClickListener
            }
            // The text is checked after trimming, but it is passed on untrimmed, and the send view
            // is the view argument.
            onViewClick.onViewClick(it, et_content?.text.toString())
        }
    }

    fun set(type: String, username: String, commentId: String) {
        this.type = type
        this.username = username
        this.commentId = commentId
        // Any type other than "1" is treated as a reply, and the hint then shows the name of the
        // person being replied to.
        when (type == "1") {
            true -> {
                et_content?.hint = "写评论..."
            }

            false -> {
                et_content?.hint = "回复$username"
            }
        }
    }

    fun hide() {
        et_content?.setText("")
        dismiss()
    }
}
