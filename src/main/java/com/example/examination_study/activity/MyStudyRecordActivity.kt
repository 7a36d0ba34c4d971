/*
 * Shows an expandable study-record list built locally, with no network request. initBindData fills
 * expandables with one group that holds five numbered children. init binds that same list to
 * myadapter and expands group 0, so group 0 must exist in expandables by then. A child tap stores
 * that child as its group's selection and redraws the list.
 */
package com.example.examination_study.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.databinding.ActivityMyStudyRecordBinding
import com.telvoto.baselibrary.model.Expandable
import com.telvoto.baselibrary.widget.listview.ExpandableListviewAdapter

class MyStudyRecordActivity : BaseBindActivity<ActivityMyStudyRecordBinding>(), View.OnClickListener, OnItemClickListener {
    var expandables: MutableList<Expandable> = ArrayList()
    /**
     * The adapter keeps a reference to expandables, so the list must be changed in place and
     * followed by notifyDataSetChanged.
     */
    var myadapter = ExpandableListviewAdapter(mContext, expandables)

    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("学习记录")
        binding.expandMystudyrecord.setAdapter(myadapter)
        binding.expandMystudyrecord.expandGroup(0)
        // Returning false leaves expand and collapse of groups to the list's default handling.
        binding.expandMystudyrecord.setOnGroupClickListener { parent, v, groupPosition, id -> false }
        binding.expandMystudyrecord.setOnChildClickListener { adapter, v, groupPosition, childPosition, id ->
            expandables.get(groupPosition).select_expandable = expandables.get(groupPosition).subclass.get(childPosition)!!
            myadapter.notifyDataSetChanged()
            // Returning true marks the child click as consumed.
            true
        }
    }

    override fun initBindData() {
        expandables.add(Expandable().apply {
            id = "1"
            name = getString(R.string.label_training_7)
            val subList = mutableListOf<Expandable>().apply {
                for (i in 0 until 5) {
                    // Children get ids "0" through "4", matching their positions in subList.
                    val subExpandable = Expandable().apply { id=i.toString();name = "活动详情$i" }
                    add(subExpandable)
                }
            }
            subclass = subList
        })

    }

    override fun onClick(v: View?) {
        if (v == binding.title.titleBackImg) {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
