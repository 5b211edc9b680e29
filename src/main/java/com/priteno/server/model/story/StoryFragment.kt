/*
 * Holds one story item, read from JSON by Gson with dates parsed through DateAdapter, and passed
 * between Android components as a Parcelable or through Java serialization. The time-based getters
 * compare approvedAt, which is in seconds, with the current clock, so their results change over
 * time even when no field does. Photo preview URLs are built from sourceId through PhotoUrls, and
 * the flag passed depends on whether the story belongs to ProfileManager's current user. Creator
 * must read values in exactly the order writeToParcel writes them.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import com.priteno.managers.ProfileManager
import com.priteno.server.parse.DateAdapter
import com.priteno.utils.PhotoUrls
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

data class StoryFragment(
    var amountEmotion: Int = 0,
    val amountLike: Int = 0,
    var amountView: Int = 0,
    val approvedAt: Long = 0L,
    val bigPreviewUrl: String? = "",
    @JsonAdapter(DateAdapter::class)
    val createdAt: Date = Date(),
    @JsonAdapter(DateAdapter::class)
    var boostExpiredAt: Date? = null,
    val isLiked: Boolean = false,
    var isViewed: Boolean = false,
    val isReacted: Boolean = false,
    val smallPreviewUrl: String = "",
    val sourceId: String = "",
    var sourceType: SourceType,
    val recordId: String = "",
    var userId: String = "",
    val videoPreviewUrl: String? = "",
    val videoFullUrl: String? = "",
    var status: ApproveStatus? = null,
    var reaction: String? = null
) : Parcelable, Serializable {

    /**
     * Becomes true once more than 24 hours have passed since approval; with approvedAt 0 the
     * approval time is the epoch, so it is true.
     */
    private val isArchived
        get() = System.currentTimeMillis() - approveTimeInMillis() > TimeUnit.HOURS.toMillis(24)

    fun canBeBoosted(): Boolean {
        if (!isApproved)
            return false
        val hours23 = TimeUnit.HOURS.toMillis(23)
        val oneMinute = TimeUnit.MINUTES.toMillis(1)
        // Looks one minute ahead, so approval 22h58m ago gives 22h59m and returns true, while
        // 22h59m30s ago gives 23h00m30s and returns false.
        if (System.currentTimeMillis() + oneMinute - approveTimeInMillis() < hours23)
            return true
        return false
    }

    val bigPreviewPhotoUrl: String
        get() {
            // Photos with a sourceId build their URL from it; other types, or an empty sourceId,
            // fall back to bigPreviewUrl, with null turned into "".
            if (sourceType == SourceType.PHOTO && sourceId.isNotEmpty()) {
                // The owner's own story passes true only when approved or archived; anyone else's
                // story always passes true.
                return if (userId == ProfileManager.userId)
                    PhotoUrls.getFullSizeUrl(sourceId, isApproved || isArchived) ?: ""
                else PhotoUrls.getFullSizeUrl(sourceId, true) ?: ""
            }
            return bigPreviewUrl ?: ""
        }

    val smallPreviewPhotoUrl: String
        get() {
            // Unlike bigPreviewPhotoUrl, this does not check for an empty sourceId.
            if (sourceType == SourceType.PHOTO) {
                if (userId == ProfileManager.userId)
                    return PhotoUrls.getMediumUrl(sourceId, isApproved || isArchived) ?: ""
                else
                    return PhotoUrls.getMediumUrl(sourceId, true) ?: ""
            } else
                return smallPreviewUrl
        }

    // approvedAt is stored in seconds
    fun approveTimeInMillis(): Long = approvedAt * 1000L

    val isApproved: Boolean
        get() = status == ApproveStatus.APPROVED

    /**
     * A missing boost date counts as expired and not boosted; at the exact expiry millisecond,
     * both isBoostExpired and isBoosted are false.
     */
    val isBoostExpired: Boolean
        get() = boostExpiredAt?.time?.let { it < System.currentTimeMillis() } ?: true

    val isBoosted: Boolean
        get() = boostExpiredAt?.time?.let { it > System.currentTimeMillis() } ?: false

    val isDeclined: Boolean
        get() = status == ApproveStatus.DECLINED

    /**
     * True in the last hour of the 24-hour window, and also after it ends while the story is
     * approved, because the remaining time goes negative.
     */
    val isExpiresSoon: Boolean
        get() = isApproved && approveTimeInMillis() + TimeUnit.HOURS.toMillis(24) - System.currentTimeMillis() < TimeUnit.HOURS.toMillis(
            1
        )

    val isOnModeration: Boolean
        get() = status == ApproveStatus.WAIT

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amountEmotion)
        parcel.writeInt(amountLike)
        parcel.writeInt(amountView)
        parcel.writeLong(approvedAt)
        parcel.writeString(bigPreviewUrl)
        // Dates are written as Serializable objects, and boostExpiredAt may be null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(boostExpiredAt)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isViewed) 1 else 0)
        parcel.writeInt(if (isReacted) 1 else 0)
        parcel.writeString(smallPreviewUrl)
        parcel.writeString(sourceId)
        // The enum is stored by name and read back with enumValueOf, which throws if the name does
        // not match a constant.
        parcel.writeString(sourceType.name)
        parcel.writeString(recordId)
        parcel.writeString(userId)
        parcel.writeString(videoPreviewUrl)
        parcel.writeString(videoFullUrl)
        // presence flag precedes the nullable status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status?.name)
        }
        parcel.writeString(reaction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoryFragment> {
        override fun createFromParcel(parcel: Parcel): StoryFragment {
            // Arguments are positional and follow the constructor order, which matches the write
            // order above.
            return StoryFragment(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                enumValueOf<SourceType>(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else enumValueOf<ApproveStatus>(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoryFragment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryFragment> = Creator()
    }
}
