package com.telvoto.ccmtv.yx.yunfunction

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The cloud tool catalogue (with its search) and "my common functions" load from the server; in edit mode a tool already chosen is refused, and the order is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FunctionEditorTest {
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

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(what())
    }

    @Test
    fun theCatalogueLoadsAndAChosenToolIsNotAddedTwice() {
        // as YunUtils.setFunctionClick's "more" tool starts it
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), Personal_Center_Function_Editor2::class.java)
            .putExtra("title", "更多").putExtra("name", "更多").putExtra("fid", "0").putExtra("Str_truename", Utils.getReal_name())
        val editor = Robolectric.buildActivity(Personal_Center_Function_Editor2::class.java, intent).setup().get()
        waitFor { editor.commonly_used_adapter.data.size == 2 && editor.my_recycler_adapter.data.size == 4 }
        assertEquals("学习任务", editor.commonly_used_adapter.data[0].name)
        assertTrue(editor.my_recycler_adapter.data[0].isHeader)

        editor.findViewById<View>(R.id.editor_text).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val list = editor.findViewById<RecyclerView>(R.id.my_recycler)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "该功能已在常用功能中" }
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(3, editor.commonly_used_adapter.data.size)

        editor.findViewById<View>(R.id.save_text).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
    }
    @Test
    fun theToolCatalogueShowsItsGroupsAndASearchNarrowsThem() {
        val screen = Robolectric.buildActivity(YunFunctionActivityNew::class.java, android.content.Intent().putExtra("system_id", "1")).setup().get()
        waitFor { screen.adapterList.size == 2 }
        assertEquals("学分记录", screen.adapterList[0].commonTools[1].name)
        screen.findViewById<android.widget.EditText>(R.id.et_search).setText("任务")
        screen.findViewById<View>(R.id.btn_search).performClick()
        waitFor { screen.adapterSearchList.size == 1 && screen.findViewById<View>(R.id.rv_list).visibility == View.GONE }
        assertEquals(listOf("学习任务"), screen.adapterSearchList[0].commonTools.map { it.name })
    }

    /** Edits not yet saved stay when the screen is paused and resumed. */
    @Test
    fun unsavedEditsOutlastAPauseAndResume() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), Personal_Center_Function_Editor2::class.java)
            .putExtra("title", "更多").putExtra("name", "更多").putExtra("fid", "0").putExtra("Str_truename", Utils.getReal_name())
        val controller = Robolectric.buildActivity(Personal_Center_Function_Editor2::class.java, intent).setup()
        val editor = controller.get()
        waitFor { editor.commonly_used_adapter.data.size == 2 && editor.my_recycler_adapter.data.size == 4 }
        editor.findViewById<View>(R.id.editor_text).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        editor.findViewById<RecyclerView>(R.id.my_recycler).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        controller.pause().resume()
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(3, editor.commonly_used_adapter.data.size)
    }
}
