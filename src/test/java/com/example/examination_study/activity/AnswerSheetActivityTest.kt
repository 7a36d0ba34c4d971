package com.example.examination_study.activity

import android.content.Intent
import com.demo.common.base.Application
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J102: a paper's answer sheet shows its statistics, its questions and the answering modes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnswerSheetActivityTest {
    @Before
    fun setUp() = startAndLogIn()

    @Test
    fun sheetShowsStatisticsQuestionsAndModes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AnswerSheetActivity::class.java).putExtra("pagerid", "301").putExtra("mode_type", "1")
        val activity = Robolectric.buildActivity(AnswerSheetActivity::class.java, intent).setup().get()
        val rv = activity.binding.rvAnswerSheet
        waitFor { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        assertEquals("当前共2题", activity.binding.tvAnswerCount.text.toString())
        assertEquals("50%", activity.binding.tvAnswerRate.text.toString())
        assertEquals(3, activity.binding.rgAnsModel.childCount)
    }
}
