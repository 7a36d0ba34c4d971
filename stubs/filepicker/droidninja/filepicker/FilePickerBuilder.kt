// Stand-in for FilePicker (droidninja.filepicker.FilePickerBuilder): builds one opening of the file
// picker over the device's media and documents, which are not here. The options are kept; pickPhoto
// and pickFile pick nothing: no picker screen starts, so the activity gets no result for the code.
package droidninja.filepicker

import android.app.Activity
import android.util.Log
import droidninja.filepicker.models.sort.SortingTypes

class FilePickerBuilder {
    private var maxCount = 9
    private var themeResId = 0
    private var title = ""
    private var docSupport = false
    private var selectAll = false
    private var sortType = SortingTypes.NONE
    private var orientation = -1
    private val spans = HashMap<FilePickerConst.SPAN_TYPE, Int>()
    private var videoPicker = false
    private var imagePicker = true
    private var cameraSupport = false
    private var showGifs = false
    private var folderView = true

    fun setMaxCount(maxCount: Int) = apply { this.maxCount = maxCount }

    fun setActivityTheme(theme: Int) = apply { themeResId = theme }

    fun setActivityTitle(title: String) = apply { this.title = title }

    fun enableDocSupport(enable: Boolean) = apply { docSupport = enable }

    fun enableSelectAll(enable: Boolean) = apply { selectAll = enable }

    fun sortDocumentsBy(type: SortingTypes) = apply { sortType = type }

    fun withOrientation(orientation: Int) = apply { this.orientation = orientation }

    fun setSpan(type: FilePickerConst.SPAN_TYPE, count: Int) = apply { spans[type] = count }

    fun enableVideoPicker(enable: Boolean) = apply { videoPicker = enable }

    fun enableImagePicker(enable: Boolean) = apply { imagePicker = enable }

    fun enableCameraSupport(enable: Boolean) = apply { cameraSupport = enable }

    fun showGifs(show: Boolean) = apply { showGifs = show }

    fun showFolderView(show: Boolean) = apply { folderView = show }

    fun pickPhoto(context: Activity, requestCode: Int) = pick(requestCode)

    fun pickFile(context: Activity, requestCode: Int) = pick(requestCode)

    private fun pick(requestCode: Int) {
        Log.i("FilePickerBuilder", "no file picker on this device; request $requestCode picks nothing")
    }

    companion object {
        @JvmStatic
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
