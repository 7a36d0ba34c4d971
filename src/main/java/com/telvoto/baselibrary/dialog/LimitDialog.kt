/*
 * Shows a notice dialog whose single button dismisses it and also finishes the activity, but only
 * when exit is true and the context is a BaseActivity.
 */
package com.telvoto.baselibrary.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.base.BaseActivity

class LimitDialog(context: Context, exit: Boolean?) : AppCompatDialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_limit_layout)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps cannot close it.
        setCancelable(false)
        findViewById<AppCompatTextView>(R.id.limit_ok)?.setOnClickListener(listener)
    }

    /**
     * Built during construction, so it exists before onCreate attaches it; a null exit acts like
     * false.
     */
    private val listener = View.OnClickListener {
        this.dismiss()
        if (context is BaseActivity) {
            if (exit == true) {
                (context as BaseActivity).finish()
            }
        }
    }
}
