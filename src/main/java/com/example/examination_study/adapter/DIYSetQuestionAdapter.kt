/*
 * Binds each group of DIY question categories into one row: the group name, a marker shown only
 * when isSelect is 1, and one inflated chip per child entry added to flDiyset. Chips for entries
 * with isBuy 0 show a lock icon and report taps to onItemTvBuyClick. Bought entries are coloured
 * by idcheck and report taps to onItemTvClick. Both callbacks receive the group's index in the
 * adapter data and the child's index within the group, and both listeners must be assigned before
 * any chip is tapped.
 */
package com.example.examination_study.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.demo.common.base.BaseViewBindingAdapter
import com.demo.common.base.VBViewHolder
import com.example.examination_study.R
import com.example.examination_study.databinding.ItemDiySetquestionBinding
import com.example.examination_study.model.DiySetListResponse

class DIYSetQuestionAdapter : BaseViewBindingAdapter<DiySetListResponse.Data.Data_2, ItemDiySetquestionBinding>() {
    lateinit var onItemTvClick: OnItemTvClick
    lateinit var onItemTvBuyClick: OnItemTvBuyClick
    var checkPosition = -1
    fun setonItemTvClick(onItemTvClick: OnItemTvClick) {
        this.onItemTvClick = onItemTvClick
    }
    /**
     * Both setters share one name, and Kotlin picks between them by the argument's interface type,
     * so passing an OnItemTvBuyClick sets the buy listener.
     */
    fun setonItemTvClick(onItemTvBuyClick: OnItemTvBuyClick) {
        this.onItemTvBuyClick = onItemTvBuyClick
    }

    override fun convert(holder: VBViewHolder<ItemDiySetquestionBinding>, item: DiySetListResponse.Data.Data_2) {
        holder.vb.run {
            // Rows are recycled, so the old chips are cleared first; otherwise a reused row would
            // keep the chips of the group it showed before.
            flDiyset.removeAllViews()
            tvXkzt.text = item.name
            tvCanmuselect.visibility = if(item.isSelect==1){View.VISIBLE}else{View.GONE}
            tvXkzt.text = item.name
            for (b in item.data)
            {
                var itemview = View.inflate(context,R.layout.tv_diytextview, null)
                var name = itemview.findViewById<AppCompatTextView>(R.id.tv_diy_name)
               var iv = itemview.findViewById<AppCompatImageView>(R.id.iv_diy_lock)
                name.text = b.name
                if (b.isBuy == 0)
                {
                    name.setTextColor(ContextCompat.getColor(context,R.color.black))
                    name.background= ContextCompat.getDrawable(context,R.drawable.shape_diy_item_needbuy)
                    iv.visibility= View.VISIBLE
                    itemview.setOnClickListener {
                        // The indexes are looked up at tap time, not when the row is bound, and
                        // indexOf returns the first equal element. For example, the third chip of
                        // the second group reports (1, 2).
                        onItemTvBuyClick.onclick(data.indexOf(item),item.data.indexOf(b))
                    }
                }else{
                    iv.visibility=View.GONE
                    if(b.idcheck)
                    {
                        name.setTextColor(ContextCompat.getColor(context,R.color.white))
                        name.background = ContextCompat.getDrawable(context,R.drawable.shape_diy_item_true)
                    }else{
                        name.setTextColor(ContextCompat.getColor(context,R.color.black))
                        name.background = ContextCompat.getDrawable(context,R.drawable.shape_diy_item_fales)
                    }
                    itemview.setOnClickListener {
                        onItemTvClick.onclick(data.indexOf(item),item.data.indexOf(b))
                    }
                }
                flDiyset.addView(itemview)
            }

        }
    }
    interface OnItemTvClick{
        fun onclick(one_index:Int,two_index:Int)
    }
    interface OnItemTvBuyClick{
        fun onclick(one_index:Int,two_index:Int)
    }

}
