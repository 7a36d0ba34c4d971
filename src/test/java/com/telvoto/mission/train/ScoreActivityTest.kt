package com.telvoto.mission.train

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.mission.R
import com.telvoto.mission.logIn
import com.telvoto.mission.view.WaveView
import com.telvoto.mission.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.util.Locale

/** The score report of a finished training. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoreActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Before
    fun setUp() = logIn()

    @Test
    fun scoreReportShowsTimeTotalAndPartScores() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScoreActivity::class.java)
            .putExtra("study_id", "78").putExtra("system", "循环系统")
        val activity = Robolectric.buildActivity(ScoreActivity::class.java, intent).setup().get()
        val parts = activity.findViewById<RecyclerView>(R.id.score_recycleView)
        waitFor { parts.adapter!!.itemCount == 5 }
        assertEquals("45秒", activity.findViewById<TextView>(R.id.score_time_text).text.toString())
        assertEquals(82, activity.findViewById<WaveView>(R.id.score_train_wave).progress)
    }

    @Test
    fun scoreReportOpensWhereTheDecimalSeparatorIsAComma() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            scoreReportShowsTimeTotalAndPartScores()
        } finally {
            Locale.setDefault(locale)
        }
    }
}
