/*
 * Completes the share card once Glide has delivered the share picture. It sets the picture, draws
 * a QR code for the fragment's link URL at 96 dp, and fills in the title and share words. It then
 * screenshots the card view at the screen's width and height. A failed load draws nothing and
 * takes no screenshot.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvoto.baselibrary.utils.Utils

class SendCommitResourceListener(private val callback: SendCommitCallback, private val img: ImageView, private val imOrcode: ImageView, private val tvTitle: TextView, private val text: TextView) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide apply its error drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        img.setImageDrawable(resource)
        val QR_CODE_WIDTH = Utils.dp2px(callback.fragment.mContext, 96f)
        imOrcode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(callback.fragment.mLinkUrl, QR_CODE_WIDTH))
        tvTitle.text = callback.fragment.mTitle
        text.text = callback.fragment.mShareWords

        // The fragment's context must be an Activity, or this cast throws.
        val wm = (callback.fragment.mContext as Activity).windowManager
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height

        ScreenShot.shoot(callback.view, width, height, callback.fragment.mContext)
        return false
    }
}
