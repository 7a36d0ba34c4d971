/*
 * Renders the top-level rows of an expandable selection list and expands or collapses a row's
 * children when it is tapped. Each row shows the parent's name next to a summary of its chosen
 * children, read from the selection fields on the parent model that SecondNodeProvider fills in.
 */
package com.telvoto.cloudlibrary.activity.training_management.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.Expandable_model
import com.telvoto.cloudlibrary.R

class RootNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_select_staff_1

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        data as Expandable_model
        helper.setText(R.id._item_text, data.name)

        // The summary puts a comma only between entries, so chosen children "A" and "B" give
        // "A,B".
        var names = ""
        // When single_choice is "1", every entry of select_expandables is joined; otherwise only
        // select_expandable's name is shown, or empty text if it is null.
        if (data.single_choice == "1") {
            //多选
            data.select_expandables.forEach {
                names += (if (names.isNotEmpty()) "," else "") + it.name
            }
            helper.setText(R.id._item_text2, names)
        } else {
            //单选
            names = data.select_expandable?.name ?: ""
            helper.setText(R.id._item_text2, names)
        }

        helper.setGone(R.id._item_all_election,true)
    }

    /**
     * A tap anywhere on a parent row toggles its children; the summary text updates only when the
     * row is bound again.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //展开或折叠
        adapter!!.expandOrCollapse(position)
    }
}
