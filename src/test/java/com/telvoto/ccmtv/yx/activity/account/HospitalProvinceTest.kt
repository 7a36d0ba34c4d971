package com.telvoto.ccmtv.yx.activity.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.waitUntil
import com.telvoto.ccmtv.yx.waitUntilStarted
import com.telvoto.ccmtv.yx.waitUntilToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The profile's hospital is picked by province, then city, then hospital; the choice goes back to the profile, which saves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HospitalProvinceTest {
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

    private fun tapFirstRow(list: RecyclerView) {
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun aHospitalIsPickedThroughProvinceAndCity() {
        val province = Robolectric.buildActivity(HospitalProvince::class.java).setup().visible().get()
        tapFirstRow(province.findViewById(R.id.hospital_list))
        val cityIntent = waitUntilStarted(HospitalCity::class.java)
        assertEquals("11", cityIntent.getStringExtra("provinceId"))

        val city = Robolectric.buildActivity(HospitalCity::class.java, cityIntent).setup().visible().get()
        tapFirstRow(city.findViewById(R.id.hospital_list))
        val hospitalIntent = waitUntilStarted(Hospital::class.java)
        assertEquals("1101", hospitalIntent.getStringExtra("cityId"))

        val hospital = Robolectric.buildActivity(Hospital::class.java, hospitalIntent).setup().visible().get()
        tapFirstRow(hospital.findViewById(R.id.hospital_list))
        assertTrue(hospital.isFinishing)
        val result = shadowOf(hospital).resultIntent
        assertEquals("5001", result.getStringExtra("hospitalId"))
        assertEquals("示例医院", result.getStringExtra("hospitalName"))
    }

    /** The profile form fills its pickers from the server and saves the doctor's choices with the ID card number. */
    @Test
    fun theProfileIsSavedWithItsServerLists() {
        Utils.saveHyleibie("医生")
        Utils.saveZhicheng("主治医师")
        Utils.saveHospitalId("5001")
        Utils.saveStrBigKeShi("内科")
        Utils.saveStrSmallKeShi("心血管内科")
        Utils.saveReal_name("张医生")
        val profile = Robolectric.buildActivity(MyProfile::class.java).setup().visible().get()
        waitUntil { profile.findViewById<TextView>(R.id.myprofile_viptype).text == "医生" && profile.findViewById<TextView>(R.id.myprofile_title).text == "主治医师" }
        profile.findViewById<EditText>(R.id.myprofile_idcard).setText("110101199001011234")
        profile.findViewById<View>(R.id.login_Button).performClick()
        waitUntilToast("资料已保存")
        assertTrue(profile.isFinishing)
    }
}
