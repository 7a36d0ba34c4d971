package com.example.examination_study.activity

import com.demo.common.base.Application
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J103 and J109: the custom practice set offers the subjects to pick from; the mock-exam home lists the papers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeSetsTest {
    @Before
    fun setUp() = startAndLogIn()

    @Test
    fun customSetOffersSubjectsWithTheirChapters() {
        val activity = Robolectric.buildActivity(DIYSetQuestionActivity::class.java).setup().get()
        waitFor { activity.diySetQuestionAdapter.data.size == 2 }
        assertEquals("心血管系统", activity.alldata[0].name)
        assertEquals(listOf("高血压", "心力衰竭"), activity.alldata[0].data.map { it.name })
    }

    @Test
    fun mockExamHomeListsThePapers() {
        val activity = Robolectric.buildActivity(ExamsHomeActivity::class.java).setup().get()
        waitFor { activity.adapter.data.size == 2 }
        assertEquals("心血管内科模拟考试", activity.adapter.data[0].paper_name)
        assertEquals("1", activity.adapter.data[1].is_exercise)
    }
}
