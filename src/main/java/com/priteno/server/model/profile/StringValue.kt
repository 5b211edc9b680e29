/*
 * Wraps a String as a Value for parcelling. The string is written as is and read back through a
 * non-null check, which throws if a null string is read.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class StringValue(val value: String) : Value() {

    companion object CREATOR : Parcelable.Creator<StringValue> {
        override fun createFromParcel(parcel: Parcel): StringValue {
            return StringValue(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
