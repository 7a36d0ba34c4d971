/*
 * Binds each of the user's comment records to a list row, showing author, time, text, counts and
 * the question the comment was written on, plus one view per config entry built by
 * Build_comment_radios. Like, collect and reply taps are not handled here; they go through the
 * CommentPl listener with the item id, the operation to request and the row position, and nothing
 * in this adapter changes the row afterwards. Tapping the question block opens that question's
 * detail screen through ARouter. setonItemTvClick must run before any of those taps, and
 * setKkxKaoshi before binding, because convert reads both.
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
import com.example.examination_study.model.MyCommentResponse
import com.telvoto.baselibrary.utils.loadImage

class CollectCommentAdapter : BaseViewBindingAdapter<MyCommentResponse.Data.Data_2, ItemCollectCommentBinding>() {
    /**
     * When true, convert hides the expand toggle rlCollectItemlook on every row it binds.
     */
    var kaoshi=false
    var checkPosition = -1
    /**
     * Late-initialised: a tap on like, collect or reply before setonItemTvClick has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var OnCommentClick: CommentPl
    fun setKkxKaoshi(iskaos: Boolean) {
        kaoshi=iskaos
    }

    fun setonItemTvClick(onItemTvClick: CommentPl) {
        OnCommentClick = onItemTvClick
    }

    override fun convert(
        holder: VBViewHolder<ItemCollectCommentBinding>,
        item: MyCommentResponse.Data.Data_2,
    ) {

        holder.vb.apply {
            if (kaoshi){
                rlCollectItemlook.visibility=View.GONE
            }
            llCollectComment.visibility=if (item.isexpand) View.VISIBLE else View.GONE
            // Flips the expand flag on the list entry at the holder's current position, then shows
            // or hides the question block according to item.isexpand.
            rlCollectItemlook.setOnClickListener {
                data[holder.layoutPosition].isexpand=!data[holder.layoutPosition].isexpand
                llCollectComment.visibility=if (item.isexpand) View.VISIBLE else View.GONE
            }
            // Opens the question this comment belongs to in single-question detail mode
            llCollectComment.setOnClickListener {
                // The fixed extras open one question starting at index 0; valX must be non-null at
                // tap time, and its type must be a numeric string because it goes through toInt().
                ARouter.getInstance().build("/study/ExamsStudyFormalActivity")
                    .withInt("test_answered", 0)
                    .withInt("init_index", 0)
                    .withString("show_one", "1")
                    .withString("isCanBeiti", "1")
                    .withString("mode_type", "3")
                    .withString("tv_questiontoptitle","题目详情")
                    .withInt("status_id",0)
                    .withString("question_id",item.valX!!.question_id)
                    .withString("pagerid",item.valX!!.id)
                    .withInt("type_id",item.valX!!.type.toInt())
                    .withString("index","0")
                    .navigation()
            }
            myMyhead.loadImage(item.icon)
            tvName.text=item.username
            tvTime.text=item.commentTime
            tvContent.text=item.content
            // Only a count of exactly "0" is replaced by a fixed label; "12" shows as 12, and any
            // other string, including an empty one, is shown unchanged.
            tvZan.text=if(item.assistNums!="0") item.assistNums else "点赞"
            tvSc.text=if (item.collectNum!="0") item.collectNum else "收藏"
            tvPl.text=if (item.comNums!="0") item.comNums else "评论"
            tvQuestion.text=item.valX?.question
            // isCollect 1 selects the filled star and any other value the outlined one; setBounds
            // is needed because setCompoundDrawables draws a drawable at its own bounds, which
            // start empty.
            if (item.isCollect==1){
                ContextCompat.getDrawable(context, R.drawable.collect_comment_stars)!!.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    tvSc.setCompoundDrawables(this, null, null, null)

                }
            }else{
                ContextCompat.getDrawable(context, R.drawable.collect_comment_stars_false)!!.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    tvSc.setCompoundDrawables(this, null, null, null)
                }
            }
            if (item.isAssist==1){
                ContextCompat.getDrawable(context, R.drawable.ic_study_like_true)!!.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    tvZan.setCompoundDrawables(this, null, null, null)
                }
            }else{
                ContextCompat.getDrawable(context, R.drawable.ic_study_like_false)!!.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                    tvZan.setCompoundDrawables(this, null, null, null)
                }
            }
            // Cleared first because holders are reused; otherwise a recycled row would keep the
            // previous item's config views and then add more.
            llConfig.removeAllViews()
            item.valX?.let {
                for (str in it.config){
                    val v=   Build_comment_radios(str,context)
                    llConfig.addView(v)
                }
            }
            tvZan.setOnClickListener {

                // Requests the opposite of the current state: isAssist 0 sends "1", and any other
                // value sends "0".
                OnCommentClick.CommentZanClick(
                    item.id,
                    if (item.isAssist == 0) "1" else "0",holder.layoutPosition
                )
            }
            tvSc.setOnClickListener {

                // Same toggle rule applied to isCollect; this row always passes "1" as the third
                // argument.
                OnCommentClick.CommentCollectClick(
                    item.id,
                    if (item.isCollect == 0) "1" else "0",
                    "1",holder.layoutPosition
                )
            }
            tvPl.setOnClickListener {
                OnCommentClick.CommentPlClick(item.id,holder.layoutPosition)
            }
        }
    }


    /**
     * position is holder.layoutPosition at tap time, so it refers to the row as it is currently
     * laid out.
     */
    interface CommentPl{
        fun CommentCollectClick(qid:String,operation:String,ctype:String,position:Int)
        fun CommentZanClick(id:String,operation:String,position:Int)
        fun CommentPlClick(id: String ,position:Int)
    }
}
