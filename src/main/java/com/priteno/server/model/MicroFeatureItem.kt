/*
 * Describes a purchasable booster package and makes it Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with a 0/1 flag written
 * before each nullable value. Changing one without the other shifts every later read.
 */
package com.priteno.server.model

import android.os.Parcel
import android.os.Parcelable
import com.priteno.model.enums.FeatureBooster
import com.google.gson.annotations.SerializedName

/**
 * Title and icon defaults are looked up from boosterType, and from count for the icon, only when
 * the caller omits them; the Creator always passes them explicitly.
 */
data class MicroFeatureItem(
    var packageId: String = "",
    var boosterType: MicroFeatureType? = null,
    var count: Long = 0,
    var price: Long = 0,
    var duration: Long = 0,
    var title: Int? = FeatureBooster.getFeatureBooster(boosterType)?.title,
    var icon: Int? = FeatureBooster.MicroFeatureIcon.getFeatureBoosterIcon(boosterType, count)?.icon,
    var isPopular: Boolean = false,
    var coinPrice: String = "",
    var discount: String = "",
    val isAvailable: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(packageId)
        // Flag 0 marks a null booster type; flag 1 is followed by its enum name.
        if (boosterType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The name is read back with valueOf, so renaming a constant makes parcels written
            // before the rename fail to read.
            out.writeString(boosterType!!.name)
        }
        out.writeLong(count)
        out.writeLong(price)
        out.writeLong(duration)
        if (title == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(title!!)
        }
        if (icon == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(icon!!)
        }
        // Booleans travel as 1 or 0 ints.
        out.writeInt(if (isPopular) 1 else 0)
        out.writeString(coinPrice)
        out.writeString(discount)
        out.writeInt(if (isAvailable) 1 else 0)
    }

    enum class MicroFeatureType(val key: String) {
        /**
         * Each SerializedName value matches its key value, so Gson and the key property give the
         * same string.
         */
        @SerializedName("likebook_booster")
        LIKE_BOOK_BOOSTERS("likebook_booster"),

        @SerializedName("stories_fragment_booster")
        STORY_BOOSTERS("stories_fragment_booster"),

        @SerializedName("likebook_rewind")
        UNDO_REWINDS_BOOSTERS("likebook_rewind"),

        @SerializedName("new_blind_date")
        NEW_BLIND_DATE("new_blind_date"),

        @SerializedName("hook")
        HOOK("hook"),

        @SerializedName("chat_theme")
        CHAT_THEME("chat_theme")
    }

    class Creator : Parcelable.Creator<MicroFeatureItem> {
        /**
         * Each readInt flag is consumed before its value, mirroring writeToParcel step by step.
         */
        override fun createFromParcel(parcel: Parcel): MicroFeatureItem = MicroFeatureItem(
            packageId = parcel.readString()!!,
            boosterType = if (parcel.readInt() == 0) null else MicroFeatureType.valueOf(parcel.readString()!!),
            count = parcel.readLong(),
            price = parcel.readLong(),
            duration = parcel.readLong(),
            title = if (parcel.readInt() == 0) null else parcel.readInt(),
            icon = if (parcel.readInt() == 0) null else parcel.readInt(),
            isPopular = parcel.readInt() != 0,
            coinPrice = parcel.readString()!!,
            discount = parcel.readString()!!,
            isAvailable = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MicroFeatureItem?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MicroFeatureItem> = MicroFeatureItem.Creator()
    }
}
