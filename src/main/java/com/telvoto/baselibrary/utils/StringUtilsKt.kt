/*
 * Kotlin String extensions that turn HTML markup into styled text and play counts into display
 * labels.
 */
package com.telvoto.baselibrary.utils

import android.os.Build
import android.text.Html
import java.math.BigDecimal

/**
 * String 转HTML
 */
fun String.toHtml():CharSequence{
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this,Html.FROM_HTML_MODE_LEGACY);
    } else {
        Html.fromHtml(this);
    }

}

/**
 * String -> k
 *
 */
fun String.covertToK():CharSequence{
    // Counts of 1000 or more are shown in thousands, rounded half-up to one decimal: "1500" gives
    // "1.5千次播放" and "999" gives "999次播放". An empty or non-positive count gives "".
    return  if (this.isNotEmpty() && this.toInt()>0){
         if (this.toInt() < 1000) this+"次播放"  else{
            ((BigDecimal(this).divide(BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP))?.toDouble()).toString()+"千次播放"
        }
    }else{
        ""
    }
}
