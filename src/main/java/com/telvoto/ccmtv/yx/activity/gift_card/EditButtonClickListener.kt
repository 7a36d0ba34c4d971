/*
 * Switches the popup's message box between viewing and editing. The button's own label holds the
 * state: "完成" means an edit is in progress.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.activity.gift_card.My_Gift_Card_Fragment.BottomPopup

class EditButtonClickListener internal constructor(private val popup: BottomPopup) : View.OnClickListener {

    override fun onClick(v: View) {
        // Finishing an edit: empty text is refused with a toast, and the popup stays in edit mode.
        if ("完成" == popup.btn_edit!!.text.toString()) {
            if (popup.et_content!!.text.length == 0) {
                UIToast.showMessage("留言不能为空")
                return
            }
            popup.btn_edit!!.text = "编辑"
            popup.et_content!!.isEnabled = false
            // Slides the card from -400 back to 0 over 400 ms, undoing the upward shift made when
            // editing started.
            val animator = ObjectAnimator.ofFloat(popup.cardView, "translationY", (-400).toFloat(), 0f)
            animator.duration = 400
            animator.start()

            popup.et_content!!.hint = ""
            // The fragment's share words are updated before the save call, so later shares use the
            // edited text.
            popup.fragment.mShareWords = popup.et_content!!.text.toString()
            popup.fragment.giftLiuYan(popup.et_content!!.text.toString(), popup.fragment.sendId)
            val manager = popup.fragment.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            manager.hideSoftInputFromWindow(popup.et_content!!.windowToken, 0)
        } else {
            popup.btn_edit!!.text = "完成"
            popup.et_content!!.isEnabled = true
            // Focus is requested first because showSoftInput acts on the focused view.
            popup.et_content!!.requestFocus()
            val manager = popup.fragment.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(popup.et_content, 0)
            popup.et_content!!.hint = "在此输入你想说的话（最多30个字）"
            // Moves the card up 400 px over 400 ms; the finishing branch reverses exactly this
            // offset.
            val animator = ObjectAnimator.ofFloat(popup.cardView, "translationY", 0f, (-400).toFloat())
            animator.duration = 400
            animator.start()
        }
    }
}
