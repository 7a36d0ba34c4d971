/*
 * Shows the user's points balance, three points-shortcut entries, three task-category tabs and a
 * list of tasks with action buttons, all filled from one "getpointsaccount" request. getData posts
 * the uid and the selected category id, then clears and refills the shared lists store_data,
 * task_type_data and listdata before notifying the adapter. initAdapter binds each TaskType row
 * and sends action-button taps to other screens by the task's server id. initClick wires the back
 * button, the details link and the three tabs; each tab writes its own tasknav id into type_id and
 * calls getData again. onResume also calls getData, so the current tab reloads whenever the screen
 * comes back.
 */
package com.telvoto.ccmtv.yx.activity.integration

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.RegisterActivity
import com.telvoto.ccmtv.yx.activity.upload.NewUploadDocumentActivity
import com.telvoto.ccmtv.yx.activity.upload.NewUploadVideoActivity
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import org.json.JSONObject

class NewIntegralHomeActivity : BaseActivity() {
    /**
     * Assigned in initWidget and used by the adapter's convert and the click listeners; reading it
     * before initWidget runs throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var madapter: BaseQuickAdapter<TaskType ,BaseViewHolder>
    /**
     * Task rows backing the adapter; getData refills it in place and then calls
     * notifyDataSetChanged, and the child click handler indexes it by adapter position.
     */
    private val listdata = arrayListOf<TaskType>()
    /**
     * One map per pointsnav entry, with keys id, title and icon; only entries 0, 1 and 2 are read,
     * each feeding a fixed slot.
     */
    private val store_data = arrayListOf<HashMap<String ,String>>()
    /**
     * One map per tasknav entry, with keys id and title; entries 0, 1 and 2 give the titles and
     * request ids of the three tabs.
     */
    private val task_type_data = arrayListOf<HashMap<String ,String>>()
    /**
     * Category id sent as "id" in every request; it starts as "1" for the first load, and a tab
     * tap replaces it with that tab's tasknav id.
     */
    private var type_id = "1"

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_integral_home
    }

    /**
     * initAdapter needs context, so context is set first; madapter is lateinit, so initAdapter
     * must also run before any getData response reaches notifyDataSetChanged.
     */
    override fun initWidget() {
        super.initWidget()
        context = this
        hideTitleBar()
        initAdapter()
        initClick()
    }

    /**
     * Reloading here lets the balance and task states refresh after returning from an upload,
     * profile or invitation screen, still using the last selected type_id.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 获取列表数据
     */
    fun getData(){
        // The body is a JSON string, for example {"act":"getpointsaccount","uid":...,"id":"1"},
        // posted to Urls.CCMTVAPPTP.
        var params = JSONObject()
        params.put("act", "getpointsaccount")
        params.put("uid", Utils.getUid())
        params.put("id", type_id)
        OkGoUtils.post(Urls.CCMTVAPPTP,params.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                // The reply nests twice: the outer "data" holds status and errorMessage, and its
                // own "data" holds money, pointsnav, tasknav and tasklist.
                var obj = JSONObject(result).getJSONObject("data")
                var status = obj.getString("status")
                // Only status "1" touches the lists and views; any other status shows errorMessage
                // and leaves the previous data on screen.
                if(status == "1"){
                    // All three lists are emptied before refilling; without this, each reload from
                    // onResume or a tab tap would append a second copy of every entry.
                    if(store_data.size > 0){
                        store_data.clear()
                    }
                    if(task_type_data.size > 0){
                        task_type_data.clear()
                    }
                    if(listdata.size > 0){
                        listdata.clear()
                    }
                    var datas = obj.getJSONObject("data")
                    val tv_integral_num = findViewById<TextView>(R.id.tv_integral_num)
                    // The balance is shown as the raw "money" string, with no number formatting.
                    tv_integral_num.text = datas.getString("money")
                    var pointnav = datas.getJSONArray("pointsnav")
                    var task_type = datas.getJSONArray("tasknav")
                    var task_list = datas.getJSONArray("tasklist")
                    //积分管理
                    for (i in 0 until pointnav.length()){
                        var object1 = pointnav.getJSONObject(i)
                        var pointdata = hashMapOf<String ,String>()
                        var id = object1.getString("id")
                        pointdata.put("id",id)
                        var title = object1.getString("title")
                        pointdata.put("title",title)
                        var icon = object1.getString("icon")
                        pointdata.put("icon",icon)
                        store_data.add(pointdata)
                    }
                    // Slots are positional: pointsnav[0] goes to tv_li_card/iv_li_card, [1] to
                    // tv_yi_data/iv_yi_data, and [2] to tv_daily/iv_daily, so the response needs
                    // at least three entries.
                    var tv_li_card = findViewById<TextView>(R.id.tv_li_card)
                    tv_li_card.text = store_data.get(0).get("title")
                    var options1 = RequestOptions()
                    // DiskCacheStrategy.ALL makes Glide keep both the source and the transformed
                    // image on disk, so icons reloaded on each onResume can come from cache.
                    options1.diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(this@NewIntegralHomeActivity)
                            .load(store_data.get(0).get("icon"))
                            .apply(options1)
                            .into(findViewById<ImageView>(R.id.iv_li_card))
                    var tv_yi_data = findViewById<TextView>(R.id.tv_yi_data)
                    tv_yi_data.text = store_data.get(1).get("title")
                    var options2 = RequestOptions()
                    options2.diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(this@NewIntegralHomeActivity)
                            .load(store_data.get(1).get("icon"))
                            .apply(options2)
                            .into(findViewById<ImageView>(R.id.iv_yi_data))
                    var tv_daily = findViewById<TextView>(R.id.tv_daily)
                    tv_daily.text = store_data.get(2).get("title")
                    var options3 = RequestOptions()
                    options3.diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(this@NewIntegralHomeActivity)
                            .load(store_data.get(2).get("icon"))
                            .apply(options3)
                            .into(findViewById<ImageView>(R.id.iv_daily))


                    //任务类型
                    for (i in 0 until task_type.length()){
                        var object1 = task_type.getJSONObject(i)
                        var tasktypedata = hashMapOf<String ,String>()
                        var id = object1.getString("id")
                        tasktypedata.put("id",id)
                        var title = object1.getString("title")
                        tasktypedata.put("title",title)
                        task_type_data.add(tasktypedata)
                    }
                    // The tab titles come from tasknav positions 0, 1 and 2, the same positions
                    // the tab listeners read for type_id; the server's order therefore decides
                    // which id each tab requests.
                    val day_task = findViewById<TextView>(R.id.day_task)
                    day_task.text = task_type_data.get(0).get("title")
                    val tv_maker = findViewById<TextView>(R.id.tv_maker)
                    tv_maker.text = task_type_data.get(1).get("title")
                    val new_task = findViewById<TextView>(R.id.new_task)
                    new_task.text = task_type_data.get(2).get("title")
                    //任务列表
                    for (i in 0 until task_list.length()){
                        var object1 = task_list.getJSONObject(i)
                        var typeListdata = TaskType()
                        var id = object1.getString("id")
                        typeListdata.id = id
                        var title = object1.getString("title")
                        typeListdata.title = title
                        var about = object1.getString("about")
                        typeListdata.about = about
                        var button = object1.getString("button")
                        typeListdata.button = button
                        var finish = object1.getString("finish")
                        typeListdata.finish = finish
                        var integral = object1.getString("integral")
                        typeListdata.integral = integral
                        var norm = object1.getString("norm")
                        typeListdata.norm = norm
                        // When finishnum is absent, the field keeps whatever TaskType holds by
                        // default.
                        if(object1.has("finishnum")){
                            var finishnum = object1.getString("finishnum")
                            typeListdata.finishnum = finishnum
                        }

                        listdata.add(typeListdata)
                    }
                    // Full refresh after the list was rebuilt in place.
                    madapter.notifyDataSetChanged()
                }else{
                    UIToast.showMessage(obj.getString("errorMessage"))
                }
            }
        })
    }

    /**
     * 加载列表
     */
    fun initAdapter(){
        // Runs once from initWidget; later data changes only refill listdata and notify madapter.
        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        val task_type = findViewById<RecyclerView>(R.id.rl_task_type)
        task_type.layoutManager = layoutManager
        madapter = object : BaseQuickAdapter<TaskType, BaseViewHolder>(R.layout.item_task_type,listdata) {
            override fun convert(helper: BaseViewHolder, item: TaskType) {
                helper.setText(R.id.tv_content,item.title)
                helper.setText(R.id.tv_times,item.about)
                // Rows with an empty button text show progress instead of a button; for example,
                // finishnum "2" and norm "5" display "2/5".
                if(item.button == ""){//用于做任务铺助
                    // In this adapter setGone(id, true) hides the view and false shows it, so
                    // exactly one of the action button and the progress text is visible.
                    helper.setGone(R.id.tv_make_action,true)
                    helper.setGone(R.id.tv_finish_num,false)
                    helper.setText(R.id.tv_finish_num,item.finishnum + "/" + item.norm)
                }else{
                    helper.setGone(R.id.tv_make_action,false)
                    helper.setGone(R.id.tv_finish_num,true)
                    helper.setText(R.id.tv_make_action,item.button)
                }
                var tv_make_action = helper.getView<BaseShapeTextView>(R.id.tv_make_action)
                // Colour and clickability are set in both branches because row views are recycled;
                // setting only one branch would let a finished row's grey state carry over to an
                // unfinished one.
                if(item.finish == "1") {
                    tv_make_action.setDrawShapeColor(ContextCompat.getColor(context, R.color.color_gray_CACACA))
                    tv_make_action.setTextColor(ContextCompat.getColor(context,R.color.color_white_ff))
                    // Turning clickable off stops taps on a finished task from reaching the child
                    // click listener registered below.
                    tv_make_action.isClickable = false
                }else{
                    tv_make_action.setDrawShapeColor(ContextCompat.getColor(context, R.color.color_yellow_f8e8c8))
                    tv_make_action.setTextColor(ContextCompat.getColor(context,R.color.color_brown_b57700))
                    tv_make_action.isClickable = true
                }
            }
        }
        // This is the same rl_task_type RecyclerView that received the layout manager above.
        val rl_task_list = findViewById<RecyclerView>(R.id.rl_task_type)
        rl_task_list.adapter = madapter
        // Only tv_make_action reports child clicks, and the listener receives the row's adapter
        // position.
        madapter.addChildClickViewIds(R.id.tv_make_action)
        madapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Routing depends on the server task id, not on the position, so reordering
                // tasklist does not change where a task leads; ids not listed below, and "5" and
                // "6", do nothing.
                var id = listdata.get(position).id
                when(id){
                    "4" -> {
                        //跳转到主页
                        runActivity(context, UserHomesActivity::class.java,Bundle().apply {
                            this.putString("FROM_KEY", "FROM_USER")
                            this.putString("SHOW_SHARE", "1")
                            // Passing the current uid as ID_KEY opens the user's own home page,
                            // with SHOW_SHARE set to "1".
                            this.putString("ID_KEY", Utils.getUid())
                        })
                    }
                    "5","6" -> {
                    }
                    "7" -> {
                        BaseFragment.runActivity(mContext, NewInvitationFriend::class.java, Bundle())
                    }
                    "10" ->{
                        //上传视频
                        runActivity(context, NewUploadVideoActivity::class.java)
                    }
                    "11" ->{
                        //上传文档
                        runActivity(context, NewUploadDocumentActivity::class.java)
                    }
                    "12" ->{//上传知产助手
                        runActivity(context, OneUploadAddAuthorActivity::class.java,Bundle().apply {
                            this.putString("type","")
                        })
                    }
                    "13" ->{//跳转到完善资料
                        runActivity(context, RegisterActivity::class.java)
                    }
                }
            }

        })
    }

    /**
     * 加载点击事件
     */
    fun initClick(){
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        val into_integral_details = findViewById<TextView>(R.id.into_integral_details)
        into_integral_details.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                //跳转积分明细
                if(fastClick()){
                    // Opens the points detail screen only when fastClick() returns true.
                    runActivity(context, IntegralDetailsActivity::class.java)
                }
            }
        })

        //日常任务点击事件
        val day_task = findViewById<TextView>(R.id.day_task)
        day_task.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(task_type_data.size < 1) return
                val day_task = findViewById<TextView>(R.id.day_task)
                // The selected tab gets brown text on study_tui_shape, and the other two get
                // color_black_33 text on integral_no_check; each tab listener repeats this with
                // its own tab selected.
                day_task.setTextColor(ContextCompat.getColor(context,R.color.color_brown_b57700))
                val tv_maker = findViewById<TextView>(R.id.tv_maker)
                tv_maker.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                val new_task = findViewById<TextView>(R.id.new_task)
                new_task.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                day_task.background = ContextCompat.getDrawable(context, R.drawable.study_tui_shape)
                tv_maker.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                new_task.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                // A tap before the first successful load finds task_type_data empty and is
                // ignored. The tab colours change before the request, so the highlight moves
                // even if the load later fails.
                type_id = task_type_data.get(0).get("id").toString()
                // The request goes out with the new type_id, and a successful reply rebuilds all
                // three lists, including the tab titles.
                getData()
            }
        })
        //任务制作点击事件
        val tv_maker = findViewById<TextView>(R.id.tv_maker)
        tv_maker.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The maker tab reads tasknav index 1, so it needs at least two loaded categories;
                // for example, with one category a tap returns here unchanged.
                if(task_type_data.size < 2) return
                val day_task = findViewById<TextView>(R.id.day_task)
                day_task.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                val tv_maker = findViewById<TextView>(R.id.tv_maker)
                tv_maker.setTextColor(ContextCompat.getColor(context,R.color.color_brown_b57700))
                val new_task = findViewById<TextView>(R.id.new_task)
                new_task.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                tv_maker.background = ContextCompat.getDrawable(context, R.drawable.study_tui_shape)
                day_task.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                new_task.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                type_id = task_type_data.get(1).get("id").toString()
                // Reloads the balance, shortcuts, tabs and task rows for the category at tasknav
                // index 1.
                getData()
            }

        })
        //新手任务点击事件
        val new_task = findViewById<TextView>(R.id.new_task)
        new_task.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The new-user tab reads index 2 and needs three categories; with two loaded, a
                // tap is ignored here before any colour changes.
                if(task_type_data.size < 3) return
                val day_task = findViewById<TextView>(R.id.day_task)
                day_task.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                val tv_maker = findViewById<TextView>(R.id.tv_maker)
                tv_maker.setTextColor(ContextCompat.getColor(context,R.color.color_black_33))
                val new_task = findViewById<TextView>(R.id.new_task)
                new_task.setTextColor(ContextCompat.getColor(context,R.color.color_brown_b57700))
                new_task.background = ContextCompat.getDrawable(context, R.drawable.study_tui_shape)
                tv_maker.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                day_task.background = ContextCompat.getDrawable(context, R.drawable.integral_no_check)
                type_id = task_type_data.get(2).get("id").toString()
                // Reloads everything for the category at tasknav index 2.
                getData()
            }

        })

    }

}
