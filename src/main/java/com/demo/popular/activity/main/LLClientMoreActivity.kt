/*
 * Displays a paged list of items for one disease id, as video cards when type is 1 or as article
 * cards when type is 2. initArgs reads type and id, initWidget picks the adapter and wires
 * pull-to-refresh and load-more to getData, and initData loads the first page. getData posts a
 * JSON request and either replaces or extends recommendList, which both adapters use as their
 * backing data, so both are notified after every load. Tapping a row opens a detail screen with
 * request code 999, and a result code of 1 reloads every item loaded so far in a single request.
 */
package com.demo.popular.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.article.LLClientArticleActivity
import com.demo.popular.activity.video.LLClientVideoActivity
import com.demo.popular.bean.VideoArticleBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class LLClientMoreActivity : BaseActivity(){
    var currentPosition:Int=0
    /**
     * Only values 1 and 2 get a title and layout change in initWidget; the adapter choice treats
     * anything other than 1 like 2.
     */
    var type=0  //1:科普视频  2:健康锦囊
    /**
     * Built with a string template, so a missing "id" extra becomes the text "null" rather than a
     * Kotlin null.
     */
    var id: String=""
    /**
     * One-based index of the last page requested; load-more raises it before the request and
     * getData lowers it again when that page comes back empty.
     */
    var page=1
    var limit=10

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_more
    }
    override fun initArgs(bundle: Bundle): Boolean {
        type=bundle.getInt("type")
        id= "${bundle.getString("id")}"
        return super.initArgs(bundle)
    }
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        when(type){
            1-> titleBar.setTitle("科普视频")
            2-> {
                titleBar.setTitle("健康锦囊")
                // The cast assumes the refresh layout sits inside a LinearLayout; only type 2 gets
                // the extra 15dp top margin.
                var params=findViewById<SmartRefreshLayout>(R.id.rl_refresh).layoutParams as LinearLayout.LayoutParams
                params.topMargin=Utils.dp2px(mContext,15f)
                findViewById<SmartRefreshLayout>(R.id.rl_refresh).layoutParams=params
            }
        }
        findViewById<View>(R.id.view_line).visibility=View.GONE
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler_view).adapter=if (type==1) recommendAdapter else articleAdapter
        // A refresh starts over from page 1, so it re-enables load-more and removes the
        // end-of-list footer that an earlier empty page may have added.
        findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(true)
            recommendAdapter.removeAllFooterView()
            articleAdapter.removeAllFooterView()
            page=1
            getData()
        }
        findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnLoadMoreListener {
            page++
            getData(true)
        }
    }

    override fun initData() {
        super.initData()
        getData()
    }
    private val recommendList=ArrayList<VideoArticleBean>()
    /**
     * Default arguments are read at call time, so a plain call uses the current page and limit;
     * onActivityResult overrides both.
     */
    private fun getData(isLoadMore:Boolean=false,currentPage:Int=page,currentLimit:Int=limit) {
        val params=JSONObject()
        params.put("act","getMoreArticles")
        params.put("disease_id",id)
        params.put("page",currentPage)
        params.put("type",type)
        params.put("limit",currentLimit)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObj = JSONObject(result)
                // The items are expected at data.data in the response; a missing key throws inside
                // the callback.
                val jsonArray=jsonObj.getJSONObject("data").getJSONArray("data")
                if(isLoadMore) {
                    // An empty page while loading more means the end was reached: undo the page
                    // increment, append the footer to the active adapter once and stop further
                    // load-more.
                    if (jsonArray.length()<1) {
                        page--
                        if(!recommendAdapter.hasFooterLayout() && type==1){
                            recommendAdapter.removeAllFooterView()
                            recommendAdapter.setFooterView(iView, recommendAdapter.itemCount)
                        }
                        if(!articleAdapter.hasFooterLayout() && type==2){
                            articleAdapter.removeAllFooterView()
                            articleAdapter.setFooterView(iView, articleAdapter.itemCount)
                        }
                        findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
                        findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishLoadMore()
                        return
                    }
                }else{
                    // Any load that is not load-more replaces the list instead of appending to it.
                    recommendList.clear()
                }
                for(i in 0 until jsonArray.length()){
                    recommendList.add(MoshiHelper.getInstance().convertObj(VideoArticleBean::class.java, jsonArray.get(i).toString()))
                }
                // Both adapters wrap the same list, so both are refreshed even though only one is
                // attached.
                recommendAdapter.notifyDataSetChanged()
                articleAdapter.notifyDataSetChanged()
                recommendAdapter.setEmptyView(R.layout.lay_empty)
                articleAdapter.setEmptyView(R.layout.lay_empty)
                // A page shorter than requested is treated as the last: with limit 10, a reply of
                // 7 items turns load-more off without a further request.
                if(jsonArray.length()<currentLimit){
                    findViewById<SmartRefreshLayout>(R.id.rl_refresh).setEnableLoadMore(false)
                }
                // The same callback serves both refresh and load-more, so both indicators are
                // finished.
                findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.rl_refresh)?.finishLoadMore()
            }
        })
    }


    /**
     * 科普视频推荐列表适配器
     */
    private val recommendAdapter=object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(R.layout.item_ll_client_article_recommend,recommendList){
        override fun convert(holder: BaseViewHolder, item: VideoArticleBean) {
            val options = RequestOptions()
                .placeholder(R.mipmap.img_default) //占位符
                .error(R.mipmap.img_default) //加载失败时显示的图片
                .transform(GlideRoundTransform(mContext, 4))  //圆角
            Glide.with(context)
                .load(item.cover)
                .apply(options)
                .into(holder.getView<ImageView>(R.id.iv_video_cover))
            holder.setText(R.id.iv_video_title,item.title)
            holder.setText(R.id.tv_play_times,"${item.hits} 次播放")
        }
    }.apply {
        // Rows map one-to-one to the list because this adapter gets a footer only after an empty
        // load-more.
        setOnItemClickListener { adapter, view, position ->
            currentPosition=position
            val data=adapter.data[position] as VideoArticleBean
            val intent= Intent(mContext,LLClientVideoActivity::class.java)
            intent.putExtra("aidKey",data.aid)
            startActivityForResult(intent,999)
        }
    }
    /**
     * 健康锦囊推荐列表适配器
     */
    private val articleAdapter=object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(R.layout.llclient_item_article_info,recommendList){
        override fun convert(holder: BaseViewHolder, item: VideoArticleBean) {
            var options = RequestOptions()
            options.transform(GlideCircleTransform(mContext))
            Glide.with(mContext).load(item.avatar).apply(options).into(holder.getView<ImageView>(R.id.img_head))
            val view = holder.getView<ImageView>(R.id.iv_video_cover)
            val options1 = RequestOptions()
                .placeholder(R.mipmap.img_default) //占位符
                .error(R.mipmap.img_default) //加载失败时显示的图片
                .transform(GlideRoundTransform(mContext, 4))  //圆角
            Glide.with(context)
                .load(item.cover)
                .apply(options1)
                .into(view)
            // Hides the divider on the row bound last in the shared list; the view is reused, so
            // every other row shows it again.
            if (holder.position==recommendList.size-1){
                holder.getView<View>(R.id.division).visibility=View.GONE
            }else{
                holder.getView<View>(R.id.division).visibility=View.VISIBLE
            }
            holder.setText(R.id.tv_title,item.title)
            holder.setText(R.id.tv_sub_title,item.subtitle)
            holder.setText(R.id.tv_video_agree_num,"${item.likes} ")
            holder.setText(R.id.tv_video_collection_num,"${item.favorites} ")
            holder.setText(R.id.tv_video_comment_num,"${item.comments}")
            holder.setText(R.id.expert_title,item.expert_title)
            holder.setText(R.id.expert_name,item.expert_name)
        }
    }.apply {
        setOnItemClickListener { adapter, view, position ->
            currentPosition=position
            val intent= Intent(mContext,LLClientArticleActivity::class.java)
            intent.putExtra("aid",recommendList[position].aid)
            startActivityForResult(intent,999)
        }
    }

    /**
     * Single footer view, inflated on first use and shared by both adapters; the hasFooterLayout
     * checks keep it from being added twice.
     */
    val iView: View by lazy {
        View.inflate(mContext, R.layout.list_footer2, null)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A detail screen returning result 1 triggers a reload; with 25 items loaded this requests
        // page 0 with limit 25 and replaces the list.
        if(requestCode==999 && resultCode==1){
            if(page>0){
                getData(currentPage = 0, currentLimit = recommendList.size)
            }else{
                findViewById<SmartRefreshLayout>(R.id.rl_refresh).autoRefresh()
            }
        }
    }
}
