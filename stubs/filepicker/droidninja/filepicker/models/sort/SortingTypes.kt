// Stand-in for FilePicker (droidninja.filepicker.models.sort.SortingTypes): how documents are sorted.
package droidninja.filepicker.models.sort

enum class SortingTypes { NAME, NONE }
