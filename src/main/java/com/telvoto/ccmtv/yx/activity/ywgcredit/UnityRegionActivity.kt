/*
 * Runs a three-level region picker (province, city, district) and returns the chosen path to the
 * caller. Provinces load first. The first province is auto-selected, or a preset "check_code"
 * picks one, and that choice loads its cities. Picking a city loads its districts, and picking a
 * district finishes with the names and codes. Every list comes from the same "getAreaList" request
 * keyed by a parent pid. parseData routes each response by a type number and caches city and
 * district lists per parent code. The check* fields hold a preset selection that the adapters
 * highlight until the user picks a new province.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.UnityRegionBean
import com.telvoto.ccmtv.yx.databinding.ActivityUnityRegionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class UnityRegionActivity : BindingBaseActivity() {
    /**
     * Set in initBindingLayout; every later binding!! access relies on that call happening before
     * initWidget.
     */
    private var binding: ActivityUnityRegionBinding? = null
    private val provinceList = ArrayList<UnityRegionBean.DataItem>()
    private var provinceType = 0
    private var cityList = ArrayList<UnityRegionBean.DataItem>()
    private var regionList = ArrayList<UnityRegionBean.DataItem>()
    /**
     * Keyed by province value, so a province the user has already opened shows its cities again
     * without another request.
     */
    private val cityMap = HashMap<String, List<UnityRegionBean.DataItem>>()
    /**
     * Keyed by city value, filled by parseData for the same reuse when a city is picked again.
     */
    private val regionMap = HashMap<String, List<UnityRegionBean.DataItem>>()

    /**
     * The SupervisorJob keeps one failed request coroutine from cancelling the scope for later
     * requests.
     */
    private val httpScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Set by parseData with postValue, which works from any thread; the observer in initData turns
     * the value into a city request.
     */
    private val defaultProvince = MutableLiveData<String>()
    /**
     * Sent as the pid of the first request, whose response parseData treats as the province list.
     */
    private val defaultCode = "100000"
    private val cityType = 1
    private val regionType = 2
    /**
     * Expected as "province,city,district" values, e.g. "11,1101,110101"; initData splits it into
     * the three check fields below.
     */
    private var checkCode = ""
    internal var checkProvince = ""
    internal var checkCity = ""
    internal var checkArea = ""


    /**
     * 初始化viewbinding
     */
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unity_region)
    }

    /**
     * 初始化参数
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if (null != bundle && bundle.containsKey("check_code")) {
            checkCode = bundle.getString("check_code", "")
        }
        return super.initArgs(bundle)
    }

    /**
     * 初始化组件
     */
    override fun initWidget() {
        super.initWidget()
        binding!!.comTitle.publicTitle.setDefaultTitlebar(this)
        binding!!.comTitle.publicTitle.setTitle("选择地区")
        // One variable is reused, but each RecyclerView gets its own new LinearLayoutManager
        // instance, since a manager cannot be shared between lists.
        var layoutManager: LinearLayoutManager
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rlProvince.layoutManager = layoutManager
        binding!!.rlProvince.adapter = provinceAdapter

        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rlCity.layoutManager = layoutManager
        binding!!.rlCity.adapter = cityAdapter

        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rlRegion.layoutManager = layoutManager
        binding!!.rlRegion.adapter = regionAdapter
        binding!!.emptyViewRegion.bind(binding!!.rlRegion)

        provinceAdapter.setOnItemClickListener { _, _, position ->
            clickProvince(position)
        }


        cityAdapter.setOnItemClickListener { _, _, position ->
            clickCity(position)
        }

        regionAdapter.setOnItemClickListener { _, _, position ->
            clickRegion(position)
        }
    }

    /**
     * 加载数据
     */
    override fun initData() {
        super.initData()
        getList(provinceType,defaultCode)

        // Fires only when parseData posts the first province, which it does only when no check
        // code was given.
        defaultProvince.observe(this){
            getList(cityType,it)
        }

        // "11,1101,110101" splits into three parts and loads the cities of "11". A code without a
        // comma, or with fewer than three parts, loads no cities at all, because parseData also
        // skips the default province whenever checkCode is non-empty.
        if (checkCode.isNotEmpty() && checkCode.contains(",")){
            val s = checkCode.split(",")
            if (s.isNotEmpty() && s.size > 2){
                checkProvince = s[0]
                checkCity = s[1]
                checkArea = s[2]
                getList(cityType,s[0])
            }
        }
    }


    /**
     * async followed by await only runs getConditionList on the IO scope; the response arrives
     * later through the callback, not through this coroutine.
     */
    private fun getList(type:Int,pid:String) {
        httpScope.launch {
            val asyncDemo = async{ getConditionList(type,pid) }
            asyncDemo.await()
        }
    }


    /**
     * Each row is highlighted when it is flagged selected or matches the preset checkProvince.
     */
    private val provinceAdapter: BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder> = object : BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder>(R.layout.item_select_keshi, provinceList) {
        override fun convert(holder: BaseViewHolder, item: UnityRegionBean.DataItem) {
            holder.setText(R.id.tv_keshi_name, item.title)
            if (item.is_select || checkProvince == item.value){
                holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_white_ff))
                holder.setGone(R.id.checked_view, false)
                holder.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context, R.color.color_black_33))

                // Writing the flag back onto the item lets clickRegion find a preset province
                // through is_select, once its row has been bound.
                item.is_select = true
            }else{
                holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_gray_f5f6f7))
                holder.setGone(R.id.checked_view, true)
                holder.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context, R.color.color_gray_99))

                item.is_select = false
            }
        }
    }

    private val cityAdapter: BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder> =
        object : BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder>(R.layout.item_small_select_keshi, cityList) {
            override fun convert(holder: BaseViewHolder, item: UnityRegionBean.DataItem) {
                holder.setGone(R.id.check_box_keshi, true)
                holder.setText(R.id.tv_keshi_name, item.title)

                // A preset city is marked the same way, so clickRegion can include it in the
                // result.
                if (item.is_select || checkCity == item.value) {
                    holder.setTextColorRes(R.id.tv_keshi_name, R.color.blue)
                    item.is_select = true
                }else{
                    item.is_select = false
                }
            }
        }

    private val regionAdapter: BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder> =
        object : BaseQuickAdapter<UnityRegionBean.DataItem, BaseViewHolder>(R.layout.item_small_select_keshi, regionList) {
            override fun convert(holder: BaseViewHolder, item: UnityRegionBean.DataItem) {
                holder.setGone(R.id.check_box_keshi, true)
                holder.setText(R.id.tv_keshi_name, item.title)

                if (item.is_select || checkArea == item.value) {
                    holder.setTextColorRes(R.id.tv_keshi_name, R.color.blue)
                    item.is_select = true
                }else{
                    item.is_select = false
                }
            }
        }

    /**
     * 选择省
     */
    private fun clickProvince(position: Int){
        // The loop leaves exactly one province flagged, the one whose value equals the clicked
        // one.
        val titlePro = provinceList[position].value.toString()
        for ( data in provinceList) {
            data.is_select = titlePro == data.value
        }
        // The preset values are cleared; otherwise the adapters would keep highlighting the old
        // preset rows next to the new choice.
        checkProvince = ""
        checkCity = ""
        checkArea = ""
        provinceAdapter.notifyDataSetChanged()
        // A cached city list is copied into cityList. Otherwise the lists are emptied and the
        // cities are fetched; parseData fills the list while this province is still chosen and
        // caches it under this value.
        if (cityMap.containsKey(titlePro)) {
            cityList.clear()
            cityList.addAll(cityMap[titlePro]!!)
            cityAdapter.notifyDataSetChanged()
        }else{
            cityList.clear()
            regionList.clear()
            cityAdapter.notifyDataSetChanged()
            regionAdapter.notifyDataSetChanged()
            getList(cityType,titlePro)
        }
    }

    /**
     * 选择市
     */
    private fun clickCity(position: Int){
        val titleStr = cityList[position].value.toString()
        for ( data in cityList) {
            data.is_select = titleStr == data.value
        }
        // The province and city panel is hidden and the district list is shown in its place.
        // Refresh and load-more are turned off because the district list arrives as one complete
        // response.
        binding!!.llProviceCity.setVisibility(View.GONE)
        binding!!.smartLayout.setVisibility(View.VISIBLE)
        binding!!.smartLayout.setEnableRefresh(false)
        binding!!.smartLayout.setEnableLoadMore(false)
        binding!!.rlRegion.setVisibility(View.VISIBLE)
        // Like clickProvince, a cached district list is reused; otherwise parseData fills and
        // caches it under titleStr.
        if (regionMap.containsKey(titleStr)) {
            regionList.clear()
            regionList.addAll(regionMap[titleStr]!!)
            regionAdapter.notifyDataSetChanged()
        }else{
            getList(regionType,titleStr)
        }
    }

    /**
     * 选择区/县
     */
    private fun clickRegion(position: Int){

        // Province A (value 11), city B (value 1101) and district C (value 110101) give the name
        // "A-B-C" and the pid "11,1101,110101", the same shape that check_code is read in.
        val data = regionList[position]
        val names = StringBuffer()
        val codes = StringBuffer()

        for ( data in provinceList) {
            if (data.is_select || checkProvince == data.value){
                names.append(data.title + "-")
                codes.append(data.value + ",")
                // Only the first flagged province is used; in the city loop below, every flagged
                // city is appended.
                break
            }
        }

        for ( data in cityList) {
            if (data.is_select){
                names.append(data.title + "-")
                codes.append(data.value + ",")
            }
        }

        names.append(data.title)
        codes.append(data.value)
        var intent = Intent()
        intent.putExtra("name", names.toString())
        intent.putExtra("pid", codes.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 获取地区数据
     */
    fun getConditionList(type:Int,pid:String) {

        val jsonObject = JSONObject()
        jsonObject.put("act", "getAreaList")
        jsonObject.put("pid", pid)

        // The result is handled only in onSuccess, so a failed request leaves the current lists
        // unchanged.
        OkGoUtils.post(Urls.CCMTVAPPTP,  jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                parseData(type,pid,result)
            }
        })
    }

    /**
     * 解析数据
     */
    private fun parseData(type:Int,pid:String,json: String) {

        val objectp = runCatching { JSON.parseObject(json, UnityRegionBean::class.java) }.getOrNull()
        // "type" decides which list the parsed items fill; the "pid" the request was made with
        // becomes the cache key.
        val list = objectp?.data?.data as? List<UnityRegionBean.DataItem> ?: return

        when (type) {
            provinceType -> {
                // The province list is filled only once, so a second province response is ignored.
                if (provinceAdapter.data.size == 0) {
                    if (list.isNotEmpty()) {
                        // Without a preset, the first province is flagged and its value is posted
                        // to defaultProvince to load its cities.
                        if (checkCode.isEmpty()){
                            val str = list[0].value!!
                            defaultProvince.postValue(str)
                            list[0].is_select = true
                        }
                        provinceAdapter.setList(list)
                    }
                }
            }
            cityType -> {
                if (checkProvince == pid || provinceList.any { it.is_select && it.value == pid }) {
                    cityAdapter.setList(list)
                }
                cityMap[pid] = list
            }
            regionType -> {
                regionAdapter.setList(list)
                regionMap[pid] = list
            }
        }
    }
}
