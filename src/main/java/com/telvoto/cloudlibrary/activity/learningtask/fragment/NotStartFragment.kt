/*
 * Shows the user's not-yet-started learning tasks as a paged list that loads more rows when the
 * user pulls up at the bottom. initWidget builds the adapter, the load-more handler, the item
 * clicks and a broadcast receiver for "task_not_start". pullData posts a JSON request and appends
 * each returned task to data, which the adapter renders directly. The broadcast resets the filter
 * and paging, and returning from a task detail screen reloads pages 1 through page in a chain.
 * page, pages, type and keyword are shared by every request, so they must be set before pullData
 * runs.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.TaskDetailActivity
import com.telvoto.cloudlibrary.activity.learningtask.bean.HomeListBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

class NotStartFragment : BaseFragment() {
    /**
     * Total page count reported by the last response; it starts at 0 until a response arrives.
     */
    var pages = 0
    /**
     * Highest page loaded so far; it is the default page sent by pullData and the bound for the
     * reload chain.
     */
    var page = 1
    /**
     * Backing list shared with the adapter, so adding to or clearing it shows up after
     * notifyDataSetChanged.
     */
    val data: ArrayList<HomeListBean> = ArrayList()
    private lateinit var basequickadapter: BaseQuickAdapter<HomeListBean, BaseViewHolder>
    /**
     * Filter values sent with each request; the broadcast replaces them.
     */
    var type: String = ""
    var keyword: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.notstart_completed
    }

    override fun initWidget(root: View) {
        super.initWidget(root)

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.not_start_list).layoutManager = linearLayoutManager
        // The adapter uses data as its list, so each row is one HomeListBean.
        basequickadapter = object : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_learning_task_1, data) {
            protected override fun convert(helper: BaseViewHolder, item: HomeListBean) {
                helper.setText(R.id.task_title1, Html.fromHtml(item.tasktitle))
                helper.setText(R.id.task_starttime, item.starttime + "至" + item.endtime)
                helper.setText(R.id.learning_task_id, item.tid)
                helper.setText(R.id.learning_task_cid, item.cid)
                helper.getView<ProgressBar>(R.id.progress_bar).progress = item.rate_of_progress
                // In this adapter library, setGone(id, true) hides the view, so each row hides the
                // status button and the progress area and shows the schedule button.
                helper.setGone(R.id.btn_stauts, true)
                helper.setGone(R.id.ll_task_progress, true)
                helper.setGone(R.id.schedule_layout, false)



                // Only the part of starttime before the first "至" is parsed as the start date.
                val times = item.starttime.split("至".toRegex()).toTypedArray()
                val dtStart: Date = DateUtil.strToDate(times[0], "yyyy-MM-dd hh:mm")
                val selectedStartDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                startDate.time = dtStart
                // The start time is copied with seconds set to 0.
                selectedStartDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE), startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE), 0)
                // A stored reminder for this tid chooses which of the two schedule button styles
                // is shown.
                val taskReminder = DBFlowHelper.findCalendarReminder(context, item.tid)
                val user_id = selectedStartDate.timeInMillis
                if (taskReminder == null) {
                    helper.setBackgroundResource(R.id.schedule_layout, R.drawable.anniu36)
                    helper.setText(R.id.schedule, "  加入日程")
                    helper.setTextColor(R.id.schedule, Color.parseColor("#F79801"))
                    helper.setGone(R.id.schedule_img, false)
                } else {
                    helper.setBackgroundResource(R.id.schedule_layout, R.drawable.anniu37)
                    helper.setText(R.id.schedule, " 已加入提醒 ")
                    helper.setTextColor(R.id.schedule, Color.parseColor("#666666"))
                    helper.setGone(R.id.schedule_img, true)
                }

                // is_look must be an integer string; a non-numeric value makes parseInt throw
                // NumberFormatException. A value above 0 shows the is_look view.
                if (Integer.parseInt(item.`is_look`) > 0) {
                    helper.setGone(R.id.is_look, false)
                } else {
                    helper.setGone(R.id.is_look, true)
                }
                // cid chooses the icon and category label. Any cid other than 1, 3, 5, 6 or 7
                // clears both.
                when (item.cid) {
                    "1" -> {
                        helper.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_video)
                        helper.setText(R.id.task_catename, "视频")
                    }
                    "3" -> {
                        helper.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_file)
                        helper.setText(R.id.task_catename, "图文")
                    }
                    "5" -> {
                        helper.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_wrod)
                        helper.setText(R.id.task_catename, "文档")
                    }
                    "6" -> {
                        helper.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_audio)
                        helper.setText(R.id.task_catename, "音频")
                    }
                    "7" -> {
                        helper.setImageResource(R.id.task_image, R.mipmap.ic_learning_task_list_book)
                        helper.setText(R.id.task_catename, "书籍")
                    }
                    else -> {
                        helper.setImageDrawable(R.id.task_image, null)
                        helper.setText(R.id.task_catename, "")
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.not_start_list).adapter = basequickadapter
        // The empty view is tied to the list and switched later by triggerOkOrEmpty.
        requireView().findViewById<EmptyView>(R.id.mEmptyView).bind(requireView().findViewById(R.id.not_start_list))
        // Pull-to-refresh is off; only load-more is active, and new rows come from the broadcast
        // or the detail screen reload.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        // page is increased only when another page is left, so it never grows past pages. With
        // pages = 3, a fourth pull keeps page at 3 and only shows the toast.
        // finishLoadmore runs on both paths so the footer never stays stuck.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener { refreshLayout ->
            if (page >= pages) {
                Toast.makeText(context, "暂无更多数据", Toast.LENGTH_SHORT).show()
            } else {
                page++
                initData()
            }
            refreshLayout.finishLoadmore()
        }
        //添加item点击事件
        basequickadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val item = adapter.getItem(position) as HomeListBean
                // Tasks with cid "7" open task_info_url in a web page through the router. If that
                // url is empty, the tap does nothing.
                if (item.cid == "7") {
                    if (item.task_info_url != "")

                        ARouter.getInstance()
                                .build("/ccmtv/webactivity")
                                .withString("url", item.task_info_url)
                                .navigation()

                } else {
                    val intent = Intent(activity, TaskDetailActivity::class.java)
                    // data and the adapter share one list, so data[position] is the tapped item.
                    intent.putExtra("taskid", data[position].tid)
                    intent.putExtra("cid", data[position].cid)
                    intent.putExtra("expired", "2")
                    intent.putExtra("ongoing", data[position].ongoing)
                    // Request code 1 is the one onActivityResult checks to reload the list.
                    startActivityForResult(intent, 1)
                }

            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("task_not_start")
        // The receiver is registered against the host activity here and unregistered in onDestroy,
        // so the two calls must stay paired.
        activity!!.registerReceiver(mBroadcastReceiver, intentFilter)
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "task_not_start") {
                // The list starts over at page 1 with the new filter. Rows are cleared at once,
                // before the request returns.
                page = 1
                if (data.size > 0) {
                    data.clear()
                    basequickadapter.notifyDataSetChanged()
                }
                // Both extras are required; if either one is missing, the !! throws.
                type = intent.getStringExtra("type")!!
                keyword = intent.getStringExtra("keyword")!!
                initData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity!!.unregisterReceiver(mBroadcastReceiver)
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    /**
     * needClear empties data only when the response arrives, so the old rows stay visible until
     * then. A non-empty pageTemp overrides page for this one request. needNotify controls whether
     * the empty view is updated.
     */
    private fun pullData(needClear: Boolean = false, pageTemp: String = "", needNotify: Boolean = true) {

        //使用Json参数
        val jsonObject = JSONObject()
        jsonObject.put("act", "getNoStartTask")
        jsonObject.put("uid", Utils.getUid())
        // pageTemp must be numeric when it is given, or toInt throws.
        jsonObject.put("page", if (pageTemp == "") page else pageTemp.toInt())
        jsonObject.put("title", keyword)
        jsonObject.put("type", type)
        jsonObject.put("version", "1")
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(data: String) {
                if (needClear)
                    this@NotStartFragment.data.clear()
                val jsondata = JSONObject(data)
                // pages is overwritten by every response, so the load-more check always uses the
                // latest total.
                pages = jsondata.getInt("pages")
                val array = jsondata.getJSONArray("data")
                for (i in 0 until array.length()) {
                    val json_item = array.getJSONObject(i)
                    val item = HomeListBean()
                    // getString and getInt throw if a key is missing, which stops the callback.
                    // Only task_info_url is optional and becomes an empty string when it is
                    // absent.
                    item.tasktitle = json_item.getString("tasktitle")
                    item.starttime = json_item.getString("starttime")
                    item.endtime = json_item.getString("endtime")
                    item.tid = json_item.getString("tid")
                    item.cid = json_item.getString("cid")
                    item.`is_look` = json_item.getString("is_look")
                    item.rate_of_progress = json_item.getInt("rate_of_progress")
                    item.ongoing = json_item.getString("ongoing")
                    item.msg_title = json_item.getString("msg_title")
                    item.msg_content = json_item.getString("msg_content")
                    item.task_info_url = json_item.optString("task_info_url")
                    this@NotStartFragment.data.add(item)
                }
                // When needNotify is false, the empty view is not updated here, so a chain of
                // requests settles it only once.
                basequickadapter.notifyDataSetChanged()
                if (needNotify) {
                    if (view?.findViewById<EmptyView>(R.id.mEmptyView) != null) {
                        view?.findViewById<EmptyView>(R.id.mEmptyView)?.triggerOkOrEmpty(this@NotStartFragment.data.size > 0)
                    }
                }
                // This branch runs only for the first request of a reload chain.
                if (needClear) {
                    // With page at 1, no more pages need loading, so the empty view is updated
                    // here, because the request itself was sent with needNotify false.
                    if (page < 2) {
                        basequickadapter.notifyDataSetChanged()
                        if (view?.findViewById<EmptyView>(R.id.mEmptyView) != null) {
                            view?.findViewById<EmptyView>(R.id.mEmptyView)?.triggerOkOrEmpty(this@NotStartFragment.data.size > 0)
                        }
                        return
                    }
                    // Pages 2 through page are requested one after another, each after the
                    // previous response. Only the one for page updates the empty view. For example,
                    // with page = 3, two requests go out and only the second notifies.
                    pullData(false, "2", page == 2)
                }
                // This continues the reload chain. For example, with page = 3, the response for
                // "2" sends "3" with notify true, and the response for "3" stops because 3 is not
                // less than 3.
                if (!needClear && !needNotify && pageTemp != "" && pageTemp.toInt() < page) {
                    val next = pageTemp.toInt() + 1
                    pullData(false, next.toString(), next == page)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // After the detail screen returns, pages 1 through page are fetched again from the
            // start. The list is replaced instead of appended to, so the progress shown is current
            // and the scroll depth is kept.
            pullData(true, "1", false)
        }
    }
}
