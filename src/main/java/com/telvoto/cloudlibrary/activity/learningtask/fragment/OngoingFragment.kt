/*
 * Shows a paged list of learning tasks already under way, loaded from the server and drawn by a
 * BaseQuickAdapter over the shared data list. initWidget builds the adapter, the load-more handler
 * and a receiver for the "task_ongoing" broadcast, which sets the type and keyword filters and
 * restarts from page one. Every request goes through pullData, whose response parses rows into
 * data and refreshes the adapter and empty view. page and pages track how far the list has loaded;
 * after a detail screen returns, pullData reloads pages one to page in order so the list keeps its
 * length.
 */
package com.telvoto.cloudlibrary.activity.learningtask.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.learningtask.TaskDetailActivity
import com.telvoto.cloudlibrary.activity.learningtask.bean.HomeListBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import kotlinx.android.synthetic.main.fragment_ongoing_new.*
import org.json.JSONObject

class OngoingFragment : BaseFragment() {
    /**
     * Total page count, replaced from the "pages" field of each response; load more stops once
     * page reaches it.
     */
    var pages: Int = 0
    /**
     * Highest page loaded so far, starting at 1; pullData asks for it unless it is given a page
     * number.
     */
    var page: Int = 1
    /**
     * Backing list handed to the adapter, so clearing or adding here changes what the list shows
     * once the adapter is notified.
     */
    val data = ArrayList<HomeListBean>()
    private lateinit var basequickadapter: BaseQuickAdapter<HomeListBean, BaseViewHolder>
    /**
     * Filter values sent as "type" and "title"; set only by the broadcast receiver and kept for
     * every later page.
     */
    var type =""
    var keyword = ""


    override fun getContentLayoutId(): Int {

        return R.layout.fragment_ongoing_new
    }


    override fun initWidget(root: View?) {
        super.initWidget(root)
        //任务列表
        var manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        ongoing_list.layoutManager = manager
        // Binds each row from a HomeListBean; the title is rendered as HTML and the date range
        // joins start and end with "至".
        basequickadapter= object : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_learning_task_1, data){
            override fun convert(helper: BaseViewHolder, item: HomeListBean) {
                helper.setText(R.id.task_title1, Html.fromHtml(item.tasktitle))
                helper.setGone(R.id.schedule_layout, true)
                helper.setText(R.id.task_starttime, item.starttime + "至" + item.endtime)
                helper.setText(R.id.learning_task_id, item.tid)
                helper.setText(R.id.learning_task_cid, item.cid)
                // rate_of_progress drives both the bar and the button state below: 0 offers to
                // start, 1 to 99 to continue, 100 shows done. For 45 the button reads "继续任务" and
                // the label "已完成45%".
                helper.getView<ProgressBar>(R.id.progress_bar).progress=item.rate_of_progress
                val rate_of_progress=item.rate_of_progress

                if (rate_of_progress == 0){ //未完成，去学习
                    helper.setText(R.id.btn_stauts, "去完成")
                    helper.setTextColor(R.id.btn_stauts, ContextCompat.getColor(activity!!, R.color.white))
                    helper.setBackgroundResource(R.id.btn_stauts, R.mipmap.learning_task04)
                    helper.setText(R.id.task_is_complete, "已完成" + "0%")

                }else if(1<=rate_of_progress && 99>=rate_of_progress){//未完成，可继续做题
                    helper.setText(R.id.btn_stauts, "继续任务")
                    helper.setTextColor(R.id.btn_stauts, ContextCompat.getColor(activity!!, R.color.white))
                    helper.setBackgroundResource(R.id.btn_stauts, R.mipmap.learning_task04)
                    helper.setText(R.id.task_is_complete, "已完成" + rate_of_progress + "%")

                }else if(rate_of_progress==100){         //已完成
                    helper.setText(R.id.btn_stauts, "已完成")
                    helper.setTextColor(R.id.btn_stauts, ContextCompat.getColor(activity!!, R.color.color3897f9))
                    helper.setBackgroundResource(R.id.btn_stauts, R.mipmap.learning_completed)
                    helper.setText(R.id.task_is_complete, "已完成" + rate_of_progress + "%")
                }

                //已阅读
                if (item.is_look.toInt()>0){
                    helper.setGone(R.id.is_look, false)
                }else {
                    helper.setGone(R.id.is_look, true)
                }
                //是否合格
                if (item.is_qualified.equals("0")){
                    helper.setGone(R.id.is_qualified,true)
                }else if(item.is_qualified.equals("1")){
                    helper.setGone(R.id.is_qualified,false)
                    helper.setImageResource(R.id.is_qualified,R.mipmap.ic_learning_unqualified)

                }else if(item.is_qualified.equals("2")){
                    helper.setGone(R.id.is_qualified,false)
                    helper.setImageResource(R.id.is_qualified,R.mipmap.ic_learning_qualified)
                }

                // A cid not listed here clears the icon and label, so nothing is carried over
                // from whatever item this view showed before.
                when (item.cid) {
                    "1"->{
                        helper.setImageResource(R.id.task_image,R.mipmap.ic_learning_task_list_video)
                        helper.setText(R.id.task_catename, "视频")
                    }
                    "3"->{
                        helper.setImageResource(R.id.task_image,R.mipmap.ic_learning_task_list_file)
                        helper.setText(R.id.task_catename, "图文")
                    }
                    "5"->{
                        helper.setImageResource(R.id.task_image,R.mipmap.ic_learning_task_list_wrod)
                        helper.setText(R.id.task_catename, "文档")
                    }
                    "6"->{
                        helper.setImageResource(R.id.task_image,R.mipmap.ic_learning_task_list_audio)
                        helper.setText(R.id.task_catename, "音频")
                    }
                    "7"->{
                        helper.setImageResource(R.id.task_image,R.mipmap.ic_learning_task_list_book)
                        helper.setText(R.id.task_catename, "书籍")
                    }
                    else->{
                        helper.setImageDrawable(R.id.task_image,null)
                        helper.setText(R.id.task_catename, "")
                    }
                }
            }}
        ongoing_list.adapter = basequickadapter
        //EmptyView 跟 RecyclerView绑定起来。
        mEmptyView.bind(ongoing_list)
        // Book tasks (cid "7") open their task_info_url through the ARouter web route and do
        // nothing when it is empty; every other task opens TaskDetailActivity.
        basequickadapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as HomeListBean
            if (bean.cid=="7"){ //书籍
                if ( bean.task_info_url!= ""){
                    ARouter.getInstance()
                            .build("/ccmtv/webactivity")
                            .withString("url", bean.task_info_url)
                            .navigation()
                }
            }else{
                var intent = Intent(activity, TaskDetailActivity::class.java)
                intent.putExtra("taskid", data[i].tid)
                intent.putExtra("cid", data[i].cid)
                intent.putExtra("expired", "2")
                intent.putExtra("ongoing", data[i].ongoing)
                // Request code 1 is what onActivityResult checks before reloading the list.
                startActivityForResult(intent,1)
            }
        }
        // Pull-to-refresh is off; new pages come only from load more, and a full reload only from
        // the broadcast or a returning detail screen.
        slayout.setEnableRefresh(false)
        slayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // page goes up only when another page is left to load, so it never grows past
                // pages and a later reload after a detail screen asks only for existing pages.
                if (page >= pages ){
                    UIToast.showMessage("暂无更多数据")
                }else {
                    page++
                    initData()
                }
                // The load-more spinner is closed at once, without waiting for the request to
                // finish.
                refreshlayout.finishLoadmore()
            }
        })
        //注册广播接收者
        val filter = IntentFilter()
        filter.addAction("task_ongoing")
        // Registered here and removed in onDestroy; both go through the host activity, so it must
        // be attached at both points.
        activity!!.registerReceiver(mBroadcastReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销广播接收者
        activity!!.unregisterReceiver(mBroadcastReceiver)
    }
    //内部类
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "task_ongoing") {
                // A new filter starts over from the first page and an empty list. The emptied
                // list is shown at once, and rows are redrawn when the new response arrives.
                page = 1
                if (data.size >0){
                    data.clear()
                    basequickadapter.notifyDataSetChanged()
                }
                //监受到广播后开始网络请求操作
                type=intent.getStringExtra("type")
                keyword= intent.getStringExtra("keyword")
                // initData then fetches page 1 with the new filters and appends it to the emptied
                // list.
                initData()
            }
        }
    }

    /**
     * Called with no arguments, pullData fetches the current page, appends it and refreshes the
     * adapter.
     */
    override fun initData() {
        super.initData()
        pullData()
    }
    /**
     * Reloads one page of ongoing tasks. With needClear, the list is emptied only when the first
     * response arrives, then pages 2..page are fetched again so the list keeps its scroll depth.
     * needNotify is false for the middle pages, so only the first and the last page refresh the
     * adapter.
     */
    private fun pullData(needClear:Boolean = false,pageTemp:String="",needNotify:Boolean = true){
        val jsonObject = JSONObject()
        jsonObject.put("act","getYesStartTask")
        jsonObject.put("uid",Utils.getUid())
        // pageTemp, when given, overrides page, which is how the reload chain asks for earlier
        // pages without changing page.
        jsonObject.put("page", if (pageTemp.isEmpty()) page else pageTemp.toInt())
        jsonObject.put("title", keyword)
        jsonObject.put("type", type)
        jsonObject.put("version","1")
        val str = jsonObject.toString()
        OkGoUtils.post(Urls.Medical_examination,str,object:CommonStringLoadingCallback(){
            override fun onSuccess(response: String?) {
                // Clearing waits for the response, so the old rows stay on screen while page one
                // of a reload is in flight.
                if (needClear){
                    data.clear()
                }
                // getString and getInt throw if a key is missing, which ends parsing;
                // task_info_url alone uses optString and gets an empty string when absent.
                val json=JSONObject(response)
                // pages is replaced on every response, so a new total from the server applies to
                // the next load more.
                pages = json.getInt("pages")
                val datas = json.getJSONArray("data")
                for (i in 0 until datas.length()) {
                    val jsonObject = datas.getJSONObject(i)
                    val bean = HomeListBean()
                    bean.tasktitle = jsonObject.getString("tasktitle")
                    bean.starttime = jsonObject.getString("starttime")
                    bean.endtime = jsonObject.getString("endtime")
                    bean.tid = jsonObject.getString("tid")
                    bean.cid = jsonObject.getString("cid")
                    bean.is_look = jsonObject.getString("is_look")
                    bean.rate_of_progress = jsonObject.getInt("rate_of_progress")
                    bean.ongoing = jsonObject.getString("ongoing")
                    bean.is_miss = jsonObject.getString("is_miss")
                    bean.complete = jsonObject.getString("complete")
                    bean.is_qualified = jsonObject.getString("is_qualified")//添加是否合格字段
                    bean.task_info_url = jsonObject.optString("task_info_url")
                    data.add(bean)
                }

                // Plain appends notify here; a reload passes false for page one and the middle
                // pages and true only for its last page.
                if(needNotify){
                    basequickadapter.notifyDataSetChanged()
                    if (mEmptyView != null){
                        mEmptyView.triggerOkOrEmpty(data.size>0)
                    }

                }

                // When only page one was loaded, the reload ends after this response.
                if(needClear && page<2){
                    basequickadapter.notifyDataSetChanged()
                    if (mEmptyView != null){
                        mEmptyView.triggerOkOrEmpty(data.size>0)
                    }
                    return
                }

                if(needClear){
                    // Shows page one before the later pages are fetched again.
                    basequickadapter.notifyDataSetChanged()
                    // If page is 3, this asks for page 2 without a notify, and page 2's response
                    // then asks for page 3 with one. Each page waits for the one before, so rows
                    // stay in page order.
                    pullData(false,"2",page==2)
                }
                // Continues the reload chain: with page 3, the response for "2" asks for "3" with
                // a notify, and the response for "3" fails the range check and stops.
                if(!needClear && pageTemp.isNotEmpty() && pageTemp.toInt() in 2 until page){
                    val next = pageTemp.toInt() + 1
                    pullData(false,next.toString(),next==page)
                }
            }
        })
    }
    /**
     * Any result for request 1 reloads, whatever the result code, so backing out of the detail
     * screen also reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1){
            // Starts the ordered reload from page one; needNotify is false because the page-one
            // branches notify by themselves.
            pullData(true,"1",false)
        }
    }
}
