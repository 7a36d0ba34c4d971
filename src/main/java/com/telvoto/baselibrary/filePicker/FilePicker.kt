/*
 * Configures the shared FilePickerBuilder and launches its picker screen for photos, videos or
 * documents, with results coming back to the given activity under REQUEST_CODE_PHOTO or
 * REQUEST_CODE_DOC. Callers set the count, type and callback first, and then call open, which
 * dispatches on the stored type. After each launch, the stored callback is attached to the first
 * observer held by FilePickerSubject. That hand-over happens only when an observer is already
 * registered and a callback has been set; otherwise nothing is attached.
 */
package com.telvoto.baselibrary.filePicker

import android.app.Activity

import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.filePicker.FilePickerHelper.TYPE
import com.telvoto.baselibrary.filePicker.callback.AbsCallback
import com.telvoto.baselibrary.filePicker.observer.FilePickerObserver
import com.telvoto.baselibrary.filePicker.observer.FilePickerSubject

import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.FilePickerConst
import droidninja.filepicker.models.sort.SortingTypes

/**
 *
 *类描述：文件选择器，按类型打开图片/视频/文档选择界面
 */
class FilePicker {

    /**
     * Applied to the builder on every launch; it keeps its last value across launches because the
     * instance is reused, and starts at 1.
     */
    private var MAX_COUNT = 1
    private var callback: AbsCallback? = null
    /**
     * open reads this, so setType must run before open or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: TYPE

     fun setMaxCount(count: Int) {
        MAX_COUNT = count
    }

    fun setType(type: TYPE) {
        this.type = type
    }

    fun setCallback(absCallback: AbsCallback) {
        this.callback =  absCallback
    }

    fun open(activity: Activity) {
        // Covers all five TYPE values, so every type maps to exactly one launch method.
        when (type) {
            TYPE.TYPE_ALL -> openFile(activity)
            TYPE.TYPE_IMAGE_VIDEO -> openImageAndVideo(activity)
            TYPE.TYPE_IMAGE -> openImageOnly(activity)
            TYPE.TYPE_VIDEO -> openVideoOnly(activity)
            TYPE.TYPE_DOC -> openDocOnly(activity)
        }
    }
    /**
     * Public because PickerUI calls it straight from the action sheet's "文件" item; it lists
     * documents sorted by name with select-all enabled.
     */
    fun openFile(activity: Activity) {
        FilePickerBuilder.instance.setMaxCount(MAX_COUNT)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("")
            .enableDocSupport(true)
            .enableSelectAll(true)
            .sortDocumentsBy(SortingTypes.NAME)
            .withOrientation(-1)
            .pickFile(activity, REQUEST_CODE_DOC)
        //处理选择回调
        if (FilePickerSubject.getObservers().size > 0) {
            // Copied to a local val so the null check smart-casts; the property itself is a
            // mutable var.
            val callback = callback
            if (null != callback) {
                // Only index 0 is used; if that entry is not a FilePickerObserver, the cast throws
                // ClassCastException.
                val filePickerObserver = FilePickerSubject.getObservers()[0] as FilePickerObserver
                filePickerObserver.setCallBack(callback)
            }
        }
    }

    /**
     * Mixed mode with photos, videos, camera and GIFs in a 3-column grid with the folder view off;
     * also called directly from PickerUI's "图片/视频" item.
     */
    fun openImageAndVideo(activity: Activity) {
        FilePickerBuilder.instance.setMaxCount(MAX_COUNT)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("")
            .setSpan(FilePickerConst.SPAN_TYPE.FOLDER_SPAN, 3)
            .setSpan(FilePickerConst.SPAN_TYPE.DETAIL_SPAN, 3)
            .enableVideoPicker(true)
            .enableCameraSupport(true)
            .showGifs(true)
            .showFolderView(false)
            .enableSelectAll(true)
            .enableImagePicker(true)
            .withOrientation(-1)
            .pickPhoto(activity, REQUEST_CODE_PHOTO)

        //处理选择回调
        if (FilePickerSubject.getObservers().size > 0) {
            val callback = callback
            if (null != callback) {
                val filePickerObserver = FilePickerSubject.getObservers()[0] as FilePickerObserver
                filePickerObserver.setCallBack(callback)
            }
        }
    }

    /**
     * Same grid settings as the mixed mode, but with the video picker turned off.
     */
    private fun openImageOnly(activity: Activity) {
        FilePickerBuilder.instance.setMaxCount(MAX_COUNT)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("")
            .setSpan(FilePickerConst.SPAN_TYPE.FOLDER_SPAN, 3)
            .setSpan(FilePickerConst.SPAN_TYPE.DETAIL_SPAN, 3)
            .enableVideoPicker(false)
            .enableCameraSupport(true)
            .showGifs(true)
            .showFolderView(false)
            .enableSelectAll(true)
            .enableImagePicker(true)
            .withOrientation(-1)
            .pickPhoto(activity, REQUEST_CODE_PHOTO)

        //处理回调
        if (FilePickerSubject.getObservers().size > 0) {
            val callback = callback
            if (null != callback) {
                val filePickerObserver = FilePickerSubject.getObservers()[0] as FilePickerObserver
                filePickerObserver.setCallBack(callback)
            }
        }
    }

    /**
     * Images are disabled, and select-all is off here, unlike in every other mode.
     */
    private fun openVideoOnly(activity: Activity) {
        FilePickerBuilder.instance.setMaxCount(MAX_COUNT)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("")
            .setSpan(FilePickerConst.SPAN_TYPE.FOLDER_SPAN, 3)
            .setSpan(FilePickerConst.SPAN_TYPE.DETAIL_SPAN, 3)
            .enableVideoPicker(true)
            .showFolderView(false)
            .enableImagePicker(false)
            .showFolderView(false)
            .enableSelectAll(false)
            .withOrientation(-1)
            .pickPhoto(activity, REQUEST_CODE_PHOTO)

        //处理回调
        if (FilePickerSubject.getObservers().size > 0) {
            val callback = callback
            if (null != callback) {
                val filePickerObserver = FilePickerSubject.getObservers()[0] as FilePickerObserver
                filePickerObserver.setCallBack(callback)
            }
        }
    }

    /**
     * Configured like openFile, but reached only through open for TYPE_DOC.
     */
    private fun openDocOnly(activity: Activity) {
        FilePickerBuilder.instance.setMaxCount(MAX_COUNT)
            .setActivityTheme(R.style.LibAppTheme)
            .setActivityTitle("")
            .enableDocSupport(true)
            .enableSelectAll(true)
            .sortDocumentsBy(SortingTypes.NAME)
            .withOrientation(-1)
            .pickFile(activity, REQUEST_CODE_DOC)

        //处理选择回调
        if (FilePickerSubject.getObservers().size > 0) {
            val callback = callback
            if (null != callback) {
                val filePickerObserver = FilePickerSubject.getObservers()[0] as FilePickerObserver
                filePickerObserver.setCallBack(callback)
            }
        }
    }

    /**
     * Separate codes let the launching activity tell photo/video results (666) from document
     * results (888).
     */
    companion object {
        const val REQUEST_CODE_PHOTO = 666
        const val REQUEST_CODE_DOC = 888
    }
}
