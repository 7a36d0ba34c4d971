/*
 * Lists the user's wrong-question papers in an expandable list, with a switch whose state is
 * posted to the server. initBindData wires the back button, the adapter, group and child clicks,
 * and the switch. initData's getdata fetches the list for sid, stores datalist and status_id,
 * appends the rows into expandables, which the adapter holds, and sets the switch from the
 * response. Both click paths open the answer sheet with status_id, which stays 0 until a response
 * arrives.
 */
package com.example.examination_study.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.ExpandableListView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.adapter.ExpandableErrorBookAdapter
import com.example.examination_study.databinding.ActivityErrorBookBinding
import com.example.examination_study.model.ErrorBookListdata
import com.example.examination_study.model.ErrorBookResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

 class ErrorBookActivity :BaseBindActivity<ActivityErrorBookBinding>(), View.OnClickListener {
    /**
     * Assigned only in onSuccess. The child click indexes it, which can only happen once rows
     * loaded from it are shown.
     */
    lateinit var datalist:List<ErrorBookListdata>
   var status_id:Int = 0
    @JvmField
    var sid: String="0"
    /**
     * The same list instance is handed to myadapter, so rows are added by mutating it in place and
     * then calling notifyDataSetChanged.
     */
    var expandables: MutableList<ErrorBookListdata> =java.util.ArrayList()
    var myadapter= ExpandableErrorBookAdapter(mContext, expandables)
    override fun init() {

    }

    override fun initBindData() {

        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("我的错题")
        binding.expandErrorId.setAdapter(myadapter)
        binding.expandErrorId.setOnGroupClickListener(object :ExpandableListView.OnGroupClickListener{
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // groups without children open the answer sheet directly
                if ((expandables[groupPosition].value?.size ?: 0) == 0) {
                    ARouter.getInstance().build("/study/AnswerSheetActivity")
                        .withString("pagerid", expandables[groupPosition].id)
                        .withString("mode_type", "1")
                        .withInt("status_id", status_id)
                        .navigation()
                }

                return false
            }

        })

        // Reads datalist while the group handler reads expandables. After the first load both hold
        // the same items, because expandables starts empty and receives datalist via addAll.
        // Returning true consumes the click.
        binding.expandErrorId.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            ARouter.getInstance().build("/study/AnswerSheetActivity")
                .withString("pagerid", datalist[groupPosition].value!![childPosition].id)
                .withInt("status_id", status_id)
                .withString("mode_type", "1")
                .navigation(this)

                true

        }

        binding.reeorSwitch.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checked maps to operation "1" and unchecked to "0".
                SaveWrong(if (isChecked) "1" else "0")
            }


        })
    }

    override fun onClick(v: View) {
        when(v){
            binding.title.titleBackImg->{
                finish()
            }
        }

    }

    override fun initData() {
        super.initData()
        getdata()
    }

    fun getdata(){
        val url= Urls.CCMTVAPP_ExamApi
        val jo = JSONObject()
        jo.put("act", "getWrongQuestionList")
        jo.put("uid", Utils.getUid())
        jo.put("sid", sid)

        OkGoUtils.post(url, jo.toString(), object :
            CommonStringLoadingCallback() {

            override fun onSuccess(result: String?) {
                try {

                    val pr = JSON.parseObject(
                        result,
                        ErrorBookResponse::class.java
                    )

                    datalist=pr.data.data.list
                    status_id=pr.data.data.statusId
                    if(datalist.isNotEmpty() ){
                        binding.layoutNodata.visibility = View.GONE
                    }else{
                        binding.layoutNodata.visibility = View.VISIBLE
                    }

                    // Rows are appended rather than replacing existing ones.
                    expandables.addAll(datalist)
                    myadapter.notifyDataSetChanged()
                    // The switch is checked only when isShift() equals "1". If this changes its
                    // state, the change listener fires and SaveWrong posts the new value.
                    binding.reeorSwitch.isChecked=pr.data.data.isShift=="1"

                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }

            }


        })
    }

    /**
     * Posts act "saveWrongEdit" with uid and operation, but no sid. The success callback ignores
     * the response.
     */
    fun SaveWrong(operation: String){
        val url=Urls.CCMTVAPP_ExamApi
        val jo = JSONObject()
        jo.put("act", "saveWrongEdit")

        jo.put("uid", Utils.getUid())
        jo.put("operation", operation)


        OkGoUtils.post(url, jo.toString(), object :
            CommonStringLoadingCallback() {

            override fun onSuccess(result: String?) {

            }


        })
    }
    val TAG = "卡卡西"
}
