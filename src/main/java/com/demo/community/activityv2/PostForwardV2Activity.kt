/*
 * Screen for forwarding a post with a comment. It builds a PostForwardRequestv2 from routed extras
 * or a serialized post, shows a preview of the forwarded post's text and image, and sends the
 * request when the title bar's right button is tapped. Route injection fills the @Autowired
 * fields, then init uses FromDetail to choose the source. The topic and friend pickers answer
 * through onActivityResult, and AtUserHelper inserts their highlighted tokens into postEdit, with
 * PostTextWatcher tracking deletions. On submit, the editor text becomes the content and
 * AtUserHelper's parsed mention list becomes keywords.
 */
package com.demo.community.activityv2

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindActivity
import com.demo.community.R
import com.demo.community.activity.FriendActivity
import com.demo.community.activity.TopicActivity
import com.demo.community.databinding.ActivtiyPostForwardv2Binding
import com.demo.community.model.CommunityLogic
import com.demo.community.model.request.PostForwardRequestv2
import com.demo.community.model.response.FollowDetailV2Bean
import com.demo.community.model.response.Follow_modelv2
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil

import love.isuper.at_user_helper.AtUserHelper

import org.json.JSONObject

/**
 *   跳转转发
 */
class PostForwardV2Activity:BaseBindActivity<ActivtiyPostForwardv2Binding>(),View.OnClickListener{
    /**
     * Post from the list flow, used when FromDetail is neither "1" nor "2"; init reads it from the
     * "resultData" extra.
     */
    private var resultData: Follow_modelv2.Data.Data_2? = null
    /**
     * Post from the detail flow, used when FromDetail is "1"; it comes from the same "resultData"
     * extra but has a different type.
     */
    private var resultData2: FollowDetailV2Bean.Data.Data_2? = null
    /**
     * Created in init and passed to AtUserHelper each time a topic or friend is inserted, so it
     * must be set before any picker result is handled.
     */
    private lateinit var postTextWatcher: PostTextWatcher
    private var communityLogic: CommunityLogic? = null
  @Autowired
    @JvmField
    var forwoardtitle = ""

    /**
     * Chooses how init fills the request: "1" uses the detail post, "2" uses ywg_detail_id, and
     * anything else uses the list post. It stays "0" when the extra is absent.
     */
    @JvmField
    @Autowired
    var FromDetail = "0"

    /**
     * Preview image URL. For a detail or list post, init replaces it based on the post type; for
     * example, type "2" with imgurls [a, b] gives a.
     */
    @JvmField
    @Autowired
    var forwoardimg=""

    @JvmField
    @Autowired
    var linkurl=""

    @JvmField
    @Autowired
    var   dongtai_id =""

    @JvmField
    @Autowired
    var   ywg_detail_id =""

    /**
     * Request codes that let onActivityResult tell whether the topic picker or the friend picker
     * answered.
     */
    private val TopCode = 1002
    private val FriendCode = 1003
    /**
     * One request object: init fills the id and source, the submit click fills content and
     * keywords, and the whole object is then serialized to JSON.
     */
    private val postForwardRequest = PostForwardRequestv2()

    override fun initBindData() {
    }

    override fun init() {
        // Detail flow: a null content becomes empty text, dongtaiId is read with a non-null
        // assertion, and the post type decides which media supplies the preview image.
        if(FromDetail == "1") {
            resultData2 =
                intent.getSerializableExtra("resultData") as FollowDetailV2Bean.Data.Data_2?
            if (resultData2 != null) {
                forwoardtitle = resultData2!!.content ?: ""
                postForwardRequest.dongtai_id = resultData2!!.dongtaiId!!
                // Type "2" takes the first photo, "3" the mvinfo cover, and "4" the first
                // videoinfo cover or an empty string. The other listed types clear the image.
                when (resultData2!!.type) {
                    "1" -> { forwoardimg=""}
                    "2" -> { if (resultData2!!.imgurls != null && resultData2!!.imgurls!!.isNotEmpty()) { forwoardimg = resultData2!!.imgurls!![0].toString() } }
                    "3" -> { forwoardimg = resultData2?.mvinfo?.videoImgurl.toString() }
                    "4" -> { if(resultData2?.videoinfo != null && resultData2!!.videoinfo!!.isNotEmpty()) forwoardimg= resultData2!!.videoinfo!![0].cover?:""  }
                    "5" -> { forwoardimg=""}
                    "6" -> { forwoardimg="" }
                    "7" -> {forwoardimg=""}
                    "8" -> {forwoardimg=""}
                }
            }
        }else if(FromDetail == "2"){
            // The ywg flow takes its id from the routed ywg_detail_id and tags the source, so the
            // title and image stay as routed.
            postForwardRequest.dongtai_id = ywg_detail_id
            postForwardRequest.forward_source ="ywg"
        } else {
            resultData =
                intent.getSerializableExtra("resultData") as Follow_modelv2.Data.Data_2?
            if (resultData != null) {
                // The list flow turns a null content into empty text but still asserts dongtaiId.
                // Its type mapping is the same as the detail flow and also lists "9".
                forwoardtitle = resultData!!.content ?: ""
                postForwardRequest.dongtai_id = resultData!!.dongtaiId!!
                when (resultData!!.type) {
                    "1" -> { forwoardimg=""}
                    "2" -> { if (resultData!!.imgurls != null && resultData!!.imgurls!!.isNotEmpty()) { forwoardimg = resultData!!.imgurls!![0].toString() } }
                    "3" -> { forwoardimg = resultData?.mvinfo?.videoImgurl.toString() }
                    "4" -> { if(resultData?.videoinfo != null && resultData!!.videoinfo!!.isNotEmpty()) forwoardimg= resultData!!.videoinfo!![0].cover?:""  }
                    "5" -> { forwoardimg=""}
                    "6" -> { forwoardimg="" }
                    "7" -> {forwoardimg=""}
                    "8" -> {forwoardimg=""}
                    "9" -> {forwoardimg=""}
                }
            }
        }

        communityLogic = CommunityLogic()
        // Turns the right title text into a rounded "Share" button with 14dp horizontal and 5dp
        // vertical padding, converted to pixels.
        binding.title.titleTvRight.visibility = View.VISIBLE
        binding.title.titleTvRight.text = "分享"
        binding.title.titleTvRight.textSize = 14f
        binding.title.titleTvRight.setPadding(
            DisplayUtil.dip2px(_mActivity, 14F), DisplayUtil.dip2px(
                _mActivity, 5F
            ), DisplayUtil.dip2px(_mActivity, 14F), DisplayUtil.dip2px(_mActivity, 5F)
        )
        binding.title.titleTvRight.setBackgroundResource(R.drawable.shap_3897f9_14)
        binding.title.titleTvRight.setOnClickListener(this)
        binding.title.titleTvRight.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
        postTextWatcher = PostTextWatcher()
        AtUserHelper.addSelectionChangeListener(binding.postEdit)
        binding.postTopic.setOnClickListener(this)
        binding.postFriends.setOnClickListener(this)
        // The title is parsed as HTML, so markup in the post content is rendered rather than shown
        // as literal text.
        binding.forwardTitle.text = Html.fromHtml(forwoardtitle)
        // An empty or failing image URL falls back to the video placeholder.
        Glide.with(_mActivity).load(forwoardimg).error(R.mipmap.ic_default_video_placeholder).into(binding.forwardImg)
    }

    override fun onClick(v: View?) {
        // Dispatches by view identity. The pickers are started for a result so that their choice
        // comes back to onActivityResult.
        when (v) {
            binding.postTopic -> {
                val topicIntent = Intent(this, TopicActivity::class.java)
                startActivityForResult(topicIntent, TopCode)
            }
            binding.postFriends -> {
                val friendIntent = Intent(this, FriendActivity::class.java)
                startActivityForResult(friendIntent, FriendCode)
            }
            binding.title.titleTvRight -> {
                // An empty editor stops the click with a prompt toast before any request field is
                // set.
                if (binding.postEdit.text.isNullOrEmpty()) {
                    UIToast.showMessage("请输入内容")
                    return
                }
                // AtUserHelper parses a copy of the current text together with its spans.
                val editable = Editable.Factory.getInstance().newEditable(
                    binding.postEdit.text
                )
                postForwardRequest.content = binding.postEdit.text.toString()
                // keywords holds the parsed list as a JSON string, nested inside the JSON request
                // body.
                postForwardRequest.keywords = JSON.toJSONString(AtUserHelper.toAtUserList(editable))
                OkGoUtils.post(Urls.CCMTVAPPTP, JSON.toJSONString(postForwardRequest), object : CommonStringLoadingCallback(){
                    override fun onSuccess(result: String?) {
                        try {
                            val jnj = JSONObject(result.toString())
                            // Only code "200" with data.status "1" counts as success. It shows
                            // data.msg, or data.errorMessage when msg is missing, broadcasts
                            // "position_home" and closes the screen. Any other reply produces no
                            // feedback.
                            if (jnj.getString("code") == "200") {
                                if (jnj.getJSONObject("data").getString("status") == "1") {
                                    if (jnj.getJSONObject("data").has("msg")) {
                                        UIToast.showMessage(jnj.getJSONObject("data").getString("msg"))
                                    } else {
                                        UIToast.showMessage(jnj.getJSONObject("data").getString("errorMessage"))
                                    }
                                    val intent = Intent()
                                    intent.action = "position_home"
                                    _mActivity.sendBroadcast(intent)
                                    finish()
                                }
                            }
                        }catch (e:Exception){
                            // Unparseable JSON or missing keys in the reply end up here and are
                            // passed to TryCatchNet.
                            TryCatchNet(e.toString())
                        }

                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a picker returns no data, the title and id read as null and are passed on to
        // AtUserHelper unchanged.
        if (requestCode == TopCode) {
            val topicTitle = data?.getStringExtra("topicTitle")
            val topicId = data?.getStringExtra("topicId")
            // Inserts the chosen topic into postEdit in the highlight color and passes
            // postTextWatcher along with it.
            AtUserHelper.appendChooseTopic(
                binding.postEdit, topicTitle,
                topicId, postTextWatcher, ContextCompat.getColor(
                    _mActivity,
                    R.color._3897F9
                )
            )
        } else if (requestCode == FriendCode) {
            val friendText = data?.getStringExtra("friendText")
            val friendId = data?.getStringExtra("friendId")
            // Same as the topic branch, but for a chosen friend's display text and id.
            AtUserHelper.appendChooseUser(
                binding.postEdit,
                friendText, friendId, postTextWatcher, ContextCompat.getColor(
                    _mActivity,
                    R.color._3897F9
                )
            )
        }
    }


    /**
     * Records the text and cursor range before each edit and the text after it, then hands both
     * snapshots to AtUserHelper.isRemoveAt along with the live Editable.
     */
    inner class PostTextWatcher : TextWatcher {
        private var beforeText: SpannableStringBuilder? = null
        private var afterText: SpannableStringBuilder? = null
        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Copied into a new builder so the snapshot keeps the pre-edit text and spans while s
            // continues to change.
            beforeText = SpannableStringBuilder(s)
            beforeEditStart = binding.postEdit.selectionStart
            beforeEditEnd = binding.postEdit.selectionEnd
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            afterText = SpannableStringBuilder(s)
        }

        override fun afterTextChanged(s: Editable?) {
            AtUserHelper.isRemoveAt(
                binding.postEdit,
                postTextWatcher,
                beforeText,
                afterText,
                s,
                beforeEditStart,
                beforeEditEnd
            )
        }
    }
}
