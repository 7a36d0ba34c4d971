package com.example.examination_study.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.example.examination_study.R
import com.google.android.material.tabs.TabLayout
import com.example.examination_study.fragment.QuestionHomeFragment
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The question-bank home shows the chosen bank with a tab for each of its subjects, and its papers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoiceQuestionMainActivityTest {
    @Before
    fun setUp() = startAndLogIn()

    @Test
    fun homeShowsTheBankAndItsSubjects() {
        val activity = Robolectric.buildActivity(ChoiceQuestionMainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<QuestionHomeFragment>().single()
        val title = home.requireView().findViewById<TextView>(R.id.title_tv)
        val tabs = home.requireView().findViewById<TabLayout>(R.id.question_home_top_tab)
        waitFor { title.text.toString() == "临床执业医师" }
        assertEquals(2, tabs.tabCount)
        assertEquals("呼吸系统", tabs.getTabAt(1)!!.text.toString())
        val papers = home.requireView().findViewById<RecyclerView>(R.id.question_true_topic_rv)
        waitFor { papers.childCount > 0 } // laid out on screen, not only bound
        assertEquals("心血管系统真题", papers.getChildAt(0).findViewById<TextView>(R.id.question_depart_text).text.toString())
    }

    /** The latest-bank button, when the server lists no bank for the stored category (none stored here), opens nothing. */
    @Test
    fun addWithNoBankListedOpensNothing() {
        val activity = Robolectric.buildActivity(ChoiceQuestionMainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<QuestionHomeFragment>().single()
        waitFor { home.requireView().findViewById<TextView>(R.id.title_tv).text.toString() == "临床执业医师" }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        home.requireView().findViewById<View>(R.id.question_home_top_add).performClick()
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(app.nextStartedActivity)
    }
}
