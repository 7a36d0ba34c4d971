package com.demo.popular.activity.medicine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.startedFor
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The medicine assistant lists the classes, searches medicines and shows a medicine's leaflet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicineTest {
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
    fun homeHoldsWestAndEastClassesAndHotWords() {
        val activity = Robolectric.buildActivity(MedicineMainActivity::class.java).setup().get()
        waitFor { activity.fragmentList.size == 2 }
        val model = activity.medicalClassificationModel!!
        assertEquals(listOf("抗感染药", "心血管系统用药"), model.classes!!.west!!.classes!!.map { it.name })
        assertEquals("解表剂", model.classes!!.east!!.classes!![0].name)
        assertEquals("阿莫西林", model.hot!![0].query)
    }

    @Test
    fun searchListsTheMedicinesAndTheirCount() {
        val intent = Intent().putExtra("keyWord", "阿莫西林")
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        waitFor { activity.resultAdapter.data.size == 2 }
        assertEquals("阿莫西林胶囊", activity.resultAdapter.data[0].name)
        assertEquals("检索到符合“阿莫西林”的结果 共有 2 条",
            activity.findViewById<TextView>(R.id.tv_search_result_title).text.toString())
    }

    @Test
    fun detailShowsNameDatesAndSections() {
        val intent = Intent().putExtra("medicineId", "101")
        val activity = Robolectric.buildActivity(MedicineInfoActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.medicine_name).text.toString() == "阿莫西林胶囊" }
        assertEquals("核准日期：2020-01-01     修订日期：2023-06-01",
            activity.findViewById<TextView>(R.id.medicine_time).text.toString())
        assertEquals(3, activity.medicineInfoModel.info.size)
    }

    /** The type picked in the search screen's popup goes with typed searches, also after a hot word was searched. */
    @Test
    fun thePickedSearchTypeGoesWithTypedSearches() {
        val home = Robolectric.buildActivity(MedicineMainActivity::class.java).setup().get()
        waitFor { home.medicalClassificationModel != null }
        home.findViewById<View>(R.id.ll_btn_search).performClick()
        val activity = Robolectric.buildActivity(MedicineSearchActivity::class.java, startedFor(MedicineSearchActivity::class.java)).setup().get()
        fun sentType() = startedFor(SearchResultActivity::class.java).getIntExtra("searchType", 0)
        activity.findViewById<View>(R.id.btn_select_search_type).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_indication) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_indication).performClick()
        activity.findViewById<EditText>(R.id.et_key_word).setText("发热")
        activity.findViewById<View>(R.id.title_text).performClick()
        assertEquals(2, sentType())
        val hot = activity.findViewById<RecyclerView>(R.id.rv_recommend_list)
        waitFor { hot.childCount == 2 }
        hot.getChildAt(0).performClick()
        assertEquals(1, sentType())
        activity.findViewById<View>(R.id.title_text).performClick()
        assertEquals(2, sentType())
    }
}
