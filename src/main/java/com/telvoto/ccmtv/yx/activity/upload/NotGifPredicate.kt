/*
 * A Luban compression filter that returns true only for non-empty paths not ending in ".gif",
 * ignoring case.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.text.TextUtils

import java.util.Locale

import top.zibin.luban.CompressionPredicate

object NotGifPredicate : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.ROOT)
            .endsWith(".gif")
    }

}
