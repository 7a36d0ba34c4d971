/*
 * Builds the question-bank home screen from one "getIndexData" response. After init wires
 * listeners and layout, loadData posts the request. Its callback takes the first category and
 * fills the title, the banner, a top tab row of that category's values and a three-page ViewPager
 * tied to the bottom tab row. Both tab rows report to onTabSelected. The top row records
 * currentTopIndex and pushes the chosen value's data into the pages; the bottom row restyles its
 * custom tab views and pushes data for currentTopIndex again. The shared state is category,
 * towValueList, fragmentList and currentTopIndex, and it only exists after a successful response.
 */
package com.example.examination_study.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.demo.common.base.BaseBindFragment
import com.demo.common.base.CommVpAdapter
import com.example.examination_study.R
import com.example.examination_study.databinding.FragmentQuestionHomeBinding
import com.example.examination_study.databinding.TabQuestionHomeViewBinding
import com.example.examination_study.model.ChoiceQuestionBankResponse
import com.example.examination_study.model.QuestionHomeResponse
import com.example.examination_study.widget.ShapeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.luck.picture.lib.utils.ToastUtils
import com.youth.banner.loader.ImageLoaderInterface
import com.yuyh.library.imgsel.utils.StatusBarCompat
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 * 刷题首页
 */
class QuestionHomeFragment(): BaseBindFragment<FragmentQuestionHomeBinding>(),
    TabLayout.OnTabSelectedListener,
    ImageLoaderInterface<AppCompatImageView>,
    TabLayoutMediator.TabConfigurationStrategy,
    View.OnClickListener{

    /**
     * Position of the selected tab in the top row. It indexes towValueList when a bottom tab
     * changes and in the wrong-book and note-book clicks. It starts at 0 to match the first tab
     * added.
     */
    var currentTopIndex = 0
    /**
     * Id of the category's first value, parsed to Int and passed to the custom page when it is
     * created. It stays 0 when the category has no values.
     */
    var qid = 0
    /**
     * Holds the first entry of towValueList after a response that has at least one value.
     */
    private var towValue:QuestionHomeResponse.Data.Data_2.Category.Value? = null
    /**
     * The value list of the first category from the latest response. It is null until a response
     * arrives, so click handlers check it for null and empty before indexing.
     */
    private var towValueList:List<QuestionHomeResponse.Data.Data_2.Category.Value>? = null
    /**
     * Filled from the "id" argument in init.
     */
    private var id = ""

    /**
     * Factory that stores the id in the arguments bundle so it survives fragment re-creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(id:String) =
            QuestionHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("id",id)
                }
            }
    }

    override fun init() {
        // If "id" is absent, calling toString on null stores the text "null" rather than an empty
        // string.
        id = arguments?.getString("id").toString()
        // Adds the status bar height to the root's top padding so the title bar is pushed below
        // the status bar.
        val mStatusBarHeight = StatusBarCompat.getStatusBarHeight(_mActivity)
        val param = binding.titleBackLinear.layoutParams as ConstraintLayout.LayoutParams
        param.topMargin = mStatusBarHeight + binding.root.paddingTop
        binding.titleBackLinear.layoutParams = param

        // Background for the add button: rounded corners built by ShapeView.getCornerRadii, filled
        // with the _23A87B color.
        val drawable = GradientDrawable()
        drawable.setCornerRadii(
            ShapeView.getCornerRadii(
                _mActivity,
                12f,
                0f,
                12f,
                0f
            )
        )
        drawable.setColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    _mActivity,
                    R.color._23A87B
                )
            )
        )
        binding.questionHomeTopAdd.background = drawable

        // Both tab rows share this listener, and onTabSelected tells them apart by tab.parent.
        binding.questionHomeTopTab.addOnTabSelectedListener(this)
        binding.questionHomeTab.addOnTabSelectedListener(this)
        // The banner calls createImageView and displayImage for each item passed to setImages.
        binding.questionHomeTopBanner.imageLoader = this

        // Every click goes to onClick, which matches the view by identity.
        binding.questionHomeTopWrongBook.setOnClickListener(this)
        binding.questionHomeTopCollectBook.setOnClickListener(this)
        binding.questionHomeTopTackBook.setOnClickListener(this)
        binding.questionHomeTopAdd.setOnClickListener(this)
        binding.questionHomeTopCommentBook.setOnClickListener(this)
        binding.titleBackImg.setOnClickListener(this)
        binding.titleTv.setOnClickListener(this)

    }
    /**
     * Set from the first category of the response. Reading it before then throws
     * UninitializedPropertyAccessException, so onTabSelected depends on loadData having succeeded.
     */
    lateinit var category:QuestionHomeResponse.Data.Data_2.Category
    /**
     * Titles of the bottom tabs. Their count sets how many pages are built, and onConfigureTab
     * indexes this array by position.
     */
    private val tabList = arrayOf("学科真题","年份真题","自定义组题")
    /**
     * Child pages in tab order: indices 0 and 1 are QuestionTrueTopicFragment, index 2 is
     * QuestionTrueCustomFragment. The list is cleared and rebuilt on every response.
     */
    private val fragmentList:MutableList<BaseBindFragment<*>> = ArrayList()
    /**
     * 题库首页数据拉取
     * {"act": "getIndexData", "uid": uid}
     */
    override fun loadData() {
        Initdata()
    }

    /**
     * Posts {"act": "getIndexData", "uid": uid} and builds the whole screen inside the success
     * callback.
     */
    fun Initdata(){
        val json = JSONObject()
        json.put("act", "getIndexData")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_ExamApi,json.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(data: String) {
                // Parsing and UI building share one try block, so any exception, including a
                // failed !!, is logged and leaves the screen built only up to that step.
                try {
                    val response = JSON.parseObject(data,QuestionHomeResponse::class.java)
                    // With no categories, nothing after this point runs: no title, banner, tabs or
                    // pages.
                    if (response.data.data.category == null){
                        return
                    }
                    // Only the first category is shown. Other categories are reached through
                    // ChoiceQuestionBankActivity.
                    category = response.data.data.category!![0]
                    binding.titleTv.text = category.name
                    binding.questionHomeTopBanner.setImages(response.data.data.banner)
                    binding.questionHomeTopBanner.isAutoPlay(true)
                    // The click index selects the banner item whose title and link open the web
                    // page. Any failure, such as a null list, shows the "暂无活动" toast instead.
                    binding.questionHomeTopBanner.setOnBannerListener {
                        try {
                            ARouter.getInstance().build("/ccmtv/webactivity").withString("title",response.data.data.banner!![it].title).withString("url",response.data.data.banner!![it].linkurl).navigation(this@QuestionHomeFragment.context)
                        }catch (e:Exception){
                            ToastUtils.showToast(_mActivity, "暂无活动")
                        }
                    }
                    binding.questionHomeTopBanner.start()
                    towValueList = category.value
                    if (towValueList != null && towValueList!!.size > 0){
                        towValue = towValueList!![0]
                    }
                    // Clearing first keeps repeated loads from appending duplicate top tabs.
                    binding.questionHomeTopTab.removeAllTabs()
                    if (category.value != null && category.value!!.size > 0){
                        for (i in category.value!!){
                            val tabPage = binding.questionHomeTopTab.newTab()
                            tabPage.text = i.name
                            binding.questionHomeTopTab.addTab(tabPage)
                        }
                        // The !! throws if the first value has no id; the outer catch handles it.
                        qid = category.value!![0].id!!.toInt()
                    }
                    fragmentList.clear()
                    // Builds one page per title in tabList. Example: with two values, i=0 gets
                    // value[0], i=1 gets value[1] and i=2 gets an empty Value. Only page 0
                    // actually reads its value.
                    for (i in tabList.indices){
                        val value = if (i < (category.value?.size ?: 0)) {
                            category.value!![i]
                        }else{
                            QuestionHomeResponse.Data.Data_2.Category.Value()
                        }
                        try {
                            when (i){
                                0-> {
                                    fragmentList.add(QuestionTrueTopicFragment.newInstance(value.normal,i))
                                }
                                1-> {
                                    // The year page always starts from the first value's history,
                                    // whatever i is.
                                    fragmentList.add(QuestionTrueTopicFragment.newInstance(category.value?.getOrNull(0)?.history?.value,i))
                                }
                                2-> {
                                    // The custom page receives qid, the first value's id.
                                    fragmentList.add(QuestionTrueCustomFragment.newInstance(qid))
                                }
                            }
                        }catch (e:Exception){
                            LogUtil.e("数据异常",e.toString())
                        }
                    }

                    // With three pages and a limit of 3, every page is kept alive, so later
                    // setData and setId calls reach pages that already exist.
                    binding.questionHomeVp.offscreenPageLimit = 3
                    binding.questionHomeVp.adapter = CommVpAdapter(fragmentList, this@QuestionHomeFragment)

                    //添加自定义布局
                    val mediator = TabLayoutMediator(binding.questionHomeTab, binding.questionHomeVp,this@QuestionHomeFragment)
                    //关联VP和tab
                    mediator.attach()

                    // Scrolls the tips list from the response in the marquee.
                    binding.marqueeView.startWithList(response.data.data.tips);


                }catch (e:Exception){
                    LogUtil.e("数据异常",e.toString())
                }
            }
        })
    }

    /**
     * Adds nothing beyond the superclass; data is not reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
    TAB监听
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Top row. Example: selecting position 2 sends towValueList[2].normal to page 0 and
        // towValueList[2].history?.value to page 1, and sets page 2's id to category.value[2].id.
        if (tab?.parent == binding.questionHomeTopTab){
            currentTopIndex = tab.position
            if (towValueList != null){
                for (i in fragmentList.indices){
                    if (fragmentList[i] is QuestionTrueTopicFragment){
                        if (i == 0){
                            (fragmentList[i] as QuestionTrueTopicFragment).setData(towValueList!![tab.position].normal)
                        }else if (i == 1){
                            (fragmentList[i] as QuestionTrueTopicFragment).setData(towValueList!![tab.position].history?.value)
                        }
                    }else if (fragmentList[i] is QuestionTrueCustomFragment){
                        // The custom page's id is only updated when the category has at least one
                        // value.
                        if (category.value!!.size > 0) (fragmentList[i] as QuestionTrueCustomFragment).setId(category.value!![tab.position].id!!.toInt())
                    }
                }
            }
        }
        else if (tab?.parent == binding.questionHomeTab){
            // Bottom row. It rebinds the custom view inflated in onConfigureTab, highlights the
            // text and shows the underline, then pushes the data for currentTopIndex into the
            // pages again.
            val view: TabQuestionHomeViewBinding = TabQuestionHomeViewBinding.bind(tab?.customView!!)
            tab.customView = view.root
            view.tabQuestionText.setTextColor(ContextCompat.getColor(_mActivity, R.color._23A87B))
            view.tabQuestionLine.visibility=View.VISIBLE
            if (towValueList.isNullOrEmpty()) return
            for (i in fragmentList.indices){
                if (fragmentList[i] is QuestionTrueTopicFragment){
                    if (i == 0){
                        (fragmentList[i] as QuestionTrueTopicFragment).setData(towValueList!![currentTopIndex].normal)
                    }else if (i == 1){
                        (fragmentList[i] as QuestionTrueTopicFragment).setData(towValueList!![currentTopIndex].history?.value)
                    }
                }else if (fragmentList[i] is QuestionTrueCustomFragment){
                    if (category.value!!.size > 0) (fragmentList[i] as QuestionTrueCustomFragment).setId(category.value!![currentTopIndex].id!!.toInt())
                }
            }


        }
    }
    /**
     * Undoes the bottom-tab highlight: grey _333333 text and a hidden line. Unselecting a top tab
     * does nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.parent == binding.questionHomeTopTab){

        }
        else if (tab?.parent == binding.questionHomeTab){
            val view: TabQuestionHomeViewBinding = TabQuestionHomeViewBinding.bind(tab?.customView!!)
            tab.customView = view.root
            view.tabQuestionText.setTextColor(ContextCompat.getColor(_mActivity, R.color._333333))
            view.tabQuestionLine.visibility=View.INVISIBLE
        }
    }

    /**
     * Reselecting a tab has no effect.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
    图片轮播
     */
    override fun displayImage(context: Context?, path: Any?, imageView: AppCompatImageView?) {
        // Each path is one Banner item from setImages. Its picurl is loaded, and the placeholder
        // image is shown on error.
        val url = (path as QuestionHomeResponse.Data.Data_2.Banner)
        Glide.with(_mActivity)
            .load(url.picurl)
            .error(R.mipmap.ic_default_video_placeholder)
            .into(imageView!!)
    }

    /**
     * The banner uses this image view for each item before displayImage fills it.
     */
    override fun createImageView(context: Context?): AppCompatImageView {
        return AppCompatImageView(_mActivity)
    }

    /**
    配置自定义Tab布局，第一个Tab默认选中
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflates a fresh custom view for each tab. Position 0 starts in the same highlighted
        // style that onTabSelected applies, and the others start in the unselected style.
        val view: TabQuestionHomeViewBinding = TabQuestionHomeViewBinding.inflate(layoutInflater)
        view.tabQuestionText.text = tabList[position]
        tab.customView = view.root
        if (position == 0){
            view.tabQuestionText.setTextColor(ContextCompat.getColor(_mActivity, R.color._23A87B))
            view.tabQuestionLine.visibility=View.VISIBLE
        }else{
            view.tabQuestionText.setTextColor(ContextCompat.getColor(_mActivity, R.color._333333))
            view.tabQuestionLine.visibility=View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        // The title opens the bank picker.
        if (v == binding.titleTv){

            ARouter.getInstance().build("/study/ChoiceQuestionBankActivity").navigation()
        }
        else if (v == binding.questionHomeTopAdd){
            /**
                最新题库数据
                获取当前登陆用户的学科、年份真题最新题目数据
                {"act": "getQuestionCategoryList", "uid": uid, "id": category}
             */
            val json = JSONObject()
            // Fetches the latest question bank for the stored category. On success it opens
            // ChoiceQuestionActivity with the first entry of "all", its id and checkType 1. If
            // "all" is null or empty, nothing opens.
            json.put("act", "getQuestionCategoryList")
            json.put("uid", Utils.getUid())
            json.put("id", Utils.getcategory())
            OkGoUtils.post(Urls.CCMTVAPP_ExamApi,json.toString(),object :
                CommonStringLoadingCallback(){
                override fun onSuccess(data: String) {
                    val response = JSON.parseObject(data,
                        ChoiceQuestionBankResponse::class.java)

                    val first = response.data.data.all?.getOrNull(0) ?: return
                    ARouter.getInstance().build("/study/ChoiceQuestionActivity").withParcelable("questionData", first).withString("id", first.id).withInt("checkType", 1).navigation(_mActivity)
                }
            })

        }else if (v == binding.questionHomeTopWrongBook){
            // Passes the id of the top value selected at currentTopIndex as "sid". It does nothing
            // before data has loaded.
            if (towValueList != null && towValueList!!.size>0){
                ARouter.getInstance().build("/study/ErrorBookActivity").withString("sid",towValueList!![currentTopIndex].id.toString()).navigation(_mActivity)
            }
        }else if (v == binding.questionHomeTopTackBook){
            if (towValueList != null && towValueList!!.size>0){
                ARouter.getInstance().build("/study/NoteBookListActivity").withString("sid",towValueList!![currentTopIndex].id.toString()).navigation(_mActivity)
            }
        }else if (v == binding.questionHomeTopCollectBook){
            // The collect and comment books open without arguments.
            ARouter.getInstance().build("/study/MyCollectActivity").navigation(_mActivity)
        }else if (v == binding.questionHomeTopCommentBook){
            ARouter.getInstance().build("/study/MyCommentActivity").navigation(_mActivity)
        }else if (v == binding.titleBackImg){
            // The back arrow closes the whole hosting activity, not just this fragment.
            _mActivity.finish()
        }
    }
}
