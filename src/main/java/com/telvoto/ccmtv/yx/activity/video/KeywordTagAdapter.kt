/*
 * Builds the tag views for a FlowLayout from a keyword list. The same list is passed to TagAdapter
 * and read back by index, so the label always matches the list entry at that position.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.telvoto.ccmtv.yx.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

// Keyword tags of the video; the first tag uses its own layout.
class KeywordTagAdapter(
    private val keywords: ArrayList<String>,
    private val activity: AliVodPlayerActivity,
) : TagAdapter<String>(keywords) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        // A fresh view is inflated on every call with no reuse; position 0 gets the _txt layout
        // and every other position gets the plain item layout.
        val tv: TextView = if (position == 0) {
            LayoutInflater.from(activity.mContext)
                .inflate(R.layout.auto_wrap_line_layout_item_txt, null) as TextView
        } else {
            LayoutInflater.from(activity.mContext)
                .inflate(R.layout.auto_wrap_line_layout_item, null) as TextView
        }
        // Reads keywords[position] rather than t; both come from the same list, so they hold the
        // same string.
        tv.text = keywords[position]
        return tv
    }
}
