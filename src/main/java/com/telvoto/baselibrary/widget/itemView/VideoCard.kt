/*
 * Builds a card whose child layout is picked once, at inflation, from the card_type attribute,
 * then fills it with a video's title, label icon and cover, plus publish time and play count for
 * one variant. The constructor matches the attribute against TYPE, inflates the matching layout
 * into this view and stores the value in type, which setUp later branches on to know which views
 * exist. setIntegral does not check type and switches a badge, background and cover corners on
 * whether integral is "1".
 */
package com.telvoto.baselibrary.widget.itemView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.utils.CornerTransform
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.CTextView

/***
 * 视频卡片
 ***/
class VideoCard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds the matched TYPE value ("1" or "2"); it stays null when the attribute is absent or
     * unmatched, and then setUp changes nothing.
     */
    private var type: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoCard, 0, 0)
        try {
            parseStyle(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun parseStyle(typedArray: TypedArray) {

        // Only an exact string match inflates anything: card_type "2" inflates
        // item_video_card_one, while "3" or a missing attribute leaves the card with no children.
        typedArray.getString(R.styleable.VideoCard_card_type)?.let { typeEnum ->
            findByValue(typeEnum)?.let {
                type = it.value
                when (it.value) {
                    TYPE.VERTICAL.value -> {
                        // Inflating with this as root attaches the layout's views straight to the
                        // card, so later findViewById calls find them.
                        LayoutInflater.from(context).inflate(R.layout.item_video_card_one, this)
                    }
                    TYPE.HORIZONTAL.value -> {
                        LayoutInflater.from(context).inflate(R.layout.item_video_card_two, this)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * posttime and playtimes are shown only in the horizontal variant, and playtimes must parse as
     * an Int or toInt throws NumberFormatException.
     */
    fun setUp(title: String, label: String, iconUrl: String, posttime: String = "", playtimes: String = "0") {

        when (type) {
            TYPE.VERTICAL.value -> {
                findViewById<TextView>(R.id.item_tv_title).text = title
                // This local shadows the type field; a positive result is used as a drawable id,
                // while zero or less hides the icon so none is left from an earlier call.
                var type = VideoLabelEnum.findResByLabel(label);
                if(type > 0){
                    findViewById<ImageView>(R.id.item_iv_type).setImageResource(type)
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.item_iv_icon).loadImage(iconUrl, true)
            }
            TYPE.HORIZONTAL.value -> {
                findViewById<TextView>(R.id.item_tv_title).text = title
                var type = VideoLabelEnum.findResByLabel(label);
                if(type > 0){
                    findViewById<ImageView>(R.id.item_iv_type).setImageResource(type)
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.item_iv_type).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.item_iv_icon).loadImage(iconUrl, true)
                findViewById<CTextView>(R.id.item_tv_time).text = "发布时间：$posttime"
                // For example "1200" is parsed to 1200 before Utils.intChange2Str formats it.
                findViewById<CTextView>(R.id.item_tv_count).text = Utils.intChange2Str(playtimes.toInt())
            }
        }
    }

    /**
     * Expects the inflated layout to contain tv_integral_logo, ll_all and item_iv_icon, and loads
     * the cover into the same item_iv_icon that setUp uses.
     */
    fun setIntegral(mContext: Context, integral: String, iconUrl: String) {
        val transform = CornerTransform(mContext, Utils.dp2px(mContext, 3f))
        // Only the exact string "1" takes this branch; any other value, including empty, takes the
        // else path.
        if (integral == "1") {
            // Only the first two corner flags are on here, while the else branch turns all four
            // off.
            transform.setNeedCorner(true, true, false, false)
            findViewById<TextView>(R.id.tv_integral_logo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_all).setBackgroundResource(R.drawable.home_vidoe_bg_line)
        } else {
            transform.setNeedCorner(false, false, false, false)
            findViewById<TextView>(R.id.tv_integral_logo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_all).setBackgroundResource(R.drawable.home_vidoe_bg_none)
        }
        // One default image serves as placeholder while loading and as fallback on error, and the
        // transform applies the 3dp corner choice made above.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.img_default)
            .error(R.mipmap.img_default)
            .transform(transform)
        Glide.with(mContext)
            .load(iconUrl)
            .apply(options)
            .into(findViewById<ImageView>(R.id.item_iv_icon))
    }

    /**
     * Scans both TYPE entries and returns null on no match, so parseStyle inflates nothing.
     */
    private fun findByValue(value: String): TYPE? {
        for (type in TYPE.values()) {
            if (type.value == value) {
                return type
            }
        }
        return null
    }

    enum class TYPE(var description: String, var value: String) {
        HORIZONTAL("左边图片，右边文字描述", "1"),
        VERTICAL("上边图片，下边文字描述", "2"),
    }


}
