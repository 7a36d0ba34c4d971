/*
 * Converts JSON objects with the string keys SecurityToken, AccessKeyId, AccessKeySecret and
 * Expiration to and from AliInfo using Moshi. Reading matches each key against a prepared name
 * table and stores its string. It also clears one bit of a mask for each key it sees. The mask
 * then decides between calling the AliInfo constructor directly and calling a reflective
 * constructor that receives the mask. Writing emits all four keys in a fixed order through the
 * same string adapter, and the only state kept between calls is the cached reflective constructor.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AliInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AliInfo>() {
    /**
     * The order of these names fixes the indices that selectName returns, 0 for SecurityToken
     * through 3 for Expiration, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SecurityToken", "AccessKeyId", "AccessKeySecret", "Expiration")
    /**
     * One String adapter serves all four properties; the property name passed here only labels
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "SecurityToken")

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; if two threads
     * look it up at once, each only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AliInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AliInfo)"
    }

    override fun fromJson(reader: JsonReader): AliInfo? {
        var securityToken: String? = null
        var accessKeyId: String? = null
        var accessKeySecret: String? = null
        var expiration: String? = null
        // Bit n set means parameter n was not read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    securityToken = stringAdapter.fromJson(reader)
                    // A JSON null for a present key fails here instead of counting as a missing
                    // key.
                    if (securityToken == null) {
                        throw Util.unexpectedNull("SecurityToken", "SecurityToken", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    accessKeyId = stringAdapter.fromJson(reader)
                    if (accessKeyId == null) {
                        throw Util.unexpectedNull("AccessKeyId", "AccessKeyId", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    accessKeySecret = stringAdapter.fromJson(reader)
                    if (accessKeySecret == null) {
                        throw Util.unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    expiration = stringAdapter.fromJson(reader)
                    if (expiration == null) {
                        throw Util.unexpectedNull("Expiration", "Expiration", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // When all four keys appear, bits 0 to 3 are clear and the mask equals 0xfffffff0, so
        // every local is non-null. For example, a payload without Expiration leaves the mask at
        // 0xfffffff7 and takes the reflective path.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AliInfo(
                    SecurityToken = securityToken!!,
                    AccessKeyId = accessKeyId!!,
                    AccessKeySecret = accessKeySecret!!,
                    Expiration = expiration!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor the first time this branch is taken
            val localConstructor = this.constructorRef
                    ?: AliInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which arguments were absent and should get parameter
            // defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(securityToken, accessKeyId, accessKeySecret, expiration, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AliInfo?) {
        // Null values are rejected; callers that need them wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SecurityToken")
        stringAdapter.toJson(writer, value.SecurityToken)
        writer.name("AccessKeyId")
        stringAdapter.toJson(writer, value.AccessKeyId)
        writer.name("AccessKeySecret")
        stringAdapter.toJson(writer, value.AccessKeySecret)
        writer.name("Expiration")
        stringAdapter.toJson(writer, value.Expiration)
        writer.endObject()
    }
}
