/*
 * Carries the values of a password reset step and makes them Parcelable, so they can travel in
 * Android intents or bundles.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordData(
    val code: String,
    val key: String? = null,
    val track: String? = null,
    val uniqId: String? = null,
    val msisdn: String? = null
) : Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them. orEmpty turns any null into
     * "", so a null key comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(key)
        parcel.writeString(track)
        parcel.writeString(uniqId)
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android requires that name on Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<ResetPasswordData> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordData {
            return ResetPasswordData(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordData?> {
            return arrayOfNulls(size)
        }
    }
}
