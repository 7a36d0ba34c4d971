/*
 * Screen that shows a vertical list of Follow_Comment_model items. The list adapter is created
 * with the activity, and initWidget attaches it to the RecyclerView together with a linear layout
 * manager.
 */
package com.telvoto.ccmtv.yx.activity.forum

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.ccmtv.yx.R

class ForumActivity :BaseActivity(){
    val adapter =object :BaseQuickAdapter<Follow_Comment_model, BaseViewHolder>(R.layout.item_follow_comment_adapter){
        // The body is empty, so each row keeps its layout's default content.
        override fun convert(holder: BaseViewHolder, item: Follow_Comment_model) {

        }

    }

    override fun initWidget() {
        super.initWidget()
        findViewById<RecyclerView>(R.id.my_recycler).apply {
            layoutManager = LinearLayoutManager(mContext)
            // The qualified reference is needed because a bare adapter inside apply would mean the
            // RecyclerView's own property.
            adapter = this@ForumActivity.adapter
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_forum
    }
}
