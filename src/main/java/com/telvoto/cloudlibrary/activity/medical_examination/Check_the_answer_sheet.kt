/*
 * Shows a finished exam paper question by question, with each question's correct answer, the
 * user's answer, the explanation and any images, and offers an answer-card popup and a
 * per-question error-report popup. The flow starts in initArgs, which reads the exam flags and ids
 * from the Bundle; initData then calls doPaperStarts, which posts the request and hands the reply
 * to PaperStartsCallback along with this activity. The main list is driven by adapter, which picks
 * a layout and binding branch from each Problem's itemType and then applies one shared
 * answer-visibility rule. The title-bar button opens the card popup backed by card_adapter, and
 * each card cell scrolls the main list to its question. The err_view button on a question row
 * opens the feedback popup, which ends in questionFeedback; the state shared by these paths is
 * examination_paper, answerIsShow and the id fields.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.utils.Build_options_lock
import com.telvoto.baselibrary.utils.Build_options_lock_multiple
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import org.json.JSONArray
import org.json.JSONObject

class Check_the_answer_sheet : BaseActivity() {
    /**
     * Handle to the answer-card popup most recently opened by showCard, kept so that a card-cell
     * click can dismiss it before scrolling; it stays null until the card has been shown once, and
     * the feedback popup is never stored here.
     */
    var xpopup: BasePopupView? = null
    /**
     * Read from the Bundle in initArgs with a default of true; doPaperStarts uses it to choose the
     * act name, and questionFeedback uses it to choose the localized source label.
     */
    var is_mock_exam = true// true 模拟考试 ，false正式考试
    var pid = ""// 项目ID
    /**
     * Both requests send this value under the key "pid".
     */
    var my_exams_id = ""// 考试记录ID
    /**
     * Sent as "eid" only by doPaperStarts; questionFeedback takes its eid from examination_paper
     * instead.
     */
    var my_exams_eid = ""// 试卷ID
    /**
     * Runs on the main dispatcher and is cancelled in onDestroy. Any coroutine started here can
     * therefore touch views, and it stops when the activity dies.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Missing keys fall back to true and empty strings, so an activity launched without ids still
     * loads, but it sends empty ids to the server; the result of super.initArgs is returned
     * unchanged.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        is_mock_exam = bundle.getBoolean("is_mock_exam", true)
        pid = bundle.getString("pid", "")
        my_exams_id = bundle.getString("my_exams_id", "")
        my_exams_eid = bundle.getString("my_exams_eid", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.check_the_answer_sheet
    }

    /**
     * Configures the title bar so that its right icon opens the answer card, then attaches adapter
     * to the main list while the list is still empty.
     */
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_medical_examination_92)
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.mipmap.examination_instructions_icon21)
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showCard()
            }
        })
        // The list must keep a LinearLayoutManager because loadProblemDetails casts layoutManager
        // to that class; swapping in another manager type would make the cast throw.
        findViewById<RecyclerView>(R.id.examination_instructions_list).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.examination_instructions_list).setAdapter(adapter)
    }

    /**
     * Loading begins as soon as the base class reaches its data step; nothing else in this class
     * triggers doPaperStarts.
     */
    override fun initData() {
        super.initData()
        doPaperStarts()
    }

    /**
     * Builds a fresh popup on every tap and overwrites xpopup, so only the latest card popup can
     * be dismissed by a cell click.
     */
    fun showCard() {
        xpopup = XPopup.Builder(mContext)
                .offsetY(50)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(CardPopupView(this, mContext))
                .show()
    }

    /**
     * Section adapter for the answer card: header rows use card_adapter_1 and show only the title,
     * and child rows use card_adapter_2. Each child's position field indexes
     * examination_paper.problems, so every Answer_sheet.position must be a valid index into that
     * list, or binding throws IndexOutOfBoundsException.
     */
    val card_adapter = object : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(R.layout.card_adapter_1, R.layout.card_adapter_2) {
        override fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
            helper.setText(R.id.tv_header, item.title)
        }

        override fun convert(holder: BaseViewHolder, item: Answer_sheet) {
            holder.setText(R.id.tv_child, item.title)
            var tv_child: BaseShapeTextView = holder.getView<BaseShapeTextView>(R.id.tv_child)
            // The cell colour comes from the matching problem's judge_status. For example, a cell
            // whose position is 3 takes its colour from problems[3].judge_status.
            tv_child.setFormal_textColor4(examination_paper.problems[item.position].judge_status)
        }
    }.apply {
        // Dismisses the open card popup first, then smooth-scrolls the main list to item.position.
        // The card index must therefore equal the row index of the same question in adapter's
        // data, or the jump lands on the wrong question.
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var item = adapter.getItem(position) as Answer_sheet
            if (xpopup != null) {
                xpopup!!.dismiss()
            }
            findViewById<RecyclerView>(R.id.examination_instructions_list).smoothScrollToPosition(item.position)
        }
    }

    /**
     * Default empty paper. card_adapter reads its problems list at bind time, and questionFeedback
     * reads its eid. Although card_adapter is declared earlier in the class, it only touches this
     * field inside callbacks, which run after construction has finished.
     */
    var examination_paper = Examination_paper()// 试卷结构
    /**
     * Multi-type adapter for the main list. Each Question_Types value is registered to a layout,
     * and COMPLETION, DEFINITION, CASE_ANALYSIS, QUESTIONS_AND_ANSWER and SAQ all share
     * item_questions_5, so their branches can use the same view ids. FOOTERVIEW gets
     * item_questions_0 but has no branch in convert.
     */
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> =
        object : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>() {
            init {
                addItemType(Question_Types.A1.type, R.layout.item_questions_1)
                addItemType(Question_Types.MCQ.type, R.layout.item_questions_2)
                addItemType(Question_Types.TOFF.type, R.layout.item_questions_3)
                addItemType(Question_Types.COMPLETION.type, R.layout.item_questions_5)
                addItemType(Question_Types.DEFINITION.type, R.layout.item_questions_5)
                addItemType(Question_Types.CASE_ANALYSIS.type, R.layout.item_questions_5)
                addItemType(Question_Types.COMMON_QUESTIONS.type, R.layout.item_questions_7)
                addItemType(Question_Types.COMMON_ANSWER_QUESTIONS.type, R.layout.item_questions_8)
                addItemType(Question_Types.QUESTIONS_AND_ANSWER.type, R.layout.item_questions_5)
                addItemType(Question_Types.SAQ.type, R.layout.item_questions_5)
                addItemType(Question_Types.PUBLIC_CASE_ANALYSIS.type, R.layout.item_questions_11)
                addItemType(Question_Types.A2.type, R.layout.item_questions_12)
                addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE.type, R.layout.item_questions_13)
                addItemType(Question_Types.COMMON_QUESTIONS_TITLE.type, R.layout.item_questions_107)
                addItemType(Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, R.layout.item_questions_108)
                addItemType(Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, R.layout.item_questions_111)
                addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type, R.layout.item_questions_113)
                addItemType(Question_Types.FOOTERVIEW.type, R.layout.item_questions_0)
            }

            // Binding runs in three steps: strip HTML from the model once, fill views through the
            // branch for item.itemType, then let the trailing block decide whether the answer
            // section is shown. Because RecyclerView reuses holders, every branch resets any views
            // it fills so that a previous question's content cannot show through.
            override fun convert(holder: BaseViewHolder, item: Problem) {
                // convert runs again on every rebind while scrolling, so the Problem and its
                // options are changed in place and isDelHTML is set. Later binds then skip the
                // stripping and reuse the already-cleaned text.
                if (!item.isDelHTML) {
                    item.problem = Utils.delHTMLTag(item.problem)
                    item.problem2 = Utils.delHTMLTag(item.problem2)
                    for (options in item.options) {
                        options.option_value = Utils.delHTMLTag(options.option_text)
                        options.option_text = Utils.delHTMLTag(options.option_text)
                    }
                    item.isDelHTML = true
                }
                // FOOTERVIEW rows and any other unmatched type fall through the when untouched, so
                // only the visibility block after it runs for them.
                when (item.itemType) {
                    // Single-list option layout: the stem is prefixed with question_type_text, one
                    // locked option view is built per option, and the answer section shows the
                    // correct answer, the user's answer (passed through Utils.getHtml) and the
                    // explanation.
                    Question_Types.A1.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        // Clearing first is required on a recycled holder; without it, the option
                        // views of the question previously bound here would remain and the new
                        // ones would be appended after them.
                        lin_options.removeAllViews()
                        for (o in item.options) {
                            lin_options.addView(Build_options_lock(o, mContext, true, answerIsShow))
                        }
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        // The explanation is hidden when it is blank after trimming. For example,
                        // "  " trims to length 0, so setGone receives true and the view is gone.
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        // A new four-column image grid is built on every bind with at least one
                        // URL. Otherwise the adapter is detached and the grid hidden, so a reused
                        // holder never shows another question's images.
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }


                    }
                    Question_Types.MCQ.type -> {
                        // isRigth is plain string equality, so order and spacing matter. For
                        // example, true_answer "AB" against user_answer "BA" gives false. The same
                        // flag is passed to every option view of this question.
                        val isRigth = item.true_answer == item.user_answer
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        lin_options.removeAllViews()
                        for (option in item.options) {
                            lin_options.addView(Build_options_lock_multiple(option, mContext, false, answerIsShow, isRigth))
                        }
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    // Binds the same way as the single-list branch, except that the answer section
                    // is made visible before the options are rebuilt.
                    Question_Types.TOFF.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        lin_options.removeAllViews()
                        for (o in item.options) {
                            lin_options.addView(Build_options_lock(o, mContext, true, answerIsShow))
                        }
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    // Text-answer binding with no option views: the answer section shows the
                    // correct answer, the user's answer and the explanation, and the answer input
                    // is always hidden.
                    Question_Types.COMPLETION.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        // The pending-marking badge appears only when judge_status is exactly the
                        // string "4". For example, "4" gives setGone(false), so the badge is
                        // shown, while "1" or "" hides it.
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    // Same binding as the COMPLETION branch, including the "4" rule for the
                    // pending badge and the hidden input.
                    Question_Types.DEFINITION.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }

                    // Same binding as the COMPLETION branch.
                    Question_Types.CASE_ANALYSIS.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }

                    // Two-part stem: when problem2 is non-blank, the first view shows problem2 and
                    // the second shows the type prefix plus problem. When problem2 is blank, the
                    // first view shows the prefixed problem and the second is emptied and hidden.
                    // For example, problem2 "   " counts as blank.
                    Question_Types.COMMON_QUESTIONS.type -> {
                        loadtext(holder.getView<TextView>(R.id.radios_problem), Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem))
                        loadtext(holder.getView<TextView>(R.id.radios_problem2), if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().length <= 0)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        lin_options.removeAllViews()
                        for (o in item.options) {
                            lin_options.addView(Build_options_lock(o, mContext, true, answerIsShow))
                        }
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)

                    }

                    // Options are drawn as a five-column grid through Common_Answer_adapter2
                    // instead of a LinearLayout. When answerIsShow is false, each option's
                    // answerIsShow flag is cleared on the model before the options are handed
                    // over; nothing here sets it back to true.
                    Question_Types.COMMON_ANSWER_QUESTIONS.type -> {
                        loadtext(holder.getView<TextView>(R.id.radios_problem), Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem))
                        loadtext(holder.getView<TextView>(R.id.radios_problem2), if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().length <= 0)
                        if (!answerIsShow) {
                            for (options in item.options) {
                                options.answerIsShow = false
                            }
                        }
                        // A new adapter is attached on every bind, so options from a recycled
                        // holder are replaced, not added to.
                        val item_options = holder.getView<RecyclerView>(R.id.item_options)
                        item_options.setLayoutManager(GridLayoutManager(mContext, 5))
                        val options_adapter = Common_Answer_adapter2(R.layout.item_common_answer)
                        options_adapter.addData(item.options)
                        item_options.setAdapter(options_adapter)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)

                    }
                    // Same binding as the COMPLETION branch.
                    Question_Types.QUESTIONS_AND_ANSWER.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    // Same binding as the COMPLETION branch.
                    Question_Types.SAQ.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    // Uses the same two-part stem rule as COMMON_QUESTIONS, with no options and no
                    // image grid, plus the COMPLETION rule for the "4" pending badge and the
                    // hidden input.
                    Question_Types.PUBLIC_CASE_ANALYSIS.type -> {
                        loadtext(holder.getView<TextView>(R.id.radios_problem), Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem))
                        loadtext(holder.getView<TextView>(R.id.radios_problem2), if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else "")
                        holder.setGone(R.id.radios_problem2, item.problem2.trim().length <= 0)
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        holder.setGone(R.id.pending_marking, item.judge_status != "4")
                        holder.setGone(R.id.janes_answer_editText, true)

                    }
                    // Binds like the single-list branch: options are rebuilt through
                    // Build_options_lock with answerIsShow, followed by the answer fields and the
                    // image grid.
                    Question_Types.A2.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        lin_options.removeAllViews()

                        for (o in item.options) {
                            lin_options.addView(Build_options_lock(o, mContext, true, answerIsShow))
                        }
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }

                    // Binds like the MCQ branch: the options get the exact-match isRigth flag
                    // computed from true_answer and user_answer.
                    Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {
                        val isRigth = item.true_answer == item.user_answer
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val lin_options = holder.getView<LinearLayout>(R.id.radios_add_layout)
                        lin_options.removeAllViews()
                        for (option in item.options) {
                            lin_options.addView(Build_options_lock_multiple(option, mContext, false, answerIsShow, isRigth))
                        }
                        holder.setGone(R.id.answer_layout, false)
                        loadtext(holder.getView<TextView>(R.id.right_answer_text), item.true_answer)
                        holder.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                        loadtext(holder.getView<TextView>(R.id.descrip_text), item.descrip)
                        holder.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }
                    /**
                     * 标题
                     */
                    Question_Types.COMMON_QUESTIONS_TITLE.type -> {
                        // Title rows show only the prefixed stem and images and fill no answer
                        // fields; the trailing block still tries to toggle answer_layout for them.
                        loadtext(holder.getView(R.id.radios_problem),item.question_type_text + item.problem)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }
                    }

                    // Lists every title_config entry vertically through a new
                    // Shared_Answer_Adapter on each bind, followed by the usual image grid.
                    Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        val item_options = holder.getView<RecyclerView>(R.id.item_options)
                        item_options.setLayoutManager(LinearLayoutManager(mContext))
                        val options_adapter = Shared_Answer_Adapter(R.layout.option_item2)
                        options_adapter.addData(item.title_config)
                        item_options.setAdapter(options_adapter)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }
                    }


                    // Shows the stem and images only, like the other title rows.
                    Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type -> {
                        //公共病例分析
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }

                    }

                    // Shows the stem and images only, like the other title rows.
                    Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type -> {
                        loadtext(holder.getView(R.id.radios_problem), item.question_type_text + item.problem)
                        if (item.img_url.size > 0) {
                            val item_images = holder.getView<RecyclerView>(R.id.item_images)
                            item_images.setLayoutManager(GridLayoutManager(mContext, 4))
                            // 实例化用来显示照片的GridView
                            val mygridadapter = Image_adapter(R.layout.formal_examination_mygridadapter_item)
                            mygridadapter.addData(item.img_url)
                            mygridadapter.setOnItemClickListener(ImageItemClickListener(mygridadapter))
                            item_images.setAdapter(mygridadapter)
                            holder.setGone(R.id.item_images, false)
                        } else {
                            holder.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                            holder.setGone(R.id.item_images, true)
                        }
                    }
                }
                // The five types whose answer section stays partly visible when answerIsShow is
                // false; the list is rebuilt on every bind.
                val completion: MutableList<Int> = ArrayList()
                completion.add(Question_Types.COMPLETION.type)
                completion.add(Question_Types.QUESTIONS_AND_ANSWER.type)
                completion.add(Question_Types.DEFINITION.type)
                completion.add(Question_Types.PUBLIC_CASE_ANALYSIS.type)
                completion.add(Question_Types.CASE_ANALYSIS.type)
                // Runs after the when, so it overrides any answer_layout visibility set by a
                // branch. If answerIsShow is true, the section is shown for every type. If it is
                // false and the type is in completion, the section is shown but the correct-answer
                // row, the correct-answer text and the explanation are hidden, leaving only the
                // user's answer. Any other type with answerIsShow false has the whole section
                // hidden.
                try {
                    if (answerIsShow) {
                        holder.setGone(R.id.answer_layout, false)
                    } else if (completion.contains(item.itemType)) {
                        holder.setGone(R.id.answer_layout, false)
                        holder.getView<LinearLayout>(R.id.ll_right_answer).visibility = View.GONE
                        holder.getView<TextView>(R.id.right_answer_text).visibility = View.GONE
                        holder.getView<TextView>(R.id.descrip_text).visibility = View.GONE
                    } else {
                        holder.setGone(R.id.answer_layout, true)
                    }
                } catch (e: IllegalStateException) {
                    LogUtil.e("主动抛出异常", "某些控件不含有该id")
                }
            }

        }.apply {
            // A child id must be registered through addChildClickViewIds before the child-click
            // listener receives taps on that view.
            addChildClickViewIds(R.id.err_view)// 设置子item的点击监听事件
            // Casts the tapped row to Problem and opens the feedback popup for that question.
            setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                val item_bean = adapter.getItem(position) as Problem
                when (view.getId()) {
                    R.id.err_view -> {
                        showErrorProblem(item_bean)
                    }
                }
            })
        }

    // 查看答案
    var answerIsShow = true
    /**
     * Logs the request time, shows a loading dialog and posts a JSON body that carries the act,
     * the user id, both exam ids and device details (source, app version, OS version, model and
     * brand). The reply and the loading dialog are handled by PaperStartsCallback, which receives
     * this activity.
     */
    fun doPaperStarts() {
        LogUtil.e("获取试卷时间1",DateUtil.getCurrDate("yyyy-MM-dd hh:mm:ss"))
        showLoadingDialog(false)
        var url = Urls.Medical_examination
        var parm = JSONObject()
        parm.put("act", if (is_mock_exam) "examCardDetails" else "simulationExamCardDetails")
        parm.put("uid", Utils.getUid())
        parm.put("pid", my_exams_id)
        parm.put("eid", my_exams_eid)
        parm.put("source", "Android")
        parm.put("version", Utils.getversionName())
        parm.put("system_version", Utils.getSystemVersion())
        parm.put("phone_model", Utils.getSystemModel())
        parm.put("phone_manufacturer", Utils.getDeviceBrand())
        OkGoUtils.post(url, parm.toString(), PaperStartsCallback(this))
    }

    /**
     * After a reload the list goes back near where it was (the first visible row).
     */
    suspend fun loadProblemDetails() {
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is laid
        // out, so the check skips scrolling on an empty list.
        val list = findViewById<RecyclerView>(R.id.examination_instructions_list)
        val scroll: Int = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (scroll >= 0) {
            list.scrollToPosition(scroll)
        }
    }

    /**
     * Delegates to loadProblemDetails. Being suspend, it has to be called from a coroutine, and
     * coroutineScope runs on the main dispatcher that this view access needs.
     */
    suspend fun loadAnswerState() {
        loadProblemDetails()
    }



    // 错题反馈弹窗
    fun showErrorProblem(error_Section: Problem) {
        // Builds a new popup for the given question and passes it this activity. The popup is not
        // stored in xpopup, so card-cell clicks cannot dismiss it.
        XPopup.Builder(mContext)
                .offsetY(0)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(ErrorProblemPopupView(this, error_Section, mContext))
                .show()
    }

    /**
     * 错题反馈提交
     */
    fun questionFeedback(context: String, err1: Boolean, err2: Boolean, err3: Boolean, err4: Boolean, xPopup: BasePopupView, error_Section: Problem) {
        // Reports a problem with one question. qid comes from title_serial_number, eid from
        // examination_paper rather than my_exams_eid, and content is the user's text. The popup
        // handle goes to QuestionFeedbackCallback along with the request.
        var url = Urls.Medical_examination
        var parm = JSONObject()
        parm.put("act", "questionFeedback")
        parm.put("uid", Utils.getUid())
        parm.put("pid", my_exams_id)
        parm.put("eid", examination_paper.eid)
        parm.put("qid", error_Section.title_serial_number)
        parm.put("content", context)
        // One localized label is added per true flag, in order err1 to err4. For example, err1 and
        // err3 true produce an array of two labels, and all four false send an empty array.
        val error_types = JSONArray()
        if (err1 == true) {
            error_types.put(getString(R.string.label_medical_examination_77))
        }
        if (err2 == true) {
            error_types.put(getString(R.string.label_medical_examination_78))
        }
        if (err3 == true) {
            error_types.put(getString(R.string.label_medical_examination_79))
        }
        if (err4 == true) {
            error_types.put(getString(R.string.label_medical_examination_80))
        }
        parm.put("error_types", error_types)
        // Unlike doPaperStarts, which sends the fixed string "Android", this request fills source
        // with a localized label chosen by is_mock_exam.
        parm.put("source", if (is_mock_exam) getString(R.string.label_medical_examination_8) else getString(R.string.label_medical_examination_9))
        OkGoUtils.post(url, parm.toString(), QuestionFeedbackCallback(xPopup))
    }

    /**
     * The CoroutineScope factory adds a Job when the context has none, so cancel() is valid here
     * and stops every coroutine launched in coroutineScope before the base teardown runs.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }


}
