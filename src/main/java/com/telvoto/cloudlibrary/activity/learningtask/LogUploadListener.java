/*
 * Upload listener for OkServer upload tasks, tagged LogUploadListener, that logs at error level
 * when an upload starts and when it finishes; progress only configures the percent formatter, and
 * error and remove do nothing.
 */
package com.telvoto.cloudlibrary.activity.learningtask;

import android.util.Log;

import com.telvoto.baselibrary.utils.LogUtil;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.upload.UploadListener;

import java.text.NumberFormat;

/**
 * 上传监听器
 */
public class LogUploadListener<T> extends UploadListener<T> {

	/**
	 * Percent formatter whose one-decimal limit is set again on each progress call.
	 */
	private NumberFormat nf = NumberFormat.getPercentInstance();

	public LogUploadListener() {
		super("LogUploadListener");
	}

	@Override
	public void onStart(Progress progress) {
		Log.e("LogUploadListener", "onStart: 开始上传");


	}

	@Override
	public void onProgress(Progress progress) {
		float fraction = progress.fraction;
		nf.setMaximumFractionDigits(1);

	}

	@Override
	public void onFinish(T data, Progress progress) {
		LogUtil.e("上传","上传完成");
	}

	@Override
	public void onError(Progress progress) {

	}

	@Override
	public void onRemove(Progress progress) {

	}

}
