/*
 * Stores an age range as start and end and parcels it as two ints.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class AgeRange(val start: Int, val end: Int) : Value() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(end)
    }

    companion object CREATOR : Parcelable.Creator<AgeRange> {
        /**
         * Reads start before end, the order writeToParcel writes them; swapping either side would
         * mix up the bounds.
         */
        override fun createFromParcel(parcel: Parcel) = AgeRange(parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<AgeRange>(size)
    }
}
