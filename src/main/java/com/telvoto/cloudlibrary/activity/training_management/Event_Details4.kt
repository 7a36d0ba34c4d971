/*
 * Shows the details of one training activity. initArgs reads id and fid from the launch bundle,
 * then initData posts a getActivitiesDetail request. The success callback fills the basic info
 * views and rebuilds the courseware, lecturer, teaching staff and recording lists. Courseware and
 * lecturer lists are kept in Event_utils, while recordings and teaching staff stay in this
 * activity's own fields. The row click listeners from initWidget read those fields only when
 * tapped, so a tap before the response arrives passes empty values.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Courseware
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import org.json.JSONObject
import java.io.Serializable

/**
 * Event_Details4
 * 活动详情
 */
class Event_Details4 : BaseActivity() {
    /**
     * id and fid default to an empty string when the bundle lacks the key; both are sent in the
     * detail request and forwarded to every child screen.
     */
    var id: String = ""
    var fid: String = ""
    /**
     * Filled from the courseware entries of the response, so it holds the last entry's value; it
     * stays empty when the kejian array is empty.
     */
    var http: String = ""
    /**
     * Recording entries parsed from the _recorder array; they are handed to Event_utils just
     * before the recordings screen opens.
     */
    val videoList: MutableList<Courseware> = ArrayList()
    /**
     * Teaching staff parsed from the teachers array, passed to the teaching screen inside the
     * launch bundle.
     */
    val teaching_data: MutableList<Resident_model> = ArrayList()
    override fun initArgs(bundle: Bundle): Boolean {
        id = bundle.getString("id", "")
        fid = bundle.getString("fid", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details4
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_11)
        val videoCell = findViewById<LinearLayout>(R.id.ll_video_cell)
        // The recordings and courseware rows open the same screen and differ only in title, type
        // and category: recordings use type "0" and category 3, courseware uses type "2" and
        // category 0.
        videoCell.setOnClickListener {
            Event_utils.videoList = videoList
            runActivity(
                mContext, Event_Courseware::class.java, bundleOf(
                    "http" to http,
                    "fid" to fid,
                    "id" to id,
                    "title" to "录制件",
                    "type" to "0",
                    "category" to 3
                )
            )
        }
        val coursewares_layout = findViewById<LinearLayout>(R.id.coursewares_layout)
        coursewares_layout.setOnClickListener {
            runActivity(
                mContext, Event_Courseware::class.java, bundleOf(
                    "http" to http,
                    "fid" to fid,
                    "id" to id,
                    "title" to "课件",
                    "type" to "2",
                    "category" to 0
                )
            )
        }
        val lecturer_layout = findViewById<LinearLayout>(R.id.lecturer_layout)
        lecturer_layout.setOnClickListener {
            runActivity(
                mContext, Event_Details_lecturer::class.java, bundleOf(
                    "fid" to fid,
                    "id" to id,
                    "type" to "2"
                )
            )
        }
        val teaching_layout = findViewById<LinearLayout>(R.id.teaching_layout)
        teaching_layout.setOnClickListener {
            // The list travels as a Serializable bundle value, which relies on its runtime type,
            // ArrayList, implementing Serializable.
            runActivity(
                mContext, Event_Details_Teaching::class.java, bundleOf(
                    "fid" to fid,
                    "id" to id,
                    "type" to "2",
                    "list" to teaching_data as Serializable
                )
            )
        }
    }


    override fun initData() {
        super.initData()
        getActivitiesDetail()
    }

    fun getActivitiesDetail() {
        // This local http holds the API address and hides the http field inside this method; the
        // callback reaches the field through this@Event_Details4.
        val http = Urls.CCMTVAPP_GpApi
        val jsonobject = JSONObject()
        jsonobject.put("act", "getActivitiesDetail")
        jsonobject.put("uid", Utils.getUid())
        jsonobject.put("id", id)
        jsonobject.put("fid", fid)
        // All view updates run in onSuccess. org.json getString, getJSONObject and getJSONArray
        // throw JSONException when a key is missing, so data, dataList, name, type_name, add_time,
        // end_time, place, keshi, base_name, kejian and is_speaker are required.
        OkGoUtils.post(http, jsonobject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val jsondata = JSONObject(s)
                val json1 = jsondata.getJSONObject("data")
                val data = json1.getJSONObject("dataList")

                /**基础信息*/
                val activity_name = findViewById<TextView>(R.id.activity_name)
                activity_name.text = data.getString("name")
                val the_activity_type = findViewById<TextView>(R.id.the_activity_type)
                the_activity_type.text = data.getString("type_name")
                val the_activity_level = findViewById<TextView>(R.id.the_activity_level)
                // level and hosaname are optional and show as empty text when absent.
                the_activity_level.text = if (data.has("level")) data.getString("level") else ""
                val start_time = findViewById<TextView>(R.id.start_time)
                start_time.text = data.getString("add_time")
                val end_time = findViewById<TextView>(R.id.end_time)
                end_time.text = data.getString("end_time")
                val place = findViewById<TextView>(R.id.place)
                place.text = data.getString("place")
                val the_activity_keshi = findViewById<TextView>(R.id.the_activity_keshi)
                the_activity_keshi.text = data.getString("keshi")
                val the_activity_base = findViewById<TextView>(R.id.the_activity_base)
                the_activity_base.text = data.getString("base_name")
                val the_activity_house =
                    findViewById<TextView>(R.id.the_activity_house)
                the_activity_house.text = if (data.has("hosaname")) data.getString("hosaname") else ""
                /**课件*/
                Event_utils.courseware_data.clear()
                for (j in 0 until data.getJSONArray("kejian").length()) {
                    val info = data.getJSONArray("kejian").getJSONObject(j)
                    // Each entry overwrites the field. show_oss_url is optional and becomes an
                    // empty path when absent.
                    this@Event_Details4.http = info.getString("http")
                    Event_utils.courseware_data.add(
                        Courseware(
                            file_name = info.getString("url_name"),
                            file_path = info.getString("url"),
                            file_path_oss = if (info.has("show_oss_url")) info.getString("show_oss_url") else "",
                            is_upload = true
                        )
                    )
                }
                /**主讲人*/
                Event_utils.lecturer_data.clear()
                // The lecturer row stays only when is_speaker is "1" and a speaker array is
                // present; otherwise it is hidden. is_speaker is read first, so a response without
                // it throws.
                if (data.getString("is_speaker") == "1"&&data.has("speaker")) {
                    for (j in 0 until data.getJSONArray("speaker").length()) {
                        val info = data.getJSONArray("speaker").getJSONObject(j)
                        Event_utils.lecturer_data.add(
                            Resident_model(
                                id = info.getString("uid"),
                                name = info.getString("realname"),
                                is_select = false,
                                username = info.getString("username")
                            )
                        )
                    }
                    val lecturer_num =
                        findViewById<TextView>(R.id.lecturer_num)
                    // Shows the count followed by 人; for example, three speakers give "3人".
                    lecturer_num.text = "${Event_utils.lecturer_data.size}人"
                } else {
                    val lecturer_layout =
                        findViewById<LinearLayout>(R.id.lecturer_layout)
                    lecturer_layout.visibility = View.GONE
                }
                /**送教人员*/
                teaching_data.clear()
                // Unlike is_speaker, is_teachers may be absent, which hides the row just like any
                // value other than "1".
                if (data.has("is_teachers")&&data.getString("is_teachers") == "1") {
                    // When is_teachers is "1" but no teachers array is sent, neither branch
                    // changes the row's visibility or its count text.
                    if (data.has("teachers")) {
                        for (j in 0 until data.getJSONArray("teachers").length()) {
                            val info = data.getJSONArray("teachers").getJSONObject(j)
                            teaching_data.add(
                                Resident_model(
                                    id = info.getString("uid"),
                                    name = info.getString("realname"),
                                    is_select = false,
                                    username = info.getString("username")
                                )
                            )
                        }
                        val teaching_num =
                            findViewById<TextView>(R.id.teaching_num)
                        teaching_num.text = "${teaching_data.size}人"
                        val teaching_layout =
                            findViewById<LinearLayout>(R.id.teaching_layout)
                        teaching_layout.visibility = View.VISIBLE
                    }
                } else {
                    val teaching_layout = findViewById<LinearLayout>(R.id.teaching_layout)
                    teaching_layout.visibility = View.GONE
                }
                /**录制件*/
                if(data.has("_recorder")&&data.getJSONArray("_recorder").length()>0){
                    for (i in 0 until data.getJSONArray("_recorder").length()){
                        val info = data.getJSONArray("_recorder").getJSONObject(i)
                        // Recording ids are 1-based positions in the array, so the first recording
                        // gets id "1" and the third "3"; file_video is required for each entry.
                        videoList.add(Courseware(id = "${i+1}",
                            file_path = info.getString("url"),
                            file_name = info.getString("url_name"),
                            is_upload = true,
                            file_video = info.getString("file_video")))
                    }
                    val ll_video_cell = findViewById<LinearLayout>(R.id.ll_video_cell)
                    ll_video_cell.visibility = View.VISIBLE
                }else{
                    val ll_video_cell = findViewById<LinearLayout>(R.id.ll_video_cell)
                    ll_video_cell.visibility = View.GONE
                }
            }
        })
    }
}
