/*
 * Shows search results for a keyword handed in through the launch bundle, split into two
 * ResultFragment pages inside a ViewPager whose tabs come from tabList. initArgs must store
 * keyWord before initWidget runs, because initWidget passes it both to the search field and to
 * each fragment's factory. After that, a tap on the search button or an Enter press in the field
 * reads the field's current text. It then asks every fragment to reload with that text, saves it
 * through DatabaseHelper and flags LLClientSearchActivity to refresh its history list.
 */
package com.demo.popular.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.finalteam.toolsfinal.adapter.FragmentAdapter

import com.demo.popular.R
import com.demo.popular.database.DatabaseHelper
import com.demo.popular.fragment_unit.ResultFragment
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils

class LLClientSearchResultActivity : BaseActivity() {
    /**
     * Tab titles are matched by position to fragmentlist: the first title labels the type 1
     * fragment and the second labels the type 2 fragment.
     */
    private val tabList: List<String> = mutableListOf("视频", "文章")
    /**
     * Holds only ResultFragment instances, which is what lets the click and key handlers cast each
     * entry without a check.
     */
    private var fragmentlist: ArrayList<Fragment> = ArrayList()
    var keyWord: String = ""
    override fun initArgs(bundle: Bundle?): Boolean {
        // The non-null assertion makes a missing bundle throw here, so this screen must be started
        // with extras.
        this.keyWord = bundle!!.getString("keyWord").toString()
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_llclient_search_result
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
        // The title bar is hidden and the bars are drawn by ImmersionBar, so this placeholder view
        // is sized to the status bar height to keep the layout below it.
        var statusView = findViewById<View>(R.id.view_title_bar)
        statusView.layoutParams.height = Utils.getStatusBarHeight(mContext)
        val etkeyWord = findViewById<EditText>(R.id.et_key_word)
        etkeyWord.setText(keyWord)
        val backBtn = findViewById<LinearLayout>(R.id.ic_back)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        fragmentlist.add(ResultFragment.newInstance(1,keyWord))
        fragmentlist.add(ResultFragment.newInstance(2,keyWord))
        val viewPager = findViewById<ViewPager>(R.id.collection_vp)
        // Both fragments receive the launch keyword here; later searches update them through
        // getData instead of replacing them.
        viewPager.adapter = FragmentAdapter(supportFragmentManager, fragmentlist, tabList)
        val tabLayout = findViewById<SlidingTabLayout>(R.id.stl_collection_tab);
        tabLayout.setupWithViewPager(findViewById(R.id.collection_vp))
        val commitSearchBtn = findViewById<TextView>(R.id.btn_commit_search)
        commitSearchBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The keyword is re-read from the field rather than taken from keyWord, which
                // keeps its launch value; an empty field only shows a toast.
                val keyword = findViewById<EditText>(R.id.et_key_word).text
                if (keyword.length > 0) {
                    // 获取搜索结果
                    fragmentlist.forEach {
                        val ft = it as ResultFragment
                        ft.getData(keyWord = findViewById<EditText>(R.id.et_key_word).text.toString(), isRefresh = true)
                    }

                    // 向数据库中插入关键词
                    DatabaseHelper.insert(mContext,findViewById<EditText>(R.id.et_key_word).text.toString())



                    // 通知页面刷新搜索记录列表
                    LLClientSearchActivity.setNeedRefresh(true)
                } else {
                    UIToast.showMessage("请输入关键字")
                }
            }
        })
        findViewById<EditText>(R.id.et_key_word).setOnKeyListener(object : View.OnKeyListener {
            // Only the key-down of Enter runs the search, so one press does not search twice. The
            // key-up of Enter is consumed only when the field is empty, and every other key falls
            // through with false so normal typing still works.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // 是enter键，并且是按下的动作
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val keyword: CharSequence = findViewById<EditText>(R.id.et_key_word).text
                    if (keyword.isEmpty()) {
                        UIToast.showMessage("请输入关键字")
                        return true
                    }
                    // 隐藏软件盘
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Closes the soft keyboard attached to the focused view's window before the
                    // results reload.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    // 获取搜索结果
                    fragmentlist.forEach {
                        val ft = it as ResultFragment
                        ft.getData(keyWord = findViewById<EditText>(R.id.et_key_word).text.toString(), isRefresh = true)
                    }

                    // 向数据库中插入关键词
                    DatabaseHelper.insert(mContext,findViewById<EditText>(R.id.et_key_word).text.toString())



                    // 通知页面刷新搜索记录列表
                    LLClientSearchActivity.setNeedRefresh(true)

                    // Returning false after a search leaves the event unconsumed, so the field
                    // still gets its own Enter handling.
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val keyword: CharSequence = findViewById<EditText>(R.id.et_key_word).text
                    if (keyword.isEmpty()) {
                        return true
                    }
                }
                return false
            }
        })
    }
}
