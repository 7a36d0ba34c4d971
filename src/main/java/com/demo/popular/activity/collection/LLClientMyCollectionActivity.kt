/*
 * Hosts two CollectionFragment tabs, one for videos ("视频") and one for articles ("文章"), in a
 * ViewPager linked to a sliding tab bar. The "TAG" argument picks the title: favourites, likes or
 * watch history. The same value goes to both fragments as their list type.
 */
package com.demo.popular.activity.collection

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.finalteam.toolsfinal.adapter.FragmentAdapter

import com.demo.popular.R
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity

import org.json.JSONObject

class LLClientMyCollectionActivity : BaseActivity() {
    private val tablist = mutableListOf("视频", "文章")
    private var fragmentlist = ArrayList<Fragment>()

    private var tag: String? = null

    private var jsonObject = JSONObject()
    override fun getContentLayoutId(): Int {
        return R.layout.activity_llclient_my_collection
    }

    override fun initArgs(bundle: Bundle): Boolean {
        tag = bundle.getString("TAG")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true)
            .init()
        // A tag other than "1", "2" or "3" leaves the title as it is.
        when (tag) {
            "1" -> titleBar.setTitle("我的收藏")
            "2" -> titleBar.setTitle("我的喜欢")
            "3" -> titleBar.setTitle("观看历史")
        }


        // If no tag was passed, toString gives "null", which the fragment treats as the watch
        // history.
        fragmentlist.add(CollectionFragment.newInstance(tag.toString(), "1"))
        fragmentlist.add(CollectionFragment.newInstance(tag.toString(), "2"))

        // The tab titles in tablist follow the order of fragmentlist, so the first tab shows
        // videos and the second shows articles.
        findViewById<ViewPager>(R.id.collection_vp).adapter =
            FragmentAdapter(supportFragmentManager, fragmentlist, tablist)
        findViewById<SlidingTabLayout>(R.id.stl_collection_tab).setupWithViewPager(
            findViewById(
                R.id.collection_vp
            )
        )
    }

    override fun initData() {
        super.initData()
        when (tag) {
            "1" -> {

            }

            "2" -> {

            }

            "3" -> {

            }
        }
    }
}
