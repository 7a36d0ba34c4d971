/*
 * Stops inline video playback in FollowDetailsActivity's list once the playing row scrolls off
 * screen. On each scroll it reads the visible adapter range from the layout manager and checks the
 * top video helper first. Only when that helper reports a negative play position does it check the
 * comment video helper. A reset happens only when the helper's play tag equals the activity's
 * matching tag object.
 */
package com.demo.community.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FollowDetailsScrollListener(private val linearLayoutManager: LinearLayoutManager, private val activity: FollowDetailsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
        if (activity.topVideoHelper.getPlayPosition() >= 0) {
            val currentPosition = activity.topVideoHelper.getPlayPosition()
            if (activity.topVideoHelper.getPlayTag()
                    .equals(activity.topFollow)
            ) {
                // Example: with rows 3 to 8 visible, a player at position 2 or 9 is reset, while
                // one at 5 keeps playing.
                if (currentPosition < firstPosition || currentPosition > lastPosition) {
                    // The top player is reset with a cover image URL. It comes from mvinfo when
                    // present, else from question_info, else an empty string, and resultData must
                    // be non-null or the !! throws.
                    activity.topVideoHelper
                        .resetVideoPlayer(if (activity.resultData!!.mvinfo != null) activity.resultData!!.mvinfo!!.video_imgurl
                            .toString() else (if (activity.resultData!!.question_info != null) activity.resultData!!.question_info!!
                            .pro_video_img
                            .toString() else ""))
                }
            }
        } else {
            if (activity.aliVideoHelper.getPlayPosition() >= 0) {
                val currentPosition = activity.aliVideoHelper.getPlayPosition()
                if (activity.aliVideoHelper
                        .getPlayTag()
                        .equals(activity.FolowDetailsComment)
                ) {
                    if (currentPosition < firstPosition || currentPosition > lastPosition) {
                        activity.aliVideoHelper.resetVideoPlayer()
                    }
                }
            }
        }
    }
}
