/*
 * Shows a bottom popup listing ChooseItem names and writes the tapped item back into the owning
 * OneUploadAddAuthorActivity. onCreate builds a vertical RecyclerView. Its adapter is stored in
 * the activity's madapter field, so the activity and the dialog share one adapter. The
 * constructor's type string decides which activity fields a tap updates: "8" sets tvType and
 * type_id and toggles three optional sections, while "6" sets tvJob and job_id.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem

class ChooseDialog internal constructor(
    var activity: OneUploadAddAuthorActivity,
    var listdata: ArrayList<ChooseItem>,
    private var type: String,
    context: Context,
    contentLayoutId: Int
) :
    MyBottomPopupView(context, contentLayoutId) {
    override fun onCreate() {
        super.onCreate()
        val recycler_choose_list = findViewById<RecyclerView>(R.id.recycler_choose_list)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycler_choose_list.layoutManager = manager
        // The adapter is assigned to activity.madapter before it is attached and before the
        // listener is added, which is why the later madapter!! is already non-null.
        activity.madapter = object :
            BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose, listdata) {
            override fun convert(holder: BaseViewHolder, item: ChooseItem) {
                holder.setText(R.id.tv_name, item.name)
            }
        }
        recycler_choose_list.adapter = activity.madapter
        activity.madapter!!.setOnItemClickListener { adapter, view, position ->
            if (type == "8") {
                activity.bind_layout!!.tvType.text = listdata[position].name
                activity.type_id = listdata[position].id
                // Each name check sets visibility on both branches, so choosing another type hides
                // the section a previous choice revealed. At most one of the three sections is
                // visible after a tap.
                if (listdata[position].name == "医务工作者") {
                    activity.bind_layout!!.llKeHosJob.visibility = View.VISIBLE
                } else {
                    activity.bind_layout!!.llKeHosJob.visibility = View.GONE
                }
                if (listdata[position].name == "非医学相关职业") {
                    // These two sections are looked up by id on the activity rather than through
                    // bind_layout.
                    val ll_not_ms_like = activity.findViewById<LinearLayout>(R.id.ll_not_ms_like)
                    ll_not_ms_like.visibility = View.VISIBLE
                } else {
                    val ll_not_ms_like = activity.findViewById<LinearLayout>(R.id.ll_not_ms_like)
                    ll_not_ms_like.visibility = View.GONE
                }
                if (listdata[position].name == "医学院校教育工作者") {
                    val ll_ms_school_edu = activity.findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                    ll_ms_school_edu.visibility = View.VISIBLE
                } else {
                    val ll_ms_school_edu = activity.findViewById<LinearLayout>(R.id.ll_ms_school_edu)
                    ll_ms_school_edu.visibility = View.GONE
                }
            } else if (type == "6") {
                activity.bind_layout!!.tvJob.text = listdata[position].name
                activity.job_id = listdata[position].id
            }
            // Dismissal happens for every type value, including values other than "8" and "6",
            // which change nothing.
            dismiss()
        }
    }
}
