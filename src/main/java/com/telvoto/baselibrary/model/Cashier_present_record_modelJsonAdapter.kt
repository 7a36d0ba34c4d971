/*
 * Serialises Cashier_present_record_model to a JSON object with five string keys and rebuilds it
 * from one. fromJson reads the object in one pass and records each recognised key both in a local
 * and in a bit mask. It calls the direct constructor when all five keys were present. Otherwise it
 * uses the default-argument constructor, which is looked up once and kept in constructorRef.
 * toJson emits the five keys in options order.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Cashier_present_record_modelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Cashier_present_record_model>() {

    /*定义返回的JSON中的key值*/
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bank",
            "drawmoney",
            "flgstr",
            "drawtime",
            "cardnum"
    )

    /*所有字段的类型均为String, 所以就直接用moshi内置的String解析器*/
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "bank")

    /*演示字符串的最终输出效果*/
    override fun toString(): String = buildString(50) {
        // The builder capacity of 50 matches this text exactly: 21 characters of prefix, 28 of
        // class name and one parenthesis.
        append("GeneratedJsonAdapter(").append("Cashier_present_record_model").append(')')

    }

    /*将JSON字符串解析为对应的实体类*/
    override fun fromJson(reader: JsonReader): Cashier_present_record_model {
        // A key repeated in the JSON overwrites the earlier value, and its mask bit is simply
        // cleared again.
        var bank: String? = null
        var drawmoney: String? = null
        var flgstr: String? = null
        var drawtime: String? = null
        var cardnum: String? = null

        // Every bit starts set. Reading the key at options index n clears bit n, so the low five
        // bits end up showing which keys were absent.
        var mask0 = -1

        reader.beginObject()//循环解析之前先调用JsonReader#beginObject方法
        while (reader.hasNext()) {//判断是否有下一个条目
            // Branch numbers are indexes into options, so the key list and these branches must
            // stay in the same order.
            when (reader.selectName(options)) {//通过selectName比较key值
                -1 -> { //如果有Key在Cashier_present_record_model中找不到对应的属性则跳过该Key及其值(否则会导致后面的JSON解析异常)
                    // An unmatched name is still pending after selectName, so it is skipped first.
                    // Its value is skipped next, whether it is a scalar, array or object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bank = stringAdapter.fromJson(reader)//为空时抛异常
                            ?: throw Util.unexpectedNull("bank", "bank", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    drawmoney = stringAdapter.fromJson(reader)//为空时抛异常
                            ?: throw Util.unexpectedNull("drawmoney", "drawmoney", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    flgstr = stringAdapter.fromJson(reader)//为空时抛异常
                            ?: throw Util.unexpectedNull("flgstr", "flgstr", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    drawtime = stringAdapter.fromJson(reader)//为空时抛异常
                            ?: throw Util.unexpectedNull("drawtime", "drawtime", reader)

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    cardnum = stringAdapter.fromJson(reader)//为空时抛异常
                            ?: throw Util.unexpectedNull("cardnum", "cardnum", reader)

                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()//循环结束后再调用JsonReader#endObject方法
        // -32 is -1 with bits 0 to 4 cleared, reached only when all five keys were read. For JSON
        // lacking cardnum, bit 4 (value 16) stays set, the mask is -16, and the default path runs.
        if (mask0 == -32) {//说明JSON数据中所有字段都已赋值
            return Cashier_present_record_model(bank as String, drawmoney as String, flgstr as String, drawtime as String, cardnum as String)
        } else {//有字段缺失, 需要通过带默认值的构造函数创建Cashier_present_record_model
            /*通过反射获取带默认值的构造函数并缓存*/
            val constructor: Constructor<Cashier_present_record_model> = this.constructorRef
                    ?: Cashier_present_record_model::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Absent fields are passed as null, and the mask tells the synthetic constructor to
            // use their declared defaults instead. The final null fills the marker slot.
            return constructor.newInstance(bank, drawmoney, flgstr, drawtime, cardnum, mask0, null)
        }
    }

    /*缓存的带默认值的构造函数*/
    @Volatile
    private var constructorRef: Constructor<Cashier_present_record_model>? =       null

    /*将实体类输出为JSON字符串*/
    override fun toJson(writer: JsonWriter, value_: Cashier_present_record_model?) {
        if (value_ == null) {
            // Null is rejected instead of being written. A nullSafe wrapper writes JSON null
            // itself and never reaches this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each value through stringAdapter.
        writer.beginObject()
        writer.name("bank")
        stringAdapter.toJson(writer, value_.bank)
        writer.name("drawmoney")
        stringAdapter.toJson(writer, value_.drawmoney)
        writer.name("flgstr")
        stringAdapter.toJson(writer, value_.flgstr)
        writer.name("drawtime")
        stringAdapter.toJson(writer, value_.drawtime)
        writer.name("cardnum")
        stringAdapter.toJson(writer, value_.cardnum)
        writer.endObject()
    }

}
