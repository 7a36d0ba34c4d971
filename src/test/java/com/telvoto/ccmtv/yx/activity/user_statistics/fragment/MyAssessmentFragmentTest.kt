package com.telvoto.ccmtv.yx.activity.user_statistics.fragment

import androidx.fragment.app.FragmentFactory
import com.demo.common.base.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The assessment page, made again by the system after a rotation or process death, keeps its address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAssessmentFragmentTest {
    @Test
    fun theSystemMakesThePageAgainWithItsAddress() {
        val page = MyAssessmentFragment("https://example.com/assessment")
        // as the fragment manager restores a saved fragment: its class by name, then its saved arguments
        val again = FragmentFactory().instantiate(javaClass.classLoader!!, MyAssessmentFragment::class.java.name)
        again.arguments = page.arguments
        assertEquals("https://example.com/assessment", again.requireArguments().getString("url"))
    }
}
