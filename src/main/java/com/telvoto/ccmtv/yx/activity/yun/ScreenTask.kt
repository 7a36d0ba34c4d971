/*
 * One screenshot of the exam screen: it is saved under the exam's screen folder (isface 2) and
 * uploaded with the given bind type.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.yorhp.recordlibrary.OnScreenShotListener
import com.yorhp.recordlibrary.ScreenShotUtil

fun screenTask(activity: YunExamActivity, type: String) {
    ScreenShotUtil.getInstance().screenShot(activity, OnScreenShotListener { ok ->
        val shot = ScreenShotUtil.getInstance().getScreenShot()
        if (ok && shot != null) {
            activity.executorService.submit(activity.savePicRunnable(shot, 2, type))
        }
    })
}
