/*
 * Decides how a pick starts for a given TYPE. TYPE_ALL first shows a cancelable action sheet
 * offering photos/videos or files, and every other type launches the picker directly. It holds no
 * state of its own and forwards each choice to the FilePicker it was given.
 */
package com.telvoto.baselibrary.filePicker

import android.app.Activity

import com.telvoto.baselibrary.filePicker.FilePickerHelper.TYPE
import com.telvoto.baselibrary.widget.dialog.ActionSheetDialog

/**
 *
 *类描述：文件选择的UI
 */
 class PickerUI(
    private val filePicker: FilePicker
) {
    fun show(activity: Activity, type: TYPE) {
        when (type) {
            TYPE.TYPE_ALL -> {
                // The sheet items call openImageAndVideo and openFile directly, bypassing open, so
                // the stored type is not consulted for this case.
                ActionSheetDialog(activity)//事件列表
                    .builder()//点击外部可取消
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle("请选择")
                    .addSheetItem("图片/视频", ActionSheetDialog.SheetItemColor.Blue,
                        object : ActionSheetDialog.OnSheetItemClickListener {
                            override fun onClick(which: Int) {
                                filePicker.openImageAndVideo(activity)
                            }
                        }).addSheetItem("文件", ActionSheetDialog.SheetItemColor.Blue,
                        object : ActionSheetDialog.OnSheetItemClickListener {
                            override fun onClick(which: Int) {
                                filePicker.openFile(activity)
                            }
                        }).show()
            }
            else -> {
                // open reads the type stored by setType, which FilePickerHelper.start sets to this
                // same value just beforehand.
                filePicker.open(activity)
            }
        }
    }
}
