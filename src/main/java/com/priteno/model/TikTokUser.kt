/*
 * Holds a TikTok user's name, access token and social user id, and lets Android pass the object
 * between components as a Parcelable.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

class TikTokUser() : Parcelable {
    var name = ""
    var accessToken = ""
    var socialUserId = ""
    var tiktokUserAccessCodeVerifier = ""

    /**
     * Reads the strings in the same order writeToParcel writes them, and turns a null read into an
     * empty string.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        accessToken = parcel.readString() ?: ""
        socialUserId = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(accessToken)
        parcel.writeString(socialUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TikTokUser> {
        override fun createFromParcel(parcel: Parcel): TikTokUser {
            return TikTokUser(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<TikTokUser?> {
            return arrayOfNulls(size)
        }
    }
}
