/*
 * Shows the user's expired learning tasks as a paged list that is fetched from the server and can
 * be re-fetched on demand. initWidget builds the RecyclerView adapter over the shared data list
 * and wires up item clicks, load-more and a "task_expired" broadcast receiver. Load-more, the
 * broadcast and the return from the detail screen all lead to pullData, which posts a
 * getListEndTask request and appends the parsed HomeListBean rows to data. The page field holds
 * the highest page requested and pages holds the server's total; load-more advances page only
 * while it is below pages. Returning from TaskDetailActivity clears the list and reloads pages 1
 * through page in order, with each response starting the request for the next page.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.TaskDetailActivity
import com.telvoto.cloudlibrary.activity.learningtask.bean.HomeListBean
import kotlinx.android.synthetic.main.fragment_expired_new.*

import org.json.JSONObject

class ExpiredFragment : BaseFragment() {
    
    // cid: 7:书籍   6:音频   5:文档   3:图文   1:视频
    private lateinit var basequickadapter: BaseQuickAdapter<HomeListBean, BaseViewHolder>
    /**
     * Total page count from the last response. It stays 0 until a response arrives, so a load-more
     * before then only shows the no-more-data toast.
     */
    var pages = 0
    /**
     * Highest page number requested so far. The broadcast resets it to 1, and the reload chain
     * re-fetches pages 2 up to this value.
     */
    var page = 1
    /**
     * The adapter receives this list by reference, so pullData and the receiver change it directly
     * and then call notifyDataSetChanged.
     */
    val data: ArrayList<HomeListBean> = arrayListOf()
    /**
     * Filter values taken from the task_expired broadcast and sent as "type" and "title" in every
     * request.
     */
    var type = ""
    var keyword = ""

    var currentPosition = -1

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_expired_new
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        expired_list.layoutManager = layoutManager
        basequickadapter = object : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_learning_task_1, data) {


            // Every bind sets the schedule layout and status button to gone and the qualified
            // badge to visible before the is_qualified branch adjusts the badge.
            override fun convert(holder: BaseViewHolder, item: HomeListBean) {
                holder.setText(R.id.task_title1, Html.fromHtml(item.tasktitle))
                holder.setGone(R.id.schedule_layout, true)
                holder.setText(R.id.task_starttime, item.starttime)
                holder.setText(R.id.learning_task_id, item.tid)
                holder.setText(R.id.learning_task_cid, item.cid)

                holder.getView<ProgressBar>(R.id.progress_bar).apply { this.progress = item.rate_of_progress }

                holder.setGone(R.id.btn_stauts, true)
                holder.setGone(R.id.is_qualified, false)
                // is_look is parsed as an integer; any positive value shows the is_look view, and
                // zero or a negative value hides it.
                if (item.is_look.toInt() > 0) {
                    holder.setGone(R.id.is_look, false)

                } else {
                    holder.setGone(R.id.is_look, true)

                }
                // The badge was made visible above; "0" hides it again, while "1" and "2" choose
                // its image.
                if (item.is_qualified == "0") {
                    // 隐藏合格标识
                    holder.setGone(R.id.is_qualified, true)
                } else if (item.is_qualified == "1") {
                    // 显示出未合格
                    holder.setGone(R.id.is_qualified, false)
                    holder.setImageResource(R.id.is_qualified, R.mipmap.ic_learning_unqualified)
                } else if (item.is_qualified == "2") {
                    // 显示出合格
                    holder.setGone(R.id.is_qualified, false)
                    holder.setImageResource(R.id.is_qualified, R.mipmap.ic_learning_qualified)
                }


                // Example: a rate_of_progress of 45 gives "已完成45%"; 0 and 100 produce the same
                // pattern through their own branches.
                var rateOfProgress = item.rate_of_progress
                if (rateOfProgress == 0) {
                    holder.setText(R.id.task_is_complete, "已完成0%")
                } else if (1 <= rateOfProgress && 99 >= rateOfProgress) {
                    holder.setText(R.id.task_is_complete, "已完成".plus(rateOfProgress).plus("%"))
                } else if (rateOfProgress == 100) {
                    holder.setText(R.id.task_is_complete, "已完成".plus(rateOfProgress).plus("%"))
                }




                // Unknown cid values clear the image and category text, so nothing is carried over
                // from the recycled holder.
                when (item.cid) {
                    "1" -> {
                        holder.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_video)
                        holder.setText(R.id.task_catename, "视频")

                    }
                    "3" -> {
                        holder.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_file)
                        holder.setText(R.id.task_catename, "图文")
                    }
                    "5" -> {
                        holder.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_wrod)
                        holder.setText(R.id.task_catename, "文档")
                    }
                    "6" -> {
                        holder.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_audio)
                        holder.setText(R.id.task_catename, "音频")

                    }
                    "7" -> {
                        holder.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_book)
                        holder.setText(R.id.task_catename, "书籍")

                    }
                    else -> {
                        holder.setImageDrawable(R.id.task_image, null)
                        holder.setText(R.id.task_catename, "")
                    }
                }


            }
        }
        expired_list.adapter = basequickadapter
        mEmptyView.bind(expired_list)

        basequickadapter.setOnItemClickListener(object : OnItemClickListener {


            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as HomeListBean
                // Book tasks (cid "7") open task_info_url through the web page route instead of
                // the detail screen. The parser reads that field with optString, which returns an
                // empty string when the key is absent, so such a row does nothing on click.
                if (item.cid == "7") {
                    if ("" != item.task_info_url) {
                        ARouter.getInstance()
                                .build("/ccmtv/webactivity")
                                .withString("url", item.task_info_url)
                                .navigation()
                    }
                } else {
                    //记录下标,跳转学习界面
                    currentPosition = position
                    // onActivityResult checks for request code 1 before reloading the list; this
                    // list always passes "expired" as "1".
                    val intent = Intent(activity, TaskDetailActivity::class.java)
                    intent.putExtra("taskid", data[position].tid)
                    intent.putExtra("cid", data[position].cid)
                    intent.putExtra("expired","1")
                    intent.putExtra("ongoing" ,data[position].ongoing)
                    startActivityForResult(intent,1)
                }


            }
        })
        refresh_layout.setEnableRefresh(false)
        // Example: with pages = 3 and page = 1, two load-mores fetch pages 2 and 3, and a third
        // only shows the toast. finishLoadmore runs right away without waiting for the request.
        refresh_layout.setOnLoadmoreListener { layout ->
            if (page >= pages) {
                Toast.makeText(activity, "暂无更多数据", Toast.LENGTH_SHORT).show()
            } else {
                page++
                initData()
            }
            layout.finishLoadmore()
        }


        val filter = IntentFilter()
        filter.addAction("task_expired")
        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // it receives broadcasts between those two calls.
        activity!!.registerReceiver(mBroadcastReceiver, filter)

    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            // A new filter restarts paging: page goes back to 1, the rows are cleared, and page 1
            // is fetched with the new type and keyword.
            if ("task_expired" == action) {
                page = 1
                if (data.size > 0) {
                    data.clear()
                    basequickadapter.notifyDataSetChanged()
                }
                type = intent.getStringExtra("type")
                keyword = intent.getStringExtra("keyword")
                initData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity!!.unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * Called by the base class, by load-more and by the receiver. It fetches the page held in the
     * page field and appends to data without clearing.
     */
    override fun initData() {
        super.initData()

        pullData()

    }

    /**
     * needClear empties data once the response arrives, a non-empty pageTemp replaces the page
     * field as the requested page, and needNotify controls the redraw after appending.
     */
    private fun pullData(needClear: Boolean = false,pageTemp:String="",needNotify:Boolean=true) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getListEndTask")
        jsonObject.put("uid", Utils.getUid())
        // Sends pageTemp as a string when it is given, otherwise the page field as a number.
        jsonObject.put("page", if (pageTemp.isNotEmpty()) pageTemp else page )
        jsonObject.put("title", keyword)
        jsonObject.put("type", type)
        jsonObject.put("version", "1")


        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // Clearing here, after the response, keeps the old rows on screen until their
                // replacements arrive.
                if (needClear){
                    data.clear()
                }
                val jsonObject = JSONObject(s)
                pages = jsonObject.getInt("pages")
                val dataArray = jsonObject.getJSONArray("data")

                // Every field except task_info_url is read with get methods, which throw
                // JSONException when the key is absent; task_info_url may be missing.
                for (i in 0 until dataArray!!.length()) {
                    val obj = dataArray!!.getJSONObject(i)
                    val bean = HomeListBean()

                    bean.tasktitle = obj.getString("tasktitle")
                    bean.starttime = obj.getString("starttime")
                    bean.endtime = obj.getString("endtime")
                    bean.tid = obj.getString("tid")
                    bean.cid = obj.getString("cid")
                    bean.is_look = obj.getString("is_look")
                    bean.rate_of_progress = obj.getInt("rate_of_progress")
                    bean.ongoing = obj.getString("ongoing")
                    bean.is_miss = obj.getString("is_miss")
                    bean.complete = obj.getString("complete")

                    bean.is_qualified = obj.getString("is_qualified")
                    bean.task_info_url = obj.optString("task_info_url")

                    data.add(bean)
                }

                if (needNotify){

                    basequickadapter.notifyDataSetChanged()
                    // The empty view is updated only while the fragment's view still contains
                    // mEmptyView, so a late response leaves it alone.
                    if(view?.findViewById<EmptyView?>(R.id.mEmptyView)!=null){
                        mEmptyView.triggerOkOrEmpty(data.size > 0)
                    }
                }

                // Continues re-fetching earlier pages one at a time so they stay in page order.
                val loadedPage = pageTemp.toIntOrNull()
                // Example with page = 3: the response for "2" requests "3", and the response for
                // "3" stops because 3 is not below 3. Calls with needClear or an empty pageTemp
                // never enter the chain.
                if (!needClear && loadedPage != null && loadedPage >= 2 && loadedPage < page) {
                    pullData(false,(loadedPage + 1).toString(),true)
                }

                if (needClear){
                    // When only page 1 has been loaded, no other page needs re-fetching, so the
                    // list is redrawn and the call ends here.
                    if(page<2){


                        basequickadapter.notifyDataSetChanged()
                        if(view?.findViewById<EmptyView?>(R.id.mEmptyView)!=null){
                            mEmptyView.triggerOkOrEmpty(data.size > 0)
                        }
                        return
                    }

                    // 重新拉取已加载过的其余页，最后一页时刷新列表
                    basequickadapter.notifyDataSetChanged()
                    // Pages 2..page are requested one after another, each once the previous one
                    // has been appended, and each redraws the list.
                    pullData(false,"2",true)


                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from the detail screen with request code 1
        // starts the reload.
        if (requestCode == 1) {
            // After returning from a task, reload page 1 and clear the list on success; needNotify
            // is false, and the list is redrawn when page 1 arrives and again as each earlier page
            // is re-fetched.
            pullData(true,"1",false)
        }



    }
}
