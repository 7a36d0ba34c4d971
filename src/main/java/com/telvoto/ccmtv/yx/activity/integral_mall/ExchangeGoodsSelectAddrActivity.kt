/*
 * Lists the user's saved delivery addresses, reloaded from the server on every onResume, and lets
 * the user swipe a row to delete it, edit or add an address in AddAddressActivity, or tap a row to
 * use it. The type read in initArgs decides what a tap does. With type 2, the tapped address id is
 * posted as the new address of the order passed in the bundle, along with the note from a parallel
 * order-detail request, and the screen closes. Otherwise the address is handed to
 * ExchangeGoodsDetailActivityNew. addressInfoList is the one list shared by the adapter, the
 * delete menu and the loaders.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.GoodsDetailsModel
import com.telvoto.baselibrary.model.IntegralRecordModel
import com.telvoto.baselibrary.model.LogisticsModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.integral_mall.divider.MyDecoration
import com.telvoto.ccmtv.yx.activity.integral_mall.model.AddressInfo
import com.telvoto.baselibrary.toast.UIToast
import com.yanzhenjie.recyclerview.SwipeMenuItem

import kotlinx.android.synthetic.main.item_exchange_goods_select_addr_new.*

import org.json.JSONObject

// 兑换积分商品  选择地址页面
class ExchangeGoodsSelectAddrActivity : BaseActivity() {

    //订单信息数据
    private var integralRecordModel: IntegralRecordModel? = null
    private var goodsDetailsModel: GoodsDetailsModel? = null

    /**
     * This must stay declared above adapter, because property initializers run top to bottom and
     * the adapter captures this list as its data, so pullData and deleteAddress change what is
     * shown by mutating this same instance.
     */
    private var addressInfoList = arrayListOf<AddressInfo>()

    // 1 点击可以选择地址跟进填主订单信息页面  2可以选择地址跟进修改地址
    private var type: Int = 0
    /**
     * Holds the order note taken from the order-detail reply in pullData; alterAdress sends it
     * back unchanged, or an empty string if that reply has not arrived yet.
     */
    private var noteText: String? = null


    private val adapter: BaseQuickAdapter<AddressInfo, BaseViewHolder> =
        object : BaseQuickAdapter<AddressInfo, BaseViewHolder>(
            R.layout.item_exchange_goods_addr_select, addressInfoList
        ) {
            // The address line joins province, city and street with no separator, and the second
            // line puts three spaces between the receiver name and the phone.
            override fun convert(helper: BaseViewHolder, item: AddressInfo) {
                helper.setText(
                    R.id.tv_receiver_addr, "${item.province}${item.city}${item.address}"
                )
                helper.setText(
                    R.id.tv_receiver_info, item.receiver + "   " + item.telephone
                )
            }

            // Counts the shared list directly, so the row count follows addressInfoList as soon as
            // it is cleared or refilled.
            override fun getItemCount(): Int {
                return addressInfoList.size
            }

        }.apply {

            addChildClickViewIds(R.id.alter_address)
            // The edit button opens AddAddressActivity with type 0 and the row's address; any
            // change shows up through the reload in onResume.
            setOnItemChildClickListener { adapter, view, position ->
                val addressInfo: AddressInfo = adapter.getItem(position) as AddressInfo
                when (view.id) {
                    R.id.alter_address -> {
                        runActivity(
                            mContext,
                            AddAddressActivity::class.java,
                            Bundle().apply {
                                putInt("type", 0)
                                putSerializable("addressModel", addressInfo)
                            })
                    }
                }
            }

            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter0: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val addressInfo: AddressInfo = adapter0.getItem(position) as AddressInfo
                    // type is read at click time, so the value set in initArgs applies here.
                    if (type == 2) {
                        alterAdress(addressInfo.id)
                    } else {
                        runActivity(
                            mContext, ExchangeGoodsDetailActivityNew::class.java, Bundle().apply {
                                putSerializable("addressModel", addressInfo)
                            })
                    }


                }

            })
        }

    override fun getContentLayoutId(): Int {
        return R.layout.item_exchange_goods_select_addr_new
    }

    /**
     * type stays 0 unless the bundle has a type key, and the order and goods models are read only
     * for type 2.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            if (it.containsKey("type")) {
                type = it.getInt("type")
            }
        }
        if (type == 2) {
            goodsDetailsModel = bundle!!.getSerializable("GOODS_DETAIL_MODEL") as GoodsDetailsModel?
            integralRecordModel = bundle.getSerializable("ORDER_DETAIL_MODEL") as IntegralRecordModel?
        }
        return super.initArgs(bundle)
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("收货地址")
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))

    }

    /**
     * Reloading here refreshes the list after returning from adding or editing an address.
     */
    override fun onResume() {
        super.onResume()
        pullData()
    }

    override fun initWidget() {
        super.initWidget()

        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        recycler_view.run {
            this.layoutManager = layoutManager
            recycler_view.addItemDecoration(
                MyDecoration(
                    Color.parseColor("#efefef"), 1, Utils.dp2px(
                        mContext, 10f
                    )
                )
            )

            // 2. 设置菜单创建器。

            recycler_view.setSwipeMenuCreator { leftMenu, rightMenu, position ->
                val deleteItem: SwipeMenuItem = SwipeMenuItem(mContext).apply {
                    setText("删除")
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundColor(Color.parseColor("#ff0000"))
                    setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                    setWidth(Utils.dp2px(mContext, 80.0f))
                }

                rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单
            }

            // 3. 菜单点击监听
            recycler_view.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()

                val direction: Int = menuBridge.direction // 左侧还是右侧菜单。
                val menuPosition: Int = menuBridge.position // 菜单在Item中的Position。

                // Only the right menu gets an item, so direction -1 with menu position 0 is that
                // single delete entry; adapterPosition indexes the shared list directly.
                if (direction == -1 && menuPosition == 0) {
                    deleteAddress(addressInfoList.get(adapterPosition).id, adapterPosition)
                }

            }

            recycler_view.setSwipeItemMenuEnabled(true)

            recycler_view.adapter = this@ExchangeGoodsSelectAddrActivity.adapter

        }

        // 跳转到添加地址界面
        btn_add_address.setOnClickListener {
            runActivity(
                mContext, AddAddressActivity::class.java, Bundle().apply {
                    // type 1 opens the form without an address, unlike the edit button, which
                    // passes type 0 together with an address.
                    putInt("type", 1)
                })
        }

    }

    //请求收货地址列表数据
    private fun pullData() {

        // Clearing and notifying first empties the list on screen until the reply arrives, so this
        // load does not append to rows from the previous one.
        addressInfoList.clear()
        adapter.notifyDataSetChanged()
        val jsonObject = JSONObject()
        jsonObject.put("act", "personaladdresslist")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String?) {
                val jsonObject = JSONObject(response)
                // The reply nests the rows as data.data, and each element is re-serialized and
                // mapped to AddressInfo through Moshi.
                val jsonObject1 = jsonObject.getJSONObject("data")
                val jsonArray = jsonObject1.getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.get(i)
                    val addressInfo = MoshiHelper.getInstance()
                        .convertObj(AddressInfo::class.java, obj.toString())
                    addressInfoList.add(addressInfo)
                }
                adapter.notifyDataSetChanged()
            }
        })

        //如果是选择地址请求选择地址要携带的数据
        if (type == 2) {
            val jsonObject = JSONObject()
            jsonObject.put("act", "getpointorderdetail")
            jsonObject.put("order_num", integralRecordModel!!.order_num)
            jsonObject.put("uid", Utils.getUid())
            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String) {
                        val jsonObject = JSONObject(result)
                        val jsonObjec1 = jsonObject.getJSONObject("data")
                        val logisticsModel = MoshiHelper.getInstance().convertObj(
                            LogisticsModel::class.java,
                            jsonObjec1.getJSONObject("data").toString()
                        )
                        noteText = logisticsModel.note
                    }
                })
        }
    }


    //删除收货地址
    private fun deleteAddress(addressId: String, adapterPosition: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "deletepersonaladdress")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", addressId)
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String?) {
                // Set to the count left after removal, so 3 addresses give 2, before the row is
                // dropped at the position captured when the menu was tapped.
                DividerItemDecoration.currentChildSize = addressInfoList.size - 1
                adapter.removeAt(adapterPosition)
            }
        })
    }

    //修改商品地址

    private fun alterAdress(addr_id: String) {
        val jsonObject = JSONObject()
        jsonObject.put("act", "updatepointaddress")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("order_num", integralRecordModel!!.order_num)
        jsonObject.put("addr_id", addr_id)
        if (noteText != null) {
            jsonObject.put("note", noteText)
        } else {
            jsonObject.put("note", "")
        }
        // On success a toast confirms the change and the screen closes.
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(response: String?) {
                UIToast.showMessage("修改地址成功")
                finish()
            }
        })
    }
}
