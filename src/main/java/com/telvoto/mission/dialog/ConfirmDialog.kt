/*
 * Shows a centered confirmation dialog whose confirm button calls confirm on the owning
 * CaseDiagnoseFragment and then closes the dialog. initView must set the fragment before
 * confirming; with no fragment or another fragment type, confirm only closes the dialog. Cancel
 * just closes it.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import butterknife.ButterKnife

import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.mission.R
import com.telvoto.mission.fragment.CaseDiagnoseFragment

import kotlinx.android.synthetic.main.dialog_submit_layout.*

class ConfirmDialog : Dialog {
    private var fragment: BaseFragment? = null

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_submit_layout)
        ButterKnife.bind(this, this)
        val window = window
        // A centered, full-width, wrap-content window on a transparent background, so only the
        // layout's own shape is drawn.
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        initWidget()
    }

    private fun initWidget() {
        dialog_cancel.setOnClickListener { cancel() }
        // cancel runs after confirm in every case, so the dialog closes whether or not a
        // CaseDiagnoseFragment was set.
        dialog_submit.setOnClickListener {
            if (fragment is CaseDiagnoseFragment) {
                (fragment as CaseDiagnoseFragment).confirm()
            }
            cancel()
        }
    }

    fun initView(fragment: BaseFragment) {
        this.fragment = fragment
    }
}
