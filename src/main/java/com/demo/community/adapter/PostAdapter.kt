/*
 * Shows the media picked for a post in a grid: photos, mp4 videos, and an entry with an empty path
 * that acts as the add tile. onCreateViewHolder works out a square cell size and stores it in the
 * shared width field, and onBindViewHolder reuses that size for photos and the add tile, while
 * videos get a full-width frame 200dp tall. Taps on the image and on its close button both go to
 * the OnViewClick passed in, together with the holder's current position. The list helpers insert
 * before the last entry or check it, so the add tile is expected to stay at the end.
 */
package com.demo.community.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.demo.common.base.VBViewHolder
import com.demo.common.widget.OnViewClick
import com.demo.community.R
import com.demo.community.databinding.ItemPostImgBinding
import com.demo.community.model.request.PostResourceData
import com.telvoto.baselibrary.utils.DisplayUtil

class PostAdapter(
    val OnViewClick: OnViewClick
) : RecyclerView.Adapter<VBViewHolder<ItemPostImgBinding>>() {

    val data = mutableListOf<PostResourceData>()
    var width = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<ItemPostImgBinding> {
        val vb = ItemPostImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val params = vb.postImg.layoutParams
        // The cell is a third of the screen width after taking off 50dp and 12dp. For example, if
        // DisplayUtil gives 1080px for the screen and 150px and 36px for the two dp values, each
        // cell is (1080 - 150 - 36) / 3 = 298px square.
        width = (DisplayUtil.getScreenWidthPx(parent.context) - DisplayUtil.dip2px(parent.context, 50f) - DisplayUtil.dip2px(parent.context, 12f)) / 3
        params.width = width
        params.height = width
        return VBViewHolder(vb, vb.root)
    }

    override fun onBindViewHolder(holder: VBViewHolder<ItemPostImgBinding>, position: Int) {
        val vb = holder.vb as? ItemPostImgBinding
        val bean = data[position]
        // An empty path marks the add tile. Each branch sets its own scale type, size and icon
        // visibility, because a recycled holder may still carry the settings of a video or a
        // photo.
        if (bean.path.isEmpty()) {
            vb!!.postImg.setImageResource(R.drawable.add_img)
            vb!!.postImgClose.visibility = View.GONE
            vb!!.postImg.scaleType = ImageView.ScaleType.FIT_XY
            vb!!.postPlayImg.visibility = View.GONE
            val params = vb!!.postImg.layoutParams
            params.width = width
            params.height = width
        } else {
            vb!!.postImg.scaleType = ImageView.ScaleType.CENTER_CROP
            // Glide's frame() takes microseconds, so the preview shows the frame one second into
            // the video.
            if (bean.path.endsWith("mp4")) {
                Glide.with(holder.itemView.context)
                    .load(bean.path)
                    .frame(1000000)
                    .into(vb!!.postImg)
                val params = vb!!.postImg.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = DisplayUtil.dip2px(holder.itemView.context, 200f)
                vb!!.postPlayImg.visibility = View.VISIBLE
            } else {
                // For photos, type 1 loads the path and type 2 shows a fixed error image instead
                // of loading anything.
                if (bean.type == 1) {
                    Glide.with(holder.itemView.context).load(bean.path).into(vb!!.postImg)
                } else if (bean.type == 2) {
                    vb!!.postImg.setImageResource(R.mipmap.ic_empty_error)
                }
                vb!!.postPlayImg.visibility = View.GONE
                val params = vb!!.postImg.layoutParams
                params.width = width
                params.height = width
            }
            vb!!.postImgClose.visibility = View.VISIBLE
        }
        // layoutPosition is read when the tap happens, so the reported index stays correct after
        // inserts or removals that did not trigger a rebind. One listener serves both views and
        // tells them apart by the view it receives.
        vb!!.postImg.setOnClickListener {
            OnViewClick.onViewClick(it, holder.layoutPosition)
        }
        vb!!.postImgClose.setOnClickListener {
            OnViewClick.onViewClick(it, holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the whole list, and an empty list only clears it.
     */
    fun setData(list: MutableList<PostResourceData>) {
        this.data.clear()
        if (!list.isNullOrEmpty())
            this.data.addAll(list)
        notifyDataSetChanged()
    }

    fun setAddData(list: MutableList<PostResourceData>) {
        if (!list.isNullOrEmpty()) {
            // Inserts before the current last entry so the add tile stays at the end. data must
            // not be empty, because index -1 would throw. For example, with 2 photos and the tile
            // (3 items), adding 2 photos inserts them at index 2, the tile moves to index 4, and
            // the insertion starts at 5 - 2 - 1 = 2.
            this.data.addAll(this.itemCount - 1, list)
            this.notifyItemRangeInserted(itemCount - list.size - 1, list.size)
        }
    }

    /**
     * Appends only when the list is empty or its last entry has a path, so a second empty-path
     * tile is never added behind one that is already at the end.
     */
    fun addData(list: PostResourceData) {
        if (this.data.size == 0) {
            this.data.add(list)
            this.notifyItemInserted(this.itemCount - 1)
        } else if (this.data[this.itemCount - 1].path.isNotEmpty()) {
            this.data.add(list)
            this.notifyItemInserted(this.itemCount - 1)
        }
    }

    fun removeData() {
        // Drops the last entry, and throws if the list is empty.
        this.data.removeAt(this.itemCount - 1)
        this.notifyItemRemoved(this.itemCount)
    }

    fun clearData() {
        this.data.clear()
        this.notifyDataSetChanged()
    }

    /**
     * Adds 2.5dp on each side and 5dp below each cell. Because the class is inner, it is created
     * through an adapter instance.
     */
    inner class PostItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.right = DisplayUtil.dip2px(view.context, 2.5f)
            outRect.bottom = DisplayUtil.dip2px(view.context, 5f)
        }
    }
}
