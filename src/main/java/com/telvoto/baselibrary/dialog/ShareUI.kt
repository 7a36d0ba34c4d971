package com.telvoto.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Bottom sheet listing share targets (ShareItem: icon, label, type) in a four-column grid with a
 * cancel row. A tap on a target goes to the item listener; the caller shares and dismisses.
 */
class ShareUI(context: Context) : Dialog(context) {

    /** Item listener taking a lambda: click(item). */
    fun interface onItemClickListener {
        fun click(item: ShareItem)
    }

    /** Item listener for object expressions that override onItemClick or doClick. */
    interface OnItemClickListener {
        fun onItemClick(data: ShareItem) {}
        fun doClick(shareItem: ShareItem) {}
    }

    private val items = mutableListOf<ShareItem>()
    private var itemListener: onItemClickListener? = null
    private var objectListener: OnItemClickListener? = null
    private val grid: RecyclerView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        grid = RecyclerView(context)
        grid.layoutManager = GridLayoutManager(context, 4)
        grid.adapter = Adapter()
        root.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.gravity = Gravity.CENTER
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        cancel.setTextColor(Color.parseColor("#333333"))
        cancel.setOnClickListener { dismiss() }
        root.addView(cancel, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)))
        setContentView(root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun dp(v: Int): Int = (v * context.resources.displayMetrics.density).toInt()

    fun setShareData(list: List<ShareItem>) {
        items.clear()
        items.addAll(list)
        grid.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        itemListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        objectListener = listener
    }

    private fun onItem(item: ShareItem) {
        itemListener?.click(item)
        objectListener?.let {
            it.onItemClick(item)
            it.doClick(item)
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = LinearLayout(parent.context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER
            cell.setPadding(0, dp(14), 0, dp(14))
            cell.addView(ImageView(parent.context), LinearLayout.LayoutParams(dp(44), dp(44)))
            val label = TextView(parent.context)
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            label.setTextColor(Color.parseColor("#666666"))
            label.gravity = Gravity.CENTER
            cell.addView(label)
            cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val cell = holder.itemView as LinearLayout
            (cell.getChildAt(0) as ImageView).setImageResource(item.resIcon)
            (cell.getChildAt(1) as TextView).text = item.text
            cell.setOnClickListener { onItem(item) }
        }

        override fun getItemCount(): Int = items.size
    }
}
