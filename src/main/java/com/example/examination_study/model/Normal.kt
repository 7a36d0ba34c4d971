/*
 * Normal is a tree node whose children sit in value, and it implements Parcelable by hand so a
 * whole tree can be passed between Android components. writeToParcel writes the fields in a fixed
 * order and recurses into each child. CREATOR.createFromParcel reads them back in exactly the same
 * order. Any change to one side's order, or to the field encoding, must be made on the other side
 * too, or every later read lands on the wrong value.
 */
package com.example.examination_study.model

import android.os.Parcel
import android.os.Parcelable

data class Normal(
    val id: String? = null,
    val level: Int? = 0,
    val name: String? = null,
    val pid: String? = null,
    val sort: Int? = 0,
    val user_total: Int?=0,
    val total: Int? = 0,
    val continuous: Boolean = false,
    val value: MutableList<Normal>? = null,
    var isExpand: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Int is written as a 0/1 presence flag, followed by the value only when it is
        // present. For example, level = 3 writes 1 then 3, while null writes a lone 0.
        if (level == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        parcel.writeString(pid)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (user_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_total)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        parcel.writeInt(if (continuous) 1 else 0)

        // Children are written as a presence flag, then a count, then each child's full record. A
        // node with two leaf children therefore writes 1, 2 and then two complete child records.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value.size)
            value.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // isExpand comes after all the children, so the reader only reaches it once the recursive
        // child reads are done.
        parcel.writeInt(if (isExpand) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Normal> {
        override fun createFromParcel(parcel: Parcel): Normal {
            val id: String? = parcel.readString()
            val level: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val name: String? = parcel.readString()
            val pid: String? = parcel.readString()
            val sort: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val user_total: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val total: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val continuous: Boolean =
                parcel.readInt() != 0
            var value: ArrayList<Normal>? = null
            if (parcel.readInt() != 0) {
                value = arrayListOf()
                val n = parcel.readInt()
                repeat(n) {
                    // Each recursive call consumes one child's entire record, including its own
                    // children and isExpand, before the next child is read.
                    value.add(createFromParcel(parcel))
                }
            }
            var isExpand = parcel.readInt()
            return Normal(
                id,
                level,
                name,
                pid,
                sort,
                user_total,
                total,
                continuous,
                value,
                isExpand != 0
            )
        }

        override fun newArray(size: Int): Array<Normal?> {
            return arrayOfNulls(size)
        }
    }
}
