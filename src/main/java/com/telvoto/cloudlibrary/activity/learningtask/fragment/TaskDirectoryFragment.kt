/*
 * Fetches a task's video list from the server and shows it as a numbered list. Tapping a row
 * broadcasts a "SwitchVideo" intent that carries that video's aid and is_show. initWidget builds
 * the adapter over the shared videoList. initData then calls getDirectory, whose callback appends
 * to that same list and refreshes the adapter. Because the callback uses madapter, initWidget must
 * run before a response arrives.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.widget.SpacesItemDecoration
import java.io.Serializable
import org.json.JSONObject

class TaskDirectoryFragment : BaseFragment() {

    /**
     * Backing list shared by reference with the adapter and the network callback; new rows appear
     * only after items are added here and notifyDataSetChanged is called.
     */
    private val videoList = ArrayList<VideoList>()
    /**
     * Assigned in initWidget; if the response callback reaches it first, the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var madapter: BaseQuickAdapter<VideoList, BaseViewHolder>
    /**
     * Empty until a successful response, then holds task_info.yn_task_type.
     */
    private var yn_task_type = ""

    override fun getContentLayoutId(): Int = R.layout.fragment_task_directory

    override fun initWidget(root: View) {
        super.initWidget(root)
        val lm = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.sign_recyclerview).layoutManager = lm
        requireView().findViewById<RecyclerView>(R.id.sign_recyclerview)
                .addItemDecoration(SpacesItemDecoration(2))
        madapter = object : BaseQuickAdapter<VideoList, BaseViewHolder>(
                R.layout.sign_video_list, videoList) {
            override fun convert(helper: BaseViewHolder, it: VideoList) {
                // Row numbers are one-based: adapter position 0 shows "1".
                val pos = helper.position + 1
                helper.setText(R.id.tv_num, "$pos")
                helper.setText(R.id.tv_title, it.title)
                helper.setText(R.id.tv_status, it.status + " | " + it.vtime)
                // The study-hours row is visible only when show_hour is exactly "1"; any other
                // value, including the default empty string, hides it.
                if (it.show_hour == "1") {
                    helper.setGone(R.id.yn_ll_stu_hours, false)
                    // For example, yn_study_hour "2" shows "2学时"; if the server omitted the field,
                    // it stays "" and only "学时" shows.
                    helper.setText(R.id.yn_stu_hours, it.yn_study_hour+"学时")
                } else {
                    helper.setGone(R.id.yn_ll_stu_hours, true)
                }

            }
        }
        requireView().findViewById<RecyclerView>(R.id.sign_recyclerview).adapter = madapter
        // Position indexes videoList directly, which works because the adapter displays that same
        // list.
        madapter.setOnItemClickListener { _, _, position ->
            val i = Intent()
            // No component is set, so any receiver registered for this action gets the aid and
            // is_show extras.
            i.action = "SwitchVideo"
            i.putExtra("aid", videoList[position].aid)
            i.putExtra("is_show", videoList[position].is_show)
            activity!!.sendBroadcast(i)

        }
    }

    override fun initData() {
        super.initData()
        getDirectory()
    }

    /**
     * Posts act=getTaskInfo with uid and the tid from the host activity's intent extras; the !!
     * throws if those extras are null. Parsed items are appended, not replaced, so each call adds
     * to the existing rows.
     */
    private fun getDirectory() {
        val urls = Urls.Medical_examination
        val obj = JSONObject()
        obj.put("act", "getTaskInfo")
        obj.put("uid", Utils.getUid())
        obj.put("tid", activity!!.intent.extras!!.getString("tid"))
        OkGoUtils.post(urls, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(t: String?) {
                val js = JSONObject(t)
                // Any status other than 1 leaves the list and adapter untouched; JSONObject(t)
                // throws on null or malformed text.
                if (js.getInt("status") == 1) {
                    val data = js.getJSONObject("data")
                    yn_task_type = data.getJSONObject("task_info").getString("yn_task_type")
                    val array = data.getJSONArray("video_info")
                    for (i in 0 until array.length()) {
                        val item = array.getJSONObject(i)
                        val item2 = VideoList()
                        // Each getString here throws JSONException if its key is missing. Rows
                        // added earlier in the loop stay in videoList, but notifyDataSetChanged is
                        // never reached.
                        item2.aid = item.getString("aid")
                        item2.is_show = item.getString("is_show")
                        item2.picurl = item.getString("picurl")
                        item2.status = item.getString("status")
                        item2.title = item.getString("title")
                        item2.vtime = item.getString("vtime")
                        item2.type = item.getString("type")
                        item2.show_hour = item.getString("show_hour")
                        // yn_study_hour is the only optional field; without it the default ""
                        // stays.
                        if (item.has("yn_study_hour")){
                            item2.yn_study_hour = item.getString("yn_study_hour")
                        }
                        videoList.add(item2)
                    }
                    madapter.notifyDataSetChanged()

                }
            }
        })
    }

    /**
     * Row model holding the server's strings as sent; yn_study_hour and show_hour default to ""
     * rather than null.
     */
    class VideoList : Serializable {
        var aid: String? = null
        var is_show: String? = null
        var picurl: String? = null
        var status: String? = null
        var title: String? = null
        var vtime: String? = null
        var type: String? = null
        var yn_study_hour = ""
        var show_hour = ""
    }
}
