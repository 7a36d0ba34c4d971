/*
 * Orders author entries by the upper-cased first letter of their team, so entries whose teams
 * share a first letter compare equal.
 */
package com.demo.guide.adapter2;

import com.demo.guide.model.GuideAuthorResponse;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.util.Comparator;

//按team排序
public class LetterComparator implements Comparator<GuideAuthorResponse.Data.Data1> {
    @Override
    public int compare(GuideAuthorResponse.Data.Data1 o1, GuideAuthorResponse.Data.Data1 o2) {
        // Null entries sort before all other entries.
        if (o1 == null || o2 == null) {
            return o1 == null ? (o2 == null ? 0 : -1) : 1;
        }
        String word1 = FirstLetterUtil.getFirstLetter(o1.getTeam()).toUpperCase();
        String word2 = FirstLetterUtil.getFirstLetter(o2.getTeam()).toUpperCase();
        return word1.compareTo(word2);
    }
}
