/*
 * Holds a user's name, email, gender, age, access token and expiry string, and moves them through
 * an Android Parcel.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

class FBUser() : Parcelable {
    var name: String? = ""
    //email may be null
    var email: String? = ""
    var gender: String = ""
    var age: Int = 0
    var accessToken: String? = ""
    var expiredAt: String = ""

    /**
     * Reads fields in the same order writeToParcel writes them. Name, gender and expiredAt must be
     * non-null when written, because they are read with !! and a null throws.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()!!
        email = parcel.readString()
        gender = parcel.readString()!!
        age = parcel.readInt()
        accessToken = parcel.readString()
        expiredAt = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeInt(age)
        parcel.writeString(accessToken)
        parcel.writeString(expiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBUser> {
        override fun createFromParcel(parcel: Parcel): FBUser {
            return FBUser(parcel)
        }

        override fun newArray(size: Int): Array<FBUser?> {
            return arrayOfNulls(size)
        }
    }
}
