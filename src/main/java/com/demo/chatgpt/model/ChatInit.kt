/*
 * Parcelable holder for a message count and two greeting strings, which can be passed between
 * Android components.
 */
package com.demo.chatgpt.model

import android.os.Parcel
import android.os.Parcelable

data class ChatInit(var message_count: Int=0, var greeting_message: String?="", var greeting_describe: String?=""):Parcelable{

    /**
     * The fields are read back in the order writeToParcel writes them: the Int first, then the two
     * strings. Changing either order breaks restoring the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(message_count)
        parcel.writeString(greeting_message)
        parcel.writeString(greeting_describe)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so Android can rebuild ChatInit objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatInit> {
        override fun createFromParcel(parcel: Parcel): ChatInit {
            return ChatInit(parcel)
        }

        override fun newArray(size: Int): Array<ChatInit?> {
            return arrayOfNulls(size)
        }
    }


}
