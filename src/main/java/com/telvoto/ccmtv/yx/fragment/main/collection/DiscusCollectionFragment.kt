/*
 * Shows the user's collected community posts in a paged RecyclerView with pull-to-refresh,
 * load-more and list video auto-play. init wires the adapter, the refresh listener and the scroll
 * listener. loadData then posts the current page and either replaces or appends the adapter's
 * list. Tapping a row opens a detail screen with request code 1001 and remembers the row in
 * checkPosition, so onActivityResult can remove or replace that row. One AliVideoHelper is shared
 * by the adapter and AutoPlayTool; it is reset on pause and released when the view is destroyed.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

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
import com.demo.community.adapter.DiscussAdapter
import com.demo.community.model.CommunityLogic
import com.demo.community.model.response.Follow_model
import com.demo.community.wiget.AliVideoHelper
import com.demo.community.wiget.AutoPlayTool
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.FragmentDiscusCollectionBinding
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.json.JSONObject

class DiscusCollectionFragment : BaseBindFragment<FragmentDiscusCollectionBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    /**
     * One-based page index: refresh resets it to 1 and load-more increments it before calling
     * loadData, so loadData always sends the page to fetch.
     */
    private var page = 1
    /**
     * The same tag string is given to both DiscussAdapter and AutoPlayTool in init.
     */
    private val discussTag = "discussTag"
    lateinit var discussAdapter: DiscussAdapter
    private var aliVideoHelper: AliVideoHelper? = null
    private lateinit var autoPlayTool: AutoPlayTool
    /**
     * Adapter position of the row opened for request 1001; -1 means no result is pending, and it
     * is set back to -1 once a result is applied.
     */
    private var checkPosition=-1
    private lateinit var communityLogic: CommunityLogic

    companion object {
        fun newInstance(): DiscusCollectionFragment {
            // Arguments are an empty Bundle; the fragment reads nothing from them.
            val args = Bundle()
            val fragment = DiscusCollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun init() {
        communityLogic = CommunityLogic()
        // Created before the adapter and the auto-play tool because both receive this same
        // instance.
        aliVideoHelper = AliVideoHelper(_mActivity)
        val linearLayoutManager= LinearLayoutManager(getContext())
        binding.discusCollectioRv.layoutManager = linearLayoutManager

        discussAdapter = DiscussAdapter(aliVideoHelper, discussTag)
        binding.discusCollectioRv.adapter = discussAdapter
        discussAdapter.setOnItemClickListener(this)
        discussAdapter.setOnItemChildClickListener(this)
        // Shown by the adapter whenever its list is empty, including after a first page that
        // returns no posts.
        discussAdapter.setEmptyView(R.layout.emp_view)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Page 1 makes loadData replace the list instead of appending to it.
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page += 1
                loadData()
            }
        })
        //设置自动播放
        autoPlayTool = AutoPlayTool(100, AutoPlayTool.MODE_PLAY_CENTER)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag(discussTag)
        // Auto-play is only re-evaluated when scrolling settles to idle, while every scroll step
        // asks the tool to deactivate using the layout manager.
        binding.discusCollectioRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayTool.onActiveWhenNoScrolling(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                autoPlayTool.onScrolledAndDeactivate(recyclerView, linearLayoutManager)
            }
        })
    }

    override fun loadData() {
        val url = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "communityCollect")
        // The uid is sent only when non-empty, so a logged-out request carries just act and page.
        val unid = Utils.getUid()
        if (unid.isNotEmpty()) {
            json.put("uid", Utils.getUid())
        }
        json.put("page", page)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val model = JSON.parseObject(result, Follow_model::class.java)
                // Page 1 (first load or refresh) replaces the whole list; later pages are appended
                // after the existing rows.
                if (page == 1) {
                    discussAdapter.setList(model.data?.data)
                } else {
                    discussAdapter.addData(model.data?.data!!)
                }
                // A page with fewer than 10 posts is taken as the last one: 7 posts stops further
                // load-more, while exactly 10 leaves it enabled; finishRefresh runs in both cases
                // so an active refresh gesture also ends.
                if (model.data?.data!!.size < 10) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                binding.refresh.finishRefresh()
            }

            override fun onError(response: Response<String?>?) {
                super.onError(response)
                // The refresh and load-more indicators are stopped and marked failed; a failed
                // later page is stepped back so the next attempt asks for it again.
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                if (page > 1) {
                    page -= 1
                }
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Saved before navigating so the result for request 1001 can be matched to this row.
        checkPosition=position
        ARouter.getInstance().build("/community/FollowDetailsV2Activity")
            .withString("id", discussAdapter.getItem(position).id).navigation(_mActivity, 1001)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val unId = Utils.getUid()
        // Every child action needs a logged-in uid; without one the user is sent to login and
        // nothing else happens.
        if (unId.isEmpty()) {
            ARouter.getInstance().build("/login/LoginActivity").navigation(_mActivity)
            return
        }
        val item = discussAdapter.getItem(position)
        when (view.id) {
            R.id.follow_img, R.id.follow_name -> {
                goToUserHome(item.uid.toString(),item.userinfo?.is_mark,_mActivity)
            }
            R.id.item_follow_share -> {
                ARouter.getInstance().build("/community/PostForwardActivity")
                    .withSerializable("resultData", item).navigation(_mActivity, 1002)
            }
            R.id.discus_lick -> {
                // An is_favor of 1 sends cancelfavor; any other value, including a null userinfo,
                // sends addfavor.
                val type=if (item.userinfo?.is_favor==1){
                    "cancelfavor"
                }else{
                    "addfavor"
                }
                communityLogic.likeCollect(Utils.getUid(), item.id.toString(),type,object :CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        if (item.userinfo?.is_favor==1){
                            // The payload is chosen from the current is_favor: "-1" when it is 1,
                            // otherwise "1". It goes to notifyItemChanged as a partial-update
                            // payload for the adapter.
                            discussAdapter.notifyItemChanged(position, "-1")
                        }else{
                            discussAdapter.notifyItemChanged(position, "1")
                        }
                        // The toast text is read from data.errorMessage in the response body.
                        UIToast.showMessage(JSONObject(result.toString()).getJSONObject("data").getString("errorMessage"))
                    }
                })
            }
            R.id.discus_follow->{
                communityLogic.attention(Utils.getUid(),item.uid.toString(),object :CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        val json=JSONObject(result)
                        // A status of 1 means the call succeeded; a data value of "1" then marks
                        // the author as followed (is_care 1 plus label), and any other value
                        // clears it. errorMessage is shown for every status.
                        if (json.getInt("status")==1){
                            if ("1"==json.getString("data")){
                                item.userinfo!!.is_care=1
                                (view as AppCompatTextView).text="已关注"
                            }else{
                                item.userinfo!!.is_care=0
                                (view as AppCompatTextView).text="+ 关注"
                            }
                            UIToast.showMessage(json.getString("errorMessage"))
                        }else{
                            UIToast.showMessage(json.getString("errorMessage"))
                        }
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the detail screen's request code is handled.
        if (resultCode == Activity.RESULT_OK&&requestCode==1001){
            // Without a saved row there is nothing to update.
            if (checkPosition==-1) return
            val resultData=data?.getSerializableExtra("resultData") as Follow_model.Data.ResultData
            // If the returned post is no longer collected (is_collect not 1), its row is removed;
            // otherwise it is replaced with the returned data.
            if (resultData.userinfo?.is_collect != 1) {
                discussAdapter.removeAt(checkPosition)
            } else {
                discussAdapter.setData(checkPosition,resultData)
            }
            checkPosition=-1
        }
    }

    // mark 1 opens the own home page, mark 2 the home page of another user
    fun goToUserHome(itemUid: String, mark: Int?, mContext: Context) {
        // Any other mark value, including null, leads to no navigation.
        if (mark == 1) {
            ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_USER")
                .navigation(mContext)
        } else if (mark == 2) {
            ARouter.getInstance().build("/user/UserHomesActivity").withString("FROM_KEY", "FROM_OTHER")
                .withString("ID_KEY", itemUid).navigation(mContext)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops list playback whenever the fragment leaves the foreground.
        aliVideoHelper?.resetVideoPlayer()
    }

    override fun onDestroyView() {
        // Players are released before the base class tears down the view.
        aliVideoHelper?.releaseAllVideos()
        super.onDestroyView()
    }

    fun backFullScreen(): Boolean {
        // Returns the helper's answer for leaving full screen, or false when no helper exists.
        return aliVideoHelper?.onBackFullScreen() ?: false
    }
}
