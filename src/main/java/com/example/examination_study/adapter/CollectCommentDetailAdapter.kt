/*
 * Binds the entries of a comment detail list to rows, and also holds the network calls that act on
 * those entries. Taps on like, collect and reply only pass the comment id and the requested
 * operation to the CommentPl listener. The listener can then call saveUserAssist or
 * UserCollection, which post to the exam API, toggle the matching entry's flag and refresh that
 * row. Because convert draws the icons from isAssist and isCollect, that toggle is what makes the
 * change visible. setonItemTvClick must run before any tap.
 */
package com.example.examination_study.adapter

import androidx.core.content.ContextCompat

import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemDetailCommentBinding
import com.example.examination_study.model.MyCommentDetailResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.luck.picture.lib.utils.ToastUtils

import org.json.JSONObject

class CollectCommentDetailAdapter : BaseViewBindingAdapter<MyCommentDetailResponse.Data.Data_2.mylist, ItemDetailCommentBinding>() {

    var checkPosition = -1
    /**
     * Late-initialised: a tap before setonItemTvClick has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var OnCommentClick: CommentPl

    fun setonItemTvClick(onItemTvClick: CommentPl) {
        OnCommentClick = onItemTvClick
    }

    override fun convert(
        holder: VBViewHolder<ItemDetailCommentBinding>,
        item: MyCommentDetailResponse.Data.Data_2.mylist,
    ) {

            holder.vb.apply {

                myMyhead.loadImage(item.icon)
                tvName.text=item.username
                tvTime.text=item.commentTime
                tvContent.text=item.content
                // Only a count of exactly "0" is replaced by a fixed label; any other string is
                // shown as it is.
                tvZan.text=if(item.assistNums!="0") item.assistNums else "点赞"
                tvSc.text=if (item.collectNum!="0") item.collectNum else "收藏"
                tvPl.text=if (item.comNums!="0") item.comNums else "评论"
                // isCollect 1 shows the filled star and any other value the outlined one;
                // setBounds gives the drawable the size that setCompoundDrawables draws it at.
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
                tvZan.setOnClickListener {

                    // isAssist 0 requests "1", and anything else requests "0"; no position is
                    // passed, so the network methods find the row again by id.
                    OnCommentClick.CommentZanClick(
                        item.id,
                        if (item.isAssist == 0) "1" else "0"
                    )
                }
                tvSc.setOnClickListener {

                    OnCommentClick.CommentCollectClick(
                        item.id,
                        if (item.isCollect == 0) "1" else "0",
                        "1"
                    )
                }
                tvPl.setOnClickListener {
                    OnCommentClick.CommentPlClick(item.id)
                }


            }
    }



    /**
     * Unlike the list adapter's listener, these callbacks carry no row position.
     */
    interface CommentPl{
        fun CommentCollectClick(qid:String,operation:String,ctype:String)
        fun CommentZanClick(id:String,operation:String)
        fun CommentPlClick(id: String )
    }

    /**
     * Posts act saveUserAssist with the user id, comment id and operation as a JSON string body;
     * the adapter passed in is the one searched and refreshed, not necessarily this one.
     */
    fun saveUserAssist(adapter: CollectCommentDetailAdapter, id:String, operation:String){
        var httpUrl= Urls.CCMTVAPP_ExamApi
        val param = JSONObject()
        param.put("act", "saveUserAssist")
        param.put("uid", Utils.getUid())
        param.put("id", id)
        param.put("operation",operation)
        OkGoUtils.post(httpUrl,param.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {

                    // A null result or a missing data object or errorMessage key throws into the
                    // catch below and leaves every row unchanged; otherwise the message is shown
                    // before the row is toggled.
                    val json = JSONObject(result!!)
                    ToastUtils.showToast(
                        context, json.getJSONObject("data").getString("errorMessage")
                    )
                    // Toggle the like state of the first comment with this id
                    for (entry in adapter.data.withIndex()) {
                        if (entry.value.id==id){
                            // Flips the current value rather than applying operation: 1 becomes 0,
                            // and 0 or any other value becomes 1; notifyItemChanged rebinds only
                            // that row, so convert redraws the like icon.
                            adapter.data[entry.index].isAssist=if (adapter.data[entry.index].isAssist==1) 0 else 1
                            adapter.notifyItemChanged(entry.index)
                            // Stops at the first match, so later entries with the same id keep
                            // their old state.
                            break
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常",e.toString())
                }


            }
        })
    }
    /**
     * Follows the same flow as saveUserAssist with act userCollection plus ctype; qid is compared
     * against each entry's id.
     */
    fun UserCollection(adapter: CollectCommentDetailAdapter, qid:String, operation:String,ctype:String){
        var httpUrl= Urls.CCMTVAPP_ExamApi
        val param = JSONObject()
        param.put("act", "userCollection")
        param.put("uid", Utils.getUid())
        param.put("qid", qid)
        param.put("operation",operation)
        param.put("ctype",ctype)

        OkGoUtils.post(httpUrl,param.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(result: String?) {
                try {

                    val json = JSONObject(result!!)
                    ToastUtils.showToast(
                        context, json.getJSONObject("data").getString("errorMessage")
                    )
                    // Toggle the collect state of the first comment with this id
                    for (entry in adapter.data.withIndex()) {
                        if (entry.value.id==qid){
                            // 1 becomes 0 and anything else becomes 1, then the row is rebound so
                            // convert redraws the star.
                            adapter.data[entry.index].isCollect=if (adapter.data[entry.index].isCollect==1) 0 else 1
                            adapter.notifyItemChanged(entry.index)
                            break
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("数据异常",e.toString())
                }

            }
        })
    }
}
