/*
 * Drives a medicine search screen made of a keyword box, a collapsible history of past searches
 * kept through MedicalSearchDatabaseHelper, and a list of recommended hot queries taken from the
 * launching bundle. Every search path (tapping title_text, pressing Enter, tapping a recommended
 * item) sets searchType and calls goSearchResult to open SearchResultActivity. It then waits
 * delayTime, saves the word, reloads historyTags and calls checkSizeChange to re-measure the
 * history area. Three FlexTags share the history state: flex_tags_video_kind shows it clipped to
 * three rows, flex_tags_video_kind_copy renders the same adapter unclipped so its full height can
 * be read, and flex_tags_video_kind_one_line holds one tag whose height counts as one row.
 */
package com.demo.popular.activity.medicine

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.demo.popular.R
import com.demo.popular.activity.medicine.bean.Hot
import com.demo.popular.activity.medicine.bean.MedicalClassficationModel
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.database.MedicalSearchDatabaseHelper
import com.demo.popular.view.BaseShadowPopupView
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lxj.xpopup.XPopup

class MedicineSearchActivity : BaseActivity() {
    /**
     * Whether the history list is expanded; btn_open_close flips it, and activeInitHeight reads it
     * to choose between animating to the full height and clipping again.
     */
    private var isOpen = false
    /**
     * Full, unclipped height of the history tags; initHeight sets it from the visible list and
     * activeInitHeight from the copy list, and it is the target when expanding.
     */
    private var originHeight = 0
    private var historyTagsAdapter: FlexTags.Adapter? = null
    private val historyTags = ArrayList<LLClientDataBean>()
    private val historyOneLineTags = ArrayList<LLClientDataBean>()
    private var historyTagsOneLineAdapter: FlexTags.Adapter? = null
    /**
     * First hot query from the bundle; when non-empty it becomes the input hint, and Enter on an
     * empty box searches that hint.
     */
    private var fromKeyWord = ""

    var medicalClassificationModel: MedicalClassficationModel? = null
    /**
     * Milliseconds to wait after launching the result screen before writing the word to history.
     */
    private var delayTime = 300.toLong()

    /**
     * goSearchResult sends this unless given another type; only the popup sets it, to 1 or 2.
     * Recommended items pass item.search_type and history searches pass 1 instead.
     */
    private var searchType = 1 // 1药品名称、2适应症
    /**
     * Built once on first use in showSearchType, then reused for every later display.
     */
    var searchTypePop: BaseShadowPopupView? = null

    override fun initArgs(bundle: Bundle): Boolean {
        // The nullable cast yields null when the key is absent, which skips the fromKeyWord
        // assignment below.
        medicalClassificationModel = bundle.getSerializable("medicalClassificationModel") as MedicalClassficationModel?
        if (medicalClassificationModel != null && medicalClassificationModel?.hot != null && medicalClassificationModel!!.hot!!.isNotEmpty()) {
            // Only the first hot entry counts, e.g. hot = [A, B] gives fromKeyWord = "A".
            fromKeyWord = medicalClassificationModel!!.hot!![0].query.toString()
        }
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_medical_search;
    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .autoDarkModeEnable(true)
            .transparentNavigationBar()
            .init();
        // The title bar is hidden and the status bar styled, so this spacer view is sized to the
        // status bar height to keep content below it.
        val view_title_bar=  findViewById<View>(R.id.view_title_bar)
        var layout_params = view_title_bar.getLayoutParams()
        layout_params.height = Utils.getStatusBarHeight(mContext)
        findViewById<LinearLayout>(R.id.ic_back).setOnClickListener { finish() }

        initHotWordsWidget()

        // title_text acts as the search button: it searches the typed text when there is any,
        // otherwise the current hint.
        findViewById<TextView>(R.id.title_text).setOnClickListener {
            if (findViewById<EditText>(R.id.et_key_word).text.length > 0) {
                goSearchResult(findViewById<EditText>(R.id.et_key_word).text.toString())
                // The history write runs after delayTime; a row id of -1 leaves the history on
                // screen as it was.
                handler.postDelayed({
                    // 搜索成功，插入数据库，并显示在历史列表
                    val newRowId = MedicalSearchDatabaseHelper.insert(
                        mContext,
                        findViewById<EditText>(R.id.et_key_word).text.toString()
                    )
                    if (newRowId != -1L) {
                        MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
                        // The copy is made INVISIBLE rather than GONE so it still takes part in
                        // layout and gets a real height for activeInitHeight to read.
                        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility =
                            View.INVISIBLE
                        checkSizeChange()
                    }
                }, delayTime)
            } else {
                if (fromKeyWord.length == 0) {
                    UIToast.showMessage("请输入关键字")
                    return@setOnClickListener
                }
                goSearchResult(findViewById<EditText>(R.id.et_key_word).hint.toString())
                handler.postDelayed({
                    // 搜索成功，插入数据库，并显示在历史列表
                    val newRowId = MedicalSearchDatabaseHelper.insert(
                        mContext,
                        findViewById<EditText>(R.id.et_key_word).hint.toString()
                    )
                    if (newRowId != -1L) {
                        MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
                        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility =
                            View.INVISIBLE
                        checkSizeChange()
                    }
                }, delayTime)
            }
        }

        // Only an Enter ACTION_DOWN triggers a search; every other key event falls through to the
        // return at the end.
        findViewById<EditText>(R.id.et_key_word).setOnKeyListener { v, keyCode, event ->
            // 如果是回车键换行
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // With no typed text and no fromKeyWord there is nothing to search, so a toast is
                // shown and the event consumed.
                if (findViewById<EditText>(R.id.et_key_word).text.length == 0
                    && fromKeyWord.length == 0) {
                    UIToast.showMessage("请输入关键字")
                    return@setOnKeyListener true
                } else {
                    //进行输入完毕后的处理
                    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Relies on some view holding focus; currentFocus is force-unwrapped.
                    imm.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )

                    var keyWordTemp = ""
                    if (findViewById<EditText>(R.id.et_key_word).text.toString().length > 0) {
                        keyWordTemp = findViewById<EditText>(R.id.et_key_word).text.toString()
                    } else {
                        if (fromKeyWord.length > 0) {
                            // The hint holds fromKeyWord (set during initWidget), so an empty box
                            // with a passed-in keyword searches that keyword.
                            keyWordTemp = findViewById<EditText>(R.id.et_key_word).hint as String
                        } else {
                            UIToast.showMessage("请输入关键字")
                            return@setOnKeyListener true
                        }

                    }
                    goSearchResult(keyWordTemp)
                    handler.postDelayed({
                        // 搜索成功，插入数据库，并显示在历史列表
                        val newRowId = MedicalSearchDatabaseHelper.insert(mContext, keyWordTemp)
                        if (newRowId != -1L) {
                            MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
                            historyTagsAdapter!!.notifyDataSetChanged()
                            findViewById<LinearLayout>(R.id.ll_history_tags).visibility =
                                View.VISIBLE
                            findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility =
                                View.INVISIBLE
                            checkSizeChange()
                        }
                    }, delayTime)
                    // Returns false after starting the search, leaving the Enter event unconsumed.
                    return@setOnKeyListener false
                }
            }
            // For events other than Enter ACTION_DOWN, an Enter event is consumed only while the
            // box is empty; all other keys pass through.
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_ENTER && findViewById<EditText>(R.id.et_key_word).text.length == 0
        }

        // Clears stored history, the in-memory list and hides the whole history section.
        findViewById<ImageView>(R.id.btn_clear).setOnClickListener {

            MedicalSearchDatabaseHelper.clearAll(mContext)
            historyTags.clear()
            historyTagsAdapter!!.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.GONE

        }

        // Collapsing animates from originHeight down to three rows, expanding does the reverse;
        // with a 40 px row the clipped height is 120 px.
        findViewById<LinearLayout>(R.id.btn_open_close).setOnClickListener {
            if (isOpen) {
                animatorDismiss(
                    originHeight,
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3,
                    findViewById<FlexTags>(R.id.flex_tags_video_kind)
                )
                isOpen = false
                findViewById<ImageView>(R.id.open_img).setImageResource(R.drawable.llclient_show_more_icon_down)
                findViewById<TextView>(R.id.open_text).setText("展开")
            } else {
                animatorDismiss(
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3,
                    originHeight,
                    findViewById<FlexTags>(R.id.flex_tags_video_kind)
                )
                isOpen = true
                findViewById<ImageView>(R.id.open_img).setImageResource(R.drawable.llclient_show_more_icon_up)
                findViewById<TextView>(R.id.open_text).setText("收起")
            }
        }
        // 从数据库中获取当前存在的历史搜索数据
        MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
        if (historyTags.size > 0 ) {
            historyTagsAdapter!!.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
        }

        // A single tag in the one-line list gives the height of one row, which initHeight and
        // activeInitHeight multiply by three.
        historyOneLineTags.clear()
        historyOneLineTags.add(LLClientDataBean(hot_word = "是的"));
        historyTagsOneLineAdapter!!.notifyDataSetChanged()
        // Views have no height until laid out, so initHeight polls until both lists are measured.
        initHeight()

        initRv()

        // 回显关键词
        if(fromKeyWord.length>0) {
            // The passed-in keyword is only shown as a hint, leaving the box empty so Enter and
            // title_text fall back to it.
            findViewById<EditText>(R.id.et_key_word).setHint(fromKeyWord)
            // 获取焦点、弹出键盘
            Handler().postDelayed({
                run() {
                    findViewById<EditText>(R.id.et_key_word).requestFocus()
                    val inputManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(
                        findViewById<EditText>(R.id.et_key_word),
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }, 500)
        }

        // 切换搜索条件
        findViewById<LinearLayout>(R.id.btn_select_search_type).setOnClickListener{
            showSearchType()
        }
    }

    override fun initData() {
        super.initData()

        // Fills the recommendation list with the bundle's hot entries; the model and its hot list
        // are force-unwrapped and cast to ArrayList.
        recommendAdapter.setNewInstance(medicalClassificationModel!!.hot as ArrayList<Hot>)
    }

    /**
     * Counts initHeight retries so polling stops after ten attempts.
     */
    var refreshTimes: Int = 0
    /**
     * Sets originHeight from the laid-out history list and clips it to three rows when taller,
     * showing the expand button.
     */
    private fun initHeight() {
        if (findViewById<FlexTags>(R.id.flex_tags_video_kind).height != 0 && findViewById<FlexTags>(
                R.id.flex_tags_video_kind_one_line
            ).height != 0
        ) {
            originHeight = findViewById<FlexTags>(R.id.flex_tags_video_kind).height
            // Example: a 200 px list with a 40 px row exceeds 120 px, so the button shows and the
            // height is set to 120; a 100 px list hides the button and stays as laid out.
            if (findViewById<FlexTags>(R.id.flex_tags_video_kind).height > findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3) {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = View.VISIBLE
                findViewById<FlexTags>(R.id.flex_tags_video_kind).layoutParams.height =
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3
            } else {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = View.GONE
            }
        } else {
            // 延时并等待布局完成
            if (++refreshTimes > 10) {
                refreshTimes = 0;
                return;
            }
            // Retries on the main looper until layout has given both lists a height.
            Handler().postDelayed({ initHeight() }, 50)

        }
    }


    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_recommend_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_recommend_list).adapter = recommendAdapter
    }

    /**
     * Renders each Hot entry with its query as title; a click starts a typed search using the
     * entry's own search type, code and class.
     */
    val recommendAdapter: BaseQuickAdapter<Hot, BaseViewHolder> =
        object : BaseQuickAdapter<Hot, BaseViewHolder>(R.layout.llclient_item_search_recommed) {
            override fun convert(holder: BaseViewHolder, item: Hot) {
                holder.setText(R.id.tv_title, item.query)
                holder.getView<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
                // The icon is chosen by the exact query string "down", "new" or "up"; any other
                // query hides the icon.
                when (item.query) {
                    "down" -> holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_down)
                    "new" -> holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_new)
                    "up" -> holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_up)
                    else -> holder.getView<ImageView>(R.id.iv_icon).visibility = View.GONE
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Hot
                // search_type is turned into text and parsed, so a null or non-numeric value
                // throws NumberFormatException.
                // Passes q as the code and type as classType, so goSearchResult sends the code as
                // keyWord and the query as title.
                goSearchResult(item.query!!, item.q.toString(), item.type!!.toInt(), item.search_type.toString().toInt())
                handler.postDelayed({
                    // 搜索成功，插入数据库，并显示在历史列表
                    val newRowId = MedicalSearchDatabaseHelper.insert(mContext, item.query)
                    if (newRowId != -1L) {
                        MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
                        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility =
                            View.INVISIBLE
                        checkSizeChange()
                    }
                }, delayTime)
            }

        }

    /**
     * Shared main-thread handler for the delayed history writes; created with the activity, so it
     * binds to the main looper.
     */
    val handler = Handler()

    /**
     * Creates the history adapters and stores them in the fields that the rest of the activity
     * force-unwraps, so it must run before any notifyDataSetChanged.
     */
    private fun initHotWordsWidget() {
        val inflater = LayoutInflater.from(mContext)
        //历史搜索
        findViewById<FlexTags>(R.id.flex_tags_video_kind).setAdapter(object : FlexTags.Adapter() {
            override fun onCreateView(parent: ViewGroup): View {
                return inflater.inflate(R.layout.item_search_hot_text, parent, false)
            }

            override fun onBindView(v: View, position: Int) {
                // Binding reads historyTags live, so reloading the list and notifying the adapter
                // is enough to redraw.
                v.findViewById<TextView>(R.id.tv_item_text).text = historyTags[position].hot_word
                val ll_bg = v.findViewById(R.id.ll_bg) as LinearLayout
                ll_bg.setOnClickListener {
                    // Tapping a history tag searches again without writing to history.
                    goSearchResult(historyTags[position].hot_word, type = 1)
                }

                val iv_delete = v.findViewById<ImageView>(R.id.iv_delete)
                iv_delete.setOnClickListener {
                    // Passes the tag's hot_word to deleteById, then reloads the whole list and
                    // re-measures as after a search.
                    MedicalSearchDatabaseHelper.deleteById(mContext, historyTags[position].hot_word)
                    MedicalSearchDatabaseHelper.findAll(mContext, historyTags)
                    historyTagsAdapter!!.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
                    checkSizeChange()
                    // Overrides the VISIBLE set above: the section hides once the last tag is
                    // removed.
                    if (historyTags.size < 1) {
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = View.VISIBLE
                    }
                }
            }

            override fun getItemCount(): Int {
                return historyTags.size
            }
        }.also { historyTagsAdapter = it })

        //是否查看更多
        findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).setAdapter(object : FlexTags.Adapter() {
            override fun onCreateView(parent: ViewGroup): View {
                return inflater.inflate(R.layout.item_search_hot_text, parent, false)
            }

            override fun onBindView(v: View, position: Int) {
                v.findViewById<TextView>(R.id.tv_item_text).text = historyOneLineTags[position].hot_word
            }

            override fun getItemCount(): Int {
                return historyOneLineTags.size
            }
        }.also { historyTagsOneLineAdapter = it })

        // The copy list is given the same adapter object, so it shows the same tags at natural
        // height for measuring.
        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).setAdapter(historyTagsAdapter)

    }


    /**
     * Measures the view with no width or height limit and returns the resulting natural height.
     */
    private fun getLongHeight(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredHeight
    }

    /**
     * Animates the view's layout height from start to end over 200 ms, used both to collapse and
     * to expand.
     */
    private fun animatorDismiss(start: Int, end: Int, view: View) {
        val animator =
            ValueAnimator.ofInt(start, end)
        val vl = view.getLayoutParams()
        animator.addUpdateListener {
            val integer = animator.animatedValue as Int
            vl.height = integer
            view.setLayoutParams(vl)
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Waits 50 ms so the copy list can lay out the refreshed tags before its height is read.
     */
    private fun checkSizeChange() {
        Handler().postDelayed({ activeInitHeight() }, 50)
    }

    /**
     * Re-measures history after a change: the copy list gives the new full height, then the
     * visible list is either animated to it (expanded) or clipped again.
     */
    private fun activeInitHeight() {
        originHeight = findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).height
        if (isOpen) {
            // When expanded, animates from the current layout height to the new full height so the
            // list grows or shrinks smoothly.
            animatorDismiss(
                findViewById<FlexTags>(R.id.flex_tags_video_kind).getLayoutParams().height,
                originHeight,
                findViewById<FlexTags>(R.id.flex_tags_video_kind)
            )
        } else {
            // A zero height means the copy has not laid out yet; this retry repeats every 50 ms,
            // keeping the copy INVISIBLE, until the activity is destroyed.
            if (originHeight == 0 ) {
                if (!isDestroyed) {
                    Handler().postDelayed({ activeInitHeight() }, 50)
                }
                return
            } else if (originHeight > findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3) {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = View.VISIBLE
                findViewById<FlexTags>(R.id.flex_tags_video_kind).getLayoutParams().height =
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3
            } else {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = View.GONE
                // Short enough for three rows, so the list reverts to its natural height and the
                // button hides.
                findViewById<FlexTags>(R.id.flex_tags_video_kind).getLayoutParams().height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Hidden once measured so only the clipped list shows; the next change makes it INVISIBLE
        // again before measuring.
        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.GONE
    }

    /**
     * With a code, e.g. ("Aspirin", "A01", 2), the bundle gets keyWord "A01", code "A01", title
     * "Aspirin" and classType 2; with no code keyWord is searchWord, and classType 0 is left out.
     */
    private fun goSearchResult(searchWord: String, code: String = "", classType:Int=0, type: Int = searchType) {
        val bundle = Bundle()
        bundle.putInt("searchType", type)
        if (code.length > 0) {
            bundle.putString("code", code);
            bundle.putString("keyWord", code);
            bundle.putString("title",searchWord);
        } else {
            bundle.putString("keyWord", searchWord);
        }
        if (classType != 0) {
            bundle.putInt("classType", classType);
        }
        BaseActivity.runActivity(mContext, SearchResultActivity::class.java, bundle)
    }

    private fun showSearchType() {
        if (searchTypePop == null) {
            searchTypePop =
                object : BaseShadowPopupView(
                    mContext,
                    R.layout.pop_view_medical_type_search
                ) {
                    override fun initPopupContent() {
                        super.initPopupContent()
                        // Inside the popup, findViewById looks in the popup's own layout; the
                        // activity's label is reached through this@MedicineSearchActivity.
                        val btn_name: LinearLayout = findViewById(R.id.btn_name) as LinearLayout;
                        val btn_indication: LinearLayout =
                            findViewById(R.id.btn_indication) as LinearLayout;

                        // Selecting an option only sets searchType and the label; the next search
                        // carries it.
                        btn_name.setOnClickListener {
                            searchType = 1
                            this@MedicineSearchActivity.findViewById<TextView>(R.id.tv_search_type).setText("药品名称")
                            dismiss()
                        }

                        btn_indication.setOnClickListener {
                            searchType = 2
                            this@MedicineSearchActivity.findViewById<TextView>(R.id.tv_search_type).setText("适应症")
                            dismiss()
                        }

                    }
                }
        }
        // Shows the cached popup anchored under btn_select_search_type, closing on back press or
        // an outside touch.
        XPopup.Builder(this.mContext)
            .isViewMode(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .hasNavigationBar(false)
            .atView(findViewById<LinearLayout>(R.id.btn_select_search_type))
            .asCustom(searchTypePop)
            .show()
    }
}
