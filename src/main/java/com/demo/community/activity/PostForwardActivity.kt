/*
 * Lets the user add a comment and share an existing post or an outside article as a forward. init
 * builds one PostForwardRequest, either from a Follow_model post passed as a Serializable extra or
 * from the routed string fields. It then fills the preview image and title and wires the title-bar
 * button and the topic and friend pickers. Picked topics and users come back through
 * onActivityResult and are inserted into postEdit by AtUserHelper. onClick on the right title
 * button adds the typed text and its mention list to the request and posts it as JSON.
 */
package com.demo.community.activity

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindActivity
import com.demo.community.R
import com.demo.community.databinding.ActivtiyPostForwardBinding
import com.demo.community.model.CommunityLogic
import com.demo.community.model.request.PostForwardRequest
import com.demo.community.model.response.Follow_model
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import love.isuper.at_user_helper.AtUserHelper
import org.json.JSONObject

class PostForwardActivity : BaseBindActivity<ActivtiyPostForwardBinding>(),View.OnClickListener {

    /**
     * Filled from the intent extra of the same name by the injector class; read in init only when
     * no resultData extra is present.
     */
    @Autowired
    @JvmField
    var tranfertype = ""

    @Autowired
    @JvmField
    var forwoardtitle = ""

    @Autowired
    @JvmField
    var forwoardimg = ""

    @Autowired
    @JvmField
    var linkurl = ""

    @Autowired
    @JvmField
    var aid = ""

    /**
     * The post being forwarded when the caller passes one; when null, the routed fields describe
     * the target instead.
     */
    private var resultData: Follow_model.Data.ResultData?=null

    private var  communityLogic:CommunityLogic?=null
    /**
     * Request codes that onActivityResult uses to tell a topic pick from a friend pick.
     */
    private val TopCode = 1002
    private val FriendCode = 1003
    /**
     * Built up in init and finished in onClick with the typed text, so the fields set in init are
     * sent unchanged.
     */
    private var postForwardRequest : PostForwardRequest = PostForwardRequest()
    /**
     * Created in init; it must exist before onActivityResult hands it to AtUserHelper.
     */
    private lateinit var postTextWatcher :PostTextWatcher
    override fun init() {
        resultData = intent.getSerializableExtra("resultData") as Follow_model.Data.ResultData?
        communityLogic = CommunityLogic()
        binding.title.titleTvRight.visibility = View.VISIBLE
        binding.title.titleTvRight.setText("分享")
        binding.title.titleTvRight.setTextSize(14f)
        binding.title.titleTvRight.setPadding(
            DisplayUtil.dip2px(
                _mActivity,
                14f
            ), DisplayUtil.dip2px(
                _mActivity,
                5f
            ), DisplayUtil.dip2px(
                _mActivity,
                14f
            ), DisplayUtil.dip2px(_mActivity, 5f)
        )
        binding.title.titleTvRight.setBackgroundResource(R.drawable.shap_3897f9_14)
        binding.title.titleTvRight.setOnClickListener(this)
        binding.title.titleTvRight.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))

        postTextWatcher = PostTextWatcher()
        AtUserHelper.addSelectionChangeListener(binding.postEdit)

        binding.postTopic.setOnClickListener(this)
        binding.postFriends.setOnClickListener(this)

        postForwardRequest.username = Utils.getNickName()
        if(resultData!=null){
            // A post without transfer info goes as type 0, as the lists read a missing type.
            postForwardRequest.tranfertype = (resultData?.transferinfo?.transfertype?: 0).toString()
            // Picks the preview image by post type. "2" uses the first image URL, "3" the video
            // cover, and "4" goes one level deeper by pro_type. Type "1" clears the image, and an
            // unmatched type keeps whatever forwoardimg already held.
            when(resultData?.type){
                "1"->{
                    forwoardimg = ""
                }
                "2"->{
                    if(resultData?.imgurls?.isNotEmpty() == true){
                        forwoardimg = resultData?.imgurls?.get(0).toString()
                    }
                }
                "3"->{
                    forwoardimg = resultData?.mvinfo?.video_imgurl.toString()
                }
                "4"->{
                    when(resultData?.question_info?.pro_type){
                        "1"->{
                            forwoardimg = ""
                        }
                        "2"->{
                            if(resultData?.question_info?.pro_img?.isNotEmpty() == true){
                                forwoardimg = resultData?.question_info?.pro_img?.get(0).toString()
                            }
                        }
                        "3"->{
                            forwoardimg = resultData?.question_info?.pro_video_img.toString()
                        }
                    }
                }
            }
            forwoardtitle = resultData?.essayinfo!!.topTitle.toString()
            var isForword = false
            // isForword becomes true only when is_transfer equals exactly 1.
            if(resultData?.transferinfo!=null){
                if(resultData?.transferinfo?.is_transfer!=null && resultData?.transferinfo?.is_transfer==1){
                    isForword = true
                }
            }

            // A post that is itself a forward keeps pointing at the original top post
            if(isForword){
                postForwardRequest.tranferpid = resultData?.id.toString()
                postForwardRequest.toptranferpid = resultData?.transferinfo!!.toptranferpid.toString()
                // For a transfertype above 1, the preview and article path come from the original
                // article, which overrides the image chosen above.
                if(resultData?.transferinfo!!.transfertype!!>1){
                    forwoardimg = resultData?.transferinfo!!.articlecoverurl.toString()
                    forwoardtitle = resultData?.transferinfo!!.articletitle.toString()
                    postForwardRequest.articlepathurl = resultData?.transferinfo!!.articlepathurl.toString()
                }
            }else{
                // A first-level forward uses this post's id as both the direct parent and the top
                // parent.
                postForwardRequest.tranferpid = resultData?.id.toString()
                postForwardRequest.toptranferpid = resultData?.id.toString()
            }
        }else{
            // Types "2" and "3" point both ids at the routed aid. Any other type, including the
            // empty default, sends "0" for both.
            if(tranfertype=="2" || tranfertype=="3"){
                postForwardRequest.tranfertype = tranfertype
                postForwardRequest.tranferpid = aid
                postForwardRequest.toptranferpid = aid
            }else{
                postForwardRequest.tranfertype = tranfertype
                postForwardRequest.tranferpid = "0"
                postForwardRequest.toptranferpid = "0"
            }
            // The article path is set from linkurl only on this branch.
            postForwardRequest.articlepathurl = linkurl
        }
        // These are set after both branches so they pick up any override from the forwarded-post
        // branch; the content repeats the title.
        postForwardRequest.articlecoverurl = forwoardimg
        postForwardRequest.articletitle = forwoardtitle
        postForwardRequest.articlecontent = forwoardtitle

        // With no image the view is hidden; Glide still runs below, but the view stays gone.
        if (TextUtils.isEmpty(forwoardimg)) {
            binding.forwardImg.visibility = View.GONE
        }
        // The title may carry HTML markup, so it is rendered through Html.fromHtml rather than as
        // raw text.
        binding.forwardTitle.setText(Html.fromHtml(forwoardtitle))
        Glide.with(_mActivity!!).load(forwoardimg).error(R.mipmap.ic_default_video_placeholder).into(binding.forwardImg)

    }

    override fun initBindData() {

    }

    /**
     * Dispatches by view identity among the two picker buttons and the right title button.
     */
    override fun onClick(v: View?) {
        if(v == binding.postTopic){
            val intent = Intent(this, TopicActivity::class.java)
            startActivityForResult(intent,TopCode)
        }else if(v == binding.postFriends){
            var intent = Intent(this, FriendActivity::class.java)
            startActivityForResult(intent,FriendCode)
        }else if(v==binding.title.titleTvRight){
            // Empty text stops the send with a toast, so nothing is posted without a comment.
            if(binding.postEdit.getText().isNullOrEmpty()){
                UIToast.showMessage("请输入内容")
                return
            }
            // Copies the text, spans included, into a fresh Editable, and AtUserHelper reads the
            // mention spans from that copy.
            val editable = Editable.Factory.getInstance().newEditable(binding.postEdit.text)
            postForwardRequest.title = binding.postEdit.text.toString()
            // titlekeywords carries the mention list as a JSON string nested inside the JSON
            // request body.
            postForwardRequest.titlekeywords = JSON.toJSONString(love.isuper.at_user_helper.AtUserHelper.toAtUserList(editable))
            OkGoUtils.post(Urls.CCMTVAPPTP,JSON.toJSONString(postForwardRequest), object : CommonStringLoadingCallback(){
                override fun onSuccess(result: String?) {
                    var jobj = JSONObject(result.toString())
                    // The screen closes with RESULT_OK only when code is "200" and data.status is
                    // "1". Any other response leaves it open and shows no message.
                    if(jobj.getString("code")=="200"){
                        if(jobj.getJSONObject("data").getString("status")=="1"){
                            var jdata = jobj.getJSONObject("data")
                            UIToast.showMessage(jdata.getString("errorMessage"))
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            })
        }
    }

    /**
     * Routes by request code only; title and id are null when no data intent comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==TopCode){
            val title = data?.getStringExtra("topicTitle")
            val id = data?.getStringExtra("topicId")
            // The topic is appended with the blue highlight colour and this screen's watcher. The
            // same watcher instance is later passed to isRemoveAt.
            AtUserHelper.appendChooseTopic(
                binding.postEdit,
                title,
                id,
                postTextWatcher,
                ContextCompat.getColor(_mActivity, R.color._3897F9)
            )

        }else if(requestCode==FriendCode){
            var title = data?.getStringExtra("friendText")
            var id = data?.getStringExtra("friendId")
            AtUserHelper.appendChooseUser(
                binding.postEdit,
                title,
                id,
                postTextWatcher,
                ContextCompat.getColor(_mActivity, R.color._3897F9)
            )
        }
    }

    /**
     * Snapshots the text and selection before each edit and the text after it, then hands both
     * states to AtUserHelper.isRemoveAt.
     */
    inner class PostTextWatcher : TextWatcher {
        private var beforeText: SpannableStringBuilder? = null
        private var afterText: SpannableStringBuilder? = null

        private var beforeEditStart = 0
        private var beforeEditEnd = 0
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // The snapshot and selection are taken before the change, because after the edit the
            // old text and range are gone.
            beforeText = SpannableStringBuilder(s)
            beforeEditStart = binding.postEdit.selectionStart
            beforeEditEnd = binding.postEdit.selectionEnd

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Copy of the text after the edit, paired with beforeText in afterTextChanged.
            afterText = SpannableStringBuilder(s)
        }

        override fun afterTextChanged(s: Editable?) {
            // Receives both snapshots, the live Editable and the pre-edit selection, so the helper
            // can compare the two states.
            love.isuper.at_user_helper.AtUserHelper.isRemoveAt(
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
