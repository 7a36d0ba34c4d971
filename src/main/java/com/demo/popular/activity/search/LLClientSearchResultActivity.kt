/*
 * Shows search results for a keyword passed in the launch bundle, in two ResultFragment tabs
 * (types 1 and 2) held by a ViewPager and linked to a sliding tab strip. The keyword field can be
 * edited, and tapping the title text or pressing Enter reruns the search in both fragments with
 * the field's text, saves that text through SearchDatabaseHelper and sets
 * LLClientSearchActivity.needRefresh. The fragments are built from keyWord, so initArgs has to set
 * it before initWidget runs.
 */
package com.demo.popular.activity.search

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
import com.demo.popular.activity.search.fragment.ResultFragment
import com.demo.popular.database.SearchDatabaseHelper
import com.gyf.immersionbar.ImmersionBar
import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils

class LLClientSearchResultActivity : BaseActivity() {
    /**
     * Used only to seed the field and the fragments; later searches read the EditText and never
     * update this.
     */
    var keyWord : String="";
    /**
     * Titles line up by position with fragmentlist: the first titles the type 1 fragment, the
     * second the type 2 one.
     */
    private val tabList: MutableList<String> =
        mutableListOf("视频", "文章");

    override fun initArgs(bundle: Bundle?): Boolean {
        // The bundle must be non-null, or the !! throws.
        keyWord = bundle!!.getString("keyWord").toString();
        return super.initArgs(bundle)
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_llclient_search_result
    }

    private var fragmentlist: ArrayList<Fragment> = ArrayList();
    override fun initWidget() {
        super.initWidget()
        hideTitleBar();
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Gives the placeholder view the status bar's height so the layout starts below the
        // immersive bar.
        findViewById<View>(R.id.view_title_bar).layoutParams.height= Utils.getStatusBarHeight(mContext);
        findViewById<EditText>(R.id.et_key_word).setText(keyWord);
        findViewById<LinearLayout>(R.id.ic_back).setOnClickListener {
            finish();
        };
        fragmentlist.add(ResultFragment.newInstance(1,keyWord));
        fragmentlist.add(ResultFragment.newInstance(2,keyWord));
        // The adapter pairs the fragment and title at each index, and the tab strip below reads
        // its titles from it.
        findViewById<ViewPager>(R.id.collection_vp).setAdapter(FragmentAdapter(supportFragmentManager,
            fragmentlist,
            tabList as List<String?>?
        ))
        findViewById<SlidingTabLayout>(R.id.stl_collection_tab).setupWithViewPager(findViewById<ViewPager>(R.id.collection_vp))
        findViewById<TextView>(R.id.title_text).setOnClickListener {
            // An empty field only shows the prompt and starts no search.
            if(findViewById<EditText>(R.id.et_key_word).getText().length>0) {
                // Every fragment refreshes with the same text, so both tabs show one keyword; the
                // cast needs every entry to be a ResultFragment.
                for (fragment in fragmentlist) {
                    (fragment as ResultFragment).getData(researchWord = findViewById<EditText>(R.id.et_key_word).text.toString(), isResearch = true);
                }
                SearchDatabaseHelper.insert(mContext, findViewById<EditText>(R.id.et_key_word).text.toString());
                LLClientSearchActivity.needRefresh = true;
            }else{
                UIToast.showMessage("请输入关键字");
            }
        };
        // Enter on key down runs the same search as tapping the title.
        findViewById<EditText>(R.id.et_key_word) .setOnKeyListener {v, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //拦截处理of 键盘事件
                if(findViewById<EditText>(R.id.et_key_word).getText().length==0) {
                    UIToast.showMessage("请输入关键字");
                    // Returning true consumes Enter so an empty field triggers nothing.
                    return@setOnKeyListener true
                }
                val  manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Assumes a focused view, normally the field receiving the key.
                manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                for (fragment in fragmentlist) {
                    (fragment as ResultFragment).getData(researchWord = findViewById<EditText>(R.id.et_key_word).text.toString(), isResearch = true);
                }
                SearchDatabaseHelper.insert(mContext,findViewById<EditText>(R.id.et_key_word).text.toString());
                LLClientSearchActivity.needRefresh = true;
            }else if(keyCode == KeyEvent.KEYCODE_ENTER ){
                if(findViewById<EditText>(R.id.et_key_word).getText().length==0) {
                    return@setOnKeyListener true
                }
            }
            // Other keys return false so the EditText still handles ordinary typing.
            false
        }
    }
}
