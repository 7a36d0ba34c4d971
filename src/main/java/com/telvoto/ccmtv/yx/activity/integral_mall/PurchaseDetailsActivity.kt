/*
 * Shows one points-mall item and starts its exchange. The item id from the launch bundle is posted
 * as a "getpointdetail" request. The parsed GoodsDetailsModel fills a banner, price text, an HTML
 * web view and a nested list of SKU option groups. A LiveData counter drives the quantity between
 * the minus and plus buttons and copies it into the model. On exchange, the selected option ids
 * are joined into a code and posted as "checkpointstorage"; on success the model, now holding
 * code, count and option names, is handed to ExchangeGoodsDetailActivityNew.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.GoodsDetailsModel
import com.telvoto.baselibrary.model.ItemBean
import com.telvoto.baselibrary.model.Sku
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.GlideImageLoader2
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.activity_purchase_details.*
import java.io.Serializable
import org.json.JSONObject

class PurchaseDetailsActivity : BaseActivity() {

    /**
     * Cover image URLs; pullData replaces this list before initBanner reads it.
     */
    var images: MutableList<String> = ArrayList()

    /**
     * Item id taken from the bundle under ID_KEY and sent as "id" in the detail request.
     */
    private var id_2 = ""

    companion object {
        const val ID_KEY = "ID_KEY"
    }


    /**
     * Stays null until the detail response arrives; the counter observer and check write into it
     * later.
     */
    var goodsDetailsModel: GoodsDetailsModel? = null

    override fun initArgs(bundle: Bundle?): Boolean {
        // A bundle must be passed; a missing ID_KEY gives null, which toString turns into the text
        // "null".
        id_2 = bundle!!.getString(ID_KEY).toString()
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()

        hideTitleBar()

    }

    override fun initWidget() {
        super.initWidget()

        initKindsRecycler()

        initListener()
    }

    private fun initListener() {
        // Local to this method and observed with the activity's lifecycle; the observer is the
        // only place that updates tv_count and the model's count.
        val liveData = MutableLiveData<Int>()

        liveData.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                tv_count.text = integer.toString()
                goodsDetailsModel?.count = integer
            }
        })

        tv_minus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current quantity is read back from the displayed text; at 1 the tap is
                // ignored, so the quantity never drops below 1.
                if (tv_count.text.toString().toInt() <= 1) {
                    return
                }

                // Going from 2 to 1 greys out the minus button, e.g. text "2" gets the disabled
                // style and then posts 1.
                if (tv_count.text.toString().toInt() <= 2) {
                    tv_minus.setBackgroundResource(R.drawable.bg_plus_disenable)
                    tv_minus.setTextColor(Color.parseColor("#C9C9C9"))
                }
                liveData.postValue(tv_count.text.toString().toInt() - 1)
            }
        })
        tv_plus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // After a plus tap the quantity is at least 2, so minus is always restyled as
                // enabled.
                if (tv_count.text.toString().toInt() >= 1) {
                    tv_minus.setBackgroundResource(R.drawable.bg_plus_enable)
                    tv_minus.setTextColor(Color.parseColor("#333333"))
                }
                liveData.postValue(tv_count.text.toString().toInt() + 1)
            }
        })

        tv_exchange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val code = StringBuilder("")

                // Checked option ids from every group are concatenated in list order with no
                // separator, e.g. ids 3 and 12 give "312".
                for (sku in mSkuAdapter.data) {
                    for (bean in sku.items) {

                        if (bean.isCheck) {
                            code.append(bean.id)
                        }
                    }
                }

                // The quantity is sent as the displayed text, as last set by the observer.
                check(code.toString(), tv_count.text.toString())
            }
        })

        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_purchase_details
    }

    override fun initData() {
        super.initData()

        pullData(id_2)
    }

    /**
     * Uses whatever images holds at call time, so it runs after pullData assigns the cover list;
     * slides advance every 5000 ms.
     */
    fun initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        banner.setImageLoader(GlideImageLoader2())
        banner.setImages(images)

        banner.setBannerAnimation(Transformer.DepthPage)
        banner.isAutoPlay(true)
        banner.setDelayTime(5000)
        banner.setIndicatorGravity(BannerConfig.CENTER)
        banner.start()
    }

    private fun updateUI(model: GoodsDetailsModel) {
        tv_goods_name.setText(model.name)
        tv_integral.setText(model.points)
        tv_money.setText("${model.cost}元")

        // The cash cost is struck through next to the points price.
        tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // detail_imgs is rendered as an HTML string, not loaded as a URL.
        mWebView.loadData(model.detail_imgs, "text/html; charset=UTF-8", null)
    }


    private fun pullData(params: String) {

        val json = JSONObject()

        json.put("act", "getpointdetail")
        json.put("uid", Utils.getUid())
        json.put("id", params)

        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(jsonStr: String) {
                val jsonObject = JSONObject(jsonStr)
                // The item sits two levels deep, under data.data.
                val dataObject = jsonObject.getJSONObject("data")
                val data = dataObject.getJSONObject("data").toString()
                val model = MoshiHelper.getInstance().convertObj(GoodsDetailsModel::class.java, data)

                // Cast so the banner can take the list directly.
                images = model.cover_imgs as MutableList<String>
                initBanner()

                // Selections are reset before binding; goodsDetailsModel is only assigned
                // afterwards, so counter changes before this point do not reach any model.
                initSkusData(model)

                updateUI(model);

                goodsDetailsModel = model

                // Status "0" swaps the exchange button for the removed label; any other status
                // keeps the layout's defaults.
                if (model.status == "0") { //下架状态
                    tv_exchange_removed.visibility = View.VISIBLE
                    tv_exchange.visibility = View.GONE
                }

            }
        })

    }

    /**
     * Marks the first option of each group as checked and the rest unchecked, e.g. [Red, Blue]
     * leaves Red selected.
     */
    private fun initSkusData(model: GoodsDetailsModel) {

        for (sku in model.skus) {
            var i = 0;
            for (bean in sku.items) {
                bean.isCheck = i == 0
                i++
            }
        }

        mSkuAdapter.setList(model.skus)
    }

    /**
     * Created in initKindsRecycler during initWidget, which must run before initSkusData or the
     * exchange click use it.
     */
    private lateinit var mSkuAdapter: BaseQuickAdapter<Sku, BaseViewHolder>

    private fun initKindsRecycler() {
        // One row per Sku group; each row builds its own horizontal inner list of options.
        mSkuAdapter = object : BaseQuickAdapter<Sku, BaseViewHolder>(R.layout.item_purchase_details_sku) {
            override fun convert(holder: BaseViewHolder, t: Sku) {
                holder.setText(R.id.item_tv_title, t.title)

                val itemTypeRecyclerView = holder.getView<RecyclerView>(R.id.item_typeRecyclerView)
                itemTypeRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

                // A new inner adapter is created every time a row is bound, and it draws checked
                // options with the selected background.
                val mAdapter = object : BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_kinds_list) {
                    override fun convert(holder: BaseViewHolder, t: ItemBean) {
                        holder.setText(R.id.item_tv_title, t.name)

                        holder.setBackgroundResource(
                            R.id.item_tv_title,
                            if (t.isCheck) R.drawable.ic_kind_selected else R.drawable.bg_plus_enable
                        )
                    }
                }

                itemTypeRecyclerView.adapter = mAdapter

                mAdapter.setList(t.items)

                mAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        // Tapping the already selected option changes nothing.
                        if (mAdapter.data[position].isCheck) return

                        // Selection is single choice within a group: only this inner adapter's
                        // options are cleared, other groups keep theirs.
                        for (bean in mAdapter.data) { //假设单选，先全部清空
                            bean.isCheck = false;
                        }

                        mAdapter.data[position].isCheck = true;

                        mAdapter.notifyDataSetChanged()
                    }
                })
            }
        }

        kindsRecyclerView.adapter = mSkuAdapter
        kindsRecyclerView.layoutManager = LinearLayoutManager(mContext)

    }

    /**
     * Posts the chosen option code and quantity for the item; the next screen opens only from the
     * success handler.
     */
    private fun check(code: String, num: String) {
        val json = JSONObject()

        json.put("act", "checkpointstorage")
        json.put("uid", Utils.getUid())
        json.put("code", code)
        json.put("id", goodsDetailsModel?.id)
        json.put("num", num)

        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {

            // Collects checked option names, each followed by a space, e.g. "Red L ".
            var kind = ""

            override fun onSuccess(jsonStr: String) {

                for (sku in mSkuAdapter.data) {
                    for (bean in sku.items) {

                        if (bean.isCheck) {
                            kind += (bean.name + " ")
                        }
                    }
                }
                // The !! means exchange assumes pullData has already succeeded and set the model.
                goodsDetailsModel!!.code = code
                goodsDetailsModel!!.count = num.toInt()
                goodsDetailsModel!!.kind = kind
                var data = Bundle();
                // The updated model goes out under "GOODS_DETAIL_MODEL" together with type 1.
                data.putSerializable("GOODS_DETAIL_MODEL", goodsDetailsModel as Serializable?)
                data.putInt("type", 1)
                runActivity(mContext, ExchangeGoodsDetailActivityNew::class.java, data)

            }
        })
    }
}
