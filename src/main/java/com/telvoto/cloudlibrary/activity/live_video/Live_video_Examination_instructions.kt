/*
 * Shows a video exam's details, with a button that opens the formal exam. my_exams_id comes from
 * the launch bundle. The details are fetched again on every resume, and the callback fills the
 * text views and sets the visibility of the score row and button. It also replaces the adapter's
 * rows with the upload_standard strings. The button starts Live_video_Formal_examination with the
 * same my_exams_id.
 */
package com.telvoto.cloudlibrary.activity.live_video

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

class Live_video_Examination_instructions : BaseActivity() {

    /**
     * Empty when the bundle lacks it; sent as "id" in the request and forwarded to the formal
     * exam.
     */
    var my_exams_id:String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        my_exams_id = bundle.getString("my_exams_id","")

        return super.initArgs(bundle)
    }
    /**
     * Overwritten with data.id on each successful response.
     */
    var pid:String = ""
    override fun getContentLayoutId(): Int = R.layout.live_video_examination_instructions
    /**
     * Created with no rows; each row hides _item_text1_layout and puts the whole string in
     * _item_text2.
     */
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.examination_instructions_list_item) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setGone(R.id._item_text1_layout, true)
            helper.setText(R.id._item_text2, item)
        }
    }
    override fun initWidget() {
        super.initWidget()
        getTitleBar().setTitle(R.string.label_feedback_15)
        findViewById<RecyclerView>(R.id.examination_instructions_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.examination_instructions_list).adapter = adapter
        // Listener is set here, but the response decides whether the button is visible.
        findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                runActivity(mContext, Live_video_Formal_examination::class.java,Bundle().apply {
                    putString("my_exams_id",my_exams_id)
                })
            }
        })
    }

    /**
     * Requests on every resume, not just once, so the score and button visibility are re-read
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        getVideoExamSynopsis()
    }
    /**
     * 获取视频考试简介
     */
    private fun getVideoExamSynopsis() {
        val urls = Urls.GpApplyfordelay
        val obj = JSONObject()
        obj.put("act", "getVideoExamSynopsis")
        obj.put("uid", Utils.getUid())
        obj.put("id", my_exams_id)
        OkGoUtils.post(urls, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // The payload sits two levels deep, under data.data; any missing key below throws
                // JSONException.
                val data = JSONObject(result).getJSONObject("data").getJSONObject("data")
                pid = data.getString("id")
                findViewById<TextView>(R.id.examination_number).text = data.getString("id")//考试编号
                findViewById<TextView>(R.id.examination_instructions_name)
                        .text = data.getString("name")//考试名称
                findViewById<TextView>(R.id.examination_instructions).text = data.getString("descrip")//考试说明
                findViewById<TextView>(R.id.examination_instructions_time).text = data.getString("time")
                // The score row shows only when user_score exists and is non-blank after trimming:
                // "85" shows "85分", while "  " or a missing key hides the row.
                if (data.has("user_score")){
                    if (data.getString("user_score").trim().isNotEmpty()){
                        findViewById<TextView>(R.id.lost_examination).text = data.getString("user_score")+"分"
                        findViewById<LinearLayout>(R.id.lost_examination_layout).visibility = View.VISIBLE
                    }else{
                        findViewById<LinearLayout>(R.id.lost_examination_layout).visibility = View.GONE
                    }
                }else{
                    findViewById<LinearLayout>(R.id.lost_examination_layout).visibility = View.GONE
                }
                findViewById<TextView>(R.id.total_score_of_examination).text = data.getString("total_score")//总分
                // is_show_btn must parse as an int; 1 shows the button, while 0 or a negative
                // value hides it.
                findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).visibility = if (data.getInt("is_show_btn")>0) View.VISIBLE else View.GONE
                val array = data.getJSONArray("upload_standard")
                // Moshi decodes the upload_standard JSON text into a list of strings.
                // setNewInstance replaces the rows, so repeated resumes do not duplicate them.
                adapter.setNewInstance(Moshi.Builder().build().adapter<List<String>>(
                    Types.newParameterizedType(MutableList::class.java, String::class.java)).fromJson(array.toString()) as MutableList<String>?)
            }
        })
    }
}
