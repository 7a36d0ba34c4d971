/*
 * Reacts to screenshot and screen-record events during the exam. A successful shot is queued on
 * the outer executor as a SavePicRunnable with type 2. A stop event cancels the outer coroutine
 * scope, stops the countdown, releases the face view and destroys the recorder, then starts a
 * repeating FinishTimerTask.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.face.FaceDetectView
import com.telvoto.cloudlibrary.R
import com.yorhp.recordlibrary.OnScreenShotListener
import com.yorhp.recordlibrary.ScreenRecordUtil
import com.yorhp.recordlibrary.ScreenShotUtil
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.cancel

/**
* 截屏监听
* */
internal class ScreenRecordListener(val outer: Formal_examination2) : OnScreenShotListener {
    override fun screenShot(shot: Boolean) {
        Utils.saveWhether_or_not_run_backstage(false)
        if (shot) {
            //截屏成功
            val screenShot = ScreenShotUtil.getInstance().getScreenShot()
            outer.executorService.submit(outer.SavePicRunnable(screenShot, 2))
        } else {
            //录屏或截屏停止
            outer.coroutineScope.cancel()
            outer.timeUtils.stopCountdown()
            // The face view may not be in the layout, so it is released only when findViewById
            // finds it.
            if (outer.findViewById<FaceDetectView?>(R.id.faceDetectView) != null){
                outer.findViewById<FaceDetectView>(R.id.faceDetectView).release()
            }
            ScreenRecordUtil.getInstance().destroy()
            //立即开始，每隔1秒执行一次
            val timer: Timer = Timer()
            // The first run happens now, and it repeats every 1000 ms on a new Timer held only by
            // this local variable.
            timer.schedule(FinishTimerTask(this),
                Date(),
                1000)
        }
    }
}
