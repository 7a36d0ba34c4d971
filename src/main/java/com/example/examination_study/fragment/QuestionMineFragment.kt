/*
 * Builds the personal "mine" page. It styles the header and the VIP card, sends taps on its
 * entries to other screens, and fills in the user's name, balance, avatar, question bank and VIP
 * state from a server request. init sets the padding, backgrounds and click listeners. loadData
 * then calls getUserInfo, whose callback writes the results into the binding. onClick matches the
 * tapped view against the binding fields and opens an ARouter path with _mActivity as its context.
 */
package com.example.examination_study.fragment

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.R
import com.example.examination_study.databinding.FragmentQuestionMineBinding
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.utils.StatusBarCompat
import org.json.JSONObject

/**
 * 我的
 */
class QuestionMineFragment : BaseBindFragment<FragmentQuestionMineBinding>(), View.OnClickListener {

    var templist = ArrayList<String>()

    companion object {

        @JvmStatic
        fun newInstance(
        ): QuestionMineFragment {
            val fragment = QuestionMineFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun init() {
        /**
         * 设置头部背景沉浸 + 顶部背景颜色window
         */
        val statusBarHeight = StatusBarCompat.getStatusBarHeight(_mActivity)
        // Top padding equal to the status bar height keeps the header content out from under the
        // status bar while its background still fills that area.
        binding.questionMineUserTop.setPadding(0, statusBarHeight, 0, 0)

        // 会员卡片背景：20dp 圆角 + 纯色填充
        val drawable1 = GradientDrawable()
        // The 20dp radius is converted to pixels, so on a screen with density 3 it becomes 60px.
        // GradientDrawable takes the radius as a Float, hence the conversion.
        drawable1.cornerRadius = DisplayUtil.dp2px(_mActivity, 20f).toFloat()
        drawable1.color = ColorStateList.valueOf(
            ContextCompat.getColor(
                _mActivity,
                R.color._FFF0D3
            )
        )
        // The rounded drawable goes on the frame, while the click listener goes on the separate
        // questionMineUserVipBg view.
        binding.questionMineUserVipFrame.background = drawable1
        binding.questionMineUserVipBg.setOnClickListener(this)  //vip

        binding.questionMineOrderConstraint.setOnClickListener(this) //订单中心

        binding.tvMeNote.setOnClickListener(this)
        binding.tvMeCollect.setOnClickListener(this)
        binding.tvMeComment.setOnClickListener(this)
        binding.tvMeError.setOnClickListener(this)
        binding.tvMeStudyhis.setOnClickListener(this)
        binding.tvMeKf.setOnClickListener(this)
        binding.tvMeYj.setOnClickListener(this)
        binding.tvMeSet.setOnClickListener(this)
        binding.tvMeMoney.setOnClickListener(this)
    }

    override fun loadData() {
        // Every call to loadData sends a new request, so the header refreshes each time the base
        // class calls this method.
        getUserInfo()
    }

    /**
     * Views are compared by reference with the binding fields, and the first match wins. A view
     * that matches no branch does nothing.
     */
    override fun onClick(v: View?) {

        //vip
        if (v == binding.questionMineUserVipBg) {
            ARouter.getInstance()
                .build("/app/MyOpenMemberActivity")
                .navigation(_mActivity)

            //订单中心
        } else if (v == binding.questionMineOrderConstraint) {
            ARouter.getInstance()
                .build("/stydu/MyOrderActivity")
                .navigation(_mActivity)

            //我的笔记
        } else if (v == binding.tvMeNote) {
            ARouter.getInstance()
                .build("/study/NoteBookListActivity")
                .navigation(_mActivity)

            //我的收藏
        } else if (v == binding.tvMeCollect) {
            ARouter.getInstance()
                .build("/study/MyCollectActivity")
                .navigation(_mActivity)

            //我的评论
        } else if (v == binding.tvMeComment) {
            // The "is_mine" extra is set to "1" only for this route. The other entries open their
            // screens with no extras.
            ARouter.getInstance()
                .build("/study/MyCommentActivity")
                .withString("is_mine", "1")
                .navigation(_mActivity)

            //错题集
        } else if (v == binding.tvMeError) {
            ARouter.getInstance()
                .build("/study/ErrorBookActivity")
                .navigation(_mActivity)

            //学习记录
        } else if (v == binding.tvMeStudyhis) {
            ARouter.getInstance()
                .build("/study/StudyHistoryActivity")
                .navigation(_mActivity)

            //客服
        } else if (v == binding.tvMeKf) {
            ARouter.getInstance()
                .build("/app/MyContact_us")
                .navigation(_mActivity)

            //意见反馈
        } else if (v == binding.tvMeYj) {
            ARouter.getInstance()
                .build("/app/FeedbackMain")
                .navigation(_mActivity)

            //设置
        } else if (v == binding.tvMeSet) {
            ARouter.getInstance()
                .build("/study/ExamsSettingActivity")
                .navigation(_mActivity)

            //我的钱包
        } else if (v == binding.tvMeMoney) {
            ARouter.getInstance()
                .build("/app/WalletHomeActivity")
                .navigation(_mActivity)


        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // Posts a JSON body holding the "getminedata" action and the current uid to
        // Urls.CCMTVAPPTP, then fills the header from the reply.
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act", "getminedata")
        params.put("uid", Utils.getUid())
        OkGoUtils.post(
            url, params.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    try {
                        // The reply must nest the user fields under data.data.userinfo. A missing
                        // key or malformed JSON throws here, before any view changes.
                        val jsonObject = JSONObject(result)
                        val dataobj = jsonObject.getJSONObject("data")
                        val data = dataobj.getJSONObject("data").getJSONObject("userinfo")

                        // The displayed name comes from the stored account through
                        // Utils.getAccount, not from the response.
                        binding.questionMineUserName.text =
                            "${Utils.getAccount()}"

                        // If a later key such as exam_category_name or vipflg is missing, the
                        // views set before it keep their new values and the rest keep their old
                        // ones.
                        binding.tvMeHadmoney.text =
                            "¥ ${data.getString("personalmoney")}"


                        //头像
                        binding.questionMineUserImg.loadImage(
                            Utils.getUserIcon(),
                            true
                        )

                        //题库
                        binding.spQuesionban.text =
                            "题库: ${data.getString("exam_category_name")}"

                        //开通会员
                        binding.tvStyduvip.text =
                            if (data.getString("vipflg").equals("0")) "立即开通" else "查看权益"

                        // A vipflg of exactly "0" gives the non-member texts. Any other string,
                        // such as "1", gives the member texts. The same rule sets tvStyduvip
                        // above.
                        binding.tvViptips.text =
                            if (data.getString("vipflg").equals("0")) "开通VIP，解锁更多题库" else "CCMTV临床频道VIP会员"

                        // This listener is only attached after a successful parse, so tvChangebank
                        // does nothing until the first good reply. Each later success replaces it.
                        // Navigation here passes no context.
                        binding.tvChangebank.setOnClickListener {
                            ARouter.getInstance()
                                .build("/study/ChoiceQuestionBankActivity")
                                .navigation()
                        }
                    } catch (e: java.lang.Exception) {
                        // Parse failures are only printed, and the user sees no message.
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    // Error handling is left entirely to CommonStringCallback.
                    super.onError(response)
                }
            })

    }

}
