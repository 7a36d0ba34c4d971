/*
 * A plain centred loading popup that YunExamActivity shows for a moment while the screen turns
 * back to portrait.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.content.Context
import com.telvoto.baselibrary.dialog.BaseCenterPopup
import com.telvoto.ccmtv.yx.R

class LoadingPopup(context: Context) : BaseCenterPopup(context, R.layout.view_loading)
