package com.example.medical_scale.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.example.medical_scale.R
import com.example.medical_scale.model.MSMyCollectResponse
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** My collected scales, one tab per department, each listing what the user collected there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsMyCollectActivityTest {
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
    fun eachDepartmentTabListsTheCollectedScales() {
        val activity = Robolectric.buildActivity(MsMyCollectActivity::class.java).setup().get()
        waitFor { activity.binding.guideMyTab.tabCount == 3 }
        assertEquals("我的收藏", activity.binding.titleTv.text.toString())
        fun rows() = activity.supportFragmentManager.fragments.filterIsInstance<MsMyCollectFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.guide_my_rv)?.adapter
            ?.let { (it as BaseQuickAdapter<*, *>).data }.orEmpty()
        waitFor { rows().isNotEmpty() }
        val rows = rows().map { it as MSMyCollectResponse.Data.Data_2.MSMyCollectData }
        assertEquals(1, rows.size)
        assertEquals("CHA2DS2-VASc评分", rows[0].title)
    }
}
