/*
 * Builds a screen with a back button, a search field and a two-tab pager holding a subject list
 * and a purchased list. The views used in initWidget come from the layout inflated in
 * initBindingLayout. The search and cancel actions pass their query to the subject fragment, with
 * true only for an empty query. The type argument chooses which tab opens first.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.widget.viewpager.TitleViewPager
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityHelptestAboutKeshiBinding
import kotlinx.android.synthetic.main.activity_helptest_about_keshi.*

class HelpTestAboutKeshiActivity : BindingBaseActivity() {
    private lateinit var context: Context
    private var type=0
    override fun initArgs(bundle: Bundle): Boolean {

        // If the bundle has no "type", getInt returns 0, which later opens the first tab.
        type=bundle.getInt("type")
        return super.initArgs(bundle)
    }

    private lateinit var binding: ActivityHelptestAboutKeshiBinding
    override fun initBefore() {
        super.initBefore()
        hideTitleBar()
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
    }

    override fun initBindingLayout() {
        super.initBindingLayout()
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_helptest_about_keshi)
    }

    override fun initWidget() {
        super.initWidget()
        btn_back.setOnClickListener { finish() }
        // This single instance is both the first tab and the target of every search, so results
        // show in the visible subject list.
        var setSubjectFragment=SetSubjectFragment()
        et_search.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
               if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                   var s=v!!.text.toString()
                   // An empty query resets the subject list
                   if (s==""){
                       setSubjectFragment.search(s,true)
                   }else{
                       setSubjectFragment.search(s,false)
                   }
                }
                // Returning false leaves the action unconsumed, so the default handling still
                // runs.
                return false
            }
        });
       search_cancel.setOnClickListener {
           et_search.setText("")
           // Cancel clears the field and sends the same reset as an empty search.
           setSubjectFragment.search("",true)
       }
        // The insertion order fixes the indices: 0 is subjects and 1 is purchased, which the type
        // check below relies on.
        pager.put("选择科目",setSubjectFragment)
        pager.put("已购买",AlBuyFragment())
        pager.load()


       // For example, type 0 opens subjects, while 1 or any other value opens purchased.
       if (type==0){
           pager.viewPager.setCurrentItem(0)
       }else{
           pager.viewPager.setCurrentItem(1)
       }


    }
}
