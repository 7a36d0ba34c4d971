/*
 * Turns HTML that holds pictures into styled text with the pictures in it: the pictures are fetched
 * with Glide off the main thread (kept in the exam picture cache), then the text is handed to
 * ToHtml.toFile on the main thread.
 */
package com.telvoto.baselibrary.utils.text_html

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.utils.LogUtil

object TextToHtmlUtils {
    interface ToHtml {
        fun toFile(bitmap: CharSequence)
    }

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getBitmap(toHtml: ToHtml, html: String, context: Context) {
        val app = context.applicationContext
        Thread {
            val pictures = HashMap<String, Drawable>()
            Regex("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", RegexOption.IGNORE_CASE).findAll(html).forEach {
                val src = it.groupValues[1]
                try {
                    val bitmap = Glide.with(app).asBitmap().load(src).submit().get()
                    val drawable = BitmapDrawable(app.resources, bitmap)
                    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                    pictures[src] = drawable
                } catch (e: Exception) {
                    LogUtil.e("TextToHtmlUtils", "$src: $e")
                }
            }
            val getter = Html.ImageGetter { src -> pictures[src] }
            main.post {
                val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null)
                else @Suppress("DEPRECATION") Html.fromHtml(html, getter, null)
                toHtml.toFile(text)
            }
        }.start()
    }
}
