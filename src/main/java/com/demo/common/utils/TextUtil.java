/*
 * Builds styled text for a TextView and offers two small helpers, clipboard copy and an EditText
 * length limit. A Builder from create() holds one SpannableStringBuilder: addString sets the text,
 * each add* call finds the first occurrence of a fragment and spans it with a color, size,
 * typeface or click listener, and setTextView applies the result. Calls must follow that order,
 * since every add* method reads the text set by addString.
 */
package com.demo.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvoto.baselibrary.toast.UIToast;

/**
 * @ClassName TextUtil
 */
public final class TextUtil {
    private static final String TAG = "TextUtil";

    /**
     * 创建对象
     */
    public static Builder create() {
        return new Builder();
    }

    /**
     * Holds the text and whether any click span was added; calling addString again replaces the
     * text and drops every span added before.
     */
    public static class Builder {
        /**
         * 可变字符串
         */
        private SpannableStringBuilder spannable;
        /**
         * 点击事件监听
         */
        private TvOnClickable onClickableList;

        private static class TvClickableSpan extends ClickableSpan {
            private final TvOnClickable onClickable;

            public TvClickableSpan(TvOnClickable onClickable) {
                this.onClickable = onClickable;
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (onClickable != null) {
                    onClickable.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so neither the link color nor an underline is applied; the
                // text keeps its color unless a ForegroundColorSpan covers it.
                ds.setUnderlineText(false);
            }
        }

        /**
         * 点击事件接口
         */
        public interface TvOnClickable {
            void onClick(View v);
        }


        /**
         * 添加字符
         *
         * @param text 要加入字符
         */
        public Builder addString(String text) {
            // Replaces rather than appends, so this must be the first builder call.
            spannable = new SpannableStringBuilder(text);
            return this;
        }

        /**
         * 添加字符的颜色
         *
         * @param text       字符
         * @param colorValue 颜色值
         */
        public Builder addTextColor(String text, String colorValue) {
            String contant = spannable.toString();
            // indexOf finds only the first match: in "a-b-a", styling "a" colors index 0 to 1 and
            // leaves the second "a" plain.
            int startIndex = contant.indexOf(text);
            // A fragment that is not in the text is skipped and the text is left unchanged.
            if (startIndex == -1){
                return this;
            }
            // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it can't parse.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorValue)),
                    startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加字符的颜色
         *
         * @param text      字符
         * @param colorInt  Int类型颜色值
         */
        public Builder addTextColor(String text, int colorInt) {
            String contant = spannable.toString();
            int startIndex = contant.indexOf(text);
            if (startIndex == -1){
                return this;
            }
            spannable.setSpan(new ForegroundColorSpan(colorInt),
                    startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加字符的大小
         *
         * @param text 字符
         * @param size 大小
         */
        public Builder addTextSize(String text, int size) {
            String contant = spannable.toString();
            int startIndex = contant.indexOf(text);
            if (startIndex == -1){
                return this;
            }
            // The single-argument AbsoluteSizeSpan treats size as pixels, so 14 means 14 px, not
            // 14 sp.
            spannable.setSpan(new AbsoluteSizeSpan(size),
                    startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加字符的样式
         *
         * @param text 字符
         * @param typeface 样式
         */
        public Builder addTextTypeface(String text, Typeface typeface) {
            String contant = spannable.toString();
            int startIndex = contant.indexOf(text);
            if (startIndex == -1){
                return this;
            }
            // This TypefaceSpan constructor needs API level 28 or higher.
            spannable.setSpan(new TypefaceSpan(typeface),
                    startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 添加字符的点击事件
         *
         * @param text       字符
         * @param addColor   字符添加颜色
         * @param onClickable 点击事件监听
         */
        public Builder addTextClick(String text, String addColor, TvOnClickable onClickable) {
            String contant = spannable.toString();
            int startIndex = contant.indexOf(text);
            if (startIndex == -1){
                return this;
            }
            // Only the last listener is kept here, and only to tell setTextView that a click span
            // exists; each span still keeps its own listener.
            this.onClickableList = onClickable;
            // A null color leaves the fragment's current color.
            if (addColor != null) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(addColor)),
                        startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TvClickableSpan clickableSpan = new TvClickableSpan(onClickable);
            spannable.setSpan(clickableSpan, startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
        /**
         * 添加字符的点击事件
         *
         * @param text        字符
         * @param addColor    字符添加颜色
         * @param onClickable 点击事件监听
         */
        public Builder addTextClick(String text, int addColor, TvOnClickable onClickable) {
            String contant = spannable.toString();
            int startIndex = contant.indexOf(text);
            if (startIndex == -1){
                return this;
            }
            this.onClickableList = onClickable;
            // 0 means no color, so a fully transparent color can't be set through this overload.
            if (addColor != 0) {
                spannable.setSpan(new ForegroundColorSpan(addColor),
                        startIndex, startIndex + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            TvClickableSpan clickableSpan = new TvClickableSpan(onClickable);
            spannable.setSpan(clickableSpan, startIndex, startIndex + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 设置TextView
         *
         * @param view TextView
         */
        public void setTextView(TextView view) {
            view.setText(spannable);
            // LinkMovementMethod routes taps to ClickableSpans; without it the click spans never
            // fire. It is set only when some addTextClick call matched its fragment.
            if (onClickableList != null) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static void copyText(Context context,String result){
        // Puts the string on the system clipboard as plain text under the label "Label", then
        // shows a confirmation toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", result));
        UIToast.showMessage("复制成功");
    }
    //########################################常用工具##############################################

    public static void setMaxLenght(EditText editText , int lenght){
        // A null field or a length of zero or less leaves the field as it is.
        if (editText == null || lenght <= 0 )return;
        InputFilter[] filters = new InputFilter[1];
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(lenght);
        filters[0] = lengthFilter;
        // setFilters replaces every filter the field had; with lenght 11, input stops at 11
        // characters.
        editText.setFilters(filters);
    }
}
