/*
 * Shows a paged feed of community posts in a RecyclerView, fetched from one POST endpoint whose
 * request body depends on the act, uid and flg arguments stored by newInstance. init wires the
 * adapter, empty view, refresh and load-more, scroll-driven autoplay and a broadcast receiver, and
 * all of them lead into loadData, which uses the shared page counter to decide between replacing
 * and appending rows. Taps open detail, share, login or profile screens through ARouter. The
 * detail and share screens report back through onActivityResult with request codes 1001 and 1002,
 * which either replace one row at checkPosition or reload from page 1. One AliVideoHelper owns
 * playback and is reset on pause and released, with the receiver, in onDestroyView.
 */
package com.demo.community.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.common.databinding.EmpViewBinding
import com.demo.common.utils.RvUtils
import com.demo.community.R
import com.demo.community.adapter.BaseFollowAdapter
import com.demo.community.databinding.FragmentFollowBinding
import com.demo.community.model.CommunityLogic
import com.demo.community.model.response.Follow_model
import com.demo.community.wiget.AliVideoHelper
import com.demo.community.wiget.AutoPlayTool
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class FollowFragment : BaseBindFragment<FragmentFollowBinding>(), OnItemClickListener,
    OnItemChildClickListener, View.OnClickListener {
    private lateinit var empViewBinding: EmpViewBinding

    /**
     * One-based page sent with every request: refresh and OK activity results set it to 1,
     * load-more increments it before calling loadData, and loadData uses page == 1 to replace the
     * list rather than append to it.
     */
    private var page =1
    internal lateinit var follow_adapter: BaseFollowAdapter
    /**
     * The same tag string is given to the adapter, to AutoPlayTool.setmTag and to
     * aliVideoHelper.setPlayPositionAndTag, so all three are keyed by one value.
     */
    private val FollowTag = "BaseFolow"
    private lateinit var aliVideoHelper :AliVideoHelper
    private lateinit var communityLogic : CommunityLogic
    /**
     * Row index of the post last opened in FollowDetailsActivity, or -1 when none is pending;
     * onActivityResult replaces that row and then sets it back to -1.
     */
    private var checkPosition = -1

    private var act = ""
    private var uid = ""
    private var flg = ""

    companion object {
        /**
         * act defaults to "getCommunityList" and flg to an empty string; all three go into the
         * arguments Bundle so init can read them back, including after the fragment is recreated.
         */
        fun newInstance(act: String = "getCommunityList", uid: String, flg: String = ""): FollowFragment {
            val bundle: Bundle = Bundle()
            bundle.putString("act", act)
            bundle.putString("uid", uid)
            bundle.putString("flg", flg)
            val fragment = FollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {

        // toString on a nullable result turns a missing argument into the text "null", but
        // newInstance always sets all three.
        act = arguments?.getString("act").toString()
        uid = arguments?.getString("uid").toString()
        flg = arguments?.getString("flg").toString()

        // For these two act values the list's left, right and top margins are zeroed; the cast
        // requires the RecyclerView's layout params to be LinearLayout.LayoutParams.
        if(act == "myEssay" || act == "communityCollect"){
            val layoutParams = binding.followRv.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0
        }

        // This single helper is shared by the adapter, the AutoPlayTool and the play button
        // handler, so it must exist before any of them is set up.
        aliVideoHelper = AliVideoHelper(_mActivity)
        follow_adapter = BaseFollowAdapter(aliVideoHelper,FollowTag)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.followRv.layoutManager =linearLayoutManager
        binding.followRv.adapter = follow_adapter
        binding.followRv.addItemDecoration(follow_adapter.FollowItemDecoration(act))
        RvUtils.closeDefaultAnimator(binding.followRv)
        communityLogic = CommunityLogic()

        follow_adapter.setOnItemClickListener(this)
        follow_adapter.setOnItemChildClickListener(this)


        // Inflated once and attached as the empty view; every loadData call then rewrites its text
        // and its bottom button.
        empViewBinding =EmpViewBinding.inflate(layoutInflater, null, false)

        follow_adapter.setEmptyView(empViewBinding.root)


        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and clears the no-more-data state that a short page
                // may have set, so load-more works again afterwards.
                page =1
                binding.refreshLayout.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout){
                // Incremented before the request, so loadData asks for the next page and its rows
                // are appended.
                page++
                loadData()
            }
        })

        // Every onScrolled event passes the list and its layout manager to
        // onScrolledAndDeactivate, which shares aliVideoHelper and FollowTag with the adapter.
        autoPlayTool = AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(FollowTag)
        binding.followRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                autoPlayTool.onScrolledAndDeactivate(recyclerView,linearLayoutManager)
            }
        })

        // Registration on the activity is undone in onDestroyView, so these two calls must stay
        // paired.
        val intentFilter = IntentFilter()
        intentFilter.addAction("position_home")
        intentFilter.addAction("refresh_home")
        _mActivity.registerReceiver(mBroadcastReceiver, intentFilter)
    }

    /**
     * Builds a JSON body from act, flg, uid and page, posts it to Urls.CCMTVAPPTP, and on success
     * fills the adapter and closes the refresh and load-more states.
     */
    override fun loadData() {
        showLoadingDialog(false)

        val url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act", act)

        // flg "3" is sent as flg "2" plus is_hot "1", and the uid argument is always included,
        // even when it is empty.
        if (flg == "3") {
            json.put("flg", "2")
            json.put("is_hot", "1")
            json.put("uid", uid)
        } else {
            json.put("flg", flg)
            // For flg "1" or "2" the logged-in uid wins. Logged in as "42" with an argument of "7"
            // sends "42", logged out sends "7", and with both empty no uid is sent. Other flg
            // values send only a non-empty argument uid.
            if (flg == "1" || flg == "2") {
                if (Utils.getUid().isNotEmpty()) {
                    json.put("uid", Utils.getUid())
                } else if (uid.isNotEmpty()){
                    json.put("uid", uid)
                }
            } else {
                if (uid.isNotEmpty()) {
                    json.put("uid", uid)
                }
            }
        }

        json.put("page", page)

        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val follow_model = JSON.parseObject(result, Follow_model::class.java)
                // Only a code "200" response with a non-null data.data list changes the rows: page
                // 1 replaces them through setList, later pages append through addData.
                if (follow_model != null && follow_model.code == "200") {
                    if (follow_model.data?.data != null) {
                        if (page == 1) {
                            follow_adapter.setList(follow_model.data?.data)
                        } else {
                            follow_adapter.addData(follow_model.data?.data!!)
                        }
                    }
                }

                // A page with fewer than 10 items is treated as the last one
                follow_model?.data?.data?.let {
                    // For example, 7 items end load-more with no more data, while exactly 10 just
                    // finish it; a response without data.data also just finishes load-more.
                    if(it.size < 10){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        binding.refreshLayout.finishLoadMore()
                    }
                } ?: run {
                    binding.refreshLayout.finishLoadMore()
                }

                // Called on every success, whichever gesture started the request, so the header
                // spinner always closes.
                binding.refreshLayout.finishRefresh()
                hideLoadingDialog()

            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                // On failure the refresh and load-more are closed as unsuccessful, a failed later
                // page is stepped back so it is requested again, and the loading dialog is hidden.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh(false)
                hideLoadingDialog()
            }
        })

        // The empty view is set when the request is sent, not when it returns. Logged out, it
        // shows the login prompt with a visible bottom button that leads to onClick. Logged in, it
        // shows the no-data text and hides the button.
        val isShow = if(Utils.getUid().isEmpty()) true else false
        if(isShow){
            empViewBinding.empText.text = "您需要登录账号才能查看更多内容"
            empViewBinding.empTvBottom.visibility = View.VISIBLE
            empViewBinding.empTvBottom.setOnClickListener(this)
        }else{
            empViewBinding.empText.text = "暂无数据"
            empViewBinding.empTvBottom.visibility = View.GONE
        }
    }

    /**
     * Remembers the tapped row and opens details with request code 1001, so the returned result
     * can replace exactly this row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        checkPosition = position;
        ARouter.getInstance().build("/community/FollowDetailsActivity")
            .withString("id", follow_adapter.getItem(position).id)
            .withInt("cate", 1).withBoolean("iscreatetag",true)
            .navigation(_mActivity, 1001)
    }

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Every child action requires a logged-in uid; without one, the user is sent to
        // LoginActivity and nothing else runs.
        if (Utils.getUid().isNullOrEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        val item = follow_adapter.getItem(position)
        when (view.id) {
            R.id.item_follow_lick -> {
                // The request is chosen from the current state: is_favor 1 sends "cancelfavor",
                // and any other value, including a null userinfo, sends "addfavor".
                val status = if (item.userinfo?.is_favor == 1) "cancelfavor" else "addfavor"
                communityLogic.likeCollect(Utils.getUid(),item.id.toString(),status,object :CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        val dataObject = JSONObject(result.toString())
                        val code = dataObject.getJSONObject("data").getString("status")
                        // Status "1" refreshes only this row, with payload "-1" if it was liked
                        // and "1" otherwise; the item itself is not changed here, so updating the
                        // row is left to the adapter's payload handling. The server's errorMessage
                        // is toasted whatever the status.
                        if(code == "1"){
                            val isLike = if (item.userinfo?.is_favor == 1) true else false
                            if(isLike){
                                follow_adapter.notifyItemChanged(position, "-1")
                            }else{
                                follow_adapter.notifyItemChanged(position, "1")
                            }
                        }
                        UIToast.showMessage(dataObject.getJSONObject("data").getString("errorMessage"))

                    }

                })
            }
            R.id.item_follow_collect -> {
                // Same flow as the like branch, using is_collect, the "cancelcollect" or "collect"
                // status, and payloads "-2" or "2".
                val status = if (item.userinfo?.is_collect == 1) "cancelcollect" else "collect"
                communityLogic.likeCollect(Utils.getUid(),item.id.toString(),status,object :CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        val dataObject = JSONObject(result.toString())
                        val code = dataObject.getJSONObject("data").getString("status")
                        if(code == "1"){
                            val isCollect = if (item.userinfo?.is_collect == 1) true else false
                            if(isCollect){
                                follow_adapter.notifyItemChanged(position, "-2")
                            }else{
                                follow_adapter.notifyItemChanged(position, "2")
                            }
                        }
                        UIToast.showMessage(dataObject.getJSONObject("data").getString("errorMessage"))

                    }

                })
            }
            // Sends the whole item as a Serializable; a RESULT_OK return with request code 1002
            // reloads the feed from page 1.
            R.id.item_follow_share -> {
                ARouter.getInstance().build("/community/PostForwardActivity")
                    .withSerializable("resultData", item)
                    .navigation(_mActivity, 1002)
            }
            R.id.play_img -> {
                aliVideoHelper.setPlayPositionAndTag(position,FollowTag,adapter)
            }
            R.id.follow_img -> {
                // Opens the profile only when is_mark is 1 or 2; goToUserHome ignores any other
                // value, including null.
                goToUserHome(item.uid.toString(),item.userinfo?.is_mark,_mActivity)
            }

            R.id.follow_content -> {
                // transfertype falls back to 0 when transferinfo or its type is null. A value of 2
                // opens Article_details and 3 opens ccmtv_video, both with tranferpid, while 4
                // opens the web activity with articlepathurl. Any other value, including 0 and 1,
                // opens post details just like a row tap.
                val transfertype: Int = if (item.transferinfo != null && item.transferinfo?.transfertype != null) item?.transferinfo?.transfertype!! else 0
                if (transfertype > 0) {
                    if (item?.transferinfo?.transfertype!! == 2) {
                        ARouter.getInstance().build("/medline/Article_details")
                            .withString("aid", item?.transferinfo!!.tranferpid).navigation(_mActivity)
                    } else if (item?.transferinfo?.transfertype!! == 3) {
                        ARouter.getInstance().build("/activity/ccmtv_video")
                            .withString("aid", item?.transferinfo!!.tranferpid).navigation(_mActivity)
                    } else if (item?.transferinfo?.transfertype!! == 4) {
                        ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", item?.transferinfo!!.articlepathurl)
                            .navigation(_mActivity)
                    } else {
                        checkPosition = position;
                        ARouter.getInstance().build("/community/FollowDetailsActivity")
                            .withString("id", follow_adapter.getItem(position).id)
                            .withInt("cate",1)
                            .navigation(_mActivity, 1001)
                    }
                } else {
                    checkPosition = position;
                    ARouter.getInstance().build("/community/FollowDetailsActivity")
                        .withString("id", follow_adapter.getItem(position).id)
                        .withInt("cate",1)
                        .navigation(_mActivity, 1001)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    val postType = data?.getIntExtra("postType",0)
                    // postType 2 reloads from page 1. Otherwise, the returned resultData replaces
                    // the row at checkPosition, but only if a row was recorded and the extra is
                    // present. A null intent gives a null postType, so it reaches the else branch
                    // and returns there.
                    if(postType == 2){
                        page = 1
                        loadData()
                    }else{

                        if(data == null){
                            return
                        }
                        if (checkPosition != -1 && !(data.getSerializableExtra("resultData") == null)) {
                            val resultData = data.getSerializableExtra("resultData") as Follow_model.Data.ResultData?
                            follow_adapter.setData(checkPosition, resultData!!)
                            checkPosition = -1;
                        }
                    }
                }

                1002 -> {
                    page = 1
                    loadData();
                }
            }

        }
    }
    /**
     * Assigned in init before the scroll listener that calls it is added.
     */
    private lateinit var autoPlayTool: AutoPlayTool
    /**
     * Both actions reload the feed from page 1, so the returned rows replace the list.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("position_home" == action || "refresh_home" == action) {
                page = 1
                loadData()
            }
        }
    }

    /**
     * mark 1 opens UserHomesActivity with FROM_KEY "FROM_USER" and mark 2 with "FROM_OTHER", both
     * passing itemUid as ID_KEY; any other mark, including null, does nothing.
     */
    fun goToUserHome(itemUid:String, mark:Int?,mContext: Context) {
        when (mark) {
            1 -> {
                ARouter.getInstance().build("/user/UserHomesActivity")
                    .withString("FROM_KEY", "FROM_USER")
                    .withString("ID_KEY", itemUid)
                    .navigation(mContext)
            }
            2 -> ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid)
                .navigation(mContext)
        }
    }

    override fun onPause() {
        super.onPause()
        // The shared player is reset on every pause of this fragment.
        aliVideoHelper.resetVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player held by the shared helper, then unregisters the receiver that init
        // registered on the activity.
        aliVideoHelper.releaseAllVideos()
        _mActivity.unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * Passes aliVideoHelper.onBackFullScreen's Boolean through unchanged to callers outside the
     * fragment.
     */
    fun backFullScreen():Boolean{
        return aliVideoHelper.onBackFullScreen()
    }
}
