/*
 * Shows a person's video collection as a row of label chips above a two-column video grid.
 * Choosing a chip resets paging and asks PersonalScope for that label's videos, and load-more asks
 * for the next page with the same auid, tagId and ACTION. Results come back through onSuccess (as
 * RequestCallBack) or are pushed in through updateVideo. Both flatten the groups into one Video
 * list: the first video of each group carries the group title, and odd-sized groups get an empty
 * Video so the next group starts on a new row. The video adapter hides those padding cells, and
 * the item decoration spaces the columns by even or odd position.
 */
package com.demo.community.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindFragment
import com.demo.common.base.ViewHolder
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.activityv2.FollowVideoDetailActivity
import com.demo.community.databinding.FragmentVideoCollectionBinding
import com.demo.community.model.response.PersonalLabel
import com.demo.community.model.response.VideoCollection
import com.demo.community.model.response.VideoCollection.Data.Data_2.Video
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.utils.DisplayUtil
import com.lzy.okgo.model.Response
import java.io.Serializable

class VideoFragment : BaseBindFragment<FragmentVideoCollectionBinding>(), RequestCallBack, View.OnClickListener {
    private var auid = ""
    /**
     * 1-based page number shared by load-more, onClick and updateVideo, which picks setList or
     * addData from this field. onSuccess uses the page echoed in its bundle instead.
     */
    private var page = 1

    private val CHEDKED = "1"

    /**
     * -1 means no chip has been tapped yet; the label adapter then highlights the chip whose title
     * equals the all_text string.
     */
    @JvmField
    var selectedPosition = -1
    private var tagId = ""
    /**
     * Empty until a chip is chosen, then SEARCH. It is sent to getVideoList and comes back as
     * "action", which onSuccess checks before touching the empty view.
     */
    private var ACTION = ""

    private val SEARCH = "search"
    override fun init() {
        auid = arguments?.getString("auid").toString()
    }

    override fun loadData() {
        // The label list is a one-row horizontal grid, and the videos use two vertical spans.
        // Refresh is disabled so only load-more fetches pages, and nested scrolling starts off
        // until enableScroll turns it on.
        binding.personHomeLabelRv.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.personHomeLabelRv.adapter = labelAdapter
        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.personHomeVideoRv.addItemDecoration(videoAdapter.FollowItemDecoration())
        binding.personHomeVideoRv.layoutManager = manager
        binding.personHomeVideoRv.adapter = videoAdapter
        binding.personHomeVideoRv.isNestedScrollingEnabled = false
        RvUtils.closeDefaultAnimator(binding.personHomeVideoRv)
        binding.personHomeVideoLayout.setEnableRefresh(false)
        // page is incremented before the request, so the first load-more asks for page 2.
        binding.personHomeVideoLayout.setOnLoadMoreListener {
            page++
            PersonalScope.instance.getVideoList(auid, tagId, page, ACTION, this@VideoFragment)
        }
    }

    fun enableScroll(enable: Boolean) {
        if (binding != null) {
            binding.personHomeVideoRv.isNestedScrollingEnabled = enable
        }
    }

    override fun onClick(view: View) {
        // The position and item tags are set on each chip in labelAdapter's onBindViewHolder.
        val position = view.getTag(R.id.position) as Int
        // With nothing selected yet, a tap on position 0 is ignored, and a tap on the chip that is
        // already selected also changes nothing.
        if (selectedPosition == -1 && position == 0) {
            return
        }
        if (selectedPosition != position) {
            val label = view.getTag(R.id.item) as PersonalLabel.Data.Data_2
            label.check = CHEDKED
            selectedPosition = position
            labelAdapter.notifyDataSetChanged()
            page = 1
            binding.personHomeVideoLayout.setEnableLoadMore(true)
            binding.personHomeVideoLayout.resetNoMoreData()
            // Throws NullPointerException if the label has no id.
            tagId = label.id!!
            ACTION = SEARCH
            PersonalScope.instance.getVideoList(auid, tagId, page, ACTION, this)
        }
    }

    /**
     * An empty list only hides the row; the adapter keeps its previous labels.
     */
    fun updateLabel(label: ArrayList<PersonalLabel.Data.Data_2>) {
        if (label.size > 0) {
            labelAdapter.setList(label)
            binding.personHomeLabelRv.visibility = View.VISIBLE
        } else {
            binding.personHomeLabelRv.visibility = View.GONE
        }
    }

    override fun onSuccess(bundle: Bundle) {
        // Returns without touching the list or the load-more state when the bundle has no "data".
        val list = bundle.getSerializable("data") as ArrayList<VideoCollection.Data.Data_2>? ?: return
        val page = bundle.getInt("page")
        val action = bundle.getString("action")
        val videoList = ArrayList<Video>()
        for (i in 0 until list.size) {
            val group: VideoCollection.Data.Data_2 = list[i]
            val videos = group.videos
            if (videos == null || videos.isEmpty()) continue
            // Example: groups of 3 and 2 give A1(title), A2(""), A3, pad, B1(title), B2(""). That
            // is six items in rows [A1,A2], [A3,pad], [B1,B2].
            videos[0].tag_name = group.title
            // An empty tag on the second video makes its tag view INVISIBLE rather than GONE, so
            // it takes the same height as the titled first cell in that row.
            if (videos.size > 1) videos[1].tag_name = ""
            videoList.addAll(videos)
            // pad odd-sized groups so the next group starts on a new grid row
            if (videos.size % 2 == 1) videoList.add(Video("", "", "", "", "", "", "", "", "", 0))
        }
        if (page == 1) {
            videoAdapter.setList(videoList)
        } else {
            videoAdapter.addData(videoList)
        }
        binding.personHomeVideoLayout.finishLoadMore()
        // Only SEARCH responses change the empty view. It gets true when the adapter holds items
        // and false only when the response had no groups, and it is left unchanged when every
        // group was empty.
        if (action == SEARCH) {
            if (videoAdapter.data.size > 0) {
                showEmptyView(true)
            } else if (list.size == 0) {
                showEmptyView(false)
            }
        }
    }

    /**
     * Unlike onSuccess, this uses the page field to choose between replacing and appending.
     */
    fun updateVideo(bundle: Serializable?) {
        if (bundle != null) {
            val list = bundle as ArrayList<VideoCollection.Data.Data_2>
            if (list.size > 0) {
                val videoList = ArrayList<Video>()
                for (i in list.indices) {
                    val group = list[i]
                    val videos = group.videos
                    if (videos != null && videos.isNotEmpty()) {
                        videos[0].tag_name = group.title
                        if (videos.size > 1) videos[1].tag_name = ""
                        videoList.addAll(videos)
                        // pad odd-sized groups so the next group starts on a new grid row
                        if (videos.size % 2 == 1) videoList.add(Video("", "", "", "", "", "", "", "", "", 0))
                    }
                }
                if (page == 1) {
                    videoAdapter.setList(videoList)
                } else {
                    videoAdapter.addData(videoList)
                }
                binding.personHomeVideoLayout.finishLoadMore()
            } else {
                // An empty result after earlier items marks the end of paging. With no items at
                // all, it shows the empty view and turns load-more off.
                if (videoAdapter.data.size > 0) {
                    binding.personHomeVideoLayout.finishLoadMoreWithNoMoreData()
                } else {
                    showEmptyView(false)
                    binding.personHomeVideoLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    fun showEmptyView(show: Boolean) {
        binding.personHomeVideoEmptyView.triggerOkOrEmpty(show)
    }

    override fun onFailed(response: Response<String>?) {
        if (page > 1) page--
        binding.personHomeVideoLayout.finishLoadMore(false)
    }
    private val labelAdapter = object : BaseQuickAdapter<PersonalLabel.Data.Data_2, LabelHolder>(R.layout.item_personal_home_label, ArrayList()) {
        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            val label = data[position]
            holder.setText(R.id.personal_home_label, label.title)
            // && binds tighter than ||, so a chip is highlighted if it is the selected one, or if
            // nothing is selected and its title matches all_text.
            if (selectedPosition == -1 && label.title == getString(R.string.all_text) || selectedPosition == position) {
                holder.setTextColor(R.id.personal_home_label, Color.parseColor("#3798F9"))
                holder.setBackgroundResource(R.id.personal_home_label, R.drawable.shape_personal_home_label_check)
            } else {
                holder.setTextColor(R.id.personal_home_label, Color.parseColor("#666666"))
                holder.setBackgroundResource(R.id.personal_home_label, R.drawable.shape_personal_home_label)
            }
            holder.itemView.setTag(R.id.item, label)
            holder.itemView.setTag(R.id.position, position)
            // Every chip routes its clicks to the fragment's onClick, which reads the tags set
            // just above.
            holder.itemView.setOnClickListener(this@VideoFragment)
        }

        override fun convert(holder: LabelHolder, item: PersonalLabel.Data.Data_2) {}
    }

    class LabelHolder internal constructor(itemView: View) : BaseViewHolder(itemView) {
        var content: TextView = itemView.findViewById<View>(R.id.personal_home_label) as TextView
    }

    private val videoAdapter = object : BaseQuickAdapter<Video, ViewHolder>(R.layout.item_video_collection, ArrayList<Video>()) {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val video = data[position]
            // A non-empty tag is VISIBLE and a null tag is GONE. An empty tag is INVISIBLE, except
            // on a padding cell past position 0 whose previous item has a null or empty tag, which
            // is GONE. Example: the pad after A3 follows an item with a null or empty tag, so its
            // tag view is GONE.
            val visibility = if (video.tag_name != null) {
                if (video.tag_name != "") {
                    View.VISIBLE
                } else if (video.title == "" && position > 0) {
                    val previous = data[position - 1]
                    if (previous.tag_name.isNullOrEmpty()) View.GONE else View.INVISIBLE
                } else {
                    View.INVISIBLE
                }
            } else {
                View.GONE
            }
            // Padding cells have both an empty tag and an empty title; the whole cell is hidden,
            // but it still takes an adapter position, which keeps the next group at an even index.
            val isTagEmpty = video.tag_name == "" && video.title == ""
            holder.getView<TextView>(R.id.item_video_tag_name).visibility = visibility
            if (isTagEmpty) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.setText(R.id.item_video_tag_name, video.tag_name)
                val view = holder.getView<ImageView>(R.id.item_video_icon)
                Glide.with(context).load(video.cover).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(view)
                holder.setText(R.id.item_video_title, video.title)
                holder.setText(R.id.tv_vc_creatime, video.create_time)
                // Opens the video detail screen with this video's dongtai_id and the community
                // source value.
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("dongtai_id", video.dongtai_id)
                    bundle.putString("FROMTAG", SourceEnum.SOURCE_CONMUNITY.value)
                    BaseActivity.runActivity(context, FollowVideoDetailActivity::class.java, bundle)
                }
            }
        }

        override fun convert(holder: ViewHolder, item: Video) {}

        inner class FollowItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even layout positions are the left column and odd ones get a 10dp left gap,
                // which holds only because padding keeps each group starting at an even position.
                // Every cell gets a 10dp bottom gap.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = DisplayUtil.dip2px(view.context, 10f)
                }
                outRect.bottom = DisplayUtil.dip2px(view.context, 10f)
            }
        }
    }

    companion object {
        /**
         * Stores auid in the arguments, and init reads it back from there.
         */
        fun newInstance(auid: String): VideoFragment {
            val fragment = VideoFragment()
            val args = Bundle()
            args.putString("auid", auid)
            fragment.arguments = args
            return fragment
        }
    }
}
