/*
 * Static helpers for a video's played time: lookup returns 0 for any arguments, and the save and
 * update methods have empty bodies, so nothing is stored.
 */
package com.telvoto.cloudlibrary.activity.learningtask;

import android.content.Context;

public class MyDbUtils {
	private static int dbVersion = 3;

	public static long findRecordVideo(Context context, String contentId) {
		long playedTime = 0l;
		return playedTime;
	}


	public static void saveRecordVideo(Context context, String id, long playedTime) {
	}

	public static void updateRecordVideo(Context context, String id, long playedTime) {
	}
}
