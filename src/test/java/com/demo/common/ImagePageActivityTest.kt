package com.demo.common

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image viewer opens at the page it is given. */
@RunWith(RobolectricTestRunner::class)
class ImagePageActivityTest {
    @Test
    fun opensAtTheGivenPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePageActivity::class.java)
            .putExtra("currentPage", 2).putExtra("stringList", arrayListOf("/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png"))
        val activity = Robolectric.buildActivity(ImagePageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.image_page_vp).currentItem)
        assertEquals("3/3", activity.findViewById<TextView>(R.id.image_page_text).text.toString())
    }
}
