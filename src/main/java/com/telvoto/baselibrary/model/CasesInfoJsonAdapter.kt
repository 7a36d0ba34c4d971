/*
 * Converts CasesInfo to and from a JSON object with six string keys, using one shared string
 * adapter for every value. fromJson reads the object in a single pass and stores each recognised
 * value in a local. It also clears one bit of a mask per key. The final mask decides between the
 * plain constructor and the cached default-argument constructor. toJson writes all six keys back
 * in the fixed order of options.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CasesInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CasesInfo>() {

    /*定义返回的JSON中的key值*/
    private val options: JsonReader.Options = JsonReader.Options.of(
        "patname",
        "name",
        "creattime",
        "id",
        "is_evl",
        "uid"
    )

    /*所有字段的类型均为String, 所以就直接用moshi内置的String解析器*/
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "patname")

    /*演示字符串的最终输出效果*/
    override fun toString(): String = buildString(31) {
        // The capacity of 31 passed above equals the exact length of this text: 21 characters of
        // prefix, 9 of class name and one parenthesis.
        append("GeneratedJsonAdapter(").append("CasesInfo").append(')')

    }

    /*将JSON字符串解析为对应的实体类*/
    override fun fromJson(reader: JsonReader): CasesInfo {
        // Each local stays null until its key appears; a key that appears twice keeps its last
        // value.
        var patname: String? = null
        var name: String? = null
        var creattime: String? = null
        var id: String? = null
        var is_evl: String? = null
        var uid: String? = null

        // All bits start set. Reading the key at options index n clears bit n, so any bit still
        // set marks a key absent from the JSON.
        var mask0 = -1

        reader.beginObject()//循环解析之前先调用JsonReader#beginObject方法
        while (reader.hasNext()) {//判断是否有下一个条目
            // The result is the key's position in options, so these branches must follow that same
            // order.
            when (reader.selectName(options)) {//通过selectName比较key值
                -1 -> { //如果有Key在CasesInfo中找不到对应的属性则跳过该Key及其值(否则会导致后面的JSON解析异常)
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    patname = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("patname", "patname", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("name", "name", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    creattime = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("creattime", "creattime", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    is_evl = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("is_evl", "is_evl", reader)

                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    uid = stringAdapter.fromJson(reader)//为空时抛异常
                        ?: throw Util.unexpectedNull("uid", "uid", reader)

                    mask0 = mask0 and 32.inv()
                }

            }
        }
        reader.endObject()//循环结束后再调用JsonReader#endObject方法
        // -64 is -1 with the low six bits cleared, which happens only when every key was read. If
        // creattime is missing, bit 2 (value 4) stays set, the mask is -60, and the else branch
        // runs.
        if (mask0 == -64) {//说明JSON数据中所有字段都已赋值
            return CasesInfo(patname as String, name as String, creattime as String, id as String, is_evl as String, uid as String)
        } else {//有字段缺失, 需要通过带默认值的构造函数创建CasesInfo
            /*通过反射获取带默认值的构造函数并缓存*/
            val constructor: Constructor<CasesInfo> = this.constructorRef ?: CasesInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Absent fields go in as null. The mask tells the default-argument constructor which
            // of them to replace with declared defaults, and the trailing null fills the marker
            // parameter.
            return constructor.newInstance(patname, name, creattime, id, is_evl, uid, mask0, null)
        }
    }

    /*缓存的带默认值的构造函数*/
    @Volatile
    private var constructorRef:  Constructor<CasesInfo>? = null

    /*将实体类输出为JSON字符串*/
    override fun toJson(writer: JsonWriter, value_: CasesInfo?) {
        if (value_ == null) {
            // Null input is refused rather than written as JSON null. A nullSafe wrapper writes
            // null itself without calling this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("patname")
        stringAdapter.toJson(writer, value_.patname)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("creattime")
        stringAdapter.toJson(writer, value_.creattime)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_evl")
        stringAdapter.toJson(writer, value_.is_evl)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

}
