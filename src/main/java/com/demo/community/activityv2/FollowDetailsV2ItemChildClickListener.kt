/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package com.demo.community.activityv2

import android.content.DialogInterface

/**
 * 社区帖子详情
 */
class FollowDetailsV2ItemChildClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
