package com.telvoto.baselibrary.widget.image

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.telvoto.baselibrary.R

/**
 * Full-screen viewer for one picture, opened from web pages with its address in the "image"
 * extra. A tap anywhere closes it.
 */
class BigImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)
        Glide.with(this).load(intent.getStringExtra("image"))
            .error(R.mipmap.img_default)
            .into(image)
        root.setOnClickListener { finish() }
        image.setOnClickListener { finish() }
    }
}
