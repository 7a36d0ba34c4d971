/*
 * Binds the search view's stored history keywords to tag views, reading historyTags on every bind
 * and count, so the tags show whatever onChanged last stored there.
 */
package com.demo.guide.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welneza.libflextags.view.FlexTags
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideSearchHotTextBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideSearchViewHistoryAdapter(private val searchView: GuideSearchView) : FlexTags.Adapter() {
    override fun onCreateView(parent: ViewGroup?): View {
        return ItemGuideSearchHotTextBinding.inflate(LayoutInflater.from(parent?.context), parent, false).root
    }

    override fun onBindView(v: View, position: Int) {
        v.findViewById<TextView>(R.id.tv_item_text).text = searchView.historyTags[position].keyWord

        v.findViewById<LinearLayout>(R.id.ll_bg).setOnClickListener {
            // Reads the keyword when the tap happens, from whatever list is current then.
            searchView.onViewClick?.onViewClick(it, searchView.historyTags[position].keyWord)
        }

        v.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            // Only deletes the row; the search view's observer then refreshes historyTags and the
            // tags.
            val keyWord = searchView.historyTags[position].keyWord
            searchView.lifecycleScope?.launch(Dispatchers.IO) {
                searchView.guideDatabase.guideSearchDao()
                    .deleteGuideSearchEntity(keyWord)
            }
        }
    }

    override fun getItemCount(): Int {
        return searchView.historyTags.size
    }
}
