package com.telvoto.ccmtv.yx.activity.home.fragment

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.youth.banner.loader.ImageLoader

/** Loads the home banners' pictures (flag 1 the top banner, 2 the middle one) with rounded corners. */
class BannerImageLoader(private val flag: Int, private val mainFragment: HomeMainFragment) : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(context).load(path)
            .apply(RequestOptions().transform(GlideRoundTransform(context, if (flag == 1) 8 else 4)))
            .placeholder(R.mipmap.img_default).error(R.mipmap.img_default)
            .into(imageView)
    }
}
