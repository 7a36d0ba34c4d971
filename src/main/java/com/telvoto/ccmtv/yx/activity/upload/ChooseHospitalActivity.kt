/*
 * Lets the user pick a hospital and hands its id and name back to the calling activity. Three
 * lists share one request method, getChooseList. The big list is loaded at start (flag "provice").
 * The small list is loaded for the selected big row (flag "city") and cached by that row's id. The
 * hospital list is filled from a tapped small row or from a paged keyword search. The flag
 * argument decides which backing list a response fills, and city and keyword responses are checked
 * against the current selection or text before use.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.model.response.SubScribeBean
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityChooseHospitalBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener

import org.json.JSONObject

class ChooseHospitalActivity : BindingBaseActivity() {

    /**
     * Set in initBindingLayout; every later access uses !!, so it has to run before initWidget
     * touches the views.
     */
    private var binding: ActivityChooseHospitalBinding? = null

    private var big_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null
    private var small_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null

    private var hospital_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null

    /**
     * Row count of the latest hospital response; the load-more listener treats fewer than 20 as
     * the last page.
     */
    private var pageCount: Int = 0

    private val big_listdata: ArrayList<SubScribeBean> = ArrayList()
    private var small_listdata: ArrayList<SubScribeBean> = ArrayList()

    private var hospital_listdata: ArrayList<SubScribeBean> = ArrayList()


    /**
     * Index of the selected big row, used to drop city responses for a row no longer selected. It
     * stays 0 until a tap, which matches the first row the provice response preselects.
     */
    private var c_position: Int = 0

    /**
     * Small-list rows cached per big-row id, written only by accepted city responses, so
     * revisiting a row needs no new request.
     */
    private val small_map: HashMap<String, java.util.ArrayList<SubScribeBean>> = HashMap()

    /**
     * Page number sent only with type "10" searches; reset to 1 on each keyword edit and raised by
     * load more.
     */
    private var page: Int = 1

    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_hospital)
    }

    override fun initWidget() {
        super.initWidget()

        binding!!.comTitle.publicTitle.setDefaultTitlebar(this)
        binding!!.comTitle.publicTitle.setTitle("选择医院")

        val big_layoutManager = LinearLayoutManager(this)
        big_layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rlBigKeshi.layoutManager = big_layoutManager

        val small_layoutManager = LinearLayoutManager(this)
        small_layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rlSmallKeshi.layoutManager = small_layoutManager

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.hospitalList.layoutManager = layoutManager

        // The empty view is updated after each hospital response through triggerOkOrEmpty, with
        // whether hospital_listdata has rows.
        binding!!.emptyViewHos.bind(binding!!.hospitalList)

        /**============================================== init big data start ==============================================*/
        big_adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_select_keshi, big_listdata) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item.name)

                // The selected row gets a white background, a visible check view and dark text;
                // every other row is gray with the check view gone.
                if (item.is_select) {
                    holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_white_ff))
                    holder.setGone(R.id.checked_view, false)
                    holder.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context, R.color.color_black_33))
                } else {
                    holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_gray_f5f6f7))
                    holder.setGone(R.id.checked_view, true)
                    holder.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context, R.color.color_gray_99))
                }
            }
        }
        binding!!.rlBigKeshi.adapter = big_adapter
        big_adapter!!.setOnItemClickListener { adapter, view, position ->
            if (BaseActivity.fastClick()) {
                c_position = position
                //位置选中
                big_listdata.get(position).is_select = true
                //其他位置取消选择
                for (i in big_listdata.indices) {
                    if (i == position) {
                        big_listdata[i].is_select = true
                    } else {
                        big_listdata[i].is_select = false
                    }
                }
                //current checked id
                val id = big_listdata[position].id
                big_adapter!!.notifyDataSetChanged()

                //然后查询右侧列表数据
                val cList: ArrayList<SubScribeBean>? = small_map.get(id)
                // On a cache miss a type "4" request with this id as pid fills the small list
                // through the city branch, which also stores it in small_map; on a hit the cached
                // rows refill the small list in place.
                if (cList == null) {
                    getChooseList("4", id, "city", "")
                } else {
                    if (small_listdata.size > 0) {
                        small_listdata.clear()
                    }
                    small_listdata.addAll(cList)
                    small_adapter!!.notifyDataSetChanged()
                }

            }
        }

        /**============================================== init big data end ==============================================*/
        /**==================================================== init small data start ==============================================**/
        small_adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_small_select_keshi, small_listdata) {

            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item.name)
                holder.setGone(R.id.check_box_keshi, true)
            }
        }
        binding!!.rlSmallKeshi.adapter = small_adapter
        small_adapter!!.setOnItemClickListener { adapter, view, position ->

            binding!!.llProviceCity.visibility = View.GONE
            binding!!.smartLayout.visibility = View.VISIBLE
            binding!!.smartLayout.setEnableLoadmore(false)

            if (hospital_listdata.size > 0) {
                hospital_listdata.clear()
            }
            getChooseList("4", small_listdata.get(position).id, "hospital", "")
        }

        hospital_adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_small_select_keshi, hospital_listdata) {

            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item.name)
                holder.setGone(R.id.check_box_keshi, true)
            }
        }
        binding!!.hospitalList.adapter = hospital_adapter
        hospital_adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // Returns the chosen hospital to the caller under the extras hid and hname.
            intent.putExtra("hid", hospital_listdata[position].id)
            intent.putExtra("hname", hospital_listdata[position].name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding!!.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                // A non-empty keyword shows the search panel with load more on and restarts from
                // page 1 on an emptied list. Clearing the field brings back the big and small
                // lists but leaves hospital_listdata as it is.
                if (key != "") {
                    binding!!.smartLayout.visibility = View.VISIBLE
                    binding!!.llProviceCity.visibility = View.GONE
                    binding!!.smartLayout.setEnableLoadmore(true)
                    if (hospital_listdata.size > 0) {
                        hospital_listdata.clear()
                    }
                    page = 1
                    // Every edit of the keyword sends a request. A response to an earlier keyword
                    // is ignored when it arrives.
                    getChooseList("10", "", "hospital", key)
                } else {
                    binding!!.smartLayout.visibility = View.GONE
                    binding!!.llProviceCity.visibility = View.VISIBLE
                }

            }
        })

        binding!!.smartLayout.setEnableRefresh(false)
        binding!!.smartLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout?) {
                // The page is raised before the check, so page is at least 2 here and the test
                // reduces to pageCount < 20. For example, if the last response had 20 rows, page 2
                // is requested with the current keyword; if it had 13, only the no-more-data toast
                // is shown.
                page += 1
                if (pageCount < 20 && page != 1) {
                    UIToast.showMessage("暂无更多数据")
                } else {
                    getChooseList("10", "", "hospital", binding!!.etKeyword.text.toString())
                }
                // The indicator is closed at once; new rows arrive later through the getChooseList
                // callback.
                binding!!.smartLayout.finishLoadmore()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Starts the chain: the provice response preselects its first row and, because pid is
        // empty here, requests that row's small list.
        getChooseList("3", "", "provice", "")
    }

    /**
     * Posts act getcolumntypelist with the given type to Urls.CCMTVAPPTP and routes the rows of
     * the response's data.data array by flag. The callback captures type, pid and search to decide
     * whether a response still applies.
     */
    fun getChooseList(type: String, pid: String, flag: String, search: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "getcolumntypelist")
        // uid is sent only when its string form is non-empty.
        if (Utils.getUid().toString().length > 0) {
            jsonObject.put("uid", Utils.getUid())
        }
        jsonObject.put("type", type)
        // pid is omitted for empty strings, as in the initial provice request.
        if (pid != "") {
            jsonObject.put("pid", pid)
        }
        // Only keyword searches carry search and page; type "4" hospital requests are never paged.
        if (type == "10") {
            jsonObject.put("search", search)
            jsonObject.put("page", page)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                // org.json's getJSONObject, getJSONArray and getString throw JSONException when a
                // key is missing, so each row needs id and name.
                val typeJson = JSONObject(result)
                val data = typeJson.getJSONObject("data")
                val jsonArray = data.getJSONArray("data")
                // Provice rows replace the whole big list, with only the first row marked
                // selected.
                if (flag == "provice") {
                    if (big_listdata.size > 0) {
                        big_listdata.clear()
                    }

                    for (i in 0 until jsonArray.length()) {
                        val bjsonObject = jsonArray.getJSONObject(i)
                        val listbean = SubScribeBean()
                        listbean.id = bjsonObject.getString("id")
                        listbean.name = bjsonObject.getString("name")
                        if (i == 0) {
                            listbean.is_select = true
                        } else {
                            listbean.is_select = false
                        }
                        big_listdata.add(listbean)
                    }

                    // Only the initial load, sent with an empty pid, chains the first row's
                    // small-list request.
                    if (pid == "") {
                        getChooseList("4", big_listdata.get(0).id, "city", "")
                    }
                    big_adapter!!.notifyDataSetChanged()
                } else if (flag == "city") {
                    //选择城市
                    if (big_listdata[c_position].id != pid) {
                        return
                    }
                    if (small_listdata.size > 0) {
                        small_listdata.clear()
                    }
                    // scList is a separate list for the cache, so clearing small_listdata later
                    // leaves the cached entry intact.
                    val scList: ArrayList<SubScribeBean> = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        val sjsonObject = jsonArray.getJSONObject(i)
                        val listbean = SubScribeBean()
                        listbean.id = sjsonObject.getString("id")
                        listbean.name = sjsonObject.getString("name")
                        listbean.is_select = false
                        scList.add(listbean)
                        small_listdata.add(listbean)
                    }
                    small_map.put(pid, scList)
                    small_adapter!!.notifyDataSetChanged()
                } else if (flag == "hospital") {
                    if (type == "10" && search != binding!!.etKeyword.text.toString()) {
                        return
                    }
                    // Rows are appended, so callers clear hospital_listdata before a fresh query.
                    // pageCount keeps only this response's size for the load-more check.
                    pageCount = jsonArray.length()
                    for (i in 0 until jsonArray.length()) {
                        val sjsonObject = jsonArray.getJSONObject(i)
                        val listbean = SubScribeBean()
                        listbean.id = sjsonObject.getString("id")
                        listbean.name = sjsonObject.getString("name")
                        listbean.is_select = false
                        hospital_listdata.add(listbean)
                    }
                    hospital_adapter!!.notifyDataSetChanged()
                    binding!!.emptyViewHos.triggerOkOrEmpty(hospital_listdata.size>0)
                }
            }
        })
    }
}
