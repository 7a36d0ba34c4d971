/*
 * Shows one medical scale (route /medicalscale/MSDetailActivity, extra "id"): its title, department,
 * author, dates and counts, and the scale itself in a web view, from its html_content, or from
 * html_url when there is none. The bottom bar collects or uncollects the scale and opens the
 * comment sheet; the comment card opens the user's comments on this scale. Every write shows the
 * server's errorMessage and reloads the scale.
 */
package com.example.medical_scale.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.medical_scale.databinding.ActivityMsdetailBinding
import com.example.medical_scale.model.MSDetailResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class MSDetailActivity : BaseBindActivity<ActivityMsdetailBinding>(), View.OnClickListener {
    var id: String = ""
    var detail = MSDetailResponse.Data.Data()

    override fun init() {
        id = intent.getStringExtra("id") ?: ""
        binding.title.titleTv.text = "量表详情"
        binding.msWeb.settings.javaScriptEnabled = true
        binding.llBom1.setOnClickListener(this)
        binding.llBom2.setOnClickListener(this)
        binding.cdComment.setOnClickListener(this)
        binding.llCommentmodel.setOnClickListener(this)
    }

    override fun initBindData() {
        getDetail()
    }

    fun getDetail() {
        val json = JSONObject()
        json.put("act", "getMedicalScalesDetail")
        json.put("uid", Utils.getUid())
        json.put("id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                if (isDestroyed) return
                try {
                    detail = JSON.parseObject(result, MSDetailResponse::class.java).data.data
                    showDetail()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    private fun showDetail() {
        binding.msArticleTitle.text = detail.title
        binding.tvMsTitle2.text = "科室：" + detail.keshi
        binding.tvMsTitle3.text = "原作者：" + detail.originalAuthor
        binding.tvMsTitle4.text = "制定时间：" + detail.developTime
        binding.tvMsTitle5.text = "阅读 " + detail.hits + " · 收藏 " + detail.favors
        binding.tvBom1.text = if (detail.isFavor == 1) "已收藏" else "收藏"
        binding.tvBom2.text = if (detail.commentNums == 0) "评论" else detail.commentNums.toString()
        binding.tvCommentNums.text = "我的评论(" + detail.commentNums + ")"
        if (detail.htmlContent.isNotEmpty()) {
            binding.msWeb.loadDataWithBaseURL(null, detail.htmlContent, "text/html", "utf-8", null)
        } else if (detail.htmlUrl.isNotEmpty()) {
            binding.msWeb.loadUrl(detail.htmlUrl)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.llBom1 -> post(JSONObject().apply {
                put("act", "MedicalScalesFavor")
                put("operation", if (detail.isFavor == 1) "0" else "1")
            }, null)
            binding.llBom2, binding.cdComment -> showMSCommentDialog(this, "评论量表") { content, dialog ->
                post(JSONObject().apply {
                    put("act", "MedicalScalesComment")
                    put("content", content)
                    put("to_reply_id", "")
                }, dialog)
            }
            binding.llCommentmodel -> ARouter.getInstance().build("/medicalscale/MSMyCommentListActivity")
                .withString("id", id).navigation()
        }
    }

    /** Sends a write on this scale; the reply's errorMessage is shown and the scale reloaded. */
    private fun post(json: JSONObject, dialog: android.app.Dialog?) {
        json.put("uid", Utils.getUid())
        json.put("id", id)
        json.put("medical_scales_id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                dialog?.dismiss()
                try {
                    UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                getDetail()
            }

            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                super.onError(response)
                dialog?.dismiss()
            }
        })
    }
}
