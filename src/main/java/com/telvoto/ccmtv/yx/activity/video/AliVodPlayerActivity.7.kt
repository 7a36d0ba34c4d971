/*
 * Loads, pages, posts and deletes comments for the video identified by aid. Every request goes as
 * JSON to one endpoint, and its "act" field picks the operation. Each reply updates the comment
 * list, the count badge and the "留言（n）" header. pullComments replaces the list or appends to it
 * depending on page, addComment either inserts the returned comment at the top or reloads page 1,
 * and deleteComment removes a row by adapter position and lowers the shown counts. A separate path
 * checks the overlay permission, then hands mHomeVideoInfo to the music service through a new
 * binding or through AudioServiceManager.bind. aid and mHomeVideoInfo must be set before any of
 * this runs.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.PlatformActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.manager.AudioServiceManager
import com.demo.common.service.audio.MusicService
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.kotlinExtension.convert
import com.telvoto.baselibrary.model.ChildrenModel
import com.telvoto.baselibrary.model.HomeVideoInfo
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.model.VideoCommetsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.PermissionTipsDialog
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

// Loading, posting and deleting video comments and replies, and the floating-window permission flow.
// Members used here but declared in other parts of the class:
//   fun dewfuk(op_type: String, op_mark: String)
//   class CommentPopup : BottomPopupView
class AliVodPlayerActivity : BaseActivity(),View.OnClickListener, PlatformActionListener {

    /**
     * This adapter is shared by loading, posting and deleting. It stays null until assigned, so
     * every use goes through a safe call and does nothing while it is unset.
     */
    private var mVideoCommetAdapter: BaseQuickAdapter<VideoCommetDataModel, BaseViewHolder>? = null
    /**
     * This request code goes with the overlay settings intent so that the returned result can be
     * matched to this request.
     */
    private val REQUEST_CODE_FLOATVIEW_PERMISSION = 0x123
    lateinit var aid:String
    lateinit var mHomeVideoInfo: HomeVideoInfo
    private lateinit var mCommentPopup: CommentPopup
    /**
     * This list backs page 1 only. Later pages are appended straight to the adapter and never to
     * this list.
     */
    private var videoCommetDataModels: ArrayList<VideoCommetDataModel> = ArrayList<VideoCommetDataModel>()
    /**
     * This is the page number sent to the server. A value of 1 makes the reply replace the list,
     * and any other value appends to it.
     */
    private var page = 1
    private val mConnection: ServiceConnection

    init {
        // The object is built in init because mConnection is a val. mHomeVideoInfo is read only
        // when the service connects, so that lateinit must be set by then.
        mConnection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName) {
            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast expects the service to return a MusicService.MusicBind. Any other
                // binder throws ClassCastException.
                val serviceBinder = service as MusicService.MusicBind
                serviceBinder.setResource(mHomeVideoInfo)
                serviceBinder.start()
            }
        }
    }


    /***
     * 拉取评论
     **/
    private fun pullComments(limit: String = "") {
        // This clears a no-more-data state left by an earlier short page, so load-more works again
        // after a reload.
        findViewById<SmartRefreshLayout>(R.id.refresh).resetNoMoreData()
        val json = JSONObject()
        json.put("act", "getRecommentList")
        json.put("aid", aid)
        json.put("uid", Utils.getUid())
        json.put("page", page)
        json.put("limit", limit)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // Only the "data" object of the reply is parsed. A reply without "data" throws
                // inside onSuccess.
                val videoCommetsModel: VideoCommetsModel? = MoshiHelper.getInstance().convert<VideoCommetsModel>(
                    1
                    ,VideoCommetsModel::class.java
                    ,JSONObject(result).getJSONObject("data").toString())
                videoCommetsModel?.let {
                    // count arrives as a string. When it equals "0", the list and its divider are
                    // hidden.
                    if (it.count == "0"){
                        findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.GONE;
                        findViewById<View>(R.id.line).visibility = View.GONE;
                    }else{
                        findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.VISIBLE;
                        findViewById<View>(R.id.line).visibility = View.VISIBLE;
                    }
                    findViewById<TextView>(R.id.qbcomment).text = "留言（${it.count}）"
                    findViewById<TextView>(R.id.comment_num).text = it.count
                    // count.toInt() throws if count is not numeric.
                    findViewById<TextView>(R.id.comment_num).visibility =
                        if (it.count.toInt() > 0) View.VISIBLE else View.GONE
                    if (page == 1) {
                        videoCommetDataModels.clear()
                        videoCommetDataModels.addAll(it.data)
                        mVideoCommetAdapter?.setList(videoCommetDataModels)
                    } else {
                        mVideoCommetAdapter?.addData(it.data)
                    }

                    // A page with fewer than 10 items is treated as the last one. For example, 7
                    // items ends loading. With exactly 10 items, load-more stays on, and an empty
                    // next page then ends it.
                    if (it.data.size < 10) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                    } else findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()

                }

            }

            // Errors are ignored, so the list and the counts keep their previous state.
            override fun onError(response: com.lzy.okgo.model.Response<String>) {}
        })
    }


    /***
     * 拉取子评论
     **/
    fun pullAllReplyComments(
        commentId: String = "",
        mAdater: BaseQuickAdapter<ChildrenModel, BaseViewHolder>,
        holder: BaseViewHolder
    ) {
        // This asks for a parent comment together with its children. The reply goes to
        // PullAllReplyCommentsCallback, which receives the row holder and the reply adapter it
        // fills.
        val json = JSONObject()
        json.put("act", "getFatherAndChilds")
        json.put("uid", Utils.getUid())
        json.put("id", commentId)
        json.put("aid", aid)
        OkGoUtils.post(
            Urls.CCMTVAPP,
            json.toString(),
            PullAllReplyCommentsCallback(holder, mAdater)
        )
    }

    /***
     * 删除评论
     **/
    private fun deleteComment(commentId: String = "", position: Int) {
        val json = JSONObject()
        json.put("act", "delFatherAndChilds")
        json.put("uid", Utils.getUid())
        json.put("aid", aid)
        json.put("id", commentId) //评论主键id
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===deleteComment===", result)
                // The server's errorMessage is shown whatever it says, and the row is then
                // removed.
                val json = JSONObject(result)
                UIToast.showMessage(json.getString("errorMessage"));
                // The row is removed by the position captured when deletion was requested.
                mVideoCommetAdapter?.remove(position);
                // The count is read back from the badge text instead of a field. For example, "3"
                // becomes badge "2" and header "留言（2）". At "1", both views hide. At "0", nothing
                // changes.
                val numm = findViewById<TextView>(R.id.comment_num).text.toString().toInt()
                if (numm > 0) {
                    findViewById<TextView>(R.id.comment_num).text = (numm.toInt() - 1).toString();
                    findViewById<TextView>(R.id.qbcomment).text = "留言（${numm.toInt() - 1}）"
                    findViewById<TextView>(R.id.comment_num).visibility = if (numm - 1 > 0) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.qbcomment).visibility = if (numm - 1 > 0) View.VISIBLE else View.GONE

                }
            }
        })
    }


    /***
     * 提交评论
     **/
    private fun addComment(
        master_pid: String,
        slave_pid: String,
        content: String,
        type: String
    ) {
        // A user who is not logged in is sent to LoginActivity, and nothing is posted.
        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            runActivity(mContext, LoginActivity::class.java)
            return
        }
        val json = JSONObject()
        json.put("act", "addRecomment")
        json.put("uid", Utils.getUid())
        json.put("username", Utils.getAccount())
        json.put("aid", aid)
        json.put("master_pid", master_pid) //父评论id
        json.put("slave_pid", slave_pid) //子评论id
        json.put("content", content) //评论内容
        // type decides how the reply is handled below. Only "1" adds the comment to the top-level
        // list locally.
        json.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("===addComment===", result)
                mCommentPopup.hide()
                UIToast.showMessage("  评论成功");
                // Posts of 20 or more characters also call dewfuk with these fixed arguments.
                if(content.length>=20)dewfuk("3","go_post_comment,submit_comment");
                val json = JSONObject(result)
                UIToast.showMessage(json.getString("errorMessage"));
                // The new comment comes back as the first element of the "data" array.
                val jsonObject = json.getJSONArray("data")
                // A type "1" post with a non-empty array is inserted at index 0. Any other case
                // resets to page 1 and reloads the whole list.
                if (jsonObject.length() > 0 && type == "1") {
                    findViewById<LinearLayout>(R.id.video_comment_list).visibility = View.VISIBLE;
                    mVideoCommetAdapter?.addData(
                        0,
                        VideoCommetDataModel().convert(jsonObject.getJSONObject(0))
                    )
                    // The badge goes up by parsing its own current text, so that text must stay
                    // numeric.
                    findViewById<TextView>(R.id.comment_num).text = (findViewById<TextView>(R.id.comment_num).text.toString().toInt() + 1).toString();
                    // The label and the full-width brackets are stripped to recover the number.
                    // For example, "留言（5）" becomes "5" and is rewritten as "留言（6）".
                    val qbcommentTxt = findViewById<TextView>(R.id.qbcomment).text.toString()
                        .replace(
                            "留言",
                            "",
                            false
                        )
                        .replace("（", "", false)
                        .replace("）", "", false)
                    findViewById<TextView>(R.id.qbcomment).text =
                        "留言（${qbcommentTxt.toInt() + 1}）"
                    // The list scrolls to the top, where the new comment was inserted.
                    findViewById<RecyclerView>(R.id.video_menu_comment_list).smoothScrollToPosition(0)
                    findViewById<TextView>(R.id.comment_num).visibility = if (findViewById<TextView>(R.id.comment_num).text.toString().toInt() > 0) {
                        View.VISIBLE
                    } else View.GONE
                } else {
                    page = 1
                    pullComments()
                }

            }
        })
    }

    /**
     * Below API 23 this does nothing. Without the overlay permission, it shows the explanation
     * dialog. With it, playback is started through a new or an existing service binding.
     */
    private fun checkOverFloatPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                openFloatViewPermission()
            } else {
                // A null bind means no live binding exists. bindService with BIND_AUTO_CREATE
                // creates the service, and onServiceConnected then sets the resource and starts
                // playback.
                if (AudioServiceManager.bind == null) {
                    val intent = Intent(mContext, MusicService::class.java)
                    mContext.bindService(intent, mConnection, BIND_AUTO_CREATE)
                } else {
                    // An existing binder is reused directly, so the service is not bound a second
                    // time.
                    AudioServiceManager.bind?.let {
                        it.setResource(mHomeVideoInfo)
                        it.start()
                    }
                }
            }
        }

    }

    /**
     * 打开设置悬浮窗权限
     */
    private fun openFloatViewPermission() {
        val mCustomDialog = PermissionTipsDialog.Builder().init(mContext)
            .addTitle("权限申请")
            .addContent("在设置-应用-权限中开启悬浮窗权限，以正常使用")
            .addConfirm("设置")
            .builder()
        // Back and outside touches are blocked, so the dialog closes only through its click
        // listener.
        mCustomDialog.setCanceledOnTouchOutside(false)
        mCustomDialog.setCancelable(false)
        // Code 124 closes the dialog and opens the settings screen. Any other code only closes it.
        mCustomDialog.setClickListener { code ->
            if (code == 124) {
                mCustomDialog.dismiss()
                getOverlayPermission()
            } else {
                mCustomDialog.dismiss()
            }
        }
        // This guard avoids calling show on a dialog that is already visible.
        if (!mCustomDialog.isShowing())
            mCustomDialog.show()
    }


    /**
     * 申请悬浮窗权限
     */
    private fun getOverlayPermission() {
        // The default intent opens this package's overlay-permission page.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        var brand = Build.MODEL
        // When Build.MODEL equals "STF-AL10", the action changes to the general application
        // settings screen and no package URI is attached.
        if (!TextUtils.isEmpty(brand) && brand == "STF-AL10") {
            intent.action = "android.settings.APPLICATION_SETTINGS"
        } else {
            intent.data = Uri.parse("package:$packageName")
        }
        // The result comes back tagged with REQUEST_CODE_FLOATVIEW_PERMISSION.
        startActivityForResult(intent, REQUEST_CODE_FLOATVIEW_PERMISSION)
    }
}
