package com.telvoto.ccmtv.yx.activity.gift_card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import com.telvoto.baselibrary.toast.UIToast

/**
 * 把未挂到窗口上的分享卡片按给定大小排版、画成图片，存入相册。
 */
object ScreenShot {
    @JvmStatic
    fun shoot(view: View?, width: Int, height: Int, context: Context) {
        if (view == null) return
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "gift_card_" + System.currentTimeMillis(), null)
        UIToast.showMessage(if (uri != null) "图片已保存到相册" else "保存失败")
    }
}
