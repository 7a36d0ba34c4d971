/*
 * Shows a video's detail panel, built from a raw JSON response handed in through the fragment
 * arguments. newInstance stores that string under "result", initArgs copies it into result,
 * initWidget attaches the tag and recommendation adapters, the bottom margin and the click
 * handlers, and initData then parses data.data to fill tags, counters, the expert card and the
 * recommendation list. The two lists are shared state: initData appends to them and notifies their
 * adapters, which read them by position. The aid captured in initData is what the like and
 * favorite requests send, and the host activity can push new comment and share counts through the
 * public setters.
 */
package com.demo.popular.fragment_unit

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.LLClientVideoActivity
import com.demo.popular.bean.ExpertBean
import com.demo.popular.bean.VideoArticleBean
import com.demo.popular.bean.VideoInfo
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.widget.image.CircleImageView

import java.util.Locale

import org.json.JSONObject

class VideoInfoFragment : BaseFragment() {
    /**
     * Created in initVideoKind and dereferenced with !! in initData, so initWidget has to run
     * before initData.
     */
    private var videoKindTagsAdapter: FlexTags.Adapter? = null
    /**
     * Disease names shown as tags; the FlexTags adapter reads this list live on every bind.
     */
    private val videoKindTags = ArrayList<String>()
    /**
     * Passed to recommendAdapter's constructor, so it is declared above that property and is
     * already initialized when the adapter is built; initData appends to it and then notifies the
     * adapter.
     */
    private val recommendList = ArrayList<VideoArticleBean>()
    /**
     * Raw response text, parsed only in initData.
     */
    private var result = ""
    /**
     * Video id set in initData and posted unchanged by commitLikeFavorite, so a tap that lands
     * before initData sends whatever value this still holds.
     */
    private var aid=""

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_info
    }

    override fun initArgs(bundle: Bundle?) {
        // Arguments must be present or !! throws; if the "result" key is missing, toString() on
        // the null yields the text "null", which initData's JSONObject cannot parse as an object.
        result = bundle!!.getString("result").toString()
        super.initArgs(bundle)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // Both adapters are attached here, before initData fills their lists.
        initVideoKind()
        initRecycler()
        // Only these two manufacturer strings get a margin change; it is the navigation bar height
        // when one exists, otherwise 30 px. The cast requires the scroll view's parent to be a
        // LinearLayout.
        if (Build.MANUFACTURER == "mi" || Build.MANUFACTURER == "Xiaomi") {
            if (ImmersionBar.hasNavigationBar(this)) {
                val scroll=requireView().findViewById<NestedScrollView>(R.id.ns_all)
                val params = scroll.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                val scroll=requireView().findViewById<NestedScrollView>(R.id.ns_all)
                val params = scroll.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 30
            }
        }
        initClick()
    }

    /**
     * Hides with GONE rather than INVISIBLE, so the button gives up its space; requireView throws
     * if the view is not created yet.
     */
    fun showShareBtn(show:Boolean){
        val btnShare=requireView().findViewById<LinearLayout>(R.id.btn_share)
        btnShare?.visibility=if (show) View.VISIBLE else View.GONE
    }

    /**
     * Like sends type "0" and favorite sends "1"; comment and share cast the host to
     * LLClientVideoActivity, which throws if the fragment is hosted anywhere else.
     */
    private fun initClick(){
        requireView().findViewById<LinearLayout>(R.id.btn_to_comment).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                (activity as LLClientVideoActivity).toComment()
            }
        })

        requireView().findViewById<LinearLayout>(R.id.btn_commit_like).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                commitLikeFavorite("0")
            }
        })

        requireView().findViewById<LinearLayout>(R.id.btn_commit_favorite).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                commitLikeFavorite("1")
            }
        })

        requireView().findViewById<LinearLayout>(R.id.btn_share).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                (activity as LLClientVideoActivity).shareVideo()
            }
        })
    }

    /**
     * Both axes shrink to 20% and return to full size over the same 300 ms, played together as a
     * pulse.
     */
    private fun setAnim(view:View){
        val animX=ObjectAnimator.ofFloat(view,"scaleX",1.0f,0.2f,1.0f)
        animX.duration=300
        val animY=ObjectAnimator.ofFloat(view,"scaleY",1.0f,0.2f,1.0f)
        animY.duration=300
        val set=AnimatorSet()
        set.play(animX).with(animY)
        set.start()
    }

    /**
     * Overwrites the count that initData wrote from the server.
     */
    fun setCommentNum(commentNum:Int){
        requireView().findViewById<TextView>(R.id.tv_video_comment_num).text=commentNum.toString()
    }

    /**
     * Every getJSONObject or getJSONArray call throws JSONException if its key is missing, so the
     * response must have data.data with video_info, expert_info and recommend.
     */
    override fun initData() {
        super.initData()
        val json = JSONObject(result).getJSONObject("data")
            .getJSONObject("data")

        val videoInfo = MoshiHelper.getInstance().convertObj(
            VideoInfo::class.java, json.getJSONObject("video_info").toString())
        // Names are appended and never cleared, so running initData twice would show each tag
        // twice.
        for (disease in videoInfo.diseases) {
            videoKindTags.add(disease.name)
        }
        videoKindTagsAdapter!!.notifyDataSetChanged()

        //是否喜欢视频
        if(videoInfo.like_and_fav.liked=="1"){
            requireView().findViewById<ImageView>(R.id.img_like).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
        }
        //是否收藏视频
        if(videoInfo.like_and_fav.favorited=="1"){
            requireView().findViewById<ImageView>(R.id.img_favorite).setBackgroundResource(R.mipmap.llclient_article_collected)
        }

        //设置点赞数
        requireView().findViewById<TextView>(R.id.tv_video_likes).text=videoInfo.likes

        //设置评论数
        requireView().findViewById<TextView>(R.id.tv_video_comment_num).text=videoInfo.comments

        //设置收藏数
        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text=videoInfo.favorites

        //设置分享数
        requireView().findViewById<TextView>(R.id.tv_video_share_num).text=videoInfo.shares

        //视频标题
        requireView().findViewById<TextView>(R.id.tv_video_title).text=videoInfo.title

        //视频aid
        aid=videoInfo.aid

        //专家信息
        val expertBean = MoshiHelper.getInstance().convertObj(
            ExpertBean::class.java, json.getJSONObject("expert_info").toString())
        // The avatar is cropped to a circle before it is loaded into the header image.
        val optionBottom = RequestOptions()
        optionBottom.transform(GlideCircleTransform(mContext))
        Glide.with(mContext).load(expertBean.avatar).apply(optionBottom).into(
            requireView().findViewById<CircleImageView>(R.id.img_writer_head))
        requireView().findViewById<TextView>(R.id.tv_expert_name).text=expertBean.name
        // An empty title hides the view instead of leaving a blank line.
        if (expertBean.title.length>0){
            requireView().findViewById<TextView>(R.id.tv_expert_title).text=expertBean.title
        }else{
            requireView().findViewById<TextView>(R.id.tv_expert_title).visibility=View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_expert_hospital_keshi).text=expertBean.expert_title

        //推荐内容
        val recommendSize = json.getJSONArray("recommend").length()
        for (i in 0 until recommendSize) {
            recommendList.add(MoshiHelper.getInstance().convertObj(
                VideoArticleBean::class.java, json.getJSONArray("recommend")[i].toString()))
        }
        recommendAdapter.notifyDataSetChanged()

    }

    /**
     * Builds the tag adapter; item count and text come from videoKindTags each time, so a notify
     * is enough to refresh.
     */
    private fun initVideoKind() {
        val layoutInflater = LayoutInflater.from(mContext)
        videoKindTagsAdapter =
            object : FlexTags.Adapter() {
                override fun onCreateView(parent: ViewGroup): View {
                    return layoutInflater.inflate(R.layout.item_video_kind, parent, false)
                }

                override fun onBindView(v: View, position: Int) {
                    val view = v.findViewById<TextView>(R.id.tv_item_text)
                    view.text = videoKindTags[position]
                }

                override fun getItemCount(): Int {
                    return videoKindTags.size
                }
            }
        requireView().findViewById<FlexTags>(R.id.flex_tags_video_kind)
            .adapter = videoKindTagsAdapter
    }

    /**
     * Uses a vertical LinearLayoutManager, which is the default orientation.
     */
    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = LinearLayoutManager(
            mContext
        )
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter=recommendAdapter
    }

    /**
     * Property initializers run in declaration order, so this object is built before initRecycler
     * attaches it.
     */
    private val recommendAdapter=object :BaseQuickAdapter<VideoArticleBean,BaseViewHolder>(
    R.layout.item_ll_client_article_recommend,recommendList){
    override fun convert(holder: BaseViewHolder, item: VideoArticleBean) {
        val options = RequestOptions()
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .transform(GlideRoundTransform(mContext, 4))
        // Cover gets 4-radius rounded corners, and the default image is used both while loading
        // and on error.
        Glide.with(context).load(item.cover).apply(options)
            .into(holder.getView<ImageView>(R.id.iv_video_cover))
        holder.setText(R.id.iv_video_title, item.title)
        // Appends a fixed suffix to the hit count.
        holder.setText(R.id.tv_play_times, item.hits.toString() + " 次播放")

        //底部
        val ll = holder.getView<LinearLayout>(R.id.ll_all)
        // Only the last row gets the larger gap: the navigation bar height if the device has one,
        // else 30 px; every other row gets 12 dp. For example, with 5 items only position 4 takes
        // the larger margin, and both manufacturer branches assign the same values.
        if (holder.position == recommendList.size - 1) {
            if (Build.MANUFACTURER.toLowerCase(Locale.ROOT) == "meizu") {
                if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                    val params = ll.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
                } else {
                    val params = ll.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = 30
                }
            } else {
                if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                    val params = ll.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
                } else {
                    val params = ll.layoutParams as RecyclerView.LayoutParams
                    params.bottomMargin = 30
                }
            }
        } else {
            val params = ll.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin = Utils.dp2px(mContext, 12f)
        }
    }
}.apply {
    // Opens another LLClientVideoActivity for the tapped item, passing its aid under "aidKey".
    setOnItemClickListener { adapter, view, position ->
        val bean=adapter.data[position] as VideoArticleBean
        runActivity(mContext, LLClientVideoActivity::class.java, Bundle().apply {
            putString("aidKey", bean.aid)
        })
    }
}


    /**
     * Posts a toggle request; type "0" targets like and "1" targets favorite, matching the
     * listeners in initClick.
     */
    private fun commitLikeFavorite(type:String){
        val json = JSONObject()
        json.put("act", "setLikeorFavorite")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("type", type)
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback(){
            override fun onSuccess(result: String) {
                // The response can arrive after the fragment is detached or its view destroyed;
                // returning here avoids touching a missing view.
                if (!isAdded || view == null) return
                // Marks the host activity's result as 1 on every successful toggle that arrives
                // while the view exists, before the response is parsed, so a caller sees a change
                // even if the parsing below throws.
                activity!!.setResult(1)
                // A status of "0" means the item is now off, so the count drops by one; any other
                // status adds one.
                val json=JSONObject(result).getJSONObject("data").getJSONObject("data")
                val status=json.getString("status")
                if (type=="0"){
                    setAnim(requireView().findViewById<ImageView>(R.id.img_like))
                    if (status=="0"){
                        // The new count is computed from the displayed text, e.g. "12" becomes
                        // "11", so toInt throws if the text is not a plain integer.
                        val likeCount=requireView().findViewById<TextView>(R.id.tv_video_likes).text.toString().toInt()-1
                        requireView().findViewById<TextView>(R.id.tv_video_likes).text=likeCount.toString()
                        requireView().findViewById<ImageView>(R.id.img_like).setBackgroundResource(R.drawable.llclient_article_good)
                    }else{
                        val likeCount=requireView().findViewById<TextView>(R.id.tv_video_likes).text.toString().toInt()+1
                        requireView().findViewById<TextView>(R.id.tv_video_likes).text=likeCount.toString()
                        requireView().findViewById<ImageView>(R.id.img_like).setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                    }
                }else{
                    // Same steps as the like branch, applied to the favorite icon and counter.
                    setAnim(requireView().findViewById<ImageView>(R.id.img_favorite))
                    if (status=="0"){
                        val favoriteCount=requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text.toString().toInt()-1
                        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text=favoriteCount.toString()
                        requireView().findViewById<ImageView>(R.id.img_favorite).setBackgroundResource(R.drawable.ll_client_video_collect)
                    }else{
                        val favoriteCount=requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text.toString().toInt()+1
                        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text=favoriteCount.toString()
                        requireView().findViewById<ImageView>(R.id.img_favorite).setBackgroundResource(R.mipmap.llclient_article_collected)
                    }
                }
            }

        })

    }

    //设置分享量
    fun setShareNum(numStr:String){
        // Shows the string as given, with no parsing.
        requireView().findViewById<TextView>(R.id.tv_video_share_num).text=numStr
    }

    companion object {
        /**
         * Stores the response under the "result" key that initArgs reads back.
         */
        fun newInstance(result: String): VideoInfoFragment {
            val bundle = Bundle()
            bundle.putString("result", result)
            val fragment = VideoInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
