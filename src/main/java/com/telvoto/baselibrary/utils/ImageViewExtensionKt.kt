/*
 * Gives Java callers the class name `ImageViewExtensionKt` for these top-level Kotlin helpers.
 * Both `onclick_img` overloads open an `Album` gallery preview of `Problem_img` sources. The
 * `ImageView` extensions wrap Glide requests with different placeholders, transforms, GIF or
 * video-frame decoding and circle crop. `loadSticker` and `loadCircleImage` dispatch to those
 * requests or fall back to a resource. `TextView.loadtext` renders HTML, routing text that
 * contains images through `TextToHtmlUtils`.
 */
@file:JvmName("ImageViewExtensionKt")

package com.telvoto.baselibrary.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.yanzhenjie.album.app.gallery.GalleryActivity
import java.util.concurrent.TimeUnit

/**
 * Sources are collected in list order, so `position` opens the same item in the gallery.
 * `checkable(false)` makes the gallery view-only.
 */
fun onclick_img(view: View, arrlist: List<Problem_img>, position: Int) {
  val albumFile: ArrayList<String> = arrayListOf()
  arrlist.forEach { lists -> albumFile.add(lists.src) }
  Album.gallery(view.context)
      .checkedList(albumFile)
      .widget(
          Widget.newDarkBuilder(view.context)
              .title("预览")
              .build())
      .currentPosition(position)
      .checkable(false)
      .start()
}

/**
 * 点击事件展示大图
 */
fun onclick_img(context: Context, arrlist: List<Problem_img>, position: Int) {
  // Unlike the `View` overload, tapping an item here closes the gallery when the click's context
  // is a `GalleryActivity`.
  val albumFile: ArrayList<String> = arrayListOf()
  arrlist.forEach { lists -> albumFile.add(lists.src) }
  Album.gallery(context)
      .checkedList(albumFile)
      .widget(
          Widget.newDarkBuilder(context)
              .title("预览")
              .build())
      .currentPosition(position)
      .checkable(false)
      .itemClick { context, imageFolder ->
        if(context is GalleryActivity){
          context.onBackPressed()
        }
      }.start()
}


/**
 * With `isrounde`, the image is center-cropped, then its corners are rounded with radius 10. Both
 * branches use `img_default` as placeholder and error image and cache with
 * `DiskCacheStrategy.ALL`.
 */
fun ImageView.loadImage(uri: String?, isrounde: Boolean = false) {
  if (isrounde) {
    //圆角图片
    val options: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.img_default) //设置占位图
        .error(R.mipmap.img_default) //设置错误图
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(this).load(uri).apply(options).into(this)
  } else {
    val optionsNormal: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.img_default) //设置占位图
        .error(R.mipmap.img_default) //设置错误图
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(this).load(uri).apply(optionsNormal).into(this)
  }
}

/**
 * Uses Glide's default options, with no placeholder or transform.
 */
fun ImageView.loadImage(uri: Uri?) {
  Glide.with(this).load(uri).into(this)
}

fun ImageView.loadImage(uri: Int?) {
  Glide.with(this).load(uri).into(this)
}

/**
 * Sets a placeholder only, with no error image.
 */
fun ImageView.loadImage(uri: String?, holder: Int) {
  Glide.with(this)
      .load(uri)
      .apply(RequestOptions.placeholderOf(holder))
      .into(this)
}

/**
 * The listener receives Glide's success and failure callbacks for this load.
 */
fun ImageView.loadImage(uri: String?, requestListener: RequestListener<Drawable>) {
  Glide.with(this)
      .load(uri)
      .listener(requestListener)
      .into(this)
}

/**
 * The placeholder is added only when `holder` is non-null, through `apply` on the same options
 * object.
 */
fun ImageView.loadImageCenterCrop(uri: String?, holder: Int? = null) {
  Glide.with(this)
      .load(uri)
      .apply(RequestOptions()
          .dontAnimate()
          .dontTransform()
          .centerCrop()
          .apply { holder?.let { placeholder(it) } })
      .into(this)
}

fun ImageView.loadGif(
    uri: String?,
    requestListener: RequestListener<GifDrawable>? = null,
    centerCrop: Boolean? = null,
    holder: Int? = null
) {
  // Options are reassigned because each `RequestOptions` call returns the instance to keep using.
  var requestOptions = RequestOptions()
      .dontTransform()
  centerCrop?.let { requestOptions = requestOptions.centerCrop() }
  holder?.let { requestOptions = requestOptions.placeholder(it) }
  // The two request chains differ only in whether the listener is attached.
  requestListener?.let {
    Glide.with(this)
        .asGif()
        .load(uri)
        .apply(requestOptions)
        .listener(requestListener)
        .into(this)
  } ?: let {
    Glide.with(this)
        .asGif()
        .load(uri)
        .apply(requestOptions)
        .into(this)
  }
}

/**
 * `frame(0)` asks Glide to decode the frame at time zero, so the view shows the video's first
 * frame as a thumbnail.
 */
fun ImageView.loadVideo(uri: String, holder: Int) {
  Glide.with(this)
      .load(uri)
      .apply(
          RequestOptions()
              .frame(TimeUnit.MILLISECONDS.toMicros(0))
              .centerCrop()
              .placeholder(holder)
              .dontAnimate()
      )
      .into(this)
}

/**
 * Does nothing for a null `uri`. Only the exact string "GIF" selects GIF decoding, and anything
 * else uses the non-rounded `loadImage`.
 */
fun ImageView.loadSticker(uri: String?, type: String?) {
  uri?.let {
    if (type == "GIF") {
      loadGif(uri)
    } else {
      loadImage(uri)
    }
  }
}

/**
 * When `uri` is null or blank, `holder` is set directly as the image if given, otherwise the view
 * is left unchanged.
 */
fun ImageView.loadCircleImage(uri: String?, holder: Int? = null) {
  uri?.takeIf { it.isNotBlank() }?.let {
    holder?.let {
      Glide.with(this)
          .load(uri)
          .apply(RequestOptions().placeholder(holder).circleCrop())
          .into(this)
    } ?: let {
      Glide.with(this)
          .load(uri)
          .apply(RequestOptions().circleCrop())
          .into(this)
    }
  } ?: holder?.let {
    setImageResource(it)
  }
}

/**
 * Text containing "<img" is built by `TextToHtmlUtils`, which delivers the result through the
 * `toFile` callback that sets it on the view.
 */
fun TextView.loadtext(text: CharSequence) {
  Log.d("TAG", "loadtext: " + text)
  if (text.toString().indexOf("<img") != -1) {
    TextToHtmlUtils.getBitmap(object : TextToHtmlUtils.ToHtml {
      override fun toFile(bitmap: CharSequence) {
        setText(bitmap)
      }
    }, text.toString(), context)

  } else {
    // Parses the text as HTML, so tags are rendered instead of shown literally.
    setText(Html.fromHtml(text.toString()))
  }


}
