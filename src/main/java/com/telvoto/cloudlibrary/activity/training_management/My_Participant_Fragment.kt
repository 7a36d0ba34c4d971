/*
 * Lists residents from the shared Event_utils.residents list, filtered by whether each one's sign
 * matches a fixed string resource, with an optional map overlay showing a resident's sign-in
 * place. Arguments choose the filter and whether rows get a swipe delete menu. pullData rebuilds
 * the rows from the shared list on the first data load, on retry and on resuming after a pause. A
 * swipe delete removes the resident from both the adapter and the shared list. The AMap MapView
 * gets the fragment's lifecycle calls: create in initWidget, then resume, pause, save and destroy.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class My_Participant_Fragment : BaseFragment() {
    /**
     * Taken from the MapView in initWidget; the address and overlay click handlers use it with !!,
     * so initWidget must have run first.
     */
    var aMap: AMap? = null
    /**
     * Saved state captured in onCreate and held until initWidget can pass it to MapView.onCreate.
     */
    var instanceState: Bundle? = null

    // 1 lists residents whose sign equals label_training_92, any other value lists the rest
    var is_Sign_in: Int = 1
    /**
     * "1", the default in initArgs, gives each row a swipe delete menu; any other value gives rows
     * no menu.
     */
    var is_ed = ""
    /**
     * Set in onPause so onResume reloads only after a real pause, not on the first resume after
     * initData.
     */
    var isPause = false
    val adapter: BaseQuickAdapter<Resident_model, BaseViewHolder> =
        object : BaseQuickAdapter<Resident_model, BaseViewHolder>(R.layout.item_participants5) {
            override fun convert(helper: BaseViewHolder, item: Resident_model) {
                helper.getView<ImageView>(R.id._item_profile)
                    .loadImage(item.imgUrl, R.mipmap.img_default2)
                helper.setText(
                    R.id._item_text,
                    String.format(getString(R.string.label_training_91), item.name, item.username)
                )
                helper.setText(
                    R.id.item_ls_training_years,
                    String.format(
                        getString(R.string.label_training_87),
                        item.ls_enrollment_year
                    )
                )
                helper.setText(
                    R.id._item_phone,
                    String.format(getString(R.string.label_training_88), item.mobphone)
                )
                helper.setText(
                    R.id.item_basename,
                    String.format(getString(R.string.label_training_89), item.base_name)
                )
                helper.setText(
                    R.id.item_plan_name,
                    String.format(getString(R.string.label_training_89), item.plan_name)
                )
                // The evaluate view shows only for is_temp "2", the same value the click handler
                // checks before it opens appraise_url.
                helper.setGone(R.id._item_evaluate, item.is_temp != "2")
                helper.setGone(R.id._item_address, item.lat.isEmpty() || item.lng.isEmpty())
            }
        }

    /**
     * Registers the address and evaluate views of each row for child clicks, so one listener
     * handles both by view id.
     */
    init {
        adapter.addChildClickViewIds(R.id._item_address, R.id._item_evaluate)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Resident_model
            when (view.id) {
                R.id._item_address -> {
                    // Shows the overlay that holds the map; a click on the overlay, wired in
                    // initWidget, hides it again and clears the markers.
                    requireView().findViewById<LinearLayout>(R.id.amap_layout).visibility =
                        View.VISIBLE
                    val markerOptions: ArrayList<MarkerOptions> =
                        ArrayList()
                    val latLng = LatLng(item.lat.toDouble(), item.lng.toDouble())
                    markerOptions.add(
                        MarkerOptions().position(latLng)
                            .title(getString(R.string.label_training_100))
                            .snippet(item.place).draggable(false)
                    )
                    if (markerOptions.size > 0) {
                        // addMarkers returns the markers it added, and the camera centres on the
                        // first of them at zoom 16.
                        val arrayList = aMap!!.addMarkers(markerOptions, false)
                        aMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                arrayList[0].position,
                                16f
                            )
                        )
                        requireView().findViewById<MapView>(R.id.mapView).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<MapView>(R.id.mapView).visibility = View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.time_start).text =
                        String.format(getString(R.string.label_training_101), item.sign_time)
                    requireView().findViewById<TextView>(R.id.attendance_addr).text =
                        String.format(getString(R.string.label_training_102), item.place)
                }
                // is_temp "2" opens appraise_url through the web activity route; any other value
                // shows only a toast.
                R.id._item_evaluate -> if (item.is_temp == "2") {
                    ARouter.getInstance().build("/ccmtv/webactivity").withString(
                        "url",
                        item.appraise_url
                    ).navigation()
                } else {
                    UIToast.showMessage(R.string.label_training_103)
                }
            }
        }
    }

    /**
     * When the arguments lack these keys, is_Sign_in defaults to 1 (matching sign) and is_ed to
     * "1" (swipe delete on).
     */
    override fun initArgs(bundle: Bundle) {
        is_Sign_in = bundle.getInt("is_Sign_in", 1)
        is_ed = bundle.getString("is_ed", "1")
        super.initArgs(bundle)
    }

    /**
     * The MapView cannot be reached until the layout exists, so the bundle is kept here for
     * initWidget.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        instanceState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView write its own state into the fragment's bundle, alongside the base
        // fragment's state.
        requireView().findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_participant
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // The MapView's onCreate has to run before its map is used; instanceState is null on a
        // fresh start.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(instanceState)
        // Fetched only while unset, so a repeated initWidget keeps the same AMap instance.
        if (aMap == null) {
            aMap = requireView().findViewById<MapView>(R.id.mapView).map
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.participants)
            .layoutManager = LinearLayoutManager(context)
        if (is_ed == "1") {
            requireView().findViewById<SwipeRecyclerView>(R.id.participants)
                .setSwipeMenuCreator { _: SwipeMenu?, swipeRightMenu: SwipeMenu, _: Int ->
                    val deleteItem = SwipeMenuItem(mContext)
                    deleteItem.setText(getString(R.string.label_training_23))
                    deleteItem.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorWhiteNotice
                        )
                    )
                    deleteItem.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.app_Emphasis_colro_ff6565
                        )
                    )
                    deleteItem.setWidth(200)
                    deleteItem.setHeight(-1)
                    swipeRightMenu.addMenuItem(deleteItem)
                }
        }
        // Set whatever is_ed is; without the menu creator no menu opens, so this listener never
        // fires.
        requireView().findViewById<SwipeRecyclerView>(R.id.participants)
            .setOnItemMenuClickListener { bridge, position ->
                bridge.closeMenu()
                val item = adapter.getItem(position) as Resident_model
                // Removing the item from the shared list as well keeps it deleted when pullData
                // rebuilds the rows; the shared list drops its first equal resident.
                adapter.remove(item)
                Event_utils.residents.remove(item)
            }
        requireView().findViewById<SwipeRecyclerView>(R.id.participants).adapter = adapter
        // Binding to the list lets the EmptyView react to the list's contents, and its retry calls
        // pullData again.
        requireView().findViewById<EmptyView>(R.id.emptyView)
            .bind(requireView().findViewById(R.id.participants))
        requireView().findViewById<EmptyView>(R.id.emptyView)
            .setRetryListener(object : EmptyView.RetryListener {
                override fun retry() {
                    pullData()
                }
            })
        requireView().findViewById<LinearLayout>(R.id.amap_layout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    requireView().findViewById<LinearLayout>(R.id.amap_layout).visibility =
                        View.GONE
                    // Clearing the map removes every marker, so the next address click shows only
                    // its own marker.
                    aMap!!.clear()
                }
            })
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    /**
     * Adds each resident whose sign equals label_training_92 when is_Sign_in is 1, and each whose
     * sign differs otherwise, in list order. Example: signs [A, B, A], where A is the resource
     * text, give two rows for is_Sign_in 1 and one row for 0.
     */
    private fun pullData() {
        // Clearing the backing list directly sends no notification; the notifyDataSetChanged after
        // the loop refreshes every row at once.
        adapter.data.clear()
        for (resident in Event_utils.residents) {
            if (is_Sign_in == 1) {
                if (resident.sign == getString(R.string.label_training_92)) {
                    adapter.addData(resident)
                }
            } else {
                if (resident.sign != getString(R.string.label_training_92)) {
                    adapter.addData(resident)
                }
            }
        }
        adapter.notifyDataSetChanged()
        LogUtil.e("我要看的数据", "$is_Sign_in    ${adapter.itemCount}")
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()
        // Reloads after a pause because ActivitiesUsersCallback may have replaced
        // Event_utils.residents while the fragment was paused.
        if (isPause) {
            pullData()
            isPause = false;
        }
    }

    override fun onPause() {
        // Pauses the map and flags the pause for onResume before the base class pauses.
        requireView().findViewById<MapView>(R.id.mapView).onPause()
        isPause = true
        super.onPause()
    }

    override fun onDestroy() {
        // The fragment's view is already gone by onDestroy, so the map is found in the root that
        // BaseFragment keeps for the fragment's whole life.
        val mapView: MapView? = mRoot?.findViewById(R.id.mapView)
        if (mapView != null) mapView.onDestroy()
        super.onDestroy()
    }
}
