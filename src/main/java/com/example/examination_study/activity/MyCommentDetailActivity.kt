/*
 * Shows one comment with its replies and lets the user like it, collect it or reply to it,
 * reloading the whole detail after every action so the screen follows the server. initArgs takes
 * the comment id, initBindData wires the views and adapter, and initData starts getCommentDetail,
 * which fills the header, counts, icons and reply list. Every write (reply, like or collect, on
 * the main comment or on a reply row) posts to the same endpoint with a different act value. On
 * success it shows the server's message and calls getCommentDetail again, which overwrites the
 * local is_assist and is_collect flags with server values.
 */
package com.example.examination_study.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.ExceedInputFilter
import com.example.examination_study.adapter.CollectCommentDetailAdapter
import com.example.examination_study.databinding.ActivityMycommentDatailBinding
import com.example.examination_study.model.MyCommentDetailResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.luck.picture.lib.utils.ToastUtils
import com.lzy.okgo.model.Response

import org.json.JSONObject

class MyCommentDetailActivity : BaseBindActivity<ActivityMycommentDatailBinding>(), View.OnClickListener {
    @JvmField
    var detailid: String = ""
    override fun init() {}
    /**
     * detailid is replaced only when the bundle carries an "id" key; otherwise it keeps its
     * current value.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null && bundle.containsKey("id")) {
            detailid = bundle.getString("id")!!
        }
        return super.initArgs(bundle)
    }

    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.text = "评论的回复"
        binding.cdComment.setOnClickListener(this)
        // The adapter must be assigned here, because the response handler in getCommentDetail
        // writes to it and the lateinit field would throw if it were still unset.
        collectCommentAdapter = CollectCommentDetailAdapter()
        binding.collectComrv.adapter = collectCommentAdapter
        binding.collectComrv.addItemDecoration(DividerItemDecoration(1))
        binding.tvZan.setOnClickListener(this)
        binding.tvSc.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.tvZan) {
            // The opposite of the flag is sent without changing it locally. For example, 0 sends
            // operation "1". The reload after the request then replaces the flag with the server's
            // value.
            saveUserAssist(detailid, (if (is_assist == 0) 1 else 0).toString())
            return
        } else if (v == binding.tvSc) {
            // The main comment always sends the fixed ctype "1", while reply rows pass whatever
            // ctype the adapter supplies.
            UserCollection(detailid, (if (is_collect == 0) 1 else 0).toString(), "1")
            return
        } else if (v == binding.title.titleBackImg) {
            finish()
        } else if (v == binding.cdComment) {
            val dialog = BottomSheetDialog(
                    this, R.style.BottomSheetEdit)
            dialog.setContentView(R.layout.dialog_exam_pl)
            // Because the sheet is not cancelable, it can be closed only through the close button
            // or by a finished submit request.
            dialog.setCancelable(false)
            // 关闭按钮
            val iv_close = dialog.findViewById<AppCompatImageView>(R.id.iv_close)!!
            iv_close.setOnClickListener {
                dialog.dismiss()
            }
            // 编辑说点什么
            val tv_dialog_title = dialog.findViewById<AppCompatTextView>(R.id.tv_dialog_title)
            tv_dialog_title!!.text = "说点什么吧"
            // 输入框
            val ed_hint = dialog.findViewById<AppCompatEditText>(R.id.ed_hint)!!
            ed_hint.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true marks Enter key events as handled; every other editor action
                    // falls back to the default handling.
                    return if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        true
                    } else false
                }
            })
            // The 300 passed to the filter matches the limit that the listener's toast announces
            // when input goes past it.
            val exceedInputFilterHashSet = ExceedInputFilter(300)
            // 输入框长度限制监听
            exceedInputFilterHashSet.setListener {
                UIToast.showMessage("当前仅限输入300个字")
            }
            ed_hint.filters = arrayOf<InputFilter>(exceedInputFilterHashSet)
            ed_hint.hint = "说点什么吧"
            val btn_diy_submit = dialog.findViewById<AppCompatButton>(R.id.btn_diy_submit)!!
            btn_diy_submit.setOnClickListener(View.OnClickListener {
                val edTexts = ed_hint.text.toString()
                // Only a zero-length entry is rejected here; any other text, including whitespace,
                // is sent.
                if (edTexts.length == 0) {
                    ToastUtils.showToast(_mActivity, "说点什么吧")
                } else {
                    // questionId is set by the last successful getCommentDetail, and detailid
                    // makes the new comment a reply to the comment on screen.
                    UserComment(questionId, edTexts, dialog, detailid)
                }
            })
            dialog.show()
        }
    }

    override fun initData() {
        super.initData()
        // Loads the comment named by the id that initArgs stored.
        getCommentDetail(detailid)
    }

    var is_assist = 0
    var is_collect = 0
    var questionId = ""
    lateinit var mylists: List<MyCommentDetailResponse.Data.Data_2.mylist>
    /**
     * Posts act "getCommentDetail" for reply_id. Any parse or binding exception is caught and
     * logged, which leaves the previous screen contents in place.
     */
    fun getCommentDetail(reply_id: String?) {
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "getCommentDetail")
        params.put("uid", Utils.getUid())
        params.put("reply_id", reply_id)
        OkGoUtils.post ( url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val response = JSON.parseObject(result, MyCommentDetailResponse::class.java)
                    val listdata = response.data.data
                    // With three replies the header shows the count 3. An empty list shows the
                    // prompt to add the first reply instead.
                    if (listdata.list.size > 0) {
                        binding.tvComnums.setText("以下为该评论的全部回复，共" + listdata.list.size + "条")
                    } else {
                        binding.tvComnums.setText("该评论下暂无回复，快来添加一条吧")
                    }
                    is_assist = listdata.isAssist
                    is_collect = listdata.isCollect
                    binding.myMyhead.loadImage(response.data.data.icon)
                    binding.tvName.setText(listdata.username)
                    binding.tvTime.setText(listdata.commentTime)
                    binding.tvContent.setText(listdata.content)
                    // A count of exactly "0" shows the plain label, and any other count string is
                    // shown as it is.
                    binding.tvZan.setText(if ("0" == listdata.assistNums) "点赞" else listdata.assistNums)
                    binding.tvSc.setText(if ("0" == listdata.collectNum) "收藏" else listdata.collectNum)
                    if (is_assist == 1) {
                        settopimg(R.drawable.ic_study_like_true, binding.tvZan)
                    } else {
                        settopimg(R.drawable.ic_study_like_false, binding.tvZan)
                    }
                    if (is_collect == 1) {
                        settopimg(R.drawable.collect_comment_stars, binding.tvSc)
                    } else {
                        settopimg(R.drawable.collect_comment_stars_false, binding.tvSc)
                    }
                    // 题目的id
                    questionId = response.data.data.questionId
                    mylists = response.data.data.list
                    collectCommentAdapter.setList(mylists)
                    // The click listener is attached again on every reload. Its handlers act on
                    // the reply row's own id rather than on detailid.
                    collectCommentAdapter.setonItemTvClick(object : CollectCommentDetailAdapter.CommentPl {
                        override fun CommentPlClick(id: String) {
                            // Opening a reply starts a new instance of this screen for that reply,
                            // so replies can be followed to any depth.
                            runActivity(mContext, MyCommentDetailActivity::class.java,
                                    Bundle().apply {
                                        putString("id", id)
                                    })
                        }

                        override fun CommentZanClick(id: String, operation: String) {
                            saveUserAssist(id, operation)
                        }

                        override fun CommentCollectClick(qid: String, operation: String, ctype: String) {
                            UserCollection(qid, operation, ctype)
                        }
                    })
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    fun settopimg(draww: Int, view: AppCompatTextView) {
        var drawable: Drawable = ContextCompat.getDrawable(_mActivity, draww)!!
        // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set to
        // the drawable's intrinsic minimum size. The drawable goes in the left slot.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * The loading dialog stays visible until either onSuccess or onError runs. Both of them hide
     * it and dismiss the input sheet.
     */
    fun UserComment(qid: String, content: String, dialog: BottomSheetDialog, to_reply_id: String) {
        showLoadingDialog(false)
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "userComment")
        params.put("qid", qid)
        params.put("uid", Utils.getUid())
        params.put("content", content)
        params.put("to_reply_id", to_reply_id)
        OkGoUtils.post ( url, params.toString(), object : CommonStringCallback() {

            override fun onSuccess( result: String) {
                try {
                    val obj = JSONObject(result)
                    val data = obj.getJSONObject("data")
                    UIToast.showMessage(data.getString("errorMessage"))
                    getCommentDetail(detailid)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
                // These run after the try block, so the sheet closes even when the response cannot
                // be parsed.
                hideLoadingDialog()
                dialog.dismiss()
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                dialog.dismiss()
            }
        })
    }

    /**
     * Like or unlike for any comment id. The detail reload after it refreshes this screen's counts
     * and icons, even when the id belongs to a reply row.
     */
    fun saveUserAssist(id: String, operation: String) {
        val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "saveUserAssist")
        params.put("uid", Utils.getUid())
        params.put("id", id)
        params.put("operation", operation)
        OkGoUtils.post ( url, params.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess( result: String?) {
                try {
                    val obj = JSONObject(result!!)
                    val data = obj.getJSONObject("data")
                    UIToast.showMessage(data.getString("errorMessage"))
                    getCommentDetail(detailid)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    /**
     * Collect or uncollect for the given id and ctype. Like saveUserAssist, it ends by reloading
     * the detail of detailid.
     */
    fun UserCollection(qid: String, operation: String, ctype: String) {
       val url = Urls.CCMTVAPP_ExamApi
        val params = JSONObject()
        params.put("act", "userCollection")
        params.put("uid", Utils.getUid())
        params.put("qid", qid)
        params.put("operation", operation)
        params.put("ctype", ctype)
        OkGoUtils.post ( url, params.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess( result: String?) {
                try {
                    val obj = JSONObject(result!!)
                    val data = obj.getJSONObject("data")
                    UIToast.showMessage(data.getString("errorMessage"))
                    getCommentDetail(detailid)
                } catch (e: Exception) {
                    LogUtil.e("数据异常", e.toString())
                }
            }
        })
    }

    private lateinit var collectCommentAdapter: CollectCommentDetailAdapter
}
