/*
 * Shows a paged list of medicines returned by a search request, either a keyword search by name or
 * by indication, or a category listing selected by a code. Bundle arguments pick the mode and
 * initial query, initWidget wires the views, and initData runs the first query. Every search,
 * whether typed, re-typed or started from the type popup, goes through queryData, which posts a
 * JSON body and either replaces or appends the adapter's rows. The page counter, the current
 * keyword and the search type are shared state that later calls reuse.
 */
package com.demo.popular.activity.medicine

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.TextUtil
import com.demo.popular.R
import com.demo.popular.activity.medicine.bean.Medicine
import com.demo.popular.activity.medicine.bean.MedicineList
import com.demo.popular.view.BaseShadowPopupView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

class SearchResultActivity : BaseActivity() {
    var title = ""
    var keyWord = ""
    var code = ""
    var classType = 0
    var editHasChanged = false
    var searchType = 1//1:按药品名称搜索;2:按适应症搜索;4:按分类列表搜索
    var page = 1
    val gson = Gson()
    var searchTypePop: BaseShadowPopupView? = null
    override fun getContentLayoutId(): Int {
        return R.layout.activity_medical_result
    }

    /**
     * Only title, classType and code are optional. getString gives null for a missing key and
     * toString turns that into the text "null", and getInt gives 0, so callers are expected to
     * always pass keyWord and searchType.
     */
    override fun initArgs(mBundle: Bundle): Boolean {
        if (mBundle.containsKey("title")) {
            title = mBundle.getString("title").toString()
        }
        keyWord = mBundle.getString("keyWord").toString()
        searchType = mBundle.getInt("searchType")
        if (mBundle.containsKey("classType")) {
            classType = mBundle.getInt("classType")
        }
        if (mBundle.containsKey("code")) {
            code = mBundle.getString("code").toString()
        }
        return super.initArgs(mBundle)
    }

    /**
     * Expects initArgs to have run already, since the header text and layout depend on title,
     * keyWord and searchType.
     */
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)//状态栏背景色
            .flymeOSStatusBarFontColor(R.color.black)//直接修改flyme手机字体颜色
            .autoDarkModeEnable(true)
            .transparentNavigationBar()
            .navigationBarDarkIcon(true)
            .init()
        hideTitleBar()
        findViewById<View>(R.id.view_title_bar).layoutParams.height =
            com.telvoto.baselibrary.utils.Utils.getStatusBarHeight(mContext)
        findViewById<LinearLayout>(R.id.ic_back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        // The text watcher is attached only further down, so filling the field here does not set
        // editHasChanged. The first query therefore uses keyWord exactly as it came from the
        // Bundle.
        findViewById<EditText>(R.id.et_key_word).setText(if (title.isEmpty()) keyWord else title)
        // Category mode (4) hides the search bar and shows a plain title bar instead. The field is
        // disabled, no type popup is wired, and the query sends code rather than the typed text.
        if (searchType == 4) {
            findViewById<TextView>(R.id.tv_search_type).text = "药品分类"
            findViewById<ImageView>(R.id.iv_search_type).visibility = View.GONE
            findViewById<EditText>(R.id.et_key_word).isEnabled = false
            findViewById<TextView>(R.id.title_text).visibility = View.GONE
            findViewById<LinearLayout>(R.id.title_search_bar).visibility = View.GONE
            findViewById<FrameLayout>(R.id.title_title_bar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_text_1).text= if (title.isEmpty()) keyWord else title
            // The cast assumes the result title sits directly inside a LinearLayout; the 7dp top
            // margin applies only in category mode.
            val layoutParams = findViewById<TextView>(R.id.tv_search_result_title).layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = Utils.dp2px(mContext, 7f)
        } else {
            if (searchType == 1) {
                findViewById<TextView>(R.id.tv_search_type).text = "药品名称"
            } else if (searchType == 2) {
                findViewById<TextView>(R.id.tv_search_type).text = "适应症"
            }
            findViewById<LinearLayout>(R.id.btn_select_search_type).setOnClickListener {
                showSearchType()
            }
        }

        // Stays hidden until a response with status "1" fills it with the result count.
        findViewById<TextView>(R.id.tv_search_result_title).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_result).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_result).adapter = resultAdapter
        // Load-more advances page first, so queryData sends the next page and appends its rows
        // instead of clearing them.
        findViewById<SmartRefreshLayout>(R.id.fl_load_more).setOnLoadMoreListener {
            page++
            queryData(true)
        }

        findViewById<TextView>(R.id.title_text).setOnClickListener {
            if (findViewById<EditText>(R.id.et_key_word).text.isEmpty()) {
                UIToast.showMessage("请输入关键字")
                return@setOnClickListener
            }
            queryData()
        }

        // On Enter key-down with text, the keyboard is hidden and the query runs, and false lets
        // the event continue. Enter with an empty field is consumed on both down and up, and only
        // key-down shows the prompt.
        findViewById<EditText>(R.id.et_key_word).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (findViewById<EditText>(R.id.et_key_word).text.isEmpty()) {
                    UIToast.showMessage("请输入关键字")
                    return@setOnKeyListener true
                } else {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    queryData()
                    return@setOnKeyListener false
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (findViewById<EditText>(R.id.et_key_word).text.isEmpty()) {
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        findViewById<EditText>(R.id.et_key_word).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Once the user edits the field, every later queryData reads keyWord from the field
            // rather than the Bundle value.
            override fun afterTextChanged(p0: Editable?) {
                editHasChanged = true
            }
        })
    }

    override fun initData() {
        super.initData()
        queryData()
    }

    /**
     * The popup is built once and reused on later taps. Each option sets searchType, updates the
     * label and re-queries with the current text before closing.
     */
    private fun showSearchType() {
        if (searchTypePop == null) {
            searchTypePop = object : BaseShadowPopupView(mContext, R.layout.pop_view_medical_type_search) {
                override fun initPopupContent() {
                    super.initPopupContent()
                    val btn_name = findViewById<LinearLayout>(R.id.btn_name)
                    val btn_indication = findViewById<LinearLayout>(R.id.btn_indication)
                    btn_name.setOnClickListener {
                        searchType = 1
                        this@SearchResultActivity.findViewById<TextView>(R.id.tv_search_type).text = "药品名称"
                        queryData()
                        dismiss()
                    }
                    btn_indication.setOnClickListener {
                        searchType = 2
                        this@SearchResultActivity.findViewById<TextView>(R.id.tv_search_type).text = "适应症"
                        queryData()
                        dismiss()
                    }
                }
            }
        }
        XPopup.Builder(mContext).isViewMode(false).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .enableDrag(false)
            .hasShadowBg(true).isLightStatusBar(true).hasNavigationBar(false)
            .atView(findViewById<LinearLayout>(R.id.btn_select_search_type)).asCustom(searchTypePop).show()
    }

    /**
     * With isLoadMore false the list is replaced, which is the initial load, a typed search or a
     * type change. With true the next page is appended.
     */
    private fun queryData(isLoadMore: Boolean = false) {
        if (editHasChanged) {
            keyWord = findViewById<EditText>(R.id.et_key_word).text.toString()
        }
        // Captured before the request so the old last row can be rebound once new rows are added.
        val pageBefore = resultAdapter.data.size
        val jsonObject = JSONObject()
        jsonObject.put("act", "queryMedicine")
        jsonObject.put("searchType", searchType)
        jsonObject.put("q", if (searchType != 4) keyWord else code)
        // classType 0 means no category filter, so the type field is left out of the body.
        if (classType != 0) {
            jsonObject.put("type", classType)
        }
        if (!isLoadMore) {
            page = 1
        }
        jsonObject.put("page", page)
        // Load-more shows progress through the refresh footer, so the blocking dialog is used only
        // for fresh queries.
        if (!isLoadMore) {
            showLoadingDialog(false)
        }
        OkGoUtils.post(Urls.PATIENTAPP,
            jsonObject.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    // Clearing happens in the callback rather than before the post, so the old
                    // rows stay visible until the reply arrives.
                    if (!isLoadMore) {
                        (resultAdapter.data as MutableList<Medicine>).clear()
                        resultAdapter.notifyDataSetChanged()
                        findViewById<SmartRefreshLayout>(R.id.fl_load_more).resetNoMoreData()
                    }
                    // The reply is expected to nest as data → status/errorMessage, with the list
                    // under data → data → medicine holding list and total.
                    val json = JSONObject(result).getJSONObject("data")
                    if (json.getString("status") == "1") {
                        val medicineList = gson.fromJson(
                            json.getJSONObject("data").getJSONObject("medicine").toString(),
                            MedicineList::class.java
                        )
                        medicineList.list?.let {
                            resultAdapter.addData(it)
                        }
                        findViewById<TextView>(R.id.tv_search_result_title).visibility = View.VISIBLE
                        // Matches the header field, so the summary shows the passed title when
                        // there is one and otherwise the search keyword.
                        val keyword = if (title.isEmpty()) keyWord else title
                        val total = medicineList.total.toString()
                        // Builds the summary line with the keyword and the total tinted in the
                        // given colors. The click handlers are empty, so the spans are styling
                        // only.
                        TextUtil
                            .create()
                            .addString("检索到符合“$keyword”的结果 共有 $total 条")
                            .addTextClick(keyword, "#1173D6") {}
                            .addTextClick(total, "#E80115") {}
                            .setTextView(findViewById(R.id.tv_search_result_title))
                        val pageAfter = resultAdapter.data.size
                        // Ends paging once the adapter holds as many rows as the server's total.
                        // For example, with total 25 and 25 rows shown, the footer switches to "no
                        // more data"; with 20 rows shown, it stays active.
                        if (medicineList.total != null && pageAfter == medicineList.total) {
                            findViewById<SmartRefreshLayout>(R.id.fl_load_more).finishLoadMoreWithNoMoreData()
                        }
                        if (!isLoadMore) {
                            hideLoadingDialog()
                        } else {
                            // Only a load-more that did not reach the total needs finishLoadMore.
                            // When the total is reached, finishLoadMoreWithNoMoreData above has
                            // already ended the load.
                            if (medicineList.total == null || pageAfter != medicineList.total) {
                                findViewById<SmartRefreshLayout>(R.id.fl_load_more).finishLoadMore()
                            }
                        }
                        // Rebinds the previous last row so its split line, hidden while it was
                        // last, becomes visible again now that rows follow it.
                        resultAdapter.notifyItemChanged(pageBefore - 1)
                    } else {
                        UIToast.showMessage(json.getString("errorMessage"))
                        if (!isLoadMore) {
                            hideLoadingDialog()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.fl_load_more).finishLoadMore()
                        }
                    }
                    // Set after every reply, so the empty layout cannot appear while the first
                    // request is still pending.
                    resultAdapter.setEmptyView(R.layout.empty_view)
                }
            }, )
    }

    /**
     * Created as the activity is constructed, so it already exists when initWidget attaches it and
     * when queryData reads its data.
     */
    val resultAdapter = object : BaseQuickAdapter<Medicine, BaseViewHolder>(R.layout.item_medicine_search_result) {
        override fun convert(holder: BaseViewHolder, item: Medicine) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvNameEn = holder.getView<TextView>(R.id.tv_name_en)
            val tvNameCommerce = holder.getView<TextView>(R.id.tv_name_commerce)
            val tvIndication = holder.getView<TextView>(R.id.tv_indication)
            val splitLineNew = holder.getView<View>(R.id.split_line_new)
            // Any empty or null text field shows the "暂无" placeholder instead of a blank line.
            if (item.name.isNullOrEmpty().not()) {
                tvTitle.text = item.name
            } else {
                tvTitle.text = "暂无"
            }
            if (item.name_en.isNullOrEmpty().not()) {
                tvNameEn.text = item.name_en
            } else {
                tvNameEn.text = "暂无"
            }
            if (item.name_commerce.isNullOrEmpty().not()) {
                tvNameCommerce.text = item.name_commerce
            } else {
                tvNameCommerce.text = "暂无"
            }
            if (item.indication.isNullOrEmpty().not()) {
                // Indication text is parsed as HTML, so markup in the reply renders as formatted
                // text.
                tvIndication.text = Html.fromHtml(item.indication)
            } else {
                tvIndication.text = "暂无"
            }
            // Only the row currently last in the data hides its divider. This relies on the rebind
            // in queryData when more rows are appended.
            if (holder.position == data.size - 1) {
                splitLineNew.visibility = View.INVISIBLE
            } else {
                splitLineNew.visibility = View.VISIBLE
            }
        }
    }.apply({
        // Opens the detail screen for the tapped row, passing only the medicine's id under
        // "medicineId".
        setOnItemClickListener { adapter, view, position ->
            val medicineBean = adapter.data[position] as Medicine
            runActivity(mContext, MedicineInfoActivity::class.java, Bundle().apply {
                putString("medicineId", medicineBean.id)
            })
        }
    })
}
