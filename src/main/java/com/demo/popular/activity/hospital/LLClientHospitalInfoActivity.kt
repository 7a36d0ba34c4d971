/*
 * Shows one hospital's details and loads them from the hospital id passed in the launch bundle.
 * initWidget hides the scroll view, sets up the bars and attaches the four list adapters. initData
 * then posts a getHospitalDetail request. On success the JSON is parsed into HospitalAllInfo, the
 * header is filled by initUi, and each section's rows are appended to the backing lists the
 * adapters were built with. Each adapter is notified before the scroll view is revealed. Those
 * lists are mutated in place and never reassigned, because each adapter keeps the list instance it
 * was constructed with.
 */
package com.demo.popular.activity.hospital

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.bean.AddressInfo
import com.demo.popular.bean.Advantage
import com.demo.popular.bean.Expert
import com.demo.popular.bean.HospitalAllInfo
import com.demo.popular.bean.LLClientDataBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.activity_ll_client_hospital_info.*

import org.json.JSONObject

import java.math.BigDecimal
import java.math.RoundingMode

class LLClientHospitalInfoActivity : BaseActivity() {
    /**
     * Null until the detail request succeeds; the address click handler reads the hospital name
     * from it with a safe call.
     */
    var hospitalAllInfo: HospitalAllInfo? = null
    var hosId: String = ""

    override fun initArgs(bundle: Bundle?): Boolean {
        // Sent as the request's id field; if the key is absent, Kotlin's toString on a null String
        // yields the text "null" rather than throwing.
        hosId = bundle!!.getString("hosId").toString()
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_ll_client_hospital_info
    }

    override fun initWidget() {
        super.initWidget()
        // INVISIBLE keeps the layout measured but unseen while loading; only onSuccess makes it
        // visible, so after a failed request the screen stays blank.
        scroll_all.visibility = View.INVISIBLE
        ImmersionBar.with(this).transparentNavigationBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
            .init()
        // The title bar spacer is sized to the status bar height so content starts below the
        // transparent status bar.
        view_title_bar.layoutParams.height = Utils.getStatusBarHeight(mContext)
        hideTitleBar()
        initClick()
        // Adapters are attached here, before initData sends the request, so the later
        // notifyDataSetChanged calls reach RecyclerViews that already hold them.
        initRecycleView()
    }

    override fun initData() {
        super.initData()
        getHospitalInfo()
    }

    private fun getHospitalInfo(){

        val jsonObject = JSONObject()
        jsonObject.put("act","getHospitalDetail")
        jsonObject.put("id",hosId)
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object : CommonStringLoadingCallback(){
            override fun onSuccess(body: String?) {
                // The payload sits two levels deep under data.data; a missing key throws
                // JSONException inside this callback.
                val body1 = JSONObject(body).getJSONObject("data").getJSONObject("data")
                hospitalAllInfo = MoshiHelper.getInstance().convertObj(HospitalAllInfo::class.java, body1.toString())
                initUi(hospitalAllInfo!!)

                // addAll appends rather than replaces, so each list holds exactly one response's
                // rows only because the request is sent once from initData.
                advantageList.addAll(hospitalAllInfo!!.advantages)
                dominantDirectionAdapter.notifyDataSetChanged()

                phones.addAll(hospitalAllInfo!!.phones)
                phoneAdapter.notifyDataSetChanged()

                addresses.addAll(hospitalAllInfo!!.addresses)
                addressAdapter.notifyDataSetChanged()

                expertList.addAll(hospitalAllInfo!!.experts)
                expertAdapter.notifyDataSetChanged()

                scroll_all.visibility = View.VISIBLE
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    var advantageList = arrayListOf<Advantage>()
    /**
     * Property initializers run in declaration order, so advantageList must stay declared above
     * this adapter that captures it.
     */
    val dominantDirectionAdapter = object : BaseQuickAdapter<Advantage, BaseViewHolder>(R.layout.item_hospital_direction, advantageList) {
        override fun convert(helper: BaseViewHolder, item: Advantage) {
            val ivMine = helper.getView<ImageView>(R.id.direction_icon)
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(mContext).load(item.icon).apply(options).into(ivMine)
            helper.setText(R.id.title, item.name)
            val llAll = helper.getView<LinearLayout>(R.id.ll_all)
            // about 4.5 items fit across the screen
            val width: BigDecimal = BigDecimal.valueOf((Utils.getScreenWidth(mContext as Activity) - Utils.dp2px(mContext, 15f)) / 4.5)
            // Screen width minus 15dp, divided by 4.5, rounded half-up; e.g. 1080px wide at
            // density 3 gives (1080 - 45) / 4.5 = 230.0, so each item is 230px.
            llAll.layoutParams.width = width.setScale(0, RoundingMode.HALF_UP).toInt()
            val layoutParams = llAll.layoutParams as RecyclerView.LayoutParams
            // The first item gets a 15dp left margin and the last a 15dp right margin, padding
            // both ends of the strip; middle items are reset to zero because recycled views keep
            // earlier margins.
            if (helper.position == 0){
                layoutParams.leftMargin = Utils.dp2px(mContext, 15f)
                layoutParams.rightMargin = Utils.dp2px(mContext, 0f)
            }else if(helper.position == advantageList.size -1){
                layoutParams.leftMargin = Utils.dp2px(mContext, 0f)
                layoutParams.rightMargin = Utils.dp2px(mContext, 15f)
            }else{
                layoutParams.leftMargin = Utils.dp2px(mContext, 0f)
                layoutParams.rightMargin = Utils.dp2px(mContext, 0f)
            }
        }
    }

    val expertList = arrayListOf<Expert>()
    val expertAdapter = object : BaseQuickAdapter<Expert, BaseViewHolder>(R.layout.item_hospital_expert, expertList) {
        override fun convert(helper: BaseViewHolder, item: Expert) {
            val ivMine = helper.getView<ImageView>(R.id.img_head)
            val options = RequestOptions()
                options.transform(GlideCircleTransform(mContext))
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(mContext).load(item.avatar).apply(options).into(ivMine)
            helper.setText(R.id.tv_name,item.name)
            helper.setText(R.id.tv_keshi, item.keshi)
            val title = helper.getView<TextView>(R.id.tv_title)
            title.text = item.title
            val text = title.text
            val length = text.length
            // An expert with an empty title has the title view hidden.
            if (length == 0) title.visibility = View.GONE else title.visibility = View.VISIBLE
            val llAll = helper.getView<LinearLayout>(R.id.ll_all)
            // about 3.5 items fit across the screen
            val width: BigDecimal = BigDecimal.valueOf((Utils.getScreenWidth(mContext as Activity) - Utils.dp2px(mContext, 40f)) / 3.5)
            // Screen width minus 40dp, divided by 3.5, rounded half-up; e.g. (1080 - 120) / 3.5 =
            // 274.28, so each item is 274px.
            llAll.layoutParams.width = width.setScale(0, RoundingMode.HALF_UP).toInt()

            val layoutParams = llAll.layoutParams as RecyclerView.LayoutParams
            // Only the last expert gets a 10dp right margin; every other row is reset to zero
            // because view holders are reused.
            if (helper.position == expertList.size -1){
                layoutParams.rightMargin = Utils.dp2px(mContext, 10f)
            }else{
                layoutParams.rightMargin = Utils.dp2px(mContext, 0f)
            }
        }
    }

    val doctorList = arrayListOf<LLClientDataBean>()
    private val doctorAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(R.layout.llclient_item_expert_info, doctorList) {
        override fun convert(helper: BaseViewHolder, item: LLClientDataBean) {
            if (helper.position == doctorList.size-1){
                helper.getView<View>(R.id.division).visibility = View.GONE
            }
            val ivMine = helper.getView<ImageView>(R.id.img_head)
            val options = RequestOptions()
            options.transform(GlideCircleTransform(mContext))
            Glide.with(mContext).load(R.mipmap.ll_client_hospital_direction_temp).apply(options).into(ivMine)
        }
    }

    val phones = arrayListOf<String>()

    private val phoneAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hospital_tips_item, phones) {
            override fun convert(helper: BaseViewHolder, item: String) {
                // Phone rows share the address row layout but hide its map button, and their text
                // is made selectable so the number can be copied.
                helper.setGone(R.id.btn_go_address_map,true)
                helper.getView<TextView>(R.id.tv_tip).run {
                    text = item
                    setTextIsSelectable(true)
                }
            }
        }

    val addresses = arrayListOf<AddressInfo>()

    private val addressAdapter =
        object : BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.hospital_tips_item, addresses) {
            override fun convert(helper: BaseViewHolder, item: AddressInfo) {
                // Address rows show the address text; their map button is registered for clicks
                // below.
                helper.setText(R.id.tv_tip, item.address)
            }
        }.apply {
            // The child click reports the adapter position, which indexes addresses directly
            // because that same list backs this adapter.
            addChildClickViewIds(R.id.btn_go_address_map)
            setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                runActivity(mContext,MapActivity::class.java,Bundle().apply {
                    putString("latitude",addresses[position].latitude)
                    putString("longitude",addresses[position].longitude)
                    putString("title",addresses[position].address)
                    putString("hospitalName",hospitalAllInfo?.name)
                })
            })
        }

    private fun initUi(hospitalAllInfo: HospitalAllInfo){
        // A non-empty cover URL is loaded with 4-radius rounded corners and a default image on
        // load or error. Without one, the cover is hidden and ll_grade gets a 10dp top margin in
        // its place.
        if (hospitalAllInfo.cover.isNotEmpty()){
            val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(GlideRoundTransform(mContext, 4))
            Glide.with(mContext).load(hospitalAllInfo.cover).apply(options).into(iv_cover)
        }else{
            iv_cover.visibility = View.GONE
            val layoutParams = ll_grade.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = Utils.dp2px(mContext, 10f)
        }
        // When the introduction collapses, it is cut back to four lines ending in an ellipsis; the
        // expanded state is left to the view.
        tv_comment_text.setOnExpandStateChangeListener { textView, isExpanded ->
            if (!isExpanded) {
                textView.maxLines = 4
                textView.ellipsize = TextUtils.TruncateAt.END
            }
        }
        tv_comment_text.text = hospitalAllInfo.introduction

        tv_name.text = hospitalAllInfo.name
        tv_grade1.text = hospitalAllInfo.grade
        tv_grade2.text = hospitalAllInfo.nature
        tv_grade3.text = hospitalAllInfo.tag

        val text = tv_grade1.text
        val length = text.length
        // Each grade label is hidden when its text is empty and shown otherwise, setting both
        // states explicitly.
        if (length == 0) tv_grade1.visibility = View.GONE else tv_grade1.visibility = View.VISIBLE
        val text2 = tv_grade2.text
        val length2 = text2.length
        if (length2 == 0) tv_grade2.visibility = View.GONE else tv_grade2.visibility = View.VISIBLE
        val text3 = tv_grade3.text
        val length3 = text3.length
        if (length3 == 0) tv_grade3.visibility = View.GONE else tv_grade3.visibility = View.VISIBLE
        // The introduction's section title is hidden when there is no introduction text.
        if (hospitalAllInfo.introduction.isEmpty()){
            tv_hos_instruct_title.visibility = View.GONE
        }
    }

    private fun initClick(){
        ic_back.setOnClickListener { finish() }
    }

    private fun initRecycleView(){
        // The advantage and expert lists scroll horizontally; the phone and address lists use the
        // default vertical layout.
        rv_dominant_direction.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        rv_dominant_direction.adapter = dominantDirectionAdapter
        rv_phone_list.layoutManager = LinearLayoutManager(mContext)
        rv_phone_list.adapter = phoneAdapter
        rv_address_list.layoutManager = LinearLayoutManager(mContext)
        rv_address_list.adapter = addressAdapter
        rv_expert.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        rv_expert.adapter = expertAdapter
    }
}
