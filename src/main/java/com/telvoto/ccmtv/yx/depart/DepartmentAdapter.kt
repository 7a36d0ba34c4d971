/*
 * Shows a list of department rows, each with a four-column grid of child items, and moves a tapped
 * child between the first row's grid and the row it came from. Each row's grid adapter is cached
 * by layout position, so a click handler can find the grid to add the moved item to. Only the
 * first row's grid gets the drag helper, and only when its first child is an editable Mime.
 * onItemMove reorders that grid's data but never moves anything into or out of position 0. setList
 * detaches the helper before new data binds, so convert can attach it again.
 */
package com.telvoto.ccmtv.yx.depart

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.ViewHolder
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.DisplayUtil
import com.telvoto.ccmtv.yx.R
import java.util.Collections

class DepartmentAdapter(departmentList: MutableList<DepartmentRes>) :
    BaseQuickAdapter<DepartmentRes, ViewHolder>(R.layout.item_department_view, departmentList),
    ItemTouchMoveListener {
    /**
     * 缓存数据
     */
    private val checkListAdapter = mutableMapOf<Int, ChildDepartAdapter>()

    /**
     * 拖拽工具初始化
     */
    private val itemTouchHelperCallback = ItemTouchHelperCallback(this)
    /**
     * One helper serves every row; each attachToRecyclerView call moves it to the grid that
     * convert passes in.
     */
    private val itemTouchHelperDepartment = ItemTouchHelper(itemTouchHelperCallback)

    override fun convert(holder: ViewHolder, item: DepartmentRes) {
        holder.setText(R.id.item_depart_title, item.name)
        if (item.switchChecked) {
            // Passing false to setGone shows the switch view.
            holder.setGone(R.id.item_depart_switch, false)
        } else {
            //设置为true 不显示
            holder.setGone(R.id.item_depart_switch, true)
        }
        //GRIDVIEW
        val recyclerView = holder.getView<RecyclerView>(R.id.item_child_depart_rv)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        // Recycled views keep their decorations, so this check stops a rebind from adding the
        // spacing a second time.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ChildDepartItemDecoration())
        }
        /**
         * 设置Adapter并添加到缓存中
         */
        val attachAdapter = ChildDepartAdapter(item.data)
        recyclerView.adapter = attachAdapter
        checkListAdapter[holder.layoutPosition] = attachAdapter
        /**
         * 只给第一条 并且允许拖动的Item 添加拖动事件
         */
        if (holder.layoutPosition == 0) {
            // An empty or null data list leaves the first grid without dragging.
            if (item.data?.isNotEmpty() == true && (item.data[0] as DepartmentResponse.Data1.Data2.Mime).is_edit) {
                itemTouchHelperDepartment.attachToRecyclerView(recyclerView)
            } else if (isDragAttached(recyclerView)) {
                itemTouchHelperDepartment.attachToRecyclerView(null)
            }
        } else if (isDragAttached(recyclerView)) {
            itemTouchHelperDepartment.attachToRecyclerView(null)
        }
        attachAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val departModel = attachAdapter.getItem(position)
            //是否正在拖动 --> true 则不处理点击事件
            if (itemTouchHelperCallback.isMoved) {
                return@setOnItemClickListener
            }
            //当点击的为文件夹(Mime)时 添加至list Department下 / 当不为时，添加至list Mime下
            if (departModel is DepartmentResponse.Data1.Data2.Mime) {
                // video_count is compared as text, so only the exact string "0" blocks the tap.
                if (departModel.video_count == "0" || !departModel.is_edit) {
                    //不能编辑 无操作拦截警告
                    return@setOnItemClickListener
                }
                // Stops removal once the grid holds ad_count items; for example, with ad_count 3
                // and 3 items, a tap shows the toast and nothing moves.
                if (attachAdapter.data.size == item.ad_count) {
                    UIToast.showMessage("亲亲不要在删除了，给个机会吧。")
                    return@setOnItemClickListener
                }
                //先删除当前节点 再添加到另一个节点
                attachAdapter.remove(departModel)
                // checkPosition is the row the item came from; if no adapter is cached for it, the
                // item is removed here and added nowhere.
                val targetAdapter = checkListAdapter[departModel.checkPosition]
                targetAdapter?.addData(
                    0,
                    DepartmentResponse.Data1.Data2.Department1.Department(
                        departModel.id,
                        departModel.name,
                        departModel.video_count,
                        departModel.sub_status,
                        departModel.is_edit,
                        departModel.pid,
                        departModel.checkPosition
                    )
                )
            } else if (departModel is DepartmentResponse.Data1.Data2.Department1.Department) {
                if (departModel.video_count == "0" || !departModel.is_edit) {
                    //不能编辑 无操作拦截警告
                    return@setOnItemClickListener
                }
                //先删除当前节点 再添加到另一个节点
                attachAdapter.remove(departModel)

                // Entry 0 is the first row's grid; the item is appended there and tagged with this
                // row's position, so a later tap can send it back.
                val lastList = checkListAdapter[0]
                lastList?.addData(
                    DepartmentResponse.Data1.Data2.Mime(
                        departModel.id, departModel.name, departModel.video_count,
                        departModel.sub_status, departModel.is_edit, departModel.pid, holder.layoutPosition
                    )
                )
            }
        }
    }


    override fun setList(list: Collection<DepartmentRes>?) {
        // Detaching first takes dragging off the old first-row grid; convert attaches it again
        // only if the new first row qualifies.
        itemTouchHelperDepartment.attachToRecyclerView(null)
        super.setList(list)
    }

    private fun isDragAttached(recyclerView: RecyclerView): Boolean =
        (0 until recyclerView.itemDecorationCount).any { recyclerView.getItemDecorationAt(it) === itemTouchHelperDepartment }

    override fun onItemMove(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int): Boolean {
        // Position 0 is fixed: no item may leave it or be dropped onto it.
        if (fromPosition == 0 || toPosition == 0) {
            return false
        } else {
            with(recyclerView.adapter as BaseQuickAdapter<*, *>) {
                if (fromPosition < toPosition) {
                    // Adjacent swaps carry the item one step at a time; from 1 to 3 swaps (1,2)
                    // then (2,3), leaving the item at 3 and shifting the others up by one.
                    for (index in fromPosition until toPosition) {
                        Collections.swap(this.data, index, index + 1)
                    }
                } else {
                    if ((toPosition + 1) <= fromPosition) {
                        // Moving toward the start, from 4 to 2 swaps (4,3) then (3,2).
                        for (index in fromPosition downTo toPosition + 1) {
                            Collections.swap(this.data, index, index - 1)
                        }
                    }
                }
                // The data is already reordered, so this notification only animates the move.
                this.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }
    }

    override fun onItemRemove(position: Int): Boolean {
        // Returning false means swipe removal changes nothing.
        return false
    }

    inner class ChildDepartItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each cell gets 4dp on each side and 15dp below.
            outRect.left = DisplayUtil.dip2px(
                view.context,
                4f
            )
            outRect.right = DisplayUtil.dip2px(view.context, 4f)
            outRect.bottom = DisplayUtil.dip2px(view.context, 15f)
        }
    }
}
