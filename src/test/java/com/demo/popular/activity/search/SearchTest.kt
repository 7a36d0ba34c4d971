package com.demo.popular.activity.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.Application
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.popular.R
import com.demo.popular.activity.search.fragment.ResultFragment
import com.demo.popular.bean.SearchHot
import com.demo.popular.bean.VideoArticleBean
import com.demo.popular.findByText
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The public search shows hot words and guesses, and the result screen lists videos and articles apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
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

    @Test
    fun searchShowsHotWordsAndGuesses() {
        val intent = Intent().putExtra("type", "2")
        val activity = Robolectric.buildActivity(LLClientSearchActivity::class.java, intent).setup().get()
        val hot = activity.findViewById<RecyclerView>(R.id.rv_recommend_list)
        waitFor { activity.findViewById<View>(R.id.nsv_all).visibility == View.VISIBLE }
        assertEquals(listOf("高血压", "糖尿病饮食"), (hot.adapter as BaseQuickAdapter<*, *>).data.map { (it as SearchHot).keyword })
        val guess = activity.findViewById<RecyclerView>(R.id.rv_guess_favorite_list)
        waitFor { guess.adapter!!.itemCount == 2 }
    }

    /** The searched word shows in the history strip on screen, to which the history adapter is given with its measuring copy. */
    @Test
    fun aSearchedWordShowsInTheHistory() {
        val activity = Robolectric.buildActivity(LLClientSearchActivity::class.java, Intent().putExtra("type", "2")).setup().get()
        activity.findViewById<EditText>(R.id.et_key_word).setText("头痛")
        activity.findViewById<View>(R.id.title_text).performClick()
        val history = activity.findViewById<View>(R.id.flex_tags_video_kind)
        waitFor { findByText(history, "头痛")?.isShown == true }
    }

    @Test
    fun resultsListVideosAndArticlesInTheirTabs() {
        val intent = Intent().putExtra("keyWord", "高血压")
        val activity = Robolectric.buildActivity(LLClientSearchResultActivity::class.java, intent).setup().get()
        fun titles() = activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().map { f ->
            (f.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as BaseQuickAdapter<*, *>?)
                ?.data?.map { (it as VideoArticleBean).title }
        }
        waitFor { titles() == listOf(listOf("高血压患者如何测血压"), listOf("糖尿病的饮食原则")) }
    }

    /** A word searched again on the result screen is the keyword that the tabs' later refreshes and pages ask for. */
    @Test
    fun aNewSearchIsTheKeywordOfLaterPages() {
        val activity = Robolectric.buildActivity(LLClientSearchResultActivity::class.java, Intent().putExtra("keyWord", "高血压")).setup().get()
        fun results() = activity.supportFragmentManager.fragments.filterIsInstance<ResultFragment>()
        waitFor { results().size == 2 && results().all { it.view != null } }
        activity.findViewById<EditText>(R.id.et_key_word).setText("糖尿病")
        activity.findViewById<View>(R.id.title_text).performClick()
        assertEquals(listOf("糖尿病", "糖尿病"), results().map { it.keyWord })
    }
}
