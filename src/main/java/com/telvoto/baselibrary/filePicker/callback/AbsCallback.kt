package com.telvoto.baselibrary.filePicker.callback

import android.content.Context
import android.content.Intent

/**
 * Contract for picker results; FilePickerObserver calls success only on RESULT_OK and failed for
 * every other result code.
 */
interface AbsCallback {

    /**
     * 调用返回
     * @param data
     * @param requestCode
     * @param context
     */
    fun success(data: Intent?, requestCode: Int, context: Context)

    /**
     * 调用返回
     * @param resultCode
     * @param data
     * @param requestCode
     */
    fun failed(resultCode: Int, data: Intent?, requestCode: Int)


}
