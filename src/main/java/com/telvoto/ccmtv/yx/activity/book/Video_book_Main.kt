package com.telvoto.ccmtv.yx.activity.book

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Video_book_Entity
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import org.json.JSONObject

/**
 * The library (home shortcut "2", a scanned library code): the user's bookshelf of getBookList (books
 * as Video_book_Entity); a tap reads the book (its pdfurl) in the web screen.
 */
class Video_book_Main : BaseActivity() {

    private val books = ArrayList<Video_book_Entity>()

    private val adapter = object : BaseQuickAdapter<Video_book_Entity, BaseViewHolder>(R.layout.item_cover_title, books) {
        override fun convert(holder: BaseViewHolder, item: Video_book_Entity) {
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_subtitle, item.zz)
            Glide.with(context).load(item.imgurl).error(R.mipmap.img_default)
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_video_book_main

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.library))
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<EmptyView>(R.id.empty_view).bind(list)
        adapter.setOnItemClickListener { _, _, position ->
            runActivity(this, ActivityWebActivity::class.java, Bundle().apply {
                putString("title", books[position].title)
                putString("url", books[position].pdfurl)
            })
        }
    }

    override fun initData() {
        super.initData()
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getBookList")
            put("uid", Utils.getUid())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val array = JSONObject(result).getJSONObject("data").optJSONArray("list")
                books.clear()
                if (array != null) {
                    books.addAll(Moshi.Builder().build().adapter<List<Video_book_Entity>>(
                        Types.newParameterizedType(List::class.java, Video_book_Entity::class.java)).fromJson(array.toString())!!)
                }
                adapter.notifyDataSetChanged()
                findViewById<EmptyView>(R.id.empty_view).triggerOkOrEmpty(books.isNotEmpty())
            }
        })
    }
}
