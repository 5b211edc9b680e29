/*
 * Wraps an optional photo URL so it can travel in an Android Parcel or through Java serialization.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class PrimaryPhoto(val photoUrl: String?) : Parcelable, Serializable {

    /**
     * Reads the single nullable string written by writeToParcel, so the two must keep the same
     * order.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimaryPhoto> {
        override fun createFromParcel(parcel: Parcel): PrimaryPhoto {
            return PrimaryPhoto(parcel)
        }

        override fun newArray(size: Int): Array<PrimaryPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
