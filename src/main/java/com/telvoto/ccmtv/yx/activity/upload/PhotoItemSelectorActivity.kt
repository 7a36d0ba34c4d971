package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R

/**
 * 选择图片: a grid of the pictures on the device; up to "imgNumber" may be picked, and 完成 returns
 * their paths as the string list "FilePath".
 */
class PhotoItemSelectorActivity : BaseActivity() {
    private var imgNumber = 1
    private val paths = ArrayList<String>()
    private val selected = ArrayList<String>()

    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_selector, paths) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_photo_item).loadImage(item)
            holder.setGone(R.id.iv_photo_checked, !selected.contains(item))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_photo_item_selector

    override fun initArgs(bundle: Bundle?): Boolean {
        imgNumber = bundle?.getInt("imgNumber", 1) ?: 1
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.photo_select_title))
        titleBar.setRightText("完成")
        titleBar.setRightClickListener { finishWithSelection() }
        val list = findViewById<RecyclerView>(R.id.rv_photo_items)
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val path = paths[position]
            if (selected.contains(path)) {
                selected.remove(path)
            } else if (selected.size < imgNumber) {
                selected.add(path)
            } else {
                UIToast.showMessage("最多选择" + imgNumber + "张")
            }
            adapter.notifyItemChanged(position)
        }
    }

    override fun initData() {
        super.initData()
        contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { paths.add(it) }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun finishWithSelection() {
        if (selected.isEmpty()) {
            UIToast.showMessage("请选择图片")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("FilePath", selected))
        finish()
    }
}
