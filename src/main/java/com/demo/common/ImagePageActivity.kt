/*
 * Full-screen image viewer. ARouter fills currentPage and stringList from the intent, init sets up
 * a horizontal ViewPager2 whose inner adapter shows PhotoView pages, and initBindData loads the
 * list and then jumps to currentPage. initBindData needs init to have run first, because
 * imagePageAdapter is lateinit and is only assigned there. A scroll callback keeps a
 * position/total counter in imagePageText, and tapping an image closes the activity with the same
 * exit animation as back.
 */
package com.demo.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindActivity
import com.demo.common.databinding.ActivityImagePageBinding
import com.demo.common.widget.OnItemViewClick
import com.github.chrisbanes.photoview.PhotoView

/**
 * 图片预览页面
 */
class ImagePageActivity : BaseBindActivity<ActivityImagePageBinding>(), OnItemViewClick {

    private lateinit var imagePageAdapter: ImagePageAdapter

    @Autowired
    @JvmField
    var currentPage: Int = 0

    @Autowired
    @JvmField
    var stringList: ArrayList<String>? = null
    override fun init() {
        imagePageAdapter = ImagePageAdapter(this)
        binding!!.let {
            it.imagePageVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            it.imagePageVp.adapter = imagePageAdapter
            it.imagePageVp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Position is zero-based, so page 0 of 5 images shows "1/5". stringList must
                    // be non-null by the time scrolling starts.
                    binding!!.imagePageText.text = String.format("%s/%s", position + 1, stringList!!.size)
                }
            })
        }
    }

    override fun initBindData() {
        binding!!.let {
            // stringList must be non-null, because setData dereferences it with !!.
            imagePageAdapter.setData(stringList)
            it.imagePageVp.setCurrentItem(currentPage, false)
        }
    }

    override fun isStatusBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.anim_out)
    }

    override fun onItemViewClick(view: View, position: Int) {
        finish()
        overridePendingTransition(0, R.anim.anim_out)
    }

    /**
     * Each page is a full-size PhotoView created in code, so no layout file is involved.
     */
    private inner class ImagePageAdapter(private val onItemViewClick: OnItemViewClick?) :
        RecyclerView.Adapter<ImagePageAdapter.ImagePageHolder>() {
        private val stringList = mutableListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePageHolder {

            val view = PhotoView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            return ImagePageHolder(view)
        }

        override fun onBindViewHolder(holder: ImagePageHolder, position: Int) {
            val photoView = holder.itemView as PhotoView
            // While the image loads, and if the load fails, the page shows the placeholder.
            Glide.with(_mActivity!!).load(stringList[position])
                .placeholder(R.mipmap.ic_default_video_placeholder)
                .error(R.mipmap.ic_default_video_placeholder).into(photoView)
            holder.itemView.setOnClickListener {
                // The activity ignores the reported position and simply finishes.
                onItemViewClick?.onItemViewClick(it, holder.layoutPosition)
            }
        }

        override fun getItemCount(): Int {
            return stringList.size
        }

        fun setData(stringList: ArrayList<String>?) {
            // Appends rather than replaces, so calling setData twice shows every image twice.
            this.stringList.addAll(stringList!!)
        }

        inner class ImagePageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        }
    }
}
