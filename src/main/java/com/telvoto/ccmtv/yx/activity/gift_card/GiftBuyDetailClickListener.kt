/*
 * Opens the gift purchase detail screen for one adapter item. It passes the item's id under the
 * "ID_KEY" extra and starts the screen from the adapter fragment's context.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.os.Bundle
import android.view.View
import com.telvoto.baselibrary.base.BaseFragment

class GiftBuyDetailClickListener internal constructor(private val adapter: GiftCardAdapter,
                                                      private val item: Gift_CardModel)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val context = adapter.fragment.mContext
        val bundle = Bundle()
        bundle.putString("ID_KEY", item.id)
        BaseFragment.runActivity(context, GiftBuyDetailActivity::class.java, bundle)
    }
}
