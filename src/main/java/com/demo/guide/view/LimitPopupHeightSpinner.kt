/*
 * Spinner that caps its dropdown height once the caller reports more than four items through
 * setSpinnerItem. Each layout pass checks that count. If it is over the limit, the spinner reads
 * the private mPopup field by reflection and, when it is a ListPopupWindow, sets a fixed dimension
 * height.
 */
package com.demo.guide.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListPopupWindow
import android.widget.Spinner
import com.demo.guide.R

/**
 * @Description 限制下拉弹窗高度的spinner
 */

class LimitPopupHeightSpinner (context: Context, attrs: AttributeSet?= null) : Spinner(context, attrs) {

    companion object{
        private const val LIMIT_VISIBLE_SCROLL = 4
    }

    private var spinnerItem = 0

    fun setSpinnerItem(spinnerItem: Int) {
        this.spinnerItem = spinnerItem
    }

    override fun onLayout(
        changed: Boolean, l: Int, t: Int, r: Int, b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
        // With 5 items the popup is shortened; with 4 or fewer it keeps its natural height.
        if (spinnerItem > LIMIT_VISIBLE_SCROLL){
            limitListPopupHeight()
        }
    }

    private fun limitListPopupHeight(){
        try{
            // 通过反射获取私有字段
            val popupField = Spinner::class.java.getDeclaredField("mPopup")
            // Without this, reading the private field throws and the height stays unchanged.
            popupField.isAccessible = true // 设置访问权限
            // 获取字段的值
            val popupWindow = popupField.get(this)
            // 判断是否为ListPopupWindow
            if (popupWindow is ListPopupWindow){
                val listPopupWindow: ListPopupWindow = popupWindow
                // 设置高度
                listPopupWindow.height = resources.getDimension(R.dimen.dp_100).toInt()
            }
        }catch (e: Exception){
            // Any reflection failure only prints the stack trace; the popup keeps its default
            // height.
            e.printStackTrace()
        }
    }
}
