/*
 * Bottom sheet that shows the dialog_comu_pl layout and opens at full height. onCreate applies the
 * background style. onViewCreated makes the close icon dismiss the sheet. onStart runs once the
 * dialog exists, stretches the Material sheet container to MATCH_PARENT and forces it into the
 * expanded state.
 */
package com.demo.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.demo.community.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var close: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogBgStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_comu_pl, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        close=view.findViewById(R.id.iv_dialog_close)
        close.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // design_bottom_sheet is the Material library's sheet container; the !! throws if there is
        // no dialog or no such view.
        val layout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        layout!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(layout)
        // peekHeight is in pixels. This large value, together with STATE_EXPANDED, opens the sheet
        // fully rather than at a partial peek.
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun dismiss() {
        super.dismiss()
    }
}
