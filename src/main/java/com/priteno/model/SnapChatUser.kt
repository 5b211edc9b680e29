/*
 * Parcelable holder of a name and an access token, written and read back in the same order: name
 * first, then token.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

class SnapChatUser : Parcelable {
    var name=""
    var accessToken=""

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel leaves the empty default in place.
        parcel.readString()?.let { name = it }
        parcel.readString()?.let { accessToken = it }
    }

    constructor()

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(accessToken)
    }

    /**
     * Android reads the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SnapChatUser> {
        override fun createFromParcel(parcel: Parcel): SnapChatUser {
            return SnapChatUser(parcel)
        }

        override fun newArray(size: Int): Array<SnapChatUser?> {
            return arrayOfNulls(size)
        }
    }
}
