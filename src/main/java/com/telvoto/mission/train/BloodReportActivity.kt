/*
 * Shows a blood test report: patient details in fixed text views and the result rows in a striped
 * RecyclerView list. initArgs reads the title, an Info object and a list of Result objects from
 * the launch Bundle. initWidget then sets the title and attaches the adapter. initData finally
 * fills the header fields and hands the list to the adapter, so initArgs must run before both, in
 * the order the base activity calls them.
 */
package com.telvoto.mission.train

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.mission.R
import com.telvoto.mission.model.ReportModel

class BloodReportActivity : BaseActivity() {

    private var title: String = ""
    /**
     * Stays null when the Bundle has no "info" entry, in which case initData leaves the header
     * views untouched.
     */
    private var mInfo: ReportModel.Data.Info? = null
    private var mList: ArrayList<ReportModel.Data.Resource.Result>? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_blood_report_layout
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        title = bundle?.getString("title").toString()
        // The casts assume the caller put exactly these Serializable types under these keys; any
        // other type throws ClassCastException here.
        bundle?.getSerializable("info")?.let { mInfo = it as ReportModel.Data.Info }
        bundle?.getSerializable("list")?.let { mList = it as ArrayList<ReportModel.Data.Resource.Result> }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        findViewById<RecyclerView>(R.id.blood_report_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.blood_report_list).adapter = bloodAdapter
    }

    /**
     * All binding happens in onBindViewHolder, which overrides the library path that would call
     * convert, so convert is left empty.
     */
    private val bloodAdapter = object : BaseQuickAdapter<ReportModel.Data.Resource.Result, BaseViewHolder>(R.layout
            .item_blood_report_layout) {
        override fun convert(helper: BaseViewHolder, item: ReportModel.Data.Resource.Result) {
        }

        // Rows at even positions are white and odd ones gray, e.g. positions 0 and 2 white, 1 and
        // 3 gray.
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Alternate row backgrounds
            if (position % 2 == 0) {
                holder.itemView.setBackgroundResource(R.color.white)
            } else {
                holder.itemView.setBackgroundResource(R.color.gray_F6F6F6)
            }

            // Every text view is written on each bind, so a recycled row never keeps a previous
            // row's values.
            val result = data[position]
            holder.getView<TextView>(R.id.report_check_project).text = result.name
            holder.getView<TextView>(R.id.report_check_result).text = result.value
            holder.getView<TextView>(R.id.report_check_hint).text = result.error
            holder.getView<TextView>(R.id.report_unit).text = result.unit
            holder.getView<TextView>(R.id.report_reference_range).text = result.reference
        }
    }

    override fun initData() {
        super.initData()
        mInfo?.let {
            initInfo(it)
        }
        mList?.let {
            bloodAdapter.setNewData(it)
        }
    }

    private fun initInfo(info: ReportModel.Data.Info) {
        findViewById<AppCompatTextView>(R.id.report_name).text = getText(info.name)
        findViewById<AppCompatTextView>(R.id.report_sex).text = getText(info.sex)
        findViewById<AppCompatTextView>(R.id.report_age).text = getText(info.age)
        findViewById<AppCompatTextView>(R.id.report_case).text = getText(info.patient_no)
        findViewById<AppCompatTextView>(R.id.report_section).text = getText(info.ks)
        findViewById<AppCompatTextView>(R.id.report_check_point).text = getText(info.bed_no)

        findViewById<AppCompatTextView>(R.id.report_sample_number).text = getText(info.sample_no)
        findViewById<AppCompatTextView>(R.id.report_check_doctor).text = getText(info.doctor)
        findViewById<AppCompatTextView>(R.id.report_bed_diagnose).text = getText(info.diagnosis)
        findViewById<AppCompatTextView>(R.id.report_sample_date).text = getText(info.date)
        findViewById<AppCompatTextView>(R.id.report_remark).text = getText(info.description)
    }

    /**
     * Turns null or empty into "-": getText(null) and getText("") give "-", while getText("35")
     * gives "35".
     */
    private fun getText(text: String?): String {
        return if (text != null && text != "") {
            text
        } else {
            "-"
        }
    }
}
