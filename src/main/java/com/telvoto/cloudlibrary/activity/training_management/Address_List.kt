package com.telvoto.cloudlibrary.activity.training_management

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R

/**
 * Address search for BaseMapActivity: input tips for the typed words; a tapped tip goes back with
 * result code 2 and its "lng", "lat" and "place".
 */
class Address_List : BaseActivity(), Inputtips.InputtipsListener {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_address_list
    }

    val tips_adapter = object : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.adapter_address_list) {
        override fun convert(helper: BaseViewHolder, item: Tip) {
            helper.setText(R.id.address_title, item.name)
            helper.setText(R.id.address_content, if (item.address == null) "" else item.address)
        }
    }.apply {
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as Tip
            if (item.point == null) return@setOnItemClickListener
            setResult(2, Intent().apply {
                putExtra("lng", item.point.longitude)
                putExtra("lat", item.point.latitude)
                putExtra("place", item.name)
            })
            finish()
        }
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_training_126)
        val list = findViewById<RecyclerView>(R.id.search_list)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = tips_adapter
        findViewById<EditText>(R.id.my_keyWord).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tips_adapter.data.clear()
                tips_adapter.notifyDataSetChanged()
                if (!s.isNullOrEmpty()) {
                    val inputTips = Inputtips(mContext, InputtipsQuery(s.toString(), ""))
                    inputTips.setInputtipsListener(this@Address_List)
                    inputTips.requestInputtipsAsyn()
                }
            }
        })
    }

    override fun onGetInputtips(list: List<Tip>, rCode: Int) {
        tips_adapter.addData(list)
    }
}
