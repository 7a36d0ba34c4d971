/*
 * Shows a paged community post feed in a RecyclerView with pull-to-refresh, load-more, inline
 * video autoplay and per-item actions. init wires the adapter, the refresh layout and the scroll
 * listener. loadData posts the current page number and either replaces or appends the list. Item
 * clicks open other screens with request codes 1001 and 1002, and onActivityResult then either
 * reloads from page one or patches the single row remembered in checkPosition. The same
 * AliVideoHelper instance is shared by the adapter and AutoPlayTool, and the fragment's lifecycle
 * callbacks reset or release it.
 */
package com.demo.community.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindFragment
import com.demo.community.R
import com.demo.community.adapter.DiscussAdapter
import com.demo.community.databinding.FragmentDiscussBinding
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class DiscussFragment : BaseBindFragment<FragmentDiscussBinding>(), View.OnClickListener,OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Holds the feed rows; it is rebuilt by setList on page one and grown by addData on later
     * pages.
     */
    lateinit var discussAdapter: DiscussAdapter
    /**
     * Page number for the next request; refresh sets it back to 1 and load-more bumps it before
     * loadData runs.
     */
    private var page = 1
    /**
     * Row opened in the detail screen; -1 means no row is waiting for a returned result.
     */
    private var checkPosition = -1
    private lateinit var aliVideoHelper: AliVideoHelper
    private lateinit var autoPlayTool: AutoPlayTool
    private lateinit var communityLogic: CommunityLogic
    /**
     * The same tag is given to both the adapter and AutoPlayTool, so both refer to the same set of
     * players.
     */
    private val discussTag :String = "discussTag"

    companion object{

        /**
         * Both values travel through the arguments Bundle, so they survive the fragment being
         * recreated; init reads them back.
         */
        fun newInstance(act :String = "getCommunityList",uid:String = Utils.getUid()): DiscussFragment {

            val args = Bundle()
            args.putString("act", act)
            args.putString("uid",uid)
            val fragment = DiscussFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var act = ""
    private var uid = ""

    override fun init() {
        act = arguments?.getString("act").toString()
        uid = arguments?.getString("uid").toString()
        // The "myEssay" list drops the list's side margins.
        if (act == "myEssay"){
            val params = binding.discusRv.layoutParams as android.view.ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
        }
        communityLogic = CommunityLogic()
        aliVideoHelper = AliVideoHelper(_mActivity)
        discussAdapter = DiscussAdapter(aliVideoHelper,discussTag)
        val layoutManager = LinearLayoutManager(context)
        binding.discusRv.layoutManager = layoutManager
        binding.discusRv.adapter = discussAdapter
        binding.discusRv.addItemDecoration(discussAdapter.DiscussItemDecoration())
        binding.discusEditPost.setOnClickListener(this)
        discussAdapter.setOnItemClickListener(this)
        discussAdapter.setOnItemChildClickListener(this)
        discussAdapter.setEmptyView(R.layout.emp_view)
        // A refresh also calls resetNoMoreData, so load-more works again after an earlier page
        // reported the end of the list.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                binding.refreshLayout.resetNoMoreData()
                loadData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page += 1
                loadData()
            }
        })

        autoPlayTool = AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(discussTag)


        // Autoplay is paused on every scroll step and re-evaluated only once scrolling settles to
        // idle.
        binding.discusRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayTool.onActiveWhenNoScrolling(recyclerView);
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                autoPlayTool.onScrolledAndDeactivate(recyclerView, layoutManager);

            }
        })

    }

    /**
     * The same request serves both refresh and load-more; act, page and the optional uid decide
     * which rows come back.
     */
    override fun loadData() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act",act)
        jsonObject.put("flg","2")
        // The uid key is sent only when a value is present.
        if (uid.isNotEmpty()){
            jsonObject.put("uid",uid)
        }
        jsonObject.put("page",page)
        OkGoUtils.post(url,jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val follow_model = JSON.parseObject(result, Follow_model::class.java)
                // Page one replaces the whole list, so old rows are not duplicated after a
                // refresh; later pages append.
                if(page == 1){
                    discussAdapter.setList(follow_model.data?.data)
                }else {
                    discussAdapter.addData((follow_model.data?.data)!!)
                }
                // A page with fewer than 10 rows is treated as the last one. For example, page 3
                // returning 7 rows calls finishLoadMoreWithNoMoreData, while 10 rows leaves
                // load-more enabled.
                if (follow_model.data?.data!!.size < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()

            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // The refresh and load-more indicators are stopped and marked failed; a failed
                // later page is stepped back so the next attempt asks for it again.
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                if (page > 1) {
                    page -= 1
                }
            }
        })
    }

    /**
     * Every click first checks for a logged-in user and opens the login screen if there is none. A
     * new post is then opened with request code 1002 so the list reloads when it returns.
     */
    override fun onClick(v: View?) {
        val uid = Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        if (v == binding.discusEditPost){
            ARouter.getInstance().build("/community/PostActivity").navigation(_mActivity,1002)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is kept so a result coming back under 1001 can replace just this row.
        checkPosition = position
        ARouter.getInstance().build("/community/FollowDetailsV2Activity")
            .withString("id", discussAdapter.getItem(position).id)
            .navigation(_mActivity,1001)
    }

    /**
     * All child actions need a logged-in user; without one, the login screen opens and nothing
     * else runs.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val uid = Utils.getUid()
        if (uid.isEmpty()){
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        val item = discussAdapter.getItem(position)
        when(view.id){

            R.id.discus_lick -> {
                // The current favour state picks the request: a favoured post sends "cancelfavor",
                // otherwise "addfavor".
                val isFavor = (item?.userinfo?.is_favor == 1)
                val stringFlag = if (isFavor) "cancelfavor" else "addfavor"
                communityLogic.likeCollect(Utils.getUid(),item?.id.toString(),stringFlag,object : CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        // The state is read again when the response arrives, and the "-1" or "1"
                        // payload tells the adapter which way to update only this row.
                        val isFavor = (item?.userinfo?.is_favor == 1)
                        if (isFavor){
                            discussAdapter.notifyItemChanged(position,"-1")
                        }else {
                            discussAdapter.notifyItemChanged(position,"1")
                        }
                        val followModel = JSONObject(result.toString())
                        val errorMessage = followModel.getJSONObject("data").getString("errorMessage")
                        UIToast.showMessage(errorMessage)
                    }
                })

            }

            // The server's "data" value decides the new follow state, which is stored on the item
            // and shown on the tapped view. A non-1 status only shows the error message.
            R.id.discus_follow ->{
                communityLogic.attention(Utils.getUid(),item?.uid.toString(),object : CommonStringLoadingCallback(){
                    override fun onSuccess(data: String?) {
                        val jsonObject = JSONObject(data)
                        if (jsonObject.getInt("status") == 1){
                            if ("1" == jsonObject.getString("data")){
                                item.userinfo!!.is_care = 1
                                (view as AppCompatTextView).text = "已关注"
                            }else {
                                item.userinfo!!.is_care = 0
                                (view as AppCompatTextView).text = "+ 关注"
                            }
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                        }else {
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                        }
                    }

                })
            }

            // The avatar image and the head view both lead to the same user-home navigation.
            R.id.follow_img ->{
                goToUserHome(item?.uid.toString(),item?.userinfo?.is_mark, _mActivity)
            }


            R.id.my_myhead ->{
                goToUserHome(item?.uid.toString(),item?.userinfo?.is_mark, _mActivity)
            }

            // The whole item is passed to the forward screen. Request code 1002 makes the list
            // reload when that screen returns.
            R.id.item_follow_share ->{
                ARouter.getInstance().build("/community/PostForwardActivity")
                    .withSerializable("resultData", item)
                    .navigation(_mActivity,1002)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled screen leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){

                1001 ->{
                    // A postType of 2 from the detail screen reloads from page one. Any other
                    // result swaps in the returned row at checkPosition.
                    val postType = data?.getIntExtra("postType", 0)
                    if (postType != null && postType == 2) {
                        page = 1
                        loadData()
                    }else {
                        if(data==null){
                            return
                        }
                        if(checkPosition!=-1&&data.getSerializableExtra("resultData")!=null){
                            val resultObj = data.getSerializableExtra("resultData") as Follow_model.Data.ResultData
                            discussAdapter.setData(checkPosition,resultObj)
                            // The position is cleared after use, so a later result cannot
                            // overwrite a row that was not opened.
                            checkPosition = -1
                        }
                    }
                }

                // Posting and forwarding both change the feed, so it is reloaded from the first
                // page.
                1002 ->{
                    page = 1
                    loadData()
                }
            }
        }
    }

    /**
     * A mark of 1 opens the user home with FROM_USER and no id. A mark of 2 opens it with
     * FROM_OTHER plus the item's uid. A null or any other mark opens nothing.
     */
    fun goToUserHome(itemUid : String, mark:Int?, mContext: Context) {

        if (mark != null && mark == 1) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_USER").navigation(mContext)
        } else if (mark != null && mark == 2) {
            ARouter.getInstance().build("/user/UserHomesActivity")
                .withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid).navigation(mContext)
        }

    }

    override fun onPause() {
        super.onPause()
        // Playback is reset whenever the fragment leaves the foreground, so video does not keep
        // playing in the background.
        aliVideoHelper.resetVideoPlayer()
    }

    override fun onDestroyView() {
        // Players are released before super.onDestroyView, while the fragment's view is still in
        // place.
        aliVideoHelper.releaseAllVideos()
        super.onDestroyView()
    }

    /**
     * Returns the helper's onBackFullScreen result to the caller, so a back press can be used to
     * leave full screen.
     */
    fun backFullScreen():Boolean {
        return aliVideoHelper.onBackFullScreen()
    }

}
