/*
 * Shows a two-level medicine classification as two side-by-side lists: picking a parent class
 * fills the right list with its child classes, and tapping a child opens a search. newInstance
 * stores the class type and the classification model in the arguments, initArgs reads them back,
 * initWidget wires both RecyclerViews to the two adapters, and initData fills them. The fragment
 * shares one child-list instance with sonAdapter and edits it in place on every parent click. Both
 * lists report their scroll state to the hosting MedicineMainActivity, and stopRvFling lets
 * outside code halt any fling in progress.
 */
package com.demo.popular.activity.medicine.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.activity.medicine.MedicineMainActivity
import com.demo.popular.activity.medicine.SearchResultActivity
import com.demo.popular.activity.medicine.bean.MedicalClasses
import com.demo.popular.activity.medicine.bean.MedicalClassficationModel
import com.demo.popular.activity.medicine.bean.SonMedicalClasses
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.utils.Utils

class MedicalClassificationFragment : BaseFragment() {
    companion object {
        /**
         * The keys "type" and "medicalModel" must match the ones read in initArgs, or the fragment
         * starts with the default type and a null model.
         */
        fun newInstance(
            type: Int,
            medicalClassificationModel: MedicalClassficationModel
        ): MedicalClassificationFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("medicalModel", medicalClassificationModel)
            val fragment = MedicalClassificationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var type = 1//1：西医  0：中医
    /**
     * Replaced wholesale in initData by the west or east list from the model, then handed to
     * medicalAdapter, which keeps that same list.
     */
    var medicalList = arrayListOf<MedicalClasses>()
    /**
     * Never reassigned: sonAdapter receives this exact instance, so clearing and refilling it
     * followed by notifyDataSetChanged is enough to redraw the child list.
     */
    var sonMedicalList = arrayListOf<SonMedicalClasses>()
    var medicalClassificationModel: MedicalClassficationModel? = null

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_medical_search
    }

    override fun initArgs(bundle: Bundle) {
        type = bundle.getInt("type")
        // A missing model leaves this null, and initData's non-null assertion then throws.
        medicalClassificationModel = bundle.getSerializable("medicalModel") as MedicalClassficationModel?
        super.initArgs(bundle)
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        // The adapters are property initializers, so they already exist when initWidget runs and
        // can be attached here.
        view!!.findViewById<RecyclerView>(R.id.rv_classification_parent).layoutManager =
            LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_classification_son).layoutManager =
            LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_classification_parent).adapter = medicalAdapter
        view!!.findViewById<RecyclerView>(R.id.rv_classification_son).adapter = sonAdapter
        // Both lists send every scroll-state change to the same handler, so the host reacts the
        // same way whichever list moves.
        view!!.findViewById<RecyclerView>(R.id.rv_classification_parent).addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                setScrollState(newState)
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        view!!.findViewById<RecyclerView>(R.id.rv_classification_son).addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                setScrollState(newState)
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * The values are RecyclerView's scroll states: 1 is dragging and 0 is idle, which both pass
     * false, and 2 is settling after a fling, which passes true. The host activity must be a
     * MedicineMainActivity, or the cast throws.
     */
    fun setScrollState(newState: Int) {
        if (newState==1 ){
            (activity as MedicineMainActivity).getMyScroll().isRvAutoScroll = false
        }
        if (newState==2){
            (activity as MedicineMainActivity).getMyScroll().isRvAutoScroll = true
        }
        if (newState==0){
            (activity as MedicineMainActivity).getMyScroll().isRvAutoScroll = false
        }
    }

    /**
     * 停止快速滑动
     */
    fun stopRvFling() {
        // A synthetic DOWN sent to each list stops a running fling, and the matching CANCEL ends
        // that fake gesture so no tap or drag is left pending. Both events sit at (0,0) with the
        // current uptime.
        val disTownEvent1 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN,
            0.0f,
            0.0f,
            0
        )
        view!!.findViewById<RecyclerView>(R.id.rv_classification_parent).onTouchEvent(disTownEvent1)
        val disTownEvent2 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0.0f,
            0.0f,
            0
        ) //这两个要配套使用才可以
        view!!.findViewById<RecyclerView>(R.id.rv_classification_parent).onTouchEvent(disTownEvent2)

        val disMarkEvent1 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_DOWN,
            0.0f,
            0.0f,
            0
        )
        view!!.findViewById<RecyclerView>(R.id.rv_classification_son).onTouchEvent(disMarkEvent1)
        val disMarkEvent2 = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0.0f,
            0.0f,
            0
        ) //这两个要配套使用才可以
        view!!.findViewById<RecyclerView>(R.id.rv_classification_son).onTouchEvent(disMarkEvent2)
    }

    override fun initData() {
        super.initData()
        // Any type other than 1 takes the east classes, so 0 and every unexpected value behave the
        // same.
        if (type==1){
            medicalList = medicalClassificationModel!!.classes!!.west!!.classes as ArrayList<MedicalClasses>
        }else{
            medicalList = medicalClassificationModel!!.classes!!.east!!.classes as ArrayList<MedicalClasses>
        }
        // Selects the first parent class and preloads its children, which assumes the chosen list
        // has at least one entry.
        medicalList[0].isSelected = true
        if (medicalList[0].sub_classes!=null){
            sonMedicalList.addAll(medicalList[0].sub_classes!!)
        }
        medicalAdapter.setNewInstance(medicalList)
        sonAdapter.setNewInstance(sonMedicalList)
    }

    /**
     * Draws each parent row. The selected row gets a white background, a coloured left bar and
     * coloured text, while other rows are fully transparent with dark grey text.
     */
    val medicalAdapter =
        object : BaseQuickAdapter<MedicalClasses, BaseViewHolder>(R.layout.item_medical_first) {
            override fun convert(helper: BaseViewHolder, item: MedicalClasses) {
                val llAll = helper.getView<LinearLayout>(R.id.ll_all)
                val layoutParams2 = llAll.layoutParams as RecyclerView.LayoutParams
                val viewLeft = helper.getView<View>(R.id.view_left)
                val tvTitle = helper.getView<TextView>(R.id.tv_medical)
                if (item.isSelected){
                    llAll.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    viewLeft.setBackgroundColor(Color.parseColor("#1173D6"))
                    tvTitle.setTextColor(Color.parseColor("#1173D6"))
                }else{
                    llAll.setBackgroundColor(Color.parseColor("#00FFFFFF"))
                    viewLeft.setBackgroundColor(Color.parseColor("#00FFFFFF"))
                    tvTitle.setTextColor(Color.parseColor("#2F3339"))
                }
                tvTitle.text = item.name
                //设置底部间隔
                if( helper.position== data.size-1){
                    // The extra 20dp bottom margin goes only on the last row. Other rows are reset
                    // to 0 because recycled holders keep margins set on an earlier binding.
                    layoutParams2.bottomMargin= Utils.dp2px(mContext, 20f)
                }else{
                    layoutParams2.bottomMargin=0
                }
            }
        }.apply {
            // Moves the single selection to the tapped parent and swaps the child list to that
            // parent's sub_classes. For example, with index 2 selected, tapping 5 unselects 2,
            // selects 5 and reloads the children from item 5.
            setOnItemClickListener { adapter, view, position ->
                var index = 0
                // The scan keeps the last selected index and falls back to 0. The click handler
                // relies on exactly one row being selected.
                medicalList.indices.forEach {
                    if (medicalList[it].isSelected){
                        index = it
                    }
                }
                // Tapping the row that is already selected changes nothing, so the child list
                // keeps its scroll position and contents.
                if (index==position){
                    return@setOnItemClickListener
                }
                medicalList[index].isSelected = false
                medicalList[position].isSelected = true
                notifyDataSetChanged()
                sonMedicalList.clear()
                // A parent without sub_classes leaves the child list empty after the clear.
                if (medicalList[position].sub_classes!=null){
                    sonMedicalList.addAll(medicalList[position].sub_classes!!)
                }
                sonAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Draws child rows with the same last-row bottom margin rule as the parent list.
     */
    val sonAdapter =
        object : BaseQuickAdapter<SonMedicalClasses, BaseViewHolder>(R.layout.item_medical_second) {
            override fun convert(helper: BaseViewHolder, item: SonMedicalClasses) {
                helper.getView<TextView>(R.id.tv_medical).text = item.name
                val layoutParams2 = helper.getView<LinearLayout>(R.id.ll_all).layoutParams as RecyclerView.LayoutParams
                //设置底部间隔
                if( helper.position== data.size-1){
                    layoutParams2.bottomMargin= Utils.dp2px(mContext, 20f)
                }else{
                    layoutParams2.bottomMargin=0
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as SonMedicalClasses
                val bundle = Bundle()
                bundle.putString("keyWord",item.name)
                bundle.putInt("searchType",4)
                bundle.putInt("classType",type)
                bundle.putString("code",item.code)
                BaseFragment.runActivity(mContext, SearchResultActivity::class.java, bundle)
            }
        }
}
