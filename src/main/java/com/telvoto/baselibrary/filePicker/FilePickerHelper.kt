/*
 * Singleton entry point that chains setup calls onto one shared FilePicker and starts a pick from
 * an Activity. multiple and setCallback return the helper for chaining. start checks the context,
 * stores the type and hands control to PickerUI. Because both objects are created once, the count
 * and callback persist between starts.
 */
package com.telvoto.baselibrary.filePicker

import android.app.Activity
import android.content.Context

import com.telvoto.baselibrary.filePicker.callback.AbsCallback

import droidninja.filepicker.bug.BugFix

object FilePickerHelper {

    /**
     * PickerUI is built around this same instance in init, so options set here reach both.
     */
    private var filePicker = FilePicker()
    private var pickerUI: PickerUI

    init {
        pickerUI = PickerUI(filePicker)
    }

    /**
     * 设置选择文件的最大数量，默认为1
     * @param count 选择文件的最大数量
     * @return this
     */
    fun multiple(count: Int = 9): FilePickerHelper {
        // The default of 9 applies only when multiple() is called without an argument; if multiple
        // is never called, the picker keeps 1.
        filePicker.setMaxCount(count)
        return this
    }

    /**
     * 开启选择
     * @param context  Context，必须为Activity类型的实例
     */
    fun start(context: Context, type: TYPE = TYPE.TYPE_ALL) {
        // A non-Activity context throws before any scan or state change happens.
        if (context !is Activity) {
            throw IllegalStateException("传入的context必须为Activity类型！")
        }
        BugFix.scanFiles(context)
        filePicker.setType(type)
        pickerUI.show(context, type)
    }

    /**
     * 处理选择文件的回调的处理
     * @param absCallback  图片/视频/文件选择结果回调
     */
    fun setCallback(absCallback: AbsCallback): FilePickerHelper {
        filePicker.setCallback(absCallback)
        return this
    }

    /**
     * 选择文件类型
     */
    enum class TYPE {
        /**
         * 图片/视频/文档
         */
        TYPE_ALL,

        /**
         * 图片
         */
        TYPE_IMAGE,

        /**
         * 视频
         */
        TYPE_VIDEO,

        /**
         * 图片和视频
         */
        TYPE_IMAGE_VIDEO,

        /**
         * 文档
         */
        TYPE_DOC
    }

}
