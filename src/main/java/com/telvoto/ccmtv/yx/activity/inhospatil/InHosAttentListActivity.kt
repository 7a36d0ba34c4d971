/*
 * A screen whose initWidget builds one PopupWindow over the root view of ll_main and shows it as a
 * dropdown below ll_sx1 each time that row is tapped. The popup's width is ll_sx1's width at setup
 * time.
 */
package com.telvoto.ccmtv.yx.activity.inhospatil

import android.widget.LinearLayout
import android.widget.PopupWindow
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

/**
 * 住院人列表 关注人列表
 */
class InHosAttentListActivity : BaseActivity() {
    private lateinit var guidePopupWindow: PopupWindow
    override fun initWidget() {
        super.initWidget()
        guidePopupWindow = PopupWindow(findViewById<LinearLayout>(R.id.ll_main).rootView, findViewById<LinearLayout>(R.id.ll_sx1).getWidth(), 500)

        findViewById<LinearLayout>(R.id.ll_sx1).setOnClickListener {
            // The height is set before every showing and replaces the 500 passed at construction;
            // Utils.dp2px converts 160 using this activity's context.
            guidePopupWindow.height=Utils.dp2px(this, 160f)
            guidePopupWindow.showAsDropDown(findViewById<LinearLayout>(R.id.ll_sx1), 0, 0)
        }

    }

    override fun initData() {
        super.initData()

    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_inhosattentlist
    }
}
