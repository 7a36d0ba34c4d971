/*
 * Shows a paged community feed in a RecyclerView with pull-to-refresh and load-more, a row of
 * recommended accounts above it, and inline video autoplay driven by scrolling. init builds the
 * adapter and the AliVideoHelper/AutoPlayTool pair, then wires the refresh, scroll, broadcast and
 * radio-group listeners. loadData starts two independent requests: getData fetches one page of
 * posts into the adapter, and getHotOffice rebuilds the recommendation row. The fields page, cate,
 * leftindex and topindex are shared request state, so any full reload sets page to 1 first.
 * Screens opened with request codes 1001 and 1002 reload the list when they return RESULT_OK, and
 * the receiver registered in init is unregistered in onDestroyView.
 */
package com.demo.community.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.common.databinding.EmpViewBinding
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.adapter.BaseFollowAdapterv2
import com.demo.community.databinding.FragmentFollowv2Binding
import com.demo.community.databinding.ItemFollowv2ImgtxtBinding
import com.demo.community.databinding.LayoutComuityRecommendBinding
import com.demo.community.model.CommunityLogicv2
import com.demo.community.model.response.Follow_modelv2
import com.demo.community.model.response.HotOfficeBean
import com.demo.community.wiget.AliVideoHelper
import com.demo.community.wiget.AutoPlayTool
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * The fragment is its own listener for adapter item clicks, item child clicks, the empty view's
 * bottom button and the top radio group, so those callbacks below all share this instance's state.
 */
class FollowV2Fragment : BaseBindFragment<FragmentFollowv2Binding>(), OnItemClickListener,
    OnItemChildClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private lateinit var shareUI: ShareUI //分享ui
    private val FollowTag = "BaseFolow"
    /**
     * Records the last clicked row; onItemClick sets it before opening the detail screen.
     */
    private var checkPosition = -1
    /**
     * One-based page number sent with every list request; onLoadMore increments it before
     * fetching, and refresh, the radio group and activity results reset it to 1.
     */
    private var page = 1 // 列表页数
    private lateinit var communityLogic: CommunityLogicv2
    private lateinit var follow_adapter: BaseFollowAdapterv2
    private lateinit var empViewBinding: EmpViewBinding // 空布局ui
    private var act = ""

    private var uid = ""
    /**
     * cate "1" also sends leftindex and topindex with the list request; cate "3" hides the top bar
     * and recommendations and shows the total count instead.
     */
    private var cate = "1"
    /**
     * Changed only by onCheckedChanged, as "0", "1" or "2", and sent only when cate is "1".
     */
    private var topindex = "0"
    private var leftindex = "0"
    private var yz = ""

    companion object {
        /**
         * Stores the values under the same keys that init reads back from arguments, so a key
         * renamed here must also be renamed there.
         */
        fun newInstance(
            act: String = "dynamicHall",
            cate: String,
            uid: String,
            leftindex: String = ""
        ): FollowV2Fragment {
            val bundle = Bundle()
            bundle.putString("act", act)
            bundle.putString("cate", cate)
            bundle.putString("uid", uid)
            bundle.putString("leftindex", leftindex)
            val fragment = FollowV2Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var aliVideoHelper: AliVideoHelper
    private lateinit var autoPlayTool: AutoPlayTool
    private lateinit var recommendBinding: LayoutComuityRecommendBinding
    override fun init() {
        act = arguments?.getString("act").toString()

        uid = arguments?.getString("uid").toString()
        cate = arguments?.getString("cate").toString()
        leftindex = arguments?.getString("leftindex").toString()
        yz = arguments?.getString("yz").toString()

        // With cate "3" the top tabs and recommendation block are hidden and tvTotal, filled by
        // getData, is shown.
        if ("3" == cate) {
            binding.hsTop.visibility = View.GONE
            binding.llRecomd.root.visibility = View.GONE
            binding.tvTotal.visibility = View.VISIBLE
        }
        recommendBinding = LayoutComuityRecommendBinding.inflate(layoutInflater)
        aliVideoHelper =
            AliVideoHelper(_mActivity)
        autoPlayTool =
            AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        // The tool, the adapter and setPlayPositionAndTag all receive the same helper and the same
        // FollowTag, so they address one shared player.
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(FollowTag)
        follow_adapter = BaseFollowAdapterv2(aliVideoHelper, FollowTag)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.followRv.layoutManager = linearLayoutManager
        binding.followRv.adapter = follow_adapter
        // Turns off nested scrolling for the list, so it does not hand scroll deltas to its
        // parent.
        binding.followRv.isNestedScrollingEnabled = false
        binding.followRv.addItemDecoration(follow_adapter.FollowItemDecoration(act))
        RvUtils.closeDefaultAnimator(binding.followRv)

        communityLogic = CommunityLogicv2()

        follow_adapter.setOnItemClickListener(this)
        follow_adapter.setOnItemChildClickListener(this)
        // The empty view is inflated once and reused; loadData rewrites its text and button on
        // every load.
        empViewBinding = EmpViewBinding.inflate(layoutInflater, null, false)
        follow_adapter.setEmptyView(empViewBinding.root)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to the first page and clears the no-more-data flag, so load-more works
                // again after the end of the list was reached.
                page = 1
                binding.refreshLayout.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page++
                loadData()
            }
        })
        binding.followRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay picks the item to play only once scrolling stops; onScrolled below lets
                // the tool deactivate playback while the list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayTool.onActiveWhenNoScrolling(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                autoPlayTool.onScrolledAndDeactivate(recyclerView, linearLayoutManager)
            }
        })
        //广播
        val intentFilter = IntentFilter()
        // Either action reloads the list from page 1 through loadData.
        intentFilter.addAction("position_home")
        intentFilter.addAction("refresh_home")
        // Registered on the host activity; onDestroyView must unregister it or the receiver
        // outlives the view.
        _mActivity.registerReceiver(mBroadcastReceiver, intentFilter)

        binding.rgFollowv2Top.setOnCheckedChangeListener(this)

        // Opens the current user's own personal home with their uid as auid.
        binding.tvGotomyhome.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("auid", Utils.getUid())
            BaseActivity.runActivity(context, PersonalHomeActivity::class.java, bundle, true)
        }
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                "position_home", "refresh_home" -> {
                    page = 1
                    binding.refreshLayout.resetNoMoreData()
                    loadData()
                }
            }
        }
    }

    /**
     * Both requests run asynchronously, so the empty-view text below is set before either response
     * arrives.
     */
    override fun loadData() {
        getData()
        getHotOffice()

        val uid = Utils.getUid()
        // An empty uid means no login: the empty view asks the user to log in, and its bottom
        // button is handled in onClick.
        if (uid.isEmpty()) {
            empViewBinding.empText.text = "您需要登录账号才能查看更多内容"
            empViewBinding.empTvBottom.visibility = View.VISIBLE
            empViewBinding.empTvBottom.setOnClickListener(this)
        } else {
            empViewBinding.empText.text = "暂无数据"
            empViewBinding.empTvBottom.visibility = View.GONE
        }
    }

    /**
     * 获取列表数据
     */

    private fun getData() {
        // The loading dialog is hidden either in the finally block of onSuccess or in onError.
        showLoadingDialog(false)
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", act)
        json.put("cate", cate)
        json.put("page", page)
        // leftindex and topindex are sent only for cate "1".
        if ("1" == cate) {
            json.put("leftindex", leftindex)
            json.put("topindex", topindex)
        }
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    val follow_model = JSON.parseObject(result, Follow_modelv2::class.java)
                    if ("200" == follow_model.code) {
                        // An empty later page leaves the adapter unchanged; an empty first page
                        // clears it, so the empty view shows.
                        if (page == 1 || follow_model.data.data.isNotEmpty()) {
                            binding.tvTotal.text = String.format("全部（%s)", follow_model.data.tcount)
                            // Page 1 replaces the whole list; later pages are appended to it.
                            if (page == 1) {//第一页
                                follow_adapter.setList(follow_model.data.data)
                            } else {//非第一页
                                follow_adapter.addData(follow_model.data.data)
                            }
                        }
                    }
                    //没有更多数据
                    if (follow_model.data.data.size < 10) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                } catch (e: Exception) {
                    LogUtil.e("卡卡西数据异常", e.message.toString())
                } finally {
                    // The finally block runs even when parsing throws, so the dialog and both
                    // refresh indicators always stop.
                    hideLoadingDialog()
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // finishRefresh(false) ends the pull-to-refresh animation as failed; a failed later
                // page is stepped back so it is requested again.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh(false)
                hideLoadingDialog()
            }
        })
    }

    /**
     * 添加推荐内容
     */
    private fun getHotOffice() {
        // Uses the same endpoint as getData with act "getHotOffice" to fetch the recommended
        // accounts.
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "getHotOffice")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    val official =
                        JSON.parseObject(result, HotOfficeBean::class.java)
                    if ("200" == official.code) {
                        // The row is cleared before rebuilding, so repeated calls from the refresh
                        // icon do not duplicate entries.
                        binding.llRecomd.llFgflowTj.removeAllViews()
                        for (dataOfficial in official.data.data) {
                            val nestBinding =
                                ItemFollowv2ImgtxtBinding.inflate(layoutInflater)
                            nestBinding.tvComuName.text = dataOfficial.truename
                            Glide.with(_mActivity)
                                .load(dataOfficial.icon)
                                .placeholder(R.mipmap.img_default2)
                                .into(nestBinding.ivComuHeadimg)
                            // Each avatar opens the personal home of that recommended account.
                            nestBinding.ivComuHeadimg.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("auid", dataOfficial.uid)
                                BaseFragment.runActivity(
                                    this@FollowV2Fragment.context,
                                    PersonalHomeActivity::class.java,
                                    bundle
                                )
                            }
                            // A 5dp wide, 1px high divider shown only between children spaces the
                            // avatars out without leading or trailing gaps.
                            val drawable = GradientDrawable()
                            drawable.setSize(Utils.dp2px(_mActivity, 5F), 1)
                            binding.llRecomd.llFgflowTj.dividerDrawable = drawable
                            binding.llRecomd.llFgflowTj.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                            binding.llRecomd.llFgflowTj.addView(nestBinding.root)
                            // The refresh icon calls getHotOffice again, which clears and rebuilds
                            // this row.
                            binding.llRecomd.ivComuReflsh.setOnClickListener { getHotOffice() }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("卡卡西数据异常", e.toString())
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                binding.refreshLayout.finishRefresh(false)
                hideLoadingDialog()
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        checkPosition = position
        // Opens the detail screen with request code 1001; onActivityResult reloads the list from
        // page 1 when it returns RESULT_OK.
        ARouter.getInstance().build("/community/FollowDetailsV2Activity")
            .withString("id", follow_adapter.getItem(position).dongtaiId)
            .withInt("cate", 1)
            .withString("yz", follow_adapter.getItem(position).yz)
            .withBoolean("iscreatetag", true)
            .navigation(_mActivity, 1001)
    }

    /**
     * Handles clicks registered with this fragment as listener; the empty view's bottom button,
     * shown only when logged out, opens the login screen.
     */
    override fun onClick(v: View?) {
        if (v == recommendBinding.ivComuReflsh) {
            getHotOffice()
        } else if (v === empViewBinding.empTvBottom) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child action needs a login; without a uid the login screen opens and nothing else
        // happens.
        if (Utils.getUid().isNullOrEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        val data_2 = follow_adapter.getItem(position)
        when (view.id) {
            //点赞
            R.id.item_follow_lick -> {
                val uid = Utils.getUid()
                val dongtaiId = data_2.dongtaiId
                // A null post id is sent as "0".
                communityLogic.likeCollect(uid, dongtaiId ?: "0", "like", object : CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            try {
                                val json = JSONObject(result.toString())
                                UIToast.showMessage(
                                    json.getJSONObject("data").get("msg").toString()
                                )
                                // A server message containing 取消 means the like was undone; the
                                // adapter gets the payload "1" or "-1" through notifyItemChanged,
                                // so only that row is rebound.
                                val contains = json.getJSONObject("data").get("msg").toString().contains("取消")
                                if (!contains)
                                    follow_adapter.notifyItemChanged(position, "1")
                                else follow_adapter.notifyItemChanged(position, "-1")
                            } catch (e: Exception) {
                            }
                        }
                    })
            }
            //收藏
            R.id.item_follow_collect -> {
                val uid = Utils.getUid()
                communityLogic.likeCollect(uid, data_2.dongtaiId, "collect", object : CommonStringLoadingCallback() {
                        override fun onSuccess(result: String?) {
                            try {
                                val json = JSONObject(result.toString())
                                UIToast.showMessage(
                                    json.getJSONObject("data").get("msg").toString()
                                )
                                // Same rule as for likes, with payloads "2" and "-2" for
                                // collecting and uncollecting.
                                val contains = json.getJSONObject("data").get("msg").toString().contains("取消")
                                if (!contains)
                                    follow_adapter.notifyItemChanged(position, "2")
                                else follow_adapter.notifyItemChanged(position, "-2")
                            } catch (e: Exception) {
                            }
                        }
                    })
            }
            //分享
            R.id.item_follow_share -> {
                // The post content is HTML, so it is flattened to plain text before being used as
                // a share title.
                val shareContent =
                    HtmlCompat.fromHtml(data_2.content?:"", HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                // Empty content uses the author name as title; text longer than 40 characters is
                // cut to its first 39, so a 50-character text gives 39 characters, while a
                // 40-character text is kept whole.
                val shareTitle = if((data_2.content?:"").isEmpty()) "${data_2.newname}"
                else if (shareContent.length > 40) shareContent.substring(0, 39) else shareContent.toString()
                val shareInfo = "${data_2.newname}发布了一条内容，邀请您来看"
                val shareIcon = data_2.icon
                val shareUrl = data_2.shareurl
                newshare(shareTitle, shareInfo, shareIcon ?: "", shareUrl ?: "", data_2)
            }
            // Video playback is handed to the helper with the shared tag and the clicked position.
            R.id.play_img -> aliVideoHelper.setPlayPositionAndTag(position, FollowTag, adapter)
            R.id.follow_img -> { //点击头像跳转个人主页
                // An author whose yz is "0" gets a forbidden-account message instead of their home
                // page.
                when (data_2.yz) {
                    "0" -> {
                        UIToast.showMessage(R.string.personal_home_account_forbidden)
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("auid", data_2.uid)
                        BaseActivity.runActivity(
                            context,
                            PersonalHomeActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads: 1001 returns from the detail screen and 1002 from the forward
        // screen, and both restart the list at page 1.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    page = 1
                    binding.refreshLayout.resetNoMoreData()
                    loadData()
                }
                1002 -> {
                    page = 1
                    binding.refreshLayout.resetNoMoreData()
                    loadData()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is reset when the fragment pauses, and onResume hands the resume back to the
        // helper.
        aliVideoHelper.resetVideoPlayer()
    }


    override fun onResume() {
        super.onResume()
        aliVideoHelper.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player and unregisters the receiver registered in init.
        aliVideoHelper.releaseAllVideos()
        _mActivity.unregisterReceiver(mBroadcastReceiver)
    }

    fun backFullScreen(): Boolean {
        // Exposes aliVideoHelper.onBackFullScreen so code outside the fragment can pass a back
        // press to the video helper.
        return aliVideoHelper.onBackFullScreen()
    }

    /**
     * The three top buttons set topindex to "0", "1" or "2"; the list restarts at page 1 while the
     * recommendation row is not reloaded.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_followv2_top1 -> {
                topindex = "0"
            }
            R.id.rb_followv2_top2 -> {
                topindex = "1"
            }
            R.id.rb_followv2_top3 -> {
                topindex = "2"
            }
        }
        page = 1
        binding.refreshLayout.resetNoMoreData()
        getData()
    }

    /**
     * Builds a new share dialog on every call; each ShareItem carries a type code that the click
     * handler below maps to a target, and the dialog closes after any choice.
     */
    fun newshare(title: String, content: String, picUrl: String, detailUrl: String, myitem: Follow_modelv2.Data.Data_2) {
        shareUI = ShareUI(_mActivity)
        shareUI.show()
        val items: MutableList<ShareItem> = ArrayList()
        val qqItem = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qzoneItem = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val friendPythonItem =
            ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val friendCircleItem =
            ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val weiboItem = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val copyItem = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        val mSelfItem = ShareItem(R.drawable.friend_circle, "社区", 8)
        // The order of adds sets the order shown in the dialog, independent of the type codes.
        items.add(friendPythonItem)
        items.add(friendCircleItem)
        items.add(qqItem)
        items.add(weiboItem)
        items.add(qzoneItem)
        items.add(copyItem)
        items.add(mSelfItem)
        shareUI.setShareData(items)
        shareUI.setOnItemClickListener { shareItem ->
            val shareHelper = ShareHelper()
            // All PlatformActionListener callbacks are empty, so the outcome of a share is not
            // reported back to the user.
            shareHelper.initConfig(object : PlatformActionListener {
                override fun onCancel(platform: Platform?, i: Int) {
                }

                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                }
            }, null)
            when (shareItem.type) {
                1 ->//qq
                    shareHelper.shareQQ(title, content, picUrl, detailUrl)
                2 ->//qq空间
                    shareHelper.shareQZone(title, content, picUrl, detailUrl)
                3 ->//微信
                    shareHelper.share2WxFriend(title, content, picUrl, detailUrl)
                4 ->//朋友圈
                    shareHelper.share2WxCircle(title, content, picUrl, detailUrl)
                // Type 8 forwards the post inside the community by passing the whole item to the
                // forward screen with request code 1002, which reloads the list on RESULT_OK.
                8 ->//自定义社区
                    ARouter.getInstance().build("/community/PostForwardV2Activity")
                        .withSerializable("resultData", myitem)
                        .navigation(_mActivity, 1002)

                5 -> //微博
                    shareHelper.share2Weibo(title, content + detailUrl, picUrl)

                // Type 6 copies only the detail URL to the clipboard and confirms with a toast.
                6 -> {
                    shareHelper.copy2Clipboard(_mActivity, detailUrl)
                    UIToast.showMessage("已经复制到剪切板")
                }
            }
            shareUI.dismiss()
        }
    }
}
