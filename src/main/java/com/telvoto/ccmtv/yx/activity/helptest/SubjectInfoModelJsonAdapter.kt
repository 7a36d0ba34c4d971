/*
 * Converts SubjectInfoModel to and from a JSON object with Moshi under the keys catalogue_id, name
 * and contents. The contents array is handed to a List adapter for SubjectContentsModel. fromJson
 * reads each known key into a nullable local and tracks, in a bitmask, which of the two
 * defaultable strings were present. It then calls a constructor found by reflection and cached.
 * toJson writes the three keys in a fixed order.
 */
package com.telvoto.ccmtv.yx.activity.helptest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubjectInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubjectInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("catalogue_id", "name",
            "contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "catalogue_id")

    /**
     * Built from a parameterized List type, so each element is read and written by Moshi's adapter
     * for SubjectContentsModel.
     */
    private val listOfSubjectContentsModelAdapter: JsonAdapter<List<SubjectContentsModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SubjectContentsModel::class.java), emptySet(), "contents")

    @Volatile private var constructorRef: Constructor<SubjectInfoModel>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SubjectInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): SubjectInfoModel {

        reader.beginObject()
        var constructorRef = this.constructorRef

        var catalogue_id: String? = null
        var name: String? = null
        var contents: List<SubjectContentsModel>? = null
        // Bit 0 stands for catalogue_id and bit 1 for name. With only contents in the JSON, the
        // mask stays -1 and both strings become "".
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    catalogue_id = stringAdapter.fromJson(reader)
                    if (catalogue_id == null) {
                        throw Util.unexpectedNull("catalogue_id", "catalogue_id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // No mask bit is cleared here, because contents has no default; its absence is
                // caught only when the constructor is called.
                2 -> {
                    contents = listOfSubjectContentsModelAdapter.fromJson(reader)
                    if (contents == null) {
                        throw Util.unexpectedNull("contents", "contents", reader)
                    }
                }
            }
        }
        reader.endObject()

		if (constructorRef == null) {
			constructorRef = SubjectInfoModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		}
		// A missing contents key throws missingProperty, while an explicit null was already
		// rejected inside the loop.
		return constructorRef!!.newInstance(catalogue_id, name,
				contents ?: throw Util.missingProperty("contents", "contents", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SubjectInfoModel?) {
        // Null is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalogue_id")
        stringAdapter.toJson(writer, value.catalogue_id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("contents")
        listOfSubjectContentsModelAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
