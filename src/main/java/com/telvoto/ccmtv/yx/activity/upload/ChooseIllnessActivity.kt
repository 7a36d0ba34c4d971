/*
 * Lets the user pick a disease from a server-supplied list, optionally filtered by a keyword, and
 * hands the chosen id and name back to the caller as the activity result. binding is lateinit, so
 * initBindingLayout has to run before initWidget and before any response handler touches the
 * views. initData loads the default list with type "18". Typing a keyword or loading more sends
 * type "19" requests that carry page and search. Every response is appended to hospital_listdata,
 * which the adapter displays, and its batch size is kept in pageCount for the load-more check.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.activity.main.bean.SubScribeBean
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityChooseIllnessBinding

import org.json.JSONObject

class ChooseIllnessActivity:BindingBaseActivity() {
    private lateinit var binding: ActivityChooseIllnessBinding
    /**
     * The adapter shows this list directly, and responses only append to it, so it must be cleared
     * before any fresh query.
     */
    private val hospital_listdata = java.util.ArrayList<SubScribeBean>()
    private var hospital_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null
    /**
     * Sent only with type "19" requests; it is reset to 1 on each non-empty keyword and
     * incremented before each load-more.
     */
    private var page = 1
    /**
     * Size of the most recent response batch, not the running total.
     */
    private var pageCount = 0
    /**
     * Bumped on each keyword edit; responses from requests sent under an older value are dropped.
     */
    private var requestSeq = 0
    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_illness)

    }

    override fun initWidget() {
        super.initWidget()
        val publicTitle = binding.comTitle.publicTitle
        publicTitle.setDefaultTitlebar(this)
        publicTitle.setTitle("请选择擅长疾病")
        val manager2 = LinearLayoutManager(this)
        manager2.orientation = LinearLayoutManager.VERTICAL
        binding.hospitalList.layoutManager = manager2
        // Ties the empty-state view to the list so that triggerOkOrEmpty can switch between them
        // later.
        binding.emptyViewHos.bind(binding.hospitalList)
        hospital_adapter = object :
            BaseQuickAdapter<SubScribeBean, BaseViewHolder>(
                R.layout.item_small_select_keshi,
                hospital_listdata
            ) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item?.name)
                // The check box stays hidden because one tap selects the item and closes the
                // screen.
                holder.setGone(R.id.check_box_keshi, true)

            }
        }
        binding.hospitalList.adapter = hospital_adapter
        // Returns the tapped item under "new_disease_id" and "illness" with RESULT_OK and closes
        // the screen.
        hospital_adapter!!.setOnItemClickListener { adapter, view, position ->
            val you = Intent()
            you.putExtra("new_disease_id", hospital_listdata[position].id)
            you.putExtra("illness", hospital_listdata[position].name)

            setResult(RESULT_OK, you)
            finish()
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit restarts the search: non-empty text clears the list, resets to page 1 and
            // queries type "19"; empty text clears the list and reloads the default type "18"
            // list.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                requestSeq++
                if (text != ""){
                    binding.smartLayout.setEnableLoadMore(true)
                    if (hospital_listdata.size>0){
                        hospital_listdata.clear()
                    }
                    page = 1
                    getChooseList("19",text)
                }else{
                    hospital_listdata.clear()
                    page = 1
                    getChooseList("18", "")
                }
            }
        })

        binding.smartLayout.setEnableRefresh(false)
        // Example: the last batch had 12 items, so pageCount is 12 and page is now 2, which shows
        // the toast and sends no request; with 20 items, the next page is fetched using the
        // current keyword.
        binding.smartLayout.setOnLoadMoreListener {
            page++
            // fewer than a full page (20) last time means there is nothing more to load
            if (this.pageCount<20&&page!=1){
                UIToast.showMessage("暂无更多数据")
            }else{
                getChooseList("19",binding.etKeyword.text.toString())
            }
            // This runs right away, before any request returns, so the footer spinner stops while
            // the results are still loading.
            binding.smartLayout.finishLoadMore()
        }

    }

    override fun initData() {
        super.initData()
        getChooseList("18", "")
    }

    /**
     * Builds the request body, adding uid only when it is non-empty and search and page only for
     * type "19". On success it appends each id and name as an unselected bean, then refreshes the
     * adapter and the empty view.
     */
    fun getChooseList(type: String, search: String) {
        val object1 = JSONObject()
        object1.put("act", "getcolumntypelist")
        val uid = Utils.getUid()
        if (uid.isNotEmpty()) {
            object1.put("uid", Utils.getUid())
        }
        object1.put("type", type)
        if (type == "19"){
            object1.put("search",search)
            object1.put("page",page)
        }
        val seq = requestSeq
        OkGoUtils.post(Urls.CCMTVAPPTP, object1.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                if (seq != requestSeq) return
                val jsonObj = JSONObject(result)
                val data = jsonObj.getJSONObject("data")
                val array = data.getJSONArray("data")
                pageCount = array.length()
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    val bean = SubScribeBean()
                    bean.id = item.getString("id")
                    bean.name = item.getString("name")
                    bean.is_select = false
                    hospital_listdata.add(bean)
                }
                hospital_adapter!!.notifyDataSetChanged()
                // The empty state appears only when the list is still empty after this batch was
                // appended.
                binding.emptyViewHos.triggerOkOrEmpty(hospital_listdata.size > 0)

            }
        })
    }
}
