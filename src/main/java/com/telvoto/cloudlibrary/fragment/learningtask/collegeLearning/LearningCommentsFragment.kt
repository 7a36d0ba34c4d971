/*
 * Shows the comments of the chapter currently selected in the hosting CollegeLearningActivity and
 * lets the user post a new one. initWidget binds the empty view, builds the adapter and wires the
 * comment button, and initData then loads the list through pullData. Tapping the button shows a
 * fresh CommentPopup, whose send button calls addComment; on success the list is reloaded and the
 * popup cleared and closed. The casts of activity throw a ClassCastException unless the host is a
 * CollegeLearningActivity.
 */
package com.telvoto.cloudlibrary.fragment.learningtask.collegeLearning

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.CollegeCommentsModel
import com.telvoto.baselibrary.model.CommentsListModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.collegeLearning.CollegeLearningActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.fragment_learning_comment.*

import org.json.JSONObject

/**
 *description：学习任务或课程的评论
 */
class LearningCommentsFragment : BaseFragment() {

    /**
     * Filled in initRecycler and replaced wholesale by setList on every pullData success.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CommentsListModel, BaseViewHolder>

    override fun getContentLayoutId(): Int = R.layout.fragment_learning_comment

    override fun initWidget(root: View) {
        super.initWidget(root)
        mEmptyView.bind(mRecyclerView)
        initRecycler()
        initListener()
    }

    //评论
    private fun initListener() {
        ll_comment.setOnClickListener {
            // A new popup is built on every tap and replaces the field that addComment's callback
            // later hides.
            mCommentPopup = CommentPopup(mContext)
            XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .autoDismiss(true)
                    .autoOpenSoftInput(true)
                    .asCustom(mCommentPopup)
                    .show()
            // Type "1" makes onCreate show the plain comment hint; set has to run before the
            // popup's onCreate, because onCreate reads the lateinit type and username.
            mCommentPopup.set("0", "0", "1", "")
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = object : BaseQuickAdapter<CommentsListModel, BaseViewHolder>(R.layout.item_learn_notes_list) {
            override fun convert(holder: BaseViewHolder, item: CommentsListModel) {
                // Skips image loading once the activity is finishing or destroyed, while the text
                // fields are still filled.
                if (!(activity as CollegeLearningActivity).isFinishing && !(activity as CollegeLearningActivity).isDestroyed) {
                    holder.getView<ImageView>(R.id.item_iv_portview).loadCircleImage(item.personal_img, R.mipmap.img_default2)
                }
                holder.setText(R.id.item_tv_title, item.realname)
                holder.setText(R.id.item_tv_date, item.create_time)
                holder.setText(R.id.item_tv_comment, item.content)
            }
        }
        mRecyclerView.adapter = mAdapter
    }

    //拉取数据
    private fun pullData() {
        val json = JSONObject()
        json.put("act", "ChapterCommentList")
        json.put("uid", Utils.getUid())
        // The chapter id comes from the activity, so the list follows whatever chapter it
        // currently reports.
        json.put("chapter_id", (activity as CollegeLearningActivity).renderChapterId())
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                // Takes only the "data" object of the response; getJSONObject throws JSONException
                // if that key is absent.
                val mData = MoshiHelper.getInstance().convertObj(CollegeCommentsModel::class.java, JSONObject(response).getJSONObject("data").toString())
                mAdapter.setList((mData as CollegeCommentsModel).list)
                // Passes true when at least one comment arrived, so an empty list switches the
                // view to its empty state.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }
        })
    }

    //添加评论
    private fun addComment(content: String) {
        val json = JSONObject()
        json.put("act", "ChapterCommentAdd")
        json.put("uid", Utils.getUid())
        json.put("chapter_id", (activity as CollegeLearningActivity).renderChapterId())
        json.put("content", content)
        OkGoUtils.post(Urls.CollegeLearning, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String) {
                // The whole list is fetched again instead of inserting the new comment locally.
                pullData()
                mCommentPopup.hide()
            }

        })
    }

    /**
     * Lateinit: reading it in addComment's callback before any tap has set it would throw.
     */
    private lateinit var mCommentPopup: CommentPopup

    companion object {
        fun newInstance(): LearningCommentsFragment {
            return LearningCommentsFragment()
        }
    }

    /**
     * Inner class, so it can call the fragment's addComment directly.
     */
    inner class CommentPopup(context: Context) : BottomPopupView(context) {
        private lateinit var et_content: EditText
        private lateinit var tv_send: TextView
        override fun getImplLayoutId(): Int = R.layout.video_editext_view

        private lateinit var master_pid: String
        private lateinit var slave_pid: String
        private lateinit var type: String
        private lateinit var username: String
        override fun onCreate() {
            super.onCreate()
            et_content = findViewById<EditText>(R.id.video_menu_comment_edittext)
            tv_send = findViewById<TextView>(R.id.video_editext_submit)
            // "1" means a top-level comment; any other type shows a reply hint built from
            // username.
            if (type == "1") {
                et_content.hint = "写评论..."
            } else {
                et_content.hint = "回复" + username
            }
            tv_send.setOnClickListener {
                // Only an exactly empty string is rejected; whitespace-only text is still sent.
                if (et_content.text.toString() == "") {
                    UIToast.showMessage("评论的内容不能为空!")
                } else {
                    addComment(et_content.text.toString())
                }
            }
        }

        fun set(master_pid: String, slave_pid: String, type: String, username: String) {
            this.master_pid = master_pid
            this.slave_pid = slave_pid
            this.type = type
            this.username = username
        }

        /**
         * Clears the input before dismissing.
         */
        fun hide() {
            et_content.setText("")
            dismiss()
        }
    }
}
