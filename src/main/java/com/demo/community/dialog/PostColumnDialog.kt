/*
 * Bottom action menu for one post, offering edit, delete, report and cancel. initView reads mark,
 * so setData must supply eid and mark before initView runs. Edit only forwards the click to
 * onViewClick. Delete and report send eid through CommunityLogicv2 and show the server's
 * data.errorMessage as a toast. After a delete the click is also forwarded; after a report the
 * dialog closes.
 */
package com.demo.community.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.demo.common.base.BaseBottomDialog
import com.demo.common.widget.OnViewClick
import com.demo.community.databinding.DialogPostColumnBinding
import com.demo.community.model.CommunityLogicv2
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import org.json.JSONObject

class PostColumnDialog(val mContext: Context,val onViewClick:OnViewClick) :
    BaseBottomDialog<DialogPostColumnBinding>(mContext), View.OnClickListener {

    /**
     * Picks the menu layout: 1 hides report, 2 leaves only report and cancel, and 3 becomes a
     * delete-only confirmation with its own title. Any other value shows every option.
     */
    private var mark = 0
    private var eid = ""

    lateinit var communityLogic:CommunityLogicv2
    lateinit var appcompatActivity: AppCompatActivity

    override fun initView() {
        communityLogic= CommunityLogicv2()
        // Throws ClassCastException if the dialog was created with a context that is not an
        // AppCompatActivity.
        appcompatActivity=mContext as AppCompatActivity
        binding.columnEdit.setOnClickListener(this)
        binding.columnDelete.setOnClickListener(this)
        binding.columnReport.setOnClickListener(this)
        binding.columnCancel.setOnClickListener(this)

        // For example, mark 2 hides edit, delete and their divider lines, leaving Report and
        // Cancel.
        if (mark == 1) {
            binding.columnReport.visibility = View.GONE
            binding.columnDeleteLine.visibility = View.GONE
        } else if (mark == 2) {
            binding.columnEdit.visibility = View.GONE
            binding.columnDelete.visibility = View.GONE
            binding .columnEditLine.visibility = View.GONE
            binding.columnDeleteLine.visibility = View.GONE
        } else if (mark == 3) {
            binding.tvDialogTitle.text="是否删除该动态"
            binding.columnReport.visibility = View.GONE
            binding  .columnEdit.visibility = View.GONE
            binding. columnDelete.visibility = View.VISIBLE
            binding  .columnEditLine. visibility = View.GONE
            binding.columnDeleteLine.visibility = View.GONE
        }

    }


    override fun onClick(v: View?) {
        if (v == binding.columnEdit) {
            // The dialog stays open; the listener receives the edit view and an empty string and
            // decides what happens next.
            onViewClick.onViewClick(v!!,"")
        }else if(v==binding.columnDelete){
            // On success the message is shown and the delete view is forwarded to onViewClick. The
            // dialog is not dismissed in this branch.
            communityLogic.delDynamic(eid, object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // getJSONObject and getString throw JSONException if data or errorMessage is
                    // missing from the response.
                    val jsonObject = JSONObject(result)
                    val data = jsonObject.getJSONObject("data")
                    UIToast.showMessage(data.getString("errorMessage"))
                    onViewClick.onViewClick(v!!,"")
                }
            })
        }else if(v==binding.columnReport){
            communityLogic.reportEssay(eid,object :CommonStringLoadingCallback(){
                override fun onSuccess(result: String) {
                    val jsonObject = JSONObject(result)
                    val data = jsonObject.getJSONObject("data")
                    val errorMessage = data.getString("errorMessage")
                    UIToast.showMessage(errorMessage)
                    dismiss()
                }
            })
        }else if(v==binding.columnCancel){
            dismiss()
        }
    }

    /**
     * isMark is stored as mark and only takes effect on the next run of initView.
     */
    fun setData(eid: String, isMark: Int){
        this.eid=eid
        this.mark=isMark
    }
}
