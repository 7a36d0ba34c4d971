/*
 * Suspending extension that only forwards to the activity's videoAnalysisStatus.
 */
package com.telvoto.ccmtv.yx.activity.video

// Coroutine body that refreshes the video analysis status of the activity.
suspend fun AliVodPlayerActivity.dispatchVideoAnalysis() {
    videoAnalysisStatus()
}
