package com.telvoto.cloudlibrary.activity.learningtask

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.cloudlibrary.R

/**
 * 查看大图: the images of a question ("imgUrlList"), one a page, opened at the tapped one
 * ("position", its address); a tap on an image closes the screen.
 */
class ImageBigViewActivity : BaseActivity() {

    var imgUrlList = ArrayList<String>()
    var current = ""

    override fun getContentLayoutId(): Int = R.layout.activity_image_big_view

    override fun initArgs(bundle: Bundle): Boolean {
        imgUrlList = bundle.getStringArrayList("imgUrlList") ?: ArrayList()
        current = bundle.getString("position", "")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        val index = findViewById<TextView>(R.id.image_big_index)
        val pager = findViewById<ViewPager>(R.id.image_big_pager)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imgUrlList.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.loadImage(imgUrlList[position])
                image.setOnClickListener { finish() }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                index.text = "${position + 1}/${imgUrlList.size}"
            }
        })
        val start = imgUrlList.indexOf(current).coerceAtLeast(0)
        index.text = "${start + 1}/${imgUrlList.size}"
        pager.currentItem = start
    }
}
