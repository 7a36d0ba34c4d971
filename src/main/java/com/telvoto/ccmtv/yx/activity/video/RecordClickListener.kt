/*
 * Each click asks for the RECORD_AUDIO permission through AndPermissionHelper. Recording only
 * starts later, in RecordPermissionCallback.onSuccess, once the permission is granted.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.View
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper

class RecordClickListener(val activity:RecordAudioForVideoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AndPermissionHelper.getInstance().init(activity).permission("android.permission.RECORD_AUDIO").callback(
                RecordPermissionCallback(this)).apply()
    }

}
