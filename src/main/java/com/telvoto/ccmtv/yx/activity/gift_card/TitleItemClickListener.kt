/*
 * Handles a tap on a title tab. It stores the tab's navid as the fragment's status and its
 * position as selectPosition. It then marks only that tab as selected, refreshes the titles, and
 * reloads data through pullData(false).
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class TitleItemClickListener internal constructor(private val titleAdapter: TitleAdapter, private val fragment: My_Gift_Card_Fragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val itemTitleTmp = adapter.getItem(i) as Gift_Title?
        fragment.status = itemTitleTmp!!.navid
        fragment.selectPosition = i
        val size = fragment.titleList!!.size
        if (size > 0) {
            // Every flag is cleared first so that only one tab stays selected. This needs
            // titleList to hold the same positions as the adapter.
            for (index in 0 until size) {
                fragment.titleList!![index].isSelect = false
            }
            fragment.titleList!![fragment.selectPosition].isSelect = true
            titleAdapter.notifyDataSetChanged()
        }
        // Runs even when titleList is empty, so the reload always uses the new status.
        fragment.pullData(false)
    }
}
