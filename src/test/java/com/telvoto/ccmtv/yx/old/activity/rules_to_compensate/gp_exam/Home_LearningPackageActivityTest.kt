package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.yun.NewYunFragment
import com.telvoto.ccmtv.yx.activity.yun.YunJavaScriptinterface
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The cloud tab's page asks for all course packages (JS LearningPackage("")): the list with prices; a package opens its details, its introduction, and is collected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Home_LearningPackageActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun logIn() {
        Utils.saveUid("10001")
    }

    @Test
    fun thePackagesListWithPricesAndOpen() {
        Utils.saveYunUrl(Urls.baseUrl + "files/page.html")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewYunFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(tab.requireView().findViewById<WebView>(R.id.progresswebview))
        (web.getJavascriptInterface("android") as YunJavaScriptinterface).LearningPackage("")

        val start = waitUntilStarted(Home_LearningPackageActivity::class.java)
        val home = Robolectric.buildActivity(Home_LearningPackageActivity::class.java, start).setup().visible().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        // row 0 is the banner header
        waitUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        assertEquals("￥99", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("免费", list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_price).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = waitUntilStarted(LearningPackageActivity::class.java)
        assertEquals("301", open.getStringExtra("pack_id"))
        val pack = Robolectric.buildActivity(LearningPackageActivity::class.java, open).setup().get()
        waitUntil { pack.findViewById<TextView>(R.id.tv_video_title).text.toString() == "全科医生临床思维" }
        assertEquals("99", pack.findViewById<TextView>(R.id.tv_new_price).text.toString())
        assertEquals("3章9节", pack.findViewById<TextView>(R.id.tv_zhang_jie).text.toString())
        waitUntil { pack.findViewById<TextView?>(R.id.tv_content)?.text.toString().contains("临床思维方法") }
        pack.findViewById<android.view.View>(R.id.ll_cang).performClick()
        waitUntil { pack.findViewById<TextView>(R.id.tv_collection).text.toString() == "已收藏" }
    }
}
