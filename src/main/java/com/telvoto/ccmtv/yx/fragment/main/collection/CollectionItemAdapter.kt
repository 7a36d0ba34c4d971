package com.telvoto.ccmtv.yx.fragment.main.collection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.model.ArticleCollectionModel
import com.telvoto.ccmtv.yx.R

/** The collected articles: title and date; a tap opens the article (CollectionItemClickListener). */
internal class CollectionItemAdapter(val fragment: BaseFragment, layoutResId: Int) :
    BaseQuickAdapter<ArticleCollectionModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ArticleCollectionModel) {
        holder.setText(R.id.tv_md_title, item.title)
            .setText(R.id.tv_md_time, item.posttime)
        holder.itemView.setOnClickListener(CollectionItemClickListener(this, item))
    }
}
