/*
 * Hosts two tabs, video and article, each a CollectionFragment built from the TAG argument plus a
 * tab code. The TAG value also picks the screen title; the fragments and their titles go into a
 * FragmentAdapter on the pager, and the tab strip is then bound to that pager.
 */
package com.demo.popular.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.finalteam.toolsfinal.adapter.FragmentAdapter

import com.demo.popular.R
import com.demo.popular.fragment_unit.CollectionFragment
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_llclient_my_collection.*

import org.json.JSONObject

class LLClientMyCollectionActivity : BaseActivity(){
    /**标题集合
     */
    private val tablist = mutableListOf("视频", "文章")
    /**存放Fragment的集合
     */
    private var fragmentlist = ArrayList<Fragment>()

    private var jsonObject = JSONObject()

    // 接口标签
    private var tag: String? = null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_llclient_my_collection
    }

    /**
     * tag stays null when TAG is absent; in that case no title is set, and tag.toString() passes
     * the text "null" to both fragments.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        tag = bundle.getString("TAG")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        if (tag != null) {
            when(tag){
                "1"-> titleBar.setTitle("我的收藏")
                "2"-> titleBar.setTitle("我的喜欢")
                "3"-> titleBar.setTitle("观看历史")
            }
        }
        // The second argument is the tab code, "1" for the video tab and "2" for the article tab,
        // in the same order as tablist.
        fragmentlist.add(CollectionFragment.newInstance(tag.toString(), "1"))
        fragmentlist.add(CollectionFragment.newInstance(tag.toString(), "2"))
        collection_vp.adapter = FragmentAdapter(supportFragmentManager,
            fragmentlist, tablist)
        // Runs after the adapter is set, so the tab strip binds to pages that already exist.
        stl_collection_tab.setupWithViewPager(collection_vp)

    }

    override fun initData() {
        super.initData()
        if (tag != null) {
            when(tag){
                "1" ->{
                }
                "2" ->{
                }
                "3" ->{
                }
            }
        }

    }
}
