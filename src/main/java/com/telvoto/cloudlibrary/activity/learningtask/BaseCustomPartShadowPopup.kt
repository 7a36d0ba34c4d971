package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Context

import com.lxj.xpopup.impl.PartShadowPopupView
import com.telvoto.cloudlibrary.R

/**
 * The task list's filter panel under the title bar: the type labels and the reset / confirm
 * buttons. LearningTaskActivity fills it in onCreate.
 */
open class BaseCustomPartShadowPopup(context: Context) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_task_screen
}
