/*
 * Shows the user's exam-record history as expandable groups and opens the answer sheet for a
 * tapped record. initData posts getExamineRecordList with the uid. The callback stores the parsed
 * list in datalist, appends it to expandables, which myadapter shares, and refreshes the list.
 * Group taps navigate only for groups without children. Child taps read from datalist, so they
 * rely on a successful response having assigned it.
 */
package com.example.examination_study.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.adapter.ExpandableStudyHisAdapter
import com.example.examination_study.databinding.ActivityStudyHistoryBinding
import com.example.examination_study.model.StudyHistoryResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

@Route(path = "/study/StudyHistoryActivity")
class StudyHistoryActivity : BaseBindActivity<ActivityStudyHistoryBinding>(), View.OnClickListener {
    /**
     * Assigned only in the success callback. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datalist: MutableList<StudyHistoryResponse.Data.Data_2>

    override fun init() {
    }


    var expandables: MutableList<StudyHistoryResponse.Data.Data_2> = ArrayList()
    var myadapter = ExpandableStudyHisAdapter(mContext, expandables)
    val TAG = "卡卡西"
    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("学习记录")
        binding.expandErrorId.setAdapter(myadapter)

        // A childless group opens AnswerSheetActivity with its id as pagerid, mode_type "1" and
        // status_id 0. Returning false keeps the default expand and collapse.
        binding.expandErrorId.setOnGroupClickListener { parent, v, groupPosition, id ->
            var data = expandables[groupPosition].value
            if (data == null || data.size == 0) {
                ARouter.getInstance().build("/study/AnswerSheetActivity")
                    .withString("pagerid", expandables[groupPosition].id).withString("mode_type", "1")
                    .withInt("status_id", 0).navigation()
            }
            false
        }

        // Positions index into datalist, which after one load holds the same groups in the same
        // order as expandables.
        binding.expandErrorId.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            ARouter.getInstance().build("/study/AnswerSheetActivity")
                .withString("pagerid", datalist.get(groupPosition)!!.value!!.get(childPosition)!!.id).withString("mode_type", "1").navigation(this)
            true
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.title.titleBackImg) {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        getdata()
    }

    fun getdata() {
        var url = Urls.CCMTVAPP_ExamApi
        var json = JSONObject();
        json.put("act", "getExamineRecordList")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object :
            CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    var data = JSON.parseObject(result, StudyHistoryResponse::class.java)
                    // The response list is kept in datalist and also appended to the adapter's
                    // list.
                    datalist = data!!.data.data!!
                    // The empty layout is hidden when records exist and shown when none come back.
                    if (datalist.isNotEmpty()) {
                        binding.layoutNodata.visibility = View.GONE
                    } else {
                        binding.layoutNodata.visibility = View.VISIBLE
                    }
                    expandables.addAll(datalist)
                    myadapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    // On any parse or null failure, the empty layout is shown and the error is
                    // logged, while the list is left unchanged.
                    binding.layoutNodata.visibility = View.VISIBLE
                    LogUtil.e("数据异常", e.toString());
                }
            }
        })
    }

}
