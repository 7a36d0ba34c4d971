/*
 * Renders a user's collected comments: avatar, author, time, text, counters and the question each
 * comment belongs to. Tapping rlCollectItemlook shows or hides llCollectComment, and tapping that
 * panel opens the question screen through ARouter. Like, collect and comment taps are passed to
 * the CommentPl listener given to setonItemTvClick, which must be set before any tap. The adapter
 * never changes item state itself.
 */
package com.example.examination_study.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.Build_comment_radios
import com.example.examination_study.databinding.ItemCollectCommentBinding
import com.example.examination_study.model.CollectionListResponse
import com.telvoto.baselibrary.utils.loadImage

class MyCollectCommentAdapter : BaseViewBindingAdapter<CollectionListResponse.Data.Data_2.Comment, ItemCollectCommentBinding>() {
    /**
     * This is lateinit and assigned only through setonItemTvClick, so a tap before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var OnCommentClick: CommentPl
    var checkPosition = -1
    fun setonItemTvClick(onItemTvClick: CommentPl) {
        this.OnCommentClick = onItemTvClick
    }

    override fun convert(holder: VBViewHolder<ItemCollectCommentBinding>, item: CollectionListResponse.Data.Data_2.Comment) {
        holder.vb.run {
            llCollectComment.visibility= View.GONE
            rlCollectItemlook.setOnClickListener {
                // The toggle reads the panel's current visibility, which convert resets to hidden
                // on every bind, so a recycled row starts collapsed.
                if(llCollectComment.visibility== View.VISIBLE)
                {
                    llCollectComment.visibility= View.GONE
                }else{
                    llCollectComment.visibility= View.VISIBLE
                }
            }


            llCollectComment.setOnClickListener {
                // Only pagerid and question_id depend on the item, and both come from item.valX;
                // every other extra is fixed.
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


            myMyhead.loadImage(item.icon)
            tvName.text=item.username
            tvTime.text=item.commentTime
            tvContent.text=item.content
            // Counts arrive as strings, and only the exact value "0" is replaced by a fixed label.
            // For example, assistNums "12" shows 12, while "0" shows the like label.
            tvZan.text=if(item.assistNums!="0") item.assistNums else "点赞"
            tvSc.text=if(item.collectNum!="0") item.collectNum else "收藏"
            tvPl.text=if(item.comNums!="0") item.comNums else "评论"
            tvQuestion.text=item.valX.question
            if(item.isCollect==1)
            {
                var drawableTop = ContextCompat.getDrawable(context, R.drawable.collect_comment_stars)
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size first; without this the icon would not appear.
                drawableTop!!.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
                tvSc.setCompoundDrawables(drawableTop, null, null, null) //设置左图标
            }else{
                var drawableTop = ContextCompat.getDrawable(context, R.drawable.collect_comment_stars_false)
                drawableTop!!.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
                tvSc.setCompoundDrawables(drawableTop, null, null, null) //设置左图标
            }
            if(item.isAssist==1)
            {
                var drawableTop = ContextCompat.getDrawable(context, R.drawable.ic_study_like_true)
                drawableTop!!.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
                tvZan.setCompoundDrawables(drawableTop, null, null, null) //设置左图标
            }else{
                var drawableTop = ContextCompat.getDrawable(context, R.drawable.ic_study_like_false)
                drawableTop!!.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
                tvZan.setCompoundDrawables(drawableTop, null, null, null) //设置左图标
            }

            // The container is cleared before refilling so that a recycled row does not keep
            // config views from an earlier item, and one built view is added per config entry.
            llConfig.removeAllViews()
            for(b in item.valX.config)
            {
                var view = Build_comment_radios(b,context)
                llConfig.addView(view)
            }

            tvZan.setOnClickListener {
                // Sends the opposite of the current state: isAssist 0 sends "1", and any other
                // value sends "0". The item is not updated here, so the icon changes only when the
                // caller refreshes the data.
                OnCommentClick.CommentZanClick(item.id,if(item.isAssist==0){"1"}else{"0"})//1是点赞
            }

            tvSc.setOnClickListener {
                // Same toggle rule as likes, based on isCollect, with a fixed third argument of
                // "1".
                OnCommentClick.CommentCollectClick(item.id,if(item.isCollect==0){"1"}else{"0"},"1")
            }

            tvPl.setOnClickListener {
                OnCommentClick.CommentPlClick(item.id)
            }

        }
    }

    interface CommentPl{
        fun CommentZanClick(id:String,operation:String)
        fun CommentCollectClick(id:String,operation:String,type:String)
        fun CommentPlClick(id:String)
    }
}
