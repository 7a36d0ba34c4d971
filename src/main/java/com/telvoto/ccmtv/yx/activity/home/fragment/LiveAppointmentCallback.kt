package com.telvoto.ccmtv.yx.activity.home.fragment

import com.telvoto.baselibrary.network.callback.CommonLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.home.bean.LiveInfo

/** The reply of booking a live room: the room shows as booked, so its button now enters it. */
class LiveAppointmentCallback(
    private val item: LiveInfo,
    private val mainFragment: HomeMainFragment,
    private val position: Int
) : CommonLoadingCallback() {
    override fun onSuccess(result: String?) {
        item.reserve_status = "1"
        mainFragment.liveAdapter.notifyItemChanged(position)
        UIToast.showMessage(R.string.live_booked)
    }
}
