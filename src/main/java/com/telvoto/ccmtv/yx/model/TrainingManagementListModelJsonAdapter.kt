/*
 * Converts TrainingManagementListModel to and from a JSON object whose thirteen keys are the
 * property names, with every value going through one shared String adapter. fromJson collects each
 * value into a nullable local and builds the model only after the object closes, so keys may
 * arrive in any order and unknown keys are skipped. toJson always writes the thirteen keys in one
 * fixed order.
 */
package com.telvoto.ccmtv.yx.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TrainingManagementListModel]; every property is required and non-null.
 */
class TrainingManagementListModelJsonAdapter(moshi: Moshi) :JsonAdapter<TrainingManagementListModel>() {

    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * branches in fromJson: "status" is sixth, index 5, and goes to branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "place", "add_time", "end_time", "status",
        "type_name", "manage_id", "username", "base_id", "base_name", "hos_name", "ing")
    /**
     * One String adapter, with no qualifier annotations, serves all thirteen properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun toString(): String {
        // The capacity of 49 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 27 for the class name and 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("TrainingManagementListModel")
                .append(')')
        }
    }

    /**
     * Every local starts as null so that, after the loop, a key that never appeared can be told
     * apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): TrainingManagementListModel {
        var id: String?=null
        var name: String?=null
        var place: String?=null
        var add_time: String?=null
        var end_time: String?=null
        var status: String?=null
        var type_name: String?=null
        var manage_id: String?=null
        var username: String?=null
        var base_id: String?=null
        var base_name: String?=null
        var hos_name: String?=null
        var ing: String?=null
        reader.beginObject()
        while(reader.hasNext()){
            // selectName gives the matching option's index, or -1 for a name that is not in the
            // list.
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull. If a key appears twice, the later
                // value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> place = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("place", "place", reader)
                3 -> add_time = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("add_time", "add_time", reader)
                4 -> end_time = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end_time", "end_time", reader)
                5 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> type_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type_name", "type_name", reader)
                7 -> manage_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manage_id", "manage_id", reader)
                8 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                9 -> base_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("base_id", "base_id", reader)
                10 -> base_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("base_name", "base_name", reader)
                11 -> hos_name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hos_name", "hos_name", reader)
                12 -> ing = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ing", "ing", reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader stops at the next
                    // key; a nested object or array under an unknown key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        // The object is closed before any check for missing keys, so a value that was read but is
        // incomplete never builds a model.
        reader.endObject()
        // An absent key throws missingProperty, but an empty string is accepted as a value.
        return TrainingManagementListModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            place = place ?: throw Util.missingProperty("place", "place", reader),
            add_time = add_time ?: throw Util.missingProperty("add_time", "add_time", reader),
            end_time = end_time ?: throw Util.missingProperty("end_time", "end_time", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type_name = type_name ?: throw Util.missingProperty("type_name", "type_name", reader),
            manage_id = manage_id ?: throw Util.missingProperty("manage_id", "manage_id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            base_id = base_id ?: throw Util.missingProperty("base_id", "base_id", reader),
            base_name = base_name ?: throw Util.missingProperty("base_name", "base_name", reader),
            hos_name = hos_name ?: throw Util.missingProperty("hos_name", "hos_name", reader),
            ing = ing ?: throw Util.missingProperty("ing", "ing", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrainingManagementListModel?) {
        // A null model is rejected; writing one as JSON null needs the adapter wrapped with
        // nullSafe().
        if (value==null){
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("place")
        stringAdapter.toJson(writer, value.place)
        writer.name("add_time")
        stringAdapter.toJson(writer, value.add_time)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.end_time)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.type_name)
        writer.name("manage_id")
        stringAdapter.toJson(writer, value.manage_id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("base_id")
        stringAdapter.toJson(writer, value.base_id)
        writer.name("base_name")
        stringAdapter.toJson(writer, value.base_name)
        writer.name("hos_name")
        stringAdapter.toJson(writer, value.hos_name)
        writer.name("ing")
        stringAdapter.toJson(writer, value.ing)
        writer.endObject()
    }

}
