/*
 * Builds one detached row view per answer option for the question screens. Each function inflates
 * a fresh option layout, finds its check box or badge and its text view, and styles them from the
 * flag fields of an Option or a QuestionStudyConfig. Option rows are driven by a string
 * option_type. QuestionStudyConfig rows are driven by the integer flags kkxans, isRight and
 * userAnswer, where 1 means set. Caller booleans choose which of those flags are read and whether
 * single-choice or multi-choice drawables are used, and nothing is shared between calls.
 */
package com.example.examination_study.activity.medicalexams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.example.examination_study.R
import com.example.examination_study.model.QuestionStudyConfig
import com.telvoto.baselibrary.model.Option
import com.telvoto.baselibrary.utils.loadtext
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView

//单选或者问答题
fun Build_options(option: Option, context: Context, is_radio: Boolean = true): View {
    // Inflating with a null parent means the layout_* attributes of the XML root are not applied,
    // and the view stays unattached until the caller adds what is returned.
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    val radio_id: TextView = view.findViewById(R.id.radio_text)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)

    // The option identifier becomes the check box label, and the option text goes to the separate
    // text view through loadtext.
    cb_study.setText(option.option_id)

    loadtext(radio_id, option.option_text)

    // option_type must be a numeric string: toInt throws NumberFormatException on a value such as
    // "a" before any color is set.
    val option_type = option.option_type.toInt()

    // Type 0 gets the normal text color, and every other number, including 2 or 3, gets the main
    // blue.
    if (option_type == 0) {
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
    } else {
        radio_id.setTextColor(ContextCompat.getColor(context, R.color.app_colorMainBlue))
    }

    // Returns the radios_layout view found inside the inflated tree, not the value of inflate
    // itself.
    return radios_layout
}

fun Build_radios_single(option: QuestionStudyConfig, context: Context, hadsub: Boolean = false, isdiy: Boolean = false): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)
    // Starting from the unchecked round drawable means a row with neither isdiy nor hadsub set
    // still shows an empty radio and keeps the text color from the layout.
    cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)

    // isdiy takes priority over hadsub: when both are true, only kkxans is checked and the
    // submitted result in isRight and userAnswer is ignored.
    if (isdiy) {
        if (option.kkxans == 1) {//应该是正确答案
            cb_study.setButtonDrawable(R.drawable.ic_study_radio_true)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
        } else {
            //错误答案
            cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
        }
    } else if (hadsub) {
        // With hadsub, a correct option always gets the true drawable and study_main. A wrong
        // option is marked red only if the user picked it: isRight 0 with userAnswer 1 gives
        // radioerror_false and study_sheet_red, while isRight 0 with userAnswer 0 gives the plain
        // unchecked look.
        if (option.isRight == 1) {//应该是正确答案
            cb_study.setButtonDrawable(R.drawable.ic_study_radio_true)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
        } else {//问题出现，判断 用户是否选的这个错误答案
            if (option.userAnswer == 1) {//这个是用户选择的错误的答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radioerror_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_sheet_red))
            } else {
                //不是用户选择的错误答案，
                cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
            }
        }
    }

    // Two leading spaces put a gap between the button drawable and the answer text.
    cb_study.setText("  " + option.answer)
    return radios_layout
}

fun Build_radios(option: QuestionStudyConfig, context: Context, hadsub: Boolean = false, isans: Boolean = false, issingle: Boolean = false): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)
    // issingle selects the round radio drawables. Otherwise the muradio set is used, and each
    // branch first sets its unchecked drawable as the default.
    if (issingle) {//单选
        cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
        // isans reveals the answer key from kkxans alone, regardless of what the user chose.
        if (isans) {//如果有答案
            if (option.kkxans == 1) {//应该是正确答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radio_true)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
            } else {
                //错误答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
            }
        }

        // This block runs after the isans block and overwrites it when both flags are on. For
        // example, kkxans 1, isRight 0 and userAnswer 1 end as radioerror_false in
        // study_sheet_red, not as the true drawable.
        if (hadsub) {
            if (option.isRight == 1) {//应该是正确答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radio_true)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
            } else {//问题出现，判断 用户是否选的这个错误答案
                if (option.userAnswer == 1) {//这个是用户选择的错误的答案
                    cb_study.setButtonDrawable(R.drawable.ic_study_radioerror_false)
                    cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_sheet_red))
                } else {
                    //不是用户选择的错误答案，
                    cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
                    cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
                }
            }
        }

    } else {//多选
        // The multi-choice branch mirrors the single-choice one with muradio drawables, except
        // that a wrong user pick reuses the same radioerror_false drawable as single choice.
        cb_study.setButtonDrawable(R.drawable.ic_study_muradio_false)
        if (isans) {//如果有答案
            if (option.kkxans == 1) {//应该是正确答案
                cb_study.setButtonDrawable(R.drawable.ic_study_muradio_true)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
            } else {
                //错误答案
                cb_study.setButtonDrawable(R.drawable.ic_study_muradio_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
            }
        }

        if (hadsub) {
            if (option.isRight == 1) {//应该是正确答案
                cb_study.setButtonDrawable(R.drawable.ic_study_muradio_true)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
            } else {//问题出现，判断 用户是否选的这个错误答案
                if (option.userAnswer == 1) {//这个是用户选择的错误的答案
                    cb_study.setButtonDrawable(R.drawable.ic_study_radioerror_false)
                    cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_sheet_red))
                } else {
                    //不是用户选择的错误答案，
                    cb_study.setButtonDrawable(R.drawable.ic_study_muradio_false)
                    cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
                }
            }
        }
    }

    // Same spacing as the single-choice builder, so rows built by either function line up when
    // mixed in one list.
    cb_study.setText("  " + option.answer)
    return radios_layout;
}

fun Build_test_ansed_radios(option: QuestionStudyConfig, context: Context, issingle: Boolean = false): View {
    // This builder always shows a submitted result, so it sets no default drawable. Each of the
    // three outcomes in either branch sets both the drawable and the color.
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)

    if (issingle) {//单选
        if (option.isRight == 1) {//应该是正确答案
            cb_study.setButtonDrawable(R.drawable.ic_study_radio_true)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
        } else {
            //用户问题出错
            if (option.userAnswer == 1) {//这个是用户选择的错误的答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radioerror_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_sheet_red))
            } else {
                //不是用户选择的错误答案，
                cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
            }
        }
    } else {//多选
        // Multi-choice outcomes follow the same isRight-then-userAnswer order as single choice,
        // swapping only the correct and unchecked drawables for the muradio ones.
        if (option.isRight == 1) {//应该是正确答案
            cb_study.setButtonDrawable(R.drawable.ic_study_muradio_true)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
        } else {
            //将用户选择的问题做出
            if (option.userAnswer == 1) {//这个是用户选择的错误的答案
                cb_study.setButtonDrawable(R.drawable.ic_study_radioerror_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_sheet_red))
            } else {
                //不是用户选择的错误答案，
                cb_study.setButtonDrawable(R.drawable.ic_study_muradio_false)
                cb_study.setTextColor(ContextCompat.getColor(context, R.color.no_select_text_color))
            }
        }
    }

    cb_study.setText("  " + option.answer)
    return radios_layout
}

fun Build_comment_radios(option: QuestionStudyConfig, context: Context): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    // Every row here gets colorAccent text. Only the drawable differs: ic_study_ans_gray when
    // isRight is 1, and the unchecked radio otherwise.
    cb_study.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    //就是正确答案
    if (option.isRight == 1) {
        cb_study.setButtonDrawable(R.drawable.ic_study_ans_gray)
    } else {
        cb_study.setButtonDrawable(R.drawable.ic_study_radio_false)
    }
    cb_study.setText("  " + option.answer)
    // Returns the inflated root rather than radios_layout, unlike the other builders in this file.
    return view
}

fun Build_note_radios(option: QuestionStudyConfig, context: Context, is_radio: Boolean = false): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add_study, null)
    val cb_study: AppCompatCheckBox = view.findViewById(R.id.cb_study)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)

    // The checked state comes from isRight, while the text color comes separately from userAnswer,
    // so a row can be checked yet drawn in the normal color.
    cb_study.isChecked = option.isRight == 1

    // loadtext is used instead of setText, so this label gets no leading spaces.
    loadtext(cb_study, option.answer)
    // userAnswer 0 gives the normal text color, and any other value, not only 1, gives study_main.
    when (option.userAnswer) {
        0 -> {
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        }
        else -> {
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.study_main))
        }
    }

    return radios_layout
}

fun Build_checkBox(option: Option, context: Context): View {
    // Uses the radios_add2 layout, where the identifier sits in a TextView badge with a background
    // drawable instead of a check box.
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add2, null)
    val cb_study: TextView = view.findViewById(R.id.radio_id)
    val radio_text: TextView = view.findViewById(R.id.radio_text)
    val radio_type: TextView = view.findViewById(R.id.radio_type)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)

    cb_study.setText(option.option_id)

    loadtext(radio_text, option.option_text)

    // Type 0 gets the anniu80 background with normal text on both views. Type 1 gets anniu81 with
    // a white identifier and blue option text. Any other number, say 2, leaves the layout's own
    // background and colors, and a non-numeric type throws from toInt.
    if (option.option_type.toInt() == 0) {
        cb_study.setBackgroundResource(R.drawable.anniu80)
        cb_study.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
    } else {
        if (option.option_type.toInt() == 1) {
            cb_study.setBackgroundResource(R.drawable.anniu81)
            cb_study.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteNotice))
            radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_colorMainBlue))
        }
    }

    return radios_layout
}


//流程过程 单选
fun Build_options_lock(option: Option, context: Context, is_radio: Boolean = true, answerIsShow: Boolean = true): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add, null)
    val radio_id: BaseShapeTextView = view.findViewById(R.id.radio_id)
    val radio_text: TextView = view.findViewById(R.id.radio_text)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)
    // The corner radius is 25dp when is_radio is true and 5dp otherwise, converted to pixels
    // through dp2Px before being applied.
    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))
    radio_id.setText(option.option_id)
    // Badge styling is handed to setFormal_textColor3 with the raw type and the show flag, while
    // the when below colors only the option text.
    radio_id.setFormal_textColor3(option.option_type, answerIsShow)
    loadtext(radio_text, option.option_text)
    // Types are compared as strings here, so an unknown or non-numeric type falls into else with
    // normal text instead of throwing as toInt does in the earlier builders.
    when (option.option_type) {
        "0" -> {//普通情况
            radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        }
        "1" -> {//错误答案
            radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
        }
        "2" -> {//（用户选择）正确答案+解析
            radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Emphasis_colro_FF2B2A))
        }
        "3" -> {//推荐（正确答案）
            // Type 3 is highlighted only when answerIsShow is true. With it false, the text
            // matches an ordinary type 0 row.
            if (answerIsShow) {
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
            } else {
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
            }
        }
        else -> {
            radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
        }
    }
    return radios_layout
}

//流程过程 多选
fun Build_options_lock_multiple(option: Option, context: Context, is_radio: Boolean = true, answerIsShow: Boolean = true, answerIsTrue: Boolean): View {
    val view = LayoutInflater.from(context).inflate(R.layout.radios_add, null)
    val radio_id: BaseShapeTextView = view.findViewById(R.id.radio_id)
    val radio_text: TextView = view.findViewById(R.id.radio_text)
    val radios_layout: LinearLayout = view.findViewById(R.id.radios_layout)
    // Same corner rule as the single-choice builder, so the badges of both kinds differ only in
    // shape when is_radio differs.
    radio_id.setCorner(radio_id.dp2Px(if (is_radio) 25f else 5f))

    radio_id.setText(option.option_id)
    // When the answer is shown, or the option is part of the answer, the badge gets the raw type.
    // Otherwise type 1 is passed as 2 and type 3 as 0, so a non-answer option's badge is styled
    // like those types.
    if (answerIsShow) {
        radio_id.setFormal_textColor3(option.option_type, answerIsShow)
    } else {
        if (answerIsTrue) {//是答案选项
            radio_id.setFormal_textColor3(option.option_type, answerIsShow)
        } else {//不是答案选项
            // Worked case: type "3" with answerIsShow false and answerIsTrue false passes "0" to
            // the badge and, further down, gets normal text, so the row is drawn exactly like a
            // plain option.
            when {
                option.option_type == "1" -> {//cuo
                    radio_id.setFormal_textColor3("2", answerIsShow)
                }
                option.option_type == "3" -> {//推荐
                    radio_id.setFormal_textColor3("0", answerIsShow)
                }
                else -> {//原来的
                    radio_id.setFormal_textColor3(option.option_type, answerIsShow)
                }
            }
        }


    }
    loadtext(radio_text, option.option_text)
    // In shown mode the text color depends only on the type: 1 and 3 share colro_1, 2 uses FF2B2A,
    // and 0 or unknown types use the normal color.
    if (answerIsShow) {
        when (option.option_type) {
            "0" -> {//普通
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
            }
            "1" -> {//正确答案
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
            }
            "2" -> {//（用户选择）正确答案+解析
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Emphasis_colro_FF2B2A))
            }
            "3" -> {//推荐（正确答案）
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
            }
            else -> {
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
            }
        }
    } else {
        when (option.option_type) {
            "0" -> {//普通
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
            }
            "1" -> {//错误答案
                // With the answer hidden, type 1 keeps colro_1 only for answer options and
                // otherwise uses FF2B2A, matching the badge that was remapped to "2" above.
                if (answerIsTrue) {//是答案选项
                    radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
                } else {//不是答案选项
                    radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Emphasis_colro_FF2B2A))
                }
            }
            "2" -> {
                //（非用户选择）正确答案+解析
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Emphasis_colro_FF2B2A))
            }
            "3" -> {//推荐选项（非用户选择）
                // Hidden type 3 keeps colro_1 only when answerIsTrue. Otherwise it falls back to
                // normal text, pairing with the badge remapped to "0".
                if (answerIsTrue) {
                    radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Formal_examination_colro_1))
                } else {
                    radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
                }
            }
            else -> {
                radio_text.setTextColor(ContextCompat.getColor(context, R.color.app_Text_color_333))
            }
        }
    }
    // Returns radios_layout, like most builders here, so callers add it the same way as rows from
    // Build_options_lock.
    return radios_layout
}
