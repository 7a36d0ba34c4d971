package com.telvoto.baselibrary.network

import android.os.Looper
import com.lzy.okgo.model.Response
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telvoto.baselibrary.utils.RxActivityUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A request whose uid is empty is not sent: the stored user is cleared and the login screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class EmptyUidTest {
    @Test
    fun requestWithEmptyUidOpensLoginInsteadOfSending() {
        RxActivityUtils.finishAllActivity() // no screen of an earlier test stays current
        Utils.saveAccount("doctor01")
        var answered = false
        val params = JSONObject().put("act", "getminedata").put("uid", "")
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback(false) {
            override fun onSuccess(response: String) {
                answered = true
            }

            override fun onError(response: Response<String>) {
                answered = true
            }
        })

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BaseApplication.LOGIN_ACTIVITY, started.component!!.className)
        assertEquals("", Utils.getAccount())
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(answered)
    }
}
