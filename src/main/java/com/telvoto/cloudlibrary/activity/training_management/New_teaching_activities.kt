package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.json.JSONObject

/**
 * Creates a teaching activity, or edits one that has not started (id given): name, times, place and
 * introduction. Submitting and deleting are confirmed in SubmitPopupView / DeletePopupView, and both
 * tell the list screens to reload through Event_utils.is_new_teaching_activities.
 */
class New_teaching_activities : BaseActivity() {
    var id = ""
    var fid = ""
    var popup: BasePopupView? = null

    override fun initArgs(bundle: Bundle): Boolean {
        id = bundle.getString("id", "")
        fid = bundle.getString("fid", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.new_teaching_activities
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_2)
        titleBar.setRightText(R.string.label_training_new_submit)
        titleBar.setRightVisible(true)
        titleBar.setRightClickListener {
            if (findViewById<EditText>(R.id.activity_name).text.toString().trim().isEmpty()) {
                UIToast.showMessage(R.string.label_training_new_name)
            } else {
                popup = XPopup.Builder(mContext).asCustom(SubmitPopupView(this, mContext)).show()
            }
        }
        findViewById<TextView>(R.id.start_time).text = DateUtil.getCurrDate("yyyy-MM-dd HH:mm")
        findViewById<TextView>(R.id.end_time).text = DateUtil.getCurrDate("yyyy-MM-dd HH:mm")
        findViewById<View>(R.id.delete).visibility = if (id.isEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.delete).setOnClickListener {
            popup = XPopup.Builder(mContext).asCustom(DeletePopupView(this, mContext)).show()
        }
    }

    /**
     * 提交活动
     */
    fun activitiesAdd() {
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, JSONObject().apply {
            put("act", "activitiesAdd")
            put("uid", Utils.getUid())
            put("id", id)
            put("fid", fid)
            put("name", findViewById<EditText>(R.id.activity_name).text.toString().trim())
            put("start_time", findViewById<TextView>(R.id.start_time).text.toString())
            put("end_time", findViewById<TextView>(R.id.end_time).text.toString())
            put("place", findViewById<EditText>(R.id.place).text.toString().trim())
            put("introduction", findViewById<EditText>(R.id.brief_introduction).text.toString().trim())
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                popup?.dismiss()
                Event_utils.is_new_teaching_activities = true
                UIToast.showMessage(JSONObject(str).getJSONObject("data").getString("errorMessage"))
                finish()
            }
        })
    }

    /**
     * 删除活动
     */
    fun deleteData() {
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, JSONObject().apply {
            put("act", "deleteData")
            put("uid", Utils.getUid())
            put("id", id)
            put("fid", fid)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(str: String) {
                popup?.dismiss()
                Event_utils.is_new_teaching_activities = true
                UIToast.showMessage(JSONObject(str).getJSONObject("data").getString("errorMessage"))
                finish()
            }
        })
    }
}
