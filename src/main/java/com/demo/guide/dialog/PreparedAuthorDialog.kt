/*
 * A dialog that collects a publication team name and posts it to the server. It sends act
 * addPublicationTeam with the current uid. When the server accepts it, the dialog shows a message,
 * passes the returned data to the callback and closes. Cancel closes the dialog without making a
 * request.
 */
package com.demo.guide.dialog

import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseDialog
import com.demo.common.widget.OnViewClick
import com.demo.guide.databinding.DialogPreparedAuthorBinding
import com.demo.guide.model.GuideAuthorAddResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

//出版人
class PreparedAuthorDialog(context: Context, val onViewClick: OnViewClick) :
    BaseDialog<DialogPreparedAuthorBinding>(context), View.OnClickListener {

    override fun initView() {
        binding.prepdAuthorCancel.setOnClickListener(this)
        binding.prepdAuthorConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === binding.prepdAuthorCancel) {
            cancel()
        } else if (v === binding.prepdAuthorConfirm) {
            // Only an empty field is rejected, so text made only of spaces is still sent.
            if (binding.prepdAuthorEdit.text.isEmpty()) {
                UIToast.showMessage("请输入内容")
                return
            }
            // Inside run, toString() is the last expression, so the request body is the JSON
            // object as a string.
            OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().run {
                put("act", "addPublicationTeam")
                put("uid", Utils.getUid())
                put("team", binding.prepdAuthorEdit.text)
                toString()
            }, object : CommonStringLoadingCallback() {
                override fun onSuccess(responed: String) {
                    val response = JSON.parseObject(responed, GuideAuthorAddResponse::class.java)
                    // If the status is not "1", nothing is shown, the callback is not called and
                    // the dialog stays open.
                    if (response.data?.status == "1") {
                        // Any error message the server returns is shown even on success; "添加成功" is
                        // shown only when that message is null or empty.
                        var message = if (response.data!!.errorMessage.isNullOrEmpty()) {
                            "添加成功"
                        } else {
                            response.data!!.errorMessage
                        }
                        UIToast.showMessage(message)
                        // The confirm button is passed as the view, together with the data
                        // returned by the server.
                        onViewClick.onViewClick(v, response.data!!.data)
                        cancel()
                    }
                }
            })
        }
    }

}
