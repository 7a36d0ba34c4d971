/*
 * Extends AppCompatTextView so a single type XML attribute applies a preset text size and,
 * optionally, a color. At construction the attribute string is looked up among the TYPE entries; a
 * match sets the size in sp and, unless the entry's color is -1, the color resource. With no
 * attribute or an unmatched value, the view keeps its usual TextView styling.
 */
package com.telvoto.baselibrary.widget.textview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.telvoto.baselibrary.R

class CTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CTextView,
            defStyleAttr, 0
        )
        // This runs after the superclass constructor has applied any XML textSize and textColor,
        // so a matched preset overrides them.
        parseTextStyle(typedArray);
        typedArray.recycle()
    }

    /***
     * 文字样式解析
     */
    private fun parseTextStyle(typeArray: TypedArray) {

        // Matching is exact on the string, so "77" selects ITEM_TAG_BLUE and never ITEM_TAG, and a
        // value such as "19" is ignored.
        typeArray.getString(R.styleable.CTextView_type)?.let{
            //获取style样式
            findByValue(it)?.apply {
                // For example, "1" gives 18sp, which scales with the user's font-size setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                // -1 marks the ONLY_FONT entries, which change only the size and keep the text's
                // current color.
                if (this.color != -1) {
                    setTextColor(resources.getColor(color))
                }
            }
        }
    }

    /***
     * 这里如果遍历有性能问题，可以将枚举值：枚举类 放到HashMap中进行优化
     */
    private fun findByValue(value: String): TYPE? {
        for (type in TYPE.values()) {
            if (value == type.value) {
                return type
            }
        }
        return null
    }

    /***
     * 常用文字样式：可扩充
     */
    enum class TYPE(var description: String, var value: String, var fontSize: Float, var color: Int) {
        //顶部标题栏
        TOP_BAR_TITLE("顶部标题栏", "1", 18f, R.color.color_black_33),
        //两行列表item中的标题
        ITEM_TITLE("两行列表item中的标题", "2", 14f, R.color.color_black_33),
        //两行列表item中的内容
        ITEM_CONTENT("两行列表item中的内容", "3", 12f, R.color.color_gray_99),
        //两行列表中的蓝色'进入'动作
        ITEM_ACTION("两行列表中的蓝色'进入'动作", "4", 13f, R.color.color_bule_3897f9),
        //单行列表item中的标题
        ITEM_TITLE_SINGLE("单行列表item中的标题", "5", 15f, R.color.color_black_33),
        //单行列表中的蓝色'进入'动作
        ITEM_ACTION_SINGLE("单行列表中的蓝色'进入'动作", "6", 14f, R.color.color_bule_3897f9),
        //列表item中小标签字体
        ITEM_TAG("列表item中小标签字体", "7", 10f, R.color.color_white_ff),
        //列表item中小标签字体
        ITEM_TAG_BLUE("列表item中小标签字体", "77", 10f, R.color.color_bule_3897f9),
        //登录按钮 超大按钮
        BUTTON_LOGIN("登录按钮 超大按钮", "8", 17f, R.color.color_white_ff),
        //普通按钮
        BUTTON_COMMON("普通按钮", "9", 14f, R.color.color_white_ff),
        //特殊按钮，小按钮，放于列表中
        BUTTON_SMALL("特殊按钮，小按钮，放于列表中", "10", 11f, R.color.color_white_ff),
        //顶部抬头/超级标题
        ONLY_FONT_TITLE_TOP("顶部抬头/超级标题", "11", 18f, -1),
        //主标题
        ONLY_FONT_TITLE_MAIN("主标题", "12", 15f, -1),
        //次级标题
        ONLY_FONT_TITLE_SECONDARY("次级标题", "13", 14f, -1),
        //文章正文
        ONLY_FONT_CONTENT("文章正文", "14", 14f, -1),
        //按钮文字
        ONLY_FONT_BUTTON("按钮文字", "15", 14f, -1),
        //说明文字
        ONLY_FONT_DESCRIPTION("说明文字", "16", 12f, -1),
        //标签文字
        ONLY_FONT_TAG("标签文字", "17", 12f, -1),
        //超级文字
        ONLY_FONT_TEXT("超级文字", "18", 24f, -1),
    }
}
