/*
 * Holds a user's summary for stories (online flag, photo URL, screen name, gender, story counts,
 * photo id) and moves it between a Profile, an Android Parcel and Java serialization.
 * createUserData builds it from a Profile and toProfile turns it back into one. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import java.io.Serializable

data class UserData(
        var isOnline: Boolean = false,
        var photoUrl: String = "",
        var screenname: String = "",
        var gender: Gender = Gender.UNDEFINED,
        var storiesCount: Int = 0,
        var viewedStoriesCount: Int = 0,
        var photoId: String? = ""
) : Parcelable, Serializable {

    /**
     * The new Profile gets only gender, screen name and one Photo carrying photoId; photoUrl, the
     * online flag and both story counts are not carried over.
     */
    fun toProfile(): Profile {
        val newProfile = Profile(_gender = gender, screenName = screenname)
        newProfile.photos.add(Photo().also { it.id = photoId })
        return newProfile
    }

    /**
     * Fields are written in constructor order, with the online flag as 1 or 0 and gender as its
     * enum name, so createFromParcel must read them in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if(isOnline) 1 else 0)
        writeString(photoUrl)
        writeString(screenname)
        writeString(gender.name)
        writeInt(storiesCount)
        writeInt(viewedStoriesCount)
        writeString(photoId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserData> {

        /**
         * Any nonzero int reads as online, and gender comes back through valueOf on the stored
         * name; the `!!` calls throw if one of those strings was written as null.
         */
        override fun createFromParcel(source: Parcel): UserData = UserData(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                Gender.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt(),
                source.readString()
        )

        override fun newArray(size: Int): Array<out UserData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Both story counts keep their default of 0, and a missing primary photo gives an empty
         * photoId rather than null.
         */
        fun createUserData(profile: Profile) = UserData(
                profile.isOnline(),
                profile.smallSizePrimaryPhoto,
                profile.profileScreenName,
                profile.profileGender,
                photoId = profile.primaryPhoto?.id ?: ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }
}
