/*
 * Describes one node of a selectable tree that a multi-type list adapter can show and that can be
 * passed in a Parcel. Children live in value, and writeToParcel and the Parcel constructor flatten
 * and rebuild the tree depth-first, so both must keep one field order.
 */
package com.example.examination_study.model

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChoiceQuestionOneResponse(
        var id : String? = "",
        var level : Int? = 0,
        var name : String? = "",
        var qcid : String? = "",
        var pid : String? = "",
        var value : MutableList<ChoiceQuestionOneResponse>? = ArrayList(),
        var isAllCheck : Boolean = false, //是否是全选
        var currentCount : Int = 0,
        var choose : Int = 0, // 0 未选中 1 选中
        override var itemType: Int = 0
) : Parcelable , MultiItemEntity {
    /**
     * True only when choose is 1, so any other stored value reads as unchecked; setting it stores
     * 1 or 0.
     */
    var isCheck
        get() = choose == 1
        set(value) {
            choose = if (value) 1 else 0
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            // A nullable Int is written as a flag, 0 for null, or 1 followed by the value, so null
            // survives the round trip.
            if (level==null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(level!!)
            }
            writeString(name)
            writeString(qcid)
            writeString(pid)
            // Children go as flag, count, then each full child record recursively; two leaf
            // children give 1, 2, then two records.
            if (value==null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(value!!.size)
                value!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeInt(if (isAllCheck) 1 else 0)
            writeInt(currentCount)
            writeInt(choose)
            writeInt(itemType)
        }

    }

    /**
     * Reads in exactly the order writeToParcel wrote; an empty child list returns empty, a null
     * one returns null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt()==0)null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt()==0)null else ArrayList<ChoiceQuestionOneResponse>().apply {
                // The count is read once before looping, and each child is rebuilt through
                // CREATOR, recursing into this constructor.
                for (i in 0 until source.readInt()) {
                    add(CREATOR.createFromParcel(source))
                }
            },
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt()
    )


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceQuestionOneResponse> = object : Parcelable.Creator<ChoiceQuestionOneResponse> {
            override fun createFromParcel(source: Parcel): ChoiceQuestionOneResponse =
                    ChoiceQuestionOneResponse(source)
            override fun newArray(size: Int): Array<ChoiceQuestionOneResponse?> = arrayOfNulls(size)
        }
    }
}
