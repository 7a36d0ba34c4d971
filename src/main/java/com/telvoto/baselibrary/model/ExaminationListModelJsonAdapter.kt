/*
 * Converts JSON objects to and from ExaminationListModel with Moshi, using one shared String
 * adapter for all seven keys. fromJson walks the object, matches names against options by index,
 * skips unknown keys and fills one local per key. It builds the model only after endObject, so the
 * order of keys in the input does not matter. Every key is required and must not be null, and
 * toJson writes all seven in declaration order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExaminationListModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExaminationListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("year", "month", "name",
      "exam_type", "exam_id", "ymw", "is_examiner_flg")

  /**
   * Shared by every property, since all seven are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "year")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ExaminationListModel").append(')') }

  override fun fromJson(reader: JsonReader): ExaminationListModel {
    var year: String? = null
    var month: String? = null
    var name: String? = null
    var exam_type: String? = null
    var exam_id: String? = null
    var ymw: String? = null
    var is_examiner_flg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here at once with unexpectedNull, naming the key, before any later
        // keys are read.
        0 -> year = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("year", "year",
            reader)
        1 -> month = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("month",
            "month", reader)
        2 -> name = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> exam_type = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("exam_type",
            "exam_type", reader)
        4 -> exam_id = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("exam_id",
            "exam_id", reader)
        5 -> ymw = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("ymw", "ymw",
            reader)
        6 -> is_examiner_flg = stringAdapter.fromJson(reader)  ?:
            throw Util.unexpectedNull("is_examiner_flg", "is_examiner_flg", reader)
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and fails with missingProperty. For example, an
    // object lacking ymw throws only after the whole object has been consumed.
    return ExaminationListModel(
        year = year ?: throw Util.missingProperty("year", "year", reader),
        month = month ?: throw Util.missingProperty("month", "month", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        exam_type = exam_type ?: throw Util.missingProperty("exam_type", "exam_type", reader),
        exam_id = exam_id ?: throw Util.missingProperty("exam_id", "exam_id", reader),
        ymw = ymw ?: throw Util.missingProperty("ymw", "ymw", reader),
        is_examiner_flg = is_examiner_flg ?: throw Util.missingProperty("is_examiner_flg",
            "is_examiner_flg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExaminationListModel?) {
    // Null input throws instead of writing a JSON null; wrapping the adapter with nullSafe handles
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("exam_type")
    stringAdapter.toJson(writer, value_.exam_type)
    writer.name("exam_id")
    stringAdapter.toJson(writer, value_.exam_id)
    writer.name("ymw")
    stringAdapter.toJson(writer, value_.ymw)
    writer.name("is_examiner_flg")
    stringAdapter.toJson(writer, value_.is_examiner_flg)
    writer.endObject()
  }
}
