/*
 * Moshi's generated adapter for Cashier_records_os_consumption_model, in the form of the other
 * *JsonAdapter.kt files here: four string keys, the default-argument constructor for absent ones.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Cashier_records_os_consumption_modelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Cashier_records_os_consumption_model>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "dealrecord",
            "mvmoney",
            "currenttime",
            "state"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "dealrecord")

    @Volatile
    private var constructorRef: Constructor<Cashier_records_os_consumption_model>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("Cashier_records_os_consumption_model").append(')')
    }

    override fun fromJson(reader: JsonReader): Cashier_records_os_consumption_model {
        var dealrecord: String? = null
        var mvmoney: String? = null
        var currenttime: String? = null
        var state: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dealrecord = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dealrecord", "dealrecord", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    mvmoney = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mvmoney", "mvmoney", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    currenttime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currenttime", "currenttime", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    state = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -16) {
            return Cashier_records_os_consumption_model(dealrecord as String, mvmoney as String, currenttime as String, state as String)
        } else {
            val constructor: Constructor<Cashier_records_os_consumption_model> = this.constructorRef
                    ?: Cashier_records_os_consumption_model::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return constructor.newInstance(dealrecord, mvmoney, currenttime, state, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Cashier_records_os_consumption_model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealrecord")
        stringAdapter.toJson(writer, value_.dealrecord)
        writer.name("mvmoney")
        stringAdapter.toJson(writer, value_.mvmoney)
        writer.name("currenttime")
        stringAdapter.toJson(writer, value_.currenttime)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
