package com.example.examination_study.activity

import com.demo.common.base.Application
import com.example.examination_study.model.ChoiceQuestionOneResponse
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The question banks are listed; picking one and going on opens its subject choice with the bank's tree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoiceQuestionBankActivityTest {
    @Before
    fun setUp() = startAndLogIn()

    @Test
    fun pickingABankOpensItsSubjects() {
        val activity = Robolectric.buildActivity(ChoiceQuestionBankActivity::class.java).setup().get()
        val rv = activity.binding.examinationRv
        waitFor { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        assertFalse(activity.binding.examinationNext.isEnabled)
        rv.getChildAt(0).performClick()
        waitFor { activity.binding.examinationNext.isEnabled }

        activity.binding.examinationNext.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChoiceQuestionActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("id"))
        val bank = next.getParcelableExtra<ChoiceQuestionOneResponse>("questionData")!!
        assertEquals(listOf("心血管系统", "呼吸系统"), bank.value!!.map { it.name })
    }
}
