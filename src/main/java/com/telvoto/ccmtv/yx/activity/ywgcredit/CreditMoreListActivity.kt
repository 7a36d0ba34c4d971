/*
 * Shows a paged, searchable list of courses fetched from the server and lets the user like or
 * collect each one. initWidget connects the title bar, RecyclerView, pull-to-refresh, load-more
 * and the search field, and all of them lead into getData, which posts a getLearningList request
 * for the current page. The shared page counter and listData hold the state: page 1 replaces the
 * list, later pages append to it, and the adapter gets listData after each response. Like and
 * collect taps go through recordUserOperation, which changes the tapped entry in listData only
 * after the server answers and then redraws that one row.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.CreditMoreListBean
import kotlinx.android.synthetic.main.activity_creditmore.*

import org.json.JSONObject

class CreditMoreListActivity : BaseActivity() {

    /**
     * Backing list for the adapter. getData clears it only on page 1 and appends on later pages,
     * and recordUserOperation indexes into it by the tapped row's position.
     */
    var listData= java.util.ArrayList<CreditMoreListBean.Data.Data_2.Data_3>()
    @SuppressLint("WrongConstant", "MissingPermission")
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("继教学院")
        titleBar.setRightImageResource(R.mipmap.ic_jjxy_search)
        titleBar.setRightVisible(true)
        // The search icon only toggles the visibility of ll_btn_sort; it sends no request.
        titleBar.setRightClickListener {
            if (ll_btn_sort.visibility==View.VISIBLE){
                ll_btn_sort.visibility=View.GONE
            }else{
                ll_btn_sort.visibility=View.VISIBLE
            }
        }
            rv_creditmore.layoutManager=LinearLayoutManager(this)
            // adapter is a property set up when the activity object is built, so it already exists
            // when it is attached here.
            rv_creditmore.adapter=adapter
        adapter.setEmptyView(R.layout.empty_nodata)
            rv_creditmore.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        var list= arrayListOf<String>()

    // Refresh goes back to the first page and clears both the stored keyword and the text field,
    // so it reloads the list without a filter.
    sf_credit.setOnRefreshListener {
        page=1
        keyWord=""
        et_key_word.setText(keyWord)
        getData(keyWord)
    }

                // 加载更多
      sf_credit.setOnLoadMoreListener {
          // page goes up before the request and keyWord is reused, so load-more continues the
          // current query; after pages 1 and 2 have loaded, the next pull asks for page 3.
          page++
          getData(keyWord)
      }
        et_key_word.setOnKeyListener { p0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER&&event.action== KeyEvent.ACTION_DOWN) {
                // Enter on an empty field, with no stored keyword, reloads page 1 without a filter
                // and consumes the key.
                if (et_key_word.text.isNullOrEmpty()&& keyWord.isNullOrEmpty()){
                    page=1
                    getData("")
                    return@setOnKeyListener true
                }else {
                    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        this.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    // Picks the search term: the typed text if there is any, otherwise the field's
                    // hint when a keyword is stored; with neither, a toast asks for input and no
                    // request is sent.
                    val searchTerm: String
                    if (et_key_word.text.toString().isNullOrEmpty()){
                        if (keyWord.isNullOrEmpty()) {
                            UIToast.showMessage("请输入关键字")
                            return@setOnKeyListener true
                        }else{
                            searchTerm = et_key_word.hint as String
                        }
                    }else{
                        searchTerm= et_key_word.text.toString()
                    }
                    // A new search starts from page 1, so getData replaces listData instead of
                    // adding to it.
                    page=1
                    keyWord=searchTerm
                    getData(searchTerm)
                    return@setOnKeyListener false
                }
            }
            // For other keys, or for Enter on key-up, the event is consumed only when it is Enter
            // and the field is empty.
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_ENTER && et_key_word.text.isNullOrEmpty()
        }

    }

    var page:Int=1
    var keyWord:String=""

    override fun initData() {
        super.initData()
        // First load, with no keyword; page is still 1 at this point.
        getData("")
    }

    /**
     * Reads the shared page value, not a parameter, so callers must set page before calling.
     * is_yun is added only when Utils.getIsdocexam() is true, and keyword only when it is
     * non-empty.
     */
    fun  getData(keyword:String)
    {
        var params = JSONObject()
        params.put("act", "getLearningList")
        params.put("uid", Utils.getUid())
        params.put("page",page)
        val isdocexam =Utils.getIsdocexam()
        if (isdocexam) {
            params.put("is_yun", "1")
        }
        if (keyword.isNotEmpty()){
            params.put("keyword", keyword)
        }
        OkGoUtils.post(
            Urls.CCMTVAPPTP, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                        var bean = Gson().fromJson(result, CreditMoreListBean::class.java)
                        // When the page has items, page 1 replaces listData and later pages
                        // append. When it is empty, load-more is marked finished only past page 1,
                        // and on page 1 listData is left empty.
                        if(1==page){
                            listData.clear()
                        }
                        if(bean.data.data.listData!!.isNotEmpty()){
                            listData.addAll(bean.data.data.listData!!)
                        }else{
                            if (page > 1) {
                                //没有后续数据
                                sf_credit.finishLoadMoreWithNoMoreData()
                            }
                        }
                        adapter.setList(listData)
                    } catch (e: Exception) {
                        // Parse errors and null-access failures are printed and not rethrown, so
                        // the list stays as it was.
                        e.printStackTrace()
                    } finally {
                        // Runs whether parsing succeeded or not, so the refresh and load-more
                        // indicators always stop.
                        sf_credit.finishRefresh()
                        sf_credit.finishLoadMore()
                    }
                }
            }
        );
    }

    /**
     * Binds one course row. The like and collect handlers call back into the activity's
     * recordUserOperation, which updates listData and asks this adapter to redraw the row.
     */
    var adapter: BaseQuickAdapter<CreditMoreListBean.Data.Data_2.Data_3, BaseViewHolder> =
        object : BaseQuickAdapter<CreditMoreListBean.Data.Data_2.Data_3, BaseViewHolder>(R.layout.item_credit_morelist) {
            @SuppressLint("NewApi")
            override fun convert(holder: BaseViewHolder, item: CreditMoreListBean.Data.Data_2.Data_3) {
                Glide.with(context).load("${item.cover}").into(holder.getView<ImageView>(R.id.iv_id_head));// 头部

                Glide.with(context).load("${item.productIcon}").into(holder.getView<ImageView>(R.id.iv_id_logo));
                // When isContinue is 1, the tv_id_goon label is shown and the title is padded with
                // leading spaces so the text starts after the label; otherwise the title is set as
                // it is.
                if (1==item.isContinue) {
                    holder.setVisible(R.id.tv_id_goon, true)
                    holder.setText(R.id.tv_id_title, "              ${item.title}")
                }else{
                    holder.setVisible(R.id.tv_id_goon, false)
                    holder.setText(R.id.tv_id_title, "${item.title}")
                }

                holder.setText(R.id.tv_id_socrd, "+${item.creditNum}学分")
                // The credit badge is hidden when creditNum is null, turns into an empty string,
                // or equals "0"; a creditNum of 5 shows "+5" followed by the credit suffix.
                holder.setVisible(R.id.tv_id_socrd, (item.creditNum != null) && ("${item.creditNum}".length > 0) && ("0" != "${item.creditNum}"))

                // Chooses the filled or outline like icon from isZan. setBounds is needed because
                // setCompoundDrawables draws nothing unless the drawable has bounds.
                if (1 != item.isZan) {
                    val nav_up =ContextCompat.getDrawable(mContext, R.mipmap.ic_jjxy_look2)!!;
                    nav_up.setBounds(0,0,nav_up.minimumWidth,nav_up.minimumHeight)
                    holder.getView<AppCompatTextView>(R.id.item_tv_look2).setCompoundDrawables(nav_up,null,null,null)
                }else{
                    val nav_up =  ContextCompat.getDrawable(mContext, R.mipmap.ic_jjxy_look2_true)!!;
                    nav_up.setBounds(0,0,nav_up.minimumWidth,nav_up.minimumHeight)
                    holder.getView<AppCompatTextView>(R.id.item_tv_look2).setCompoundDrawables(nav_up,null,null,null)

                }
                // Same icon choice for the collect state, based on isCollect.
                if (1 != item.isCollect) {
                    val nav_up =  ContextCompat.getDrawable(mContext, R.mipmap.ic_jjxy_look3)!!;
                    nav_up.setBounds(0,0,nav_up.minimumWidth,nav_up.minimumHeight)
                    holder.getView<AppCompatTextView>(R.id.item_tv_look3).setCompoundDrawables(nav_up,null,null,null)

                }else{
                    val nav_up =   ContextCompat.getDrawable(mContext, R.mipmap.ic_jjxy_look3_true)!!;
                    nav_up.setBounds(0,0,nav_up.minimumWidth,nav_up.minimumHeight)
                    holder.getView<AppCompatTextView>(R.id.item_tv_look3).setCompoundDrawables(nav_up,null,null,null)

                }


                holder.setText(R.id.tv_id_date,"${item.updateTime}")
                holder.setText(R.id.tv_jigou,"${item.productName}")
                holder.setText(R.id.item_tv_look1,"${item.hits}")
                holder.setText(R.id.item_tv_look2,"${item.zanNum}")
                holder.setText(R.id.item_tv_look3,"${item.collectNum}")


                holder.getView<AppCompatTextView>(R.id.item_tv_look2).setOnClickListener {
                    // Sends the toggled like state: 0 becomes 1 and any other value becomes 0.
                    // Type "1" means a like.
                    recordUserOperation(holder.layoutPosition,"${item.id}","1",if (0==item.isZan) 1 else 0)

                }

                holder.getView<AppCompatTextView>(R.id.item_tv_look3).setOnClickListener {
                    // Type "2" means collect, toggled the same way as like.
                    recordUserOperation(holder.layoutPosition,"${item.id}","2",if (0==item.isCollect) 1 else 0)
                }

            }

        }.apply {
        // Opens the item's contentUrl through the ARouter web activity route. data is the
        // adapter's list, which setList filled from listData.
        setOnItemClickListener { _,_,i ->
            // 跳转课程详情
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url","${data.get(i).contentUrl}" ).navigation()
        }


    }

    /**
     * Posts the like or collect change and, only when it succeeds, copies the change into
     * listData[index] and refreshes that row, so counts change only after the server replies.
     * index is the row's layout position at the time of the tap, used directly as the listData
     * index.
     */
    fun recordUserOperation(index:Int, cid:String, type:String, status:Int){
        var params = JSONObject()
        params.put("act", "recordUserOperation")
        params.put("uid", Utils.getUid())
        params.put("cid", cid)
        params.put("type", type)
        params.put("status", "$status")

        OkGoUtils.post(
            Urls.CCMTVAPPTP, params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    try {
                       // Any type other than "1" is handled as a collect.
                       if("1"==type){
                           listData[index].isZan = status
                           if(1==status){
                               listData[index].zanNum=listData[index].zanNum!!+1
                           }else{
                               // Removing a like keeps the count at zero or above: zanNum 0 with
                               // status 0 stays 0 instead of becoming -1.
                               if (listData[index].zanNum!!-1<0){
                                   listData[index].zanNum=0
                               }else{
                                   listData[index].zanNum=listData[index].zanNum!!-1
                               }
                           }
                       }else{
                           listData[index].isCollect = status
                           if(1==status){
                               listData[index].collectNum=listData[index].collectNum!!+1
                           }else{
                               // The collect count is kept at zero or above in the same way.
                               if (listData[index].collectNum!!-1<0){
                                   listData[index].collectNum=0
                               }else{
                                   listData[index].collectNum=listData[index].collectNum!!-1
                               }
                           }
                       }
                        // Redraws only this row, so convert picks up the new icon and count.
                        adapter.notifyItemChanged(index)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        );
    }

    /**
     * Layout for this screen; the synthetic view properties used above come from this layout
     * through the kotlinx import.
     */
    override fun getContentLayoutId(): Int{
        return R.layout.activity_creditmore
    }


}
