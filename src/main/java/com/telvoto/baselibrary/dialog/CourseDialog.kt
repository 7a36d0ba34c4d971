/*
 * Shows a dialog with two text fields plus close and confirm controls. Confirm reads both fields
 * when it is clicked and passes their text, along with the dialog, to the callback set through
 * setListener, which returns the dialog for chaining.
 */
package com.telvoto.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telvoto.baselibrary.R

class CourseDialog(context: Context) : Dialog(context) {

    var mBlock:  ((name: String, phone: String, dialog: CourseDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_course)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initListener()
    }

    private fun initListener(){
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (isShowing){
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // With mBlock null the click does nothing and the dialog stays open, since only the
            // callback can dismiss it on confirm.
            mBlock?.invoke(findViewById<EditText>(R.id.et_content).text.toString(),findViewById<EditText>(R.id.et_phone).text.toString(),this)
        }
    }
    fun setListener(block: ( (String, String, CourseDialog) -> Unit)?):CourseDialog{
        mBlock = block
        return this
    }
}
