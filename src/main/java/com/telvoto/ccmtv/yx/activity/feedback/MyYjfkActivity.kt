package com.telvoto.ccmtv.yx.activity.feedback

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.json.JSONObject

/**
 * 意见反馈：填写内容和联系方式后提交；右上“反馈记录”打开 My_feedback。
 * type 1 医生端（CCMTVAPPTP），2 病人端（PATIENTAPP），与 My_feedback 相同。
 */
class MyYjfkActivity : BaseActivity() {

    var type: Int = 1

    override fun getContentLayoutId(): Int = R.layout.activity_my_yjfk

    override fun initArgs(bundle: Bundle?): Boolean {
        type = bundle?.getInt("type", 1) ?: 1
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("意见反馈")
        findViewById<TextView>(R.id.tv_my_feedback).setOnClickListener {
            runActivity(mContext, My_feedback::class.java, Bundle().apply { putInt("type", type) })
        }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val content = findViewById<EditText>(R.id.et_content).text.toString().trim()
        if (content.isEmpty()) {
            UIToast.showMessage("请输入反馈内容")
            return
        }
        val map = JSONObject()
        map.put("act", if (type == 2) "addFeedBack" else "addFeedback")
        map.put("uid", Utils.getUid())
        map.put("content", content)
        map.put("contact", findViewById<EditText>(R.id.et_contact).text.toString().trim())
        OkGoUtils.post(if (type == 2) Urls.PATIENTAPP else Urls.CCMTVAPPTP, map.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                UIToast.showMessage("提交成功，感谢您的反馈")
                finish()
            }
        })
    }
}
