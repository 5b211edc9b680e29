/*
 * Holds the profile data shown with a story and passes it between Android components as a
 * Parcelable, and also as a Java Serializable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. The nullable location and primaryPhoto are each preceded by
 * an int flag: 0 means absent, 1 means present. createStoryProfile fills an existing instance from
 * a Profile in place and returns it. The display helpers derive name, age and location text, and
 * equals and hashCode cover all ten constructor fields.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.priteno.model.enums.SocialNetwork
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Geo
import com.priteno.server.model.profile.Profile
import com.priteno.server.parse.GenderAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.util.Locale

data class StoryProfile(
    var userId: String = "",
    var login: String = "",

    @JsonAdapter(GenderAdapter::class)
    var gender: Gender = Gender.FEMALE,

    var screenName: String = "",

    var age: Int = 0,

    var location: Geo? = Geo(),
    var primaryPhoto: PrimaryPhoto? = null,
    var socialConnect: List<String> = ArrayList(),
    var verifyBadge: VerificationBadgeStatus = VerificationBadgeStatus.EMPTY,
    var statuses: Statuses = Statuses()
) : Parcelable, Serializable
{
    // The order of writes here is the parcel layout that Creator reads back, so any added, removed
    // or reordered write must be matched there or every later value shifts. Enums are written by
    // name and read with valueOf, so renaming a constant makes reading an older parcel throw.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.userId)
        out.writeString(this.login)
        out.writeString(this.gender.name)
        out.writeString(this.screenName)
        out.writeInt(this.age)
        // With flag 0 nothing else is written for location; with flag 1 the Geo's own fields
        // follow.
        if (this.location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.location!!.writeToParcel(out, flags)
        }
        if (this.primaryPhoto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.primaryPhoto!!.writeToParcel(out, flags)
        }
        out.writeStringList(this.socialConnect)
        out.writeString(this.verifyBadge.name)
        // statuses is non-null, so it is written without a presence flag.
        this.statuses.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // This mutates the receiver instead of building a new object. socialConnect and the statuses
    // fields other than onlineStatus keep whatever values they already had. primaryPhoto is
    // replaced with a new PrimaryPhoto each time.
    fun createStoryProfile(profile: Profile): StoryProfile {
        this.userId = profile.id
        this.login = profile.login
        this.gender = profile.profileGender
        this.screenName = profile.profileScreenName
        this.age = profile.age
        this.location = profile.geo
        this.statuses.onlineStatus = profile.isOnline()
        this.primaryPhoto = PrimaryPhoto(profile.smallSizePrimaryPhoto)
        this.verifyBadge = profile.verificationBadgeStatus
        return this
    }

    val nameAndAge: String
        get() {
            // Uses login when it is non-empty and otherwise screenName, upper-casing only the
            // first character with the default locale. For example, login "anna" and age 25 give
            // "Anna, 25". If both names are empty the result is ", 25".
            return if (this.login.isNotEmpty()) {
                "%s, %s".format(
                    this.login.replaceFirstChar {
                        if (it.isLowerCase()) it.uppercase(
                            Locale.getDefault()
                        ) else it.toString()
                    }, this.age
                )
            } else {
                "%s, %s".format(
                    this.screenName.replaceFirstChar {
                        if (it.isLowerCase()) it.uppercase(
                            Locale.getDefault()
                        ) else it.toString()
                    }, this.age
                )
            }
        }

    // "country, city" when both are known, otherwise whichever one is present
    val locationString: String
        get() = if (!TextUtils.isEmpty(this.location?.country) && !TextUtils.isEmpty(this.location?.city)) {
            "%s, %s".format(this.location?.country, this.location?.city)
        } else if (!TextUtils.isEmpty(this.location?.country)) {
            (this.location?.country ?: "")
        } else {
            (this.location?.city ?: "")
        }

    fun isFbConnected(): Boolean {
        // A network counts as connected when its codeName is present in socialConnect; duplicate
        // entries have no effect.
        return this.socialConnect.contains(SocialNetwork.FACEBOOK.codeName)
    }

    fun isInstagramConnected(): Boolean {
        return this.socialConnect.contains(SocialNetwork.INSTAGRAM.codeName)
    }

    fun isSnapChatConnected(): Boolean {
        return this.socialConnect.contains(SocialNetwork.SNAP_CHAT.codeName)
    }

    fun getName(): String {
        // Uses the same login-then-screenName fallback as nameAndAge, without capitalisation.
        return if (this.login.isNotEmpty()) this.login else this.screenName
    }

    fun isOnline(): Boolean {
        return this.statuses.onlineStatus
    }

    // Checks the same fields as hashCode. location and primaryPhoto are compared with their own
    // equals, and two nulls count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryProfile) {
            return false
        }
        val other2 = other
        if (this.userId != other2.userId) {
            return false
        }
        if (this.login != other2.login) {
            return false
        }
        if (this.gender != other2.gender) {
            return false
        }
        if (this.screenName != other2.screenName) {
            return false
        }
        if (this.age != other2.age) {
            return false
        }
        if (this.location != other2.location) {
            return false
        }
        if (this.primaryPhoto != other2.primaryPhoto) {
            return false
        }
        if (this.socialConnect != other2.socialConnect) {
            return false
        }
        if (this.verifyBadge != other2.verifyBadge) {
            return false
        }
        return this.statuses == other2.statuses
    }

    override fun hashCode(): Int {
        // Folds the fields in constructor order, multiplying by 31 at each step. A null location
        // or photo adds 0, which keeps the hash consistent with equals. Int overflow simply wraps.
        return (((((((((((((((((this.userId.hashCode() * 31) + this.login.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.screenName.hashCode()) * 31) + this.age) * 31) + (this.location?.hashCode() ?: 0)) * 31) + (this.primaryPhoto?.hashCode() ?: 0)) * 31) + this.socialConnect.hashCode()) * 31) + this.verifyBadge.hashCode()) * 31) + this.statuses.hashCode()
    }

    override fun toString(): String {
        return "StoryProfile(userId=" + this.userId + ", login=" + this.login + ", gender=" + this.gender + ", screenName=" + this.screenName + ", age=" + this.age + ", location=" + this.location + ", primaryPhoto=" + this.primaryPhoto + ", socialConnect=" + this.socialConnect + ", verifyBadge=" + this.verifyBadge + ", statuses=" + this.statuses + ")"
    }

    class Creator : Parcelable.Creator<StoryProfile> {
        /**
         * Each read mirrors a write in writeToParcel. The !! on readString throws if the parcel
         * holds a null in that position.
         */
        override fun createFromParcel(parcel: Parcel): StoryProfile {
            return StoryProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                Gender.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Geo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PrimaryPhoto.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()!!,
                VerificationBadgeStatus.valueOf(parcel.readString()!!),
                Statuses.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StoryProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryProfile> = Creator()
    }
}
