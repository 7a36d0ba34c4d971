/*
 * Shows a centered popup that confirms handing in the paper. The popup builds its prompt from the
 * activity's adapter answer count and question list. On confirm, it sends the collected answer map
 * to the activity's submit_server and then dismisses itself. The submit map's keys and values are
 * passed through to the server unchanged.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.text.Html
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.example.examination_study.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.json.JSONObject

class ExamsStudyFormalActivityShowSubmitPaperDialog(private var submit: HashMap<String, String>, private var activity: ExamsStudyFormalActivity, context: Context, layoutId: Int) : BaseCenterPopupView(context, layoutId) {
    override fun initPopupContent() {
        super.initPopupContent()
        val tv_dialog_title = findViewById<AppCompatTextView>(R.id.tv_dialog_title)
        tv_dialog_title!!.text = "交卷"
        val iv_diy_close = findViewById<AppCompatImageView>(R.id.iv_diy_close)
        iv_diy_close!!.setOnClickListener { dismiss() }
        var ansnums = 0
        for (key in submit) {
            if (submit[key.key]!!.isNotEmpty()) {
                ansnums++
            }
        }
        // isAll holds only when the adapter's answered count equals the number of loaded
        // questions. For example, 50 questions with 47 answered gives the prompt "还有3道题没做，确定交卷吗？".
        val isAll = activity.viewPagerAdapter.ansNums == activity.finaldata.size
        val str = if (isAll) "所有题目已做完，确定交卷吗？" else "还有" + (activity.finaldata.size - activity.viewPagerAdapter.ansNums) + "道题没做，确定交卷吗？"
        val tipscontent = findViewById<AppCompatTextView>(R.id.tv_tipscontent)
        // The prompt is passed through Html.fromHtml, so any HTML tags in the text are rendered
        // rather than shown literally.
        tipscontent!!.text = Html.fromHtml(str)
        val btn_reset_cancel = findViewById<AppCompatButton>(R.id.btn_reset_cancel)
        btn_reset_cancel!!.setOnClickListener { dismiss() }
        val btn_reset_ok = findViewById<AppCompatButton>(R.id.btn_reset_ok)
        btn_reset_ok!!.text = "交卷"
        btn_reset_ok.setOnClickListener {
            // fastjson turns the map into a JSON string, which is then parsed into an org.json
            // JSONObject, the type submit_server takes.
            activity.submit_server(JSONObject(JSON.toJSONString(submit)), activity.pagerid)
            dismiss()
        }

    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .9f).toInt()
    }
}
