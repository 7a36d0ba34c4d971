/*
 * Drives a video playback screen whose side sections are filled from the server: the experts for
 * the current video, one expert's profile with related videos and recommended experts, and a list
 * of further recommended videos. Each loader posts a JSON body with an "act" field, parses the
 * reply's "data" node, fills a quick adapter and hides the section when that adapter is empty. A
 * definition picker builds quality options from mHomeVideoInfo and shows them in a bottom popup.
 * Before playback, the user's profile state decides whether the player starts or a centre popup is
 * shown instead.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.DefinitionModel
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.model.MoreRecommondVideoModel
import com.telvoto.baselibrary.model.RelatedinfoModel
import com.telvoto.baselibrary.model.VideoExpertDetailModel
import com.telvoto.baselibrary.model.VideoExpertListModel
import com.telvoto.baselibrary.model.VideoExpertModel
import com.telvoto.baselibrary.model.ZjsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.activity.base.BaseCenterPopupView
import com.telvoto.ccmtv.yx.old.utils.CustomImageView
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONArray
import org.json.JSONObject

class AliVodPlayerActivity : BaseActivity(), View.OnClickListener ,
    PlatformActionListener {
    /**
     * Id of the current video, sent as "aid" by pullExperts, getdownLoadRules and
     * checkUserIsComplete.
     */
    private var aid: String? = null
    /**
     * Read by getdownLoadRules for its file URLs; as a lateinit property it throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    private lateinit var mHomeVideoInfo: HomeVideoInfo
    /**
     * Reused buffer that each more-recommended reply clears and refills before handing it to the
     * adapter.
     */
    private var moreRecommondVideoModels: ArrayList<MoreRecommondVideoModel> = arrayListOf()
    /**
     * Assigned only in the "1" and "2" branches of checkUserIsComplete; a non-null value there is
     * what makes the centre popup appear.
     */
    private var centerPopupView: BaseCenterPopupView? = null


    /**
     * 专家信息
     */
    private fun pullExperts() {
        val params = JSONObject()
        params.put("act", "getVideoExpert")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)

        // onError is empty, so a failed request leaves the expert section as it was.
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    // The "data" object is turned back into a string and parsed by Moshi into
                    // VideoExpertListModel, whose own data list feeds the expert adapter.
                    val videoExpertListModel: VideoExpertListModel = MoshiHelper.getInstance()
                        .convertObj(
                            VideoExpertListModel::class.java,
                            JSONObject(result).getJSONObject("data").toString()
                        )
                    expertAdapter.setList(videoExpertListModel.data)
                    // The section stays visible only when at least one expert came back; an empty
                    // list sets it to GONE.
                    findViewById<LinearLayout>(R.id.ll_video_Expert).visibility = if(expertAdapter.data.size>0) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    // A reply with no "data" object or with malformed JSON ends up here, and the
                    // section keeps its previous state.
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }
    /**
     * These three adapters are lateinit, so they must be assigned before any loader's reply
     * arrives.
     */
    private lateinit var expertAdapter: BaseQuickAdapter<VideoExpertModel, BaseViewHolder>
    private lateinit var expertVideosAdapter: BaseQuickAdapter<RelatedinfoModel,BaseViewHolder>
    private lateinit var expertRecommendedAdapter: BaseQuickAdapter<ZjsModel,BaseViewHolder>

    /**
     * 专家信息
     */
    private fun pullExpertInfo(eid: String) {
        val params = JSONObject()
        params.put("act", "getExpertOnly")
        // The expert id eid goes in the "aid" field, and only the first page is requested.
        params.put("aid", eid)
        params.put("page", 1)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===pullExpertInfo===", result)
                // KotlinJsonAdapterFactory lets Moshi fill Kotlin classes by reflection; a new
                // Moshi is built for every reply.
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val videoExpertDetailModel: VideoExpertDetailModel? = moshi.adapter(VideoExpertDetailModel::class.java)
                    .fromJson(JSONObject(result).getJSONObject("data").toString())
                findViewById<LinearLayout>(R.id.expert_layout).visibility = View.VISIBLE
                videoExpertDetailModel?.let {
                    findViewById<TextView>(R.id.expert_name).text = it.title
                    findViewById<TextView>(R.id.video_expert_Title).text = it.title
                    findViewById<TextView>(R.id.video_hospital_expert).text = it.hosks
                    // Glide shows img_default2 while the portrait loads and also when loading
                    // fails.
                    Glide.with(mContext)
                        .load(it.picurl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.img_default2)
                                .error(R.mipmap.img_default2)
                        )
                        .into(findViewById<CustomImageView>(R.id.video_expert_img))
                    // The expert's content is HTML, so it is converted to styled text before
                    // display.
                    findViewById<TextView>(R.id.video_expert_cont).text =
                        Html.fromHtml(it.content)
                    LogUtil.e("===pullExpertInfo===exp", "${it.relatedinfo.size} ---->  ${ it.relatedinfo }")
                    expertVideosAdapter.setList(it.relatedinfo)
                    // Each list decides its own RecyclerView's visibility, so an expert with no
                    // related videos still shows the recommended experts.
                    findViewById<RecyclerView>(R.id.mExpertVideoRecyclerView).visibility = if(expertVideosAdapter.itemCount==0) View.GONE else View.VISIBLE

                    expertRecommendedAdapter.setList(it.zjs)
                    findViewById<RecyclerView>(R.id.mExpertsRecommendedRecyclerView).visibility = if(expertRecommendedAdapter.itemCount==0) View.GONE else View.VISIBLE

                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }

    /**
     * 更多推荐
     */
    private fun pullMoreRecommondVideo(classId: String = "") {
        val params = JSONObject()
        params.put("act", "secvideoRelevant")
        params.put("aid", aid)
        params.put("aid", classId)
        params.put("page", 1)
        OkGoUtils.post(Urls.CCMTVAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {

                LogUtil.e("===pullMoreRecommondVideo===", result)
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                moreRecommondVideoModels.clear()
                val jsonArray: JSONArray =
                    JSONObject(result).getJSONArray("data")
                // Each array element is parsed on its own; an empty array runs the loop zero times
                // and leaves the buffer empty.
                for (i in 0..jsonArray.length()-1){
                    val moreRecommondVideoModel = moshi.adapter(MoreRecommondVideoModel::class.java)
                        .fromJson(jsonArray.getJSONObject(i).toString())
                    moreRecommondVideoModels.add(moreRecommondVideoModel!!)
                }
                // While this adapter is still null, the parsed list is kept in
                // moreRecommondVideoModels but not displayed.
                if(moreRecommendedVideoAdapter != null) {
                    moreRecommendedVideoAdapter!!.setList(moreRecommondVideoModels)
                    findViewById<LinearLayout>(R.id.ll_more_recommand).visibility =
                        if (moreRecommendedVideoAdapter!!.data.size > 0) View.VISIBLE else View.GONE

                }
            }

            override fun onError(response: Response<String>?) {}
        })
    }
    /**
     * Nullable rather than lateinit, which is why pullMoreRecommondVideo checks it before use.
     */
    private var moreRecommendedVideoAdapter: BaseQuickAdapter<MoreRecommondVideoModel, BaseViewHolder>? = null

    private fun getdownLoadRules() {
        val params = JSONObject()
        params.put("act", "doVideo")
        params.put("uid", Utils.getUid())
        params.put("aid", aid)
        params.put("flg", "down")

        OkGoUtils.post(
            Urls.CCMTVAPP,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // The options come from mHomeVideoInfo.smvpurl and not from the reply, in the
                    // order standard, smooth, high; for example, with only sdFile and
                    // hdefinitionFile set, the list holds two entries.
                    val list = arrayListOf<DefinitionModel>()
                    //标清
                    if (!mHomeVideoInfo.smvpurl?.sdFile.isNullOrBlank()) {
                        list.add(DefinitionModel("标清", mHomeVideoInfo.smvpurl!!.sdFile))
                    }
                    //流畅
                    if (!mHomeVideoInfo.smvpurl?.fluentFile.isNullOrBlank()) {
                        list.add(DefinitionModel("流畅", mHomeVideoInfo.smvpurl!!.fluentFile))
                    }
                    //高清
                    if (!mHomeVideoInfo.smvpurl?.hdefinitionFile.isNullOrBlank()) {
                        list.add(
                            DefinitionModel(
                                "高清",
                                mHomeVideoInfo.smvpurl!!.hdefinitionFile
                            )
                        )
                    }
                    // The popup is stored in mBottomPopup through also while it is built, so
                    // set(list) can reach it once show() has been called.
                    XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .autoDismiss(true)
                        .asCustom(BottomPopup(mContext).also {
                            mBottomPopup = it
                        })
                        .show()
                    mBottomPopup.set(list)
                }
            }
        )
    }
    /**
     * Assigned only inside the getdownLoadRules callback, so it must not be read before that
     * callback has run.
     */
    private lateinit var mBottomPopup: BottomPopup

    /**
     *判断用户状态
     *
     */
    private fun checkUserIsComplete() {
        val uid = Utils.getUid()
        // An empty uid starts the player at once, without any server check.
        if (uid.isEmpty()) {
            findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).startWatch()
            playVideo()
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("act", "isPerfectdata")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The "realname" flag sits two "data" levels deep: "0" plays the video, while "1"
                // and "2" show the play icon and pick different popups.
                when (JSONObject(result).getJSONObject("data").getJSONObject("data").getString("realname")) {
                    "0" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).startWatch()
                        playVideo()
                        // Returning here skips the popup block below, so a "0" reply never shows a
                        // dialog.
                        return
                    }
                    "1" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(
                            true
                        )
                        centerPopupView = CheckUserIsCompleteOnSuccess1(this@AliVodPlayerActivity, mContext)
                    }
                    "2" -> {
                        findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).showPlayIcon(
                            true
                        )
                        centerPopupView = CheckUserIsCompleteOnSuccess2(this@AliVodPlayerActivity, mContext)
                    }
                    else -> {
                    }
                }
                // The popup closes on back press or an outside tap and is shown over a dimmed
                // background.
                if (centerPopupView != null) {
                    XPopup.Builder(this@AliVodPlayerActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(true)
                        .asCustom(centerPopupView)
                        .show()
                }
            }
        })
    }

}
