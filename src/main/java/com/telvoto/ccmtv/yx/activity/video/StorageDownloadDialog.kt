/*
 * Runs after the user confirms the storage permission prompt. It closes the activity's permission
 * dialog and requests the storage group through AndPermissionHelper. Once permission is granted,
 * the activity's mHomeVideoInfo.flag decides the outcome: "5" shows a non-cancelable notice
 * dialog, and any other value calls activity.enableDownLoad. Cancelling does nothing.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import com.demo.common.dialog.PermissionDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.ccmtv.yx.R

// Asks for the storage permission before a download; videos flagged "5" show a
// copyright notice instead of being downloaded.
class StorageDownloadDialog(private val activity: AliVodPlayerActivity) :
    PermissionDialog(activity, "存储权限", "保存到相册") {

    override fun onViewClick() {
        // Requires activity.permissionDialog to be set when this runs, or the !! throws before any
        // permission request is made.
        activity.permissionDialog!!.dismiss()
        // Only the success path is handled; a denied request triggers nothing here.
        AndPermissionHelper.getInstance().init(activity)
            .permission(Permission.Group.STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    try {
                        // The comparison is exact string equality, so a null flag or any value
                        // other than "5" falls through to the download.
                        if (activity.mHomeVideoInfo.flag == "5") {
                            val dialog_view = LayoutInflater.from(activity.mContext)
                                .inflate(R.layout.dialog_item6, null)
                            (dialog_view.findViewById<View>(com.telvoto.cloudlibrary.R.id.name) as TextView)
                                .text = "因版权问题，该视频暂时无法下载～"
                            val dialog = Dialog(activity.mContext)
                            val window = dialog.window
                            // All window setup and show() happen only when the dialog has a
                            // window; otherwise no notice appears, but the button listener below
                            // is still attached.
                            if (window != null) {
                                window.setBackgroundDrawable(ColorDrawable(0))
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.show()
                                val display = activity.windowManager.defaultDisplay
                                @Suppress("DEPRECATION")
                                val width = display.width
                                val attributes = window.attributes
                                // The notice is 100 pixels narrower than the full display width,
                                // for example 1080 → 980.
                                attributes.width = width - 100
                                window.attributes = attributes
                                window.setContentView(dialog_view)
                                // Because the dialog is not cancelable, the i_understand button is
                                // the only way to close it.
                                dialog.setCancelable(false)
                            }
                            val tv_i_understand =
                                dialog_view.findViewById<TextView>(R.id.i_understand)
                            tv_i_understand.setOnClickListener { dialog.dismiss() }
                        } else {
                            activity.enableDownLoad()
                        }
                    } catch (e: Exception) {
                        // Any exception while building the notice or starting the download is only
                        // logged, so the user gets no feedback.
                        LogUtil.e("PRETTY_LOGGER", e.message)
                    }
                }
            })
            .apply()
    }

    override fun onCancelClick() {
    }
}
