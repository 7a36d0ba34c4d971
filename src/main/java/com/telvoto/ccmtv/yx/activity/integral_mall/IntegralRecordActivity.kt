/*
 * Shows the user's point-order records from the server and lets each row open order details,
 * reorder, remind shipping, delete the record, open Gift_CardActivity or change the address.
 * initData calls pullData, which posts "getpointorders" and, on success, replaces the adapter list
 * and toggles the empty view by row count. Row buttons are wired once in the adapter's init and
 * dispatched by view id, and several of them make further posts to the same Urls.CCMTVAPPTP
 * endpoint. Deleting a record refetches the whole list. Changing the address first fetches the
 * product detail into goodsDetailsModel, then opens ExchangeGoodsSelectAddrActivity with both
 * models.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.GoodsDetailsModel
import com.telvoto.baselibrary.model.IntegralRecordModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.gift_card.Gift_CardActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_integral_record.*
import org.json.JSONArray
import org.json.JSONObject

class IntegralRecordActivity : BaseActivity() {

    /**
     * Written only in getProductDetail's success callback, just before it is put in the bundle, so
     * it holds the last product detail fetched.
     */
    var goodsDetailsModel: GoodsDetailsModel? = null
    private var recordList = mutableListOf<IntegralRecordModel>()

    /**
     * Built when the field is initialized, so the click wiring in its init runs once and convert
     * only has to set visibility and text.
     */
    private var mAdapter: BaseQuickAdapter<IntegralRecordModel, BaseViewHolder> =
        object : BaseQuickAdapter<IntegralRecordModel, BaseViewHolder>(R.layout.item_integral_record_list) {

            init {
                // Only the ids listed here raise onItemChildClick, so a new row button must be
                // added here as well as to the when below.
                addChildClickViewIds(
                    R.id.change_again,
                    R.id.ll_item,
                    R.id.remind_express,
                    R.id.delete_record,
                    R.id.go_use,
                    R.id.alter_addr
                )

                setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // The cast relies on this adapter holding only IntegralRecordModel items,
                        // which its declared type ensures.
                        val item: IntegralRecordModel = adapter.getItem(position) as IntegralRecordModel

                        when (view.id) {
                            R.id.ll_item -> {
                                val bundle = Bundle()
                                // The detail screen receives the order number and type as strings
                                // under these keys.
                                bundle.putString("ORDER_ID_KEY", item!!.order_num)
                                bundle.putString("GOOD_TYPE", item!!.type)
                                runActivity(mContext, IntegralOrderDetailsActivity::class.java, bundle)
                            }
                            R.id.change_again -> {
                                //再次兑换
                                val bundle = Bundle()
                                // Reorder passes only the row's product_id to
                                // PurchaseDetailsActivity.
                                bundle.putString("ID_KEY",item!!.product_id)
                                runActivity(mContext, PurchaseDetailsActivity::class.java, bundle)
                            }
                            R.id.remind_express -> {
                                remindExpress(item!!.order_num)
                            }
                            R.id.delete_record -> {
                                showDeleteDia(item!!.order_num)
                            }
                            R.id.go_use -> {
                                val bundle = Bundle()
                                // Opens Gift_CardActivity with int type 2 and nothing from the
                                // clicked row.
                                bundle.putInt("type", 2)
                                runActivity(mContext, Gift_CardActivity::class.java, bundle)
                            }
                            R.id.alter_addr -> {
                                // Passes the whole row because the address screen later gets it as
                                // ORDER_DETAIL_MODEL.
                                getProductDetail(item)
                            }
                        }
                    }
                })
            }

            // Rows are recycled, so every button and icon is hidden first and then shown per case;
            // without the reset, a row would keep buttons from the item it showed before.
            override fun convert(holder: BaseViewHolder, item: IntegralRecordModel) {
                holder.getView<TextView>(R.id.query_wuliu).visibility = View.GONE
                holder.getView<TextView>(R.id.delete_record).visibility = View.GONE
                holder.getView<TextView>(R.id.go_use).visibility = View.GONE
                holder.getView<TextView>(R.id.change_again).visibility = View.GONE
                holder.getView<TextView>(R.id.remind_express).visibility = View.GONE
                holder.getView<TextView>(R.id.alter_addr).visibility = View.GONE
                holder.getView<ImageView>(com.demo.common.R.id.item_iv_icon).visibility = View.GONE
                holder.getView<ImageView>(R.id.item_iv_icon_gift).visibility = View.GONE

                // Worked cases: type "0" shows go_use, delete_record, change_again and the gift
                // icon; any other type with status "0" shows remind_express and alter_addr; any
                // other type with another status shows only change_again.
                if (item.type == "0") {
                    holder.setVisible(R.id.go_use, true)
                    holder.setVisible(R.id.delete_record, true)
                    holder.setVisible(R.id.change_again, true)

                    holder.setVisible(R.id.item_iv_icon_gift, true)
                    holder.setVisible(R.id.item_iv_express, false)
                } else {
                    holder.setVisible(com.demo.common.R.id.item_iv_icon, true)

                    if (item.status == "0") {
                        holder.setVisible(R.id.remind_express, true)
                        holder.setVisible(R.id.alter_addr, true)
                    } else {
                        holder.setVisible(R.id.change_again, true)
                    }
                }

                // Both image views load the same cover, and the branch above makes only one of
                // them visible.
                holder.getView<ImageView>(R.id.item_iv_icon_gift).loadImage(item.cover_img, true)
                holder.getView<ImageView>(com.demo.common.R.id.item_iv_icon).loadImage(item.cover_img, true)
                holder.setText(R.id.item_tv_order_num, "订单编号：" + item.order_num)
                holder.setText(com.demo.common.R.id.item_tv_status, item.status_msg)
                holder.setText(R.id.item_tv_name, item.name)
                holder.setText(R.id.item_tv_username, "用户账号：" + item.username)
                holder.setText(R.id.item_iv_express, "物流：" + item.express)
                // The express line ends up visible only when both status and type differ from "0".
                // For example, type "1" with status "2" shows it, while type "0" with status "2"
                // hides it.
                if (item.status == "0") {
                    holder.setVisible(R.id.item_iv_express, false)
                } else {
                    holder.setVisible(R.id.item_iv_express, true)
                    if(item.type == "0"){
                        holder.setVisible(R.id.item_iv_express, false)
                    }
                }
                // points, num and total_points are joined as received, with no number formatting.
                holder.setText(R.id.item_iv_integral, item.points + "积分")
                holder.setText(com.demo.common.R.id.item_tv_count, "x" + item.num)
                holder.setText(R.id.item_tv_total, "总价：" + item.total_points + "积分")
            }
        }

    override fun initBefore() {
        super.initBefore()
        // The title is set in initBefore, before initWidget builds the list.
        titleBar.setTitle("兑换记录")
    }

    override fun initWidget() {
        super.initWidget()
        initRecycler()
    }

    private fun initRecycler() {
        // The empty view is bound to the list before the adapter is set, so triggerOkOrEmpty in
        // pullData can switch between them.
        mEmptyView.bind(mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    /**
     * Called from initData and again after a delete; each call replaces the whole list, with no
     * paging. The reply must hold a data object containing a data array, and org.json's getters
     * throw JSONException inside onSuccess if either is missing.
     */
    fun pullData(){
        val params = JSONObject()
        params.put("act", "getpointorders")
        params.put("uid", Utils.getUid())

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {

            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)

                val jsonObject2 = jsonObject.getJSONObject("data")
                val jsonArr: JSONArray = jsonObject2.getJSONArray("data")

                val list: MutableList<IntegralRecordModel> = MoshiHelper.getInstance()
                    .convertJsonArr(IntegralRecordModel::class.java, jsonArr.toString())
                mAdapter.setList(list)
                // Content is shown when there is at least one row; an empty array shows the empty
                // state.
                mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
            }
        })
    }

    //提醒发货
    private fun remindExpress(order_num: String) {
        // On success this only shows a toast; the list is not refetched, so the row keeps its
        // current buttons.
        val params = JSONObject()
        params.put("act", "remindpointexpress")
        params.put("uid", Utils.getUid())
        params.put("order_num", order_num)

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback(){

            override fun onSuccess(result: String) {
                //提醒发货成功
                UIToast.showMessage("提醒发货成功")
            }
        })
    }

    private fun showDeleteDia(order_num: String) {
        // A new popup is built on each call and captures this order_num for its confirm button.
        val popView: BaseCenterPopupView = object : BaseCenterPopupView(mContext, R.layout.dialog_integra_record_confirm) {

            override fun initPopupContent() {
                super.initPopupContent()

                //取消
                findViewById<TextView>(R.id.tv_submit_no).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Cancel dismisses without any request.
                        dismiss()
                    }
                })
                //确定
                findViewById<TextView>(R.id.tv_submit_yes).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The dialog is dismissed only in the success callback, so if the delete
                        // request does not succeed the dialog stays open.
                        val params = JSONObject()
                        params.put("act", "deletepointorder")
                        params.put("uid", Utils.getUid())
                        params.put("order_num", order_num)

                        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback(){

                            override fun onSuccess(result: String) {
                                UIToast.showMessage("删除记录成功")

                                // The list is refetched instead of the row being removed locally,
                                // so it matches the server after the delete.
                                pullData()
                                dismiss()
                            }
                        })
                    }
                })
            }
        }
        val builder: XPopup.Builder = XPopup.Builder(mContext)
        // Back press and a tap outside also close the dialog without deleting.
        builder.dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(popView)
            .show()
    }

    private fun getProductDetail(item: IntegralRecordModel) {
        val params = JSONObject()
        params.put("act", "getpointdetail")
        params.put("uid", Utils.getUid())
        // The product is looked up by the row's product_id, the same id that reorder uses.
        params.put("id", item.product_id)

        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback(){

            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)

                val jsonObject2 = jsonObject.getJSONObject("data")
                // Unlike pullData, the inner data here is read as an object and converted to a
                // single GoodsDetailsModel.
                val jsonA2: JSONObject = jsonObject2.getJSONObject("data")
                val model: GoodsDetailsModel = MoshiHelper.getInstance().convertObj(GoodsDetailsModel::class.java,jsonA2.toString())
                goodsDetailsModel = model
                val bundle = Bundle()
                bundle.putInt("type", 2)
                // putSerializable only compiles if GoodsDetailsModel and IntegralRecordModel are
                // Serializable; the next screen receives both under these keys together with type
                // 2.
                bundle.putSerializable("GOODS_DETAIL_MODEL", goodsDetailsModel)
                bundle.putSerializable("ORDER_DETAIL_MODEL", item)
                runActivity(mContext, ExchangeGoodsSelectAddrActivity::class.java, bundle)
            }
        })
    }

    override fun getContentLayoutId(): Int {
        // Supplies the layout that holds titleBar, mRecyclerView and mEmptyView, which this
        // activity uses through synthetic view access.
        return R.layout.activity_integral_record
    }

}
