/*
 * Runs a search screen with three parts: a search history kept through DatabaseHelper, a
 * hot-search list, and a two-column "guess you like" grid, with both lists loaded by POST
 * requests. The type argument read in initArgs picks the endpoint, the input hint and where a
 * search leads. Every way of searching follows the same path: goSearchResult, then
 * DatabaseHelper.insert, then reloading historyTags, then checkSizeChange. That last step measures
 * an INVISIBLE copy of the tag view after 50ms and clips the history to three rows or lets it
 * wrap. isOpen, originHeight and refreshTimes are shared state between the expand button,
 * initHeight and activeInitHeight.
 */
package com.demo.popular.activity

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.welneza.libflextags.view.FlexTags.Adapter
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.demo.popular.R
import com.demo.popular.bean.LLClientDataBean
import com.demo.popular.bean.SearchGuessFavorite
import com.demo.popular.bean.SearchHot
import com.demo.popular.database.DatabaseHelper
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 搜索
 */
class LLClientSearchActivity : BaseActivity() {
    /**
     * Set only inside initHotWordsWidget. Every historyTagsAdapter!! below depends on that call
     * having run first. The full tag view and its copy both use this one adapter.
     */
    internal var historyTagsAdapter: Adapter? = null
    /**
     * Backs flex_tags_video_kind_one_line, whose rendered height serves as the height of one tag
     * row.
     */
    private var historyTagsOneLineAdapter: Adapter? = null

    //历史搜索展开收起相关参数
    private var isOpen: Boolean = false
    /**
     * Full, unclipped height of the history tags. initHeight takes it from the full view and
     * activeInitHeight from the copy. It is the end value of the expand animation and the start
     * value of the collapse.
     */
    private var originHeight: Int = 0
    /**
     * Retry counter shared by the polling in initHeight and activeInitHeight. checkSizeChange
     * resets it before each new measurement, and it returns to 0 once more than 10 retries have
     * run.
     */
    var refreshTimes: Int = 0

    /**
     * "1" picks Urls.CCMTVAPPTP, the search_hit hint and ARouter navigation. Any other value picks
     * Urls.PATIENTAPP. "2" also opens results and the video and article pages directly.
     */
    private var type: String = "1"

    /**
     * The bundle must not be null. If "type" is absent, getString gives null and toString() turns
     * it into "null", which matches neither "1" nor "2".
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        type = bundle!!.getString("type").toString()
        return super.initArgs(bundle)
    }

    /** 历史搜索数据集 */
    internal val historyTags = ArrayList<LLClientDataBean>()
    /** 历史搜索数据集 （用于撑起)*/
    private val historyOneLineTags = ArrayList<LLClientDataBean>()

    //热门推荐
    private val recommendList = ArrayList<SearchHot>()
    /**
     * Binds each SearchHot keyword and picks the trend icon from ranking; a tap runs the search
     * and records the keyword in history.
     */
    val recommendAdapter =
        object : BaseQuickAdapter<SearchHot, BaseViewHolder>(R.layout.llclient_item_search_recommed, recommendList) {
            override fun convert(helper: BaseViewHolder, item: SearchHot) {
                helper.setText(R.id.tv_title, item.keyword)
                val icon = helper.getView<ImageView>(R.id.iv_icon)
                // Holders are recycled, so the icon is made visible again on every bind. Without
                // this, a row once bound as "unchanged" would stay GONE. A ranking not in the when
                // keeps whatever image the holder had.
                icon.visibility = View.VISIBLE
                when (item.ranking) {
                    "unchanged" -> icon.visibility = View.GONE
                    "up" -> helper.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_up)
                    "down" -> helper.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_down)
                    "new" -> helper.setImageResource(R.id.iv_icon, R.drawable.llclient_search_icon_new)
                }
            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val hot = adapter.getItem(position) as SearchHot
                    goSearchResult(hot.keyword)
                    // insert returns -1L when nothing was stored. In that case the history view
                    // and its size are left as they are.
                    val ret = DatabaseHelper.insert(mContext, hot.keyword)
                    if (ret != -1L) {
                        DatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
                        var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = Utils.dp2px(mContext, 22F)
                        (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp

                        (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.INVISIBLE
                        // The copy was made INVISIBLE just above, so it is laid out with the new
                        // tags without being drawn. checkSizeChange then reads its height.
                        checkSizeChange()
                    }
                }
            })
        }

    //猜你喜欢
    private val guessFavoriteList = ArrayList<SearchGuessFavorite>()
    /**
     * The icon comes from item.type: "1", "2" or "3". Any other type keeps the recycled holder's
     * icon.
     */
    val guessFavoriteAdapter =
        object : BaseQuickAdapter<SearchGuessFavorite, BaseViewHolder>(
            R.layout.llclient_item_search_guess_favorite,
            guessFavoriteList
        ) {
            override fun convert(helper: BaseViewHolder, item: SearchGuessFavorite) {
                when (item.type) {
                    "1" -> helper.setImageResource(R.id.icon, R.drawable.llclient_search_icon_video)
                    "2" -> helper.setImageResource(R.id.icon, R.drawable.llclient_search_icon_article)
                    "3" -> helper.setImageResource(R.id.icon, R.drawable.llclient_search_icon_expert)
                }
                helper.setText(R.id.title, item.title)
            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Navigation needs both values. An item of type "1" opens
                    // LLClientVideoActivity under "aidKey" only when the screen type is "2". An
                    // item of type "2" opens LLClientArticleActivity under "aid" when the screen
                    // type is "2". Otherwise it only shows a not-logged-in toast, and only when
                    // the uid is empty.
                    val item = adapter.getItem(position) as SearchGuessFavorite
                    when (item.type) {
                        "1" -> {
                            if (item.type == "1" && type == "2") {
                                val bundle = Bundle()
                                bundle.putString("aidKey", item.aid)
                                runActivity(mContext, LLClientVideoActivity::class.java, bundle)
                            }
                        }
                        "2" -> {
                            if (item.type == "2") {
                                if (type == "2") {
                                    val bundle = Bundle()
                                    bundle.putString("aid", item.aid)
                                    runActivity(mContext, LLClientArticleActivity::class.java, bundle)
                                } else {
                                    if (TextUtils.isEmpty(Utils.getUid())) {
                                        UIToast.showMessage("账户未登录，请先登录")
                                    }
                                }
                            }
                        }
                        "3" -> {
                            if (item.type == "3") {
                            }
                        }
                    }
                }
            })
        }

    /*
       从数据库刷新搜索历史
     */
    override fun onResume() {
        // needRefresh is a class-wide flag, so a history change made on another screen shows up
        // here on the next resume. It is cleared after one reload, so later resumes skip the
        // database read.
        super.onResume()
        if (needRefresh) {
            DatabaseHelper.findAll(mContext, historyTags)
            historyTagsAdapter!!.notifyDataSetChanged()
            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
            lp.topMargin = Utils.dp2px(mContext, 22F)
            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp

            (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.INVISIBLE
            checkSizeChange()
            needRefresh = false
        }
    }

    /**
     * Layout that must contain every view id looked up with findViewById in this class.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_search
    }

    /**
     * Order matters here. initHotWordsWidget must run before any historyTagsAdapter!! use,
     * including the history load near the end. The one-line tag must be bound before initHeight
     * starts polling.
     */
    override fun initWidget() {
        super.initWidget()

        // The built-in title bar is hidden and the status bar turned white. view_title_bar is then
        // sized to the status bar height, so the content starts below it.
        hideTitleBar()
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        (findViewById<View>(R.id.view_title_bar)).layoutParams.height = Utils.getStatusBarHeight(mContext)

        //返回
        (findViewById<LinearLayout>(R.id.ic_back)).setOnClickListener {
            finish()
        }

        if (type == "1") {
            (findViewById<EditText>(R.id.et_key_word)).setHint(R.string.search_hit)
        }

        // Creates historyTagsAdapter and historyTagsOneLineAdapter; the listeners below rely on
        // both.
        initHotWordsWidget()
        //提交
        (findViewById<TextView>(R.id.btn_commit_search)).setOnClickListener {
            // Only a zero-length input is rejected; whitespace-only text still searches and is
            // stored.
            if ((findViewById<EditText>(R.id.et_key_word)).text.isEmpty()) {
                UIToast.showMessage("请输入关键字")
            } else {
                goSearchResult((findViewById<EditText>(R.id.et_key_word)).text.toString())
                // Same sequence as a hot-word tap: search first, then store, then reload history
                // and remeasure.
                var ret = DatabaseHelper.insert(mContext, (findViewById<EditText>(R.id.et_key_word)).text.toString())
                if (ret != -1L) {
                    DatabaseHelper.findAll(mContext, historyTags)
                    historyTagsAdapter!!.notifyDataSetChanged()
                    (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
                    var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                    lp.topMargin = Utils.dp2px(mContext, 22F)
                    (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp

                    (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.INVISIBLE
                    checkSizeChange()
                }
            }
        }
        //输入框提交
        (findViewById<EditText>(R.id.et_key_word)).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only ENTER on ACTION_DOWN searches. Empty input is consumed with a toast.
                // Otherwise the keyboard is hidden, the search runs, and false lets the key event
                // continue.
                if (keyCode == KeyEvent.KEYCODE_ENTER && (KeyEvent.ACTION_DOWN == event.action)) {
                    if ((findViewById<EditText>(R.id.et_key_word)).text.isEmpty()) {
                        UIToast.showMessage("请输入关键字")
                        return true
                    } else {
                        //收起键盘
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // getCurrentFocus()!! requires a focused view at this moment; the EditText
                        // receiving the key normally has focus.
                        imm.hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                        goSearchResult((findViewById<EditText>(R.id.et_key_word)).text.toString())
                        val ret = DatabaseHelper.insert(mContext, (findViewById<EditText>(R.id.et_key_word)).text.toString())
                        if (ret != -1L) {
                            DatabaseHelper.findAll(mContext, historyTags)
                            historyTagsAdapter!!.notifyDataSetChanged()
                            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
                            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                            lp.topMargin = Utils.dp2px(mContext, 22F)
                            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp

                            (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.INVISIBLE
                            checkSizeChange()
                        }
                    }
                    return false
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if ((findViewById<EditText>(R.id.et_key_word)).text.isEmpty()) {
                        return true
                    }
                }
                return false
            }
        })

        //清除
        (findViewById<ImageView>(R.id.btn_clear)).setOnClickListener {
            // Clears the database and the in-memory list together, so the tag views and storage
            // stay consistent.
            DatabaseHelper.clearAll(mContext)
            historyTags.clear()
            historyTagsAdapter!!.notifyDataSetChanged()

            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.GONE
            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
            // ll_guess sits 22dp below a visible history block and 12dp below where it would be
            // when the block is GONE. Every branch here keeps that pairing.
            lp.topMargin = Utils.dp2px(mContext, 12F)
            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp
        }

        // 刷新
        (findViewById<LinearLayout>(R.id.btn_refresh)).setOnClickListener {
            // Spins the icon from 0 to 359 degrees about its center. repeatCount 1 plays it twice,
            // about 1000ms in total, and fillAfter keeps the last frame.
            val mAnimation = RotateAnimation(
                0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            mAnimation.duration = 500
            mAnimation.repeatCount = 1
            mAnimation.fillAfter = true

            (findViewById<ImageView>(R.id.iv_ani)).startAnimation(mAnimation)
            // Replaces guessFavoriteList with a fresh server response; see getGuessData.
            getGuessData()
        }

        // 展开收起按钮
        (findViewById<LinearLayout>(R.id.btn_open_close)).setOnClickListener {
            // Worked example: one row is 40px and originHeight is 200px. Collapsing animates 200
            // to 120 (40 × 3). Expanding animates 120 back to 200. isOpen and the icon and text
            // flip to match.
            if (isOpen) {
                // 收起
                animatorDismiss(
                    originHeight,
                    (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).height * 3,
                    (findViewById<FlexTags>(R.id.flex_tags_video_kind))
                )
                isOpen = false
                (findViewById<ImageView>(R.id.open_img)).setImageResource(R.drawable.llclient_show_more_icon_down)
                (findViewById<TextView>(R.id.open_text)).setText("展开")
            } else {
                // 展开
                animatorDismiss(
                    (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).height * 3,
                    originHeight,
                    (findViewById<FlexTags>(R.id.flex_tags_video_kind))
                )
                isOpen = true
                (findViewById<ImageView>(R.id.open_img)).setImageResource(R.drawable.llclient_show_more_icon_up)
                (findViewById<TextView>(R.id.open_text)).setText("收起")
            }
        }

        // Initial history load. An empty result keeps ll_history_tags as the layout defines it and
        // only sets the 12dp gap.
        DatabaseHelper.findAll(mContext, historyTags)
        if (historyTags.size > 0) {
            historyTagsAdapter!!.notifyDataSetChanged()
            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
            lp.topMargin = Utils.dp2px(mContext, 22F)
            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp
        } else {
            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
            lp.topMargin = Utils.dp2px(mContext, 12F)
            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp
        }

        // 假设历史搜索做成只有一行的 用来定位是否高度
        historyOneLineTags.clear()
        // One tag is enough to make the one-line view render exactly one row, which initHeight
        // uses as the row height.
        var bean = LLClientDataBean(hot_word = "是的")
        historyOneLineTags.add(bean)

        // The notify must come before initHeight; otherwise the one-line view never gets a height
        // to poll for.
        historyTagsOneLineAdapter!!.notifyDataSetChanged()
        initHeight()
        initRv()
    }


    //初始化高度
    private fun initHeight() {
        // Views have height 0 until laid out, so this reposts itself every 50ms. refreshTimes
        // counts 1 to 10 while reposting. The eleventh try resets it and gives up, after roughly
        // 500ms, leaving the button and height unchanged.
        if ((findViewById<FlexTags>(R.id.flex_tags_video_kind)).getHeight() == 0 ||
            (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).getHeight() == 0
        ) {
            refreshTimes++
            if (refreshTimes > 10) {
                refreshTimes = 0
                return
            }
            Handler().postDelayed(
                {
                    initHeight()
                }
                , 50
            )
            return
        }
        // Both heights are now known. Example: one row 40px and full 150px; 150 > 120, so the
        // button shows and the height is set to 120. At 110px the button hides and the view keeps
        // its own height.
        originHeight = (findViewById<FlexTags>(R.id.flex_tags_video_kind)).getHeight()
        // 判断全局高是否大于3行高
        // 用记录的高度和一行高度乘以3来比较
        if ((findViewById<FlexTags>(R.id.flex_tags_video_kind)).getHeight() >
            (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).getHeight() * 3
        ) {
            (findViewById<LinearLayout>(R.id.btn_open_close)).visibility = View.VISIBLE
            (findViewById<FlexTags>(R.id.flex_tags_video_kind)).layoutParams.height =
                (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).getHeight() * 3
        } else {
            (findViewById<LinearLayout>(R.id.btn_open_close)).visibility = View.GONE
        }
    }

    /*
        用于处理标签布局添加元素（删除或添加）的高度动画问题
        Delete element change the layout size
     */
    internal fun checkSizeChange() {
        // Resetting refreshTimes gives each change a full set of retries. The 50ms delay lets the
        // INVISIBLE copy lay out the new tag list before activeInitHeight reads it.
        refreshTimes = 0
        Handler().postDelayed(
            {
                activeInitHeight()
            }
            , 50
        )
    }

    //初始化高度
    private fun activeInitHeight() {
        // The copy's height becomes the new full height. When open, the view animates from its
        // current height to that value. When closed, it is clipped to three rows or set back to
        // WRAP_CONTENT. Apart from the early retry return, every path ends by making the copy
        // GONE, so it takes layout space only while a measurement is pending.
        this.originHeight = (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).height
        var lastHeight: Int
        if (isOpen) {
            lastHeight = (findViewById<FlexTags>(R.id.flex_tags_video_kind)).layoutParams.height
            animatorDismiss(
                lastHeight,
                originHeight,
                (findViewById<FlexTags>(R.id.flex_tags_video_kind))
            )
        } else {
            // The copy has not been laid out yet, so poll again after 50ms while it stays
            // INVISIBLE. Like initHeight, this retry gives up after more than 10 tries.
            if (originHeight == 0) {
                refreshTimes++
                if (refreshTimes <= 10) {
                    Handler().postDelayed(
                        {
                            activeInitHeight()
                        }
                        , 50
                    )
                    return
                }
                // Past 10 retries the counter is reset and the code falls through: the height
                // stays as it was, and only the copy is hidden.
                refreshTimes = 0
            } else if (originHeight >
                (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).getHeight() * 3
            ) {
                (findViewById<LinearLayout>(R.id.btn_open_close)).visibility = View.VISIBLE
                (findViewById<FlexTags>(R.id.flex_tags_video_kind)).layoutParams.height =
                    (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).getHeight() * 3
            } else {
                (findViewById<LinearLayout>(R.id.btn_open_close)).visibility = View.GONE
                (findViewById<FlexTags>(R.id.flex_tags_video_kind)).layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // 用于动态的更改布局
        (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.GONE
    }

    /**
     * 获取wrap_content时控件真正高度
     */
    private fun getLongHeight(view: View): Int {
        // UNSPECIFIED in both directions lets the view report the height it wants with no width
        // limit. measure() leaves that value in getMeasuredHeight.
        var w = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        var h = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        view.measure(w, h)
        return view.getMeasuredHeight()
    }

    /**
     * 高度变化动画
     */
    private fun animatorDismiss(start: Int, end: Int, view: View) {
        // Serves both expand and collapse. start and end are pixel heights interpolated over
        // 200ms. Every frame writes into the same LayoutParams object and sets it again, so the
        // view is laid out anew at each step.
        val animator = ValueAnimator.ofInt(start, end)
        val params = view.getLayoutParams()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val h = animator.getAnimatedValue() as Int
                params.height = h
                view.setLayoutParams(params)
            }
        })
        animator.duration = 200
        animator.start()
    }

    private fun initRv() {
        // Hot searches go in a vertical list and guesses in a two-column grid. The two decorations
        // differ only in their first argument, 0 and 1, and share the color, the 8dp value and the
        // 2.
        var layout = LinearLayoutManager(mContext)
        (findViewById<RecyclerView>(R.id.rv_recommend_list)).layoutManager = layout
        (findViewById<RecyclerView>(R.id.rv_recommend_list)).adapter = recommendAdapter

        (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).layoutManager = GridLayoutManager(mContext, 2)
        (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).adapter = guessFavoriteAdapter
        // 设置分割线
        (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).addItemDecoration(
            DividerItemDecoration(
                0,
                ContextCompat.getColor(mContext, R.color.Decoration_color_none),
                Utils.dp2px(mContext, 8f),
                2
            )
        )
        (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).addItemDecoration(
            DividerItemDecoration(
                1,
                ContextCompat.getColor(mContext, R.color.Decoration_color_none),
                Utils.dp2px(mContext, 8f),
                2
            )
        )
    }

    /**
     * Both requests start here independently; neither waits for the other.
     */
    override fun initData() {
        super.initData()
        getGuessData()
        getRecommendData()
    }


    /**
     * Binds the three FlexTags views. The full view and the copy share historyTagsAdapter, so the
     * copy always holds the same tags and can be measured in their place. The one-line view reads
     * historyOneLineTags.
     */
    private fun initHotWordsWidget() {
        //**************历史搜索词 START*******************
        var mLayoutInflater = LayoutInflater.from(mContext)
        (findViewById<FlexTags>(R.id.flex_tags_video_kind)).setAdapter(
            object : Adapter() {
                override fun onCreateView(parent: ViewGroup): View {
                    val hotTextView = mLayoutInflater.inflate(R.layout.item_search_hot_text, parent, false)
                    return hotTextView
                }

                override fun onBindView(v: View, position: Int) {
                    val tag = v.findViewById(R.id.tv_item_text) as TextView
                    // position indexes historyTags directly, so the list must not change between
                    // notifyDataSetChanged and binding.
                    tag.setText(historyTags.get(position).hot_word)
                    (v.findViewById(R.id.ll_bg) as LinearLayout).setOnClickListener {
                        goSearchResult((historyTags.get(position).hot_word))
                    }
                    (v.findViewById(R.id.iv_delete) as ImageView).setOnClickListener {
                        // Deletes by the tag's hot_word and reloads the whole list, then
                        // remeasures. The block is shown first, and the check below hides it again
                        // when the last tag was removed.
                        DatabaseHelper.deleteById(mContext, (historyTags.get(position).hot_word))
                        DatabaseHelper.findAll(mContext, historyTags)
                        historyTagsAdapter!!.notifyDataSetChanged()
                        (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
                        var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                        lp.topMargin = Utils.dp2px(mContext, 22F)
                        (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp

                        (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).visibility = View.INVISIBLE
                        checkSizeChange()
                        // Decides the final state after the delete: no tags hides the block with a
                        // 12dp gap, any remaining tag keeps it with 22dp.
                        if (historyTags.size < 1) {
                            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.GONE
                            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                            lp.topMargin = Utils.dp2px(mContext, 12F)
                            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp
                        } else {
                            (findViewById<LinearLayout>(R.id.ll_history_tags)).visibility = View.VISIBLE
                            var lp = (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams as LinearLayout.LayoutParams
                            lp.topMargin = Utils.dp2px(mContext, 22F)
                            (findViewById<LinearLayout>(R.id.ll_guess)).layoutParams = lp
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return historyTags.size
                }
            }.apply { historyTagsAdapter = this }
        )

        (findViewById<FlexTags>(R.id.flex_tags_video_kind_one_line)).setAdapter(
            object : Adapter() {
                override fun onCreateView(parent: ViewGroup): View {
                    val hotTextView = mLayoutInflater.inflate(R.layout.item_search_hot_text, parent, false)
                    return hotTextView
                }

                override fun onBindView(v: View, position: Int) {
                    val tag = v.findViewById(R.id.tv_item_text) as TextView
                    // Tag clicks are not set on this view; it exists only to be measured.
                    tag.setText(historyOneLineTags.get(position).hot_word)
                }

                override fun getItemCount(): Int {
                    return historyOneLineTags.size
                }
            }.apply { historyTagsOneLineAdapter = this }
        )

        // 只做展开动画
        (findViewById<FlexTags>(R.id.flex_tags_video_kind_copy)).setAdapter(this.historyTagsAdapter)
        //**************历史搜索词 END *******************
    }

    /** 网络数据 */
    private fun getGuessData() {
        // Without a uid no request is sent and the whole guess section is hidden. The list is
        // cleared before being refilled, so a refresh replaces the items instead of adding to
        // them.
        val jsonObject = JSONObject()
        jsonObject.put("act", "getGuessList")
        if (Utils.getUid().length > 0) {
            jsonObject.put("uid", Utils.getUid())
            OkGoUtils.post(
                if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        val jsonObject = JSONObject(result)
                        // The array is read from data.data. A missing key makes getJSONObject or
                        // getJSONArray throw inside onSuccess.
                        val data = jsonObject.getJSONObject("data").getJSONArray("data")
                        guessFavoriteList.clear()
                        // An empty array gives the range 0..-1, which runs no iterations; the size
                        // check below then hides the section.
                        for (i in 0..data.length() - 1) {
                            val entity = MoshiHelper.getInstance().convertObj(
                                SearchGuessFavorite::class.java,
                                data.get(i).toString()
                            )
                            guessFavoriteList.add(entity)
                        }
                        guessFavoriteAdapter.notifyDataSetChanged()
                        if (guessFavoriteList.size < 1) {
                            (findViewById<LinearLayout>(R.id.ll_guess)).visibility = View.GONE
                            (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).visibility = View.GONE
                        } else {
                            (findViewById<LinearLayout>(R.id.ll_guess)).visibility = View.VISIBLE
                            (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).visibility = View.VISIBLE
                        }
                    }
                })
        } else {
            (findViewById<LinearLayout>(R.id.ll_guess)).visibility = View.GONE
            (findViewById<RecyclerView>(R.id.rv_guess_favorite_list)).visibility = View.GONE
        }
    }

    /** 网络数据 */
    private fun getRecommendData() {
        // Sends act getHotSearchList, with no uid, and reads data.data.hot_search_data. Each entry
        // is converted by Moshi and appended to recommendList.
        val jsonObject = JSONObject()
        jsonObject.put("act", "getHotSearchList")
        OkGoUtils.post(
            if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    val jsonObject = JSONObject(result)
                    val data = jsonObject.getJSONObject("data").getJSONObject("data").getJSONArray("hot_search_data")
                    for (i in 0..data.length() - 1) {
                        val entity = MoshiHelper.getInstance().convertObj(SearchHot::class.java, data.get(i).toString())
                        recommendList.add(entity)
                    }
                    recommendAdapter.notifyDataSetChanged()
                }
            })
    }

    companion object {
        /**
         * Read and reset only in onResume here. Setting it to true makes the next resume reload
         * and remeasure the history.
         */
        var needRefresh = false //true~需要刷新搜索历史界面：增加、删除
    }

    /* go search result

         */
    internal fun goSearchResult(searchWord: String) {
        // Every search path (button, enter key, hot word, history tag) goes through here, so
        // navigation rules live in commitSearchWord alone.
        commitSearchWord(searchWord)
    }

    /* go search result

     */
    private fun commitSearchWord(searchWord: String) {
        // For type "2" the results screen opens at once and no request is sent. For any other
        // type, recordSearchWord is posted with the keyword and the uid when logged in. Navigation
        // happens only inside onSuccess: the ARouter route for "1", otherwise
        // LLClientSearchResultActivity with "keyWord".
        if (type == "2") {
            val bundle = Bundle()
            bundle.putString("keyWord", searchWord)
            runActivity(mContext, LLClientSearchResultActivity::class.java, bundle)
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("act", "recordSearchWord")
            if (Utils.getUid().length > 0) {
                jsonObject.put("uid", Utils.getUid())
            }
            jsonObject.put("keyword", searchWord)

            OkGoUtils.post(
                if (type == "1") Urls.CCMTVAPPTP else Urls.PATIENTAPP, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        if (type == "1") {
                            ARouter.getInstance()
                                .build("/search/CustomActivity2")
                                .withString("type", "home")
                                .withString("custom_title", searchWord)
                                .withString("mode", "1")
                                .navigation(this@LLClientSearchActivity.mContext)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("keyWord", searchWord)
                            runActivity(mContext, LLClientSearchResultActivity::class.java, bundle)
                        }
                    }
                })
        }
    }
}
