/*
 * Binds the user's question-bank orders: the order name, its time and its price. The inner
 * MyOrderItemDecoration keeps a gap between the order cards.
 */
package com.example.examination_study.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.databinding.ItemMyOrderBinding
import com.example.examination_study.model.MyOrderResponse
import com.telvoto.baselibrary.utils.Utils

class MyOrderAdapter : BaseViewBindingAdapter<MyOrderResponse.Data.Data_2, ItemMyOrderBinding>() {

    override fun convert(holder: VBViewHolder<ItemMyOrderBinding>, item: MyOrderResponse.Data.Data_2) {
        holder.vb.run {
            tvMyordertTitle.text = item.name
            tvOrderTime.text = item.createTime
            tvPrice.text = "¥" + item.price
        }
    }

    inner class MyOrderItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val gap = Utils.dp2px(context, 10f)
            outRect.set(gap, gap, gap, 0)
        }
    }
}
