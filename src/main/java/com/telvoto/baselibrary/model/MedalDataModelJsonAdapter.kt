/*
 * Converts MedalDataModel to and from a JSON object with Moshi, using the keys id, name, status,
 * grade, cont, mymedal, mygrade and is_showBox. Adapters for String, MyMedalModel, MyGradeModel
 * and Boolean are fetched once from Moshi and serve both directions. Reading records in a bit mask
 * which defaulted keys were absent. It then calls either the plain constructor or the Kotlin
 * default-arguments constructor, which is found by reflection and cached.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MedalDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<MedalDataModel>() {

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MedalDataModel").append(')')
    }

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status",
	    "grade", "cont", "mymedal", "mygrade", "is_showBox")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	    "id")

    private val myMedalModelAdapter: JsonAdapter<MyMedalModel> =
	    moshi.adapter(MyMedalModel::class.java, emptySet(), "mymedal")

    private val myGradeModelAdapter: JsonAdapter<MyGradeModel> =
	    moshi.adapter(MyGradeModel::class.java, emptySet(), "mygrade")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
	    emptySet(), "is_showBox")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; concurrent first reads
     * may each look it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<MedalDataModel>? = null


    override fun fromJson(reader: JsonReader): MedalDataModel {

	var id: String? = null
	var name: String? = null
	var status: String? = null
	var grade: String? = null
	var cont: String? = null
	var mymedal: MyMedalModel? = null
	var mygrade: MyGradeModel? = null
	// Starts false rather than null, so the defaults path always gets a non-null placeholder,
	// which the constructor ignores while bit 7 is set.
	var is_showBox: Boolean? = false

	// Bits stay set for properties missing from the JSON, so their defaults are applied
	var mask0 = -1
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		-1 -> {
		    // Unknown keys are skipped with their values, so extra fields never fail the read.
		    reader.skipName()
		    reader.skipValue()
		}
		0 -> {
		    // An explicit JSON null throws instead of taking the default; only an absent key
		    // leaves its bit set.
		    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
			    reader)
		    mask0 = mask0 and 0xFFFFFFFE.toInt()
		}
		1 -> {
		    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
			    reader)
		    mask0 = mask0 and 0xFFFFFFFD.toInt()
		}
		2 -> {
		    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
			    "status", reader)
		    mask0 = mask0 and 0xFFFFFFFB.toInt()
		}
		3 -> {
		    grade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade",
			    "grade", reader)
		    mask0 = mask0 and 0xFFFFFFF7.toInt()
		}
		4 -> {
		    cont = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cont", "cont",
			    reader)
		    mask0 = mask0 and 0xFFFFFFEF.toInt()
		}
		// mymedal and mygrade have no defaults and clear no bit, so bits 5 and 6 stay set in every
		// outcome.
		5 -> mymedal = myMedalModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mymedal",
			"mymedal", reader)
		6 -> mygrade = myGradeModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mygrade",
			"mygrade", reader)
		7 -> {
		    is_showBox = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_showBox",
			    "is_showBox", reader)
		    mask0 = mask0 and 0xFFFFFF7F.toInt()
		}
	    }
	}
	reader.endObject()
	// 0xFFFFFF60 is -1 with bits 0–4 and 7 cleared, meaning every defaulted key was present.
	// Example: JSON lacking only is_showBox leaves 0xFFFFFFE0, which differs, so the reflective
	// branch runs.
	return if (mask0 == 0xFFFFFF60.toInt()) {
	    // All properties with defaults were read, so the constructor is called directly
	    MedalDataModel(
		    id = id!!,
		    name = name!!,
		    status = status!!,
		    grade = grade!!,
		    cont = cont!!,
		    mymedal = mymedal ?: throw Util.missingProperty("mymedal", "mymedal", reader),
		    mygrade = mygrade ?: throw Util.missingProperty("mygrade", "mygrade", reader),
		    is_showBox = is_showBox!!
	    )
	} else {
	    // The defaults constructor takes the eight values, the mask and a marker; each set bit
	    // makes it use that parameter's declared default.
	    @Suppress("UNCHECKED_CAST")
	    val localConstructor: Constructor<MedalDataModel> = this.constructorRef ?:
		    MedalDataModel::class.java.getDeclaredConstructor(String::class.java,
			    String::class.java, String::class.java, String::class.java,
			    String::class.java, MyMedalModel::class.java, MyGradeModel::class.java,
			    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
			    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
            }
	    localConstructor.newInstance(
		id,
		name,
		status,
		grade,
		cont,
		mymedal ?: throw Util.missingProperty("mymedal", "mymedal", reader),
		mygrade ?: throw Util.missingProperty("mygrade", "mygrade", reader),
		is_showBox,
		mask0,
		/* DefaultConstructorMarker */ null
	    )
	}
    }


    override fun toJson(writer: JsonWriter, value_: MedalDataModel?) {
	// Null throws instead of writing JSON null; callers needing nulls wrap this adapter with
	// nullSafe().
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("id")
	stringAdapter.toJson(writer, value_.id)
	writer.name("name")
	stringAdapter.toJson(writer, value_.name)
	writer.name("status")
	stringAdapter.toJson(writer, value_.status)
	writer.name("grade")
	stringAdapter.toJson(writer, value_.grade)
	writer.name("cont")
	stringAdapter.toJson(writer, value_.cont)
	writer.name("mymedal")
	myMedalModelAdapter.toJson(writer, value_.mymedal)
	writer.name("mygrade")
	myGradeModelAdapter.toJson(writer, value_.mygrade)
	writer.name("is_showBox")
	booleanAdapter.toJson(writer, value_.is_showBox)
	writer.endObject()
    }
}
