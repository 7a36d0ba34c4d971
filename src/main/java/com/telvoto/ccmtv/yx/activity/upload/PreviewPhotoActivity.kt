package com.telvoto.ccmtv.yx.activity.upload

import android.os.Bundle
import android.widget.ImageView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R

/**
 * Full-screen preview of one picture (the author's head image); its address comes in EXTRA_IMAGE.
 * A tap closes it.
 */
class PreviewPhotoActivity : BaseActivity() {
    companion object {
        const val EXTRA_IMAGE = "EXTRA_IMAGE"
    }

    private var imageUrl = ""

    override fun getContentLayoutId(): Int = R.layout.activity_preview_photo

    override fun initArgs(bundle: Bundle?): Boolean {
        imageUrl = bundle?.getString(EXTRA_IMAGE) ?: ""
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        val image = findViewById<ImageView>(R.id.iv_preview_photo)
        image.loadImage(imageUrl)
        image.setOnClickListener { finish() }
    }
}
