/*
 * Displays one video's details from a JSON response string handed in through newInstance: disease
 * tags, like, favorite, comment and share counts, the title, the expert card and a list of
 * recommended videos. initArgs stores the string, and initWidget builds the tag adapter, the
 * recommendation list and the click handlers. initData then parses the string and fills the views;
 * it force-unwraps the tag adapter, so initWidget must have run first. Like and favorite taps post
 * to the server and adjust the shown counts. The host activity must be LLClientVideoActivity,
 * which can also push comment and share counts and share-button visibility in through the public
 * setters.
 */
package com.demo.popular.activity.video.fragment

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
import com.demo.popular.activity.video.LLClientVideoActivity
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

import org.json.JSONObject

import java.util.Locale

class VideoInfoFragment : BaseFragment() {
    /**
     * Stays null until initVideoKind creates it; initData dereferences it with !! after adding
     * tags.
     */
    private var videoKindTagsAdapter: FlexTags.Adapter? = null
    /**
     * Tag texts that the FlexTags adapter reads by position, so it must be notified after changes.
     */
    private val videoKindTags = ArrayList<String>()
    /**
     * The recommendation adapter uses this exact list as its data, and initData only appends to
     * it.
     */
    private val recommendList = ArrayList<VideoArticleBean>()
    /**
     * Raw response text from the arguments; initData reads its data.data object.
     */
    private var result: String = ""
    /**
     * Id of the shown video, empty until initData copies it from video_info; commitLikeFavorite
     * sends it as aid.
     */
    private var aid = ""
    /**
     * Built during construction around recommendList, so added items show only after
     * notifyDataSetChanged.
     */
    private val recommendAdapter: BaseQuickAdapter<VideoArticleBean, BaseViewHolder> =
        object : BaseQuickAdapter<VideoArticleBean, BaseViewHolder>(
            R.layout.item_ll_client_article_recommend,
            recommendList
        ) {
            override fun convert(
                helper: BaseViewHolder, item: VideoArticleBean
            ) {
                // The placeholder shows while loading and the same image on failure; 4 is passed
                // to GlideRoundTransform for the rounded corners.
                val options: RequestOptions = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(
                        GlideRoundTransform(
                            mContext,
                            4
                        )
                    )
                Glide.with(context)
                    .load(item.cover)
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.iv_video_cover))
                helper.setText(R.id.iv_video_title, item.title)
                // Play count is hits followed by a fixed text suffix.
                helper.setText(R.id.tv_play_times, item.hits.toString() + " 次播放")
                val llAll = helper.getView<LinearLayout>(R.id.ll_all)
                // Only the last row gets extra bottom space: the navigation bar height when the
                // device has one, else 30 px; every other row gets 12 dp. With 5 items, only
                // position 4 takes the first path.
                if (helper.getPosition() == recommendList.size - 1) {
                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // language.
                    if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "meizu") {
                        if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                            (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                                ImmersionBar.getNavigationBarHeight(mContext as Activity)
                        } else {
                            (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 30
                        }
                    } else {
                        if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                            (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                                ImmersionBar.getNavigationBarHeight(mContext as Activity)
                        } else {
                            (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin = 30
                        }
                    }

                } else {
                    (llAll.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                        Utils.dp2px(mContext, 12f)
                }
            }
        }.apply {
            // Opens the video screen for the tapped item, passing its aid under the key "aidKey".
            setOnItemClickListener { adapter, view, position ->
                val strings = adapter.data[position] as VideoArticleBean
                val bundleVideo = Bundle()
                bundleVideo.putString("aidKey", strings.aid)
                BaseFragment.runActivity(
                    mContext,
                    LLClientVideoActivity::class.java,
                    bundleVideo
                )
            }
        }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_info
    }

     /**
      * Stores the response under "result", the key initArgs reads back.
      */
     companion object {
        fun newInstance(result: String): VideoInfoFragment {
            val args = Bundle()
            args.putString("result", result)
            val fragment = VideoInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        // Throws if the fragment has no arguments bundle; a missing key turns into the text
        // "null", which initData cannot parse.
        result = bundle!!.getString("result").toString()
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Both adapters are attached here so initData only has to fill lists and notify.
        initVideoKind()
        initRecycler()
        // On Xiaomi devices keep the content clear of the navigation bar
        if (Build.MANUFACTURER == "mi" || Build.MANUFACTURER == "Xiaomi") {
            // When a navigation bar is present the scroll view's bottom margin equals its height,
            // otherwise 30 px; the manufacturer match is case-sensitive.
            if (ImmersionBar.hasNavigationBar(this)) {
                (requireView().findViewById<NestedScrollView>(R.id.ns_all).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                (requireView().findViewById<NestedScrollView>(R.id.ns_all).layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    30
            }
        }
        initClick()
    }

    /**
     * Uses requireView, so it throws if called before the view exists; GONE also frees the
     * button's space.
     */
    fun showShareBtn(show: Boolean) {
        val btnShare = requireView().findViewById<LinearLayout>(R.id.btn_share)
        btnShare?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initClick() {
        // Casts the host to LLClientVideoActivity, so any other host throws ClassCastException on
        // click.
        requireView().findViewById<LinearLayout>(R.id.btn_to_comment).setOnClickListener {
            (activity as LLClientVideoActivity).toComment()
        }
        requireView().findViewById<LinearLayout>(R.id.btn_commit_like).setOnClickListener {
            // Type "0" means like and "1" means favorite; commitLikeFavorite branches on these
            // strings.
            commitLikeFavorite("0")
        }
        requireView().findViewById<LinearLayout>(R.id.btn_commit_favorite).setOnClickListener {
            commitLikeFavorite("1")
        }
        requireView().findViewById<LinearLayout>(R.id.btn_share).setOnClickListener {
            (activity as LLClientVideoActivity).shareVideo()
        }
    }

    /**
     * Replaces the shown comment count with the given number.
     */
    fun setCommentNum(commentNum: Int) {
        requireView().findViewById<TextView>(R.id.tv_video_comment_num).text =
            commentNum.toString()
    }

    override fun initData() {
        super.initData()
        // Any missing data or data key throws JSONException here, before any view is filled.
        val objData = JSONObject(result).getJSONObject("data").getJSONObject("data")
        val videoInfo = MoshiHelper.getInstance().convertObj(
            VideoInfo::class.java,
            objData.getJSONObject("video_info").toString()
        )
        // Each disease's name becomes one tag, in response order.
        for (di in videoInfo.diseases) {
            videoKindTags.add(di.name)
        }
        videoKindTagsAdapter!!.notifyDataSetChanged()
        // Only the selected icons are set here; when the flag is not "1" the icon from the layout
        // stays.
        if (videoInfo.like_and_fav.liked == "1") {
            requireView().findViewById<ImageView>(R.id.img_like)
                .setBackgroundResource(R.mipmap.llclient_comment_good_selected)
        }
        if (videoInfo.like_and_fav.favorited == "1") {
            requireView().findViewById<ImageView>(R.id.img_favorite)
                .setBackgroundResource(R.mipmap.llclient_article_collected)
        }
        // Counts are shown as given; commitLikeFavorite later parses these texts with toInt, so
        // they must be plain integers.
        requireView().findViewById<TextView>(R.id.tv_video_likes).text = videoInfo.likes
        requireView().findViewById<TextView>(R.id.tv_video_comment_num).text =
            videoInfo.comments
        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text =
            videoInfo.favorites
        requireView().findViewById<TextView>(R.id.tv_video_share_num).text = videoInfo.shares
        requireView().findViewById<TextView>(R.id.tv_video_title).text = videoInfo.title
        aid = videoInfo.aid
        val expertInfo = MoshiHelper.getInstance().convertObj(
            ExpertBean::class.java,
            objData.getJSONObject("expert_info").toString()
        )
        val optionsHead = RequestOptions()
        optionsHead.transform(GlideCircleTransform(mContext))
        Glide.with(mContext)
            .load(expertInfo.avatar)
            .apply(optionsHead)
            .into(requireView().findViewById<CircleImageView>(R.id.img_writer_head))
        requireView().findViewById<TextView>(R.id.tv_expert_name).text = expertInfo.name
        // An empty expert title hides its view instead of showing a blank line.
        if (expertInfo.title.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_expert_title).text = expertInfo.title
        } else {
            requireView().findViewById<TextView>(R.id.tv_expert_title).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_expert_hospital_keshi).text =
            expertInfo.expert_title
        // Each recommend element is converted from its own JSON text and appended, then the
        // adapter is notified once after the loop.
        for (i in 0 until objData.getJSONArray("recommend").length()) {
            val videoArticle = MoshiHelper.getInstance().convertObj(
                VideoArticleBean::class.java,
                objData.getJSONArray("recommend")[i].toString()
            )
            recommendList.add(videoArticle)
        }
        recommendAdapter.notifyDataSetChanged()
    }

    private fun initVideoKind() {
        val inflater = LayoutInflater.from(mContext)
        // The adapter reads videoKindTags on every call, so it follows later changes to the list.
        videoKindTagsAdapter = object : FlexTags.Adapter() {
            override fun onCreateView(parent: ViewGroup?): View {
                // Passing parent with attachToRoot false gives the tag view its layout params
                // while letting FlexTags add it.
                return inflater.inflate(R.layout.item_video_kind, parent, false)
            }

            override fun onBindView(v: View, position: Int) {
                v.findViewById<TextView>(R.id.tv_item_text).text =
                    videoKindTags[position]
            }

            override fun getItemCount(): Int {
                return videoKindTags.size
            }
        }
        requireView().findViewById<FlexTags>(R.id.flex_tags_video_kind)
            .setAdapter(videoKindTagsAdapter)
    }

    private fun initRecycler() {
        // A default LinearLayoutManager lays the recommendations out vertically.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter =
            recommendAdapter
    }

    /**
     * Sends act setLikeorFavorite with uid, aid and type, then toggles the icon and count from the
     * returned status. A status of "0" means the flag is now off and the count drops by one; any
     * other status adds one. Example: likes shows "12" and status is "1", so the text becomes "13"
     * and the selected icon appears.
     */
    private fun commitLikeFavorite(type: String) {
        val json = JSONObject()
        json.put("act", "setLikeorFavorite")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("type", type)
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val host = activity ?: return
                if (this@VideoInfoFragment.view == null) return
                // Sets result code 1 on the host activity for the screen that started it.
                host.setResult(1)
                val objData = JSONObject(result).getJSONObject("data").getJSONObject("data")
                val status = objData.getString("status")
                if (type == "0") {
                    // The pulse animation plays on every reply, before the count and icon change.
                    setAnim(requireView().findViewById<ImageView>(R.id.img_like))
                    if (status == "0") {
                        // The new count is derived from the text on screen, not from the server,
                        // so it follows what initData or earlier taps displayed.
                        val likes =
                            requireView().findViewById<TextView>(R.id.tv_video_likes).text.toString()
                                .toInt() - 1
                        requireView().findViewById<TextView>(R.id.tv_video_likes).text =
                            likes.toString()
                        requireView().findViewById<ImageView>(R.id.img_like)
                            .setBackgroundResource(R.drawable.llclient_article_good)
                    } else {
                        val likes =
                            requireView().findViewById<TextView>(R.id.tv_video_likes).text.toString()
                                .toInt() + 1
                        requireView().findViewById<TextView>(R.id.tv_video_likes).text =
                            likes.toString()
                        requireView().findViewById<ImageView>(R.id.img_like)
                            .setBackgroundResource(R.mipmap.llclient_comment_good_selected)
                    }
                } else {
                    // Same toggle as the like branch, applied to the favorite icon and its count.
                    setAnim(requireView().findViewById<ImageView>(R.id.img_favorite))
                    if (status == "0") {
                        val favorites =
                            requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text.toString()
                                .toInt() - 1
                        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text =
                            favorites.toString()
                        requireView().findViewById<ImageView>(R.id.img_favorite)
                            .setBackgroundResource(R.drawable.ll_client_video_collect)
                    } else {
                        val favorites =
                            requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text.toString()
                                .toInt() + 1
                        requireView().findViewById<TextView>(R.id.tv_video_favorite_num).text =
                            favorites.toString()
                        requireView().findViewById<ImageView>(R.id.img_favorite)
                            .setBackgroundResource(R.mipmap.llclient_article_collected)
                    }
                }
            }
        })
    }

    /**
     * Shrinks the view to 0.2 of its size and back on both axes at once over 300 ms, animating the
     * scaleX and scaleY properties by name.
     */
    private fun setAnim(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f, 1f)
        scaleX.duration = 300
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f, 1f)
        scaleY.duration = 300
        val animSet = AnimatorSet()
        animSet.play(scaleX).with(scaleY)
        animSet.start()
    }

    /**
     * Shows the share count exactly as given, without parsing.
     */
    fun setShareNum(numStr: String) {
        requireView().findViewById<TextView>(R.id.tv_video_share_num).text = numStr
    }
}
