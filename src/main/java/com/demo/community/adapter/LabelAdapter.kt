/*
 * Shows a flat, three-level tree of labels in a RecyclerView and keeps it in step with edit, add
 * and delete requests. Each row's view type comes from its item's pid and children, and every
 * button and row carries its item as a view tag so the adapter's single click handler knows what
 * was tapped. Edit and add go through a reused LabelDialog, and delete goes through LabelScope
 * after a confirmation dialog. Both report back to onSuccess, which patches the flat list and the
 * nested children lists together. A plain row tap returns the label's id and title to the hosting
 * activity as its result.
 */
package com.demo.community.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.community.R
import com.demo.community.activity.LabelActivity
import com.demo.community.model.response.EditLabel
import com.demo.community.model.response.LabelResponse
import com.demo.community.scope.LabelScope
import com.demo.community.scope.RequestCallBack
import com.demo.community.wiget.LabelDialog
import com.telvoto.baselibrary.base.BaseActivity
import com.lzy.okgo.model.Response

class LabelAdapter : BaseQuickAdapter<LabelResponse.Data.Item, BaseViewHolder>(
    0,
    ArrayList<LabelResponse.Data.Item>()
), View.OnClickListener, RequestCallBack {

    /**
     * Created on first use and then reused, so later taps only swap its item and action.
     */
    private var dialog: LabelDialog? = null

    private var FIRST_LABEL = 0
    private val SECOND_LABEL = 1
    private val THIRD_LABEL = 2
    private val EDIT_ACTION = "edit_label"
    private val ADD_ACTION = "add_label"
    /**
     * Passed to LabelScope.deleteTag and expected back in the "action" extra that onSuccess
     * switches on.
     */
    val DELETE_ACTION = "delete_label"

    /**
     * Replaces the whole list and redraws every row.
     */
    fun update(insert: ArrayList<LabelResponse.Data.Item>) {
        data.clear()
        data.addAll(insert)
        notifyDataSetChanged()
    }

    /**
     * Picks the row layout from the view type, because the layout id given to the base adapter is
     * 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        if (viewType == FIRST_LABEL) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_label_all, parent, false)
            holder = Title(view)
        } else if (viewType == SECOND_LABEL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_label_parent, parent, false)
            holder = Parent(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_label_child, parent, false)
            holder = Child(view)
        }
        return holder
    }

    /**
     * Binds here instead of in convert. Every button and the row itself gets the item under
     * R.id.item, and this adapter as listener, so onClick can recover the item. Child rows have no
     * add button.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        if (holder is Title) {
            holder.title.text = item.title
            holder.edit.setTag(R.id.item, item)
            holder.edit.setOnClickListener(this)
            holder.add.setTag(R.id.item, item)
            holder.add.setOnClickListener(this)
            holder.delete.setTag(R.id.item, item)
            holder.delete.setOnClickListener(this)
        } else if (holder is Parent) {
            holder.title.text = item.title
            holder.edit.setTag(R.id.item, item)
            holder.edit.setOnClickListener(this)
            holder.add.setTag(R.id.item, item)
            holder.add.setOnClickListener(this)
            holder.delete.setTag(R.id.item, item)
            holder.delete.setOnClickListener(this)
        } else if (holder is Child) {
            holder.title.text = item.title
            holder.edit.setTag(R.id.item, item)
            holder.edit.setOnClickListener(this)
            holder.delete.setTag(R.id.item, item)
            holder.delete.setOnClickListener(this)
        }

        holder.itemView.setTag(R.id.item, item)
        holder.itemView.setOnClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: LabelResponse.Data.Item) {

    }

    /**
     * A pid of "0" gives a top-level row. A non-null but empty children list gives a leaf row.
     * Anything else, including null children, gives a middle row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return if (item.pid == "0") {
            FIRST_LABEL
        } else {
            if (item.children != null && item.children!!.isEmpty()) {
                THIRD_LABEL
            } else {
                SECOND_LABEL
            }

        }
    }

    /**
     * The view id picks the action. A tap anywhere else on the row sets RESULT_OK with "id" and
     * "title" and closes the host, but only when it is a BaseActivity.
     */
    override fun onClick(v: View) {
        val tag = v.getTag(R.id.item)
        val item = tag as LabelResponse.Data.Item
        when (v.id) {
            R.id.icon_label_edit -> {
                showDialog(item, EDIT_ACTION)
            }
            R.id.icon_label_add -> {
                showDialog(item, ADD_ACTION)
            }
            R.id.icon_label_delete -> {
                showAlertDialog(item, this)
            }
            else -> {
                val id = item.id
                val title = item.title
                val intent = Intent()
                intent.putExtra("id", id)
                intent.putExtra("title", title)
                if (context is BaseActivity) {
                    (context as BaseActivity).setResult(Activity.RESULT_OK, intent)
                    (context as BaseActivity).finish()
                }
            }
        }
    }

    private fun showDialog(item: LabelResponse.Data.Item, action: String) {
        if (dialog == null) {
            dialog = LabelDialog(context, this, item, action)
        } else {
            dialog!!.updateData(item, action)
        }
        dialog!!.show()
    }


    /**
     * Called back after an edit, add or delete. The "item" extra is the row acted on, and "tag"
     * holds the server's label for edit and add.
     */
    override fun onSuccess(bundle: Bundle) {
        val action = bundle.getString("action")
        val itemAgs =
            bundle.getSerializable("item") as? LabelResponse.Data.Item ?: LabelResponse.Data.Item(
                "",
                "",
                "",
                null
            )
        if (action == EDIT_ACTION) {

            // Only the first row with a matching id is examined, and the loop returns even when
            // the payload is not the expected type.
            for (item in data) {
                if (item.id == itemAgs.id) {
                    val serializable = bundle.getSerializable("tag")
                    if (serializable is EditLabel.Data.Data_2) {
                        item.title = serializable.title
                        notifyItemChanged(data.indexOf(item))
                    }
                    return
                }
            }

        } else if (action == DELETE_ACTION) {
            // Drops the deleted label from its parent's children list at most once, then removes
            // its own row and the rows of its sub-labels, which follow it in the flat list. The
            // break keeps the loop from continuing over the changed list.
            var isDeleted = true
            for (item in data) {
                if (isDeleted && item.id == itemAgs.pid) {
                    // Assumes the matching parent's children is an ArrayList, since the list is
                    // changed in place.
                    val childList = (item.children as ArrayList<LabelResponse.Data.Item>)
                    val find = childList.find { it.id == itemAgs.id }
                    if (find != null) {
                        childList.remove(find)
                        isDeleted = false
                    }

                }
                if (item.id == itemAgs.id) {
                    val index = data.indexOf(item)
                    val count = 1 + (item.children?.sumOf { 1 + (it.children?.size ?: 0) } ?: 0)
                    data.subList(index, index + count).clear()
                    notifyItemRangeRemoved(index, count)
                    break
                }
            }
            // When the last row is gone, the host LabelActivity is told to switch its view.
            if (data.size == 0 && context is LabelActivity) {
                (context as LabelActivity).showEmptyView(false)
            }
        } else if (action == ADD_ACTION) {
            val serializable = bundle.getSerializable("tag")
            if (serializable is EditLabel.Data.Data_2) {
                // Starts with null children, so a label added under a top-level row is drawn as a
                // middle row.
                val newLabel =
                    LabelResponse.Data.Item(serializable.tag_id, serializable.title, serializable.pid, null)
                for (item in data) {
                    if (item.id == itemAgs.id) {
                        val parentPos = data.indexOf(item)
                        // Stays 0 when the parent has an empty pid
                        var nextPos = 0

                        val descendants = arrayListOf<LabelResponse.Data.Item>()
                        if (item.children == null) {
                            item.children = ArrayList()
                        }
                        val child = item.children as ArrayList<LabelResponse.Data.Item>
                        // Under a top-level row, the new label goes after every child and
                        // grandchild. These are counted before the add. For example, a parent at 3
                        // with two children, one holding one sub-label, counts 3 descendants, so
                        // the label lands at 7.
                        if (item.pid == "0") {
                            for (s in child) {
                                descendants.add(s)
                                val sub = s.children
                                if (sub != null) {
                                    descendants.addAll(sub)
                                }
                            }
                            child.add(newLabel)
                            nextPos = parentPos + descendants.size + 1
                        } else if (item.pid != "") {
                            // The empty children list makes getItemViewType treat the new label as
                            // a leaf row.
                            newLabel.children = ArrayList()
                            child.add(newLabel)
                            // The size is taken after the add, so a parent at 5 with two children
                            // inserts at 5 + 3 = 8, right after them.
                            nextPos = parentPos + child.size
                        }
                        data.add(nextPos, newLabel)
                        notifyItemInserted(nextPos)
                        return
                    }
                }
            }
        }
    }

    override fun onFailed(response: Response<String>?) {

    }

    /**
     * Only the positive button starts the delete request. The result comes back to onSuccess
     * through the callBack.
     */
    private fun showAlertDialog(item: LabelResponse.Data.Item, callBack: RequestCallBack) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("确认删除当前标签吗？")
        builder.setPositiveButton("确定")
        { dialog, which ->
            var requestTag = LabelScope.instance
            requestTag.deleteTag(item, DELETE_ACTION, callBack)
        }
        builder.setNegativeButton("取消")
        { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Holder for top-level rows, with edit, add and delete buttons.
     */
    class Title(itemView: View) : BaseViewHolder(itemView) {

        var title: TextView = itemView.findViewById(R.id.label_content)
        var edit: ImageView = itemView.findViewById(R.id.icon_label_edit)
        var add: ImageView = itemView.findViewById(R.id.icon_label_add)
        var delete: ImageView = itemView.findViewById(R.id.icon_label_delete)
    }

    /**
     * Same views as Title, kept as its own type so the bind step can tell middle rows apart.
     */
    class Parent(itemView: View) : BaseViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.label_content)
        var edit: ImageView = itemView.findViewById(R.id.icon_label_edit)
        var add: ImageView = itemView.findViewById(R.id.icon_label_add)
        var delete: ImageView = itemView.findViewById(R.id.icon_label_delete)
    }

    /**
     * Holder for leaf rows, which have no add button, so labels can't be nested below this level.
     */
    class Child(itemView: View) : BaseViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.label_content)
        var edit: ImageView = itemView.findViewById(R.id.icon_label_edit)
        var delete: ImageView = itemView.findViewById(R.id.icon_label_delete)
    }

}
