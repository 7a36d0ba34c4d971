/*
 * Where the exam screens keep their picture cache: <storage>/ccmtvCache/examCache/.
 */
package com.telvoto.baselibrary.utils.text_html

import android.os.Environment

object BitmapUtils {
    @JvmStatic
    fun getSDCardPath(): String = Environment.getExternalStorageDirectory().absolutePath
}
