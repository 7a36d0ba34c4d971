/*
 * Binds one top-level comment row: avatar, name, time, HTML content, delete button, a nested reply
 * list and an image grid. When a bound item has replies, the row gets a new GuideCommentAdapterV3
 * whose child clicks are handled here. Tapping a deletable reply opens the shared confirmation
 * dialog, and its confirm button posts a delete request; on status 1 the reply is removed from the
 * nested list. Tapping the expand link re-sets the full reply list. The reply and delete buttons
 * of the outer row are only registered as child-click ids, so a listener attached to this adapter
 * from outside handles them.
 */
package com.demo.guide.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.demo.common.dialog.CommDialogTwo
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuideArticleCommentViewBinding
import com.demo.guide.model.GuideCOmmentResponseV3
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.image.ImagePreview
import org.json.JSONObject

/**
 * Adapter for top-level comments, each carrying optional children replies and imgurls.
 */
class GuideArticleDetailsCommentAdapterV3 : BaseViewBindingAdapter<GuideCOmmentResponseV3.Data.Data_2.Data_3, ItemGuideArticleCommentViewBinding>() {
    /**
     * One dialog is shared by every row. It stays null until the first deletable reply is tapped
     * and is then reused.
     */
    var commDialogTwo: CommDialogTwo? = null

    init {
        // Clicks on these views go to the item-child click listener set on this adapter, not to
        // the item click listener.
        addChildClickViewIds(R.id.guide_menu_comment_reply, R.id.guide_menu_comment_delete)
    }

    override fun convert(holder: VBViewHolder<ItemGuideArticleCommentViewBinding>, item: GuideCOmmentResponseV3.Data.Data_2.Data_3) {
        holder.vb.run {
            // context!! assumes the adapter is attached. The same placeholder shows while loading
            // and when loading fails.
            Glide.with(context!!).load(item.icon).placeholder(R.mipmap.img_default2).error(R.mipmap.img_default2).into(guideMenuCommentItemImg)
            guideMenuCommentItemName.text = item.username

            guideMenuCommentItemTimes.text = item.createdAt

            // Null or empty content hides the view, so no blank space is left. Otherwise the
            // content is parsed as HTML, so markup renders as styling rather than raw tags.
            if (!item.content.isNullOrEmpty() && item.content!!.isNotEmpty()) {
                guideMenuCommentContent.visibility = View.VISIBLE
                guideMenuCommentContent.text = HtmlCompat.fromHtml(item.content.toString(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT)

            } else {
                guideMenuCommentContent.visibility = View.GONE
            }

            // The delete button shows only when isCandel is exactly 1. Any other value, including
            // null, hides it.
            if (item.isCandel == 1) {
                guideMenuCommentDelete.visibility = View.VISIBLE
            } else {
                guideMenuCommentDelete.visibility = View.GONE
            }

            // Rows are recycled, so every branch sets the reply list's visibility explicitly. A
            // reused row would otherwise keep the previous item's state.
            if (item.children != null) {
                if (item.children != null && item.children!!.isNotEmpty()) {
                    guideCommentReplyRv.visibility = View.VISIBLE
                    // A new reply adapter is built on every bind and replaces the previous one.
                    // slaveCount!! throws if it is null while replies exist.
                    GuideCommentAdapterV3(item.slaveCount!!, item.children).apply {
                        guideCommentReplyRv.adapter = this
                        setOnItemChildClickListener { adapter, view, position ->
                            val commentItem: GuideCOmmentResponseV3.Data.Data_2.Data_3.Children = getItem(position)
                            when (view.id) {
                                R.id.item_comment_text -> {
                                    if (commentItem.isCandel == 1) {
                                        if (commDialogTwo == null) {
                                            // The qualified this supplies the outer adapter's
                                            // context, because the receiver here is the reply
                                            // adapter.
                                            commDialogTwo = CommDialogTwo(this@GuideArticleDetailsCommentAdapterV3.context!!)
                                        }
                                        commDialogTwo!!.setData("确认删除这条评论", "确认")
                                        // The listener is replaced on each tap, so confirm always
                                        // acts on the commentItem captured for the most recently
                                        // tapped reply.
                                        commDialogTwo!!.onViewClick = (object : OnViewClick {
                                            override fun onViewClick(view: View, obj: Any?) {
                                                when (view?.id) {
                                                    R.id.one_confirm -> {
                                                        val url = Urls.CCMTVAPPTP
                                                        val jsonObject = JSONObject()
                                                        jsonObject.put("act", "deletePublicationComment")
                                                        jsonObject.put("uid", Utils.getUid())
                                                        jsonObject.put("comment_id", commentItem.id)
                                                        // The body is a JSON string with act, uid and
                                                        // comment_id fields.
                                                        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
                                                            override fun onSuccess(result: String) {
                                                                // The result is read from its data object. Status 1
                                                                // means success; any other status shows errorMessage
                                                                // and leaves the dialog open.
                                                                val jsonObject = JSONObject(result).getJSONObject("data")
                                                                if (jsonObject.getInt("status") == 1) {
                                                                    // This removes the reply from the reply adapter, the
                                                                    // receiver of apply.
                                                                    remove(commentItem) //删除这条评论数据
                                                                    UIToast.showMessage("删除成功")
                                                                    commDialogTwo!!.dismiss()
                                                                    // data is the reply adapter's list. Removing the
                                                                    // last reply hides the whole nested list.
                                                                    if (data.size == 0) guideCommentReplyRv.visibility = View.GONE
                                                                } else {
                                                                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                                                                }
                                                            }
                                                        })
                                                    }
                                                }
                                            }
                                        })
                                        commDialogTwo!!.show()
                                    }
                                }
                                // The expand link hides itself once tapped.
                                R.id.item_comment_tv_open -> {
                                    view.visibility = View.GONE
                                    //展开所有回复评论
                                    setList(item.children)
                                }
                            }
                        }
                    }


                } else {
                    guideCommentReplyRv.visibility = View.GONE
                }
            } else {
                guideCommentReplyRv.visibility = View.GONE

            }

            // Flag "1" hides the image grid and "2" shows it. Any other value leaves the grid's
            // visibility as it was from an earlier bind.
            when (item.flag) {
                "1" -> {
                    itemImgRv.visibility = View.GONE
                }
                "2" -> {
                    itemImgRv.visibility = View.VISIBLE
                    // One image gives 1 column and four images give 2 columns (2x2). Every other
                    // count gives 3; for example, 5 images fill 3 columns over two rows.
                    val spanCount = if (item.imgurls!!.size == 1) 1 else if (item.imgurls!!.size == 4) 2 else 3

                    itemImgRv.layoutManager = GridLayoutManager(context, spanCount)
                    val adapter = GuideFollowImageAdapter(spanCount, item.imgurls as MutableList<String>, 2)
                    // A recycled RecyclerView keeps its decorations, so one is added only when
                    // none exists; otherwise spacing would stack on each bind.
                    if (itemImgRv.itemDecorationCount == 0) {
                        itemImgRv.addItemDecoration(adapter.FollowImageItemDecoration())
                    }
                    // Wrap-content width lets the grid shrink to the width of its columns instead
                    // of filling the row.
                    itemImgRv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemImgRv.adapter = adapter
                    // Tapping an image opens a preview at that index within the same image list.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        ImagePreview.preview(context!!, position, item.imgurls as ArrayList<String>)
                    }
                }

            }
        }
    }
}
