/*
 * Drives the error-book settings screen. A switch mirrors a server flag and saves each change, and
 * a row opens a confirmation dialog for clearing all answer records. init wires the listeners, and
 * initBindData calls getdata, whose response sets the switch. All three requests post a JSON body
 * with act and uid to the same endpoint.
 */
package com.example.examination_study.activity

import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import android.content.Context
import android.text.Html

import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityExamssettingBinding
import com.example.examination_study.model.ErrorBookResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

import org.json.JSONObject

class ExamsSettingActivity : BaseBindActivity<ActivityExamssettingBinding>(),
    View.OnClickListener {
    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "设置"
        binding.rlSetClearans.setOnClickListener(this)
        // Any change to the switch posts saveWrongEdit with operation "1" when it is checked and
        // "0" otherwise.
        binding.scSetSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                SaveWrong( if(isChecked) "1" else "0")
            }
        })
    }
    override fun initBindData() {
        getdata()
    }

    override fun onClick(v: View?) {
        if(v==binding.title.titleBackImg){
            finish()
        }else if(v==binding.rlSetClearans){
            ResetQuestion()
        }

    }

    /**
     * The success body is ignored and nothing reverts the switch, so the UI assumes the save
     * succeeded.
     */
    fun SaveWrong(operation:String){
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "saveWrongEdit")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("operation", operation)
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                }
            }
        )
    }

    //重置题库
    private fun ResetQuestion() {
        // The local dialog class is built anew on each call and inflates dialog_resetanssheet
        // through constantId.
        class CustomDialog(context: Context, constantId: Int) :
            BaseCenterPopupView(context, constantId) {
            override fun initPopupContent() {
                super.initPopupContent()
                val view: AppCompatImageView = findViewById(R.id.iv_diy_close)
                view.setOnClickListener {
                    dismiss()
                }
                val tv_tipscontent: AppCompatTextView = findViewById(R.id.tv_tipscontent)
                // Html.fromHtml renders the font tag, so the warning clause after the first
                // sentence appears in red.
                tv_tipscontent.text = Html.fromHtml("清空答题记录，将清空所有题目的作答记录，同时清空错题本(<font color='#FF0000'>会将全部错题移除错题本</font>)")
                val btn_reset_cancel = findViewById<AppCompatButton>(R.id.btn_reset_cancel)
                btn_reset_cancel.setOnClickListener {
                    dismiss()
                }
                val btn_reset_ok = findViewById<AppCompatButton>(R.id.btn_reset_ok)
                btn_reset_ok.text = "确定清空"
                // Posts the clear request and dismisses at once, without waiting for the server's
                // reply.
                btn_reset_ok.setOnClickListener {
                    ClearQuestionNote("")
                    dismiss()
                }
            }

            override fun getMaxWidth(): Int {
                // Caps the dialog at 90% of the app width, for example 1080 px gives 972.
                return (XPopupUtils.getAppWidth(context) * .9f).toInt()
            }
        }
        XPopup.Builder(mContext).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(CustomDialog(mContext, R.layout.dialog_resetanssheet)).show()
    }

    /**
     * Posts clearQuestionNote with only act and uid, and the reply is ignored.
     */
    fun ClearQuestionNote(sid:String){
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "clearQuestionNote")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                }
            }
        )
    }

    /**
     * Fetches the error-book state. The switch depends only on the nested isShift() value in the
     * reply.
     */
    fun getdata() {
        val url = Urls.CCMTVAPP_ExamApi
        val jsonObject = JSONObject()
        jsonObject.put("act", "getWrongQuestionList")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(
            url,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(s: String) {
                    // Parse failures or a missing nested data object are caught and logged,
                    // leaving the switch as it was.
                    try {
                        val errorBookResponse =
                            JSON.parseObject(s, ErrorBookResponse::class.java) // 转化 bean
                        // "1" checks the switch and anything else unchecks it. If the
                        // checked-change listener is already attached and the value differs, this
                        // assignment also fires it, which posts the same value straight back
                        // through SaveWrong.
                        binding.scSetSwitch.isChecked =
                            errorBookResponse.data.data.isShift == "1"
                    }catch (e : Exception){
                        com.telvoto.baselibrary.utils.LogUtil.e("数据异常", e.toString())
                    }

                }
            }
        )
    }
}
