/*
 * Runs a department picker screen that returns the chosen department id and name to the caller. On
 * start it fetches a top-level list and shows it in the left list. It then automatically fetches
 * the children of the first top-level item into the right list. Tapping a top-level item loads its
 * children, from the cache map if they were fetched before and from the server otherwise. Typing a
 * keyword switches to a paged search list that grows as the user loads more. Every request goes
 * through getChooseList, which picks its request code and response branch from FormTag.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.activity.main.bean.SubScribeBean
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.databinding.ActivityUploadChooseKeshiBinding

import org.json.JSONObject

class UploadChooseKeshiActivitynew : BindingBaseActivity() {

    lateinit var binding : ActivityUploadChooseKeshiBinding

    /**
     * Read from the intent; when it equals "1" every request uses codes 20/21/22 instead of
     * 15/16/17 and may also carry hos_type.
     */
    private var FormTag : String? = null
    /**
     * Sent as hos_type only when FormTag is "1" and the intent supplied a value.
     */
    private var hostype : String? = null
    lateinit var big_adapter : BaseQuickAdapter<SubScribeBean,BaseViewHolder>
    lateinit var small_adapter : BaseQuickAdapter<SubScribeBean,BaseViewHolder>
    lateinit var search_adapter : BaseQuickAdapter<SubScribeBean,BaseViewHolder>

    /**
     * Number of rows the last search page returned; load-more compares it against 20 to decide
     * whether another page can exist.
     */
    private var pageCount = 0
    /**
     * Current search page, sent as "page" with search requests and reset to 1 for each new
     * keyword.
     */
    private var page = 1
    /**
     * Index of the top-level item last tapped.
     */
    private var c_position = 0

    /**
     * Each of these lists is the object its adapter was built with, so the lists are always
     * changed in place (clear/addAll) and never replaced.
     */
    val big_listdata = ArrayList<SubScribeBean>()
    var small_listdata = ArrayList<SubScribeBean>()
    var search_listdata = ArrayList<SubScribeBean>()

    /**
     * Caches child lists by parent id so that tapping a parent again skips the request; a parent
     * whose fetch returned no rows is stored as an empty list, not null, and is not fetched again.
     */
    val small_map = HashMap<String,ArrayList<SubScribeBean>>()

    override fun initBindingLayout() {
        super.initBindingLayout()
        binding = DataBindingUtil.setContentView(this,R.layout.activity_upload_choose_keshi)
    }


    override fun initWidget() {
        super.initWidget()

        if (intent.hasExtra("hostype")){
            hostype = intent.getStringExtra("hostype").toString()
        }

        if (intent.hasExtra("FormTag")){
            FormTag = intent.getStringExtra("FormTag").toString()
        }

        //标题栏设置
        val publicTitle = binding.comTitle.publicTitle
        publicTitle.setDefaultTitlebar(this)
        publicTitle.setTitle("选择科室")

        //布局管理
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.rlBigKeshi.layoutManager = manager

        val manager2 = LinearLayoutManager(this)
        manager2.orientation = RecyclerView.VERTICAL
        binding.rlSmallKeshi.layoutManager = manager2

        val manager3 = LinearLayoutManager(this)
        manager3.orientation = RecyclerView.VERTICAL
        binding.keshiList.layoutManager = manager3

        //空页面
        binding.emptyViewKeshi.bind(binding.keshiList)


        //大级别科室adapter
        big_adapter = object :
            BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_select_keshi, big_listdata) {
            override fun convert(helper: BaseViewHolder, item: SubScribeBean) {
                helper.setText(R.id.tv_keshi_name,item.name)
                // A selected row gets a white background, dark text and the checked marker; an
                // unselected row gets gray background and text and no marker.
                if (item.is_select){

                    helper.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context,R.color.color_white_ff))
                    helper.setGone(R.id.checked_view, false)
                    helper.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context,R.color.color_black_33))
                }else{
                    helper.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context,R.color.color_gray_f5f6f7))
                    helper.setGone(R.id.checked_view, true)
                    helper.setTextColor(R.id.tv_keshi_name, ContextCompat.getColor(context,R.color.color_gray_99))

                }

            }
        }
        //大级别科室adapter的创造
        binding.rlBigKeshi.adapter = big_adapter
        // fastClick() drops rapid repeat taps; a tap then makes the tapped row the only selected
        // one, e.g. tapping index 2 of 4 leaves is_select true only at index 2.
        big_adapter.setOnItemClickListener { adapter, view, position ->
            if (fastClick()){
                c_position = position
                big_listdata.get(position).is_select = true
                for (i in big_listdata.indices){
                    if (i == position){
                        big_listdata.get(i).is_select = true
                    }else{
                        big_listdata.get(i).is_select = false
                    }
                }
                var id = big_listdata.get(position).id
                big_adapter.notifyDataSetChanged()

                //点击之后获取接口
                var list = small_map.get(id)
                // Null means this parent's children were never fetched, so a request is sent; its
                // response fills the right list and the cache.
                if (list==null){
                    //说明为null直接获取接口
                    getChooseList(if ("1" == FormTag) "21" else "16",id,"")

                }else{
                    //说明有数据，直接刷新数据
                    if (small_listdata.size>0){
                        // On a cache hit the cached rows are copied into small_listdata rather
                        // than assigned, because small_adapter keeps its reference to the original
                        // list.
                        small_listdata.clear()
                    }
                    small_listdata.addAll(list)
                    small_adapter!!.notifyDataSetChanged()
                }
                
            }
        }

        //小级别科室adapter
        small_adapter = object :
            BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_small_select_keshi, small_listdata) {
            override fun convert(helper: BaseViewHolder, item: SubScribeBean) {
                helper.setText(R.id.tv_keshi_name,item.name)

                helper.setGone(R.id.check_box_keshi,true)
                helper.setGone(R.id.iv_keshi_img,true)

                val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@UploadChooseKeshiActivitynew).load(item.icon).apply(options).into(helper.getView<View>(R.id.iv_keshi_img) as ImageView)
            }
        }
        //小级别科室adapter的创建
        binding.rlSmallKeshi.adapter = small_adapter
        small_adapter.setOnItemClickListener { adapter, view, position ->
            LogUtil.e("卡卡西点击可是","position:$position::${search_listdata.size}")
            // Tapping a child row returns its id as "kid" and its name as "kname" with RESULT_OK
            // and closes the screen; the bounds check ignores positions past the list.
            if (position<small_listdata.size){
                val intent = Intent()
                intent.putExtra("kid",small_listdata.get(position).id)
                intent.putExtra("kname",small_listdata.get(position).name)
                setResult(Activity.RESULT_OK,intent)
                this.finish()

            }

        }


        //搜索科室adapter
        search_adapter = object :
            BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_small_select_keshi, search_listdata) {
            override fun convert(helper: BaseViewHolder, item: SubScribeBean) {
                helper.setText(R.id.tv_keshi_name,item.name)
                helper.setGone(R.id.check_box_keshi,true)

                val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@UploadChooseKeshiActivitynew).load(item.icon).apply(options).into(helper.getView<View>(R.id.iv_keshi_img) as ImageView)
            }
        }
        //搜索科室adapter的创建
        binding.keshiList.adapter = search_adapter
        // Search results return the same "kid"/"kname" extras as the child list.
        search_adapter.setOnItemClickListener { adapter, view, position ->
            if (position < search_listdata.size) {
                val intent = Intent()
                intent.putExtra("kid", search_listdata.get(position).id)
                intent.putExtra("kname", search_listdata.get(position).name)
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }

        binding.etKeywordKeshi.addTextChangedListener( object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            // A non-empty keyword hides the two-column layout, clears the old results, restarts at
            // page 1 and requests the first page. An empty keyword only switches back to the
            // columns, so old results stay in search_listdata until the next search.
            override fun afterTextChanged(s: Editable?) {
                var str = s.toString()
                if (str != ""){
                    binding.smartLayoutKeshi.visibility = View.VISIBLE
                    binding.llKeshi.visibility = View.GONE
                    if (search_listdata.size>0){
                        search_listdata.clear()
                    }
                    page = 1
                    getChooseList(if ("1" == FormTag) "22" else "17","",str)

                }else{
                    binding.smartLayoutKeshi.visibility = View.GONE
                    binding.llKeshi.visibility = View.VISIBLE
                }
            }

        })


        // page is raised before the check, so after a page of fewer than 20 rows a toast is shown
        // and no request is sent. A full page of 20 rows requests the next page with the current
        // keyword. The loading indicator is closed right away, not when the response arrives.
        binding.smartLayoutKeshi.setOnLoadmoreListener { refreshLayout ->
            page = page + 1
            //验证如果分页返回数据小于limit则不再向后分页。
            if (pageCount < 20 && page != 1) {
                UIToast.showMessage("暂无更多数据")
            } else {
                getChooseList(if ("1" == FormTag) "22" else "17","",binding.etKeywordKeshi.text.toString())
            }
            binding.smartLayoutKeshi.finishLoadmore()
        }

        // Pull-to-refresh is off; the search list only grows through load-more.
        binding.smartLayoutKeshi.setEnableRefresh(false)




    }

    /**
     * Sends the first top-level request with no pid; the response handler then requests the first
     * item's children. FormTag must already have been read from the intent so that the right code
     * is chosen.
     */
    override fun initData() {
        super.initData()

        getChooseList(if ("1" == FormTag) "20" else "15","","")
    }


    /**
     * 获取科室接口
     */

    fun getChooseList(type:String,pid:String,search:String){
        // Builds the JSON body: uid only when non-empty, pid only when non-empty, search and page
        // only for the search codes 17/22, and hos_type only under FormTag "1". The body is posted
        // to Urls.CCMTVAPPTP. The rows are read from data.data, and the request code picks which
        // list the response fills.
        val request = JSONObject()
        request.put("act", "getcolumntypelist")
        if (Utils.getUid().length>0){
            request.put("uid", Utils.getUid())
        }
        request.put("type", type)
        if (pid != ""){
            request.put("pid", pid)
        }
        if (type == "17" || type == "22"){
            request.put("search", search)
            request.put("page", page)
        }
        if ("1" == FormTag) {
            if (hostype != null) {
                request.put("hos_type", hostype)
            }
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, request.toString(), object : CommonStringCallback() {
            override fun onSuccess(body: String) {
                val `object` = JSONObject(body)
                val array = `object`.getJSONObject("data").getJSONArray("data")
                // Top-level response: the list is rebuilt and the first row is marked selected.
                // Because pid was empty, the children of the first row are requested next; e.g.
                // rows [A, B, C] select A and fetch A's children.
                if (type == "15") {
                    if (big_listdata.size > 0) {
                        big_listdata.clear()
                    }
                    run {
                        var i = 0
                        val length = array.length()
                        while (i < length) {
                            val obj = array.getJSONObject(i)
                            val subScribeBean = SubScribeBean()
                            subScribeBean.id = obj.getString("id")
                            subScribeBean.name = obj.getString("name")
                            subScribeBean.is_select = i == 0
                            big_listdata.add(subScribeBean)
                            i++
                        }
                    }
                    if (pid == "" && big_listdata.size > 0) {
                        getChooseList(if ("1" == FormTag) "21" else "16",big_listdata.get(0).id,"")
                    }

                    big_adapter.notifyDataSetChanged()
                } else if (type == "16") {
                    val current = big_listdata.any { it.is_select && it.id == pid }
                    if (current && small_listdata.size > 0) {
                        small_listdata.clear()
                    }
                    val smallList = ArrayList<SubScribeBean>()
                    var i = 0
                    val length = array.length()
                    while (i < length) {
                        val obj = array.getJSONObject(i)
                        val subScribeBean = SubScribeBean()
                        subScribeBean.id = obj.getString("id")
                        subScribeBean.name = obj.getString("name")
                        subScribeBean.is_select = false
                        smallList.add(subScribeBean)
                        if (current) small_listdata.add(subScribeBean)
                        i++
                    }
                    small_map.put(pid,smallList)
                    small_adapter.notifyDataSetChanged()
                } else if (type == "17" && search == binding.etKeywordKeshi.text.toString()) {
                    run {
                        var i = 0
                        val length = array.length()
                        while (i < length) {
                            val `object` = array.getJSONObject(i)
                            val subScribeBean = SubScribeBean()
                            subScribeBean.id = `object`.getString("id")
                            subScribeBean.name = `object`.getString("name")
                            search_listdata.add(subScribeBean)
                            i++
                        }
                    }
                    pageCount = array.length()
                    search_adapter.notifyDataSetChanged()
                    binding.emptyViewKeshi.triggerOkOrEmpty(search_listdata!!.size > 0);
                }



                // The FormTag "1" codes are handled the same way as 15/16/17; the two chains use
                // disjoint codes, so only one branch runs per response.
                if (type == "20") {
                    if (big_listdata.size > 0) {
                        big_listdata.clear()
                    }
                    run {
                        var i = 0
                        val length = array.length()
                        while (i < length) {
                            val obj = array.getJSONObject(i)
                            val subScribeBean = SubScribeBean()
                            subScribeBean.id = obj.getString("id")
                            subScribeBean.name = obj.getString("name")
                            subScribeBean.is_select = i == 0
                            big_listdata.add(subScribeBean)
                            i++
                        }
                    }
                    // This chained request also uses FormTag to choose between 21 and 16, so the
                    // child code always matches the top-level code sent.
                    if (pid == "" && big_listdata.size > 0) {
                        getChooseList(if ("1" == FormTag) "21" else "16",big_listdata.get(0).id,"")
                    }

                    big_adapter.notifyDataSetChanged()
                } else if (type == "21") {
                    val current = big_listdata.any { it.is_select && it.id == pid }
                    if (current && small_listdata.size > 0) {
                        small_listdata!!.clear()
                    }
                    val smallList = ArrayList<SubScribeBean>()
                    var i = 0
                    val length = array.length()
                    while (i < length) {
                        val obj = array.getJSONObject(i)
                        val subScribeBean = SubScribeBean()
                        subScribeBean.id = obj.getString("id")
                        subScribeBean.name = obj.getString("name")
                        subScribeBean.is_select = false
                        smallList.add(subScribeBean)
                        if (current) small_listdata.add(subScribeBean)
                        i++
                    }
                    // Caching under pid holds here too, so tapping this parent later reuses these
                    // rows without a new request.
                    small_map.put(pid,smallList)
                    small_adapter.notifyDataSetChanged()
                } else if (type == "22" && search == binding.etKeywordKeshi.text.toString()) {
                    run {
                        var i = 0
                        val length = array.length()
                        while (i < length) {
                            val `object` = array.getJSONObject(i)
                            val subScribeBean = SubScribeBean()
                            subScribeBean.id = `object`.getString("id")
                            subScribeBean.name = `object`.getString("name")
                            search_listdata.add(subScribeBean)
                            i++
                        }
                    }
                    // pageCount again holds only this page's size, so a full page of 20 rows lets
                    // load-more request the next page.
                    pageCount = array.length()
                    search_adapter!!.notifyDataSetChanged()
                    binding.emptyViewKeshi.triggerOkOrEmpty(search_listdata!!.size > 0);
                }




            }
        })
    }


}
