/*
 * Runs activity.videoAnalysisStatus() in a child coroutine and suspends until its result arrives;
 * nothing is returned.
 */
package com.telvoto.ccmtv.yx.activity.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.awaitVideoAnalysis(activity:AliVodPlayerActivity) {
        val request = async { activity.videoAnalysisStatus()}
        val statusModel = request.await()
        statusModel.toString()
    }
