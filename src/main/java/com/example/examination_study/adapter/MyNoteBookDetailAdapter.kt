/*
 * Lists a user's notes on questions, showing the time, the note text, the question and the
 * question's config views. Tapping rlMynoteItemlook shows or hides llCollectComment, and tapping
 * that panel opens the question screen through ARouter using ids from item.valX. The edit button
 * passes the note's questionId and the row position to the NoteDetailItemEdit listener, which must
 * be set before any tap.
 */
package com.example.examination_study.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.activity.medicalexams.Build_comment_radios
import com.example.examination_study.databinding.ItemMynotebookdetailBinding
import com.example.examination_study.model.NoteBookDetailResponse

class MyNoteBookDetailAdapter : BaseViewBindingAdapter<NoteBookDetailResponse.Data.Data_2, ItemMynotebookdetailBinding>() {
    lateinit var OnCommentClick: NoteDetailItemEdit
    var checkPosition = -1
    fun setonItemTvClick(onItemTvClick: NoteDetailItemEdit) {
        this.OnCommentClick = onItemTvClick
    }
    override fun convert(holder: VBViewHolder<ItemMynotebookdetailBinding>, item: NoteBookDetailResponse.Data.Data_2) {
        holder.vb.run {
            llCollectComment.visibility = View.GONE
            //点击查看试题
            rlMynoteItemlook.setOnClickListener {
                if(llCollectComment.visibility== View.VISIBLE)
                {
                    llCollectComment.visibility= View.GONE
                }else{
                    llCollectComment.visibility= View.VISIBLE
                }
            }


            llCollectComment.setOnClickListener {
                // Only pagerid and question_id depend on the note; every other extra is fixed.
                ARouter.getInstance()
                    .build("/study/ExamsStudyFormalActivity")
                    .withInt("test_answered", 0)
                    .withInt("init_index", 0)
                    .withString("tv_questiontoptitle", "题目详情")
                    .withString("pagerid", item.valX.id)
                    .withString("show_one", "1")
                    .withInt("status_id", 0)
                    .withString("mode_type", "3")
                    .withString("isCanBeiti", "1")
                    .withString("index", "0")
                    .withString("question_id", item.valX.question_id)
                    .navigation()
            }

            // The container is emptied first because rows are recycled; otherwise config views
            // from an earlier note would pile up.
            llConfig.removeAllViews()
            for(b in item.valX.config)
            {
                var view = Build_comment_radios(b,context)
                llConfig.addView(view)
            }


            tvNoteTime.text=item.createTime
            tvNoteContent.text=item.noteContent
            tvNoteQuestiontitle.text=item.valX.question

            tvNoteEdit.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place in the
                // layout rather than its place when it was bound.
                OnCommentClick.OnItemCLick(item.questionId,holder.layoutPosition)
            }

        }
    }

    interface NoteDetailItemEdit{
        fun OnItemCLick(questionId:String,pos:Int)
    }
}
