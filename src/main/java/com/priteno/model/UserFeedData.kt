/*
 * Keeps a small snapshot of a user that can be passed as a Parcel or through Java serialization.
 * writeToParcel and createFromParcel must keep the same field order, because a Parcel is read back
 * by position.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

import java.io.Serializable

data class UserFeedData constructor(
    val id: String = "",
    val userName: String = "",
    val age: Int = 0,
    val country: String = "",
    val isOnline: Boolean = false,
    val photoId: String = "",
    val gender: Gender = Gender.UNDEFINED,
    val isVerified: Boolean = false

) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores the receiver's own fields and builds a new object from the profile, with photoId
     * empty when there is no primary photo.
     */
    fun fromProfile(profile: Profile): UserFeedData {
        return UserFeedData(
            profile.id,
            profile.profileScreenName,
            profile.age, profile.geo.countryCode,
            profile.isOnline(), profile.primaryPhoto?.id ?: "",
            profile.profileGender,
            profile.isVerified()
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userName)
        dest.writeInt(age)
        dest.writeString(country)
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeString(photoId)
        // Stored by enum name; Gender.valueOf on reading throws if no constant has that name.
        dest.writeString(gender.name)
        dest.writeInt(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserFeedData> {
        /**
         * The !! calls throw if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): UserFeedData {
            return UserFeedData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                Gender.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserFeedData?> {
            return arrayOfNulls(size)
        }
    }
}
