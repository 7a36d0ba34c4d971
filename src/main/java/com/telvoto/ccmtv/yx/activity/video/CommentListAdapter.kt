/*
 * Binds each top-level comment: author, time, text, avatar, a delete button visible only on the
 * current user's own comments, and a nested list of replies. Every bind creates a fresh reply
 * adapter that renders "user回复target:content" with coloured spans and shows at most two replies.
 * When a comment has more than two replies a more view appears; tapping it hides itself and asks
 * the activity to load every reply into that row's adapter.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.model.ChildrenModel
import com.telvoto.baselibrary.model.VideoCommetDataModel
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R

/**
 * Des：评论列表
 */
class CommentListAdapter(private val activity: AliVodPlayerActivity, layoutResId: Int) :
    BaseQuickAdapter<VideoCommetDataModel, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: VideoCommetDataModel) {
        holder.setText(R.id.video_menu_comment_item_name, item.username) //显示用户名
        holder.setText(R.id.video_menu_comment_item_times, item.createtime) //显示评论时间
        holder.setText(R.id.video_menu_comment_item_cont, item.content)
        holder.setVisible(R.id.video_menu_comment_delete, item.uid == Utils.getUid()) //显示评论删除按钮
        Glide.with(activity.mContext).load(item.icon)
            .apply(
                RequestOptions().placeholder(R.mipmap.img_default2)
                    .error(R.mipmap.img_default2)
            )
            .into(holder.getView<ImageView>(R.id.video_menu_comment_item_img))
        // The reply block is hidden when there are no replies and the more view when there are two
        // or fewer; three replies therefore show two rows plus the more view.
        holder.setGone(R.id.video_comment_item_layout, item.children.size <= 0)
        holder.setGone(R.id.comment_itme4, item.children.size <= 2)
        // lateinit lets the click listener below capture the adapter before it exists; it is
        // assigned later in this same convert call, before any tap can arrive.
        lateinit var mCommetReplyAdapter: BaseQuickAdapter<ChildrenModel, BaseViewHolder>
        holder.getView<View>(R.id.comment_itme4).setOnClickListener {
            // The more view is hidden on the first tap, before the full load is requested.
            holder.getView<View>(R.id.comment_itme4).visibility = View.GONE
            activity.pullAllReplyComments(item.id, mCommetReplyAdapter, holder)
        }
        val rvReplys = holder.getView(R.id.video_comment_reply_list) as RecyclerView

        // A new layout manager and adapter are set on each bind, so a recycled row does not keep
        // the previous comment's replies.
        rvReplys.layoutManager = LinearLayoutManager(activity.mContext)
        mCommetReplyAdapter =
            object : BaseQuickAdapter<ChildrenModel, BaseViewHolder>(R.layout.item_video_menu_comment_text) {
                override fun convert(holder: BaseViewHolder, item: ChildrenModel) {
                    val replyStr = item.username + "回复" + item.p_username + ":" + item.content
                    val spanStr = SpannableString(replyStr)
                    val spanMain = ForegroundColorSpan(
                        activity.resources.getColor(R.color.app_Text_color_999)
                    )
                    val spanMid = ForegroundColorSpan(
                        activity.resources.getColor(R.color.app_Text_color_333)
                    )
                    val spanEnd = ForegroundColorSpan(
                        activity.resources.getColor(R.color.app_Text_color_999)
                    )
                    // For username "Ann" and p_username "Bob", the text "Ann回复Bob:..." gets colour
                    // 999 on 0–3, colour 333 on 3–5 (the two characters 回复) and colour 999 on 5–8;
                    // the colon and the content get no span.
                    spanStr.setSpan(
                        spanMain, 0, item.username.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )//设置字体颜色
                    spanStr.setSpan(
                        spanMid,
                        item.username.length,
                        item.username.length + 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )//设置字体颜色
                    spanStr.setSpan(
                        spanEnd,
                        item.username.length + 2,
                        item.username.length + 2 + item.p_username.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )//设置字体颜色
                    holder.setText(R.id.item_tv_text, spanStr)

                }

            }
        rvReplys.adapter = mCommetReplyAdapter
        val list = item.children
        var sendPackList : List<ChildrenModel>
        // Three or more replies are cut to the first two with subList, which is a view of the
        // item's list; shorter lists are passed as they are.
        sendPackList = if(list.size >= 3){
            list.subList(0,2)
        }else{
            list
        }
        mCommetReplyAdapter.setList(sendPackList)
    }
}
