package com.demo.popular.activity.collection

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.demo.common.base.Application
import com.demo.popular.R
import com.demo.popular.activity.collection.bean.CollectionDataBean
import com.demo.popular.waitFor
import com.telvoto.baselibrary.utils.Utils
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** "mine" → favourites lists the user's videos and articles in their tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LLClientMyCollectionActivityTest {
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
    fun favouritesListVideosAndArticles() {
        val intent = Intent().putExtra("TAG", "2")
        val activity = Robolectric.buildActivity(LLClientMyCollectionActivity::class.java, intent).setup().get()
        fun titles() = activity.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().map { f ->
            (f.view?.findViewById<RecyclerView>(R.id.collection_rv)?.adapter as BaseQuickAdapter<*, *>?)
                ?.data?.map { (it as CollectionDataBean.Data).title }
        }
        waitFor { titles() == listOf(listOf("高血压患者如何测血压"), listOf("糖尿病的饮食原则")) }
    }
}
