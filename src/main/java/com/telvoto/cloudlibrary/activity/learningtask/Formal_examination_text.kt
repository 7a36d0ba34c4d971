/*
 * Runs one timed question paper in a single activity. initData posts a start request whose "act"
 * value depends on the launch "type", and PaperStartCallback handles the reply. Questions appear
 * in one RecyclerView through a multi-type adapter, and each answerable row hands its option views
 * or text box to a handler together with the paper's eid, the list adapter and the paper.
 * examination_script1 reads this paper's stored answers from DBFlowHelper by eid, adds the elapsed
 * time (except for "teach") and posts them; on success it deletes those answers and opens
 * Test_End. The back key, the title's left button and the hand-in button all open the same
 * confirmation popup, and onDestroy cancels the coroutine scope, stops the countdown and releases
 * the face view.
 */
package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Build_options
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.widget.face.FaceDetectView
import com.telvoto.baselibrary.widget.fill_in_the_blanks.FillBlankView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.medical_examination.Common_Answer_adapter
import com.telvoto.cloudlibrary.activity.medical_examination.Edit_FocusChange
import com.telvoto.cloudlibrary.activity.medical_examination.Edit_TextWatcher
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter
import com.telvoto.cloudlibrary.activity.medical_examination.Multiple_choice
import com.telvoto.cloudlibrary.activity.medical_examination.Radio_click2
import com.telvoto.cloudlibrary.activity.medical_examination.Shared_Answer_Adapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.json.JSONObject

class Formal_examination_text : BaseActivity() {
    /**
     * Request identifiers read from the launch bundle in initArgs; each is sent with the start and
     * submit requests ("pptid" everywhere except the "teach" branch).
     */
    var aid: String=""
    var tid: String=""
    /**
     * Selects both request "act" values and which parameters are sent; "teach", "ppt" and
     * "one_task_test" have their own acts, and any other value, including the "" default, gets the
     * formal-exam acts.
     */
    var type: String=""
    var pptid: String=""
    /**
     * Main-thread scope that onDestroy cancels, so work launched in it cannot outlive the screen.
     */
    var coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Starts as an empty paper; eid, ss and answer_status are read later by the submit request and
     * by every adapter, so they are only meaningful once the paper has been loaded.
     */
    var examination_paper = Examination_paper() //试卷
    /**
     * onDestroy stops its countdown when txtCountdown is set; the submit request reads the
     * remaining time from the time_text view, not from this object.
     */
    var timeUtils = TimeUtils_Text()
    var secondTime = 0
    /**
     * Holds the answer-card popup from showCard so that a tap on a card item can dismiss it before
     * scrolling.
     */
    var xpopup: BasePopupView?=null//答题卡
    var active_num: String = "0"
    var ImageId: String=""
    var ImageURL: String=""

    override fun getContentLayoutId(): Int {
        return R.layout.formal_examination_text
    }

    /**
     * A missing key falls back to "", so with no "type" extra the screen behaves as the formal
     * exam (for example, act "getTaskExam").
     */
    override fun initArgs(bundle: Bundle): Boolean {
        aid=bundle.getString("aid","")
        tid=bundle.getString("tid","")
        type=bundle.getString("type","")
        pptid=bundle.getString("pptid","")

        return super.initArgs(bundle)
    }

    /**
     * The list manager and adapter are field initialisers, so they already exist when this method
     * attaches them to the recycler.
     */
    override fun initWidget() {
        super.initWidget()

        // The ll_name row is hidden for every launch type of this screen.
        findViewById<LinearLayout>(R.id.ll_name).visibility=View.GONE
        titleBar.setTitle(R.string.label_medical_examination_102)
        titleBar.setRightImageResource(R.mipmap.examination_instructions_icon21)
        titleBar.setRightVisible(true)

        // The title's left arrow opens the same unsubmitted-exam prompt as onBackPressed, so
        // neither path leaves without that dialog.
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                    hand_in_papersXpopup("本次考试您还未交卷,是否交卷？","1")


            }
        })

        //右侧点击事件
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCard()
            }
        })

        //题库
        findViewById<RecyclerView>(R.id.examination_recycler).layoutManager = linearLayout
        findViewById<RecyclerView>(R.id.examination_recycler).adapter = adapter

        // The hand-in button uses a different message but the same popup and the same "1" flag as
        // the exit paths.
        findViewById<TextView>(R.id.hand_in_papers).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                hand_in_papersXpopup("是否确定交卷？","1")

            }
        })


    }

    /**
     * The paper is requested as soon as data init runs; nothing else in this file loads it.
     */
    override fun initData() {
        super.initData()
        doPaperStarts()

    }

        /**
         * Outside touches and the back key cannot close this dialog, so the user must pick an
         * action inside HandInPapersPopup, which receives the activity, the message and the type
         * flag; every caller here passes "1".
         */
        fun hand_in_papersXpopup(content: String, type: String) {
            XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(HandInPapersPopup(this, content, type, mContext, R.layout.dialog_learning_task_submit))
                    .show()
        }

    /**
     * The popup sits 50 px lower and has no shadowed background or status-bar shadow; its
     * reference is kept in xpopup for card_adapter's click handler.
     */
    fun showCard() {
        xpopup = XPopup.Builder(mContext).offsetY(50)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(
                        ShowCardPopup(this, mContext)
                ).show()
    }

    /**
     * Built once and then reused by examination_instructions_timing, so repeated calls never stack
     * several instruction popups.
     */
    var force:BasePopupView?=null
    var unlock_code: BasePopupView?=null

    //弹出计时提示框并提交当前答案
    fun examination_instructions_timing() {
            // The popup is created lazily on the first call, and later calls only re-show it.
            if (null == force) {
                force = XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asCustom(ExaminationInstructionsPopup(this, mContext))
            }

            // Another popup held in unlock_code is dismissed first so the two are not open
            // together.
            if (null != unlock_code && unlock_code!!.isShow) {
                unlock_code!!.dismiss()
            }

            // Shown only when hidden, because show() on a popup that is already open would be
            // redundant.
            if (!force!!.isShow) {
                force!!.show()
            }

        // The answers are submitted whether or not the popup was already visible, so each call of
        // this method sends one submit request.
        examination_script1()
    }


    var last_num=0

    //开始考试
    fun doPaperStarts() {

        // The loading dialog is shown before the request; PaperStartCallback receives the activity
        // and handles the reply.
        showLoadingDialog(false)

        val params=JSONObject()
        // Example: type "ppt" gives act "getPptTestExam", and type "" falls through to
        // "getTaskExam".
        params.put("act", when(type){
           "teach"->"training_test_start"//随堂练习
           "ppt"->"getPptTestExam"//ppt
           "one_task_test"->"getTaskExamOne"//一课一练
           else -> "getTaskExam"//正式考试
        })
        // The "teach" practice sends only uid, aid and tid; every other type also sends pptid, a
        // source tag and the device and version fields below.
        if (type=="teach"){
            params.put("uid", Utils.getUid())
            params.put("aid", aid)//随堂练习
            params.put("tid",tid)
        }else{
            params.put("uid", Utils.getUid())
            params.put("aid", aid)//考试
            params.put("tid", tid)
            params.put("pptid",pptid)
            params.put("source","Android")
            params.put("device_params",Utils.getDevice_params())
            params.put("version",Utils.getversionName())
            params.put("system_version",Utils.getSystemVersion())
            params.put("phone_model",Utils.getSystemModel())
            params.put("phone_manufacturer",Utils.getDeviceBrand())
        }
        // The JSON body is posted as a string to the one endpoint that this file uses for both
        // starting and submitting.
        OkGoUtils.post(
            Urls.Medical_examination,
            params.toString(),
            PaperStartCallback(this)
        )
    }


    /**
     * Builds and posts the answer payload for the current type and, on success, clears the local
     * answers and moves to Test_End; examination_instructions_timing calls it, and no other caller
     * appears in this file.
     */
    fun examination_script1() {

        val params=JSONObject()

        // The act is chosen the same way as in doPaperStarts, so each start act has a matching
        // submit act (for example, "teach" pairs with "training_test_submit").
        params.put("act", when(type){
            "teach"->"training_test_submit"//随堂练习
            "ppt"->"ArticleSubmitAnswer"//ppt
            "one_task_test"->"TaskSubmitAnswer"//一课一练
            else -> "videoSubmitAnswer"//正式考试
        })

        // The "teach" payload carries the answers but no eid, elapsed time or device fields.
        if (type=="teach"){
            params.put("uid", Utils.getUid())
            params.put("aid", aid)//随堂练习
            params.put("tid", tid)

            // Answers are keyed by option_id with option_name as the value; JSONObject.put
            // replaces an existing key, so two stored rows with the same option_id leave only the
            // last, and no rows give an empty object.
            val answer=JSONObject()
            // The lookup must return a list for this paper's eid, because the !! turns null into a
            // NullPointerException before anything is sent.
            for (examination_script in DBFlowHelper.findExamination_script_All(mContext,
                examination_paper!!.eid)!!) {
                answer.put(examination_script.option_id, examination_script.option_name)
            }
            params.put("answer",answer)
        }else{
            params.put("uid", Utils.getUid())
            params.put("aid", aid)//考试
            params.put("tid", tid)
            params.put("pptid",pptid)
            // The formal branch also sends the paper eid so the server can match the answers to
            // the loaded paper.
            params.put("eid", examination_paper!!.eid)

            // The countdown text is expected to hold two or three colon-separated numbers,
            // minutes:seconds or hours:minutes:seconds.
            val active_num = findViewById<TextView>(R.id.time_text).text.toString().split(":")
            // Example: "12:30" has two parts and gives 12*60+30 = 750 seconds, and "01:02:03"
            // gives 3600+120+3 = 3723; with ss = 3600, the first sends datetime 3600-750 = 2850.
            var active_nums = if (active_num.size != 3) {
                active_num[0].toInt() * 60 + active_num[1].toInt()
            } else {
                active_num[0].toInt() * 3600 +active_num[1].toInt()* 60 + active_num[2].toInt()
            }

            //试卷总时长减去计时显示的秒数
            params.put("datetime",(examination_paper!!.ss - active_nums))

            // Built the same way as in the "teach" branch: option_id keys, option_name values, and
            // the last row wins on duplicates.
            val answer=JSONObject()

            for (examination_script in DBFlowHelper.findExamination_script_All(mContext,
                    examination_paper.eid)!!) {
                answer.put(examination_script.option_id, examination_script.option_name)
            }
            params.put("answer",answer)

            // The same device and version fields as the start request are sent again with the
            // answers.
            params.put("device_params",Utils.getDevice_params())
            params.put("version",Utils.getversionName())
            params.put("system_version",Utils.getSystemVersion())
            params.put("phone_model",Utils.getSystemModel())
            params.put("phone_manufacturer",Utils.getDeviceBrand())
        }

        // The anonymous callback replaces the start callback here, so the reply to a submit never
        // reaches PaperStartCallback.
        OkGoUtils.post(
            Urls.Medical_examination,
            params.toString(),
                object : CommonStringLoadingCallback() {
                    // Runs only for a successful response; the body must be JSON with
                    // data.show_title, or the parse below throws.
                    override fun onSuccess(result: String) {
                        // The response is parsed again here, on top of whatever parsing the base
                        // callback does.
                        val jsonData = JSONObject(result)


                        // Carries the seven result strings plus tid to Test_End.
                        val bundle = Bundle()
                        // Every show_title key is read with getString, so a missing key throws
                        // here, before the local answers are deleted and the result screen opens.
                        val show_title = jsonData.getJSONObject("data").getJSONObject("show_title")
                        bundle.putString("set_qualified", show_title.getString("set_qualified"))
                        bundle.putString("user_qualified", show_title.getString("user_qualified"))
                        bundle.putString("set_title", show_title.getString("set_title"))
                        bundle.putString("user_title", show_title.getString("user_title"))
                        bundle.putString("remark", show_title.getString("remark"))
                        bundle.putString("yes_no", show_title.getString("yes_no"))
                        bundle.putString("test_again", show_title.getString("test_again"))
                        // tid comes from this screen's own launch arguments, not from the
                        // response.
                        bundle.putString("tid", tid)
                        // Locally stored answers for this paper are removed only after the server
                        // accepts the submission and its result is read, so a failed request keeps
                        // them for a retry.
                        for (examination_script in DBFlowHelper.findExamination_script_All(mContext,
                            examination_paper.eid)!!) {
                            DBFlowHelper.deleteExamination_scriptALL(mContext, examination_paper.eid, examination_script.option_id)
                        }
                        // The result screen opens only after the deletion loop has finished.
                        BaseActivity.runActivity(mContext, Test_End::class.java, bundle)
                        // Finishing removes the exam screen from the back stack, so back from
                        // Test_End does not return to the submitted paper.
                        finish()
                    }

                    // On failure the base handling runs first and the loading dialog is then
                    // hidden so the user can retry; nothing is deleted on this path.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        hideLoadingDialog()
                    }
                })
    }
    /**
     * super is never called, so the back key cannot close the exam directly; it always opens the
     * confirmation popup.
     */
    override fun onBackPressed() {
        hand_in_papersXpopup("本次考试您还未交卷,是否交卷？","1")

    }

    /**
     * Tear-down runs before super.onDestroy so that the scope, the timer and the camera are
     * released while the views still exist.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        // The countdown is stopped only when timeUtils has a txtCountdown, which the timer seems
        // to need for stopping.
        if(null != timeUtils!!.txtCountdown){
            timeUtils!!.stopCountdown()
        }
        //这里需要释放相机
        if(null != findViewById<FaceDetectView>(R.id.faceDetectView)){
            // findViewById returns null when the layout has no faceDetectView, so release is
            // skipped in that case.
            findViewById<FaceDetectView>(R.id.faceDetectView).release()
        }
        super.onDestroy()
    }


    // 错题解析
    var error_Section= Problem()
    /**
     * Error-review adapter: a tap makes the tapped question the current error section.
     */
    val error_adapter: BaseQuickAdapter<Problem, BaseViewHolder> = ErrorAdapter(this, R.layout.item_practice_error).apply {
        // Inside apply, "this" is the error adapter itself, and the activity is passed through the
        // labelled this.
        setOnItemClickListener(ErrorItemClickListener(this, this@Formal_examination_text))
    }

    //答题卡
    val card_adapter: BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder> =
        object : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(R.layout.card_adapter_1, R.layout.card_adapter_2) {
            // Each child cell shows its title and is styled by a flag that is true only when
            // answer_status has an entry for item.id equal to true; a missing key or false both
            // give false.
            override fun convert(holder: BaseViewHolder, item: Answer_sheet) {
                holder.setText(R.id.tv_child, item.title)
                // examination_paper is read at bind time, so once the paper has been replaced, a
                // rebind of the card reflects the current answer_status.
                holder.getView<BaseShapeTextView>(R.id.tv_child).setFormal_textColor2(
                    examination_paper.answer_status.containsKey(item.id)
                            && examination_paper.answer_status[item.id] == true)
            }

            // Section headers only show their title and have no answered-state styling.
            override fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
                helper.setText(R.id.tv_header, item.title)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val answer_sheet = adapter.getItem(position) as Answer_sheet
                // The card popup is dismissed before scrolling so the list is visible as it moves.
                xpopup?.dismiss()
                // answer_sheet.position is treated as an index into the main question list, so it
                // must match that list's item order.
                findViewById<RecyclerView>(R.id.examination_recycler).smoothScrollToPosition(answer_sheet.position)
            }
        }


    /**
     * Created during construction, because it is a field initialiser, and attached in initWidget.
     */
    val linearLayout = LinearLayoutManager(this)
    /**
     * Starts with no data; items are added outside this file's shown methods, and the view type of
     * each Problem picks the layout registered in init.
     */
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> = object : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>(null){
        // Each Question_Types value maps to its own row layout; the *_TITLE types are group
        // headers, and FOOTERVIEW uses item_questions_0.
        init {
            addItemType(Question_Types.A1.type, R.layout.item_questions_1)
            addItemType(Question_Types.MCQ.type, R.layout.item_questions_2)
            addItemType(Question_Types.TOFF.type, R.layout.item_questions_3)
            addItemType(Question_Types.COMPLETION.type, R.layout.item_questions_4)//填空题
            addItemType(Question_Types.DEFINITION.type, R.layout.item_questions_5)
            addItemType(Question_Types.CASE_ANALYSIS.type, R.layout.item_questions_6)//病例分析题
            addItemType(Question_Types.COMMON_QUESTIONS.type, R.layout.item_questions_7) //共用题干单选题
            addItemType(Question_Types.COMMON_ANSWER_QUESTIONS.type, R.layout.item_questions_8)//共用答案单选题
            addItemType(Question_Types.QUESTIONS_AND_ANSWER.type, R.layout.item_questions_9)//问答
            addItemType(Question_Types.SAQ.type, R.layout.item_questions_10)//简答
            addItemType(Question_Types.PUBLIC_CASE_ANALYSIS.type, R.layout.item_questions_11)//公用案例分析
            addItemType(Question_Types.A2.type, R.layout.item_questions_12)// A2
            addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE.type, R.layout.item_questions_13)//客观案例分析题

            addItemType(Question_Types.COMMON_QUESTIONS_TITLE.type, R.layout.item_questions_107) // 共用题干大标题
            addItemType(Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, R.layout.item_questions_108)//共用答案标题题
            addItemType(Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, R.layout.item_questions_111)//公用案例分析标题
            addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type, R.layout.item_questions_113)//客观案例分析标题
            addItemType(Question_Types.FOOTERVIEW.type, R.layout.item_questions_0)
        }

        // Called on every bind and rebind of a recycled row, so each branch resets the views it
        // fills; otherwise content from a previously bound question would show through.
        override fun convert(holder: BaseViewHolder, item: Problem) {
            // HTML is stripped from problem and problem2 only once per Problem, and the isDelHTML
            // flag stored on the item makes later binds skip the work.
            if (!item.isDelHTML){
                item.problem=Utils.delHTMLTag(item.problem)
                item.problem2=Utils.delHTMLTag(item.problem2)
                for (contdata in item.options) {
                }
                item.isDelHTML=true
            }

            // FOOTERVIEW has no branch, so its row is inflated with nothing bound.
            when (item.itemType) {
                // Single-answer row: prompt, one option view per option with a Radio_click2
                // handler, then an optional image grid.
                Question_Types.A1.type -> {
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    // Recycled rows still hold the previous question's option views, so they are
                    // cleared before new ones are added.
                    add_Options.removeAllViews()
                    for (j in item.options.indices) {
                        val numberings_view = Build_options(item.options[j],mContext)
                        // Each handler receives the option, the question, the paper eid, the list
                        // adapter taken from the recycler, the context and the paper.
                        numberings_view.setOnClickListener(Radio_click2(item.options[j], item,examination_paper!!.eid,
                        findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))
                        add_Options.addView(numberings_view)
                    }
                    // With images, a four-column grid is filled from img_url; without them, the
                    // grid's adapter is cleared and the grid is hidden so that a recycled row
                    // shows no leftover images.
                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        // The lambda parameter "adapter" shadows the local image adapter, which is
                        // why it is cast back to Image_adapter.
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            // "position" carries the tapped image's src string, not its index, and
                            // "imgUrlList" holds every src of this question in order.
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }

                // Multiple-answer row: the same layout as A1, but options are built with the extra
                // false argument and use Multiple_choice handlers.
                Question_Types.MCQ.type -> {//多选

                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    add_Options.removeAllViews()
                    for (j in item.options.indices) {
                        val contdata = item.options[j]

                        // Unlike the single-answer branches, Build_options gets a third argument,
                        // false, here.
                        val view = Build_options(contdata,mContext,false)

                            view.setOnClickListener(Multiple_choice(contdata,item,examination_paper!!.eid,
                            findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))

                        add_Options.addView(view)
                    }
                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
                // True-or-false row, bound exactly like A1, with Radio_click2 handlers.
                Question_Types.TOFF.type -> {
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    add_Options.removeAllViews()
                    for (j in item.options.indices) {
                        val numberings_view = Build_options(item.options[j],mContext)
                        numberings_view.setOnClickListener(Radio_click2(item.options[j], item,examination_paper!!.eid,
                            findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))
                        add_Options.addView(numberings_view)
                    }
                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
                   // Free-text row: the prompt, an answer box and an optional image grid, with no
                   // option views.
                   Question_Types.QUESTIONS_AND_ANSWER.type -> {//问答
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )

                    //输入框
                    val textView = holder.getView<EditText>(R.id.janes_answer_editText)
                    // The box text is reset from item.user_answer on each bind, so a recycled
                    // EditText shows this question's saved answer.
                    textView.text=Editable.Factory.getInstance().newEditable(item.user_answer)
                    // The Edit_TextWatcher is not added with addTextChangedListener here; it is
                    // only handed to the focus-change listener on the next line.
                    val sono_trim_edit =  Edit_TextWatcher(item, examination_paper!!.eid, mContext!!,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,textView,examination_paper!!)
                    // Setting a new listener replaces the one from the row's previous bind, so a
                    // recycled box never reports to an older question.
                    textView.onFocusChangeListener = Edit_FocusChange(sono_trim_edit)

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }

                // Short-answer row, bound the same way as the question-and-answer row.
                Question_Types.SAQ.type -> {//简答

                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )

                    //输入框
                    val textView = holder.getView<EditText>(R.id.janes_answer_editText)
                    textView.text=Editable.Factory.getInstance().newEditable(item.user_answer)
                    val sono_trim_edit =  Edit_TextWatcher(item, examination_paper!!.eid, mContext!!,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,textView,examination_paper!!)
                    textView.onFocusChangeListener = Edit_FocusChange(sono_trim_edit)

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
                // Case row with two prompt views and an answer box, but no image grid.
                Question_Types.PUBLIC_CASE_ANALYSIS.type -> {//案例分析题

                    // Only the emptiness of problem2 matters. Example: problem2 "  " trims to
                    // empty, so the first view shows type text plus problem and the second view is
                    // hidden; with non-blank problem2 the first shows problem alone and the second
                    // shows the prefixed problem.
                    loadtext(holder.getView(R.id.radios_problem),if ((item.problem2).trim().length>0) item.problem else item.question_type_text+item.problem)
                    loadtext(holder.getView(R.id.radios_problem2),if ((item.problem2).trim().length>0)item.question_type_text+item.problem else "")
                    holder.setGone(R.id.radios_problem2, (item.problem2).trim().length <= 0)
                    //输入框
                    val textView = holder.getView<EditText>(R.id.janes_answer_editText)
                    // As in the other text rows, the box is refilled from user_answer and gets a
                    // new focus listener on each bind.
                    textView.text=Editable.Factory.getInstance().newEditable(item.user_answer)
                    val sono_trim_edit =  Edit_TextWatcher(item, examination_paper!!.eid, mContext!!,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,textView,examination_paper!!)
                    textView.onFocusChangeListener = Edit_FocusChange(sono_trim_edit)
                }
                    // A2 row, bound like A1, with Radio_click2 handlers and an optional image
                    // grid.
                    Question_Types.A2.type -> {
                        loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                        val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        add_Options.removeAllViews()

                        for (j in item.options.indices) {
                            val numberings_view = Build_options(item.options[j],mContext)
                            numberings_view.setOnClickListener(Radio_click2(item.options[j], item,examination_paper!!.eid,
                                findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))
                            add_Options.addView(numberings_view)
                        }

                        if (item.img_url.size>0){
                            holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                            val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            adapter.addData(item.img_url)
                            adapter.setOnItemClickListener { adapter, view, position ->

                                val intent = Intent(mContext, ImageBigViewActivity::class.java)
                                intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                                intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                                startActivity(intent)

                            }
                            holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                            holder.setGone(R.id.item_images,false)
                        }else{
                            holder.getView<RecyclerView>(R.id.item_images).adapter =null
                            holder.setGone(R.id.item_images,true)
                        }
                    }
                    // Fill-in-the-blank row; the FillBlankView builds its own inputs.
                    Question_Types.COMPLETION.type -> {//填空题
                        val  fill_in_the_blanks=holder.getView<FillBlankView>(R.id.fbv_content)
                        // initData receives the question, a 0 argument, the list adapter and the
                        // paper, and it is called before setData on each bind.
                        fill_in_the_blanks.initData(item,0,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,examination_paper!!)
                        fill_in_the_blanks.setData()

                        if (item.img_url.size>0){
                            holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                            val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            adapter.addData(item.img_url)
                            adapter.setOnItemClickListener { adapter, view, position ->

                                val intent = Intent(mContext, ImageBigViewActivity::class.java)
                                intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                                intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                                startActivity(intent)

                            }
                            holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                            holder.setGone(R.id.item_images,false)
                        }else{
                            holder.getView<RecyclerView>(R.id.item_images).adapter =null
                            holder.setGone(R.id.item_images,true)
                        }
                    }

                    // Case-analysis and definition rows share one layout branch: prompt, answer
                    // box and optional images.
                    Question_Types.CASE_ANALYSIS.type,Question_Types.DEFINITION.type -> {//病例分析题
                        loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )

                        //输入框
                        val textView = holder.getView<EditText>(R.id.janes_answer_editText)
                        textView.text=Editable.Factory.getInstance().newEditable(item.user_answer)
                        val sono_trim_edit =  Edit_TextWatcher(item, examination_paper!!.eid, mContext!!,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,textView,examination_paper!!)
                        textView.onFocusChangeListener = Edit_FocusChange(sono_trim_edit)
                        if (item.img_url.size>0){
                            holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                            val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            adapter.addData(item.img_url)
                            adapter.setOnItemClickListener { adapter, view, position ->

                                val intent = Intent(mContext, ImageBigViewActivity::class.java)
                                intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                                intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                                startActivity(intent)

                            }
                            holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                            holder.setGone(R.id.item_images,false)
                        }else{
                            holder.getView<RecyclerView>(R.id.item_images).adapter =null
                            holder.setGone(R.id.item_images,true)
                        }
                    }
                // Shared-stem single-answer row, using the same two-prompt rule as
                // PUBLIC_CASE_ANALYSIS and Radio_click2 options; this branch sets up no image
                // grid.
                Question_Types.COMMON_QUESTIONS.type -> {

                    loadtext(holder.getView(R.id.radios_problem),if ((item.problem2).trim().length>0)item.problem else item.question_type_text+item.problem  )
                    loadtext(holder.getView(R.id.radios_problem2),if ((item.problem2).trim().length>0)item.question_type_text+item.problem else "" )
                    holder.setGone(R.id.radios_problem2, (item.problem2).trim().length <= 0)
                    val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    add_Options.removeAllViews()
                    for (j in item.options.indices) {
                        val numberings_view = Build_options(item.options[j],mContext)
                        numberings_view.setOnClickListener(Radio_click2(item.options[j], item,examination_paper!!.eid,
                            findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))
                        add_Options.addView(numberings_view)
                    }

                }
                // Shared-answer row: two prompts as above, with the options shown in a five-column
                // grid instead of a vertical list.
                Question_Types.COMMON_ANSWER_QUESTIONS.type -> {//共用答案题
                    loadtext(holder.getView(R.id.radios_problem),if ((item.problem2).trim().length>0)item.problem else item.question_type_text+item.problem  )
                    loadtext(holder.getView(R.id.radios_problem2),if ((item.problem2).trim().length>0)item.question_type_text+item.problem else "" )
                    holder.setGone(R.id.radios_problem2, (item.problem2).trim().length <= 0)
                    // The question's options go into a Common_Answer_adapter, which receives the
                    // question, eid, list adapter and paper.
                    holder.getView<RecyclerView>(R.id.item_options).layoutManager = GridLayoutManager(mContext, 5)
                    val common_Answer_adapter = Common_Answer_adapter(R.layout.item_common_answer,item,examination_paper!!.eid,findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,examination_paper!!)
                    common_Answer_adapter.addData(item.options)
                    // The item click listener on this adapter is empty, so a grid tap triggers no
                    // action from this file.
                    common_Answer_adapter.setOnItemClickListener { _, _, _ -> }
                    holder.getView<RecyclerView>(R.id.item_options).adapter = common_Answer_adapter

                }
                // Objective case-analysis row: Multiple_choice handlers like MCQ, but options are
                // built with the two-argument Build_options.
                Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {//客观案例分析
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    val add_Options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                    add_Options.removeAllViews()
                    for (j in item.options.indices) {
                        val contData = item.options[j]
                        val view = Build_options(contData,mContext)
                        view.setOnClickListener(Multiple_choice(contData,item,examination_paper!!.eid,
                            findViewById<RecyclerView>(R.id.examination_recycler).adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,mContext!!,examination_paper!!))
                        add_Options.addView(view)
                    }

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
                // Header row for a shared-stem group: the prompt and optional images only, with no
                // answer controls.
                Question_Types.COMMON_QUESTIONS_TITLE.type -> {

                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
                // Header row for a shared-answer group: it lists item.title_config in a vertical
                // list, then the optional image grid.
                Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {//共用答案标题题
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )
                    holder.getView<RecyclerView>(R.id.item_options).layoutManager = LinearLayoutManager(mContext)
                    val adapter =
                        Shared_Answer_Adapter(R.layout.option_item2)
                    // title_config is shown read-only; no click listener is set on this adapter.
                    adapter.addData(item.title_config)

                    holder.getView<RecyclerView>(R.id.item_options).adapter = adapter

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        // This image adapter shadows the Shared_Answer_Adapter of the same name
                        // only inside this if block.
                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }

                }
                // Header row for a public case-analysis group: the prompt and optional images.
                Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type -> {//公用案例大标题
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }

                }
                // Header row for an objective case-analysis group: the prompt and optional images.
                Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {//客观案例分析标题
                    loadtext(holder.getView(R.id.radios_problem),item.question_type_text+item.problem )

                    if (item.img_url.size>0){
                        holder.getView<RecyclerView>(R.id.item_images).layoutManager = GridLayoutManager(mContext, 4)

                        val adapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                        adapter.addData(item.img_url)
                        adapter.setOnItemClickListener { adapter, view, position ->

                            val intent = Intent(mContext, ImageBigViewActivity::class.java)
                            intent.putExtra("imgUrlList", ArrayList((adapter as Image_adapter).data.map { it.src }))
                            intent.putExtra("position", (adapter as Image_adapter).getItem(position).src)
                            startActivity(intent)

                        }
                        holder.getView<RecyclerView>(R.id.item_images).adapter =adapter
                        holder.setGone(R.id.item_images,false)
                    }else{
                        holder.getView<RecyclerView>(R.id.item_images).adapter =null
                        holder.setGone(R.id.item_images,true)
                    }
                }
            }

        }

    }





}
