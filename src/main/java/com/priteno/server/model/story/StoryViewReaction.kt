/*
 * Holds one viewer's view of or reaction to a story fragment, with viewer data, timestamps and
 * reaction details, and can travel as an Android Parcel or a Java Serializable. The Parcel
 * constructor and writeToParcel must use the same field order, with the nested UserData written
 * inline. Two copy helpers, toProfile and isExpired derive new values from the current fields.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.model.profile.Profile
import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

data class StoryViewReaction(
        val id: String,
        var fragmentId: String,
        val userId: String,
        var isNew: Boolean,
        var userData: UserData,
        @field:JsonAdapter(DateAdapter::class) var createdAt: Date,
        @field:JsonAdapter(DateAdapter::class) var viewedAt: Date? = null,
        var reactionId: String = "",
        var fragmentCreatedAt: Date,
        var previewUrl: String = "",
        var reactedTo: String = "",
        var isView: Boolean = false
) : Parcelable, Serializable {

    /**
     * Reads the fields in the order writeToParcel writes them, so a change to one must be made in
     * the other or later values shift; the !! assertions throw if a string slot held null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            UserData.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    /**
     * Keeps ids and view timestamps but clears the reaction fields and sets fragmentCreatedAt to
     * now, so isExpired on the copy counts a fresh 24 hours.
     */
    fun copyStoryView() = copy(
            userData = userData.copy(),
            reactionId = "",
            fragmentCreatedAt = Date(),
            previewUrl = "",
            reactedTo = "",
    )

    fun copyStoryReaction() = copy(userData = userData.copy())

    fun toProfile(): Profile {
        // The Profile built from userData gets userId as its id, plus isNew and createdAt as its
        // activity state.
        return userData.toProfile().apply {
            id = userId
            activity.isNew = isNew
            activity.time = createdAt
        }
    }

    fun isExpired(): Boolean {
        // For example, with fragmentCreatedAt at 0 ms this stays false until the clock passes
        // 86,400,000 ms; at exactly that instant it is still false.
        return fragmentCreatedAt.time + TimeUnit.DAYS.toMillis(1) < System.currentTimeMillis()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fragmentId)
        parcel.writeString(userId)
        parcel.writeInt(if (isNew) 1 else 0)
        // Written inline, so the constructor reads it back through UserData.CREATOR at this same
        // position.
        userData.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdAt)
        // viewedAt may be null, and the reading side casts to Date? to match.
        parcel.writeSerializable(viewedAt)
        parcel.writeString(reactionId)
        parcel.writeSerializable(fragmentCreatedAt)
        parcel.writeString(previewUrl)
        parcel.writeString(reactedTo)
        parcel.writeInt(if (isView) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryViewReaction> {
        override fun createFromParcel(parcel: Parcel): StoryViewReaction {
            return StoryViewReaction(parcel)
        }

        override fun newArray(size: Int): Array<StoryViewReaction?> {
            return arrayOfNulls(size)
        }
    }
}
