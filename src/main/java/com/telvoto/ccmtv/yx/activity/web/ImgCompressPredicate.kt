/*
 * Which picked pictures ActivityWebActivity compresses: every non-empty path except GIFs.
 */
package com.telvoto.ccmtv.yx.activity.web

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate
import java.util.Locale

object ImgCompressPredicate : CompressionPredicate {
    override fun apply(path: String): Boolean =
        !TextUtils.isEmpty(path) && !path.lowercase(Locale.ROOT).endsWith(".gif")
}
