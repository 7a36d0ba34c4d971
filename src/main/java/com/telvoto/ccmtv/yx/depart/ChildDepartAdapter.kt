/*
 * Binds the entries of a department group into cells and handles both item types the same way. In
 * edit mode, an item with videos gets an edit badge: depart_del_img for Mime items and
 * depart_add_img for Department items. Otherwise, items whose sub_status is "1" get a highlighted
 * background and a fire badge, and the rest get a plain background. Text is disabled only for
 * edit-mode items with no videos.
 */
package com.telvoto.ccmtv.yx.depart

import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.telvoto.ccmtv.yx.R

/**
 * The incoming list is cast so BaseQuickAdapter can take it as its own data, and a null list
 * passes through as null.
 */
class ChildDepartAdapter(data: List<Any>?) :
    BaseQuickAdapter<Any, ViewHolder>(R.layout.item_depart_child_view, data as MutableList<Any>?) {

    override fun convert(holder: ViewHolder, item: Any) {
        if (item is DepartmentResponse.Data1.Data2.Mime) {
            holder.setText(R.id.text, item.name)
            // video_count is a string, so it is compared with "0". For example, is_edit true with
            // video_count "3" shows the badge, while video_count "0" falls through to the
            // sub_status checks.
            if (item.is_edit && item.video_count != "0") {
                holder.getView<FrameLayout>(R.id.fl_departchild_bg).background = context.getDrawable(R.drawable.shap_efefef_4)
                holder.setImageResource(R.id.iv_fire_tag, R.drawable.depart_del_img)
            } else if (item.sub_status == "1") {
                val frameLayout = holder.getView<FrameLayout>(R.id.fl_departchild_bg)
                frameLayout.background = context.getDrawable(R.drawable.shape_depart_hot)
                holder.setImageResource(R.id.iv_fire_tag, R.mipmap.ic_depart_fire)
            } else {
                val frameLayout = holder.getView<FrameLayout>(R.id.fl_departchild_bg)
                frameLayout.background = context.getDrawable(R.drawable.shap_efefef_4)
                // Resource id 0 clears the image, so a reused cell drops a fire badge left by an
                // earlier item.
                holder.setImageResource(R.id.iv_fire_tag, 0)
            }
            // Both branches set the enabled state explicitly because holders are reused and would
            // otherwise keep an earlier item's state.
            if (item.is_edit && item.video_count == "0") {
                holder.setEnabled(R.id.text, false)
            } else {
                holder.setEnabled(R.id.text, true)
            }
        } else if (item is DepartmentResponse.Data1.Data2.Department1.Department) {
            holder.setText(R.id.text, item.name)
            if (item.is_edit && item.video_count != "0") {
                holder.getView<FrameLayout>(R.id.fl_departchild_bg).background = context.getDrawable(R.drawable.shap_efefef_4)
                holder.setImageResource(R.id.iv_fire_tag, R.drawable.depart_add_img)
            } else if (item.sub_status == "1") {
                val frameLayout = holder.getView<FrameLayout>(R.id.fl_departchild_bg)
                frameLayout.background = context.getDrawable(R.drawable.shape_depart_hot)
                holder.setImageResource(R.id.iv_fire_tag, R.mipmap.ic_depart_fire)
            } else {
                val frameLayout = holder.getView<FrameLayout>(R.id.fl_departchild_bg)
                frameLayout.background = context.getDrawable(R.drawable.shap_efefef_4)
                holder.setImageResource(R.id.iv_fire_tag, 0)
            }
            if (item.is_edit && item.video_count == "0") {
                holder.setEnabled(R.id.text, false)
            } else {
                holder.setEnabled(R.id.text, true)
            }
        }
    }

}
