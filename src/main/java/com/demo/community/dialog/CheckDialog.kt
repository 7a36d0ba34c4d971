/*
 * Review dialog that passes or rejects the post dongtai_id for auid and sends the result through
 * PersonalScope.dynamicCheck. Call initData before OK is pressed; otherwise action is sent empty
 * and the label is sent as "". Choosing a radio button updates checked and shows or hides the
 * reason input. OK checks the input, sends the request and closes the dialog at once. A later
 * success is passed to PersonalHomeActivity's checkFragment only when the context is that
 * activity.
 */
package com.demo.community.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.demo.common.base.BaseDialog
import com.demo.community.R
import com.demo.community.activity.PersonalHomeActivity
import com.demo.community.databinding.DialogPersonalCheckBinding
import com.demo.community.scope.PersonalScope
import com.demo.community.scope.RequestCallBack
import com.lzy.okgo.model.Response

class CheckDialog(mContext: Context, val auid: String, var dongtai_id:String) : BaseDialog<DialogPersonalCheckBinding>(mContext) , RadioGroup.OnCheckedChangeListener, View.OnClickListener, RequestCallBack{

    /**
     * A value of 0 or less means no label, and it is then sent as an empty string.
     */
    private var labelState = 0
    private val PASS_CODE = 2
    private val NOPASS_CODE = 3

    /**
     * Starts at PASS_CODE to match the pass radio button that initView checks.
     */
    private var checked = PASS_CODE
    private var action = ""

    override fun initView() {
        // The listener is attached only after this line, so this default does not fire
        // onCheckedChanged. The reason views keep their layout visibility until the user changes
        // the choice.
        binding.checkPassRadio.isChecked = true

        binding.dialogCloseBtn.setOnClickListener(this)
        binding.checkResultView.setOnCheckedChangeListener(this)
        binding.checkOkBtn.setOnClickListener(this)
    }

    fun initData(action:String, labelState:Int) {
        this.action = action
        this.labelState = labelState
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        if (checkedId == binding.checkPassRadio.id) {
            checked = PASS_CODE
            binding.reasonStar.visibility = View.GONE
            // INVISIBLE keeps the label's space in the layout, while the other two views collapse
            // with GONE.
            binding.checkReasonText.visibility = View.INVISIBLE
            binding.checkReasonContent.visibility = View.GONE
        } else if (checkedId == binding.checkNoPassRadio.id) {
            checked = NOPASS_CODE
            binding.reasonStar.visibility = View.VISIBLE
            binding.checkReasonText.visibility = View.VISIBLE
            binding.checkReasonContent.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if(v == binding.dialogCloseBtn) {
            dismiss()
        } else if (v == binding.checkOkBtn) {

            val reason = binding.checkReasonContent.text.toString()

            // Only a rejection needs a reason; a pass may be sent with an empty reason. Returning
            // here keeps the dialog open and shows the error.
            if (checked == NOPASS_CODE && reason.isEmpty()) {
                binding.checkReasonContent.error = mContext.getString(R.string.please_input_opinion)
                return
            }

            // For example, labelState 3 is sent as "3", and 0 is sent as "".
            var checklabel = if (labelState > 0) {
                labelState.toString()
            } else {
                ""
            }

            PersonalScope.instance.dynamicCheck(auid, dongtai_id, action, checked, checklabel, reason,this)

            // Closes without waiting for the request; onSuccess can still run later through
            // mContext.
            dismiss()
        }
    }

    // 成功
    override fun onSuccess(bundle: Bundle) {
        // Any other host context ignores the success bundle.
        if (mContext is PersonalHomeActivity) {
            (mContext as PersonalHomeActivity).checkFragment.onSuccess(bundle)
        }
    }

    override fun onFailed(response: Response<String>?) {

    }
}
