/*
 * Drives a search screen: it reads a type flag and an optional preset keyword from the launch
 * bundle, shows saved search history as a collapsible tag list, and fills guess, hot-search and
 * course lists from server responses. Every search entry point (Enter key, title tap, history tag,
 * recommend row) goes through goSearchResult. Most of them then post a delayed insert into
 * SearchDatabaseHelper, reload historyTags and call checkSizeChange. History height uses three
 * FlexTags views: the real list, a one-line sample whose height is the row unit, and an invisible
 * copy that measures the full wrapped height. initHotWordsWidget must run before anything touches
 * historyTagsAdapter, which is why initWidget calls it early.
 */
package com.demo.popular.activity.search

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.demo.popular.R
import com.demo.popular.activity.article.LLClientArticleActivity
import com.demo.popular.activity.video.LLClientVideoActivity
import com.demo.popular.bean.CourseHot
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.bean.SearchGuessFavorite
import com.demo.popular.bean.SearchHot
import com.demo.popular.database.SearchDatabaseHelper
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.lzy.okgo.model.Response

import org.json.JSONObject

class LLClientSearchActivity : BaseActivity() {

    /**
     * Selects the server endpoint (Urls.CCMTVAPPTP only for "1", otherwise Urls.PATIENTAPP), the
     * input hint, whether the course section shows, and how searches and guess items navigate; "2"
     * opens local activities instead of routes.
     */
    private var type = "1"
    /**
     * When non-empty it becomes the input hint, and pressing Enter with an empty field searches
     * that hint instead of showing the prompt.
     */
    private var fromKeyWord = ""
    /**
     * Milliseconds between launching a search and inserting its keyword into history on handler.
     */
    private var delayTime = 300L
    /**
     * Filled in place by SearchDatabaseHelper.findAll; read by historyTagsAdapter, which drives
     * both the visible history view and its measuring copy.
     */
    internal val historyTags = ArrayList<LLClientDataBean>()
    /**
     * Holds exactly one placeholder entry so the one-line FlexTags renders a single row; that
     * row's height times 3 is the collapsed limit of the history list.
     */
    internal val historyOneLineTags = ArrayList<LLClientDataBean>()
    internal var historyTagsAdapter: FlexTags.Adapter? = null
    private var historyTagsOneLineAdapter: FlexTags.Adapter? = null
    /**
     * True while the history list is expanded to originHeight; flipped only by the open/close
     * button.
     */
    private var isOpen = false
    /**
     * Full, unclamped history height in pixels, taken from measured views; stays 0 until layout
     * has produced a height.
     */
    private var originHeight = 0
    /**
     * Counts initHeight retries; after more than 10 failed polls it is reset to 0 and polling
     * stops.
     */
    var refreshTimes = 0
    private val recommendList = ArrayList<SearchHot>()
    private val courseHotList = ArrayList<CourseHot>()
    private val guessFavoriteList = ArrayList<SearchGuessFavorite>()

    override fun initArgs(bundle: Bundle): Boolean {
        // Bundle.getString returns null for a missing key and Kotlin's toString turns that into
        // the text "null", which matches neither "1" nor "2", so such a launch takes the non-"1"
        // endpoint and the non-"2" navigation.
        type = bundle.getString("type").toString()
        if (bundle.containsKey("fromKeyWord")) {
            fromKeyWord = bundle.getString("fromKeyWord").toString()
        }

        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_search
    }

    /**
     * Runs the refresh only when the shared needRefresh flag was raised elsewhere, then clears it
     * so the reload happens once per raise.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            SearchDatabaseHelper.findAll(mContext, historyTags)
            historyTagsAdapter!!.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
            var params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
            params.topMargin = Utils.dp2px(mContext, 22f)
            findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
            // INVISIBLE rather than GONE keeps the copy in layout so it receives a real height;
            // activeInitHeight reads that height and then sets it GONE again.
            findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
            checkSizeChange()
            needRefresh = false
        }

    }

    override fun initWidget() {
        super.initWidget()
        hideTitleBar()
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
        // The title bar is hidden and the bar is drawn by ImmersionBar, so this spacer is sized to
        // the status bar height to keep content below it.
        findViewById<View>(R.id.view_title_bar).layoutParams.height = Utils.getStatusBarHeight(mContext)
        findViewById<LinearLayout>(R.id.ic_back).setOnClickListener {
            finish()
        }

        if (type == "1") {
            findViewById<EditText>(R.id.et_key_word).setHint(R.string.search_hit)
        }

        // Creates historyTagsAdapter; the !! dereferences further down in this method and in the
        // click handlers depend on this call coming first.
        initHotWordsWidget()
        // Tapping the title searches even with empty text, but only non-empty text is saved to
        // history; the text is read again inside the delayed block, so edits made during the delay
        // are what gets stored.
        findViewById<TextView>(R.id.title_text).setOnClickListener {
            goSearchResult(findViewById<EditText>(R.id.et_key_word).text.toString())
            if (findViewById<EditText>(R.id.et_key_word).text.toString().isNotEmpty()) {
                // The history list is reloaded and re-measured only when insert does not return
                // -1L.
                handler.postDelayed({
                    if (SearchDatabaseHelper.insert(mContext, findViewById<EditText>(R.id.et_key_word).text.toString()) != -1L) {
                        SearchDatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
                        val params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                        params.topMargin = Utils.dp2px(mContext, 22f)
                        findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
                        checkSizeChange()
                    }
                }, delayTime)
            }
        }
        // Handles Enter from the keyboard; ACTION_DOWN launches the search, and other Enter events
        // are only swallowed when the field is empty.
        findViewById<EditText>(R.id.et_key_word).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                //回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val content: CharSequence = findViewById<EditText>(R.id.et_key_word).text
                    // Empty field with no preset keyword shows a prompt toast and consumes the key
                    // so nothing else runs.
                    if (content.isEmpty() && fromKeyWord.isEmpty()) {
                        UIToast.showMessage("请输入关键字")
                        return true
                    }
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus is the field receiving this key event, so the !! relies on the
                    // field holding focus when Enter arrives.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    var keyWordTemp = ""
                    // Typed text wins; otherwise the hint is used, which holds fromKeyWord because
                    // initWidget set it when fromKeyWord was non-empty.
                    if (findViewById<EditText>(R.id.et_key_word).text.toString().isNotEmpty()) {
                        keyWordTemp = findViewById<EditText>(R.id.et_key_word).text.toString()
                    } else {
                        if (fromKeyWord.isNotEmpty()) {
                            keyWordTemp = findViewById<EditText>(R.id.et_key_word).hint as String
                        } else {
                            UIToast.showMessage("请输入关键字")
                            return true
                        }
                    }
                    goSearchResult(keyWordTemp)
                    handler.postDelayed({
                        if (SearchDatabaseHelper.insert(mContext, keyWordTemp) != -1L) {
                            SearchDatabaseHelper.findAll(mContext, historyTags)
                            historyTagsAdapter!!.notifyDataSetChanged()
                            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
                            val params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                            params.topMargin = Utils.dp2px(mContext, 22f)
                            findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                            findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
                            checkSizeChange()
                        }
                    }, delayTime)

                    // After launching the search the event is not consumed, so the default Enter
                    // handling still sees it.
                    return false
                }
                // Reached for Enter events other than ACTION_DOWN; with an empty field they are
                // consumed so no default Enter action runs.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    val content: CharSequence = findViewById<EditText>(R.id.et_key_word).text
                    if (content.isEmpty()) {
                        return true
                    }
                }
                return false
            }

        })

        // Clears stored and in-memory history, hides the section and pulls the guess block up to a
        // 12dp top margin, the spacing used whenever no history shows.
        findViewById<ImageView>(R.id.btn_clear).setOnClickListener {
            SearchDatabaseHelper.clearAll(mContext)
            historyTags.clear()
            historyTagsAdapter!!.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = GONE
            val params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
            params.topMargin = Utils.dp2px(mContext, 12f)
            findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
        }

        // Spins the refresh icon and reloads the guess list; the reload runs at once, independent
        // of the animation.
        findViewById<LinearLayout>(R.id.btn_refresh).setOnClickListener {
            val animation: Animation = RotateAnimation(0f, 359f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 500
            // repeatCount 1 plays the 500ms spin twice, about one second, and fillAfter keeps the
            // final angle.
            animation.repeatCount = 1
            animation.fillAfter = true
            findViewById<ImageView>(R.id.iv_ani).startAnimation(animation)
            getGuessData()
        }

        // Collapse animates from originHeight down to three one-line rows; expand does the
        // reverse. Example: a 40px row and originHeight 200 collapses 200 to 120 and expands 120
        // to 200.
        findViewById<LinearLayout>(R.id.btn_open_close).setOnClickListener {
            if (isOpen) {
                animatorDismiss(originHeight, findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3, findViewById<FlexTags>(R.id.flex_tags_video_kind))
                isOpen = false
                findViewById<ImageView>(R.id.open_img).setImageResource(R.drawable.llclient_show_more_icon_down)
                findViewById<TextView>(R.id.open_text).text = "展开"
            } else {
                animatorDismiss(findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3, originHeight, findViewById<FlexTags>(R.id.flex_tags_video_kind))
                isOpen = true
                findViewById<ImageView>(R.id.open_img).setImageResource(R.drawable.llclient_show_more_icon_up)
                findViewById<TextView>(R.id.open_text).text = "收起"
            }
        }

        // Initial history load: with entries the section shows and the guess block gets a 22dp top
        // margin; with none only the 12dp margin is set and the section keeps its layout default
        // visibility.
        SearchDatabaseHelper.findAll(mContext, historyTags)
        if (historyTags.size > 0) {
            historyTagsAdapter!!.notifyDataSetChanged()
            findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
            val params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
            params.topMargin = Utils.dp2px(mContext, 22f)
            findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
        } else {
            val params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
            params.topMargin = Utils.dp2px(mContext, 12f)
            findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
        }

        // Seeds the single sample tag that gives the one-line view its row height for the
        // three-row limit.
        historyOneLineTags.clear()
        historyOneLineTags.add(LLClientDataBean(hot_word = "是的"))
        historyTagsOneLineAdapter!!.notifyDataSetChanged()
        // initHeight polls until both FlexTags have been laid out, because heights read here
        // during initWidget are usually still 0.
        initHeight()
        initRv()

        // The course section is hidden for type "2"; getRecommendData also parses course data only
        // for type "1".
        if (type == "2") {
            findViewById<LinearLayout>(R.id.course_title).visibility = GONE
            findViewById<RecyclerView>(R.id.rv_course_list).visibility = GONE
        }
        if (fromKeyWord.isNotEmpty()) {
            findViewById<EditText>(R.id.et_key_word).setHint(fromKeyWord)
            // After 500ms the field takes focus and the soft keyboard is requested, giving the
            // window time to attach before showSoftInput.
            android.os.Handler().postDelayed({
                findViewById<EditText>(R.id.et_key_word).requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.showSoftInput(findViewById<EditText>(R.id.et_key_word), InputMethodManager.SHOW_IMPLICIT)
            }, 500)
        }
    }

    /**
     * Decides whether the history list needs the open/close toggle by comparing its full height
     * with three sample rows. Example: row 40px, full 150px exceeds 120, so the toggle shows and
     * the list is clamped to 120; full 100px leaves it unclamped with the toggle hidden.
     */
    private fun initHeight() {
        // A zero height on either view means layout has not happened yet, so the branch below
        // schedules another try.
        if (findViewById<FlexTags>(R.id.flex_tags_video_kind).height != 0 && findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height != 0) {
            originHeight = findViewById<FlexTags>(R.id.flex_tags_video_kind).height
            if (findViewById<FlexTags>(R.id.flex_tags_video_kind).height > findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3) {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = VISIBLE
                findViewById<FlexTags>(R.id.flex_tags_video_kind).layoutParams.height = findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3
            } else {
                findViewById<LinearLayout>(R.id.btn_open_close).visibility = GONE
            }
        } else {
            // Retries every 50ms; after more than 10 misses, about half a second, it gives up with
            // originHeight still 0.
            refreshTimes++
            if (refreshTimes > 10) {
                refreshTimes = 0
                return
            }
            android.os.Handler().postDelayed({
                initHeight()
            }, 50)
        }
    }

    /**
     * Waits 50ms so the copy, just made INVISIBLE with fresh data, is laid out before
     * activeInitHeight reads its height.
     */
    internal fun checkSizeChange() {
        android.os.Handler().postDelayed({
            activeInitHeight()
        }, 50)
    }

    /**
     * Re-derives the full history height from the invisible copy after the history data changes,
     * then reapplies the open or collapsed state.
     */
    private fun activeInitHeight() {
        originHeight = findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).height
        // When expanded, animates from the current layout height to the new full height so added
        // or removed tags are shown without collapsing.
        if (isOpen) {
            animatorDismiss(findViewById<FlexTags>(R.id.flex_tags_video_kind).layoutParams.height, originHeight, findViewById<FlexTags>(R.id.flex_tags_video_kind))
        } else {
            // When collapsed and the copy has not been measured yet, keeps the copy INVISIBLE and
            // polls again every 50ms until the activity is destroyed.
            if (originHeight == 0) {
                if (!isDestroyed) {
                    android.os.Handler().postDelayed({
                        activeInitHeight()
                    }, 50)
                }
                return
            } else {
                // Too tall for three rows: show the toggle and clamp; otherwise hide the toggle
                // and return the list to WRAP_CONTENT so a shrunken history is not left at an old
                // fixed height.
                if (originHeight > findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3) {
                    findViewById<LinearLayout>(R.id.btn_open_close).visibility = VISIBLE
                    findViewById<FlexTags>(R.id.flex_tags_video_kind).layoutParams.height = findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).height * 3
                } else {
                    findViewById<LinearLayout>(R.id.btn_open_close).visibility = GONE
                    findViewById<FlexTags>(R.id.flex_tags_video_kind).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        // Hides the measuring copy so it takes no space until the next data change makes it
        // INVISIBLE again.
        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.GONE
    }

    /**
     * Measures the view with UNSPECIFIED width and height and returns the natural height it asks
     * for, with no limit from the parent.
     */
    private fun getLongHeight(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        return view.measuredHeight
    }

    /**
     * Animates the view's layoutParams.height from start to end in pixels over 200ms; it is used
     * for both expanding and collapsing.
     */
    private fun animatorDismiss(start: Int, end: Int, view: View) {
        val animator = ValueAnimator.ofInt(start, end)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // The same LayoutParams object is modified and reassigned on each frame; the reassignment
        // is what triggers a new layout pass.
        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Attaches the three list adapters; the guess list uses a two-column grid.
     */
    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_recommend_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_recommend_list).adapter = recommendAdapter

        findViewById<RecyclerView>(R.id.rv_guess_favorite_list).layoutManager = GridLayoutManager(mContext, 2)
        findViewById<RecyclerView>(R.id.rv_guess_favorite_list).adapter = guessFavoriteAdapter

        findViewById<RecyclerView>(R.id.rv_course_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_course_list).adapter = courseAdapter

        // Two DividerItemDecoration instances differ only in their first argument; both use
        // Decoration_color_none and an 8dp size.
        findViewById<RecyclerView>(R.id.rv_guess_favorite_list)
                .addItemDecoration(DividerItemDecoration(0,
                        ContextCompat.getColor(mContext, R.color.Decoration_color_none),
                        Utils.dp2px(mContext, 8f), 2))
        findViewById<RecyclerView>(R.id.rv_guess_favorite_list)
                .addItemDecoration(DividerItemDecoration(1,
                        ContextCompat.getColor(mContext, R.color.Decoration_color_none),
                        Utils.dp2px(mContext, 8f), 2))

    }

    /**
     * Starts both network loads; results arrive asynchronously and fill the adapters created as
     * fields.
     */
    override fun initData() {
        super.initData()
        getGuessData()
        getRecommendData()
    }

    /**
     * 初始化热词
     */
    private fun initHotWordsWidget() {
        // One inflater serves both history adapters, which inflate the same tag layout.
        val inflater = LayoutInflater.from(mContext)
        // Binds historyTags; tapping a tag searches without re-inserting it, and the delete icon
        // removes that keyword from the database, reloads the list and re-measures the heights.
        historyTagsAdapter = object : FlexTags.Adapter() {

            override fun onCreateView(parent: ViewGroup): View {
                return inflater.inflate(R.layout.item_search_hot_text, parent, false)
            }

            // position is captured when the tag is bound, so the click handlers read whatever
            // entry sits at that index when tapped.
            override fun onBindView(v: View, position: Int) {
                v.findViewById<TextView>(R.id.tv_item_text).text = historyTags[position].hot_word
                val layout1 = v.findViewById<LinearLayout>(R.id.ll_bg)
                layout1.setOnClickListener {
                    goSearchResult(historyTags[position].hot_word)
                }

                val view = v.findViewById<ImageView>(R.id.iv_delete)
                view.setOnClickListener {
                    // Rows are removed by their hot_word text, so the stored keyword itself serves
                    // as the key.
                    SearchDatabaseHelper.deleteById(mContext, historyTags[position].hot_word)
                    SearchDatabaseHelper.findAll(mContext, historyTags)
                    historyTagsAdapter!!.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
                    var params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                    params.topMargin = Utils.dp2px(mContext, 22f)
                    findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
                    checkSizeChange()

                    // Runs after the reload; an emptied history overrides the VISIBLE set just
                    // above, hiding the section and restoring the 12dp margin.
                    if (historyTags.size < 1) {
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = GONE
                        var params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                        params.topMargin = Utils.dp2px(mContext, 12f)
                        findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                    } else {
                        findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
                        var params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                        params.topMargin = Utils.dp2px(mContext, 22f)
                        findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                    }
                }
            }

            override fun getItemCount(): Int {
                return historyTags.size
            }

        }
        findViewById<FlexTags>(R.id.flex_tags_video_kind).adapter = historyTagsAdapter

        // Display-only adapter for the one-line sample; its only job is to produce a row height,
        // so it has no click handling.
        historyTagsOneLineAdapter = object : FlexTags.Adapter() {

            override fun onCreateView(parent: ViewGroup): View {
                return inflater.inflate(R.layout.item_search_hot_text, parent, false)
            }

            override fun onBindView(v: View, position: Int) {
                v.findViewById<TextView>(R.id.tv_item_text).text = historyOneLineTags[position].hot_word
            }

            override fun getItemCount(): Int {
                return historyOneLineTags.size
            }

        }

        // This view shows the placeholder row whose height is multiplied by 3 in initHeight and
        // activeInitHeight.
        findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line).adapter = historyTagsOneLineAdapter

        // The copy gets the same adapter object, so it renders the same historyTags; it is never
        // clamped and its height is the full wrapped height.
        findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).adapter = historyTagsAdapter
    }

    /**
     * Shows hot keywords with a trend icon chosen by ranking: "up", "down" and "new" set an image,
     * "unchanged" hides it; any other value leaves the icon visible with the image the recycled
     * holder already had.
     */
    private val recommendAdapter: BaseQuickAdapter<SearchHot, BaseViewHolder> = object : BaseQuickAdapter<SearchHot, BaseViewHolder>(R.layout.llclient_item_search_recommed, recommendList) {
        override fun convert(holder: BaseViewHolder, item: SearchHot) {
            holder.setText(R.id.tv_title, item.keyword)
            val view = holder.getView<ImageView>(R.id.iv_icon)
            // Reset on every bind because holders are recycled, and a holder hidden for
            // "unchanged" would otherwise stay hidden.
            view.visibility = View.VISIBLE
            when (item.ranking) {
                "up" -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_up)
                }
                "down" -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_down)
                }
                "new" -> {
                    holder.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_new)
                }
                "unchanged" -> {
                    view.visibility = View.GONE
                }
            }
        }
    }.apply {
        // Searches the tapped keyword, then after delayTime stores it in history and refreshes the
        // history list and its sizing.
        setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as SearchHot
            goSearchResult(data.keyword)
            handler.postDelayed({
                if (SearchDatabaseHelper.insert(mContext, data.keyword) != -1L) {
                    SearchDatabaseHelper.findAll(mContext, historyTags)
                    historyTagsAdapter!!.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.ll_history_tags).visibility = VISIBLE
                    var params = findViewById<LinearLayout>(R.id.ll_guess).layoutParams as LinearLayout.LayoutParams
                    params.topMargin = Utils.dp2px(mContext, 22f)
                    findViewById<LinearLayout>(R.id.ll_guess).layoutParams = params
                    findViewById<FlexTags>(R.id.flex_tags_video_kind_copy).visibility = View.INVISIBLE
                    checkSizeChange()
                }
            }, delayTime)
        }
    }

    /**
     * Picks an icon by item.type "1", "2" or "3"; other values keep whatever image the recycled
     * holder showed before.
     */
    private val guessFavoriteAdapter: BaseQuickAdapter<SearchGuessFavorite, BaseViewHolder> = object : BaseQuickAdapter<SearchGuessFavorite, BaseViewHolder>(R.layout.llclient_item_search_guess_favorite, guessFavoriteList) {
        override fun convert(holder: BaseViewHolder, item: SearchGuessFavorite) {
            when (item.type) {
                "1" -> holder.setImageResource(R.id.icon, R.drawable.llclient_search_icon_video)
                "2" -> holder.setImageResource(R.id.icon, R.drawable.llclient_search_icon_article)
                "3" -> holder.setImageResource(R.id.icon, R.drawable.llclient_search_icon_expert)
            }
            holder.setText(R.id.title, item.title)
        }
    }.apply {
        // Routes by item type: "1" and "2" open local activities when this screen's type is "2"
        // and routes otherwise; "3" always uses a route with the item aid as ID_KEY.
        setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as SearchGuessFavorite
            when (data.type) {
                "1" -> { // 视频
                    // The local video activity receives the id under "aidKey", while the article
                    // activity and the routes use "aid".
                    if (type == "2") {
                        val extras = Bundle()
                        extras.putString("aidKey", data.aid)
                        runActivity(this@LLClientSearchActivity.mContext, LLClientVideoActivity::class.java, extras)
                    } else {
                        ARouter.getInstance()
                                .build("/activity/ccmtv_video")
                                .withString("aid", data.aid)
                                .navigation(this@LLClientSearchActivity.mContext)
                    }

                }
                "2" -> { // 文章
                    if (type == "2") {
                        val extras = Bundle()
                        extras.putString("aid", data.aid)
                        runActivity(this@LLClientSearchActivity.mContext, LLClientArticleActivity::class.java, extras)
                    } else {
                        ARouter.getInstance()
                                .build("/medline/Article_details")
                                .withString("aid", data.aid)
                                .navigation(this@LLClientSearchActivity.mContext)
                    }
                }
                "3" -> { // 专家
                    ARouter.getInstance()
                            .build("/user/UserHomesActivity")
                            .withString("FROM_KEY", "FROM_EXPERT")
                            .withString("ID_KEY", data.aid)
                            .navigation(this@LLClientSearchActivity.mContext)
                }
            }
        }
    }

    /**
     * Reuses the recommend row layout with a fixed arrow icon.
     */
    private val courseAdapter: BaseQuickAdapter<CourseHot, BaseViewHolder> = object : BaseQuickAdapter<CourseHot, BaseViewHolder>(R.layout.llclient_item_search_recommed, courseHotList) {
        override fun convert(holder: BaseViewHolder, item: CourseHot) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.right_arrow_small)
            // Prefixes the order number. Example: hot_order_num 3 and title "Intro" display as
            // "3.Intro".
            holder.setText(R.id.tv_title, item.hot_order_num.toString() + "." + item.title)
        }
    }.apply {
        // Reads courseHotList directly; it is the same list that backs the adapter, so positions
        // match.
        setOnItemClickListener { adapter, view, position ->
            val data = courseHotList[position]
            ARouter.getInstance()
                    .build("/ccmtv/webactivity")
                    .withString("title", data.title)
                    .withString("url", data.detail_url)
                    .navigation(this@LLClientSearchActivity.mContext)
        }
    }

    /**
     * Loads the guess list for a signed-in user; without a uid no request is made and the section
     * stays hidden.
     */
    private fun getGuessData() {
        val param = JSONObject()
        param.put("act", "getGuessList")
        val uid = Utils.getUid()
        // The uid is read here and once more when added to the request.
        if (uid.isNotEmpty()) {
            param.put("uid", Utils.getUid())
            OkGoUtils.post(if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, param.toString(), object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    val jsonObject = JSONObject(result)
                    val dataObj = jsonObject.getJSONObject("data")

                    val tempData = dataObj.getJSONArray("data")
                    // Cleared before filling so each refresh replaces the list; the expected shape
                    // is {"data":{"data":[...]}}.
                    guessFavoriteList.clear()
                    var len = tempData.length()
                    for (i in 0 until len) {
                        val itemObj = tempData[i].toString()
                        val entity = MoshiHelper.getInstance().convertObj(SearchGuessFavorite::class.java, itemObj)
                        guessFavoriteList.add(entity)
                    }
                    guessFavoriteAdapter.notifyDataSetChanged()
                    // An empty response hides both the header and the grid.
                    if (guessFavoriteList.size < 1) {
                        findViewById<LinearLayout>(R.id.ll_guess).visibility = GONE
                        findViewById<RecyclerView>(R.id.rv_guess_favorite_list).visibility = GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_guess).visibility = VISIBLE
                        findViewById<RecyclerView>(R.id.rv_guess_favorite_list).visibility = VISIBLE
                    }
                }
            })
        } else {
            findViewById<LinearLayout>(R.id.ll_guess).visibility = GONE
            findViewById<RecyclerView>(R.id.rv_guess_favorite_list).visibility = GONE
        }
    }

    /**
     * Loads hot keywords and, for type "1", course entries; called once from initData, and both
     * lists are appended to without clearing.
     */
    private fun getRecommendData() {
        val param = JSONObject()
        param.put("act", "getHotSearchList")
        // The whole scroll area stays INVISIBLE until onSuccess runs, so lists never appear half
        // filled; it is made visible only on success.
        findViewById<NestedScrollView>(R.id.nsv_all).visibility = View.INVISIBLE
        OkGoUtils.post(if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, param.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                // Expected shape:
                // {"data":{"data":{"hot_search_data":[...],"special_cloud_data":[...]}}}.
                val dataObj = jsonObject.getJSONObject("data").getJSONObject("data")

                val tempData = dataObj.getJSONArray("hot_search_data")
                var len = tempData.length()
                for (i in 0 until len) {
                    val itemObj = tempData[i].toString()
                    val entity = MoshiHelper.getInstance().convertObj(SearchHot::class.java, itemObj)
                    recommendList.add(entity)
                }
                recommendAdapter.notifyDataSetChanged()

                // special_cloud_data is read only for type "1"; for type "2" the course section
                // was already hidden in initWidget.
                if (type == "1") {
                    val tempCourseData = dataObj.getJSONArray("special_cloud_data")
                    len = tempCourseData.length()
                    for (i in 0 until len) {
                        val itemObj = tempCourseData[i].toString()
                        val entity = MoshiHelper.getInstance().convertObj(CourseHot::class.java, itemObj)
                        courseHotList.add(entity)
                    }
                    courseAdapter.notifyDataSetChanged()
                }


                // Revealed only after both adapters have been notified.
                findViewById<NestedScrollView>(R.id.nsv_all).visibility = View.VISIBLE
            }
        })
    }


    /**
     * Single entry point for every search in this screen; it only delegates.
     */
    internal fun goSearchResult(searchWord: String) {
        commitSearchWord(searchWord)
    }

    /**
     * Navigates to results for a keyword; type "2" opens LLClientSearchResultActivity directly,
     * while other types first post recordSearchWord and navigate only when that request succeeds.
     */
    private fun commitSearchWord(searchWord: String) {
        if (type == "2") {
            val extras = Bundle()
            extras.putString("keyWord", searchWord)
            runActivity(mContext, LLClientSearchResultActivity::class.java, extras)
            return
        }
        val param = JSONObject()
        param.put("act", "recordSearchWord")
        val uid = Utils.getUid()
        // The uid is sent only when present, so signed-out searches are still recorded and
        // navigated.
        if (uid.isNotEmpty()) {
            param.put("uid", Utils.getUid())
        }
        param.put("keyword", searchWord)

        // Any type other than "1" posts to Urls.PATIENTAPP.
        OkGoUtils.post(if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, param.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Type "1" opens a route that receives the keyword as custom_title with mode "1";
                // any other type, such as "null" from a missing bundle value, opens the local
                // result activity.
                if (type == "1") {
                    ARouter.getInstance()
                            .build("/search/CustomActivity2")
                            .withString("type", "home")
                            .withString("custom_title", searchWord)
                            .withString("mode", "1")
                            .navigation(mContext)
                } else {
                    val extras = Bundle()
                    extras.putString("keyWord", searchWord)
                    runActivity(mContext, LLClientSearchResultActivity::class.java, extras)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * Created when the activity is constructed, on the thread that constructs it, and posts the
     * delayed history inserts; the adapters above reference it only inside click lambdas, which
     * run after construction.
     */
    val handler = android.os.Handler()

    companion object {
        // Shared by every instance through the companion; when it is set true elsewhere, the next
        // onResume reloads history and then resets it to false.
        var needRefresh = false //设置为ture  每次进入自动刷新
    }
}
