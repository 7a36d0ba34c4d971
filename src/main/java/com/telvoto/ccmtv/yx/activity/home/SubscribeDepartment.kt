/*
 * Two-level picker: parent categories and their child items are loaded from the server, and the
 * user's chosen child ids are then submitted as one comma-joined string. A type "1" request fills
 * the parent list, and the first such load chains a type "2" request for the first parent's
 * children. Child lists are cached per parent id in small_map, and the same bean objects feed the
 * child adapter, so a toggle is visible in both places. Tapping a child keeps selectList and the
 * parent's count badge in step. Both network callbacks dereference the adapters with !!, so the
 * adapters created in initWidget must exist before any response arrives.
 */
package com.telvoto.ccmtv.yx.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.model.response.SubScribeBean
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.baselibrary.toast.UIToast
import kotlinx.android.synthetic.main.activity_subscribe_department.*
import org.json.JSONObject

class SubscribeDepartment:BaseActivity() {

    /**
     * Parent rows; after a load or a click exactly one has is_select true, and num holds the count
     * shown in its badge.
     */
    private val big_listdata = ArrayList<SubScribeBean>()
    /**
     * Index in big_listdata of the highlighted parent; the child click handler uses it to find the
     * matching cache entry in small_map.
     */
    private var c_position =0
    private var big_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null
    private var small_adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>? = null
    private var small_listdata = ArrayList<SubScribeBean>()
    /**
     * Maps a parent id to the child beans from its type "2" response; repeat clicks on that parent
     * read this cache instead of the network.
     */
    private val small_map = HashMap<String, ArrayList<SubScribeBean>>()
    /**
     * Ids of chosen children across all parents, kept in click order with no duplicates; it may be
     * seeded from the "kidlist" argument.
     */
    var selectList = ArrayList<String>()
    /**
     * A non-empty "kidlist" replaces selectList with that list object; an empty one leaves the
     * fresh list in place.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        if(bundle!!.containsKey("kidlist")){
            val klist = bundle.getStringArrayList("kidlist")
            if(klist!!.size > 0){
                selectList = klist
            }
        }
        return super.initArgs(bundle)
    }
    override fun initData() {
        super.initData()
        // An empty pid marks the initial call, which makes the type "1" response go on to request
        // the first parent's children.
        getChooseList("1","")
    }
    override fun initWidget() {
        super.initWidget()
        this.hideTitleBar()
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rl_big_keshi.layoutManager = layoutManager

        var layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        rl_small_keshi.layoutManager = layoutManager2
        big_adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_select_keshi, big_listdata) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item.name)
                // The selected parent gets a white background, the check marker and dark text; all
                // other rows are grey.
                if (item.is_select) {
                    holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_white_ff))
                    holder.setGone(R.id.checked_view, false)
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context, R.color.color_black_33))
                } else {
                    holder.setBackgroundColor(R.id.ll_item_view, ContextCompat.getColor(context, R.color.color_gray_f5f6f7))
                    holder.setGone(R.id.checked_view, true)
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context, R.color.color_gray_99))
                }
                    // The badge appears only for a positive count, e.g. num 2 shows "2" and num 0
                    // hides it.
                    if(item.num > 0){
                        holder.setGone(R.id.tv_select_num,false)
                        holder.setText(R.id.tv_select_num, item.num.toString())
                    }else{
                        holder.setGone(R.id.tv_select_num,true)
                    }
            }
        }
        rl_big_keshi.adapter = big_adapter
        big_adapter!!.setOnItemClickListener { adapter, view, position ->
            if (fastClick()){
                c_position = position
                big_listdata[position].is_select = true
                // Clears the highlight on every other parent so only the tapped row stays
                // selected.
                for (i in big_listdata.indices){
                    big_listdata[i].is_select = i == position
                }
                val cid = big_listdata[position].id
                big_adapter!!.notifyDataSetChanged()
                // On a cache miss the children come from the server; on a hit the cached beans are
                // copied into the shown list with no request.
                var smallist = small_map.get(cid)
                if(smallist == null){
                    getChooseList("2",cid)
                }
                else{
                    // The list is cleared and refilled rather than replaced because small_adapter
                    // was built on this exact list object.
                    if(small_listdata.size > 0){
                        small_listdata.clear()
                    }
                    small_listdata.addAll(smallist)
                    small_adapter!!.notifyDataSetChanged()
                }
            }
        }

        small_adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_small_select_keshi, small_listdata) {
            override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                holder.setText(R.id.tv_keshi_name, item.name)
                val checkBox = holder.getView<CheckBox>(R.id.check_box_keshi)
                if(item.is_select){
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context, R.color.color_bule_3897f9))
                    checkBox.isChecked = true
                }
                else{
                    holder.setTextColor(R.id.tv_keshi_name,ContextCompat.getColor(context, R.color.color_black_33))
                    checkBox.isChecked = false
                }
                // DiskCacheStrategy.ALL keeps both the source image and the resized result on
                // disk, so scrolling back reuses them.
                val mRequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(this@SubscribeDepartment)
                    .load(item.icon)
                    .apply(mRequestOptions)
                    .into(holder.getView<View>(R.id.iv_keshi_img) as ImageView)
            }
        }
        rl_small_keshi.adapter = small_adapter
        small_adapter!!.setOnItemClickListener { adapter, view, position ->
            val smalllist = small_map.get(big_listdata[c_position].id) ?: return@setOnItemClickListener
            smalllist!!.get(position).is_select = !smalllist!!.get(position).is_select
            small_adapter!!.notifyDataSetChanged()
            // Recounts the whole child list and syncs selectList: selected ids are added once and
            // unselected ones removed. For example, with children A, B, C where A and C are
            // ticked, num becomes 2 and selectList holds A and C.
            var c_num  = 0
            for(i in smalllist.indices){
                if(smalllist.get(i).is_select){
                    //添加到列表中
                    c_num++
                    if(!selectList.contains(smalllist.get(i).id)){
                        selectList.add(smalllist.get(i).id)
                    }
                }
                else{
                    //判断是否在列表中，存在的则移除
                    if(selectList.contains(smalllist.get(i).id)){
                        selectList.remove(smalllist.get(i).id)
                    }
                }
            }
            big_listdata[c_position].num = c_num
            big_adapter!!.notifyDataSetChanged()
        }
        // Submits all chosen ids, or asks the user to pick one when none is chosen.
        btn_confirm.setOnClickListener {
            if (fastClick()){
                val buffer = StringBuffer()
                for (i in selectList.indices){
                    // Each id gets a trailing comma, and the last one is trimmed afterwards, e.g.
                    // ["3","7"] builds "3,7," and sends "3,7".
                    buffer.append(selectList.get(i) + ",")
                }
                if(buffer.length > 0){
                    var uid = Utils.getUid()
                    // Without a logged-in uid, the login screen opens and nothing is sent.
                    if (uid.length == 0){
                        runActivity(this, LoginActivity::class.java)
                        return@setOnClickListener
                    }
                    val strs = buffer.substring(0, buffer.length - 1)
                    addLike(strs)
                }
                else{
                    UIToast.showMessage("请选择科室")
                }
            }
        }
    }

    /**
     * Type "1" asks for parents and type "2" for the children of pid; uid is sent only when
     * non-empty and pid only when non-empty.
     */
    fun getChooseList(type : String,pid : String){
        val params = JSONObject()
        params.put("act", "getcolumntypelist")
        var uid = Utils.getUid()
        if (uid.length > 0) {
            params.put("uid", Utils.getUid())
        }
        params.put("type",type)
        if(pid != ""){
            params.put("pid",pid)
        }
        OkGoUtils.post(  Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val jsonObject = org.json.JSONObject(result)
                // Rows are read from the nested data.data array; a missing key throws inside
                // onSuccess.
                val datas = jsonObject.getJSONObject("data").getJSONArray("data")
                if(type == "1"){
                    if(big_listdata.size > 0){
                        big_listdata.clear()
                    }
                    for(i in 0 until datas.length()){
                        val jsobj = datas.getJSONObject(i)
                        val subScribeBean = SubScribeBean()
                        val id = jsobj.getString("id")
                        subScribeBean.id = id
                        val name = jsobj.getString("name")
                        subScribeBean.name = name
                        val icon = jsobj.getString("icon")
                        subScribeBean.icon = icon
                        // likecount is optional; without it, num keeps the bean's default.
                        if(jsobj.has("likecount")){
                            subScribeBean.num = jsobj.getInt("likecount")
                        }
                        // Highlights the first parent, matching c_position's starting value of 0.
                        if(i == 0){
                            subScribeBean.is_select = true
                        }
                        else{
                            subScribeBean.is_select = false
                        }
                        big_listdata.add(subScribeBean)
                    }
                    // Only the initial call chains the children request, for the first parent's
                    // id.
                    if(pid == ""){
                        getChooseList("2",big_listdata[0].id)
                    }
                    big_adapter!!.notifyDataSetChanged()
                }
                else if(type == "2"){
                    if(small_listdata.size > 0){
                        small_listdata.clear()
                    }
                    var slist = ArrayList<SubScribeBean>()
                    for(i in 0 until datas.length()){
                        val jsobj = datas.getJSONObject(i)
                        val subScribeBean = SubScribeBean()
                        val id = jsobj.getString("id")
                        subScribeBean.id = id
                        val name = jsobj.getString("name")
                        subScribeBean.name = name
                        val icon = jsobj.getString("icon")
                        subScribeBean.icon = icon
                        // The server's "selected" flag sets the initial tick; a missing flag means
                        // unticked.
                        if(jsobj.has("selected")){
                            subScribeBean.is_select = jsobj.getBoolean("selected")
                        }
                        else{
                            subScribeBean.is_select = false
                        }
                        slist.add(subScribeBean)
                        small_listdata.add(subScribeBean)
                    }
                    // The cache is keyed by the pid this request was made for, not by the parent
                    // highlighted when the reply lands.
                    small_map.put(pid,slist)
                    small_adapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Posts the comma-joined ids as "kids" for the current uid to a different endpoint from
     * getChooseList.
     */
    fun addLike(ids : String){
        try {
            val params = JSONObject()
            params.put("act", "adduserlikedepartment")
            params.put("uid", Utils.getUid())
            params.put("kids", ids)
            OkGoUtils.post(  Urls.CCMTVAPPNEW, params.toString(), object : CommonStringCallback() {
                override fun onSuccess(obj: String) {
                    try {
                        val jsonObject = org.json.JSONObject(obj)
                        // Status "1" shows the server message, broadcasts the "refresh_home"
                        // action and closes the screen; any other status only shows the message
                        // and keeps the screen open.
                        if (jsonObject.getString("status").equals("1")) {
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                            val intent = Intent()
                            intent.setAction("refresh_home")
                            sendBroadcast(intent)
                            finish()
                        }
                        else{
                            UIToast.showMessage(jsonObject.getString("errorMessage"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Supplies the layout that holds rl_big_keshi, rl_small_keshi and btn_confirm.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_subscribe_department
    }
}
