/*
 * Shows the comment list for one video and lets the user post, like and delete comments. The
 * fragment gets a JSON string through newInstance, and initData reads the video's aid from it, so
 * initArgs must run first. Every request sends a JSON body with an "act" field to the same
 * endpoint, and each success callback updates the adapter in place. commentNum mirrors the list
 * size and the adapter uses it to find the last row, so it has to change with every insert and
 * removal; posting and deleting also push it to the hosting LLClientVideoActivity.
 */
package com.demo.popular.activity.video.fragment

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.video.LLClientVideoActivity
import com.demo.popular.bean.CommentDataVideo
import com.demo.popular.bean.VideoInfo
import com.demo.popular.dialog.CommentEditDialog
import com.demo.popular.dialog.OnCommitListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ms.square.android.expandabletextview.ExpandableTextView
import kotlinx.android.synthetic.main.fragment_video_comment.*
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class VideoCommentFragment : BaseFragment() {

    private var commentDialog: CommentEditDialog? = null
    /**
     * Local comment count: set from the server list size, raised on post, lowered on delete, and
     * overwritable through setNum.
     */
    internal var commentNum = 0
    private val commentDataList = mutableListOf<CommentDataVideo.Data>()
    /**
     * Raw JSON passed in through the arguments; initData reads data.data.video_info from it.
     */
    private var result: String = ""
    /**
     * Video id taken from video_info and sent with getComment and postComment; it stays empty
     * until initData runs.
     */
    private var aid: String = ""
    var page: Int = 1
    var limit: Int = 5
    private val gson = Gson()

    /**
     * Starts out backed by commentDataList, but setNewInstance later swaps the adapter's data for
     * the list the server returned.
     */
    private val commentAdapter = object :
        BaseQuickAdapter<CommentDataVideo.Data, BaseViewHolder>(R.layout.item_ll_client_comment, commentDataList) {
        override fun convert(holder: BaseViewHolder, item: CommentDataVideo.Data) {
            val requestOptions = RequestOptions()
            // The avatar is cropped to a circle and falls back to the default head image if
            // loading fails.
            requestOptions.transform(GlideCircleTransform(mContext))
            Glide.with(mContext)
                .load(item.comment.faceicon)
                .error(R.mipmap.llclient_mine_head_default)
                .apply(requestOptions)
                .into(holder.getView(R.id.img_head))
            holder.setText(R.id.comment_tv_name, item.comment.truename)
            val expandableTextView = holder.getView<ExpandableTextView>(R.id.tv_comment_text)

            //收起时最多显示4行，末尾省略
            expandableTextView.setOnExpandStateChangeListener { textView, isExpanded ->
                if (!isExpanded) {
                    textView.maxLines = 4
                    textView.ellipsize = TextUtils.TruncateAt.END
                }
            }

            expandableTextView.text = item.comment.content
            holder.setText(R.id.comment_tv_date, item.comment.create_time)
            holder.setText(R.id.img_good_count, item.comment.likes)
            // A liked value of "0" shows the plain icon; any other value shows the selected icon.
            if (item.comment.liked == "0") {
                holder.getView<ImageView>(R.id.img_good).setImageResource(R.mipmap.llclient_comment_good)
            } else {
                holder.getView<ImageView>(R.id.img_good).setImageResource(R.mipmap.llclient_comment_good_selected)
            }

            // The divider is hidden only on the row at commentNum - 1, so with 3 comments row 2
            // has none; this is only right while commentNum equals the list size.
            if (holder.layoutPosition == (commentNum - 1)) {
                holder.setVisible(R.id.item_divider, false)
            } else {
                holder.setVisible(R.id.item_divider, true)
            }

            // The delete icon appears only on comments whose uid matches the signed-in user.
            if (item.comment.uid == Utils.getUid()) {
                holder.setVisible(R.id.img_delete, true)
            } else {
                holder.setVisible(R.id.img_delete, false)
            }
        }
    }.apply {
        // Registering these ids is what routes their clicks to the child click listener below.
        addChildClickViewIds(R.id.btn_good, R.id.img_delete)
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_good -> {
                    // The icon and count are looked up inside the clicked button, so like() can
                    // update them directly without rebinding the row.
                    val goodKu = view.findViewById<ImageView>(R.id.img_good)
                    val goodCount = view.findViewById<TextView>(R.id.img_good_count)
                    // The comment object itself is passed, so like() edits its likes and liked
                    // fields in place and later rebinds show the same state.
                    val comment = data[position].comment
                    like(comment, goodKu, goodCount)
                }
                R.id.img_delete -> {
                    delete(data[position].comment.id, position)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the JSON under the "result" key, which initArgs reads back.
         */
        fun newInstance(result: String): VideoCommentFragment {
            val args = Bundle()
            args.putString("result", result)
            val fragment = VideoCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_comment
    }

    override fun initArgs(bundle: Bundle?) {
        // The non-null assertion needs arguments to be present, so the fragment must be created
        // through newInstance.
        result = bundle!!.getString("result").toString()
        super.initArgs(bundle)
    }

    @SuppressLint("WrongConstant")
    override fun initWidget(root: View?) {
        super.initWidget(root)
        rv_comment.layoutManager = LinearLayoutManager(mContext)
        rv_comment.adapter = commentAdapter
        comment_empty_view.bind(rv_comment)

        // The input bar's bottom margin becomes the navigation bar height when one is detected,
        // and 30 otherwise; the first branch asks ImmersionBar and the others ask Utils. The casts
        // require the bar's parent to be a LinearLayout.
        if (Build.MANUFACTURER == "mi" || Build.MANUFACTURER == "Xiaomi") {
            if (ImmersionBar.hasNavigationBar(this)) {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = 30
            }
        } else if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "meizu") {
            if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = 30
            }
        } else {
            if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                (dialog_comment_edit.layoutParams as LinearLayout.LayoutParams).bottomMargin = 30
            }
        }

        initClick()
    }

    override fun initData() {
        super.initData()
        //获取评论列表
        val jsonObject = JSONObject(result).getJSONObject("data").getJSONObject("data")
        val videoInfo = MoshiHelper.getInstance().convertObj(VideoInfo::class.java, jsonObject.getJSONObject("video_info").toString())
        aid = videoInfo.aid
        val params = JSONObject().apply {
            put("act", "getComment")
            put("aid", aid)
            put("comment_id", "0")
            val uid = Utils.getUid()
            // uid is sent only when the user id is non-empty, so signed-out requests leave it out.
            if (uid.isNotEmpty())
                put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val jsonObject = JSONObject(result)
                val payload = jsonObject.toString()
                if (payload.isEmpty()) {
                    return
                }

                val jsonObject1 = jsonObject.get("data").toString()
                val commentDataInfo = gson.fromJson(jsonObject1, CommentDataVideo::class.java)

                // The count is set before the new list goes in, so rows bound after this use the
                // new last index for the divider check.
                commentNum = commentDataInfo.data.size
                commentAdapter.setNewInstance(commentDataInfo.data)
                rv_comment.scrollToPosition(0)
                // Shows the list when it has rows and the empty state otherwise.
                comment_empty_view.triggerOkOrEmpty(commentAdapter.data.size > 0)
            }
        })
    }

    private fun initClick() {

        dialog_comment_edit.setOnClickListener {
            popEditor()
        }
    }

    fun popEditor() {

        // A Ref holder lets the callback below keep a mutable flag between keyboard events.
        val isKeyboardShowing = Ref.BooleanRef()

        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .autoDismiss(true)
            .isLightStatusBar(true)
            .autoOpenSoftInput(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    super.onKeyBoardStateChanged(popupView, height)
                    //软键盘收起后关闭弹窗
                    if (height == 0 && isKeyboardShowing.element) {
                        popupView.dismiss()
                        isKeyboardShowing.element = false
                    } else {
                        isKeyboardShowing.element = true
                    }
                }
            })
            .asCustom(
                CommentEditDialog(mContext, "我来说两句~", OnCommitListener { popupView, str ->
                    commentCommit(str)
                    // The popup is closed right after the request is sent, without waiting for the
                    // response.
                    popupView.dismiss()
                }
                ).also { commentDialog = it }
            ).show()
    }

    internal fun setAnim(img: View) {
        // Scales X and Y together from 1.0 down to 0.2 and back to 1.0 over 300 ms.
        val anim1 = ObjectAnimator.ofFloat(img, "scaleX", 1.0f, 0.2f, 1.0f)
        anim1.setDuration(300)
        val anim2 = ObjectAnimator.ofFloat(img, "scaleY", 1.0f, 0.2f, 1.0f)
        anim2.setDuration(300)
        val set = AnimatorSet()
        //先缩小再恢复
        set.play(anim1).with(anim2)
        set.start()
    }

    /**
     * Lets the host read the count that this fragment keeps.
     */
    fun getNum(): Int {
        return commentNum
    }

    /**
     * Changes only the count, not the list, so the divider check follows the new value.
     */
    fun setNum(num: Int) {
        commentNum = num
    }

    /** 发表评论 */
    private fun commentCommit(str: String) {
        // comment_id "0" is sent here as in getComment.
        val params = JSONObject().apply {
            put("act", "postComment")
            put("uid", Utils.getUid())
            put("aid", aid)
            put("comment_id", "0")
            put("content", str)
        }

        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {

                val jsonObject = JSONObject(result)
                //头像，uid，内容，时间，id
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("GMT+08")

                // The row is inserted at position 0, and the value at data.data in the response is
                // filled into it.
                commentAdapter.addData(
                    0,
                    CommentDataVideo.Data(
                        CommentDataVideo.Data.Comment(
                            aid,
                            str,
                            formatter.format(Date(System.currentTimeMillis())),
                            Utils.getLLFaceIcon(),
                            jsonObject.getJSONObject("data").getString("data"),
                            truename = Utils.getLLTrueName(),
                            uid = Utils.getUid()
                        ),
                        ArrayList()
                    )
                )
                rv_comment.scrollToPosition(0)
                comment_empty_view.triggerOkOrEmpty(commentAdapter.data.size > 0)
                // The count is raised after the insert and then sent to the host; the cast
                // requires the host to be LLClientVideoActivity.
                commentNum++
                (activity as LLClientVideoActivity).updateCommentNum(commentNum)

            }
        })
    }

    /**
     * Toggles a like: the comment's id goes as aid with type "2", and the server's status decides
     * the direction. "0" means the like was removed, so the shown count drops by one, for example
     * "12" to "11". Any other status adds one and plays the scale animation. The count is read
     * back from the TextView text, not from comment.likes.
     */
    fun like(comment: CommentDataVideo.Data.Comment, img: ImageView, tv: TextView) {

        val params = JSONObject().apply {
            put("act", "setLikeorFavorite")
            put("uid", Utils.getUid())
            put("aid", comment.id)
            put("type", "2")
        }

        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result).getJSONObject("data").getJSONObject("data")
                if ("0" == jsonObject.getString("status")) {
                    tv.text = tv.text.toString().toInt().minus(1).toString()
                    comment.likes = tv.text.toString()
                    comment.liked = "0"
                    img.setImageResource(R.mipmap.llclient_comment_good)
                } else {
                    tv.text = tv.text.toString().toInt().plus(1).toString()
                    comment.likes = tv.text.toString()
                    comment.liked = "1"
                    img.setImageResource(R.mipmap.llclient_comment_good_selected)

                    //点击之后的动画效果
                    setAnim(img)
                }
            }
        })
    }

    /** 删除评论 */
    private fun delete(commentId: String, position: Int) {

        val params = JSONObject().apply {
            put("act", "delComment")
            put("uid", Utils.getUid())
            put("comment_id", commentId)
        }

        OkGoUtils.post(Urls.PATIENTAPP, params.toString(), object : CommonStringCallback() {
            // On success the server's errorMessage text is shown, and the row that currently holds
            // this comment id is removed.
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result).getJSONObject("data")
                UIToast.showMessage(jsonObject.getString("errorMessage"))
                val current = commentAdapter.data.indexOfFirst { it.comment.id == commentId }
                if (current < 0) {
                    return
                }
                commentAdapter.removeAt(current)
                // The count is lowered after removal so it again matches the list size before the
                // host and the empty view are updated.
                commentNum--
                (activity as LLClientVideoActivity).updateCommentNum(commentNum)
                comment_empty_view.triggerOkOrEmpty(commentAdapter.data.size > 0)
                // After the decrement, current equal to commentNum means the removed row was the
                // last one. For example, with 4 comments, deleting position 3 leaves commentNum at
                // 3. The full refresh then rebinds the new last row so its divider is hidden.
                if (current == (commentNum)) {
                    commentAdapter.notifyDataSetChanged()
                }
            }
        })
    }

}
