/*
 * Shows a finished exam paper for review: each question with its options, the correct answer, the
 * user's answer, the explanation and any images. It also offers an answer-sheet popup for jumping
 * to a question and a popup for reporting a faulty question. initArgs stores the ids from the
 * Bundle, initWidget attaches the question adapter to the list, and initData calls doPaperStarts,
 * which posts a request whose response goes to AnswerSheetDoPaperStartsCallback. Both adapters
 * read the shared examination_paper and answerIsShow only when rows bind, so those values count
 * from the next bind onward. A tap on a row's err_view goes through showErrorProblem to
 * AnswerSheetErrorProblemPopup, and questionFeedback posts a report using the loaded paper's eid.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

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
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Answer_sheet
import com.telvoto.baselibrary.model.Examination_paper
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Build_options_lock
import com.telvoto.baselibrary.utils.Build_options_lock_multiple
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.medical_examination.Common_Answer_adapter2
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter
import com.telvoto.cloudlibrary.activity.medical_examination.Shared_Answer_Adapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Activity for the answer-review screen. Property initializers and init blocks run top to bottom,
 * so the init block that registers err_view clicks must stay below the adapter declaration, or it
 * would touch an adapter that is not yet built. The adapters read examination_paper and
 * answerIsShow only inside convert, so declaring those later is harmless.
 */
class Colleage_Check_the_answer_sheet:BaseActivity() {
    /**
     * Handle to the last answer-sheet popup opened by showCard. The card click handler dismisses
     * it before scrolling. It is null until showCard first runs, and a second showCard call
     * replaces it without closing the earlier popup.
     */
    var xpopup: BasePopupView? = null
    /**
     * Picks one of two request actions in doPaperStarts and one of two source labels in
     * questionFeedback. Defaults to true when the Bundle lacks the key.
     */
    var is_mock_exam = true
    var pid = ""
    /**
     * Sent as the pid field of both the card-details request and the feedback request.
     */
    var my_exams_id = "" //试卷id
    /**
     * Sent as eid only by doPaperStarts; questionFeedback takes eid from examination_paper
     * instead.
     */
    var my_exams_eid = "" //试卷考试id
    /**
     * Scope on the main dispatcher, cancelled in onDestroy so that any coroutine launched on it
     * does not outlive the screen.
     */
    var coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Copies the launch arguments into properties before the layout is built. Missing string keys
     * become empty strings rather than null, so the later requests send empty values instead of
     * failing.
     */
    override  fun initArgs(bundle: Bundle): Boolean {
        is_mock_exam = bundle.getBoolean("is_mock_exam", true)
        pid = bundle.getString("pid", "")
        my_exams_id = bundle.getString("my_exams_id", "")
        my_exams_eid = bundle.getString("my_exams_eid", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.check_the_answer_sheet
    }

    override  fun initWidget() {
        super.initWidget()
        // The title bar's right icon is the only entry point to the answer-sheet popup on this
        // screen.
        titleBar.setTitle(R.string.label_medical_examination_92)
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.mipmap.examination_instructions_icon21)
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showCard()
            }
        })
        // A vertical list of questions. It starts empty here, and rows appear only once data is
        // added to adapter.
        findViewById<RecyclerView>(R.id.examination_instructions_list)
            .setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.examination_instructions_list).setAdapter(
            adapter
        )
    }

    /**
     * Starts loading the paper after initWidget has attached the adapter, so the list is in place
     * before any data arrives.
     */
    override  fun initData() {
        super.initData()
        doPaperStarts()
    }

    /**
     * 卡片
     */

    val card_adapter: BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder> =
        object : BaseSectionQuickAdapter<Answer_sheet, BaseViewHolder>(
            R.layout.card_adapter_1,
            R.layout.card_adapter_2
        ) {
            // Binds one question cell of the answer sheet. item.position is used as an index into
            // examination_paper.problems, so it must lie in 0 until problems.size. A sheet built
            // before the paper is filled, or from a different list, throws
            // IndexOutOfBoundsException here.
            override  fun convert(helper: BaseViewHolder, item: Answer_sheet) {
                helper.setText(R.id.tv_child, item.title)
                // The cell's text colour comes from that problem's judge_status, so the sheet
                // reflects how each answer was judged.
                helper.getView<BaseShapeTextView>(R.id.tv_child).setFormal_textColor4(
                    examination_paper.problems[item.position].judge_status
                )
            }

            // Headers show only their title and do not read examination_paper, so they do not
            // depend on the paper being loaded.
            override  fun convertHeader(helper: BaseViewHolder, item: Answer_sheet) {
                helper.setText(R.id.tv_header, item.title)
            }
        }.apply {
            // Jumps the question list to the tapped question. The same answer_sheet.position
            // indexes problems in convert and serves as the adapter position here. Sheet
            // positions, the problems list and the rows of adapter must therefore line up one to
            // one. For example, a cell with position 7 is coloured from problems[7] and scrolls to
            // row 7.
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val answer_sheet = adapter.getItem(position) as Answer_sheet
                    // Closes the popup first so the scroll can be seen. This step is skipped when
                    // no popup has been shown yet.
                    if (xpopup != null) {
                        xpopup!!.dismiss()
                    }
                    // smoothScrollToPosition animates the list toward the row and does not rebind
                    // it.
                    findViewById<RecyclerView>(R.id.examination_instructions_list)
                        .smoothScrollToPosition(answer_sheet.position)
                }
            })
        }

    /**
     * 答题卡弹窗
     */
    fun showCard() {
        // Builds the answer-sheet popup offset by 50 on the Y axis, with no dimmed background and
        // no status-bar shadow. It passes both this activity and mContext, and keeps the popup
        // handle in xpopup so a card tap can dismiss it.
        xpopup = XPopup.Builder(mContext)
            .offsetY(50)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(AnswerSheetCardPopup(this@Colleage_Check_the_answer_sheet, mContext)).show()
    }

    /**
     * 试卷试题
     */
    var examination_paper = Examination_paper()

    /**
     * 试题列表
     */
    val adapter: BaseMultiItemQuickAdapter<Problem, BaseViewHolder> = object : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>() {
        // Maps each question-type code to its row layout. COMPLETION, DEFINITION, CASE_ANALYSIS,
        // QUESTIONS_AND_ANSWER and SAQ share item_questions_5, so every view id used in their
        // branches must exist in that one layout. FOOTERVIEW is registered but has no branch in
        // convert, so its rows go only through the visibility block at the end. A type code not
        // registered here has no layout to inflate.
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

        // Fills one question row. Holders are recycled, so each branch explicitly resets every
        // view it touches: option containers are emptied, image lists get a new adapter or null,
        // and optional rows are shown or hidden. The branch is chosen by item.itemType. After the
        // branches, a shared block decides how much of the answer section stays visible, based on
        // answerIsShow and the type.
        override fun convert(helper: BaseViewHolder, item: Problem) {
            // Strips HTML once per Problem and marks it with isDelHTML. convert runs again each
            // time the row scrolls back into view, and the model is changed in place. option_value
            // is taken from option_text before option_text itself is rewritten, so both end up
            // holding the stripped option_text and any earlier option_value is replaced.
            if (!item.isDelHTML) {
                item.problem = Utils.delHTMLTag(item.problem)
                item.problem2 = Utils.delHTMLTag(item.problem2)
                for (i in 0 until item.options.size) {
                    item.options[i].option_value = Utils.delHTMLTag(item.options[i].option_text)
                    item.options[i].option_text = Utils.delHTMLTag(item.options[i].option_text)
                }
                item.isDelHTML = true
            }
            // Single-answer question: the prompt prefixed with its type label, one locked option
            // view per option, then the correct answer, the user's answer, the explanation and any
            // images.
            if (item.itemType == Question_Types.A1.type) {
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                // Removes the option views left by the question this holder showed before. Without
                // this, options from different questions would pile up in the same row.
                radios_add_layout.removeAllViews()
                for (option in item.options) {
                    radios_add_layout.addView(
                        Build_options_lock(
                            option,
                            mContext,
                            true,
                            answerIsShow
                        )
                    )
                }
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                // The correct answer is rendered through loadtext, while the user's answer is
                // converted with Utils.getHtml and set directly. The two fields therefore take
                // different rendering paths.
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                // Hides the explanation when it is blank after trimming, so a value made only of
                // spaces counts as empty.
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                // Images appear in a 4-column grid backed by a fresh Image_adapter on every bind.
                // Tapping one opens an XPopup image viewer for that image, with no source view to
                // animate from.
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    // Detaches the previous question's image adapter from this recycled holder
                    // before hiding the grid, so stale images are not left attached.
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.MCQ.type) {
                // Compares the two answers as whole strings. With true_answer "AB", a user_answer
                // of "AB" gives true, while "BA" or "ab" gives false. The same result is passed to
                // every option view of this question.
                val correct = item.true_answer == item.user_answer
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                radios_add_layout.removeAllViews()
                for (option in item.options) {
                    // Multiple-answer options use Build_options_lock_multiple, which also receives
                    // the correctness flag computed above.
                    radios_add_layout.addView(
                        Build_options_lock_multiple(
                            option,
                            mContext,
                            false,
                            answerIsShow,
                            correct
                        )
                    )
                }
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.TOFF.type) {
                // True-or-false question, bound the same way as the single-answer type, with one
                // locked option view per option.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                radios_add_layout.removeAllViews()
                for (option in item.options) {
                    radios_add_layout.addView(
                        Build_options_lock(
                            option,
                            mContext,
                            true,
                            answerIsShow
                        )
                    )
                }
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.COMPLETION.type) {
                // Written-answer type: it has no option views, only the prompt, the answer
                // section, the marking badge and images.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                // The pending-marking badge is shown only when judge_status is exactly the string
                // "4". Any other value, including an empty one, hides it.
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                // The answer input of this shared layout is always hidden on this review screen.
                helper.setGone(R.id.janes_answer_editText, true)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.DEFINITION.type) {
                // Bound the same way as COMPLETION; both types use item_questions_5.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                helper.setGone(R.id.janes_answer_editText, true)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.CASE_ANALYSIS.type) {
                // Bound like COMPLETION, and this type is also in Different_question, so its
                // correct answer and explanation are hidden when answerIsShow is false.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                helper.setGone(R.id.janes_answer_editText, true)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType ==  Question_Types.COMMON_QUESTIONS.type) {
                // When problem2 has non-blank text, it becomes the main prompt and the type label
                // plus problem move to the second line. Otherwise the type label plus problem fill
                // the main prompt, and the second line is cleared and hidden. For example, a
                // problem2 of "  " counts as blank. This branch binds no image grid.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem)
                )
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem2),
                    if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else ""
                )
                helper.setGone(
                    R.id.radios_problem2,
                    item.problem2.trim().length <= 0
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                radios_add_layout.removeAllViews()
                for (option in item.options) {
                    radios_add_layout.addView(
                        Build_options_lock(
                            option,
                            mContext,
                            true,
                            answerIsShow
                        )
                    )
                }
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
            } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS.type) {
                // Uses the same problem2 prompt swap as COMMON_QUESTIONS.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem)
                )
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem2),
                    if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else ""
                )
                helper.setGone(
                    R.id.radios_problem2,
                    item.problem2.trim().length <= 0
                )
                //判断是不是答案解析界面
                if (!answerIsShow) {
                    // Clears answerIsShow on every option when answers are hidden for the screen.
                    // The flag is only cleared here and never set back to true, so the options
                    // keep the hidden state until their models are replaced.
                    for (option in item.options) {
                        option.answerIsShow = false
                    }
                }
                // Options of this type are listed in a 5-column grid through
                // Common_Answer_adapter2 rather than as locked option views. A new adapter is
                // built on each bind.
                val options_list = helper.getView<RecyclerView>(R.id.item_options)
                options_list.setLayoutManager(GridLayoutManager(mContext, 5))
                val Common_Answer_Adapter =
                    Common_Answer_adapter2(R.layout.item_common_answer)
                Common_Answer_Adapter.addData( item.options)
                options_list.setAdapter(Common_Answer_Adapter)

                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
            } else if (item.itemType ==  Question_Types.QUESTIONS_AND_ANSWER.type) {
                // Bound like COMPLETION, and this type is also in Different_question.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                helper.setGone(R.id.janes_answer_editText, true)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.SAQ.type) {
                // SAQ binds like COMPLETION but is not in Different_question. When answerIsShow is
                // false, its whole answer section is hidden rather than only the correct answer
                // and explanation.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                helper.setGone(R.id.janes_answer_editText, true)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType ==  Question_Types.PUBLIC_CASE_ANALYSIS.type) {
                // Combines the problem2 prompt swap of COMMON_QUESTIONS with the pending-marking
                // rule of the written types. It has no options and no image grid.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    Utils.getHtml(if (item.problem2.trim().length > 0) item.problem2 else item.question_type_text + item.problem)
                )
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem2),
                    if (item.problem2.trim().length > 0) Utils.getHtml(item.question_type_text + item.problem) else ""
                )
                helper.setGone(
                    R.id.radios_problem2,
                    item.problem2.trim().length <= 0
                )
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                helper.setGone(R.id.pending_marking, item.judge_status != "4")
                helper.setGone(R.id.janes_answer_editText, true)
            } else if (item.itemType ==  Question_Types.A2.type) {
                // Bound like the single-answer type, with one locked option view per option and an
                // image grid.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                radios_add_layout.removeAllViews()
                for (option in  item.options) {
                    radios_add_layout.addView(
                        Build_options_lock(
                            option,
                            mContext,
                            true,
                            answerIsShow
                        )
                    )
                }
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE.type) {
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                val radios_add_layout = helper.getView<LinearLayout>(R.id.radios_add_layout)
                radios_add_layout.removeAllViews()
                for (option in item.options) {
                    // Build_options_lock is called here with three arguments, so answerIsShow is
                    // not passed for this type.
                    radios_add_layout.addView(
                        Build_options_lock(
                            option,
                            mContext,
                            false
                        )
                    )
                }
                //答案显示
                helper.setGone(R.id.answer_layout, false)
                loadtext(
                    helper.getView<TextView>(R.id.right_answer_text),
                    item.true_answer
                )
                helper.setText(R.id.my_answer_text, Utils.getHtml(item.user_answer))
                loadtext(
                    helper.getView<TextView>(R.id.descrip_text),
                    item.descrip
                )
                helper.setGone(R.id.descrip_text, item.descrip.trim().length <= 0)
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.COMMON_QUESTIONS_TITLE.type) {
                // Title rows for grouped questions show only the shared prompt and its images.
                // They set nothing in the answer section and leave that to the block after the
                // branches.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type) {
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                // Lists the title_config entries vertically through Shared_Answer_Adapter, with a
                // new adapter on each bind.
                val recyclerView = helper.getView<RecyclerView>(R.id.item_options)
                recyclerView.setLayoutManager(LinearLayoutManager(mContext))
                val shared_answer_adapter =
                    Shared_Answer_Adapter(R.layout.option_item2)
                shared_answer_adapter.addData(item.title_config)
                recyclerView.setAdapter(shared_answer_adapter)
                if (item.img_url.size > 0) {
                    // A separate local name keeps the image grid apart from the options list bound
                    // just above.
                    val recyclerView2 = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView2.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView2.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type) {
                // Bound like COMMON_QUESTIONS_TITLE: prompt and images only.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            } else if (item.itemType == Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type) {
                // Bound like COMMON_QUESTIONS_TITLE: prompt and images only.
                loadtext(
                    helper.getView<TextView>(R.id.radios_problem),
                    item.question_type_text + item.problem
                )
                if (item.img_url.size > 0) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.item_images)
                    recyclerView.setLayoutManager(GridLayoutManager(mContext, 4))
                    val image_adapter =
                        Image_adapter(R.layout.formal_examination_mygridadapter_item)
                    image_adapter.addData(item.img_url)
                    image_adapter.setOnItemClickListener { _, view, position ->
                        XPopup.Builder(view.context)
                            .asImageViewer(null, image_adapter.getItem(position), SmartGlideImageLoader())
                            .show()
                    }
                    recyclerView.setAdapter(image_adapter)
                    helper.setGone(R.id.item_images, false)
                } else {
                    helper.getView<RecyclerView>(R.id.item_images).setAdapter(null)
                    helper.setGone(R.id.item_images, true)
                }
            }
            // Types whose answer section keeps the user's answer but drops the correct answer and
            // explanation when answerIsShow is false. The list is rebuilt on every bind and holds
            // five types; SAQ is not among them.
            val Different_question: MutableList<Int> = ArrayList<Int>()
            Different_question.add(Question_Types.COMPLETION.type)
            Different_question.add(Question_Types.QUESTIONS_AND_ANSWER.type)
            Different_question.add(Question_Types.DEFINITION.type)
            Different_question.add(Question_Types.PUBLIC_CASE_ANALYSIS.type)
            Different_question.add(Question_Types.CASE_ANALYSIS.type)
            // Has the final say on the answer section and overrides what the branches set. If
            // answerIsShow is true, answer_layout is shown. If it is false and the type is listed,
            // e.g. COMPLETION, answer_layout is shown but ll_right_answer, right_answer_text and
            // descrip_text are hidden. If it is false and the type is not listed, e.g. SAQ or A1,
            // answer_layout is hidden.
            try {
                if (answerIsShow) {
                    //答案显示
                    helper.setGone(R.id.answer_layout, false)
                } else if (Different_question.contains(item.itemType)) {
                    //答案隐藏
                    helper.setGone(R.id.answer_layout, false)
                    helper.getView<LinearLayout>(R.id.ll_right_answer)
                        .visibility = View.GONE
                    helper.getView<TextView>(R.id.right_answer_text).visibility =
                        View.GONE
                    helper.getView<TextView>(R.id.descrip_text).visibility = View.GONE
                } else {
                    //答案显示
                    helper.setGone(R.id.answer_layout, true)
                    // Resets the three inner views to VISIBLE so a holder hidden by an earlier
                    // bind in the middle case does not carry those hidden rows over.
                    helper.getView<LinearLayout>(R.id.ll_right_answer)
                        .visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.right_answer_text).visibility =
                        View.VISIBLE
                    helper.getView<TextView>(R.id.descrip_text).visibility = View.VISIBLE
                }
            } catch (e: IllegalStateException) {
                // BaseViewHolder.getView throws IllegalStateException when the layout of this
                // row's type has no view with the requested id. The exception is logged, the
                // remaining visibility steps for that row are skipped, and nothing is shown to the
                // user.
                LogUtil.e("主动抛出异常", "某些控件不含有该id")
            }
        }
    }

    /**
     * Registers err_view as a clickable child in each question row; a tap passes that row's
     * Problem to showErrorProblem. This block runs during construction, after adapter above it has
     * been initialized.
     */
    init {
        adapter.addChildClickViewIds(R.id.err_view)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast holds because adapter's element type is Problem.
                val error_Section = adapter.getItem(position) as Problem
                showErrorProblem(error_Section)
            }
        })
    }

    /**
     * 试题反馈
     *
     * @param error_Section 当前试题
     */
    fun showErrorProblem(error_Section: Problem) {
        // Opens the feedback popup with no offset and no dimmed background, passing this activity
        // and the tapped problem. Unlike xpopup in showCard, the popup handle is not stored here.
        XPopup.Builder(mContext)
            .offsetY(0)
            .hasShadowBg(false)
            .hasStatusBarShadow(false)
            .asCustom(AnswerSheetErrorProblemPopup(this@Colleage_Check_the_answer_sheet,error_Section, mContext)).show()
    }

    /**
     * Read by convert only when rows bind, so declaring it after adapter is harmless. As a plain
     * property with no setter logic, changing it does not rebind rows already on screen; the
     * adapter must be notified for the change to show.
     */
    var answerIsShow = true
    /**
     * 获取答题卡详情
     */
    fun doPaperStarts() {
        // Logs the request start time, then shows a loading dialog before posting.
        LogUtil.e("获取试卷时间1", DateUtil.getCurrDate("yyyy-MM-dd hh:mm:ss"))
        showLoadingDialog(false)
        val url = Urls.CollegeLearning
        val jsonObject = JSONObject()
        // The action depends on is_mock_exam: true sends examCardDetails, false sends
        // simulationExamCardDetails.
        jsonObject.put("act", if (is_mock_exam) "examCardDetails" else "simulationExamCardDetails")
        jsonObject.put("uid", Utils.getUid())
        // The pid field is filled from my_exams_id, not from the pid property read in initArgs.
        jsonObject.put("pid", my_exams_id)
        jsonObject.put("eid", my_exams_eid)
        // Device and app details travel with the request: a fixed source of Android, the app
        // version name, the system version, the model and the brand.
        jsonObject.put("source", "Android")
        jsonObject.put("version", Utils.getversionName())
        jsonObject.put("system_version", Utils.getSystemVersion())
        jsonObject.put("phone_model", Utils.getSystemModel())
        jsonObject.put("phone_manufacturer", Utils.getDeviceBrand())
        // The body is the JSON text. The response is handled by AnswerSheetDoPaperStartsCallback,
        // which is given this activity.
        OkGoUtils.post(url, jsonObject.toString(), AnswerSheetDoPaperStartsCallback(this))
    }

    /**
     * 提交试题反馈
     *
     * @param context       反馈内容
     * @param err1          错误类型一
     * @param err2          错误类型二
     * @param err3          错误类型三
     * @param err4          错误类型四
     * @param xPopup        反馈窗口
     * @param error_Section 当前试题
     */
    fun questionFeedback(
        context: String,
        err1: Boolean,
        err2: Boolean,
        err3: Boolean,
        err4: Boolean,
        xPopup: BasePopupView,
        error_Section: Problem
    ) {
        // Posts a report for one question to the same endpoint as doPaperStarts. The parameter
        // named context carries the typed feedback text, not an Android Context.
        val url = Urls.CollegeLearning
        val jsonObject = JSONObject()
        jsonObject.put("act", "questionFeedback")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("pid", my_exams_id)
        // eid comes from the loaded examination_paper rather than my_exams_eid, so a report sent
        // before the paper is filled carries the eid of a newly constructed Examination_paper.
        jsonObject.put("eid", examination_paper.eid)
        // The question is identified by its title_serial_number.
        jsonObject.put("qid", error_Section.title_serial_number)
        jsonObject.put("content", context)
        // Each flag that is true adds its localized label to error_types, in order from err1 to
        // err4. For example, err1 and err3 true give a two-element array with labels 77 and 79,
        // while all false sends an empty array.
        val jsonArray = JSONArray()
        if (err1) {
            jsonArray.put(getString(R.string.label_medical_examination_77))
        }
        if (err2) {
            jsonArray.put(getString(R.string.label_medical_examination_78))
        }
        if (err3) {
            jsonArray.put(getString(R.string.label_medical_examination_79))
        }
        if (err4) {
            jsonArray.put(getString(R.string.label_medical_examination_80))
        }
        jsonObject.put("error_types", jsonArray)
        // Unlike doPaperStarts, source here is a localized label chosen by is_mock_exam rather
        // than the fixed text Android, so its value depends on the device language.
        jsonObject.put("source", if (is_mock_exam) getString(R.string.label_medical_examination_8) else getString(R.string.label_medical_examination_9))
        // The feedback popup is handed to the callback along with the request.
        OkGoUtils.post(url, jsonObject.toString(), AnswerSheetQuestionFeedbackCallback(xPopup))
    }
    /**
     * Cancels coroutineScope before the base class tears down, so work launched on it stops with
     * the activity.
     */
    override  fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }
}
