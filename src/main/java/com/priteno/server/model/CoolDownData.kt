/*
 * Parcelable holder for an attempt count and an availableAt timestamp, written and read back as
 * one Int followed by one Long.
 */
package com.priteno.server.model

import android.os.Parcel
import android.os.Parcelable

data class CoolDownData(val attempts: Int, val availableAt: Long): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(attempts)
        out.writeLong(availableAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoolDownData> {
        /**
         * The reads must keep the order used in writeToParcel, Int before Long, or the values come
         * back swapped or corrupted.
         */
        override fun createFromParcel(parcel: Parcel): CoolDownData = CoolDownData(parcel.readInt(), parcel.readLong())
        override fun newArray(size: Int): Array<CoolDownData?> = arrayOfNulls(size)
    }
}
