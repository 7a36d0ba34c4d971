package com.example.examination_study.activity

import android.content.Intent
import android.view.View
import com.demo.common.base.Application
import com.example.examination_study.pullUp
import com.example.examination_study.startAndLogIn
import com.example.examination_study.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wrong-question book, the notes, the comments, the collections, the records and the orders show the server's lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionBooksTest {
    @Before
    fun setUp() = startAndLogIn()

    private inline fun <reified T : android.app.Activity> open(vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun wrongQuestionBookShowsSubjectsAndItsAutoRemoveSetting() {
        val activity = open<ErrorBookActivity>("sid" to "1")
        waitFor { activity.expandables.size == 2 }
        assertEquals("心血管系统", activity.expandables[0].name)
        assertEquals(2, activity.expandables[0].value!!.size)
        assertEquals(1, activity.status_id)
        assertTrue(activity.binding.reeorSwitch.isChecked)
        assertEquals(View.GONE, activity.binding.layoutNodata.visibility)
    }

    @Test
    fun notesListOpensTheNotesOfAChildSubject() {
        val activity = open<NoteBookListActivity>("sid" to "1")
        waitFor { activity.expandables.size == 2 }
        assertEquals("高血压", activity.expandables[0].value!![0].name)
        activity.binding.expandErrorId.expandGroup(0)
        val list = activity.binding.expandErrorId
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.performItemClick(list.getChildAt(1), 1, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyNoteBookDetailActivity::class.java.name, next.component!!.className)
        assertEquals("111", next.getStringExtra("id"))
    }

    @Test
    fun commentsOfAQuestionAreListed() {
        val activity = open<MyCommentActivity>("qid" to "501", "is_mine" to "0")
        waitFor { activity.collectCommentAdapter.data.size == 2 }
        assertEquals("140是诊断界值，要记牢。", activity.dataList[0].content)
        assertEquals(2, activity.collectCommentAdapter.data.size)
    }

    @Test
    fun aCommentOfTheNextPageIsLikedAndComingBackShowsTheFirstPageOnce() {
        val controller = Robolectric.buildActivity(MyCommentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyCommentActivity::class.java).putExtra("qid", "501").putExtra("is_mine", "0")).setup()
        val activity = controller.get()
        val rv = activity.binding.collectComrv
        waitFor { rv.childCount == 2 }
        pullUp(activity.binding.mrefreshlayout) // the stand-in answers page 2 with the same two comments
        waitFor { activity.collectCommentAdapter.data.size == 4 }
        rv.scrollToPosition(2)
        waitFor { rv.findViewHolderForAdapterPosition(2) != null }
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(com.example.examination_study.R.id.tv_zan).performClick()
        assertEquals("4", activity.collectCommentAdapter.data[2].assistNums)
        assertEquals(1, activity.collectCommentAdapter.data[2].isAssist)
        // back from a comment's replies the list starts again at page 1
        controller.pause().stop().restart().start().resume()
        waitFor { activity.collectCommentAdapter.data.size == 2 }
    }

    @Test
    fun noteDetailShowsTheNotesOfTheSubject() {
        val activity = open<MyNoteBookDetailActivity>("id" to "111")
        waitFor { activity.binding.rvMynoteDetail.childCount == 1 }
        assertTrue(hasText(activity.binding.rvMynoteDetail, "诊断界值：收缩压≥140 mmHg。"))
    }

    @Test
    fun commentDetailShowsTheCommentAndItsReplies() {
        val activity = open<MyCommentDetailActivity>("id" to "801")
        waitFor { activity.binding.tvContent.text.toString() == "140是诊断界值，要记牢。" }
        assertEquals("以下为该评论的全部回复，共1条", activity.binding.tvComnums.text.toString())
    }

    @Test
    fun collectedQuestionsAreListedAndTheCommentsTabShowsTheComments() {
        val activity = open<MyCollectActivity>()
        waitFor { activity.one.expandables.size == 1 }
        assertEquals("高血压", activity.one.expandables[0].value!![0].name)
        activity.binding.myCollecPl.performClick()
        waitFor { activity.binding.collectHome.currentItem == 1 }
        waitFor { activity.tow.view?.let { hasText(it, "140是诊断界值，要记牢。") } == true }
    }

    private fun hasText(v: View, text: String): Boolean = (v is android.widget.TextView && v.text.toString() == text) ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    @Test
    fun recordsAndOrdersAreListed() {
        val history = open<StudyHistoryActivity>()
        waitFor { history.expandables.size == 1 }
        assertEquals("高血压", history.expandables[0].value!![0].name)
        val orders = open<MyOrderActivity>()
        waitFor { orders.myOrderAdapter.data.size == 1 }
        assertEquals("心血管系统真题", orders.myOrderAdapter.data[0].name)
        assertEquals(View.GONE, orders.binding.layoutNodata.visibility)
    }

    @Test
    fun anOrderPageThatFailsToParseEndsTheLoadMoreAndIsAskedForAgain() {
        val orders = open<MyOrderActivity>()
        waitFor { orders.myOrderAdapter.data.size == 1 }
        pullUp(orders.binding.rfMyorder) // the stand-in answers page 2 with a null list
        assertEquals(2, orders.page)
        waitFor { !orders.binding.rfMyorder.isLoading && orders.page == 1 }
        assertEquals(1, orders.myOrderAdapter.data.size)
    }
}
