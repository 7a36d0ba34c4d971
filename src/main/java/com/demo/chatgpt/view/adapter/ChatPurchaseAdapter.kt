/*
 * Shows purchase options as a single-choice list whose current choice lives in selectedPosition, a
 * LiveData that callers can observe. Binding fills each row's text and recommend badge, then
 * paints the row checked or unchecked by comparing its position with selectedPosition. A click
 * stores the row's position and redraws everything, so only one row stays checked.
 */
package com.demo.chatgpt.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.chatgpt.R
import com.demo.chatgpt.model.Purchase

class ChatPurchaseAdapter(data: ArrayList<Purchase>) :
    BaseQuickAdapter<Purchase, BaseViewHolder>(R.layout.item_chat_purchase_time, data),
    View.OnClickListener {
    /**
     * -1 means nothing is chosen yet; any other value is an adapter position in data.
     */
    var selectedPosition: MutableLiveData<Int> = MutableLiveData(-1)

    fun update(items: ArrayList<Purchase>) {
        if (items.size > 0) {
            data.addAll(items)
            this.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemBean = data.get(position);
        val time = holder.getView<AppCompatTextView>(R.id.chat_purchase_time)
        val singlePrice = holder.getView<AppCompatTextView>(R.id.chat_purchase_single_price)
        val allPrice = holder.getView<AppCompatTextView>(R.id.chat_purchase_price)
        val recommend = holder.getView<AppCompatImageView>(R.id.chat_purchase_recommend);
        time.text = itemBean.frequency
        singlePrice.text = itemBean.payment_content
        allPrice.text = itemBean.price
        // is_recommend must return exactly "1" for the badge to show; any other value hides it.
        if (itemBean.is_recommend == "1") {
            recommend.visibility = View.VISIBLE
        } else {
            recommend.visibility = View.GONE
        }
        // With nothing selected yet, the recommended item becomes the default selection
        if (selectedPosition.value == -1 && itemBean.is_recommend == "1") {
            holder.itemView.setBackgroundResource(R.drawable.item_chatgpt_purchase_checked_bg)
            // postValue applies later, so value still reads -1 for rows bound in the same pass. If
            // several rows are recommended, each one is painted checked and the last position
            // posted wins.
            selectedPosition.postValue(position);
        } else if (selectedPosition.value == position) {
            holder.itemView.setBackgroundResource(R.drawable.item_chatgpt_purchase_checked_bg)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.item_chatgpt_purchase_unchecked_bg)
        }
        holder.itemView.setTag(position)
        holder.itemView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val position = view?.tag as Int
        // Tapping the selected row does nothing. Otherwise the value is set at once, e.g. tapping
        // row 2 while row 0 is selected stores 2, and the full redraw unchecks row 0.
        if (selectedPosition.value == null || position != selectedPosition.value) {
            selectedPosition.value = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Purchase) {

    }

}
