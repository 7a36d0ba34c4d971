package com.telvoto.ccmtv.yx.activity.official_certification

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.cashier.allowTap
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.fragment.main.MyFragment2
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Official certification from the mine tab: the three states, one type's conditions, the person in charge's phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficialCertificationTest {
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
    fun departmentConditionsLeadToThePhoneCertification() {
        MainActivity2.curr_num = 4
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().visible().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is MyFragment2 && it.view != null } }
        val mine = main.supportFragmentManager.fragments.first { it is MyFragment2 } as MyFragment2
        mine.requireView().findViewById<View>(R.id.authentication_layout).performClick()
        val home = Robolectric.buildActivity(OfficialCertificationNewActivity::class.java,
            waitUntilStarted(OfficialCertificationNewActivity::class.java)).setup().get()
        waitUntil { home.findViewById<View>(R.id.ll_all).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.go_certification_cdr).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.go_certification_keshi).visibility)

        home.findViewById<View>(R.id.go_certification_keshi).performClick()
        val conditions = Robolectric.buildActivity(CertificationActivity::class.java,
            waitUntilStarted(CertificationActivity::class.java)).setup().get()
        waitUntil { conditions.findViewById<View>(R.id.ll_all).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, conditions.findViewById<View>(R.id.ll_keshi).visibility)
        assertEquals(View.VISIBLE, conditions.findViewById<View>(R.id.keshi_img1).visibility)
        assertEquals("身份证照片不清晰", conditions.findViewById<TextView>(R.id.tv_id_fail_2_2).text.toString())
        // item 2 is still to do: the request cannot be sent yet
        assertFalse(conditions.findViewById<View>(R.id.btn_keshi).isEnabled)

        conditions.findViewById<View>(R.id.keshi_btn1_card).performClick()
        val phone = Robolectric.buildActivity(PhoneCertificationActivity::class.java,
            waitUntilStarted(PhoneCertificationActivity::class.java)).setup().get()
        waitUntil { phone.findViewById<EditText>(R.id.quick_login_phone).text.toString() == "13800000001" }
        phone.findViewById<EditText>(R.id.pc_1).setText("1234")
        phone.findViewById<View>(R.id.binding).performClick()
        waitUntilToast("绑定成功")
        assertTrue(phone.isFinishing)
    }

    @Test
    fun aWrongCodeKeepsThePhoneScreen() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PhoneCertificationActivity::class.java)
            .putExtra("type", 2)
        val phone = Robolectric.buildActivity(PhoneCertificationActivity::class.java, intent).setup().get()
        phone.findViewById<EditText>(R.id.pc_1).setText("9999")
        phone.findViewById<View>(R.id.binding).performClick()
        waitUntilToast("验证码错误")
        assertFalse(phone.isFinishing)
    }

    @Test
    fun metConditionsLetTheRequestBeSent() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CertificationActivity::class.java)
            .putExtra("type", 1)
        val conditions = Robolectric.buildActivity(CertificationActivity::class.java, intent).setup().get()
        waitUntil { conditions.findViewById<TextView>(R.id.tv_video_num).text.toString() == "已完成：2" }
        assertTrue(conditions.findViewById<View>(R.id.btn_cdr).isEnabled)
        conditions.findViewById<View>(R.id.btn_cdr).performClick()
        waitUntil { conditions.popupView?.isShow == true }
    }

    @Test
    fun departmentInfoLoadsAndAnEmptyNameIsRefused() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CertificationKeshiInfoActivity::class.java)
        val info = Robolectric.buildActivity(CertificationKeshiInfoActivity::class.java, intent).setup().get()
        waitUntil { info.findViewById<EditText>(R.id.et_keshi_name).text.toString() == "心血管内科" }
        // the saved cover and the add tile
        assertEquals(2, info.photosAdapter.data.size)
        info.findViewById<EditText>(R.id.et_keshi_name).setText("")
        info.findViewById<View>(R.id.tv_all_clear).performClick()
        waitUntilToast("请输入科室名称")
    }

    @Test
    fun eightCoversAndTheAddTileAreSaved() {
        val info = Robolectric.buildActivity(CertificationKeshiInfoActivity::class.java).setup().get()
        waitUntil { info.findViewById<EditText>(R.id.et_keshi_name).text.toString() == "心血管内科" }
        val cover = info.photosAdapter.data[0].photoPath
        info.photosAdapter.data.addAll(1, List(7) { PhotoInfo().apply { photoPath = cover } })
        info.findViewById<CheckBox>(R.id.tv_check).isChecked = true
        allowTap()
        info.findViewById<View>(R.id.tv_all_clear).performClick()
        waitUntilToast("保存成功")
        assertTrue(info.isFinishing)
    }
}
