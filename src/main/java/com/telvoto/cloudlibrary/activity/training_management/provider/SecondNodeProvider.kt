/*
 * Renders child rows as selectable chips and records each tap in the parent's selection state. A
 * child's preliminary_selection flag sets the chip's text color and background. The parent
 * Expandable_model holds either a list or a single reference of chosen children, depending on
 * single_choice. Every tap rebinds the whole list, so both the chip and RootNodeProvider's summary
 * row show the change.
 */
package com.telvoto.cloudlibrary.activity.training_management.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Expandable_child_model
import com.telvoto.baselibrary.model.Expandable_model
import com.telvoto.cloudlibrary.R

class SecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_select_staff_2

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        data as Expandable_child_model
        helper.setText(R.id._item_all_election, data.name)
        // Color and background both follow preliminary_selection, so the rebind after a tap
        // restyles the chip.
        helper.setTextColorRes(R.id._item_all_election,
                if (data.preliminary_selection) R.color.app_colorMainBlue else R.color.app_Text_color_333)
        helper.setBackgroundResource(R.id._item_all_election,
                if (data.preliminary_selection) R.drawable.anniu18 else R.drawable.anniu33)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        data as Expandable_child_model

        //获取第一级/即父级的值
        // 查找父布局的位置
        val parentNodePosition = adapter!!.findParentNode(position)
        val parentModel = adapter!!.getItem(parentNodePosition) as Expandable_model
        // In the "1" mode a tap toggles the child: an unchosen child is flagged and added, a
        // chosen one is unflagged and removed, with contains and remove relying on the model's
        // equality.
        if (parentModel.single_choice == "1") {
            //多选
            if (!parentModel.select_expandables.contains(data)) {
                data.preliminary_selection = true
                parentModel.select_expandables.add(data)
            } else {
                data.preliminary_selection = false
                parentModel.select_expandables.remove(data)
            }
        } else {
            //单选
            parentModel.select_expandable?.preliminary_selection = false
            // The previous choice was unflagged just above, so only one child stays highlighted;
            // tapping the current choice again leaves it selected.
            data.preliminary_selection = true
            parentModel.select_expandable = data
        }
        // A full refresh is needed because the parent row and any sibling that was unflagged
        // change too, not just this row.
        adapter!!.notifyDataSetChanged()
    }
}
