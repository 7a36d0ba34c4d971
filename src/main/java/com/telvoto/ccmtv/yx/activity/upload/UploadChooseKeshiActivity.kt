/*
 * Shows a two-level category picker with a keyword search and returns the tapped item's id and
 * name to the caller as "kid" and "kname" with RESULT_OK. initData requests the top-level list
 * (type "1"). Its reply selects the first entry and chains a type "2" request for that entry's
 * children, which fill the right-hand list and are cached per parent id in smallMap. Typing a
 * keyword hides both lists and shows a paged search list fed by type "9" requests. Every request
 * goes through getChooseList, whose reply handler branches on the same type string and refills the
 * lists the adapters were built over.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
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
import com.telvoto.ccmtv.yx.databinding.ActivityUploadChooseKeshiBinding
import org.json.JSONObject

class UploadChooseKeshiActivity : BindingBaseActivity() {


    private var binding:ActivityUploadChooseKeshiBinding?=null
    private var cPosition:Int = 0     //点击大的内容的时候 用来记录当前点击项的下标
    /**
     * Page number sent only with type "9" searches; a new keyword resets it to 1 and load-more
     * raises it.
     */
    private var page = 1
    /**
     * Row count of the last search reply; load-more treats fewer than 20 rows as the end of the
     * results.
     */
    private var pageCount:Int = 0


    /**
     * These three lists are the adapters' data. They are cleared and refilled in place, then
     * notified, and are never reassigned, because each adapter was created over these exact
     * instances.
     */
    private val bigListdata = ArrayList<SubScribeBean>()
    private var bigAdapter:BaseQuickAdapter<SubScribeBean,BaseViewHolder>? = null
    private var smallListdata:ArrayList<SubScribeBean> = ArrayList()
    private var smallAdapter: BaseQuickAdapter<SubScribeBean,BaseViewHolder>? = null
    private var searchListdata:ArrayList<SubScribeBean> = ArrayList()
    private var searchAdapter: BaseQuickAdapter<SubScribeBean,BaseViewHolder>? = null

    // 大类别下对应的小类别，key为id，value为小类别的集合
    private val smallMap = HashMap<String, ArrayList<SubScribeBean>>()


    override fun initBindingLayout() {
        super.initBindingLayout()
        // initWidget and every callback dereference binding with !!, so they depend on this having
        // run first.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_upload_choose_keshi)
    }


    override fun initWidget() {
        super.initWidget()
        val title = binding!!.comTitle.publicTitle
        title.setDefaultTitlebar(this)
        title.setTitle("选择科室")

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rlBigKeshi.layoutManager = linearLayoutManager

        val linearLayoutManager01 = LinearLayoutManager(this)
        linearLayoutManager01.orientation = LinearLayoutManager.VERTICAL
        binding!!.rlSmallKeshi.layoutManager = linearLayoutManager01

        val linearLayoutManager02 = LinearLayoutManager(this)
        linearLayoutManager02.orientation = LinearLayoutManager.VERTICAL
        binding!!.keshiList.layoutManager = linearLayoutManager02

        binding!!.emptyViewKeshi.bind(binding!!.keshiList)



        // Only the selected top-level row gets a white background, a visible check marker and dark
        // text; all other rows are gray with the marker hidden.
        bigAdapter = object :BaseQuickAdapter<SubScribeBean,BaseViewHolder>(R.layout.item_select_keshi,bigListdata){
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name,item.name)
                if (item.is_select) {
                    holder.setBackgroundColor(R.id.ll_item_view,ContextCompat.getColor(context,R.color.color_white_ff))
                    holder.setGone(R.id.checked_view,false)
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context,R.color.color_black_33))
                }else{
                    holder.setBackgroundColor(R.id.ll_item_view,ContextCompat.getColor(context,R.color.color_gray_f5f6f7))
                    holder.setGone(R.id.checked_view,true)
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context,R.color.color_gray_99))
                }
            }
        }

        binding!!.rlBigKeshi.adapter = bigAdapter


        // The body runs only when BaseActivity.fastClick() returns true. It moves the selection to
        // the tapped row, then shows that row's children from the cache or fetches them.
        bigAdapter!!.setOnItemClickListener { adapter, view, pos ->
            if (BaseActivity.fastClick()) {
                // Type "2" replies compare their pid against bigListdata[cPosition] to decide
                // whether they still belong to the visible category.
                cPosition = pos
                bigListdata[pos].is_select = true
                for (index in bigListdata.indices) {
                    bigListdata[index].is_select = index == cPosition
                }
                //获取当前下标的大类别的id
                val cId = bigListdata[cPosition].id


                bigAdapter!!.notifyDataSetChanged()
                // On a cache miss the reply fills both smallMap and the visible list. On a hit the
                // cached children are copied into smallListdata with no request.
                if (smallMap[cId] == null) {
                    getChooseList("2",cId,"")
                } else {
                    if (smallListdata.size>0)smallListdata.clear()
                    smallListdata.addAll(smallMap[cId]!!)
                    smallAdapter!!.notifyDataSetChanged()
                }
            }

        }

        // Both the check box and the image are hidden in this list, so only the name is visible.
        smallAdapter = object : BaseQuickAdapter<SubScribeBean,BaseViewHolder>(R.layout.item_small_select_keshi, smallListdata) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name,item.name)
                holder.setGone(R.id.check_box_keshi,true)
                holder.setGone(R.id.iv_keshi_img,true)

                val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@UploadChooseKeshiActivity).load(item.icon).apply(options)
                    .into(holder.getView<View>(R.id.iv_keshi_img) as ImageView)
            }

        }

        binding!!.rlSmallKeshi.adapter = smallAdapter

        // Tapping a child ends the picker, handing its id and name back through the result intent.
        smallAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("kid",this@UploadChooseKeshiActivity.smallListdata[position].id)
            intent.putExtra("kname",this@UploadChooseKeshiActivity.smallListdata[position].name)
            this@UploadChooseKeshiActivity.setResult(RESULT_OK,intent)
            this@UploadChooseKeshiActivity.finish()
        }

        // Unlike the small list, this adapter leaves the image visible, so search rows show an
        // icon next to the name.
        searchAdapter = object : BaseQuickAdapter<SubScribeBean,BaseViewHolder>(R.layout.item_small_select_keshi, searchListdata) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name,item.name)
                holder.setGone(R.id.check_box_keshi,true)

                val options = RequestOptions()
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@UploadChooseKeshiActivity).load(item.icon).apply(options)
                    .into(holder.getView<View>(R.id.iv_keshi_img) as ImageView)
            }

        }

        binding!!.keshiList.adapter = searchAdapter

        // Search results end the picker the same way as the small list.
        searchAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("kid",this@UploadChooseKeshiActivity.searchListdata[position].id)
            intent.putExtra("kname",this@UploadChooseKeshiActivity.searchListdata[position].name)
            this@UploadChooseKeshiActivity.setResult(RESULT_OK,intent)
            this@UploadChooseKeshiActivity.finish()
        }

        binding!!.etKeywordKeshi.addTextChangedListener(object : TextWatcher {
            // Every edit starts a fresh search from page 1. Clearing the box only switches back to
            // the category lists and keeps the old search rows.
            override fun afterTextChanged(p0: Editable?) {
                val s = p0.toString()
                if (s != ""){
                    binding!!.smartLayoutKeshi.visibility =  View.VISIBLE
                    binding!!.llKeshi.visibility = View.GONE
                    // The list is cleared here, not in the reply, because load-more replies append
                    // to it.
                    if (searchListdata.size>0)searchListdata.clear()
                    page = 1
                    getChooseList("9","",s)
                }else{
                    binding!!.smartLayoutKeshi.visibility = View.GONE
                    binding!!.llKeshi.visibility = View.VISIBLE

                }
            }
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        // 刷新事件监听
        binding!!.smartLayoutKeshi.setEnableRefresh(false)
        // Page is raised before the check. For example, after a 20-row reply the next pull
        // requests page 2. After a 7-row reply it only shows the toast.
        binding!!.smartLayoutKeshi.setOnLoadmoreListener {
            page++
            if (pageCount < 20 && page != 1) {
                UIToast.showMessage("暂无更多数据")
            }
            else {
                getChooseList("9","",binding!!.etKeywordKeshi.text.toString())

            }
            // This runs right after the request is sent, not when the reply arrives.
            binding!!.smartLayoutKeshi.finishLoadmore()
        }
    }

    override fun initData() {
        super.initData()
        // Starts the chain: the type "1" reply itself requests the children of the first entry.
        getChooseList("1","","")

    }

    // type: "1" 大类别, "2" 某个大类别下的小类别, "9" 关键字搜索
    fun getChooseList(type:String,pid:String,search:String){
        // Builds the request body. uid and pid are added only when they are non-empty, and search
        // and page only for type "9".
        val valObject = JSONObject()
        valObject.put("act", "getcolumntypelist")
        if (Utils.getUid().isNotEmpty()) valObject.put("uid", Utils.getUid())
        valObject.put("type", type)
        if (pid != "") valObject.put("pid", pid)
        if (type == "9") {
            valObject.put("search", search)
            valObject.put("page", page)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, valObject.toString(), object :CommonStringCallback(){
            override fun onSuccess(s: String?) {
                // Every reply type is read from the same data.data array of objects with id, name
                // and icon.
                val dataArray = JSONObject(s).getJSONObject("data").getJSONArray("data")

                if (type == "1"){
                    // The top-level list is replaced as a whole rather than appended to.
                    if (bigListdata.size > 0) bigListdata.clear()
                    for (i in 0 until dataArray.length()){
                        val itemObj = dataArray.getJSONObject(i)
                        val item = com.demo.popular.model.response.SubScribeBean()
                        item.id = itemObj.getString("id")
                        item.name = itemObj.getString("name")
                        item.icon = itemObj.getString("icon")
                        if (itemObj.has("likecount")) item.num = itemObj.getInt("likecount")
                        // Marking index 0 as selected matches cPosition's starting value of 0, so
                        // the highlight and the children loaded next agree.
                        item.is_select = i == 0
                        bigListdata.add(item)
                    }
                    // initData passes an empty pid, so its reply always chains to loading the
                    // children of the first entry.
                    if (pid == "") getChooseList("2",bigListdata[0].id,"")
                    bigAdapter!!.notifyDataSetChanged()
                }else if (type == "2"){
                    // A reply for a category that is no longer selected still goes into the cache
                    // but leaves the visible list alone. For example, if the user taps A and then
                    // B before A's reply arrives, cPosition points at B and A's children go only
                    // into smallMap["A"].
                    val isCurrent = bigListdata.isNotEmpty() && pid == bigListdata[cPosition].id
                    if (isCurrent && smallListdata.size > 0) smallListdata.clear()
                    val itemArray = ArrayList<com.demo.popular.model.response.SubScribeBean>()
                    for (i in 0 until dataArray.length()){
                        val itemObj = dataArray.getJSONObject(i)
                        val item = com.demo.popular.model.response.SubScribeBean()
                        item.id = itemObj.getString("id")
                        item.name = itemObj.getString("name")
                        item.icon = itemObj.getString("icon")
                        item.is_select = false
                        itemArray.add(item)
                        if (isCurrent) smallListdata.add(item)
                    }
                    // The cache keeps its own list, so later clears of smallListdata do not empty
                    // the cached entry.
                    smallMap[pid] = itemArray
                    smallAdapter!!.notifyDataSetChanged()
                }else if (type == "9"){
                    // Replies for an older keyword are dropped so they cannot mix into the results
                    // for the text now in the box.
                    if (search != binding!!.etKeywordKeshi.text.toString()) return
                    // The load-more handler reads this value to decide whether a further page may
                    // exist.
                    pageCount = dataArray.length()
                    for (i in 0 until dataArray.length()){
                        val itemObj = dataArray.getJSONObject(i)
                        val item = com.demo.popular.model.response.SubScribeBean()
                        item.id = itemObj.getString("id")
                        item.name = itemObj.getString("name")
                        item.icon = itemObj.getString("icon")
                        // Rows are appended so that load-more pages extend the list. A new keyword
                        // clears it beforehand in the text watcher.
                        searchListdata.add(item)
                    }
                    searchAdapter!!.notifyDataSetChanged()
                    // The empty view is triggered with whether any search rows exist in total, not
                    // just in this page.
                    binding!!.emptyViewKeshi.triggerOkOrEmpty(searchListdata.size > 0)
                }
            }
        })
    }




}
