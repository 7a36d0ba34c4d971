/*
 * Shows the user's credit records as a paged list in a pull-to-refresh RecyclerView, and lets the
 * user open each record's content page, certificate or claim instructions. initWidget wires the
 * refresh layout so that a refresh resets page to 1 and a load-more increments it, and both then
 * call getData. getData posts the shared status, the page and the user id, replaces or appends the
 * adapter's list, and passes the total credit to the hosting MyCreditActivity. A row's button
 * calls getCreditExplain, whose response fills a centered popup; tapping one of its first three
 * lines copies that line's value through copytxt.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.ClipboardManager
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.MyCredieBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.fragment_mycredit.*

import org.json.JSONObject

/**
 * 我的积分板块 Fragment
 */
class MyCredit3stFragment : BaseFragment(){
    /**
     * Page number starting at 1 and sent with every request; it always names the page that the
     * next response belongs to.
     */
    var page = 1
    var explan1 = "";
    var explan2 = "";
    var explan3 = "";
    var explan4 = "";

    /**
     * status lives in the companion object, so every instance of this fragment shares it;
     * newInstance overwrites it and getData reads it at request time, so the latest newInstance
     * call sets the status that all instances send.
     */
    companion object {
        var status = ""
        fun newInstance(status:String): Fragment {
            this.status = status
            return MyCredit3stFragment()
        }
    }
    /**
     * convert binds one credit record to item_mycredit. The apply block adds a row tap that opens
     * the record's contentUrl through the web activity route.
     */
    var adapter = object : BaseQuickAdapter<MyCredieBean.Data.Data_2.Data_3, BaseViewHolder>(R.layout.item_mycredit) {
        override fun convert(helper: BaseViewHolder, item: MyCredieBean.Data.Data_2.Data_3) {
            Glide.with(context).load(item.picurl).into(helper.getView<ImageView>(R.id.iv_mc_head))
            helper.setText(R.id.tv_mc_title, item.title)
            helper.setText(R.id.tv_mc_socre, item.creditNum + "分")

            // Content type "5" always gets an empty button label. Otherwise the label is set only
            // when an id is non-null and not "0"; because && binds tighter than ||, the test reads
            // (ywgDetailId valid) or (cloudId valid).
            if(item.contType == "5"){
                helper.setText(R.id.tv_mc_btn, "")
            }else if(item.ywgDetailId != null && item.ywgDetailId != "0" || item.cloudId != null && item.cloudId != "0"){
                helper.setText(R.id.tv_mc_btn, "领取说明")
            }else{
                helper.setText(R.id.tv_mc_btn, "")
            }

            // The certificate button is visible only for a non-null, non-empty certificateUrl.
            // Visibility is set in every branch because RecyclerView reuses row views.
            if (item.certificateUrl != null) {
                if (item.certificateUrl!!.length > 0) {
                    helper.setVisible(R.id.tv_certificate_btn, true)
                } else {
                    helper.setVisible(R.id.tv_certificate_btn, false)
                }
            } else {
                helper.setVisible(R.id.tv_certificate_btn, false)
            }
            // Opens the certificate URL in ActivityWebActivity with a title bar.
            helper.getView<AppCompatTextView>(R.id.tv_certificate_btn).setOnClickListener({
                var bundle = Bundle()
                bundle.putString("title",getString(R.string.check_certificate))
                bundle.putString("url",item.certificateUrl)
                bundle.putBoolean("is_title",true)
                BaseActivity.runActivity(context, ActivityWebActivity::class.java, bundle)
            })

            // Passes both ids as strings, and getCreditExplain chooses which one to send.
            helper.getView<AppCompatTextView>(R.id.tv_mc_btn).setOnClickListener {
                getCreditExplain(item.ywgDetailId.toString(), item.cloudId?.toString() ?: "")
            }



        }
    }.apply {
        setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/ccmtv/webactivity")
                .withString("url", data.get(position).contentUrl.toString()).navigation()
        }
    }
    override fun initWidget(root: View) {
        super.initWidget(root)
        rv_fg_credit.layoutManager = LinearLayoutManager(activity)
        rv_fg_credit.adapter = adapter
        rv_fg_credit.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // Shown whenever the adapter holds no records, including after a first page that came back
        // empty.
        adapter.setEmptyView(R.layout.empty_nodata)
        // Resetting to page 1 makes getData replace the list instead of appending to it.
        mrefreshlayout.setOnRefreshListener {
            page = 1
            getData()
        }

        // The page is advanced before the request, so getData sees a page above 1 and appends. For
        // example, after a refresh and two load-mores, page is 3.
        mrefreshlayout.setOnLoadMoreListener {
            page++
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires the refresh listener on every resume, which resets page to 1 and reloads, so
        // returning to this screen shows current data.
        mrefreshlayout.autoRefresh()
    }

    override fun initData() {
        super.initData()
        getData()
    }

    fun getData(){
        val url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act","getMyCreditList")
        json.put("status", status)
        json.put("page", page)
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url,json.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                try {
                    // Parsing and the activity cast both sit inside the try. A malformed response
                    // or a host of another type is only printed, and finally still ends the
                    // animations.
                    val myCredieBean = Gson().fromJson(result, MyCredieBean::class.java)
                    (activity as MyCreditActivity).reflashTotal(myCredieBean.data.data.totalCredit.toString())
                    var datas = myCredieBean.data.data.listData
                    // An empty page 1 clears the list so the empty view shows, and on later pages
                    // the footer is marked as having no more data.
                    if (datas!!.size > 0) {
                        // Page 1 replaces the whole list, and any later page is appended after the
                        // rows already shown.
                        if (1 == page) {
                            adapter.setList(datas)
                        } else {
                            adapter.addData(datas)
                        }
                    } else {
                        if (page > 1) {
                            mrefreshlayout.finishLoadMoreWithNoMoreData()
                        } else {
                            adapter.setList(datas)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    if (page > 1) {
                        page--
                    }
                } finally {
                    // Runs whether parsing succeeded or threw, so neither the refresh nor the
                    // load-more indicator stays active.
                    mrefreshlayout?.finishRefresh()
                    mrefreshlayout?.finishLoadMore()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (page > 1) {
                    page--
                }
                // Passing false ends both indicators in their failed state.
                mrefreshlayout?.finishRefresh(false)
                mrefreshlayout?.finishLoadMore(false)
            }
        })

    }
    /**
     * cloud_id takes priority: when it is non-empty and not "0", it is sent alone; otherwise
     * ywg_detail_id is sent. For example, ("12","0") sends ywg_detail_id 12, and ("12","7") sends
     * only cloud_id 7.
     */
    fun getCreditExplain(ywg_detail_id: String,cloud_id:String){
        val url = Urls.CCMTVAPPTP
        var json = JSONObject()
        json.put("act","getCreditExplain")
        if(cloud_id.length > 0 && cloud_id != "0"){
            json.put("cloud_id",cloud_id)
        } else {
            json.put("ywg_detail_id",ywg_detail_id)
        }

        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                try {
                    // The fields are read from data.data. A missing key throws a JSONException
                    // that the catch below prints, so no popup appears.
                    var jsonObject = JSONObject(result).getJSONObject("data").getJSONObject("data")
                    var dialog = object :
                        BaseCenterPopupView(activity!!, R.layout.dialog_getcredit) {
                        // Caps the popup at 90% of the app width; for example, 1080 px gives 972.
                        override fun getMaxWidth(): Int {
                            return (XPopupUtils.getAppWidth(context) * .9f).toInt()
                        }

                        override fun initPopupContent() {
                            super.initPopupContent()
                            findViewById<AppCompatTextView>(R.id.tv_getcreditok).setOnClickListener({
                                dismiss()
                            })
                            // Each of the first three lines shows its value followed by an HTML
                            // copy label. Their click listeners copy only the raw field value,
                            // without the label.
                            findViewById<AppCompatTextView>(R.id.tv_getcredit1).setText(
                                Html.fromHtml(
                                    jsonObject.getString(
                                        "credit_project_name"
                                    ) + "    <font color=\"#3798F9\" >复制</font>"
                                )
                            )
                            findViewById<AppCompatTextView>(R.id.tv_getcredit2).setText(
                                Html.fromHtml(
                                    jsonObject.getString(
                                        "credit_project_code"
                                    ) + "    <font color=\"#3798F9\" >复制</font>"
                                )
                            )
                            findViewById<AppCompatTextView>(R.id.tv_getcredit3).setText(
                                Html.fromHtml(
                                    jsonObject.getString(
                                        "credit_project_address"
                                    ) + "    <font color=\"#3798F9\" >复制</font>"
                                )
                            )
                            // The fourth line is plain text and has no copy action.
                            findViewById<AppCompatTextView>(R.id.tv_getcredit4).setText(jsonObject.getString("credit_project_information"))

                            findViewById<AppCompatTextView>(R.id.tv_getcredit1).setOnClickListener({
                                copytxt(jsonObject.getString("credit_project_name"))
                            })
                            findViewById<AppCompatTextView>(R.id.tv_getcredit2).setOnClickListener({
                                copytxt(jsonObject.getString("credit_project_code"))
                            })
                            findViewById<AppCompatTextView>(R.id.tv_getcredit3).setOnClickListener({
                                copytxt(jsonObject.getString("credit_project_address"))
                            })
                        }
                    }

                    // The popup closes on an outside touch or the back key.
                    XPopup.Builder(activity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(dialog).show()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    fun copytxt(str:String){
        // Uses the android.text ClipboardManager and sets its text. requireActivity throws if the
        // fragment is no longer attached.
        val cmb = requireActivity()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = str
        UIToast.showMessage("复制成功")
    }

    /**
     * This layout provides rv_fg_credit and mrefreshlayout, which are reached through the
     * synthetic import.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_mycredit
    }
}
