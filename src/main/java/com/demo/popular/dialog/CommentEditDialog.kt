/*
 * Bottom popup for typing a comment, showing the caller's hint in its text field. The commit label
 * starts unclickable and grey, turns clickable and blue once the field holds any text, and reverts
 * when it is emptied again. A tap passes the dialog and the entered text to the commit listener.
 */
package com.demo.popular.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.demo.popular.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description: 输入评论
 *
 */

class CommentEditDialog(context: Context, private val textHint: String, private val commitListener: OnCommitListener) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_edit
    }

    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<EditText>(R.id.et_content)
        val btmCommit = findViewById<TextView>(R.id.btm_commit)
        etContent.hint = textHint
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    btmCommit.isClickable = true
                    btmCommit.setTextColor(Color.parseColor("#1173D6"))
                } else {
                    btmCommit.isClickable = false
                    btmCommit.setTextColor(Color.parseColor("#B4B6B8"))
                }
            }
        })
        // The dialog itself is passed along with the text, so the listener can act on the popup.
        btmCommit.setOnClickListener { commitListener.commit(this, etContent.text.toString()) }
        // Must follow setOnClickListener, which makes the view clickable again.
        btmCommit.isClickable = false
    }
}
