package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.model.Event_Details_Leave_bean
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R

/**
 * One tab of the leave requests: the entries of Event_utils.leave_data whose sign is is_Sign_in
 * (4 pending, 5 approved, 3 rejected), each with its reason.
 */
class Event_details_leave_Fragment : BaseFragment() {
    var is_Sign_in: Int = 4
    var is_ed = ""
    var eid = ""

    val adapter: BaseQuickAdapter<Event_Details_Leave_bean, BaseViewHolder> =
        object : BaseQuickAdapter<Event_Details_Leave_bean, BaseViewHolder>(R.layout.item_leave) {
            override fun convert(helper: BaseViewHolder, item: Event_Details_Leave_bean) {
                helper.setText(R.id._item_text, item.realname)
                helper.setText(R.id._item_text2, String.format(getString(R.string.label_training_158), item.leave_msg))
            }
        }

    override fun initArgs(bundle: Bundle) {
        is_Sign_in = bundle.getInt("is_Sign_in", 4)
        is_ed = bundle.getString("is_ed", "")
        eid = bundle.getString("eid", "")
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_event_details_leave
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        val list = root.findViewById<RecyclerView>(R.id.leaves)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        root.findViewById<EmptyView>(R.id.emptyView).bind(list)
    }

    override fun initData() {
        super.initData()
        adapter.setNewInstance(Event_utils.leave_data.filter { it.sign == is_Sign_in.toString() }.toMutableList())
        requireView().findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(adapter.data.size > 0)
    }
}
