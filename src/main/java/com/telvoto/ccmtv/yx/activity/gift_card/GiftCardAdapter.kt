/*
 * Binds gift card rows. The layout used depends on the owning fragment's type. Type 1 rows show a
 * card for sale and open its detail screen on tap. Type 2 rows show an owned card, and the item's
 * use and handsel codes decide which buttons and status panels appear. Each type-2 bind hides
 * every status panel first and then shows only the ones the codes select, so a recycled row never
 * keeps another card's state. Clicks are handled by GiftBuyDetailClickListener,
 * CourseClickListener and the adapter's own child-click binding.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.utils.loadImage

/**
 * The fragment's type is read on every bind, so a change to it affects only rows bound afterwards.
 * A type other than 1 or 2 leaves the row as the layout inflated it.
 */
class GiftCardAdapter(val fragment: My_Gift_Card_Fragment, layoutResId: Int) : BaseQuickAdapter<Gift_CardModel, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: Gift_CardModel) {
        when (fragment.type) {
            1 ->{
                // Type 1 rows show icon, title and money; tapping the whole row opens the card's
                // purchase detail screen.
                helper.getView<ImageView>(com.demo.common.R.id.item_iv_icon).loadImage(item.picurl)
                helper.setText(R.id.item_tv_title,item.title)
                helper.setText(R.id.item_tv_integral,item.money.toString())
                helper.getView<LinearLayout>(com.demo.common.R.id.ll_all).setOnClickListener(GiftBuyDetailClickListener(this, item))
            }
            2 ->{
                helper.getView<ImageView>(com.demo.common.R.id.item_iv_icon).loadImage(item.picurl)
                helper.setText(R.id.item_tv_label, item.label)
                // Label1 is cleared so that cases which never fill it show nothing instead of a
                // recycled value. These are use 1, use 3, use 0 or 2 with handsel 2, and use 2
                // with a validity string shorter than 10 characters.
                helper.setText(R.id.item_tv_label1,"")
                helper.setText(R.id.item_tv_phone, item.givername)
                // An empty giver name is replaced with 佚名, overwriting the text set just above.
                if(item.givername == ""){
                    helper.setText(R.id.item_tv_phone,"佚名")
                }
                // Dates are cut to their first 10 characters; shorter strings are shown whole, so a
                // recycled view never keeps another card's date.
                helper.setText(R.id.item_use_get_time,item.usagetime.take(10))
                helper.setText(R.id.item_tv_validperiod, "有效期至："+item.validperiod.take(10))
                helper.setText(R.id.item_tv_title, item.title)

                // All four status areas start hidden; the branches below show only the ones each
                // use/handsel pair needs.
                helper.getView<FrameLayout>(R.id.f_layout_coulduse).visibility = View.GONE
                helper.getView<TextView>(R.id.item_use_send_back).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.f_layout_used).visibility = View.GONE
                helper.getView<ImageView>(R.id.image_invalid).visibility = View.GONE

                // Example: use "1" with handsel "1" shows the usable panel, the 去使用 button and the
                // send button. Use "0" with handsel "0" shows only the used panel.
                when (item.use) {

                    "1" -> {
                        helper.setVisible(R.id.f_layout_coulduse, true)
                        val button = helper.getView<TextView>(R.id.item_use_button)
                        button.visibility = View.VISIBLE
                        button.isClickable = true
                        // A row view that showed a learning card still holds its course listener,
                        // so the adapter's own child clicks are put back.
                        bindViewClickListener(helper, helper.itemViewType)
                        button.setBackgroundResource(R.drawable.button_bg11)
                        button.setTextColor(Color.parseColor("#3798F9"))
                        button.text = "去使用"
                        helper.getView<TextView>(R.id.item_use_ex).visibility = View.GONE
                        helper.getView<TextView>(R.id.item_use_send).visibility = View.GONE
                        helper.getView<TextView>(R.id.item_get_button).visibility = View.GONE

                        // Handsel "0" adds no extra button, "1" shows the send button, and any
                        // other value shows the ex button.
                        when(item.handsel){
                            "0" ->{
                            }
                            "1" ->{
                                helper.setVisible(R.id.item_use_send,true)
                            }
                            else -> {
                                helper.setVisible(R.id.item_use_ex,true)
                            }
                        }
                    }
                    "0","2" ->{

                        // Handsel "2" takes precedence over use here. The card shows the get and
                        // send-back buttons instead of the used panel or a usage time.
                        when(item.handsel){
                            "2" ->{
                                helper.setVisible(R.id.f_layout_coulduse, true)
                                helper.getView<TextView>(R.id.item_use_button).visibility = View.GONE
                                helper.getView<TextView>(R.id.item_use_ex).visibility = View.GONE
                                helper.setVisible(R.id.item_get_button,true)
                                helper.setVisible(R.id.item_use_send,false)
                                helper.setVisible(R.id.item_use_send_back,true)
                            }
                            else -> {
                                when(item.use){
                                    "0" ->{
                                        helper.setVisible(R.id.f_layout_used, true)
                                        // Copies the validity text the validperiod view holds at
                                        // this point.
                                        helper.setText(R.id.item_tv_label1,helper.getView<TextView>(R.id.item_tv_validperiod).text)
                                    }
                                    "2" ->{
                                        helper.setVisible(R.id.f_layout_used, false)
                                        helper.setVisible(R.id.f_layout_coulduse, true)
                                        helper.getView<TextView>(R.id.item_use_ex).visibility = View.GONE
                                        helper.getView<TextView>(R.id.item_use_send).visibility = View.GONE
                                        helper.getView<TextView>(R.id.item_get_button).visibility = View.GONE
                                        val button = helper.getView<TextView>(R.id.item_use_button)
                                        button.visibility = View.VISIBLE
                                        // The button shows a greyed 已使用 by default. It is made
                                        // clickable again only for a type "2" card with a
                                        // non-empty learning link, which gets the 去学习 label and
                                        // the course listener.
                                        button.isClickable = false
                                        button.setBackgroundResource(R.drawable.button_bg13)
                                        button.setTextColor(Color.parseColor("#CACACA"))
                                        button.setText("已使用")
                                        if(item.type.equals("2") && item.learninglink.length>0){
                                            button.isClickable = true
                                            button.setBackgroundResource(R.drawable.button_bg11)
                                            button.setTextColor(Color.parseColor("#3798F9"))
                                            button.text = "去学习"
                                            button.setOnClickListener(CourseClickListener(this, item))
                                        }
                                        // In this case the validperiod view is reused for the
                                        // usage time, and the expiry date moves to label1. Label1
                                        // is filled only when validperiod has at least 10
                                        // characters.
                                        helper.setText(R.id.item_tv_validperiod, "使用时间：" + item.usagetime.take(10))
                                        if(item.validperiod.length>=10){
                                            helper.setText(R.id.item_tv_label1,"有效期至：" + item.validperiod.subSequence(0, 10))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "3" ->{
                        // Use "3" only shows the used panel; no button is made visible.
                        helper.setVisible(R.id.f_layout_used, true)
                    }

                    "4" ->{
                        helper.setVisible(R.id.image_invalid,true)
                        // Label1 takes the 有效期至： text set on the validperiod view earlier in this
                        // bind.
                        helper.setText(R.id.item_tv_label1,helper.getView<TextView>(R.id.item_tv_validperiod).text)
                    }


                }
            }
        }
    }
}
