/*
 * Handles taps on the update-address button by opening the confirmation popup, but only after the
 * activity's checkParams passes. It passes itself to the popup so the popup can reach the
 * activity, and the popup closes on back press or an outside touch.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.view.View

import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

internal class UpdateAddressClickListener(val activity: ExchangeGoodsDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.checkParams()) {
            val customPopupView: BasePopupView = UpdateAddressPopView(this, activity.popupContext, R.layout.dialog_integra_record_confirm)
            val mPopupView = XPopup.Builder(activity.popupContext).dismissOnBackPressed(true).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(customPopupView)
            mPopupView.show()
        }
    }
}
