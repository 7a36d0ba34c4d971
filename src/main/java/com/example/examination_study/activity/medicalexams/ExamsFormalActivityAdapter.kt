/*
 * Binds exam questions (Problem items) into a multi-type RecyclerView list for the host
 * ExamsFormalActivity, picking a row layout from each item's type code. On every bind, convert
 * first strips HTML from the question text once per Problem. It then branches on the type to fill
 * the stem and build the answer controls: option rows, text boxes, a shared-answer grid or a
 * fill-in-the-blank view. Most branches finish with an optional four-column image grid. Every
 * answer control gets a listener built from the same host state: the paper's eid, the host's
 * context, the paper object and the adapter attached to the host's examination recycler. Rows are
 * recycled, so each branch clears or overwrites whatever an earlier Problem left in the same
 * views.
 */
package com.example.examination_study.activity.medicalexams

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.examination_study.R
import com.telvoto.baselibrary.model.Problem
import com.telvoto.baselibrary.model.Question_Types
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.baselibrary.widget.fill_in_the_blanks.FillBlankView
import com.telvoto.cloudlibrary.activity.medical_examination.Image_adapter

/**
 * Starts with a null data list, so Problems are supplied later. Every bind reads
 * host.examination_paper, host.binding and host.mContext, so those must be usable before the first
 * row is bound.
 */
class ExamsFormalActivityAdapter(private val host : ExamsFormalActivity) : BaseMultiItemQuickAdapter<Problem, BaseViewHolder>(null) {

	//添加布局类型
	init {
		// Each addItemType pairs a Problem.itemType code with the layout inflated for it. The view
		// ids each convert branch looks up must therefore exist in the layout registered for that
		// code.
		addItemType(Question_Types.A1.type, R.layout.item_questions_1)                         //A1型题
		addItemType(Question_Types.MCQ.type, R.layout.item_questions_study_2)                  //多选题
		addItemType(Question_Types.TOFF.type, R.layout.item_questions_3)                       //是非题
		addItemType(Question_Types.COMPLETION.type, R.layout.item_questions_4)                 //填空题
		addItemType(Question_Types.DEFINITION.type, R.layout.item_questions_5)                 //名词解释
		addItemType(Question_Types.CASE_ANALYSIS.type, R.layout.item_questions_6)              //案例分析题
		addItemType(Question_Types.COMMON_QUESTIONS.type, R.layout.item_questions_7)           //共用题干题
		addItemType(Question_Types.COMMON_ANSWER_QUESTIONS.type, R.layout.item_questions_8)    //共用答案题
		addItemType(Question_Types.QUESTIONS_AND_ANSWER.type, R.layout.item_questions_9)       //问答题
		addItemType(Question_Types.SAQ.type, R.layout.item_questions_10)                       //简答题
		addItemType(Question_Types.PUBLIC_CASE_ANALYSIS.type, R.layout.item_questions_11)      //公用案例分析
		addItemType(Question_Types.A2.type, R.layout.item_questions_12)                        //A2型题
		addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE.type, R.layout.item_questions_13)   //案例分析选择

		// The _TITLE codes bind only a stem, images and, for shared answers, a list of
		// title_config entries. They get no answer input or listener.
		addItemType(Question_Types.COMMON_QUESTIONS_TITLE.type, R.layout.item_questions_107)           //共用题干题标题
		addItemType(Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type, R.layout.item_questions_108)    //共用答案题标题
		addItemType(Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type, R.layout.item_questions_111)       //公用案例分析标题
		addItemType(Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type, R.layout.item_questions_113)    //案例分析选择标题

		// FOOTERVIEW has a layout here but no branch in convert, so its row appears exactly as
		// inflated.
		addItemType(Question_Types.FOOTERVIEW.type, R.layout.item_questions_0)
	}

	/**
	 * Runs for every bind of a recycled holder. It mutates item in place during HTML stripping and
	 * rebuilds child views each time, so what a row shows depends on the current item rather than
	 * on what the holder showed before.
	 */
	override fun convert(holder: BaseViewHolder, item: Problem) {
        //将html标签过滤
        if (!item.isDelHTML) {
            // The isDelHTML flag makes this stripping run once per Problem even though convert
            // runs on every rebind. Without it, the same text would be passed through delHTMLTag
            // again each time the row scrolls back into view.
            item.problem = Utils.delHTMLTag(item.problem)
            item.problem2 = Utils.delHTMLTag(item.problem2)
            for (option in item.options) {
                // option_value is computed from the original option_text before option_text itself
                // is replaced. Both fields therefore end up holding the same stripped string.
                option.option_value = Utils.delHTMLTag(option.option_text)
                option.option_text = Utils.delHTMLTag(option.option_text)
            }
            item.isDelHTML = true
        }

		// There is no else branch, so a type code outside these cases leaves the inflated row as
		// it is.
		when (item.itemType) {
			Question_Types.A2.type -> {//A2型
				// The stem is the type label joined directly in front of the question text. For
				// example, label "A2 " and problem "Fever?" give "A2 Fever?".
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				// host.let here only returns the holder's LinearLayout; the lambda never uses
				// host.
				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					// The holder may still carry option views from the previously bound Problem,
					// so they are removed first. Skipping this would stack the old options above
					// the new ones.
					removeAllViews()
					item.options.forEach {
						// One clickable view is built per option, in list order. Its Radio_click
						// listener receives that option, the owning Problem, the paper's eid, the
						// list adapter, the context and the paper.
						val questionsItemView = Build_options(it, host.mContext)
						// The adapter passed is whatever the host's recycler currently holds, cast
						// to this base type. The cast throws if the recycler holds an adapter of
						// another class.
						questionsItemView.setOnClickListener(
							Radio_click(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}
				// After the options, A2 rows append an answer-area view whose text is the stripped
				// question text. It is inflated without a parent and added inside questionsBox, so
				// removeAllViews on the next bind removes it along with the options.
				val answer_area = View.inflate(host.mContext, R.layout.layout_answer_area, null)
				answer_area.findViewById<AppCompatTextView>(R.id.tv_answerarea_tj).text = item.problem
				questionsBox.addView(answer_area)

				// Images get a fresh Image_adapter on a four-column grid at each bind. For
				// example, five URLs fill one full row and one cell of a second row.
				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						// A tap hands onclick_img the tapped cell, the adapter's whole URL list
						// and the tapped index.
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					// Passing false to setGone makes the grid visible for this item.
					holder.setGone(R.id.item_images, false)
				}else{
					// The adapter is dropped as well as hidden, so a recycled row does not keep
					// the previous item's images attached.
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}

			}
			// A1 binds like A2 without the appended answer area: the stem, one Radio_click row per
			// option, then images.
			Question_Types.A1.type -> {//A1型
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					removeAllViews()
					item.options.forEach {
						val questionsItemView = Build_options(it, host.mContext)
						questionsItemView.setOnClickListener(
							Radio_click(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}

				// An empty img_url list takes the else path, which hides the grid and detaches its
				// adapter.
				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}

			}
			// Multiple-choice rows differ from A1 in two places. Build_options receives false as a
			// third argument, and each row's listener is Multiple_choice instead of Radio_click.
			Question_Types.MCQ.type -> {//多选题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					removeAllViews()
					item.options.forEach {
						// False is passed explicitly here, while the single-choice branches rely
						// on Build_options' default for this argument.
						val questionsItemView = Build_options(it, host.mContext, false)
						questionsItemView.setOnClickListener(
							Multiple_choice(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// True/false questions bind exactly like A1, with one Radio_click row per option
			// followed by images.
			Question_Types.TOFF.type -> {//是非题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					removeAllViews()
					item.options.forEach {
						val questionsItemView = Build_options(it, host.mContext)
						questionsItemView.setOnClickListener(
							Radio_click(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// No stem TextView is set in this branch; the FillBlankView is the only content
			// besides images.
			Question_Types.COMPLETION.type -> {//填空题
				holder.getView<FillBlankView>(R.id.fbv_content).apply {
					// initData hands the view the Problem, the value 1, the list adapter and the
					// paper. setData is called only afterwards, in this order, on every bind.
					initData(item,1,host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>, host.examination_paper)
					setData()
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// Text-answer rows put the saved user_answer back into the EditText on every bind,
			// because a recycled EditText may still show another question's answer.
			Question_Types.DEFINITION.type -> {//名词解释
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				holder.getView<EditText>(R.id.janes_answer_editText).apply {
					setText(Editable.Factory.getInstance().newEditable(item.user_answer))
					// An Edit_TextWatcher, built from this EditText and the current Problem, is
					// wrapped in Edit_FocusChange and installed as the focus listener. It replaces
					// the listener left by the previous item bound to this holder.
					onFocusChangeListener = Edit_FocusChange(
						Edit_TextWatcher(
							item,
							host.examination_paper.eid,
							host.mContext,
							host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
							this,host.examination_paper
						)
					)
					// Copy and paste are disabled on this answer box at every bind, whichever item
					// the holder showed before.
					disableCopyAndPaste(this)
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// Written case analysis uses the same EditText flow as DEFINITION, followed by the
			// image grid.
			Question_Types.CASE_ANALYSIS.type -> {//案例分析
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				holder.getView<EditText>(R.id.janes_answer_editText).apply {
					setText(Editable.Factory.getInstance().newEditable(item.user_answer))
					onFocusChangeListener = Edit_FocusChange(
						Edit_TextWatcher(
							item,
							host.examination_paper.eid,
							host.mContext,
							host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
							this,host.examination_paper
						)
					)
					disableCopyAndPaste(this)
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// With a non-blank problem2, the first line shows problem2 alone and the second shows
			// the label plus problem. If problem2 is blank after trim, for example "  ", the first
			// line shows the label plus problem and the second gets an empty string.
			Question_Types.COMMON_QUESTIONS.type -> {//共用题干题
				holder.getView<TextView>(R.id.radios_problem).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.problem2
					} else {
						item.question_type_text + item.problem
					}
				)
				holder.getView<TextView>(R.id.radios_problem2).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.question_type_text + item.problem
					} else {
						""
					}
				)
				// This uses the same trim test as the two lines above, so the second line is
				// hidden exactly when it was given the empty string.
				holder.setGone(R.id.radios_problem2,item.problem2.trim().isEmpty())
				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					removeAllViews()
					// Options use Radio_click rows as in A1. This branch binds no image grid.
					item.options.forEach {
						val questionsItemView = Build_options(it, host.mContext)
						questionsItemView.setOnClickListener(
							Radio_click(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}
			}
			// The stem follows the same two-line rule as COMMON_QUESTIONS; only the answer
			// controls differ.
			Question_Types.COMMON_ANSWER_QUESTIONS.type -> {//共用答案题
				holder.getView<TextView>(R.id.radios_problem).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.problem2
					} else {
						item.question_type_text + item.problem
					}
				)
				holder.getView<TextView>(R.id.radios_problem2).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.question_type_text + item.problem
					} else {
						""
					}
				)
				holder.setGone(R.id.radios_problem2,item.problem2.trim().isEmpty())
				val item_options = holder.getView<RecyclerView>(R.id.item_options)
				// Options are laid out five per row. For example, eight options fill one row of
				// five and three cells of the next.
				item_options.layoutManager = GridLayoutManager(host.mContext,5)
				// A new Common_Answer_adapter is built at each bind from this Problem, the paper's
				// eid, the list adapter and the paper. It is then filled with this item's options.
				val answer_adapter = Common_Answer_adapter(
					R.layout.item_common_answer,
					item,
					host.examination_paper.eid,
					host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
					host.examination_paper
				)
				answer_adapter.addData(item.options)
				// The registered item click listener is empty, so tapping a cell triggers nothing
				// from this adapter.
				answer_adapter.setOnItemClickListener { _, _, _ ->

				}
				item_options.adapter = answer_adapter
			}
			// Question-and-answer rows follow the DEFINITION flow: restore user_answer, install
			// the focus listener, disable copy and paste, then bind images.
			Question_Types.QUESTIONS_AND_ANSWER.type -> {//问答题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				holder.getView<EditText>(R.id.janes_answer_editText).apply {
					setText(Editable.Factory.getInstance().newEditable(item.user_answer))
					onFocusChangeListener = Edit_FocusChange(
						Edit_TextWatcher(
							item,
							host.examination_paper.eid,
							host.mContext,
							host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
							this,host.examination_paper
						)
					)

					disableCopyAndPaste(this)

				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// Short-answer rows repeat the same EditText and image flow unchanged.
			Question_Types.SAQ.type -> {//简答题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)
				holder.getView<EditText>(R.id.janes_answer_editText).apply {
					setText(Editable.Factory.getInstance().newEditable(item.user_answer))
					onFocusChangeListener = Edit_FocusChange(
						Edit_TextWatcher(
							item,
							host.examination_paper.eid,
							host.mContext,
							host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
							this,host.examination_paper
						)
					)
					disableCopyAndPaste(this)
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// Combines the two-line stem rule with a written answer box restored from user_answer.
			// This branch binds no image grid.
			Question_Types.PUBLIC_CASE_ANALYSIS.type -> {//公用案例分析
				holder.getView<TextView>(R.id.radios_problem).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.problem2
					} else {
						item.question_type_text + item.problem
					}
				)
				holder.getView<TextView>(R.id.radios_problem2).loadtext(
					if (item.problem2.trim().isNotEmpty()) {
						item.question_type_text + item.problem
					} else {
						""
					}
				)
				holder.setGone(R.id.radios_problem2,item.problem2.trim().isEmpty())
				holder.getView<EditText>(R.id.janes_answer_editText).apply {
					setText(Editable.Factory.getInstance().newEditable(item.user_answer))
					onFocusChangeListener = Edit_FocusChange(
						Edit_TextWatcher(
							item,
							host.examination_paper.eid,
							host.mContext,
							host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
							this,host.examination_paper
						)
					)
					disableCopyAndPaste(this)
				}
			}
			// Options bind as in MCQ, with Build_options given false and a Multiple_choice
			// listener on each row, before the image grid.
			Question_Types.CASE_ANALYSIS_OBJECTIVE.type -> {//案例分析选择
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)

				val questionsBox = host.let {
					holder.getView<LinearLayout>(R.id.radios_add_layout)
				}
				questionsBox.apply {
					removeAllViews()
					item.options.forEach {
						val questionsItemView = Build_options(it, host.mContext, false)
						questionsItemView.setOnClickListener(
							Multiple_choice(
								it,
								item,
								host.examination_paper.eid,
								host.binding.examinationRecycler.adapter as BaseMultiItemQuickAdapter<Problem, BaseViewHolder>,
								host.mContext, host.examination_paper
							)
						)
						questionsBox.addView(questionsItemView)
					}
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}

			// The shared-stem title row shows the label plus text and any images, with no answer
			// controls.
			Question_Types.COMMON_QUESTIONS_TITLE.type ->{//共用题干标题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			Question_Types.COMMON_ANSWER_QUESTIONS_TITLE.type ->{//共用答案标题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)

				// Shared-answer titles list item.title_config vertically through a new
				// Shared_Answer_Adapter on each bind, ahead of the image grid.
				holder.getView<RecyclerView>(R.id.item_options).apply {
					layoutManager = LinearLayoutManager(host.mContext)
					adapter = Shared_Answer_Adapter(R.layout.option_item2).apply {
						addData(item.title_config)
					}
				}

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// The public case-analysis title binds like the shared-stem title: stem text and
			// optional images only.
			Question_Types.PUBLIC_CASE_ANALYSIS_TITLE.type ->{//公用案例分析标题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
			// The objective case-analysis title is bound the same way, and it is the last case
			// before the when ends without an else.
			Question_Types.CASE_ANALYSIS_OBJECTIVE_TITLE.type ->{//案例分析标题
				holder.getView<TextView>(R.id.radios_problem).loadtext(item.question_type_text + item.problem)

				if (item.img_url.size > 0) {
					holder.getView<RecyclerView>(R.id.item_images).apply {
						layoutManager = GridLayoutManager(host.mContext, 4)
						val image_adapter  = Image_adapter(R.layout.formal_examination_mygridadapter_item)
						image_adapter.addData(item.img_url)
						image_adapter.setOnItemClickListener { _, view, i ->
							onclick_img(view,image_adapter.data,i)
						}
						adapter = image_adapter
					}
					holder.setGone(R.id.item_images, false)
				}else{
					holder.getView<RecyclerView>(R.id.item_images).adapter = null
					holder.setGone(R.id.item_images,true)
				}
			}
		}
	}
}
