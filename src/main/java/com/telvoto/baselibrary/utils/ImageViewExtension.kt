/*
 * Glide and Album helpers for showing images and rich text. Each ImageView extension builds a new
 * Glide request, optionally adding a placeholder, error image, crop, rounding or circle transform,
 * and loads it into the receiving view. onclick_img opens Album's gallery preview over the src
 * fields of a Problem_img list, starting at the given position with selection turned off.
 * loadSticker picks loadGif or loadImage based on a type string. TextView.loadtext renders text as
 * HTML and hands it to TextToHtmlUtils when it contains img tags.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.utils.text_html.TextToHtmlUtils
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

//点击图片 查看图片
fun onclick_img(view: View, arrlist: List<Problem_img>,position:Int) = Album.gallery(view.context)
    .checkedList(arrlist.mapTo(ArrayList()) { it.src })
    .widget(
        Widget.newDarkBuilder(view.context)
            .title("预览")
            .build()
    )
    .currentPosition(position)
    .checkable(false)
    .start()

/**
 * This is the Context overload of the gallery preview. Unlike the View overload, it registers an
 * empty itemClick handler.
 */
fun onclick_img(context: Context, arrlist: List<Problem_img>,position:Int) = Album.gallery(context)
    .checkedList(arrlist.mapTo(ArrayList()) { it.src })
    .widget(
        Widget.newDarkBuilder(context)
            .title("预览")
            .build()
    )
    .currentPosition(position)
    .checkable(false)
    .itemClick { _, _ -> }
    .start()


// 普通图片
fun ImageView.loadImage(uri: String?,isrounde:Boolean = false) {
    // Rounded mode applies CenterCrop before RoundedCorners(10) in a single MultiTransformation,
    // so the corners are cut from the already-cropped bitmap. Both branches show img_default while
    // loading and on error, and use DiskCacheStrategy.ALL.
    if(isrounde){
        Glide.with(this)
            .load(uri)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(
                        MultiTransformation<Bitmap>(
                            CenterCrop(),
                            RoundedCorners(10)
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(this)
    }else{
        Glide.with(this)
            .load(uri)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(this)
    }
}

// 通过uri加载
fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this)
            .load(uri)
            .into(this)
}

// 通过资源id加载
fun ImageView.loadImage(@DrawableRes uri: Int?) {
    Glide.with(this)
            .load(uri)
            .into(this)
}

fun ImageView.loadImage(uri: String?, @DrawableRes holder: Int) {
    Glide.with(this)
        .load(uri)
        .apply(RequestOptions.placeholderOf(holder))
        .into(this)
}

/**
 * The listener receives Glide's success and failure callbacks. This overload adds no placeholder
 * or transform.
 */
fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable?>) {
    Glide.with(this)
        .load(uri)
        .listener(requestListener)
        .into(this)
}

fun ImageView.loadImageCenterCrop(uri: String?,@DrawableRes holder: Int? = null) {
    Glide.with(this)
        .load(uri).apply{
            val builder = RequestOptions().dontAnimate()
                .dontTransform()
                .centerCrop()
            holder?.let{
                builder.placeholder(it)
            }
            apply(builder)
        }.into(this)
}

// 加载Gif图片
fun ImageView.loadGif(uri: String?,requestListener: RequestListener<GifDrawable>? = null
                      ,centerCrop:Boolean? = null,@DrawableRes holder: Int? = null  ) {
    // options is reassigned after every step. centerCrop is applied whenever that argument is
    // non-null, so passing false still crops.
    var options = RequestOptions().dontTransform()
    centerCrop?.let {
        options = options.centerCrop()
    }
    holder?.let {
        options = options.placeholder(it)
    }
    // With a listener, the GIF request attaches it. Otherwise the ?: branch loads the same request
    // without one.
    requestListener?.let {
        Glide.with(this)
            .asGif()
            .load(uri)
            .apply(options)
            .listener(it)
            .into(this)
    } ?:let {
        Glide.with(this)
            .asGif()
            .load(uri)
            .apply(options)
            .into(this)
    }
}

// 视频加载
fun ImageView.loadVideo(uri: String,@DrawableRes holder: Int) {
    // frame(0) requests the video frame at time 0, giving a thumbnail taken from the first frame.
    Glide.with(this)
            .load(uri)
            .apply(
                    RequestOptions()
                            .frame(0)
                            .centerCrop()
                            .placeholder(holder)
                            .dontAnimate()
            )
            .into(this)
}

//加载表情
fun ImageView.loadSticker(uri: String?,type: String?){
    // A null uri loads nothing. Only the exact string "GIF" goes through loadGif; any other type,
    // including null, goes through loadImage without rounding.
    uri?.let {
        when(type) {
            "GIF" -> loadGif(uri)
            else -> loadImage(uri)
        }
    }
}

//加载圆形图片
fun ImageView.loadCircleImage(uri: String?,@DrawableRes holder: Int? = null){
    // A null or blank uri skips Glide and shows the holder resource directly. With no holder, the
    // view keeps whatever it showed before.
    if(uri.isNullOrBlank()){
        holder?.let {
            setImageResource(it)
        }
    }else{
        holder?.let {
            Glide.with(this)
                .load(uri)
                .apply(RequestOptions().placeholder(it).circleCrop())
                .into(this)
        }?:let {
            Glide.with(this)
                .load(uri)
                .apply(RequestOptions().circleCrop())
                .into(this)
        }
    }
}

fun TextView.loadtext(text:CharSequence){
    Log.d("TAG", "loadtext: $text")
    // Detection is a plain, case-sensitive substring search, so "<IMG" takes the Html.fromHtml
    // path. TextToHtmlUtils returns its result through the toFile callback, which sets it on this
    // view.
    if(text.toString().indexOf("<img") != -1){
        TextToHtmlUtils.getBitmap(object :TextToHtmlUtils.ToHtml{
            override fun toFile(bitmap: CharSequence) {
                this@loadtext.text = bitmap
            }
        },text.toString(),this.context)
    }else{
        // Text without img tags is parsed as HTML synchronously, so markup tags render and
        // entities are decoded.
        this.text = Html.fromHtml(text.toString())
    }
}
