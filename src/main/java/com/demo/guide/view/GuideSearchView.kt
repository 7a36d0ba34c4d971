/*
 * Shows a search panel with server-supplied recommended queries in a list and the user's stored
 * search history as tags, and reports taps on either through onViewClick. History lives in a Room
 * table. setData starts observing it, and insertData and the delete buttons write to it on the IO
 * dispatcher. Every change comes back through onChanged, which swaps historyTags and redraws the
 * tag adapter. The host must set lifecycleScope first, because every database call is skipped
 * while it is null.
 */
package com.demo.guide.view

import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.widget.OnViewClick
import com.demo.guide.R
import com.demo.guide.databinding.ItemGuidePopSearchViewBinding
import com.demo.guide.model.GuideToolsResponse.Data.Data1.MostQuery
import com.demo.guide.room.GuideDatabase
import com.demo.guide.room.GuideSearchEntity
import com.telvoto.baselibrary.utils.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideSearchView : FrameLayout, View.OnClickListener, Observer<List<GuideSearchEntity>> {
    internal val guideDatabase: GuideDatabase by lazy { GuideDatabase.getDatabaseSingleton(context) }
    private var lineHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Built here, before initView, because initView attaches it to the recommend RecyclerView;
        // an item tap forwards that row's query text to onViewClick.
        recommendAdapter =
            GuideSearchViewRecommendAdapter(R.layout.item_guide_search_recommed).apply {
                setOnItemClickListener { _, view, position ->
                    onViewClick?.onViewClick(view, getItem(position).query)
                }
            }
        initView()
    }

    @set:JvmName("assignOnViewClick")
    var onViewClick: OnViewClick? = null

    fun setOnViewClick(onViewClick: OnViewClick?) {
        this.onViewClick = onViewClick
    }

    private lateinit var binding1: ItemGuidePopSearchViewBinding
    private fun initView() {
        binding1 =
            ItemGuidePopSearchViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
                rvRecommendList.layoutManager = LinearLayoutManager(context)
                rvRecommendList.adapter = recommendAdapter
                flexTagsVideoKind.adapter = historyAdapter
                btnClear.setOnClickListener(this@GuideSearchView)
            }

        // Estimated height of one tag row: the collapsed height is three of these, and the
        // expanded height is one per flex line, so five lines give 5 × lineHeight.
        lineHeight = DisplayUtil.dip2px(context, 29f) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt()
        binding1.btnOpenClose.setOnClickListener(this)

        val params = binding1.root.layoutParams
        // Fixes the inflated root at the screen height minus 350 dp, so the panel's height does
        // not follow its content.
        params.height = DisplayUtil.getScreenHeightPx(context) - DisplayUtil.dip2px(context, 350f)
        binding1.root.layoutParams = params
    }

    fun setData(most_query: MutableList<MostQuery>?) {
        recommendAdapter.setList(most_query)
        // The context must be a FragmentActivity, because it serves as the LiveData lifecycle
        // owner; any other context makes the cast throw.
        lifecycleScope?.launchWhenCreated {
            val data = guideDatabase.guideSearchDao().queryAllUser()
            data.observe(context as FragmentActivity, this@GuideSearchView)
        }
    }

    var recommendAdapter: BaseQuickAdapter<MostQuery, BaseViewHolder>

    /**
     * hisHeight sets this to true just after collapsing the tags, and onClick expands when it is
     * true, so true means the next toggle expands.
     */
    private var isOpen = false

    /**
     * GuideSearchViewHistoryAdapter reads this by position; only onChanged replaces it, just
     * before notifying the tag adapter.
     */
    internal var historyTags: List<GuideSearchEntity> = ArrayList()

    private val historyAdapter =
        GuideSearchViewHistoryAdapter(this)

    @set:JvmName("assignLifecycleScope")
    var lifecycleScope: LifecycleCoroutineScope? = null

    fun setLifecycleScope(scope: LifecycleCoroutineScope?) {
        lifecycleScope = scope
    }

    override fun onClick(v: View?) {
        when (v) {
            binding1.btnClear -> {
                // The emptied table reaches onChanged as an empty list, which hides the history
                // block.
                lifecycleScope?.launch(Dispatchers.IO) {
                    guideDatabase.guideSearchDao().deleteAll()
                }
            }
            binding1.btnOpenClose -> {
                if (isOpen) {
                    binding1.flexTagsVideoKind.layoutParams.height = totalHeight
                    binding1.openImg.setImageResource(R.drawable.llclient_show_more_icon_up)
                    binding1.openText.text = "收起"
                } else {
                    binding1.flexTagsVideoKind.layoutParams.height = lineHeight * 3
                    binding1.openImg.setImageResource(R.drawable.llclient_show_more_icon_down)
                    binding1.openText.text = "展开"
                }
                isOpen = !isOpen
            }
        }
    }

    /**
     * Full height of an overflowing tag list; 0 means no overflow has been measured, which makes
     * showView measure again.
     */
    private var totalHeight = 0

    override fun onChanged(value: List<GuideSearchEntity>) {
        if (!value.isNullOrEmpty()) {
            binding1.llHistoryTags.visibility = VISIBLE
            historyTags = value
            historyAdapter.notifyDataSetChanged()
            // With type 1, an overflowing list keeps its current height and toggle state, while a
            // list of three lines or fewer returns to wrap content and hides the toggle button.
            hisHeight(1)
        } else {
            binding1.llHistoryTags.visibility = GONE
        }
    }

    fun insertData(kewWord: String) {
        val entity = GuideSearchEntity(keyWord = kewWord)
        lifecycleScope?.launch(Dispatchers.IO) {
            // Deleting any row with this keyword before inserting, inside one coroutine, keeps
            // each keyword stored once.
            guideDatabase.guideSearchDao().deleteGuideSearchEntity(kewWord)
            guideDatabase.guideSearchDao().insertSearch(entity)
        }
    }

    private val transition = AutoTransition()

    fun hideView() {
        // Animates the visibility change within the parent, which must be a ViewGroup.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        visibility = View.GONE
    }

    fun showView() {
        if (visibility == View.VISIBLE) return
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        visibility = View.VISIBLE
        if (totalHeight == 0) hisHeight()
    }

    // After layout, collapses the history tags to three lines when they need more; type 1 leaves an overflowing list as it is
    fun hisHeight(type: Int = 0) {
        // The 200 ms delay lets the tag layout compute its lines first; with 5 lines, the tags
        // collapse to 3 × lineHeight and totalHeight holds 5 × lineHeight.
        binding1.flexTagsVideoKind.postDelayed({
            if (binding1.flexTagsVideoKind.flexLinesInternal.size > 3) {
                if (type == 1) return@postDelayed
                totalHeight = lineHeight * binding1.flexTagsVideoKind.flexLinesInternal.size
                binding1.btnOpenClose.visibility = VISIBLE
                if (!isOpen) {
                    binding1.flexTagsVideoKind.layoutParams.height = lineHeight * 3
                    binding1.openImg.setImageResource(R.drawable.llclient_show_more_icon_down)
                    binding1.openText.text = "展开"
                    isOpen = true
                } else {
                    binding1.flexTagsVideoKind.layoutParams.height = totalHeight
                    binding1.openImg.setImageResource(R.drawable.llclient_show_more_icon_up)
                    binding1.openText.text = "收起"
                    isOpen = false
                }
            } else {
                binding1.btnOpenClose.visibility = GONE
                binding1.flexTagsVideoKind.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                totalHeight = 0
                isOpen = false
            }
        }, 200)
    }
}
