/*
 * Holds the summary of another user in a blind chat, passes it between Android components as a
 * Parcelable, and converts it to and from the server Profile. createFromParcel must read fields in
 * exactly the order writeToParcel writes them. Interests travel as a count followed by that many
 * ints, and isRevealed travels as 1 or 0. fromProfile builds a fresh instance from a profile but
 * copies messagesCount and firstMessageTime from this object. toProfile goes the other way and
 * wraps avatarId in a single Photo.
 */
package com.priteno.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.res.ResourcesCompat
import com.priteno.R
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.parse.InterestsArrayAdapter
import com.priteno.utils.PhotoUrls
import com.google.gson.annotations.JsonAdapter

class BlindUserData(
    val fromUserId: String = "",
    var gender: Gender = Gender.UNDEFINED,
    val screenName: String = "",
    val avatarId: String = "",
    @JsonAdapter(InterestsArrayAdapter::class)
    val interests: ArrayList<Int> = ArrayList<Int>(),
    var messagesCount: Int = -1,
    var firstMessageTime: Long = 0,
    var isRevealed: Boolean = false) : Parcelable {

    companion object {
        /**
         * Shared single instance whose var fields are mutable, so assigning to them changes it for
         * every holder.
         */
        val EMPTY_BLIND_USER = BlindUserData()
        const val SKIP_BLIND_USER_ID = "-1"

        @JvmField
        val CREATOR: Parcelable.Creator<BlindUserData> = object : Parcelable.Creator<BlindUserData> {
            override fun createFromParcel(source: Parcel): BlindUserData {
                // The !! throws if a null string was read; writeToParcel writes these from
                // non-null properties.
                val fromUserId = source.readString()!!
                // valueOf throws IllegalArgumentException for an unknown name; writeToParcel
                // writes gender.name, so a round trip matches.
                val gender: Gender = Gender.valueOf(source.readString()!!)
                val screenName = source.readString()!!
                val avatarId = source.readString()!!
                // The count prefix sizes the list, e.g. interests [3, 7] are read back as 2, 3, 7.
                val interestsCount = source.readInt()
                val interests = ArrayList<Int>(interestsCount)
                for (i in 0 until interestsCount){
                    interests.add(source.readInt())
                }
                val messagesCount = source.readInt()
                val firstMessageTime = source.readLong()
                // Any non-zero int reads as true, matching the 1 or 0 written below.
                val isRevealed = source.readInt() != 0
                return BlindUserData(
                    fromUserId,
                    gender,
                    screenName,
                    avatarId,
                    interests,
                    messagesCount,
                    firstMessageTime,
                    isRevealed)
            }

            override fun newArray(size: Int): Array<BlindUserData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The receiver only supplies messagesCount and firstMessageTime; every other field comes from
     * the profile.
     */
    fun fromProfile(profile: Profile): BlindUserData{
        return BlindUserData(profile.id,
                profile.profileGender,
                profile.profileScreenName,
                profile.primaryPhoto?.id ?: "",
                profile.interests,
                isRevealed = profile.isRevealed) . apply {
            this.messagesCount = this@BlindUserData.messagesCount
            this.firstMessageTime = this@BlindUserData.firstMessageTime
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getAvatarUrl(): String{
        // Falls back to an empty string when no URL is produced.
        return PhotoUrls.getMediumUrl(avatarId) ?: ""
    }

    /**
     * Any gender other than MALE, including UNDEFINED, gets the female placeholder.
     */
    fun getEmptyPhoto(context: Context): Drawable?{
        return ResourcesCompat.getDrawable(context.resources,
                if(gender == Gender.MALE)
                    R.drawable.ic_photo_empty_male
                else
                    R.drawable.ic_photo_empty_female, null)
    }

    /**
     * messagesCount, firstMessageTime and isRevealed are not carried over, and the same interests
     * list object is passed in.
     */
    fun toProfile(): Profile {
        return Profile(
                fromUserId,
                _gender = gender,
                screenName = screenName,
                _photos = arrayListOf((Photo().apply {
                    id = avatarId
                })),
                interests = this.interests
        )
    }

    /**
     * Field order here is the contract createFromParcel relies on; changing one side requires the
     * same change on the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromUserId)
        dest.writeString((gender.name))
        dest.writeString(screenName)
        dest.writeString(avatarId)
        dest.writeInt(interests.size)
        interests.forEach{
            dest.writeInt(it)
        }
        dest.writeInt(messagesCount)
        dest.writeLong(firstMessageTime)
        dest.writeInt(if (isRevealed) 1 else 0)
    }
}
