// Stand-in for WaveSideBar (com.nanchen.wavesidebar): the upper-case index letter of a name. A Chinese
// character gives the first letter of its pinyin (pinyin4j), a Latin letter itself, anything else "#".
package com.nanchen.wavesidebar;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

public class FirstLetterUtil {
    public static String getFirstLetter(String text) {
        if (text == null) return "#";
        String trimmed = text.trim();
        if (trimmed.isEmpty()) return "#";
        char c = trimmed.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            char first = Character.toUpperCase(pinyin[0].charAt(0));
            if (first >= 'A' && first <= 'Z') return String.valueOf(first);
        }
        return "#";
    }
}
