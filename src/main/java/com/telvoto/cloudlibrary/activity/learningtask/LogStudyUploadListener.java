/*
 * Upload listener for OkServer upload tasks, tagged LogStudyUploadListener; only its progress
 * callback does work, and the start, finish, error and remove callbacks are empty.
 */
package com.telvoto.cloudlibrary.activity.learningtask;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.upload.UploadListener;

import java.text.NumberFormat;

/**
 * 上传监听器
 */
class LogStudyUploadListener<T> extends UploadListener<T> {

	private NumberFormat nf = NumberFormat.getPercentInstance();

	public LogStudyUploadListener() {
		super("LogStudyUploadListener");
	}

	@Override
	public void onStart(Progress progress) {

	}

	@Override
	public void onProgress(Progress progress) {
		float fraction = progress.fraction;
		// Caps percent output at one decimal place, so a fraction of 0.4567 would format as 45.7%.
		nf.setMaximumFractionDigits(1);
	}

	@Override
	public void onFinish(T data, Progress progress) {


	}

	@Override
	public void onError(Progress progress) {

	}

	@Override
	public void onRemove(Progress progress) {

	}

}
