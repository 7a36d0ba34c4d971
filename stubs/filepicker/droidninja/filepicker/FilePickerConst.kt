// Stand-in for FilePicker (droidninja.filepicker.FilePickerConst): the picker's constants that the app
// names.
package droidninja.filepicker

object FilePickerConst {
    /** The grid whose column count setSpan sets. */
    enum class SPAN_TYPE { FOLDER_SPAN, DETAIL_SPAN }

    const val KEY_SELECTED_MEDIA = "SELECTED_PHOTOS"
    const val KEY_SELECTED_DOCS = "SELECTED_DOCS"
}
