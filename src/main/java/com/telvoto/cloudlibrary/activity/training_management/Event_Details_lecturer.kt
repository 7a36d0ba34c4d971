/*
 * Shows the lecturers held in the shared Event_utils.lecturer_data list as a two-column grid, with
 * an empty view when the list has no entries. initArgs copies the bundle values into fields before
 * initWidget reads them. When type is "1", the title bar offers an action that opens Select_staff,
 * and each item shows an icon that deletes that lecturer from the shared list. The onPause and
 * onResume pair reloads the grid from that list whenever the screen returns to the foreground.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.cloudlibrary.R
import kotlinx.android.synthetic.main.event_details_lecturer.*

class Event_Details_lecturer : BaseActivity() {
    // Set in onPause and cleared in onResume, so the grid is reloaded only when the screen comes
    // back after a pause, not on the first resume after initWidget has already filled it.
    var isPause: Boolean = false
    var fid: String = ""
    var id: String = ""
    var type: String = ""
    var the_activity_type: String = ""
    // Missing keys fall back to empty strings, so an absent type leaves the editing controls
    // hidden.
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid", "")
        id = bundle.getString("id", "")
        type = bundle.getString("type", "")
        the_activity_type = bundle.getString("the_activity_type", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_lecturer
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_12)
        titleBar.setRightText(R.string.label_training_13)
        // Only the exact string "1" shows the action; for example "0" or "" hides it.
        titleBar.setRightVisible(type == "1")
        titleBar.setRightClickListener {
            BaseActivity.runActivity(
                mContext,
                Select_staff::class.java,
                Bundle().apply {
                    putString("fid", fid)
                    putString("the_activity_type", the_activity_type)
                    putString("is_screen", "2")
                    putString("event_type", "2")
                    putString("title", getString(R.string.label_training_12))
                })
        }
        lecturers.layoutManager = GridLayoutManager(this, 2)
        lecturers.adapter = lecturers_adapter
        lecturers.addItemDecoration(DividerItemDecoration(0, ContextCompat.getColor(mContext, R.color.white), 10))
        lecturers.addItemDecoration(DividerItemDecoration(1, ContextCompat.getColor(mContext, R.color.white), 10))

        lecturers_adapter.setNewInstance(Event_utils.lecturer_data)
        emptyView.bind(lecturers)
        // Shows the grid when at least one lecturer exists, otherwise the empty view.
        emptyView.triggerOkOrEmpty(lecturers_adapter.data.size > 0)
    }

    val lecturers_adapter =
        object : BaseQuickAdapter<Resident_model, BaseViewHolder>(R.layout.item_lecturers) {
            override fun convert(helper: BaseViewHolder, item: Resident_model) {
                helper.setText(R.id._item_text, item.name)
                // The delete icon follows the same type rule as the title-bar action and is hidden
                // unless type is "1".
                helper.setGone(R.id._item_img, type != "1")
            }
        }.apply {
            addChildClickViewIds(R.id._item_img)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Resident_model
                // Removes the lecturer from the shared singleton list, so any other code reading
                // Event_utils.lecturer_data sees the removal.
                Event_utils.lecturer_data.remove(item)
                adapter.notifyDataSetChanged()
            }
        }

    override fun onResume() {
        super.onResume()
        // Refresh the list after returning to this screen
        if (isPause) {
            // Picks up any changes made to Event_utils.lecturer_data while this screen was paused.
            lecturers_adapter.setNewInstance(Event_utils.lecturer_data)
            lecturers_adapter.notifyDataSetChanged()
            emptyView.triggerOkOrEmpty(lecturers_adapter.data.size > 0)
            isPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
