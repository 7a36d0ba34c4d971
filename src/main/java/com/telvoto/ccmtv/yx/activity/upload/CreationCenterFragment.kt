/*
 * Renders a creation-center page of reward tasks: on every resume it posts one request and fills a
 * user header and three task lists from the parsed CreationCenterResponse. Each list has its own
 * adapter, and every row's button sends the task id through dealOnclick. That method records some
 * clicks with RecordClick and then opens the matching screen, sending logged-out users to login
 * where it checks. The last successful response also feeds two things: the rules HTML, kept in
 * rollstr for the rules popup, and the share fields, which drive a bottom share sheet. The
 * fragment acts as the share platform listener and answers each share result with a toast.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.aliyun.svideo.common.utils.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.LimitDialog
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.lxj.xpopup.XPopup

import org.json.JSONObject

class CreationCenterFragment : BaseFragment(), PlatformActionListener {
    companion object {
        /**
         * Static Activity used for divider decorations, the close button and share-result toasts.
         * It is set only by newInstance, so creating the fragment any other way leaves it
         * uninitialized and initWidget throws.
         */
        lateinit var mcontxt: Activity

        /**
         * The type is stored in the arguments bundle, and the passed Activity overwrites the
         * shared static field for all instances.
         */
        fun newInstance(type: Int, mcontxt: Activity): CreationCenterFragment {
            this.mcontxt = mcontxt
            val args = Bundle()
            args.putInt("type", type)
            val fragment = CreationCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Numerator of the title-bar alpha ratio in the scroll listener; the listener sets it from
     * the current scroll offset.
     */
    var mDistanceY = 0

    /**
     * Adapter for the first task list (rv_creatcen), the only one that shows a description and a
     * progress line. Its row layout, item_createcenter, differs from the one the other two
     * adapters use.
     */
    @SuppressLint("SetTextI18n")
    val adaptercreate: BaseQuickAdapter<CreationCenterResponse.Data.Data_2.CreateTask, BaseViewHolder> =
        object :
            BaseQuickAdapter<CreationCenterResponse.Data.Data_2.CreateTask, BaseViewHolder>(R.layout.item_createcenter) {
            override fun convert(
                holder: BaseViewHolder,
                item: CreationCenterResponse.Data.Data_2.CreateTask
            ) {

                holder.setText(R.id.tv_creat_title, item.title)
                holder.setText(R.id.tv_creat_hint, item.about)
                // The progress line is built by string concatenation, for example finishnum 2 and
                // norm 5 give "完成2/5".
                holder.setText(R.id.tv_creat_pro, "完成" + item.finishnum + "/" + item.norm)
                holder.setText(R.id.tv_creat_price, item.prize)
                holder.setText(R.id.tv_btnsubmit, item.button)
                holder.setBackgroundResource(
                    R.id.tv_btnsubmit,
                    if (item.finish.equals("0")) {
                        R.drawable.shape_create_red_10
                    } else {
                        R.drawable.shape_create_green_10
                    }
                )
                // The listener is replaced each time a row is bound, so a recycled view always
                // acts on the id of the item it shows now.
                holder.getView<AppCompatTextView>(R.id.tv_btnsubmit).setOnClickListener {
                    dealOnclick(item.id)

                }
            }
        }

    /**
     * Adapter for the basic-task list: title, prize and button only, in the same colour scheme as
     * the other adapters.
     */
    @SuppressLint("SetTextI18n")
    val adapterbask: BaseQuickAdapter<CreationCenterResponse.Data.Data_2.BaseTask, BaseViewHolder> =
        object :
            BaseQuickAdapter<CreationCenterResponse.Data.Data_2.BaseTask, BaseViewHolder>(R.layout.item_createcenter1) {
            override fun convert(
                holder: BaseViewHolder,
                item: CreationCenterResponse.Data.Data_2.BaseTask
            ) {

                holder.setText(R.id.tv_creat_title, item.title)
                holder.setText(R.id.tv_creat_price, item.prize)
                holder.setText(R.id.tv_btnsubmit, item.button)
                holder.setBackgroundResource(
                    R.id.tv_btnsubmit,
                    if (item.finish.equals("0")) {
                        R.drawable.shape_create_red_10
                    } else {
                        R.drawable.shape_create_green_10
                    }
                )
                holder.getView<AppCompatTextView>(R.id.tv_btnsubmit).setOnClickListener {
                    dealOnclick(item.id)

                }
            }
        }

    /**
     * Adapter for the share-task list; it writes the about text into tv_creat_pro of
     * item_createcenter1.
     */
    @SuppressLint("SetTextI18n")
    val adaptershare: BaseQuickAdapter<CreationCenterResponse.Data.Data_2.ShareTask, BaseViewHolder> =
        object :
            BaseQuickAdapter<CreationCenterResponse.Data.Data_2.ShareTask, BaseViewHolder>(R.layout.item_createcenter1) {
            override fun convert(
                holder: BaseViewHolder,
                item: CreationCenterResponse.Data.Data_2.ShareTask
            ) {

                holder.setText(R.id.tv_creat_title, item.title)
                holder.setText(R.id.tv_creat_pro, item.about)
                holder.setText(R.id.tv_creat_price, item.prize)
                holder.setText(R.id.tv_btnsubmit, item.button)
                holder.setBackgroundResource(
                    R.id.tv_btnsubmit,
                    if (item.finish.equals("0")) {
                        R.drawable.shape_create_red_10
                    } else {
                        R.drawable.shape_create_green_10
                    }
                )

                holder.getView<AppCompatTextView>(R.id.tv_btnsubmit).setOnClickListener {
                    dealOnclick(item.id)

                }
            }
        }
    /**
     * A new popup is assigned on every dialog_rules call, so this holds only the most recent one.
     */
    private lateinit var m_dialog: BaseCenterPopupView


    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_creationcenter
    }

    /**
     * Attaches the three lists, the close and mall buttons, and the scroll listener that tints the
     * title bar. All lookups go through requireView, so this must run after the view exists.
     */
    override fun initWidget(root: View?) {
        super.initWidget(root)
        requireView().findViewById<RecyclerView>(R.id.rv_creatcen).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_creatcen).adapter = adaptercreate
        // The dividers are built with the static mcontxt rather than mContext, so newInstance must
        // have run first.
        requireView().findViewById<RecyclerView>(R.id.rv_creatcen)
            .addItemDecoration(DividerItemDecoration(mcontxt, LinearLayoutManager.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.rv_basetask).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_basetask).adapter = adapterbask
        requireView().findViewById<RecyclerView>(R.id.rv_basetask)
            .addItemDecoration(DividerItemDecoration(mcontxt, LinearLayoutManager.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.rv_sharetask).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_sharetask).adapter = adaptershare
        requireView().findViewById<RecyclerView>(R.id.rv_sharetask)
            .addItemDecoration(DividerItemDecoration(mcontxt, LinearLayoutManager.VERTICAL))

        // Closes the hosting Activity stored by newInstance, not necessarily the Activity this
        // fragment is attached to.
        requireView().findViewById<AppCompatImageView>(R.id.iv_create_finish).setOnClickListener {
            mcontxt.finish()
        }
        // An empty uid counts as logged out and routes to the login path; otherwise the integral
        // mall opens.
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextView2).setOnClickListener {
            val uid = Utils.getUid()
            if (uid.isNotEmpty()) {
                ARouter.getInstance().build("/app/IntegralMallActivity").navigation(mContext)
            } else {
                ARouter.getInstance().build("/login/LoginActivity").navigation(mContext)
            }        }


        // The height is read here and again on each scroll, since before layout it can be 0.
        titleheight = requireView().findViewById<LinearLayout>(R.id.rl_create_title).height
        requireView().findViewById<NestedScrollView>(R.id.rsv_main)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener
            { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                titleheight = requireView().findViewById<LinearLayout>(R.id.rl_create_title).height
                mDistanceY = scrollY
                LogUtil.e("卡卡西滑动", "距离" + mDistanceY)
                LogUtil.e("卡卡西滑动1", "距离" + scrollY)
                // While the scroll is still within the title height, the bar gets a partly
                // transparent green. Past that point it switches to the solid colour resource.
                if (scrollY <= titleheight) {
                    // alpha = mDistanceY / titleheight * 255, truncated by toInt. For example, 100
                    // over 200 gives 127.5, which becomes 127.
                    val scale: Float = (mDistanceY / titleheight.toFloat()) * 255
                    requireView().findViewById<LinearLayout>(R.id.rl_create_title)
                        .setBackgroundColor(Color.argb((scale).toInt(), 53, 203, 134))
                } else {
                    requireView().findViewById<LinearLayout>(R.id.rl_create_title)
                        .setBackgroundResource(R.color.create_center_color)
                }


            })

    }
    /**
     * Title bar height captured in initWidget, refreshed on each scroll and compared with scrollY.
     */
    var titleheight = 0

    override fun initData() {

    }

    /**
     * HTML for the rules popup, replaced on each successful load; it stays empty until the first
     * load succeeds.
     */
    var rollstr = ""
    /**
     * The request runs on every resume, not once, so finish states and points refresh after the
     * user returns from a task screen.
     */
    override fun onResume() {
        super.onResume()
        val url: String = Urls.CCMTVAPPTP
        val param = JSONObject()
        param.put("act", "getCreateCenterIndexData")
        param.put("uid", Utils.getUid())
        OkGoUtils.post(
            url,
            param.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    try {
                        // Everything from parsing through the view updates sits in one try. A
                        // malformed body or a missing field stops the update part-way and is only
                        // logged.
                        val communityResponse: CreationCenterResponse =
                            JSON.parseObject(result, CreationCenterResponse::class.java)

                        requireView().findViewById<ShapeableImageView>(
                            R.id.question_mine_user_img
                        ).loadImage(
                            communityResponse.data.data.taskUserinfo.icon,
                            R.mipmap.img_default2
                        )
                        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextView9)
                            .setText(communityResponse.data.data.taskUserinfo.showName)

                        requireView().findViewById<AppCompatTextView>(R.id.tv_creat_fen)
                            .setText(communityResponse.data.data.taskUserinfo.money)

                        // setList replaces each list's contents wholesale, so each resume shows
                        // the server's current lists and nothing older.
                        adaptercreate.setList(communityResponse.data.data.createTask)
                        adapterbask.setList(communityResponse.data.data.baseTask)
                        adaptershare.setList(communityResponse.data.data.shareTask)
                        rollstr = communityResponse.data.data.taskRule
                        // The rules and share listeners are bound again on each success. Each one
                        // captures the response it was bound with, so it always uses the newest
                        // data.
                        requireView().findViewById<AppCompatTextView>(R.id.tv_rull)
                            .setOnClickListener {
                                // fastClick filters rapid repeat taps, so one tap doesn't open
                                // several stacked rule popups.
                                if (BaseActivity.fastClick()) {
                                    dialog_rules()
                                }
                            }
                        requireView().findViewById<AppCompatImageView>(R.id.iv_create_share)
                            .setOnClickListener {
                                shareVideo(
                                    communityResponse.data.data.share.linkurl,
                                    communityResponse.data.data.share.title,
                                    communityResponse.data.data.share.shareicon,
                                    communityResponse.data.data.share.description
                                )
                            }


                    } catch (e: Exception) {
                        // On failure the views keep whatever the previous successful load put
                        // there.
                        LogUtil.e("数据异常", e.toString())
                    }
                }
            })
    }

    /**
     * Builds a new popup on each call. It reads rollstr only when the popup content initializes,
     * so it shows the rules from the latest successful load.
     */
    fun dialog_rules() {
        m_dialog = object : BaseCenterPopupView(mContext, R.layout.dialog_createcenter_rula) {

            override fun initPopupContent() {
                super.initPopupContent()
                val mWebView: WebView = findViewById(R.id.rules_dialog)
                val mOK: TextView = findViewById(R.id.rules_ok)


                //初始化缩放显示比例
                mWebView.setInitialScale(220)
                //使用loadDateWithBaseUrl 这样可以解析HTML元素。
                mWebView.loadDataWithBaseURL(null, rollstr, "text/html", "utf-8", null)

                mOK.setOnClickListener {
                    dismiss()
                }

            }
        }
        val builder = XPopup.Builder(mContext)
        // The popup closes on an outside touch, the back key or the OK button.
        builder.dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(m_dialog).show()
    }

    private lateinit var shareUI: ShareUI
    /**
     * Opens a share sheet for the page link; a logged-out user is sent to login and sees no sheet.
     */
    private fun shareVideo(shareUrl: String, title: String, icon: String, description: String) {
        val uid = Utils.getUid()
        if (uid.isEmpty()) {
            BaseActivity.runActivity(mContext, LoginActivity::class.java)
            return
        }
        shareUI = ShareUI(mContext)
        shareUI.show()
        // Display order below differs from the type numbers. Dispatch in doClick goes by
        // ShareItem.type, so items can be reordered without changing their behaviour.
        val data: MutableList<ShareItem> = ArrayList()

        val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
        val qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
        val wechatFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
        val wechatCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
        val weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
        val link = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)
        data.add(wechatFriend)
        data.add(wechatCircle)
        data.add(qq)
        data.add(weibo)
        data.add(qzone)
        data.add(link)

        shareUI.setShareData(data)
        shareUI.setOnItemClickListener(object : ShareUI.OnItemClickListener {
            @SuppressLint("NonConstantResourceId")
            override fun doClick(shareItem: ShareItem) {
                // A new helper is built per tap. This fragment is passed to it as the first
                // argument, and the fragment implements PlatformActionListener.
                val share = ShareHelper()
                share.initConfig(this@CreationCenterFragment, mContext)
                when (shareItem.type) {
                    1 -> {
                        share.shareQQ(title, description, icon, shareUrl)
                    }
                    2 -> {
                        share.shareQZone(title, description, icon, shareUrl)
                    }
                    3 -> {
                        share.share2WxFriend(title, description, icon, shareUrl)
                    }
                    4 -> {
                        share.share2WxCircle(title, description, icon, shareUrl)
                    }
                    5 -> {
                        // Weibo is the only channel sent without the icon.
                        share.share2Weibo(title, description, shareUrl)
                    }
                    6 -> {
                        share.copy2Clipboard(mContext, shareUrl)
                        UIToast.showMessage("已经复制到剪切板")
                    }
                }
                // The sheet closes after every tap, including types that match no branch.
                shareUI.dismiss()
            }
        })
    }

    /**
     * 1=>去发表帖子，2=>去上传视频，3=>去点评片单，4=>去上传数字人，5=>去实名认证，6=>去邀请好友，7=>去完善资料
     */
    fun dealOnclick(id: String) {
        // Ids arrive as strings from the server; anything outside "1" to "7" falls through and
        // does nothing. Only ids 1 to 3 are recorded through RecordClick before navigating.
        when (id) {
            "1" -> {
                RecordClick(
                    id,
                    "go_publish_essay"
                )
            ARouter.getInstance().build("/community/PostV2Activity")
                .withBoolean("iscreate",true)
                .navigation(mContext)


            }
            "2" -> {
                // When the upload flag is "1", a LimitDialog is shown and the method returns
                // early. Neither the click record nor the upload screen happens in that case.
                if (Utils.getUseUpload() != null && Utils.getUseUpload() == "1") {
                    LimitDialog(requireContext(), false).show()
                    return
                }
                RecordClick(
                    id,
                    "go_upload_video"
                )
                BaseActivity.runActivity(
                    context,
                    NewUploadVideoActivity::class.java
                )
            }
            "3" -> {
                RecordClick(
                    id,
                    "go_post_comment"
                )
                BaseActivity.runActivity(mContext, CreateCommentActivity::class.java)
            }
            "4" -> {
            // This branch records no click and checks no login before opening the author screen
            // with an empty type and createtag "1".
            BaseActivity.runActivity(
                    mContext,
                    OneUploadAddAuthorActivity::class.java,
                    Bundle().apply {
                        putString("type", "")
                        putString("createtag", "1")
                    })
            }
            "5" -> {
                // Branches 5 and 6 check login through Utils.isLogin. Branch 7 tests only for a
                // non-empty uid, the same check the mall button uses.
                val login = Utils.isLogin()
                if (login) {
                    BaseActivity.runActivity(mContext, RealnameAuthenticationNewActivity::class.java)
                } else {
                    BaseActivity.runActivity(mContext, LoginActivity::class.java)
                }
            }
            "6" -> {
                val login = Utils.isLogin()
                if (login) {
                    runActivity(mContext, NewInvitationFriend::class.java)
                } else {
                    runActivity(mContext, LoginActivity::class.java)
                }
            }
            "7" -> {
                val uid = Utils.getUid()
                if (uid.isNotEmpty()) {
                    runActivity(mContext, UserHomesActivity::class.java, Bundle().apply {
                        putString("FROM_KEY", "FROM_USER")
                    })
                } else {
                    runActivity(mContext, LoginActivity::class.java)
                }
            }


        }
    }


    /**
     * Share outcome callbacks from the share platform show a toast on the static mcontxt Activity;
     * the platform and code arguments are ignored.
     */
    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
        ToastUtils.show(mcontxt, "分享成功")
    }

    override fun onError(platform: Platform, i: Int, t: Throwable) {
        ToastUtils.show(mcontxt, "分享失败")
    }

    override fun onCancel(platform: Platform, i: Int) {
        ToastUtils.show(mcontxt, "取消分享")
    }


    /**
     * 记录点击栏目
     */
    fun RecordClick(op_type: String, op_mark: String) {
        // Fire-and-forget log request. The task id becomes op_type, the response body is ignored,
        // and navigation in dealOnclick does not wait for it.
        val url: String = Urls.CCMTVAPPTP
        val param = JSONObject()
        param.put("act", "recordUserOperationLink")
        param.put("uid", Utils.getUid())
        param.put("op_type", op_type)
        param.put("op_mark", op_mark)

        OkGoUtils.post(
            url,
            param.toString(),
            object : CommonStringCallback() {
                // Empty on purpose in effect: the caller has already moved on, so a failed record
                // has no visible result.
                override fun onSuccess(result: String?) {
                }
            })
    }


}
