/*
 * Reacts to a successful gift card send. For any type except 3, it only refreshes the fragment's
 * pull-to-refresh list. For type 3, it starts loading the fragment's share picture into the given
 * view, and the resource listener then fills in the rest of the card and screenshots it.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SendCommitCallback(val fragment: My_Gift_Card_Fragment,private val type:Int, val view: View?, private val dialog: BottomPopupView?) : CommonStringLoadingCallback() {
    override fun onSuccess(result: String) {
        if (type!=3){
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).autoRefresh()
        }else{
            // Type 3 needs a non-null view and dialog, since both are dereferenced with !!.
            val img = view!!.findViewById<ImageView>(R.id.image)
            val text = view.findViewById<TextView>(R.id.text)
            val tvTitle = view.findViewById<TextView>(R.id.title)
            val imOrcode = view.findViewById<ImageView>(R.id.or_code)
            // The picture is center-cropped with 10-pixel rounded corners and falls back to
            // img_default while loading or on error.
            val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(10f.toInt())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(fragment.mContext)
                    .load(fragment.mSharePicUrl)
                    .listener(SendCommitResourceListener(this, img, imOrcode, tvTitle, text))
                    .apply(options)
                    .into(img)
            // The refresh and dismiss run as soon as the load is started; they do not wait for the
            // listener.
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).autoRefresh()
            dialog!!.dismiss()
        }
    }
}
