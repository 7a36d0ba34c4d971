/*
 * Handles the result of a screenshot request made by the examination instructions screen. After a
 * successful screenshot it asks for camera and storage permissions, and it moves on to the
 * face-check or non-face flow only once they are granted. If the permissions are refused, it hides
 * the dialog_1 panel and re-enables the start button so the user can try again. A failed
 * screenshot only shows a toast.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R
import com.yorhp.recordlibrary.OnScreenShotListener

/**
 * 截屏回调监听器
 */
internal class ScreenShotListener(private val instructions: Examination_instructions) : OnScreenShotListener {

    override fun screenShot(isSuccess: Boolean) {
        if (isSuccess) {
            AndPermissionHelper.getInstance().init(instructions).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            //权限已获取
                            instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
                            if (instructions.is_Face) {
                                // Only face_code "1" leads anywhere; any other code leaves the
                                // button disabled and starts nothing.
                                when (instructions.face_code) {
                                    "1" -> instructions.isEnvironmental_Science()
                                }
                            } else {
                                instructions.setValue3()
                            }

                        }

                        override fun onCancel() {
                            super.onCancel()
                            // Cancel and failure undo the same two UI changes: they hide the panel
                            // and restore the button.
                            instructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                            instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
                        }

                        override fun onFailed(click: Int) {
                            super.onFailed(click)
                            instructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                            instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
                        }

                    })
                    .apply()
        } else {
            UIToast.showMessage("请同意权限保证考试正常进行")

        }
    }
}
