/*
 * Builds answer-option rows for quiz-style screens. Each function inflates a row layout, puts the
 * option id in the label and passes the option text through loadtext, then colors both from
 * option_type, which is a numeric string. Build_options and the two lock variants share the
 * radios_add layout and a BaseShapeTextView label whose corner radius depends on is_radio.
 * Build_checkBox uses radios_add2 and colors its label with drawable backgrounds instead. Every
 * function inflates with a null parent and returns the inner radios_layout child, so the caller
 * must attach the returned view itself.
 */
package com.telvoto.baselibrary.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView

fun Build_options(option: Option, context: Context,is_radio:Boolean=true): View {
    // With a null parent and attachToRoot false, the root's XML layout params are not applied
    // here, and nothing is added to any container.
    val mView = LayoutInflater.from(context).inflate(
        R.layout.radios_add, null, false
    )
    //答案标签
    val radio_id = mView.findViewById<BaseShapeTextView>(R.id.radio_id)
    //答案文本
    val radio_text = mView.findViewById<TextView>(R.id.radio_text)
    //布局
    val radios_layout = mView.findViewById<LinearLayout>(R.id.radios_layout)

    // The corner radius is 25dp when is_radio is true and 5dp otherwise, converted to pixels by
    // the label's own dp2Px.
    radio_id.setCorner(radio_id.dp2Px(if (is_radio)25f else 5f))
    radio_id.text = option.option_id

    radio_id.setFormal_textColor(option.option_type)

    // loadtext parses the text as HTML, or sets it later through TextToHtmlUtils when it contains
    // an img tag.
    radio_text.loadtext(option.option_text)

    // toInt throws NumberFormatException if option_type is not numeric. A value of 0 gives the
    // dark text color, and any other number gives the main blue.
    radio_text.setTextColor(
        ContextCompat.getColor(
            context,
            if (option.option_type.toInt() == 0) R.color.app_Text_color_333 else R.color.app_colorMainBlue
        )
    )
    return radios_layout
}

//多选
fun Build_checkBox(option: Option, context: Context): View {
    val mView =
        LayoutInflater.from(context)
            .inflate(R.layout.radios_add2, null, false)
    val radio_id = mView.findViewById<TextView>(R.id.radio_id)
    val radio_text = mView.findViewById<TextView>(R.id.radio_text)
    val radio_type = mView.findViewById<TextView>(R.id.radio_type)
    val radios_layout = mView.findViewById<LinearLayout>(R.id.radios_layout)


    radio_id.text = option.option_id

    radio_text.loadtext(option.option_text)

    // parseInt throws on a non-numeric option_type. Types other than 0 and 1 leave the label's
    // background and both text colors at their layout defaults.
    if (Integer.parseInt(option.option_type) == 0) {
        radio_id.setBackgroundResource(R.drawable.anniu80)
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
    } else if (Integer.parseInt(option.option_type) == 1) {
        radio_id.setBackgroundResource(R.drawable.anniu81)
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteNotice))
        radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_colorMainBlue))
    }
    return radios_layout
}


/**
 * option_type is compared here as a string, so an unknown or non-numeric type falls back to the
 * dark color instead of throwing. answerIsShow is also passed to the label's setFormal_textColor3.
 */
fun Build_options_lock(option: Option, context: Context, is_radio: Boolean=true,answerIsShow:Boolean=true): View {
    val mView = LayoutInflater.from(context).inflate(R.layout.radios_add, null, false)
    //答案标签
    val radio_id = mView.findViewById<BaseShapeTextView>(R.id.radio_id)
    //答案文本
    val radio_text = mView.findViewById<TextView>(R.id.radio_text)
    //布局
    val radios_layout = mView.findViewById<LinearLayout>(R.id.radios_layout)

    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))
    radio_id.text = option.option_id

    radio_id.setFormal_textColor3(option.option_type, answerIsShow)

    radio_text.loadtext(option.option_text)

    // Types map to text colors as follows: "0" uses the dark color, "1" the formal-exam color, and
    // "2" the emphasis color. "3" uses the formal-exam color only while answerIsShow is true, so
    // with answerIsShow false it looks like "0".
    radio_text.setTextColor(
        ContextCompat.getColor(context,
            when (option.option_type) {
                                      "0" -> R.color.app_Text_color_333
                                      "1" -> R.color.app_Formal_examination_colro_1
                                      "2" -> R.color.app_Emphasis_colro_FF2B2A
                                      "3" -> if(answerIsShow) R.color.app_Formal_examination_colro_1 else R.color.app_Text_color_333
                                      else -> R.color.app_Text_color_333
                                  }
        )
    )
    return radios_layout
}

/**
 * answerIsTrue has no default, so every caller must pass it. It only changes the result when
 * answerIsShow is false.
 */
fun Build_options_lock_multiple(option: Option, context: Context, is_radio: Boolean=true,answerIsShow: Boolean=true,answerIsTrue:Boolean): View {
    val mView = LayoutInflater.from(context).inflate(R.layout.radios_add, null, false)
    //答案标签
    val radio_id = mView.findViewById<BaseShapeTextView>(R.id.radio_id)
    //答案文本
    val radio_text = mView.findViewById<TextView>(R.id.radio_text)
    //布局
    val radios_layout = mView.findViewById<LinearLayout>(R.id.radios_layout)

    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))
    radio_id.text = option.option_id

    // When answers are shown, or when answerIsTrue is true, the label is styled from the real
    // type. Otherwise "1" is drawn as "2" and "3" as "0". For example, a type "1" option gets the
    // type-2 label style when answerIsShow and answerIsTrue are both false.
    if(answerIsShow){
        radio_id.setFormal_textColor3(option.option_type, answerIsShow)
    }else{
        if(answerIsTrue){
            radio_id.setFormal_textColor3(option.option_type, answerIsShow)
        }else{
            if(option.option_type=="1"){
                radio_id.setFormal_textColor3("2", answerIsShow)
            }else if(option.option_type=="3"){
                radio_id.setFormal_textColor3("0", answerIsShow)
            }else{
                radio_id.setFormal_textColor3(option.option_type, answerIsShow)
            }
        }
    }

    radio_text.loadtext(option.option_text)

    // The text color follows the same remapping as the label. With answerIsShow false and
    // answerIsTrue false, "1" takes the emphasis color and "3" the dark color. If answerIsTrue is
    // true instead, both keep the formal-exam color.
    if(answerIsShow){
        radio_text.setTextColor(
            ContextCompat.getColor(context,
                when (option.option_type) {
                    "0" -> R.color.app_Text_color_333
                    "1" -> R.color.app_Formal_examination_colro_1
                    "2" -> R.color.app_Emphasis_colro_FF2B2A
                    "3" -> R.color.app_Formal_examination_colro_1
                    else -> R.color.app_Text_color_333
                }
            )
        )
    }else{
        radio_text.setTextColor(
            ContextCompat.getColor(context,
                when (option.option_type) {
                    "0" -> R.color.app_Text_color_333
                    "1" -> if(answerIsTrue) R.color.app_Formal_examination_colro_1 else R.color.app_Emphasis_colro_FF2B2A
                    "2" -> R.color.app_Emphasis_colro_FF2B2A
                    "3" -> if(answerIsTrue) R.color.app_Formal_examination_colro_1 else R.color.app_Text_color_333
                    else -> R.color.app_Text_color_333
                }
            )
        )
    }
    return radios_layout
}
