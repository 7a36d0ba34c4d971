/*
 * Shows a list of file attachments handed over in the launch bundle and opens the one the user
 * taps. initArgs stores a base URL prefix and the Files_info list. initWidget attaches the adapter
 * to the RecyclerView and binds the empty view. initData then adds the stored list and switches
 * the empty view. On a tap, the item's relative path is joined to the base URL and sent either to
 * a web page route or to Browse_files.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.Files_info
import com.telvoto.baselibrary.utils.Browse_files
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R

class Event_Details_Accompanying_notes : BaseActivity() {
    /**
     * Prefix joined in front of every relative path from Files_info; it is empty when the bundle
     * has no "http" entry.
     */
    var http = ""
    var files_infos:MutableList<Files_info> = ArrayList()
    override fun initArgs(bundle: Bundle): Boolean {
        http = bundle.getString("http","");
        // Event_Details_Accompanying_notes_Students puts this list under "list" with
        // putSerializable, so the key and type here must match that caller.
        files_infos = bundle.getSerializable("list") as MutableList<Files_info>
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.event_details_accompanying_notes
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_112)

        findViewById<RecyclerView>(R.id.courseware).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.courseware).adapter = training_adapter
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById<RecyclerView>(R.id.courseware))
    }
    override fun initData() {
        super.initData()
        training_adapter.addData(files_infos);
        // Passes true only when at least one file was added, and false when the bundle list was
        // empty.
        findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(training_adapter.data.size > 0)

    }
    /**
     * Built at construction, before initWidget attaches it; the click listener reads mContext only
     * when a row is tapped.
     */
    val training_adapter = object : BaseQuickAdapter<Files_info, BaseViewHolder>(R.layout.item_coursewares)  {

        override fun convert(helper: BaseViewHolder, item: Files_info) {
            helper.setText(R.id._item_text,item.url_name)
            // Each row shows only the file name, because the icon and progress bar are hidden for
            // every item.
            helper.setGone(R.id._item_img,true)
            helper.setGone(R.id._item_progressbar,true)

        }
    }
    .apply { this.setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            var url_bean = adapter.getItem(position) as Files_info;
            // Prefer the online preview page when a preview URL exists, otherwise open the file itself
            if (url_bean.show_oss_url.length > 0){
                ARouter.getInstance().build("/ccmtv/webactivity").withString("url",http + url_bean.show_oss_url).navigation()
            }else{
                // The file name is the text after the last slash. For url "doc/a/notes.pdf",
                // lastIndexOf gives 5, so substring(6, 15) is "notes.pdf". With no slash,
                // lastIndexOf is -1 and the whole url is used.
                Browse_files.open_file(http + url_bean.url,url_bean.url.substring(url_bean.url.lastIndexOf("/") + 1 ,url_bean.url.length),mContext)
            }
        }
    })}
}
