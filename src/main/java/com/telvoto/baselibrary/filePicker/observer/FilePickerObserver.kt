/*
 * Wraps one AbsCallback for a single picker result. notifySelf sends RESULT_OK to success with the
 * stored context and any other result code to failed, then removes this observer from
 * FilePickerSubject.
 */
package com.telvoto.baselibrary.filePicker.observer

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.telvoto.baselibrary.filePicker.callback.AbsCallback
import com.telvoto.baselibrary.utils.LogUtil

/**
 *观察者
 */
class FilePickerObserver(val mContext: Context) {

    private var mCallback: AbsCallback? = null

    /**
     * 通知观察者执行回调
     *
     * @param requestCode
     */
    fun notifySelf(resultCode: Int, data: Intent?, requestCode: Int) {
        LogUtil.e("FilePickerObserver", "$resultCode  $data  $requestCode")
        mCallback?.let {
            if (resultCode == Activity.RESULT_OK) {
                it.success(data, requestCode, mContext)
            } else {
                it.failed(resultCode, data, requestCode)
            }
        }
        // This runs even when no callback was set, so each observer handles one result only.
        FilePickerSubject.removeObserver(this)
    }


    fun setCallBack(callback: AbsCallback) {
        mCallback = callback
    }


}
