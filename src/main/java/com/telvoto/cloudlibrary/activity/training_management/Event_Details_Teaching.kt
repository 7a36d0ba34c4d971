package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R

/**
 * The activity's teaching staff (Event_utils.teaching_data, filled by the details screens); type "1"
 * lets the owner remove one, as on the lecturer screen.
 */
class Event_Details_Teaching : BaseActivity() {
    var fid: String = ""
    var id: String = ""
    var type: String = ""
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid", "")
        id = bundle.getString("id", "")
        type = bundle.getString("type", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_teaching
    }

    val teaching_adapter =
        object : BaseQuickAdapter<Resident_model, BaseViewHolder>(R.layout.item_lecturers) {
            override fun convert(helper: BaseViewHolder, item: Resident_model) {
                helper.setText(R.id._item_text, item.name)
                helper.setGone(R.id._item_img, type != "1")
            }
        }.apply {
            addChildClickViewIds(R.id._item_img)
            setOnItemChildClickListener { adapter, _, position ->
                Event_utils.teaching_data.remove(adapter.getItem(position) as Resident_model)
                adapter.notifyDataSetChanged()
            }
        }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_teaching)
        val list = findViewById<RecyclerView>(R.id.teachings)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = teaching_adapter
        teaching_adapter.setNewInstance(Event_utils.teaching_data)
        val emptyView = findViewById<EmptyView>(R.id.emptyView)
        emptyView.bind(list)
        emptyView.triggerOkOrEmpty(teaching_adapter.data.size > 0)
    }
}
