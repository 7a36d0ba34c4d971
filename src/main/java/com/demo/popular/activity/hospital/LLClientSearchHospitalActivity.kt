/*
 * Shows a paged list of hospitals from the server, filtered by area, search keyword and up to
 * three departments. Startup goes from the location-permission checks to an AMap location fix,
 * which fills areaId and currentCity, and then to getData. getData loads departments, then the
 * area lists (getCities, which runs the first hospital query, and getCities2, which builds the
 * province/city wheels). Search, clear, pull-to-refresh, load-more, the department popup's
 * dismissal and the location picker all end in getHospitals, which reads the shared page, limit,
 * areaId and departmentId fields. dispatchTouchEvent redirects taps on the keyword box to the
 * department filter box while the department popup is showing.
 */
package com.demo.popular.activity.hospital

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.demo.popular.R
import com.demo.popular.bean.CityBean
import com.demo.popular.bean.DepartmentCityInfo
import com.demo.popular.bean.HospitalInfo
import com.demo.popular.bean.Province
import com.demo.popular.getGDLocation
import com.demo.popular.view.BaseShadowPopupView
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.BaseBottomPopup
import com.telvoto.baselibrary.dialog.TipsDialog
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.yanzhenjie.permission.AndPermission

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class LLClientSearchHospitalActivity : BaseActivity() {

    /**
     * True only when the last successful getHospitals call used a non-empty keyword, so the clear
     * button does nothing if no keyword search has been made.
     */
    private var hasSearched: Boolean = false
    /**
     * Department popup; stays null until showPop first runs and is replaced on every showPop. The
     * filter TextWatcher and dispatchTouchEvent check it for null before using it.
     */
    var popup: BaseShadowPopupView? = null
    var permissionDialog: PermissionDialog? = null
    /**
     * Backs hospitalAdapter directly, so getHospitals mutates this list and then only needs to
     * notify the adapter: it clears it for a fresh query and appends to it on load-more.
     */
    val hospitalList = arrayListOf<HospitalInfo>()
    /**
     * The department rows shown in the popup, a keyword-filtered subset of allDepartmentList that
     * holds the same objects, so toggling is_selected here also changes the entry in the full
     * list.
     */
    val departmentList = arrayListOf<DepartmentCityInfo>()
    /**
     * Full department set, filled once per getDepartments call; selection counting and
     * departmentId building walk this list, so picks hidden by the current filter still count.
     */
    val allDepartmentList = arrayListOf<DepartmentCityInfo>()
    /**
     * Area entries from getCities; the entry whose id equals areaId at load time gets is_selected
     * set.
     */
    val cityList = arrayListOf<DepartmentCityInfo>()

    /**
     * Client returned by getGDLocation; its own callback destroys it after the first result, so
     * one location attempt yields at most one getData call.
     */
    var mLocationClient: AMapLocationClient? = null

    /**
     * Stays at -1.0 until a successful location fix overwrites the coordinates.
     */
    var latitude: Double = -1.0
    var longitude: Double = -1.0


    /**
     * Comma-joined names of the selected departments, shown as the sift title; empty when none are
     * selected.
     */
    var currentDepartment: String = ""
    /**
     * Written into tv_province on every successful hospital query, and used by the location picker
     * to preselect its wheels; set from the located district or the picked city.
     */
    var currentCity: String = ""
    var locationCity: String = ""

    /**
     * Sent as area_id in every hospital query; replaced by the fix's adCode or by the picker's
     * city code.
     */
    var areaId: String = "110100"
    var areaName: String = "北京"
    /**
     * Empty means no department filter; otherwise the selected ids joined by commas, for example
     * "3,7".
     */
    var departmentId: String = ""


    val iView: View by lazy {
        View.inflate(mContext, R.layout.list_footer2, null)
    }


    /**
     * Pointer position of the last ACTION_DOWN while the popup is shown, used to decide whether a
     * later move or up began inside the popup's no-dismiss area.
     */
    var actionDownLocationX = 0f
    var actionDownLocationY = 0f

    /**
     * All three must be granted before location starts; initPermission requests them together
     * under request code 100.
     */
    val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_search_hospital
    }


    /**
     * Listeners and the adapter are wired before any request runs, so the first hospital response
     * already has a list to fill; the permission path is what eventually calls getData.
     */
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).init()
        findViewById<View>(R.id.view_title_bar).layoutParams.height = Utils.getStatusBarHeight(mContext)
        hideTitleBar()
        initClick()
        initRv()
        // Only coarse location decides whether the explanatory dialog appears first;
        // initPermission then checks all three permissions itself.
        if (!AndPermission.hasPermissions(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionDialog = object : PermissionDialog(this, "定位", "附近的医院") {
                override fun onViewClick() {
                    permissionDialog!!.dismiss()
                    initPermission()
                }

                override fun onCancelClick() {
                    getData()
                }
            }
            permissionDialog!!.show()
        } else {
            initPermission()
        }
        // Search and refresh handlers are installed whatever the permission outcome.
        initSearch()
        initRefresh()
    }

    private fun initSearch() {
        findViewById<EditText>(R.id.et_key_word).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Enter on key-down searches with the box's current text; returning false still
                // lets the EditText process the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    showLoadingDialog(false)
                    page = 1
                    getHospitals(findViewById<EditText>(R.id.et_key_word).text.toString())
                    return false
                }
                // Other key events are consumed only when they are Enter on an empty box, for
                // example the key-up that follows an Enter on empty text.
                return keyCode == KeyEvent.KEYCODE_ENTER && findViewById<EditText>(R.id.et_key_word).text.isEmpty()
            }
        })
        // Clearing reloads the unfiltered list only after a keyword search; otherwise the list
        // already has no keyword applied.
        findViewById<TextView>(R.id.clear_search).setOnClickListener {
            if (hasSearched) {
                findViewById<EditText>(R.id.et_key_word).setText("")
                showLoadingDialog(false)
                page = 1
                getHospitals("")
            }
        }
        findViewById<EditText>(R.id.et_key_word_for_department).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each edit of the department filter box makes the popup refilter departmentList by
            // substring.
            override fun afterTextChanged(s: Editable) {
                if (popup != null) {
                    popup!!.notifyDataChanged(findViewById<EditText>(R.id.et_key_word_for_department).text.toString())
                }
            }
        })
    }


    private fun initClick() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(View.OnClickListener { finish() })
        findViewById<TextView>(R.id.tv_province).setOnClickListener(View.OnClickListener { showSelectLocationPop() });
        findViewById<LinearLayout>(R.id.ll_sift).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.sift_title).text.toString() == "筛选") {
                findViewById<TextView>(R.id.sift_title).text = "筛选"
                findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#1173D6"))
                findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_sifted)
            }
            // Every tap on the sift row builds and shows a new department popup.
            showPop()
        })
    }


    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv_hospital_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_hospital_list).adapter = hospitalAdapter
    }

    /**
     * page is 1-based and limit is the page size; getHospitals sends both, and a page shorter than
     * limit marks the end of the data.
     */
    var page = 1
    var limit = 15
    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnRefreshListener {
            // Resetting to page 1 makes getHospitals replace the list instead of appending to it.
            page = 1
            getHospitals(findViewById<EditText>(R.id.et_key_word).text.toString())
        }
        findViewById<SmartRefreshLayout>(R.id.rl_refresh).setOnLoadMoreListener {
            // Asks for the next page and passes isLoadMore so the rows are appended.
            page += 1
            getHospitals(findViewById<EditText>(R.id.et_key_word).text.toString(), true)
        }
    }

    /**
     * Created lazily when initRv first reads it; it holds hospitalList itself, not a copy.
     */
    private val hospitalAdapter by lazy {
        val t = object : BaseQuickAdapter<HospitalInfo, BaseViewHolder>(R.layout.item_search_hospital, hospitalList) {
            override fun convert(helper: BaseViewHolder, item: HospitalInfo) {
                // Covers load with a 4-unit rounded corner and the default image as placeholder
                // and error image; rows with no cover URL hide the image view.
                if (item.cover.isNotEmpty()) {
                    val options = RequestOptions().placeholder(R.mipmap.img_default).error(R.mipmap.img_default).transform(GlideRoundTransform(mContext, 4))
                    Glide.with(context).load(item.cover).apply(options)
                            .into(helper.getView<ImageView>(R.id.iv_cover))
                    helper.setGone(R.id.iv_cover, false)
                } else {
                    helper.setGone(R.id.iv_cover, true)
                }
                helper.getView<TextView>(R.id.tv_grade).apply {
                    // Badge text falls back from grade to nature to tag, and the badge is hidden
                    // when all three are empty.
                    text = if (item.grade.isNotEmpty()) {
                        item.grade
                    } else if (item.nature.isNotEmpty()) {
                        item.nature
                    } else {
                        item.tag
                    }
                    if (this.text.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
                helper.setText(R.id.tv_address, item.address)
                helper.setText(R.id.tv_name, item.name)
                // The last row hides its divider and gets a 30dp bottom margin instead of 15dp.
                if (helper.position == hospitalList.size - 1) {
                    helper.setVisible(R.id.deliver, false)
                    (helper.getView<LinearLayout>(R.id.ll_all).layoutParams as LinearLayout.LayoutParams).bottomMargin = Utils.dp2px(mContext, 30f)
                } else {
                    helper.setVisible(R.id.deliver, true)
                    (helper.getView<LinearLayout>(R.id.ll_all).layoutParams as LinearLayout.LayoutParams).bottomMargin = Utils.dp2px(mContext, 15f)
                }
            }
        }
        t.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // The detail screen receives only the hospital id, under the "hosId" key.
                putString("hosId", hospitalList[position].id)
            }
            runActivity(mContext, LLClientHospitalInfoActivity::class.java, bundle)
        }
        t

    }

    /**
     * Single entry point for loading data after a location attempt, whether it succeeded, failed
     * or was refused.
     */
    private fun getData() {
        getDepartments()
    }

    private fun getDepartments() {
        // The loading dialog shown here is hidden only when the chained hospital query succeeds.
        showLoadingDialog(false)
        val `object` = JSONObject()
        `object`.put("act", "getDepartments")
        OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                // Response shape is an object whose "data" object holds the "data" array, and each
                // element is converted with Moshi; getCities and getHospitals read the same shape.
                val jsonObject = JSONObject(s).getJSONObject("data")
                val jsonArray = jsonObject.getJSONArray("data")
                val length = jsonArray.length()
                departmentList.clear()
                allDepartmentList.clear()
                for (i in 0 until length) {
                    departmentList.add(MoshiHelper.getInstance().convertObj(DepartmentCityInfo::class.java, jsonArray.get(i).toString()))
                }
                // The full copy is taken before any filtering, so the popup can later restore or
                // refilter departmentList from it.
                allDepartmentList.addAll(departmentList)
                // Both area requests start after departments load; only getCities goes on to issue
                // the first hospital query.
                getCities()
                getCities2()
            }
        })
    }

    private fun getCities() {
        val `object` = JSONObject()
        `object`.put("act", "getHosArea")
        OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                val jsonObject = JSONObject(s).getJSONObject("data")
                val jsonArray = jsonObject.getJSONArray("data")
                val length = jsonArray.length()
                cityList.clear()
                for (i in 0 until length) {
                    cityList.add(MoshiHelper.getInstance().convertObj(DepartmentCityInfo::class.java, jsonArray.get(i).toString()))
                }
                // Marks the area entry matching the current areaId, which is the located adCode
                // when the fix succeeded before getData.
                for (i in cityList.indices) {

                    if (cityList[i].id == areaId) {
                        cityList[i].is_selected = true
                    }
                }
                // First hospital query, with no keyword and page 1.
                getHospitals("")
            }
        })
    }

    /**
     * Builds the queryHospital body from the shared areaId, departmentId, page and limit fields;
     * isLoadMore chooses between appending and replacing.
     */
    private fun getHospitals(keyWord: String, isLoadMore: Boolean = false) {
        val `object` = JSONObject()
        `object`.put("act", "queryHospital")
        `object`.put("area_id", areaId)
        `object`.put("query", keyWord)
        `object`.put("department_id", departmentId)
        `object`.put("page", page)
        `object`.put("limit", limit)
        OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                // Refreshes the location label from currentCity on every success, so a city picked
                // in the wheel shows once its results arrive.
                findViewById<TextView>(R.id.tv_province).text = currentCity
                if (!isLoadMore) {
                    hospitalList.clear()
                }
                val jsonObject = JSONObject(s).getJSONObject("data")
                val jsonArray = jsonObject.getJSONArray("data")
                val length = jsonArray.length()
                for (i in 0 until length) {
                    hospitalList.add(MoshiHelper.getInstance().convertObj(HospitalInfo::class.java, jsonArray.get(i).toString()))
                }
                // Setting the empty layout shows it whenever hospitalList ends up empty after the
                // notify.
                hospitalAdapter.setEmptyView(R.layout.lay_empty)
                hospitalAdapter.notifyDataSetChanged()
                hideLoadingDialog()
                hasSearched = (keyWord.isNotEmpty())
                // With limit 15, a page of 9 rows disables load-more, while exactly 15 keeps it
                // enabled and resets any earlier no-more-data state.
                if (jsonArray.length() < limit) {
                    findViewById<SmartRefreshLayout>(R.id.rl_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.rl_refresh).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.rl_refresh).resetNoMoreData()
                }
                // Refresh is finished on every success, so the pull indicator also stops after
                // searches that didn't start from a pull.
                findViewById<SmartRefreshLayout>(R.id.rl_refresh).finishRefresh()
            }
        })
    }

    private fun showPop() {
        // While the popup is open, the keyword box and clear button are replaced by the department
        // filter box and the location row is hidden; onDismiss restores them.
        findViewById<EditText>(R.id.et_key_word).visibility = View.GONE
        findViewById<TextView>(R.id.clear_search).visibility = View.GONE
        findViewById<EditText>(R.id.et_key_word_for_department).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_location).visibility = View.INVISIBLE
        // Each popup instance builds its own adapter over the shared departmentList, so selections
        // made earlier survive across popups.
        popup = object : BaseShadowPopupView(mContext, R.layout.pop_view_city_list) {
            var rv: RecyclerView? = null
            var llAll: LinearLayout? = null
            override fun initPopupContent() {
                super.initPopupContent()
                bindView()
                rv!!.layoutManager = LinearLayoutManager(this@LLClientSearchHospitalActivity.mContext)
                rv!!.adapter = adapter
                // Scrolls to the first selected department, if there is one, so the current pick
                // is visible when the popup opens.
                var index = -1
                for (i in departmentList.indices) {
                    if (departmentList[i].is_selected) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    rv!!.layoutManager!!.scrollToPosition(index)
                }
            }

            // Rows show a checkmark for is_selected, and the last row hides its divider.
            val adapter = object : BaseQuickAdapter<DepartmentCityInfo, BaseViewHolder>(R.layout.item_search_hospital_department, departmentList) {
                override fun convert(helper: BaseViewHolder, item: DepartmentCityInfo) {
                    if (item.is_selected) {
                        helper.setVisible(R.id.iv_selected, true)
                    } else {
                        helper.setVisible(R.id.iv_selected, false)
                    }
                    helper.setText(R.id.tv_title, item.name)
                    helper.getView<ImageView>(R.id.iv_department).apply {
                        visibility = View.VISIBLE
                        loadImage(item.icon)
                    }
                    if (helper.position == departmentList.size - 1) {
                        helper.setVisible(R.id.deliver, false)
                    } else {
                        helper.setVisible(R.id.deliver, true)
                    }
                }
            }.apply {
                // Toggles one department. The count is taken over allDepartmentList, so with three
                // already picked, tapping an unpicked row shows a toast and returns, while tapping
                // a picked row still deselects it.
                setOnItemClickListener { _, _, position ->
                    var selectedCount = 0
                    for (info in allDepartmentList) {
                        if (info.is_selected) {
                            selectedCount += 1
                        }
                    }
                    // At most three departments may be selected at once
                    if (selectedCount == 3) {
                        if (!departmentList[position].is_selected) {
                            UIToast.showMessage("最多可选三个科室~")
                            return@setOnItemClickListener
                        }
                    }
                    val info = departmentList[position]
                    info.is_selected = !departmentList[position].is_selected
                    // Ids and names are rebuilt in allDepartmentList order, not tap order: picking
                    // ids 7 then 3, stored in that order as 3 then 7, gives "3,7".
                    val selected = arrayListOf<DepartmentCityInfo>()
                    for (info in allDepartmentList) {
                        if (info.is_selected) {
                            selected.add(info)
                        }
                    }
                    departmentId = ""
                    currentDepartment = ""
                    // With nothing selected, the sift title returns to its default text and color
                    // and the unsifted icon.
                    if (selected.size < 1) {
                        this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text = "筛选"
                        this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#2F3339"))
                        this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_unsifted)
                    } else {
                        departmentId = selected[0].id
                        currentDepartment = selected[0].name
                        for (i in 1 until selected.size) {
                            departmentId += "," + selected[i].id
                            currentDepartment += "," + selected[i].name
                        }
                        this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text = currentDepartment
                        this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#1173D6"))
                        this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_sifted)
                    }
                    // Redraws the checkmarks only; the hospital query with the new departmentId
                    // runs when the popup is dismissed.
                    notifyDataSetChanged()
                }
            }

            private fun bindView() {
                rv = findViewById<RecyclerView>(R.id.rv_department_list)
                llAll = findViewById(R.id.ll_height_view)
            }

            // Grows the container to its measured height plus 20 and refreshes the rows.
            override fun notifyDataChanged() {
                val width = getLongHeight(llAll!!)
                animatorDismiss(width, width + 20, llAll!!)
                adapter.notifyDataSetChanged()
            }

            // Refilters departmentList from allDepartmentList by substring; an empty keyword
            // matches every name, which restores the full list. The container then animates toward
            // the list's natural height, capped at the screen width.
            override fun notifyDataChanged(keyWord: String) {
                departmentList.clear()
                for (info in allDepartmentList) {
                    if (info.name.contains(keyWord)) {
                        departmentList.add(info)
                    }
                }
                adapter.notifyDataSetChanged()
                val width = getLongHeight(llAll!!)
                animatorDismiss(width, if (getLongHeight(rv!!) > Utils.getScreenWidth(this@LLClientSearchHospitalActivity.mContext as Activity)) Utils.getScreenWidth(this@LLClientSearchHospitalActivity.mContext as Activity) else getLongHeight(rv!!), llAll!!)
            }

            // Animates the view's layout height from start to end over 200 ms by reassigning its
            // layout params on each frame.
            private fun animatorDismiss(start: Int, end: Int, view: View) {
                val valueAnimator = ValueAnimator.ofInt(start, end)
                val layoutParams = view.layoutParams
                valueAnimator.addUpdateListener {
                    layoutParams.height = valueAnimator.animatedValue as Int
                    view.layoutParams = layoutParams
                }
                valueAnimator.duration = 200
                valueAnimator.start()
            }

            private fun getLongHeight(view: View): Int {
                // Passing 0 as both measure specs means UNSPECIFIED, so measuredHeight is the
                // view's natural height with no parent limit.
                view.measure(0, 0)
                return view.measuredHeight
            }

            // Dismissal restores the search bar, goes back to page 1 and re-queries with the
            // current keyword and the new departmentId. Clearing the filter box fires the
            // TextWatcher while popup is still non-null, which refills departmentList with every
            // department.
            override fun onDismiss() {
                super.onDismiss()
                if (this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text.toString() == "筛选") {
                    this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).text = "筛选"
                    this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.sift_title).setTextColor(Color.parseColor("#2F3339"))
                    this@LLClientSearchHospitalActivity.findViewById<ImageView>(R.id.sift_img).setImageResource(R.mipmap.ll_client_search_hospital_unsifted)
                }
                this@LLClientSearchHospitalActivity.findViewById<LinearLayout>(R.id.ll_location).visibility = View.VISIBLE
                this@LLClientSearchHospitalActivity.showLoadingDialog(false)
                page = 1
                getHospitals(this@LLClientSearchHospitalActivity.findViewById<EditText>(R.id.et_key_word).text.toString())
                this@LLClientSearchHospitalActivity.findViewById<EditText>(R.id.et_key_word).visibility = View.VISIBLE
                this@LLClientSearchHospitalActivity.findViewById<TextView>(R.id.clear_search).visibility = View.VISIBLE
                this@LLClientSearchHospitalActivity.findViewById<EditText>(R.id.et_key_word_for_department).visibility = View.GONE
                this@LLClientSearchHospitalActivity.findViewById<EditText>(R.id.et_key_word_for_department).setText("")
            }
        }
        // Anchored under ll_sift with its height capped at the screen width. Touches inside
        // ll_all_btn_sort don't dismiss it, and dispatchTouchEvent reads that area back through
        // notDismissWhenTouchInArea.
        XPopup.Builder(mContext).isViewMode(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .notDismissWhenTouchInView(findViewById<LinearLayout>(R.id.ll_all_btn_sort))
                .enableDrag(false)
                .hasShadowBg(true)
                .maxHeight(Utils.getScreenWidth(mContext as Activity))
                .isLightStatusBar(true)
                .hasNavigationBar(false)
                .atView(findViewById<LinearLayout>(R.id.ll_sift))
                .asCustom(popup)
                .show()
    }

    /**
     * Stays null until getCities2 succeeds. provinces, allCities and provinceCityResult are
     * parallel: index i in each refers to the same province, and allCities[i] holds its city names
     * in cityList order.
     */
    var provinceCityResult: List<Province>? = null
    val provinces = arrayListOf<String>()
    val allCities = arrayListOf<List<String>>()

    private fun showSelectLocationPop() {
        // Before the tree has loaded, a tap starts the fetch, shows a toast and returns, so the
        // user has to tap again once it arrives.
        if (provinceCityResult == null) {
            getCities2()
            UIToast.showMessage("正在获取地区信息")
            return
        }
        XPopup.Builder(mContext).isViewMode(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .hasNavigationBar(false)
                .asCustom(object : BaseBottomPopup(mContext, R.layout.bottom_pop_select_location) {

                    override fun initPopupContent() {
                        super.initPopupContent()
                        findViewById<ImageView>(R.id.btn_cancel).setOnClickListener { dismiss() }
                        val provinceSelector = findViewById<WheelView>(R.id.province_selector)
                        val citySelector = findViewById<WheelView>(R.id.city_selector)
                        val lockLayoutParams = provinceSelector.layoutParams
                        // Each wheel is sized to a quarter of the screen height.
                        lockLayoutParams.height = (Utils.getScreenHeight(this@LLClientSearchHospitalActivity.mContext as Activity) * 0.25).toInt()
                        val lockLayoutParams2 = citySelector.layoutParams
                        lockLayoutParams2.height = (Utils.getScreenHeight(this@LLClientSearchHospitalActivity.mContext as Activity) * 0.25).toInt()
                        provinceSelector.setData(provinces)
                        provinceSelector.setOnWheelChangedListener(object : OnWheelChangedListener {
                            override fun onWheelScrolled(view: WheelView?, offset: Int) {

                            }

                            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

                            }

                            override fun onWheelLoopFinished(view: WheelView?) {

                            }

                            override fun onWheelSelected(view: WheelView, position: Int) {
                                // Choosing a province reloads the city wheel with that province's
                                // city names.
                                citySelector.setData(allCities[position])
                            }

                        });

                        val findViewById = findViewById<TextView>(R.id.save_location)
                        findViewById.setOnClickListener {
                            // Uses both wheel positions as indices into provinceCityResult, which
                            // works because the wheels were filled from the same lists in the same
                            // order.
                            areaId = provinceCityResult!![provinceSelector.currentPosition].cityList!![citySelector.currentPosition]!!.code.toString()
                            currentCity = provinceCityResult!![provinceSelector.currentPosition].cityList!![citySelector.currentPosition]!!.name.toString()
                            page = 1
                            this@LLClientSearchHospitalActivity.showLoadingDialog(false)
                            getHospitals(this@LLClientSearchHospitalActivity.findViewById<EditText>(R.id.et_key_word).text.toString())
                            dismiss()
                        }
                        // Finds the province and city whose name equals currentCity, with the last
                        // match winning; if the name isn't in the tree, both wheels start at index
                        // 0.
                        var provinceIndex = 0
                        var cityIndex = 0
                        for (i in allCities.indices) {
                            if (allCities[i].contains(currentCity)) {
                                for (j in allCities[i].indices) {
                                    if (currentCity == allCities[i][j]) {
                                        cityIndex = j
                                    }
                                }
                                provinceIndex = i
                            }
                        }
                        LogUtil.e("location", "${provinceIndex}，${cityIndex}")
                        provinceSelector.setDefaultPosition(provinceIndex)
                        citySelector.setData(allCities[provinceIndex])
                        citySelector.setDefaultPosition(cityIndex)
                    }


                }).show()
    }


    /**
     * Parses the whole response with Gson into CityBean and, when data.data is present, appends
     * one name list per province; it returns without parsing if mContext is null.
     */
    private fun getCities2() {
        val `object` = JSONObject()
        `object`.put("act", "getHosArea2")
        OkGoUtils.post(Urls.PATIENTAPP, `object`.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {
                if (mContext == null) {
                    return
                }
                val fromJson = Gson().fromJson(s, CityBean::class.java)
                fromJson.data?.data?.let { itData -> provinceCityResult = itData; provinces.clear(); allCities.clear(); itData.forEach { province -> provinces.add(province.name!!); val cities = arrayListOf<String>(); province.cityList!!.forEach { city -> cities.add(city!!.name!!) }; allCities.add(cities) } }
            }
        })
    }


    fun initPermission() {
        var needRequestPermission = false
        // A single missing permission triggers a request for all three under code 100; otherwise
        // location starts directly.
        permissions.forEach { if (ContextCompat.checkSelfPermission(mContext, it) != PackageManager.PERMISSION_GRANTED) needRequestPermission = true }

        if (needRequestPermission) ActivityCompat.requestPermissions(this, permissions, 100) else initLocation()

    }

    private fun initLocation() {
        // The AMap SDK expects these privacy consent flags to be set before a location client is
        // created, so they come first.
        ServiceSettings.updatePrivacyAgree(mContext, true)
        ServiceSettings.updatePrivacyShow(mContext, true, true)
        mLocationClient = getGDLocation(mContext) {
            if (it != null) {
                // A zero errorCode means the fix succeeded: coordinates, the label, locationCity,
                // currentCity and areaId come from the fix before getData, so the first queries
                // use the located area.
                if (it.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    val locationType = it.locationType
                    latitude = it.latitude
                    longitude = it.longitude
                    val accuracy = it.accuracy
                    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.time))
                    findViewById<TextView>(R.id.tv_province).text = it.district
                    locationCity = it.province
                    currentCity = it.district
                    areaId = it.adCode
                    getData()
                    mLocationClient?.onDestroy()
                } else {
                    // On failure, areaId and currentCity keep their current values and data still
                    // loads; the client is destroyed in both branches.
                    LogUtil.e("AmapError","location Error, ErrCode:"
                            + it.errorCode + ", errInfo:"
                            + it.errorInfo)
                    mLocationClient?.onDestroy()
                    getData()
                }
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For code 100, empty results (an interrupted request) or any denial lead to the settings
        // dialog; only when all three are granted does location start.
        when (requestCode) {
            100 -> {
                if (grantResults.isEmpty()) {
                    runToSystemSetting()
                    return
                }
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        runToSystemSetting()
                        return
                    }
                }
                initLocation()
            }
        }
    }


    /**
     * The confirm button opens this app's details settings under code 112, falling back to the
     * general settings screen if that activity is missing. The cancel button shows a toast and
     * loads data without location.
     */
    private fun runToSystemSetting() {
        val tipsDialog = TipsDialog(mContext, "请求获取访问位置权限").setClicklistener(object : TipsDialog.ClickListenerInterface {
            override fun doConfirm(context: Context) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + mContext.packageName)
                try {
                    startActivityForResult(intent, 112)
                } catch (exception: ActivityNotFoundException) {
                    intent.action = Settings.ACTION_SETTINGS
                    try {
                        startActivityForResult(intent, 112)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                // On Meizu devices, data loads at once and permissions are then polled, instead of
                // being rechecked in onActivityResult.
                if (manufacturer == "meizu") {
                    getData()
                    getPermissionForMei()
                }
            }

            override fun doCancel(context: Context) {
                UIToast.showMessage("请打开定位权限获取当前定位")
                getData()
            }
        }).setCancleButton("取消").setConfirmButton("去设置")
        tipsDialog.setCanceledOnTouchOutside(false)
        tipsDialog.show()
    }

    private fun getPermissionForMei() {
        var needRequestPermission = false
        // Rechecks every 500 ms until all three permissions are granted, then starts location.
        permissions.forEach { if (!(ContextCompat.checkSelfPermission(mContext, it) == PackageManager.PERMISSION_GRANTED)) needRequestPermission = true }

        if (needRequestPermission) Handler().postDelayed({ getPermissionForMei() }, 500) else initLocation()
    }

    override fun onDestroy() {
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings under code 112 re-runs the permission check on devices other
        // than Meizu, which either asks again or starts location.
        if (requestCode == 112) {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            if (manufacturer != "meizu") initPermission()
        }
    }

    // While the department popup is shown, a tap on the keyword box moves focus to the department filter
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only while the popup is showing: ACTION_DOWN records the pointer. For a move or up, only
        // the first no-dismiss rect is checked. A gesture that began outside it is dispatched
        // normally, while one that began inside it is consumed by returning false. When an up
        // lands on the keyword box, focus and the soft keyboard go to the department filter box
        // instead.
        if (popup != null) {
            if (popup!!.isShow) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    actionDownLocationX = ev.x
                    actionDownLocationY = ev.y
                }
                if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
                    val rectList: MutableList<Rect>? = popup!!.popupInfo.notDismissWhenTouchInArea
                    if (rectList != null && rectList.size > 0) {
                        for (rect in rectList) {
                            if (!XPopupUtils.isInRect(actionDownLocationX, actionDownLocationY, rect)) return super.dispatchTouchEvent(ev)
                            if (XPopupUtils.isInRect(ev.x, ev.y, rect) && ev.action == MotionEvent.ACTION_UP) {
                                val editTextRect = XPopupUtils.getViewRect(findViewById<EditText>(R.id.et_key_word))
                                val textViewRect = XPopupUtils.getViewRect(findViewById<TextView>(R.id.clear_search))
                                if (XPopupUtils.isInRect(ev.x, ev.y, editTextRect)) {
                                    findViewById<EditText>(R.id.et_key_word_for_department).requestFocus()
                                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputManager.showSoftInput(findViewById<EditText>(R.id.et_key_word_for_department),InputMethodManager.SHOW_IMPLICIT)
                                }
                            }
                            return false
                        }
                    }
                    // Reached only when the popup has no no-dismiss areas; an up then clears the
                    // recorded down position.
                    if (ev.action == MotionEvent.ACTION_UP) {
                        actionDownLocationX = 0f
                        actionDownLocationY = 0f
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
