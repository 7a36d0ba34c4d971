/*
 * Shows one comment on a medical scale with its replies (route
 * /medicalscale/MSMyCommentDetailActivity, extra "id"). The comment card opens the sheet for a
 * reply to it; a reply's delete button, shown where can_del is 1, deletes that reply. Both show
 * the server's errorMessage and reload the comment.
 */
package com.example.medical_scale.activity

import android.view.View
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.medical_scale.databinding.ActivityMscommentDatailBinding
import com.example.medical_scale.databinding.ItemMsCommentBinding
import com.example.medical_scale.model.MSCommentDetailResponse
import com.example.medical_scale.model.MSCommentDetailResponse.Data.Data_2.MSCommentDetail
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import org.json.JSONObject

class MSMyCommentDetailActivity : BaseBindActivity<ActivityMscommentDatailBinding>() {
    var id: String = ""
    var detail = MSCommentDetailResponse.Data.Data_2()

    val adapter = object : BaseViewBindingAdapter<MSCommentDetail, ItemMsCommentBinding>() {
        override fun convert(holder: VBViewHolder<ItemMsCommentBinding>, item: MSCommentDetail) {
            holder.vb.run {
                myMyhead.loadImage(item.icon)
                tvName.text = item.username
                tvTime.text = item.commentTime
                tvContent.text = item.content
                tvPl.visibility = View.GONE
                tvDel.visibility = if (item.canDel == 1) View.VISIBLE else View.GONE
                tvDel.setOnClickListener {
                    post(JSONObject().put("act", "delMedicalScalesComment").put("id", item.id), null)
                }
                llCollectComment.visibility = View.GONE
            }
        }
    }

    override fun init() {
        id = intent.getStringExtra("id") ?: ""
        binding.title.titleTv.text = "评论的回复"
        binding.collectComrv.adapter = adapter
        binding.tvZan.visibility = View.GONE
        binding.cdComment.setOnClickListener {
            showMSCommentDialog(this, "回复评论") { content, dialog ->
                post(JSONObject().put("act", "MedicalScalesComment").put("content", content)
                    .put("medical_scales_id", detail.medicalScalesId).put("to_reply_id", id), dialog)
            }
        }
        binding.mrefreshlayout.setOnRefreshListener { getDetail() }
    }

    override fun initBindData() {
        getDetail()
    }

    fun getDetail() {
        val json = JSONObject()
        json.put("act", "getMedicalScalesCommentDetail")
        json.put("uid", Utils.getUid())
        json.put("id", id)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                if (isDestroyed) return
                try {
                    detail = JSON.parseObject(result, MSCommentDetailResponse::class.java).data.data
                    binding.myMyhead.loadImage(detail.icon)
                    binding.tvName.text = detail.username
                    binding.tvTime.text = detail.commentTime
                    binding.tvContent.text = detail.content
                    binding.tvComnums.text = if (detail.list.isNotEmpty())
                        "以下为该评论的全部回复，共" + detail.list.size + "条"
                    else "该评论下暂无回复，快来添加一条吧"
                    adapter.setList(detail.list)
                    binding.mrefreshlayout.finishRefresh()
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /** Sends a write on this comment; the reply's errorMessage is shown and the comment reloaded. */
    private fun post(json: JSONObject, dialog: android.app.Dialog?) {
        json.put("uid", Utils.getUid())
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
