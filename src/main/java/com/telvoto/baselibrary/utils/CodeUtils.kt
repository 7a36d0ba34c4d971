/*
 * QR-code scanning results: the scan screens report what they decoded through AnalyzeCallback.
 */
package com.telvoto.baselibrary.utils

import android.graphics.Bitmap

object CodeUtils {
    interface AnalyzeCallback {
        fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?)
    }
}
