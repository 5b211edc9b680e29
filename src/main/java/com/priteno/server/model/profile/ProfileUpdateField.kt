/*
 * Pairs a string key with a Value and an allSelected flag and moves them through an Android
 * Parcel. writeToParcel and createFromParcel must keep the same order: the key string, then the
 * parcelable value, then the flag as an int.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileUpdateField(
        val key: String,
        val value: Value,
        val allSelected: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProfileUpdateField> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdateField {
            return ProfileUpdateField(
                    parcel.readString()!!,
                    parcel.readParcelable(ProfileUpdateField::class.java.classLoader)!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileUpdateField?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // writeParcelable stores the value's class name, so readParcelable rebuilds the same Value
        // subclass through this class loader.
        parcel.writeParcelable(value, flags)
        parcel.writeInt(if (allSelected) 1 else 0)
    }

}
