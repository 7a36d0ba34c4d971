/*
 * Shows a user's posts in a paged list, filtered by a horizontal row of tag labels, and handles
 * likes, collects, sharing and navigation for each post row. A label tap sets tagId, page and
 * ACTION, then calls PersonalScope.instance.getDynamicList. Results come back through
 * onSuccess, which replaces the list on page 1 and appends on later pages. Load-more on the
 * refresh layout raises page and repeats the same request with the current tag and action.
 * updateLabel and updateDynamic let outside code push labels and a list directly, and a broadcast
 * receiver registered in init writes new comment counts into the row the adapter last recorded.
 */
package com.demo.community.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindFragment
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.adapter.HomeDynamicAdapter
import com.demo.community.databinding.FragmentDynamicBinding
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.response.Follow_modelv2
import com.demo.community.model.response.PersonalDynamic
import com.demo.community.model.response.PersonalLabel
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.demo.community.wiget.AliVideoHelper
import com.demo.community.wiget.AutoPlayTool
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import org.json.JSONObject

/**
 * Serves as the request callback for list loads, the click listener for every label view and the
 * child-click listener for post rows, so all three paths share page, tagId, ACTION and
 * selectedPosition.
 */
class DynamicFragment : BaseBindFragment<FragmentDynamicBinding>(), RequestCallBack, View.OnClickListener,
    OnItemChildClickListener {

    companion object {

        /**
         * Stores auid in the arguments bundle under the same key that init reads back.
         */
        fun newInstance(auid: String) =
            DynamicFragment().apply {
                arguments = Bundle().apply {
                    putString("auid", auid)
                }
            }
    }

    private lateinit var aliVideoHelper: AliVideoHelper
    private lateinit var autoPlayTool: AutoPlayTool
    private lateinit var dynamicAdapter: HomeDynamicAdapter
    private lateinit var communityLogic: CommunityLogicv2

    /**
     * Filled in init from the arguments; toString is called on a nullable String, so a missing
     * argument becomes the text null rather than an empty string.
     */
    private var auid: String = ""
    /**
     * Page of the latest request; it is reset to 1 for a new label or after a post or forward
     * returns, and raised by one on each load-more.
     */
    private var page: Int = 1
    /**
     * Value written to a label's check field when that label becomes the selected one.
     */
    private val CHEDKED = "1"
    /**
     * Index of the selected label, or -1 until the user picks one; while it is -1, the label
     * titled with all_text is drawn as selected.
     */
    var selectedPosition = -1
    private var tagId: String = ""
    /**
     * Empty until a label is chosen, then SEARCH; onSuccess changes the empty view only when the
     * returned action equals SEARCH.
     */
    private var ACTION: String = ""
    private val SEARCH = "search"

    /**
     * FollowTag, labelAdapter and refreshReceiver are property initializers, so they already exist
     * when this setup runs.
     */
    override fun init() {
        auid = arguments?.getString("auid").toString()
        binding.personHomeLabelRv.layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        binding.personHomeLabelRv.adapter = labelAdapter

        aliVideoHelper = AliVideoHelper(_mActivity)
        // The autoplay tool shares one AliVideoHelper and the FollowTag value with the adapter
        // built below.
        autoPlayTool = AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(FollowTag)

        dynamicAdapter = HomeDynamicAdapter(aliVideoHelper, FollowTag)
        binding.personHomeDynamicRv.layoutManager = LinearLayoutManager(context)
        binding.personHomeDynamicRv.adapter = dynamicAdapter
        binding.personHomeDynamicRv.addItemDecoration(dynamicAdapter.FollowItemDecoration("act"))
        // Nested scrolling starts off here; enableScroll switches it later.
        binding.personHomeDynamicRv.isNestedScrollingEnabled = false
        RvUtils.closeDefaultAnimator(binding.personHomeDynamicRv)
        // Pull-to-refresh is turned off, so this layout uses only load-more.
        binding.personHomeDynamicLayout.setEnableRefresh(false)
        communityLogic = CommunityLogicv2()
        dynamicAdapter.setOnItemChildClickListener(this)
        // Listens for position_home broadcasts, which refreshReceiver handles.
        val intent = IntentFilter()
        intent.addAction("position_home")
        _mActivity.registerReceiver(refreshReceiver, intent)

    }

    override fun onDestroyView() {
        _mActivity.unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    fun enableScroll(enable: Boolean) {
        if (binding != null) {
            binding.personHomeDynamicRv.isNestedScrollingEnabled = enable
        }
    }

    /**
     * Handles taps on label views, reading the position and item from the tags set in
     * labelAdapter.onBindViewHolder.
     */
    override fun onClick(view: View) {
        var index = view.getTag(R.id.position) as Int
        // With nothing selected yet, a tap on the first label does nothing; a second tap on the
        // selected label is also ignored by the next check.
        if (selectedPosition == -1 && index == 0) return
        // Example: with selectedPosition 2, a tap at 0 gives label 0 check 1, sets
        // selectedPosition to 0, page to 1, tagId to its id and ACTION to search, then requests
        // page 1.
        if (selectedPosition != index) {
            var item = view.getTag(R.id.item) as PersonalLabel.Data.Data_2
            item.check = CHEDKED
            selectedPosition = index
            // Rebinds every label, so the old label loses its highlight and the new one gains it.
            labelAdapter.notifyDataSetChanged()
            page = 1
            binding.personHomeDynamicLayout.setEnableLoadMore(true)
            binding.personHomeDynamicLayout.resetNoMoreData()
            tagId = item.id!!
            ACTION = SEARCH
            PersonalScope.instance.getDynamicList(auid, tagId, page, ACTION, this)
        }
    }

    override fun loadData() {
        // Each load-more raises page before the request, so two loads from page 1 ask for page 3;
        // onSuccess then appends the rows.
        binding.personHomeDynamicLayout.setOnLoadMoreListener {
            page += 1
            PersonalScope.instance.getDynamicList(auid, tagId, page, ACTION, this)
        }
    }

    /**
     * These getters expose the tag, page and action that list requests currently use.
     */
    fun getTagId(): String {
        return tagId
    }

    fun getPage(): Int {
        return page
    }

    fun getAction(): String {
        return ACTION
    }

    /**
     * Replaces the labels and shows the row only when there is at least one; an empty list hides
     * the row without clearing the adapter.
     */
    fun updateLabel(label: ArrayList<PersonalLabel.Data.Data_2>) {
        if (label.size > 0) {
            labelAdapter.setList(label)
            binding.personHomeLabelRv.visibility = View.VISIBLE
        } else {
            binding.personHomeLabelRv.visibility = View.GONE
        }
    }

    /**
     * Unlike onSuccess, this always replaces the list rather than appending to it.
     */
    fun updateDynamic(list: ArrayList<PersonalDynamic.Data.Data_2>, tcount: String) {
        if (list.size > 0) {
            binding.personHomeCount.text =
                _mActivity.getString(R.string.all_text) + "($tcount)"
            binding.personHomeCount.visibility = View.VISIBLE
            dynamicAdapter.setList(list)
            binding.personHomeDynamicLayout.finishLoadMore()
        } else {
            // An empty result with rows already shown ends load-more; with no rows at all, the
            // count is hidden, load-more is disabled and the empty view gets false.
            if (dynamicAdapter.data.size > 0) {
                binding.personHomeDynamicLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.personHomeCount.visibility = View.GONE
                binding.personHomeDynamicLayout.setEnableLoadMore(false) // 禁止加载更多
                showEmptyView(false)
            }
        }

    }

    /**
     * Reads data, page, tcount and action from the bundle; when the data entry is null, the screen
     * is left as it is.
     */
    override fun onSuccess(bundle: Bundle) {
        var data = bundle.getSerializable("data") as ArrayList<PersonalDynamic.Data.Data_2>?
        if (data != null) {
            var currentPage = bundle.getInt("page")
            var tcount = bundle.getString("tcount")
            var action = bundle.getString("action")
            // Page 1 replaces the list and any later page appends, so page 3 adds its rows after
            // those of pages 1 and 2.
            if (currentPage == 1) {
                dynamicAdapter.setList(data)
            } else {
                dynamicAdapter.addData(data)
            }
            // For search results only: the flag is true when the adapter holds any rows, and false
            // when both the adapter and this response are empty.
            if (action == SEARCH) {
                if (dynamicAdapter.data.size > 0) {
                    showEmptyView(true)
                } else if (data.size == 0) {
                    showEmptyView(false)
                }
            }
            binding.personHomeDynamicLayout.finishLoadMore()
            // The count comes from tcount in the response, so a tcount of 12 shows all_text
            // followed by (12).
            binding.personHomeCount.text = "${context?.resources?.getString(R.string.all_text)}($tcount)"
            binding.personHomeCount.visibility = View.VISIBLE
        }
    }

    override fun onFailed(response: Response<String>?) {
        if (page > 1) page -= 1
        binding.personHomeDynamicLayout.finishLoadMore(false)
    }

    /**
     * Passes the flag straight to triggerOkOrEmpty on the empty view.
     */
    fun showEmptyView(show: Boolean) {
        binding.personHomeDynamicEmptyView.triggerOkOrEmpty(show)
    }

    /**
     * Every child action needs a logged-in user; with no uid, the login screen opens and nothing
     * else runs.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (Utils.getUid().isNullOrEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        var item: PersonalDynamic.Data.Data_2 = dynamicAdapter.getItem(position)

        when (view.id) {
            R.id.item_follow_lick -> {
                communityLogic.likeCollect(Utils.getUid()!!, item.dongtaiId!!,
                    "like", object : CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            // Shows the response's data.msg as a toast; a message containing 取消
                            // (cancel) sends payload -1 instead of 1, so the row rebinds as a
                            // withdrawn like.
                            val jsonObject = JSONObject(result.toString())
                            var data = jsonObject.getJSONObject("data")
                            var msg = data["msg"].toString()
                            UIToast.showMessage(msg)
                            if (!msg.contains("取消")) {
                                dynamicAdapter.notifyItemChanged(position, "1")
                            } else {
                                dynamicAdapter.notifyItemChanged(position, "-1")
                            }
                        }
                    })
            }

            R.id.item_follow_collect -> {
                communityLogic.likeCollect(Utils.getUid()!!, item.dongtaiId!!, "collect",
                    object : CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            val jsonObject = JSONObject(result.toString())
                            var data = jsonObject.getJSONObject("data")
                            var msg = data["msg"].toString()
                            UIToast.showMessage(msg)
                            // Same rule as for likes, with payloads 2 and -2 for collects.
                            if (!msg.contains("取消")) {
                                dynamicAdapter.notifyItemChanged(position, "2")
                            } else {
                                dynamicAdapter.notifyItemChanged(position, "-2")
                            }
                        }
                    })
            }

            R.id.item_follow_share -> {
                // The title is the post's HTML content as plain text; empty content falls back to
                // newname, and text over 40 characters is cut to its first 39, so 50 characters
                // become 39.
                var title = HtmlCompat.fromHtml(item.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    .toString()
                if ((item.content ?: "").isEmpty()) title =
                    "${item.newname}"
                else if (title.length > 40) title = title.substring(0, 39)
                // Builds a Follow_modelv2 copy of the post, which is passed on to the forward
                // screen if the community share item is picked.
                var myitem = Follow_modelv2.Data.Data_2()
                myitem.type =
                    "${item.type}"
                myitem.content = item.content
                myitem.dongtaiId = item.dongtaiId!!
                myitem.imgurls = item.imgurls as List<String>?
                myitem.mvinfo?.videoImgurl =
                    "${item.mvinfo?.videoImgurl}"
                var content = "${item.newname}" + "发布了一条内容，邀请您来看"
                var imgUrl = "${item.icon}"
                newshare(
                    title,
                    content,
                    imgUrl,
                    item.shareurl ?: "",
                    myitem
                )

            }

            R.id.play_img -> {
                // Hands the row position, tag and adapter to the video helper so playback starts
                // on that row.
                aliVideoHelper.setPlayPositionAndTag(position, FollowTag, adapter)
            }

            R.id.follow_img -> { //头像
                // A yz value of 0 blocks opening the author's home page and shows the
                // forbidden-account toast instead.
                if (item.yz != "0") {
                    val bundle = Bundle()
                    bundle.putString("auid", item.uid)
                    BaseActivity.runActivity(getContext(), PersonalHomeActivity::class.java, bundle)
                } else {
                    UIToast.showMessage(R.string.personal_home_account_forbidden)
                }
            }

            R.id.item_follow_view -> {
                ARouter.getInstance().build("/community/FollowDetailsV2Activity")
                    .withString("id", item.dongtaiId)
                    .withString("yz", item.yz).withInt("cate", 1).withBoolean(
                        "iscreatetag",
                        true
                    ).navigation()
            }
        }
        // Runs after every child action except the login redirect; refreshReceiver later updates
        // the row reported by getCheckIndex.
        dynamicAdapter.setPosition(position)
    }


    /**
     * Reloads page 1 with the current tag and action after a post of postType 2 returns under
     * request code 1001, or after a forward started from newshare returns with TRANSMIT_CODE.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                var type = data?.getIntExtra("postType", 0)
                if (type == 2) {
                    // 刷新数据
                    page = 1
                    PersonalScope.instance.getDynamicList(auid, tagId, page, ACTION, this)
                }
            } else if (requestCode == TRANSMIT_CODE) {
                // 转发发布成功
                page = 1
                PersonalScope.instance.getDynamicList(auid, tagId, page, ACTION, this)
            }
        }
    }

    /**
     * Holder type for labelAdapter; content is looked up here, but binding goes through setText on
     * the same id.
     */
    class LabelHolder(itemView: View) : BaseViewHolder(itemView) {
        var content: TextView = itemView.findViewById<View>(R.id.personal_home_label) as TextView
    }

    /**
     * Binding happens in onBindViewHolder rather than convert, so each label view also gets its
     * item and position tags and this fragment as its click listener.
     */
    private val labelAdapter =
        object :
            BaseQuickAdapter<PersonalLabel.Data.Data_2, LabelHolder>(
                R.layout.item_personal_home_label,
                ArrayList()
            ) {
            override fun convert(holder: LabelHolder, item: PersonalLabel.Data.Data_2) {

            }

            override fun onBindViewHolder(holder: LabelHolder, position: Int) {
                var item = data[position]
                holder.setText(R.id.personal_home_label, item.title)
                // A label is highlighted when it is at the selected index, or when nothing is
                // selected and its title equals all_text.
                if ((selectedPosition == -1 && item.title == getString(R.string.all_text)) || selectedPosition == position) {
                    holder.setTextColor(R.id.personal_home_label, Color.parseColor("#3798F9"))
                    holder.setBackgroundResource(
                        R.id.personal_home_label,
                        R.drawable.shape_personal_home_label_check
                    )
                } else {
                    holder.setTextColor(R.id.personal_home_label, Color.parseColor("#666666"))
                    holder.setBackgroundResource(
                        R.id.personal_home_label,
                        R.drawable.shape_personal_home_label
                    )
                }
                holder.itemView.setTag(R.id.item, item)
                holder.itemView.setTag(R.id.position, position)
                holder.itemView.setOnClickListener(this@DynamicFragment)
            }
        }

    // 接收评论数更新
    private val refreshReceiver = object : BroadcastReceiver() {
        // Reads comment_count from position_home broadcasts, writes it into the row given by
        // getCheckIndex and rebinds that row; null or empty counts are ignored.
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if ("position_home" == intent.action) {
                var likePosition = intent.getStringExtra("comment_count")
                if (likePosition == null || likePosition == "") return
                var mdata = dynamicAdapter.data
                mdata[dynamicAdapter.checkIndex].commentnum = likePosition
                dynamicAdapter.notifyItemChanged(dynamicAdapter.checkIndex)
            }


        }
    }


    /**
     * Tag shared by the adapter, the autoplay tool and the video helper calls; it is set when the
     * instance is built, before init runs.
     */
    private val FollowTag = "BaseFolow"
    /**
     * Request code for the forward screen, matched in onActivityResult.
     */
    private val TRANSMIT_CODE = 1002

    /**
     * A new share sheet is created on every newshare call.
     */
    private lateinit var shareUI: ShareUI

    /**
     * Opens the share sheet with seven targets; each item type maps to one branch below, and the
     * sheet closes after any pick.
     */
    fun newshare(
        title: String,
        content: String,
        picUrl: String,
        detailUrl: String,
        myitem: Follow_modelv2.Data.Data_2
    ) {
        shareUI = ShareUI(_mActivity)
        shareUI.show()
        var list: ArrayList<ShareItem> = ArrayList<ShareItem>()
        var qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        var qqZone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        var wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        var wxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        var weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        var link = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

        var community = ShareItem(R.drawable.friend_circle, "社区", 8)
        list.add(wxFriend)
        list.add(wxCircle)
        list.add(qq)
        list.add(weibo)
        list.add(qqZone)
        list.add(link)
        list.add(community)

        shareUI.setShareData(list)
        shareUI.setOnItemClickListener {
            val shareHelper = ShareHelper()
            // The callbacks are empty, so share results are not reported back.
            val listener = object : PlatformActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {}
                override fun onError(
                    platform: Platform?,
                    action: Int,
                    throwable: Throwable
                ) {
                }

                override fun onCancel(platform: Platform?, action: Int) {}
            }
            shareHelper.initConfig(listener, null)
            when (it.type) {
                1 -> shareHelper.shareQQ(title, content, picUrl, detailUrl)
                2 -> shareHelper.shareQZone(title, content, picUrl, detailUrl)
                3 -> shareHelper.share2WxFriend(
                    title,
                    content,
                    picUrl,
                    detailUrl
                )

                4 -> shareHelper.share2WxCircle(title, content, picUrl, detailUrl)
                5 -> shareHelper.share2Weibo(title, content + detailUrl, picUrl)
                6 -> {
                    // Copies only the detail URL, then confirms with a toast.
                    shareHelper.copy2Clipboard(_mActivity, detailUrl)
                    UIToast.showMessage("已经复制到剪切板")
                }

                // Opens the forward screen with the copied post and waits for a result, so
                // onActivityResult reloads the list on return.
                8 -> ARouter.getInstance()
                    .build("/community/PostForwardV2Activity")
                    .withSerializable("resultData", myitem)
                    .navigation(_mActivity, TRANSMIT_CODE)
            }
            shareUI.dismiss()
        }


    }


}
