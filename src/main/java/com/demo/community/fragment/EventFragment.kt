/*
 * Shows one user's events as a two-column grid, with a sideways row of labels above it that
 * filters the grid. The user id comes from the fragment arguments, and the paging, label and
 * action state is kept in fields. Load-more taps and label clicks both call
 * PersonalScope.getEventList with that state and this fragment as the callback. onSuccess then
 * replaces or appends rows depending on the page number echoed back in the result Bundle. The host
 * pushes labels through updateLabel and a first batch of events through updateEvent, and can
 * toggle grid scrolling with enableScroll.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindFragment
import com.demo.common.base.ViewHolder
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.databinding.FragmentEventBinding
import com.demo.community.model.response.PersonalEvent
import com.demo.community.model.response.PersonalLabel
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.telvoto.baselibrary.utils.DisplayUtil
import com.lzy.okgo.model.Response
import java.io.Serializable

class EventFragment : BaseBindFragment<FragmentEventBinding>(), RequestCallBack, View.OnClickListener {

    private var auid = ""
    /**
     * Page number for the next request: load-more increments it and a label change resets it to 1.
     */
    private var page = 1
    private val CHEDKED = "1"
    /**
     * Adapter index of the clicked label, or -1 while none has been clicked, in which case the
     * label titled all_text is drawn as selected.
     */
    private var selectedPosition = -1
    private var tagId = ""
    /**
     * Sent with each request as the action; it becomes SEARCH after the first label change and
     * then stays so.
     */
    private var ACTION = ""
    private val SEARCH = "search"

    override fun init() {
        // If arguments or the key are missing, toString() on the null result yields the text
        // "null", which is then sent as auid.
        auid = arguments?.getString("auid").toString()
    }

    override fun loadData() {
        // One span in horizontal orientation puts all labels in a single row that scrolls
        // sideways.
        binding.personHomeLabelRv.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        binding.personHomeLabelRv.adapter = labelAdapter

        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The decoration is an inner class of eventAdapter, so it is created from that instance.
        binding.personHomeEventRv.addItemDecoration(eventAdapter.ItemDecoration())
        binding.personHomeEventRv.layoutManager = manager
        binding.personHomeEventRv.adapter = eventAdapter
        // Starts with nested scrolling off; the host can turn it on later through enableScroll.
        binding.personHomeEventRv.isNestedScrollingEnabled = false
        RvUtils.closeDefaultAnimator(binding.personHomeEventRv)
        // Only load-more is used here, so pull-to-refresh is turned off.
        binding.personHomeEventLayout.setEnableRefresh(false)

        //加载更多
        binding.personHomeEventLayout.setOnLoadMoreListener {
            // The page is raised before the request, and the response Bundle carries it back to
            // onSuccess to decide whether to append.
            page++
            PersonalScope.instance.getEventList(auid, tagId, page, ACTION, this)
        }

    }

    //控制recyclerview滑动
    fun enableScroll(enable: Boolean) {
        if (binding != null){
            binding.personHomeEventRv.isNestedScrollingEnabled = enable
        }
    }

    fun updateLabel(label: ArrayList<PersonalLabel.Data.Data_2>) {
        // An empty list only hides the row; the adapter keeps whatever labels it held before.
        if (label.size > 0) {
            labelAdapter.setList(label)
            binding.personHomeLabelRv.visibility = View.VISIBLE
        }else {
            binding.personHomeLabelRv.visibility = View.GONE
        }
    }


    private val labelAdapter =
        object :
            BaseQuickAdapter<PersonalLabel.Data.Data_2, LabelHolder>(R.layout.item_personal_home_label, ArrayList()) {
            override fun convert(holder: LabelHolder, item: PersonalLabel.Data.Data_2) {
            }

            override fun onBindViewHolder(holder: LabelHolder, position: Int) {
                val data_ = getData()[position]
                holder.setText(R.id.personal_home_label, data_.title)

                // && binds tighter than ||, so a label is selected when it is the clicked one, or
                // when nothing has been clicked yet and its title equals all_text.
                if (selectedPosition == -1 && data_.title == getString(R.string.all_text) ||
                        selectedPosition == position){
                    //选中
                    holder.setTextColor(R.id.personal_home_label, Color.parseColor("#3798F9"))
                    holder.setBackgroundResource(R.id.personal_home_label, R.drawable.shape_personal_home_label_check)
                }else {
                    //未选中
                    holder.setTextColor(R.id.personal_home_label, Color.parseColor("#666666"))
                    holder.setBackgroundResource(R.id.personal_home_label, R.drawable.shape_personal_home_label)
                }

                // onClick reads these two tags back to learn which label was tapped and at which
                // index.
                holder.itemView.setTag(R.id.item, data_)
                holder.itemView.setTag(R.id.position, position)
                holder.itemView.setOnClickListener(this@EventFragment)
            }
        }

    private val eventAdapter =
        object :
            BaseQuickAdapter<PersonalEvent.Data.Data_2, ViewHolder>(R.layout.item_personal_event, ArrayList()) {
            override fun convert(holder: ViewHolder, item: PersonalEvent.Data.Data_2) {
                // The default image is shown while the cover loads and also when loading fails.
                Glide.with(context).load(item.cover).placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default).into(holder.getView<ImageView>(R.id.item_event_icon))
                holder.setText(R.id.item_event_title, item.name)
                holder.setText(R.id.item_event_date, item.start_time + "~" + item.end_time)
                holder.itemView.setOnClickListener {
                    // Opens the event's url in the routed web page, with the event name as its
                    // title.
                    ARouter.getInstance().build("/ccmtv/webactivity").withString("title", item.name)
                        .withString("url", item.url).navigation()
                }
            }

            inner class ItemDecoration : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With two columns, even layout positions sit on the left and odd ones on the
                    // right: position 3 gets a 10dp left gap, while position 2 gets none.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.left = 0
                    } else {
                        outRect.left = DisplayUtil.dip2px(view.context, 10f)
                    }
                    outRect.bottom = DisplayUtil.dip2px(view.context, 20f)
                }
            }
        }

    override fun onSuccess(bundle: Bundle) {
        val serializable = bundle.getSerializable("data")
        serializable?.let {
            val data = it as ArrayList<PersonalEvent.Data.Data_2>
            // This local page shadows the field, so append-or-replace follows the page the request
            // was made with.
            val page = bundle.getInt("page")
            val action = bundle.getString("action")
            if (page == 1){
                eventAdapter.setList(data)
            }else {
                eventAdapter.addData(data)
            }
            binding.personHomeEventLayout.finishLoadMore()

            // The empty view is switched only for responses to label searches; other pages leave
            // it as it is.
            if (action == SEARCH){
                if (eventAdapter.data.size > 0){
                    showEmptyView(true)
                }else {
                    if (data.size == 0){
                        showEmptyView(false)
                    }
                }
            }
        }
    }

    /**
     * A failed request leaves the list as it was; the load-more footer is finished and a raised
     * page number is lowered again.
     */
    override fun onFailed(response: Response<String>?) {
        if (page > 1) page--
        binding.personHomeEventLayout.finishLoadMore()
    }

    fun updateEvent(bundle: Serializable?) {
        bundle?.let {
            val data = it as ArrayList<PersonalEvent.Data.Data_2>
            if (data.size > 0) {
                // Unlike onSuccess, this uses the field page, which is 1 until a load-more or
                // label click changes it.
                if (page == 1){
                    eventAdapter.setList(data)
                }else {
                    eventAdapter.addData(data)
                }
                binding.personHomeEventLayout.finishLoadMore()
            }else {
                // If an empty batch arrives while rows are already shown, paging is marked as
                // finished; with no rows at all, the empty view is shown and load-more is switched
                // off.
                if (eventAdapter.data.size > 0){
                    binding.personHomeEventLayout.finishLoadMoreWithNoMoreData()
                }else {
                    showEmptyView(false)
                    binding.personHomeEventLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    fun showEmptyView(show: Boolean){
        binding.personHomeEventEmptyView.triggerOkOrEmpty(show)
    }

    override fun onClick(view: View) {
        // The index stored by labelAdapter's onBindViewHolder.
        val intValue = view.getTag(R.id.position) as Int
        //如果是全部，再次点击不请求
        if (selectedPosition == -1 && intValue == 0){
            return
        }
        //判断位置是否改变，再次点击不请求
        if (selectedPosition != intValue){
            val data_ = view.getTag(R.id.item) as PersonalLabel.Data.Data_2
            data_.check = CHEDKED
            selectedPosition = intValue
            labelAdapter.notifyDataSetChanged()
            // A new label restarts paging from page 1 in SEARCH mode with its id; the id must be
            // non-null or !! throws.
            page = 1
            binding.personHomeEventLayout.setEnableLoadMore(true)
            binding.personHomeEventLayout.resetNoMoreData()
            tagId = data_.id!!
            ACTION = SEARCH
            PersonalScope.instance.getEventList(auid, tagId, page, ACTION, this)
        }
    }

    private class LabelHolder(itemView: View) : BaseViewHolder(itemView) {
        var content: TextView = itemView.findViewById<View>(R.id.personal_home_label) as TextView
    }

    companion object {

        /**
         * The auid stored here is read back by init.
         */
        fun newInstance(auid: String): EventFragment {
            val fragment = EventFragment()
            val bundle = Bundle()
            bundle.putString("auid", auid)
            fragment.arguments = bundle
            return fragment

        }

    }
}
