/*
 * Shows a read-only record of a case-training session in five sections: consultation Q&A, physical
 * exams, auxiliary exams, diagnosis plans and disposal plans. The five lists arrive as
 * Serializable extras in initArgs, and initWidget binds each RecyclerView to its adapter. initData
 * then queues messages 0 to 5 on a main-thread Handler. Messages 0 to 4 each fill one section and
 * reveal its layout only when its list is non-empty, and message 5 decides between content and the
 * empty view. Exam lists are grouped by pid, and consultation entries are split into separate
 * question rows and answer rows.
 */
package com.telvoto.mission.train

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.mission.R
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.Diagnose
import com.telvoto.mission.model.DisposeModel
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.model.ReportModel
import java.io.Serializable
import java.util.ArrayList

class OperateRecordActivity: BaseActivity() {

    private var consult: ArrayList<CaseDiagnose.Data> = arrayListOf()          //病例诊断问答数据
    private var  health:  ArrayList<HealthModel.Item> = arrayListOf()       //全部体格检查数据
    private var accessory:  ArrayList<ReportModel.Accessory> = arrayListOf()//辅助检查数据
    private var diagnose:  ArrayList<Diagnose> = arrayListOf()//诊断方案数据
    private var dispose:  ArrayList<DisposeModel.Dispose> = arrayListOf()//处置方案数据
    /**
     * View-type codes for the consultation adapter: TITLE marks question rows and CONTENT marks
     * answer rows.
     */
    private val CONTENT = 1
    private var TITLE = 0
    override fun getContentLayoutId() = R.layout.activity_operate_record_layout

    override fun initArgs(bundle: Bundle?): Boolean {
        // All five keys must be present, because a null bundle or a missing extra makes these
        // non-null casts throw.
        consult = bundle?.getSerializable("consult") as ArrayList<CaseDiagnose.Data>
        health = bundle?.getSerializable("health") as ArrayList<HealthModel.Item>     //全部体格检查数据
        accessory = bundle?.getSerializable("accessory") as ArrayList<ReportModel.Accessory>     //辅助检查数据
        diagnose = bundle?.getSerializable("diagnose") as ArrayList<Diagnose>     //诊断方案数据
        dispose = bundle?.getSerializable("dispose") as ArrayList<DisposeModel.Dispose>     //处置方案数据
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setLeftVisible(true)
        titleBar.setTitle(R.string.operate_record)

        findViewById<RecyclerView>(R.id.consult_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.consult_recycler).adapter = consultAdapter
        findViewById<RecyclerView>(R.id.health_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.health_recycler).adapter = healthAdapter
        findViewById<RecyclerView>(R.id.auxiliary_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.auxiliary_recycler).adapter = accessoryAdapter
        findViewById<RecyclerView>(R.id.diagnose_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.diagnose_recycler).adapter = diagnoseAdapter
        findViewById<RecyclerView>(R.id.dispose_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.dispose_recycler).adapter = disposeAdapter

        findViewById<AppCompatTextView>(R.id.operate_record_detail).setOnClickListener {
            // Two rows means only the first question/answer pair is showing, so a click expands to
            // all pairs, and any other count collapses back. With 3 entries, the first click shows
            // 6 rows and the next click shows 2 again. With a single entry consultAll does
            // nothing, so the view stays at 2 rows.
            if(consultAdapter.data.size==2){
                consultAll()
            }else{
                consultOne()
            }
        }
    }

    override fun initData() {
        super.initData()

        // The messages run after initData returns, in the order they were sent, so the count taken
        // at message 5 already sees the five filled adapters.
        handler.sendMessage(Message().apply { what=0 })
        handler.sendMessage(Message().apply { what=1 })
        handler.sendMessage(Message().apply { what=2 })
        handler.sendMessage(Message().apply { what=3 })
        handler.sendMessage(Message().apply { what=4 })
        handler.sendEmptyMessage(5)
    }

    /**
     * Builds two rows from the first entry: a copy with the answer cleared and a copy with the
     * question cleared. Working on copies leaves consult whole for a later consultAll.
     */
    private fun consultOne(){
        if(consult.size>0){
            findViewById<ConstraintLayout>(R.id.diagnose_consult_layout).visibility=View.VISIBLE
            val question = consult[0].copy()
            question.answer=""
            val answer = consult[0].copy()
            answer.question=""
            val list = arrayListOf<CaseDiagnose.Data>()
            list.add(question)
            list.add(answer)
            consultAdapter.replaceData(list)
        }
    }
    /**
     * Needs more than one entry, and it emits a question row and an answer row for every entry in
     * order.
     */
    private fun consultAll(){
        if(consult.size>1){
            val list = arrayListOf<CaseDiagnose.Data>()
            consult.forEach {
                val question = it.copy()
                question.answer=""
                list.add(question)
                val answer = it.copy()
                answer.question=""
                list.add(answer)
            }
            consultAdapter.replaceData(list)
        }
    }

    /**
     * Groups items by pid so that only the first item of each group keeps its pid. Every later
     * item has pid set to "" on the objects held in health itself, and healthAdapter hides the
     * heading for those items. For example, pids A, B, A give the groups A:[a1, a2 with pid ""]
     * and B:[b1]. Groups come out in HashMap iteration order, not in input order.
     */
    private fun makeHealth(){
        if(health.size>0){
            findViewById<ConstraintLayout>(R.id.health_checkup_layout).visibility=View.VISIBLE
            val map = hashMapOf<String,ArrayList<HealthModel.Item>>()
            health.forEach {
                if(map.containsKey(it.pid)){
                    val list =  map[it.pid]
                    it.pid = ""
                    list?.add(it)
                }else{
                    val list = arrayListOf<HealthModel.Item>()
                    list.add(it)
                    // The first item of a group must have a non-null pid, or this throws.
                    map[it.pid!!] = list
                }
            }
            val list = arrayListOf<HealthModel.Item>()
            map.values.forEach{
                list.addAll(it)
            }
            healthAdapter.replaceData(list)
        }
    }

    /**
     * Same grouping as makeHealth, but applied to accessory. Later items in a pid group lose their
     * pid so that accessoryAdapter hides their tab heading.
     */
    private fun makeAccessory(){
        if(accessory.size>0){
            findViewById<ConstraintLayout>(R.id.auxiliary_checkup_layout).visibility=View.VISIBLE
            val map = hashMapOf<String,ArrayList<ReportModel.Accessory>>()
            accessory.forEach {
                if(map.containsKey(it.pid)){
                    val list =  map[it.pid]
                    it.pid = ""
                    list?.add(it)
                }else{
                    val list = arrayListOf<ReportModel.Accessory>()
                    list.add(it)
                    map[it.pid!!] = list
                }
            }

            val list = arrayListOf<ReportModel.Accessory>()
            map.values.forEach{
                list.addAll(it)
            }
            accessoryAdapter.replaceData(list)
        }
    }

    private fun makeDiagnose(){
        if(diagnose.size>0){
            findViewById<ConstraintLayout>(R.id.diagnose_program_layout).visibility=View.VISIBLE
            diagnoseAdapter.replaceData(diagnose)
        }
    }

    private fun makeDispose(){
        if(dispose.size>0){
            findViewById<ConstraintLayout>(R.id.dispose_layout).visibility=View.VISIBLE
            disposeAdapter.replaceData(dispose)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * every message runs on the UI thread.
     */
    private  val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0 -> {
                    consultOne()
                }
                1 -> {
                    makeHealth()
                }
                2 -> {
                    makeAccessory()
                }
                3 -> {
                    makeDiagnose()
                }
                4 -> {
                    makeDispose()
                }
                5 ->{
                    // Adds up the rows of all five adapters.
                    val recodeNumber = consultAdapter.data.size+healthAdapter.data.size+accessoryAdapter.data.size+diagnoseAdapter.data.size+disposeAdapter.data.size
                    // Passes whether any of those five sections holds rows.
                    findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(recodeNumber>0)
                }
            }
        }
    }

   /**
    * Renders both row kinds. A row with a non-empty question shows that question with head_img,
    * and any other row shows the answer with the user's own icon from Utils.getUserIcon.
    */
   private val consultAdapter = object :BaseProviderMultiAdapter<CaseDiagnose.Data>(){
       override fun convert(helper: BaseViewHolder, item: CaseDiagnose.Data) {
           helper.run {
               item.run {

                   if(question!=""){
                       val image = getView<ImageView>(R.id.diagnose_question_icon)
                       // Glide loads head_img when it is non-null, and a question row without
                       // an image shows the default avatar.
                       head_img?.run {loadImg(this,image)} ?: run {
                           Glide.with(mContext).clear(image)
                           image.setImageResource(R.mipmap.ic_default_man)
                       }
                       setText(R.id.diagnose_question_text,question)
                   }else{
                       val image = getView<ImageView>(R.id.diagnose_answer_icon)
                       val userIcon = Utils.getUserIcon()
                       loadImg(userIcon,image)
                       setText(R.id.diagnose_answer_text,answer)
                   }
               }
           }
       }

       // Chooses the question layout or the answer layout from the type that getItemType returned
       // for the position.
       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
           val view: View
           view = if (viewType==TITLE) {
               LayoutInflater.from(parent.context).inflate(R.layout.item_consult_diagnose_question, parent, false)
           } else {
               LayoutInflater.from(parent.context).inflate(R.layout.item_consult_diagnose_anwser, parent, false)
           }
           return BaseViewHolder(view)
       }

       // Uses the default avatar both while the image loads and when loading fails.
       private fun loadImg(url:String,image: ImageView){
           Glide.with(mContext).load(url)
               .apply(RequestOptions()
                   .placeholder(R.mipmap.ic_default_man)
                   .error(R.mipmap.ic_default_man))
               .into(image)
       }

       // The type depends only on whether question is empty, which matches how consultOne and
       // consultAll clear one field per copy.
       override fun getItemType(data: List<CaseDiagnose.Data>, position: Int): Int {
           return if(data[position].question!=""){
               TITLE
           }else{
               CONTENT
           }
       }
    }

    private val healthAdapter = object : BaseQuickAdapter<HealthModel.Item,BaseViewHolder>(R.layout.item_record_title_layout){
        override fun convert(helper: BaseViewHolder, item: HealthModel.Item) {
            helper.run {
                item.run {
                    // An empty pid marks a follow-on item in a group, so only the group's first
                    // row shows type_name as a heading.
                    if(pid!="") {
                        setText(R.id.health_check_title, type_name)
                        getView<TextView>(R.id.health_check_title).visibility = View.VISIBLE
                    }else{
                        getView<TextView>(R.id.health_check_title).visibility = View.GONE
                    }
                    setText(R.id.health_check_name, name)
                    setText(R.id.health_check_result,answer)
                }
            }
        }
    }

    private val accessoryAdapter = object : BaseQuickAdapter<ReportModel.Accessory,BaseViewHolder>(R.layout.item_record_check_title_layout){
        override fun convert(helper: BaseViewHolder, item: ReportModel.Accessory) {
            helper.run {
                item.run {
                    // A non-empty pid marks the first item of a group, and only that row shows the
                    // tab name as a heading.
                    if(pid!="") {
                        setText(R.id.accessory_check_title, tab?.name)
                        getView<TextView>(R.id.accessory_check_title).visibility = View.VISIBLE
                    }else{
                        getView<TextView>(R.id.accessory_check_title).visibility = View.GONE
                    }
                    setText(R.id.accessory_check_name, name)
                    //设置查看报告按钮事件
                    getView<TextView>(R.id.accessory_report_btn).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("title", name)
                        bundle.putSerializable("info", info as Serializable?)
                        // Passes a fresh ArrayList holding the report results. report must be
                        // non-null here and non-empty on the next line, or the click throws.
                        bundle.putSerializable("list", arrayListOf<ReportModel.Data.Resource.Result>().apply { addAll(report!!) } as Serializable?)
                        // The first result decides the screen: a null pics value opens the blood
                        // report view, and anything else opens the CT report view.
                        if(report!![0].pics==null){
                            CaseTrainActivity.toBloodActivity(context, BloodReportActivity::class.java, bundle)
                        }else{
                            CaseTrainActivity.toCTActivity(context, CTReportActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
    }

    private val diagnoseAdapter = object : BaseQuickAdapter<Diagnose,BaseViewHolder>(R.layout.item_record_diagnose_layout) {
        override fun convert(helper: BaseViewHolder, item: Diagnose) {
            helper.run {
                item.run {
                    // Type "1" labels the row as a diagnosis with its basis, and every other type
                    // gets the differential-diagnosis labels.
                    if(type=="1") {
                        setText(R.id.diagnose_program_text, R.string.diagnose_text)
                        setText(R.id.diagnose_basis, R.string.diagnostic_basis)
                    }else{
                        setText(R.id.diagnose_program_text, R.string.identify_diagnose_text)
                        setText(R.id.diagnose_basis, R.string.distinguish_basis)
                    }
                    setText(R.id.diagnose_text, name)
                    //拼凑诊断依据内容
                    val sb = StringBuffer()
                    // Each basis item becomes one line prefixed by its item_type: "1", "2" or "3".
                    // Other types are dropped. Items (1, "fever") and (3, "CT") give
                    // "[问诊]fever\n[辅助检查]CT\n", and the text keeps its trailing newline.
                    items.forEach { data->
                        when (data.item_type) {
                            "1" -> {
                                sb.append("[问诊]" +data.item_name + "\n")
                            }
                            "2" -> {
                                sb.append("[体格检查]" +data.item_name + "\n")
                            }
                            "3" -> {
                                sb.append("[辅助检查]" +data.item_name + "\n")
                            }
                        }
                    }
                    setText(R.id.diagnose_basis_content,sb.toString())
                }
            }
        }
    }

    /**
     * Each disposal row shows its type_name as the category and its name as the item.
     */
    private val disposeAdapter = object : BaseQuickAdapter<DisposeModel.Dispose,BaseViewHolder>(R.layout.item_record_dispose_layout){
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Dispose) {
            helper.run {
                item.run {
                    setText(R.id.medicine_program_text, type_name)
                    setText(R.id.medicine_text, name)
                }
            }
        }
    }
}
