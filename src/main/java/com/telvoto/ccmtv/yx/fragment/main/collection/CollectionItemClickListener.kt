/*
 * Handles a click on one collection row by opening Article_details with that row's aid under the
 * "aid" extra. The Intent is built from the adapter's context and started through the adapter's
 * fragment.
 */
package com.telvoto.ccmtv.yx.fragment.main.collection

import android.content.Intent
import android.view.View

import com.telvoto.baselibrary.model.ArticleCollectionModel
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details

//记住这里使用的特有语法：访问在主构造函数中定义的属性
internal class CollectionItemClickListener(private val adapter: CollectionItemAdapter,
                               private val item: ArticleCollectionModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        val aid = item.aid
        val intent = Intent(adapter.context, Article_details::class.java)
        intent.putExtra("aid", aid)
        adapter.fragment.startActivity(intent)
    }
}
