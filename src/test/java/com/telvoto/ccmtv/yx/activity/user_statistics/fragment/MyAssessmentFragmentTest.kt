package com.telvoto.ccmtv.yx.activity.user_statistics.fragment

import androidx.fragment.app.FragmentActivity
import com.demo.common.base.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assessment page, made again by the system after a rotation or process death, loads its address again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAssessmentFragmentTest {
    @Test
    fun theSystemMakesThePageAgainWithItsAddress() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MyAssessmentFragment("https://example.com/assessment")).commitNow()
        host.recreate()
        val again = host.get().supportFragmentManager.fragments.single() as MyAssessmentFragment
        assertEquals("https://example.com/assessment", again.onKeyDownChild().url)
    }
}
