/*
 * Chooses an icon code from the device's current date and saves it with Utils.saveNeedChangeIcon;
 * callers run checkFestival and read the stored value elsewhere. In any year other than the
 * hard-coded one, it always saves 3.
 */
package com.telvoto.baselibrary.utils

import java.util.ArrayList
import java.util.Calendar

object FestivalCheck {
    //检查日期
    public fun checkFestival(){
        val ca=Calendar.getInstance();//得到当前日期
        val year=ca.get(Calendar.YEAR);//获取年份
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        val month=ca.get(Calendar.MONTH)+1;//获取月份
        val day=ca.get(Calendar.DATE);//获取日
        if(year!=2022) Utils.saveNeedChangeIcon(3)
        if(year==2022){
            // monday starts empty and nothing adds to it, so the month 1 and month 4 branches
            // always save 3.
            val monday = arrayListOf<Int>()
            val sale = (1..4).toCollection(ArrayList())
            val sale2 = (8..16).toCollection(ArrayList())
            when(month){
                1 -> {
                    if(monday.contains(day)) Utils.saveNeedChangeIcon(1) else Utils.saveNeedChangeIcon(3)
                }
                2 -> {
                    // These checks are separate ifs, not else-ifs. Days 1–4 save 1, days 8–16 save
                    // 2, and days after 16 save 3. Days 5–7 save nothing, so the previously stored
                    // value stays.
                    if(sale.contains(day)) Utils.saveNeedChangeIcon(1)
                    if(sale2.contains(day)) Utils.saveNeedChangeIcon(2)
                    if(day>16) Utils.saveNeedChangeIcon(3)
                }
                4 -> {
                    if(monday.contains(day)) Utils.saveNeedChangeIcon(1) else Utils.saveNeedChangeIcon(3)
                }
                5 -> {
                    if(sale.contains(day)) Utils.saveNeedChangeIcon(1) else Utils.saveNeedChangeIcon(3)
                }
                else -> {
                    Utils.saveNeedChangeIcon(3)
                }
            }
        }

    }
}
