/*
 * Fetches the notes for the id in id_2, lists them, and lets the user edit one note in a bottom
 * sheet. Loading starts from initData and again on every pull-to-refresh, both through
 * getNoteDetailList. Each load replaces the adapter list and attaches a new edit listener that
 * reads from that response. Submitting the sheet calls SaveUserNote, which posts the text and,
 * when the reply parses, reloads the list with id_2 so the edited note shows.
 */
package com.example.examination_study.activity

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.R
import com.example.examination_study.activity.medicalexams.ExceedInputFilter
import com.example.examination_study.adapter.MyNoteBookDetailAdapter
import com.example.examination_study.databinding.ActivityMyNoteDetailBinding
import com.example.examination_study.model.NoteBookDetailResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONObject

class MyNoteBookDetailActivity : BaseBindActivity<ActivityMyNoteDetailBinding>(),View.OnClickListener{
    private lateinit var myNoteBookDetailAdapter:MyNoteBookDetailAdapter
    @JvmField
    var id_2:String=""
    override fun init() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("我的笔记")
        myNoteBookDetailAdapter=MyNoteBookDetailAdapter()
        binding.rvMynoteDetail.adapter=myNoteBookDetailAdapter
        // Draws a grey divider between note rows.
        binding.rvMynoteDetail.addItemDecoration(DividerItemDecoration(1,ContextCompat.getColor(mContext, R.color.grey),1))

    }

    override fun initBindData() {
        // The request sends no page fields, so the whole list comes back in one call and load-more
        // is turned off.
        binding.rfNotedetail.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        binding.rfNotedetail.setEnableLoadMore(false)
        //下拉刷新
        binding.rfNotedetail.setOnRefreshListener { refreshLayout: RefreshLayout ->
            getNoteDetailList(id_2)
        }
    }

    override fun onClick(v: View?) {
        if (v==binding.title.titleBackImg){
            finish()
        }
    }
    override fun initData() {
        super.initData()
        getNoteDetailList(id_2)
    }
    /**
     * 获取笔记详情
     */
    fun getNoteDetailList(id: String) {
        val url: String = Urls.CCMTVAPP_ExamApi
        val json = JSONObject()
        json.put("act", "getNoteDetailList")
        json.put("uid", Utils.getUid())
        json.put("id", id)
        OkGoUtils.post(url, json.toString(),object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    val response: NoteBookDetailResponse =
                        JSON.parseObject(result, NoteBookDetailResponse::class.java)
                    // setList replaces rather than appends, so a refresh or a reload after saving
                    // shows only the server's current list.
                    myNoteBookDetailAdapter.setList(response.data.data)
                    // The listener is set again on every load so that it captures this response.
                    // Position indexes response.data.data, which lines up with the adapter rows
                    // because that same list was just set.
                    myNoteBookDetailAdapter.setonItemTvClick(object:MyNoteBookDetailAdapter.NoteDetailItemEdit{
                        override fun OnItemCLick(id: String, position: Int) {
                            val dialog = BottomSheetDialog(_mActivity, R.style.BottomSheetEdit)
                            // Because the sheet is not cancelable, it closes only through the
                            // close icon or when SaveUserNote finishes.
                            dialog.setCancelable(false)
                            dialog.setContentView(R.layout.dialog_exam_pl)
                            val ed_hint=dialog.findViewById<AppCompatEditText>(R.id.ed_hint)!!
                            // Pre-fills the editor with the clicked row's existing note text.
                            ed_hint.setText(response.data.data[position].noteContent)
                            ed_hint.hint="添加您的笔记吧"
                            dialog.findViewById<AppCompatTextView>(R.id.tv_dialog_title)!!.text= "编辑笔记"
                            // 限制最多输入500个字
                            val emojiFilter = ExceedInputFilter(500)
                            emojiFilter.setListener { UIToast.showMessage("当前仅限输入500个字") }
                            // This replaces any filters already on the field, leaving only the
                            // 500-character one.
                            ed_hint.filters = arrayOf(emojiFilter)
                            //点击关闭弹窗
                            dialog.findViewById<AppCompatImageView>(R.id.iv_close)!!.setOnClickListener { dialog.dismiss() }
                            dialog.findViewById<AppCompatButton>(R.id.btn_diy_submit)!!.setOnClickListener {
                                val toString_ = ed_hint.text.toString()
                                // Only an exactly empty string is refused, so text made only of
                                // spaces still goes to SaveUserNote.
                                if (toString_.isEmpty()){
                                    UIToast.showMessage("添加您的笔记吧")
                                }else{
                                    // The id passed in by the adapter for the clicked row is sent
                                    // as qid.
                                    SaveUserNote(id,toString_,dialog)
                                }
                            }
                            dialog.show()
                        }

                    })
                } catch (e: Exception) {
                    // Parse errors are only logged, and the list keeps what it showed before.
                    LogUtil.e("数据异常", e.toString())
                } finally {
                    // The finally block stops the refresh indicator even when parsing throws.
                    binding.rfNotedetail.finishRefresh()
                }
            }
        })
    }

    /**
     * Posts the edited note for qid while a loading dialog is shown. On success and on error
     * alike, it hides that dialog and dismisses the sheet.
     */
    fun SaveUserNote(qid:String,note:String,dialog:BottomSheetDialog){
        showLoadingDialog(false)
        val url: String = Urls.CCMTVAPP_ExamApi
        val json = JSONObject()
        json.put("act", "saveUserNote")
        json.put("qid", qid)
        json.put("uid", Utils.getUid())
        json.put("note", note)
        OkGoUtils.post(url,json.toString(),object :CommonStringCallback(){
            override fun onSuccess(result: String) {
                try {
                   // Shows the server's data.errorMessage as a toast and then reloads the list
                   // from id_2. If either key is missing, getJSONObject or getString throws, the
                   // reload is skipped and the error is logged.
                   UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                    getNoteDetailList(id_2)
                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString())
                }
                // This runs after the try/catch, so the dialogs close whether or not the reply
                // parsed.
                hideLoadingDialog()
                dialog.dismiss()
            }
            override fun onError(response: Response<String>) {
                // The error path also closes both dialogs, so the user is not left behind a
                // blocking loader.
                super.onError(response)
                hideLoadingDialog()
                dialog.dismiss()
            }
        })
    }
}
