/*
 * Shows the user's collected questions in an ExpandableListView, using the same getCollectionList
 * request but reading data.data.questionList. Groups that have child entries expand in place. A
 * group with none opens the answer-sheet route with the group's id, and a child tap opens it with
 * the child's id. The expandables list is given to the adapter in init and filled by getdata,
 * after which the adapter is notified to redraw.
 */
package com.example.examination_study.fragment.mycollect

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindFragment
import com.example.examination_study.adapter.ExpandableCollectQBAdapter
import com.example.examination_study.databinding.FragmentCollectQbBinding
import com.example.examination_study.model.CollectionListResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils

import org.json.JSONObject

class ColllectQBFragment: BaseBindFragment<FragmentCollectQbBinding>(),View.OnClickListener {
    lateinit var myadapter: ExpandableCollectQBAdapter
    /**
     * Handed to the adapter in init; the click handlers index it by group and child position, so
     * it must match what the adapter displays.
     */
    var expandables :MutableList<CollectionListResponse.Data.Data_2.Question> = mutableListOf()
    val TAG="卡卡西"
    override fun init() {
        myadapter= ExpandableCollectQBAdapter(_mActivity,expandables)
        binding.expandCollectId.setAdapter(myadapter)
        // 分组无子项时直接进入答题页
        binding.expandCollectId.setOnGroupClickListener { parent, v, groupPosition, id ->
            if (expandables[groupPosition].value!=null && expandables[groupPosition].value!!.isNotEmpty()){
            }else{
                // Opens the answer sheet for the group itself, with pagerid set to the group id,
                // mode_type "1" and status_id 3.
                ARouter.getInstance().build("/study/AnswerSheetActivity")
                    .withString("pagerid", expandables[groupPosition].id)
                    .withString("mode_type", "1")
                    .withInt("status_id", 3)
                    .navigation();
            }
            // Returning false keeps the default expand and collapse for groups that have children.
            false
        }


        //listview 子项点击
        binding.expandCollectId.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            ARouter.getInstance().build("/study/AnswerSheetActivity")
                .withString("pagerid", expandables[groupPosition].value!![childPosition].id)
                .withString("mode_type", "1")
                .withInt("status_id", 3)
                .navigation();

            // True marks the child click as handled, so the list takes no further action.
            true
        }
    }

    override fun loadData() {
        // Loads once; this screen has no pull-to-refresh.
        getdata()
    }


    /**
     * 获取数据
     */
    fun getdata(){
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi, JSONObject().apply {
            put("act","getCollectionList")
            put("uid",Utils.getUid())
        }.toString(), object :  CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {


                    val obj= JSON.parseObject(result, CollectionListResponse::class.java)
                    // Shows the empty-state layout only when the question list comes back empty.
                    if (obj.data.data.questionList.isNotEmpty()){

                        binding.layoutNodata.visibility=View.GONE
                    }else{
                        binding.layoutNodata.visibility=View.VISIBLE
                    }
                    // Adds the items to the shared list and then tells the adapter to redraw from
                    // it.
                    expandables.addAll(obj.data.data.questionList)
                    myadapter.notifyDataSetChanged()
                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString());
                }

            }

        })




    }

    companion object {

        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): ColllectQBFragment {
            val fragment =ColllectQBFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }


    }

    override fun onClick(v: View?) {

    }
}
