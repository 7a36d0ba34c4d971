/*
 * Shows the finding of one physical-examination item, as the server reports it for the case, with
 * a button that closes the dialog. initView may be called before or after show.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telvoto.mission.R

class HealthDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private lateinit var reportText: TextView
    private var report: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        reportText = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.case_black))
            textSize = 15f
            text = report
        }
        val confirm = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.shape_bottom_dialog_confirm_bg)
            setText(R.string.mission_ok)
            setOnClickListener { dismiss() }
        }
        root.addView(reportText)
        root.addView(confirm, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT).apply { topMargin = pad })
        setContentView(root)
        window?.setGravity(Gravity.CENTER)
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun initView(report: String) {
        this.report = report
        if (::reportText.isInitialized) reportText.text = report
    }
}
