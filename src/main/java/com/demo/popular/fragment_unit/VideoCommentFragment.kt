/*
 * Shows the comment list for one video and lets the current user post, like and delete comments.
 * newInstance puts the video JSON into the arguments, initArgs copies it into result, and initData
 * reads the article id from it and posts a getComment request that fills commentAdapter. Posting
 * runs from popEditor through CommentEditDialog to commentCommit, which adds a row built on the
 * client to the top of the list. Like and delete start from child clicks registered in the init
 * block. commentNum is shared state: it is read when rows are bound, and every change to it is
 * sent to the host LLClientVideoActivity, so the host must be that activity.
 */
package com.demo.popular.fragment_unit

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.LLClientVideoActivity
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ms.square.android.expandabletextview.ExpandableTextView
import kotlinx.android.synthetic.main.fragment_video_comment.*
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class VideoCommentFragment : BaseFragment() {
    /**
     * Set to the loaded list size, raised by a post and lowered by a delete. convert() compares it
     * with each row's position to hide the last divider, so it must equal the adapter's row count
     * for the right row to be picked.
     */
    var commentNum: Int = 0
    private var commentDialog: CommentEditDialog? = null
    private val commentDataList: MutableList<CommentDataVideo.Data> = ArrayList()
    /**
     * Raw JSON from the arguments. initData reads the article id from its data.data.video_info
     * object.
     */
    private var result: String = ""
    /**
     * Stays empty until initData parses the video JSON. commentCommit sends this as aid, so a post
     * made before then sends an empty id.
     */
    private var aid: String = ""
    var page = 1
    var limit = 5
    private val gson = Gson()
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_video_comment
    }

    override fun initArgs(bundle: Bundle?) {
        // Throws if the fragment has no arguments. newInstance always sets the "result" key.
        result = bundle!!.getString("result").toString()
        super.initArgs(bundle)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        rv_comment.layoutManager =
            LinearLayoutManager(mContext)
        rv_comment.adapter = commentAdapter
        // After binding, the empty view is switched with triggerOkOrEmpty, passing true when the
        // adapter holds rows.
        comment_empty_view!!.bind(rv_comment)
        // The editor bar's bottom margin is set to the navigation bar height when a bar is
        // present, and to 30 otherwise. On Xiaomi the bar is detected by ImmersionBar with this
        // fragment; on every other maker, through Utils with the host activity.
        if (Build.MANUFACTURER == "mi" || Build.MANUFACTURER == "Xiaomi") {
            if (ImmersionBar.hasNavigationBar(this)) {
                val layoutParams = dialog_comment_edit!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                val layoutParams = dialog_comment_edit.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = 30
            }
        } else if (Build.MANUFACTURER.toLowerCase(Locale.ROOT) == "meizu") {
            if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                val layoutParams = dialog_comment_edit!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                val layoutParams = dialog_comment_edit.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = 30
            }
        } else {
            if (Utils.checkDeviceHasNavigationBar(mContext as Activity)) {
                val layoutParams = dialog_comment_edit!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(mContext as Activity)
            } else {
                val layoutParams = dialog_comment_edit.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = 30
            }
        }
        initClick()
    }

    override fun initData() {
        super.initData()
        val json = JSONObject()
        // Three nested objects, "data", "data" and "video_info", are unwrapped in turn. If any key
        // is missing, org.json throws before the request is sent.
        var video = JSONObject(result)
        video = video.getJSONObject("data")
        video = video.getJSONObject("data")
        video = video.getJSONObject("video_info")
        val data = MoshiHelper.getInstance().convertObj(VideoInfo::class.java, video.toString())
        aid = data.aid
        json.put("act", "getComment")
        json.put("aid", aid)
        // comment_id is always "0". uid is added only when Utils.getUid() returns a non-empty
        // string.
        json.put("comment_id", "0")
        if (Utils.getUid().isNotEmpty()) {
            json.put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.PATIENTAPP,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    val result = JSONObject(result)
                    if (result.toString().isEmpty()) return
                    val data = gson.fromJson(
                        result.get("data").toString(),
                        CommentDataVideo::class.java
                    )
                    // commentNum is set before setNewInstance because binding reads it. With 3
                    // comments, row 2 is bound with its divider hidden.
                    commentNum = data.data.size
                    commentAdapter.setNewInstance(data.data)
                    rv_comment.scrollToPosition(0)
                    comment_empty_view!!.triggerOkOrEmpty(
                        commentAdapter.data.size > 0
                    )
                }
            })
    }

    private fun initClick() {
        dialog_comment_edit
            .setOnClickListener {
                popEditor()
            }
    }

    fun popEditor() {
        // Set once the soft keyboard has been shown, so that its closing dismisses the popup
        var isOpen = false

        XPopup.Builder(mContext)
            .hasShadowBg(false)
            .autoDismiss(true)
            .isLightStatusBar(true)
            .autoOpenSoftInput(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    super.onKeyBoardStateChanged(popupView, height)
                    // The first keyboard callback sets isOpen whatever its height, and a later
                    // callback with height 0 dismisses the popup. For heights 600 then 0, the
                    // first call sets isOpen and the second dismisses and clears it.
                    if (height == 0 && isOpen) {
                        popupView.dismiss()
                        isOpen = false
                    } else {
                        isOpen = true
                    }
                }
            })
            .asCustom(CommentEditDialog(mContext,
                "我来说两句~",
                object : OnCommitListener {
                    override fun commit(dialog: BasePopupView?, content: String?) {
                        // The dialog is dismissed as soon as the request is sent, without waiting
                        // for the server's reply.
                        commentCommit(content!!)
                        dialog!!.dismiss()
                    }
                }).also {
                // Keeps the most recently built editor dialog in commentDialog.
                commentDialog = it
            })
            .show()
    }


    /**
     * commentDataList is declared above, so it already exists when passed in as the initial data.
     * The init block further down runs after this initializer, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    private val commentAdapter: BaseQuickAdapter<CommentDataVideo.Data, BaseViewHolder> =
        object :
            BaseQuickAdapter<CommentDataVideo.Data, BaseViewHolder>(R.layout.item_ll_client_comment,
                commentDataList) {

            override fun convert(helper: BaseViewHolder, item: CommentDataVideo.Data) {
                //头像
                val options = RequestOptions()
                // A new RequestOptions with a circle transform is made for each bind. The default
                // head image is shown when loading the face icon fails.
                options.transform(GlideCircleTransform(mContext))
                Glide.with(mContext)
                    .load(item.comment.faceicon)
                    .error(R.mipmap.llclient_mine_head_default)
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.img_head))
                //姓名
                helper.setText(R.id.comment_tv_name, item.comment.truename)
                //内容
                val expandableTextView =
                    helper.getView<ExpandableTextView>(R.id.tv_comment_text)
                // The listener is set again on every bind because holders are reused. On collapse
                // it restores the four-line limit with a trailing ellipsis.
                expandableTextView.setOnExpandStateChangeListener { textView, isExpanded ->
                    if (!isExpanded) {
                        textView.maxLines = 4
                        textView.ellipsize = TextUtils.TruncateAt.END
                    }
                }
                expandableTextView.setText(item.comment.content)
                //时间
                helper.setText(R.id.comment_tv_date, item.comment.create_time)
                //点赞数
                helper.setText(R.id.img_good_count, item.comment.likes)
                // A liked value of "0" shows the plain icon; any other value shows the selected
                // one.
                if (item.comment.liked == "0") {
                    helper.getView<ImageView>(R.id.img_good)
                        .setImageResource(R.mipmap.llclient_comment_good)
                } else {
                    helper.getView<ImageView>(R.id.img_good)
                        .setImageResource(R.mipmap.llclient_comment_good_selected)
                }
                // The position is compared with commentNum rather than the adapter size, so the
                // hidden divider follows the counter.
                if (helper.layoutPosition == commentNum - 1) {
                    helper.setVisible(R.id.item_divider, false)
                } else {
                    helper.setVisible(R.id.item_divider, true)
                }
                // The delete icon appears only on comments whose uid equals the current user's id.
                if (item.comment.uid == Utils.getUid()) {
                    helper.setVisible(R.id.img_delete, true)
                } else {
                    helper.setVisible(R.id.img_delete, false)
                }
            }
        }

    /**
     * Shrinks the view to 20% on both axes and back, all within 300 ms.
     */
    private fun setAnim(v: View) {
        val animX: ObjectAnimator =
            ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.2f, 1f).setDuration(300)
        val animY: ObjectAnimator =
            ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.2f, 1f).setDuration(300)
        val animatorSet = AnimatorSet()
        animatorSet.play(animX).with(animY) //两个动画同时开始
        animatorSet.start()
    }

    /**
     * Replaces the counter used for divider placement and later increments and decrements. The
     * adapter's rows are not changed.
     */
    fun setNum(number: Int) {
        commentNum = number
    }

    fun getNum(): Int {
        return commentNum
    }

    private fun commentCommit(content: String) {
        val json = JSONObject()
        json.put("act", "postComment")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("comment_id", "0")
        json.put("content", content)
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val jsonObject = JSONObject(result)
                // The time is formatted on the device in GMT+08. For example, a clock of 0 ms
                // gives "1970-01-01 08:00:00", and this string is shown in comment_tv_date.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
                val time = System.currentTimeMillis()
                val date = Date(time)
                val cTime = simpleDateFormat.format(date)
                // The row is built on the client from the posted content, the current user's icon,
                // name and uid, and the string at data.data in the response. The list is not
                // reloaded from the server.
                val data = CommentDataVideo.Data(
                    CommentDataVideo.Data.Comment(
                        aid,
                        content,
                        cTime,
                        Utils.getLLFaceIcon(),
                        jsonObject.getJSONObject("data").getString("data"),
                        truename = Utils.getLLTrueName(),
                        uid = Utils.getUid()
                    ), ArrayList()
                )
                // The new comment goes in at index 0 and the list scrolls there, so it shows at
                // the top.
                commentAdapter.addData(0, data)
                rv_comment.scrollToPosition(0)
                // After the empty view is updated, commentNum is pre-incremented, so the activity
                // gets the new count; 4 becomes 5.
                comment_empty_view!!.triggerOkOrEmpty(commentAdapter.data.size > 0)
                (activity as LLClientVideoActivity).updateCommentNum(++commentNum)
            }

        })
    }

    /**
     * The comment's id is sent as aid. A response status of "0" lowers the count and shows the
     * plain icon; any other status raises it, shows the selected icon and plays setAnim. The count
     * is read from the TextView's text.
     */
    fun like(comment: CommentDataVideo.Data.Comment, img: ImageView, tv: TextView) {
        val json = JSONObject()
        json.put("act", "setLikeorFavorite")
        json.put("uid", Utils.getUid())
        json.put("aid", comment.id)
        json.put("type", "2")
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val jsonObjectData = jsonObject.getJSONObject("data").getJSONObject("data")
                if ("0" == jsonObjectData.getString("status")) {
                    tv.text = (tv.text.toString().toInt() - 1).toString()
                    // The model gets the same likes and liked values as the views, so a later
                    // rebind of this row shows the same state.
                    comment.likes = tv.text.toString()
                    comment.liked = "0"
                    img.setImageResource(R.mipmap.llclient_comment_good)
                } else {
                    tv.text = (tv.text.toString().toInt() + 1).toString()
                    comment.likes = tv.text.toString()
                    comment.liked = "1"
                    img.setImageResource(R.mipmap.llclient_comment_good_selected)
                    setAnim(img)
                }
            }
        })
    }

    fun delete(comment_id: String, position: Int) {
        val json = JSONObject()
        json.put("act", "delComment")
        json.put("uid", Utils.getUid())
        json.put("comment_id", comment_id)
        OkGoUtils.post(Urls.PATIENTAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val jsonObjectData = jsonObject.getJSONObject("data")
                // The server's errorMessage is shown even when the delete succeeds, and then the
                // row that now holds this comment id is removed.
                UIToast.showMessage(jsonObjectData.getString("errorMessage"))
                // The row is found by id rather than by the clicked position, so the right row is
                // removed even if rows were added or removed while the request was pending. With
                // no match, the list and the counter stay unchanged.
                val current = commentAdapter.data.indexOfFirst { it.comment.id == comment_id }
                if (current < 0) return
                commentAdapter.removeAt(current)
                (activity as LLClientVideoActivity).updateCommentNum(--commentNum)
                comment_empty_view!!.triggerOkOrEmpty(commentAdapter.data.size > 0)
                // commentNum is already the new count here, so current equal to it means the last
                // row was removed. For example, with 3 rows, deleting position 2 leaves commentNum
                // at 2. The full refresh rebinds the new last row so convert() hides its divider.
                if (current == commentNum) {
                    commentAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    init {
        // btn_good and img_delete are registered as child click views. The single listener below
        // tells them apart by view id.
        commentAdapter.addChildClickViewIds(R.id.btn_good, R.id.img_delete)
        commentAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                if (view.id == R.id.btn_good) {
                    // The icon and count views are looked up inside the clicked btn_good view, so
                    // they must be its children in the item layout.
                    val img_good = view.findViewById<ImageView>(R.id.img_good)
                    val img_good_count = view.findViewById<TextView>(R.id.img_good_count)
                    like(
                        commentAdapter.data[position].comment,
                        img_good,
                        img_good_count
                    )
                } else if (view.id == R.id.img_delete) {
                    // The id is read from the adapter's data at click time and passed to delete,
                    // which looks up the row again when the reply arrives.
                    val comment_id = commentAdapter.data[position].comment.id
                    delete(comment_id, position)
                }
            }
        })
    }

    companion object {
        /**
         * Stores the string under the "result" key that initArgs reads back.
         */
        fun newInstance(result: String): VideoCommentFragment {
            val bundle = Bundle()
            bundle.putString("result", result)
            val fragment = VideoCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
