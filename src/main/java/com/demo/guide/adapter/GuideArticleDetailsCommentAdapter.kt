/*
 * Binds article comment rows: avatar, name, time, HTML content, the delete button, and a nested
 * list of replies. Inside that list, a click on a deletable reply's text opens a confirm dialog
 * whose confirm button posts deletePublicationComment and removes the reply when status is 1. A
 * click on the "open" control hides it, zeroes the parent's reply_count and reloads the full
 * replies list. One dialog is shared by all rows, and its click listener is replaced each time it
 * is used.
 */
package com.demo.guide.adapter

import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.CommDialogTwo
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideArticleCommentViewBinding
import com.demo.guide.model.GuideCommentResponse.Data.Data_2.Commen
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

class GuideArticleDetailsCommentAdapter :
    BaseViewBindingAdapter<Commen, ItemGuideArticleCommentViewBinding>() {

    /**
     * Created on first use and reused afterwards; each delete tap installs a new listener, so
     * confirm always acts on the most recently tapped reply.
     */
    private var commDialogTwo: CommDialogTwo? = null

    init {
        // Registers these ids so that child clicks on top-level rows reach the adapter's
        // item-child click listener, which is set outside this class.
        addChildClickViewIds(R.id.guide_menu_comment_reply, R.id.guide_menu_comment_delete)
    }

    override fun convert(holder: VBViewHolder<ItemGuideArticleCommentViewBinding>, item: Commen) {
        holder.vb.run {
            // A null or failing icon falls back to img_default2, because both the placeholder and
            // the error image use it.
            Glide.with(context)
                .load(item.icon)
                .placeholder(R.mipmap.img_default2)
                .error(R.mipmap.img_default2)
                .into(guideMenuCommentItemImg)
            guideMenuCommentItemName.text = item.username
            guideMenuCommentItemTimes.text = item.created_at
            // Null or empty content hides the view; otherwise the HTML is rendered in compact
            // mode, where block elements are separated by single line breaks.
            if (item.content != null && item.content!!.isNotEmpty()) {
                guideMenuCommentContent.visibility = View.VISIBLE
                guideMenuCommentContent.text = HtmlCompat.fromHtml(
                    item.content!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                guideMenuCommentContent.visibility = View.GONE
            }

            // Both branches set visibility because view holders are recycled; otherwise a row
            // could keep the delete state of an earlier comment.
            if (item.can_del) {
                guideMenuCommentDelete.visibility = View.VISIBLE
            } else {
                guideMenuCommentDelete.visibility = View.GONE
            }

            // A new GuideCommentAdapter is built on every bind. The !! on reply_count throws if it
            // is null, and toInt throws NumberFormatException if the text is not numeric.
            if (item.replies != null && item.replies!!.isNotEmpty()) {
                guideCommentReplyRv.visibility = View.VISIBLE
                val adapter1 = GuideCommentAdapter(
                    item.reply_count!!.toInt(),
                    item.replies!!
                )
                guideCommentReplyRv.adapter = adapter1
                //点击查看更多回复
                adapter1.setOnItemChildClickListener { _, view, position ->
                    val reply = adapter1.getItem(position)
                    // A tap on reply text does something only when the reply is deletable; other
                    // taps on it are ignored.
                    if (view.id == R.id.item_comment_text) {
                        if (reply.can_del) {
                            if (commDialogTwo == null) {
                                commDialogTwo = CommDialogTwo(context)
                            }
                            commDialogTwo?.setData("确认删除这条评论", "确认")
                            commDialogTwo?.onViewClick = (object : OnViewClick {
                                override fun onViewClick(view: View, value: Any?) {
                                    when (view?.id) {
                                        // Only one_confirm is handled; clicks on any other dialog
                                        // view do nothing here.
                                        R.id.one_confirm -> {
                                            //删除接口调用
                                            OkGoUtils.post(
                                                Urls.CCMTVAPPTP,
                                                JSONObject().apply {
                                                    put("act", "deletePublicationComment")
                                                    put("uid", Utils.getUid())
                                                    put("comment_id", reply.id)
                                                }.toString(), object : CommonStringLoadingCallback() {
                                                    override fun onSuccess(s: String) {
                                                        val json = JSONObject(s)
                                                        val datas = json.getJSONObject("data")
                                                        // status is read from the nested "data" object. On
                                                        // any value other than 1, errorMessage is shown and
                                                        // the dialog stays open.
                                                        if (datas.getInt("status") == 1) {
                                                            adapter1.remove(reply)
                                                            UIToast.showMessage("删除成功")
                                                            commDialogTwo!!.dismiss()
                                                            // After the last reply is removed, the nested list
                                                            // is hidden so no empty area is left.
                                                            if (adapter1.data.size == 0) {
                                                                guideCommentReplyRv.visibility = View.GONE
                                                            }
                                                        } else {
                                                            UIToast.showMessage(datas.getString("errorMessage"))
                                                        }
                                                    }
                                                }
                                            )

                                        }
                                    }
                                }
                            })
                            commDialogTwo?.show()
                        }
                    } else if (view.id == R.id.item_comment_tv_open) {
                        // This changes the model item itself: reply_count becomes "0", so later
                        // binds of this row pass 0 to GuideCommentAdapter. setList then reloads
                        // the full item.replies list.
                        view.visibility = View.GONE
                        reply.expend = false
                        item.reply_count = "0"
                        adapter1.setList(item.replies)
                    }
                }
            } else {
                // Null or empty replies hide the nested list, and no adapter is created.
                guideCommentReplyRv.visibility = View.GONE
            }

        }

    }


}
