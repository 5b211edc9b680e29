/*
 * Parcelable booster package model that Gson can fill from JSON and that can be passed between
 * Android components. The primary constructor fills in title and icon from the booster type (and
 * count) when the caller omits them. writeToParcel and the Parcel constructor must read and write
 * the same fields in the same order. A null booster type, title or icon is written as a 0 flag
 * with no value; a non-null one is written as a 1 flag followed by the value.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.priteno.R
import com.priteno.model.enums.FeatureBooster

class BoosterItem : Parcelable {
    /**
     * The title and icon defaults are looked up through FeatureBooster only when the caller leaves
     * them out; passing null explicitly keeps them null.
     */
    constructor(
        packageId: String = "",
        boosterType: FeatureBoosterType? = null,
        count: Long = 0,
        price: Long = 0,
        duration: Long = 0,
        title : Int? = FeatureBooster.getFeatureBooster(boosterType)?.title,
        icon : Int? = FeatureBooster.FeatureBoosterIcon.getFeatureBoosterIcon(boosterType, count)?.icon,
        isPopular: Boolean = false
    ) {
        this.packageId = packageId
        this.boosterType = boosterType
        this.count = count
        this.price = price
        this.duration = duration
        this.title = title
        this.icon = icon
        this.isPopular = isPopular
    }

    enum class FeatureBoosterType(val key: String) {
        /**
         * SerializedName makes Gson map this JSON string to the constant, so it must stay equal to
         * key.
         */
        @SerializedName("likebook_booster")
        LIKE_BOOK_BOOSTERS("likebook_booster"),

        @SerializedName("stories_fragment_booster")
        STORY_BOOSTERS("stories_fragment_booster"),

        @SerializedName("likebook_rewind")
        UNDO_REWINDS_BOOSTERS("likebook_rewind")
    }



    var packageId: String = ""
    var boosterType: FeatureBoosterType? = null

    var count: Long = 0
    var price: Long = 0
    var duration: Long = 0
    var title : Int? = null
    var icon : Int? = null
    var isPopular =false

    /**
     * Returns an empty string when boosterType is null, so callers never get null.
     */
    fun getBoosterNotificationTitle(context: Context) : String {
        return (boosterType?.let {
            when(it) {
                FeatureBoosterType.STORY_BOOSTERS -> context.getString(R.string.boosters_success_purchase_story)
                FeatureBoosterType.LIKE_BOOK_BOOSTERS -> context.getString(R.string.boosters_success_purchase_likebook)
                FeatureBoosterType.UNDO_REWINDS_BOOSTERS -> context.getString(R.string.boosters_success_purchase_undo_rewinds)
            }
        }) ?: ""
    }

    /**
     * Reads in exactly the order writeToParcel writes; each nullable field is preceded by its
     * presence flag. Title and icon are passed explicitly here, so the lookup defaults are not
     * recomputed.
     */
    constructor(parcel: Parcel) : this(
        packageId = parcel.readString()!!,
        boosterType = if (parcel.readInt() == 0) null else FeatureBoosterType.valueOf(parcel.readString()!!),
        count = parcel.readLong(),
        price = parcel.readLong(),
        duration = parcel.readLong(),
        title = if(parcel.readInt() == 0) null else parcel.readInt(),
        icon = if(parcel.readInt() == 0) null else parcel.readInt(),
        isPopular = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        // The enum is stored by name and restored with valueOf, so renaming a constant breaks
        // parcels written before the rename.
        if(this.boosterType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeString(boosterType!!.name) }
        parcel.writeLong(count)
        parcel.writeLong(price)
        parcel.writeLong(duration)
        if(this.title == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(this.title!!) }
        if(this.icon == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(this.icon!!) }
        parcel.writeInt(if(this.isPopular) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BoosterItem> {
        override fun createFromParcel(parcel: Parcel): BoosterItem {
            return BoosterItem(parcel)
        }

        override fun newArray(size: Int): Array<BoosterItem?> {
            return arrayOfNulls(size)
        }
    }
}
