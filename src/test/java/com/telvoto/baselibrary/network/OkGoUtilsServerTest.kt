package com.telvoto.baselibrary.network

import android.os.Looper
import com.lzy.okgo.model.Response
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** OkGoUtils.post against the server stand-in: the reply of a known act is decoded, an unknown act ends in onError. */
@RunWith(RobolectricTestRunner::class)
class OkGoUtilsServerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    private fun post(act: String): Pair<String?, Throwable?> {
        var reply: String? = null
        var error: Throwable? = null
        var done = false
        val params = JSONObject().put("act", act).put("mobphone", "13800000001")
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback(false) {
            override fun onSuccess(response: String) {
                reply = response
                done = true
            }

            override fun onError(response: Response<String>) {
                error = response.exception
                done = true
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reply to error
    }

    @Test
    fun knownActIsDecodedAndUnknownActGetsTheErrorReply() {
        val (reply, _) = post("app_sendsms")
        assertEquals(1, JSONObject(reply!!).getJSONObject("data").getInt("status"))
        val (_, error) = post("no_such_act")
        assertEquals(404, JSONObject(error!!.message!!).getInt("code"))
    }
}
