/*
 * Shows a list of question groups as expandable rows, each holding its own nested list of
 * sub-entries drawn by QuestionTrueTopicChildAdapter. Tapping a row either expands or collapses it
 * or, if it has no sub-entries, opens the answer sheet for that group. The expanded state lives in
 * each item's isExpand flag, so it survives rebinding. The adapter also serves as the click
 * listener for every nested child adapter it creates, so a tap on a sub-entry opens the answer
 * sheet for that sub-entry.
 */
package com.example.examination_study.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemQuestionTrueTopicViewBinding
import com.example.examination_study.model.Normal

class QuestionTrueTopicAdapter :
    BaseViewBindingAdapter<Normal, ItemQuestionTrueTopicViewBinding>(), OnItemChildClickListener,
    OnItemClickListener {
    override fun convert(
        holder: VBViewHolder<ItemQuestionTrueTopicViewBinding>,
        item: Normal,
        payloads: List<Any>
    ) {
        // A payload of "1" marks a partial refresh that only syncs the nested list's visibility
        // with isExpand, without rebuilding the row.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == "1") {
                holder.vb.questionDepartRv.visibility =
                    if (item.isExpand) View.VISIBLE else View.GONE
            }
        }
        super.convert(holder, item, payloads)


    }

    override fun convert(holder: VBViewHolder<ItemQuestionTrueTopicViewBinding>, item: Normal) {
        holder.vb.questionDepartText.text = item.name
        // The count shows progress as answered over total, e.g. user_total 3 and total 10 give
        // "3/10".
        holder.vb.questionDepartCount.text = "${item.user_total}/${item.total}"
        holder.vb.questionDepartRv.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        // Rows with sub-entries get an up or down arrow that follows isExpand; rows without
        // sub-entries get the end icon instead.
        if ((item.value?.size ?: 0) > 0) {
            holder.vb.questionDepartImg.setImageResource(if (item.isExpand) R.drawable.question_depart_up else R.drawable.question_depart_down)
        } else {
            holder.vb.questionDepartImg.setImageResource(R.drawable.question_depart_end)
        }
        // Every full bind builds a new child adapter, so the nested list always reflects the
        // item's current value list.
        val mAdapter = QuestionTrueTopicChildAdapter(item.value ?: arrayListOf())
        holder.vb.questionDepartRv.adapter = mAdapter
        // The history button and the highlighted count appear only on a continuous row that is
        // collapsed; expanding it hides both.
        holder.vb.tvGroupHis.visibility =
            if (item.continuous && !item.isExpand) View.VISIBLE else View.GONE
        if (item.continuous && !item.isExpand) {
            holder.vb.questionDepartCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.study_main
                )
            )
        } else {
            holder.vb.questionDepartCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color._999999
                )
            )
        }
        // Launches one answer-sheet navigation for each sub-entry whose continuous flag is set.
        holder.vb.tvGroupHis.setOnClickListener {
            item.value?.apply {
                if (this.isNotEmpty()) {
                    for (normal in this) {
                        if (normal.continuous) {
                            ARouter.getInstance()
                                .build("/study/AnswerSheetActivity")
                                .withString("pagerid", normal.id)
                                .withString("mode_type", "1")
                                .withInt("status_id", 0)
                                .navigation()
                        }
                    }
                }
            }

        }
        // Child taps arrive at onItemClick with the child adapter as the source, so the id comes
        // from the child's data.
        mAdapter.setOnItemClickListener(this)

    }

    /**
     * Registers the row container as a clickable child view so row taps reach onItemChildClick.
     */
    init {
        addChildClickViewIds(R.id.question_depart_relative)
        setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        when (view.id) {
            R.id.question_depart_relative -> {
                // Rows without sub-entries have nothing to expand, so a tap opens the answer sheet
                // directly.
                if (item.value.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/study/AnswerSheetActivity")
                        .withString("pagerid", (adapter.data[position] as Normal).id)
                        .withString("mode_type", "1")
                        .withInt("status_id", 0)
                        .navigation()
                } else {
                    val img = view.findViewById<ImageView>(R.id.question_depart_img)
                    // The arrow is updated at once, and the full refresh then rebinds every row so
                    // the nested list visibility follows the new state.
                    item.isExpand = !item.isExpand
                    img.setImageResource(if (item.isExpand) R.drawable.question_depart_up else R.drawable.question_depart_down)
                    adapter.notifyDataSetChanged()

                }
            }


        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance()
            .build("/study/AnswerSheetActivity")
            .withString("pagerid", (adapter.data[position] as Normal).id)
            .withString("mode_type", "1")
            .withInt("status_id", 0)
            .navigation()
    }
}
