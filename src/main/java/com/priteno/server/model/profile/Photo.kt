/*
 * Holds one profile photo as read by Gson: size URLs, a moderation status, a primary flag and
 * optional attributes. It can be passed between components as Parcelable or Serializable. Status
 * checks compare status case-insensitively against fixed strings. Primary state is an int where 1
 * means primary. Album membership comes from the attribute flags. Equality and hashing use id
 * alone, so two photos with the same id count as the same photo whatever their other fields hold.
 */
package com.priteno.server.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.model.BaseData
import com.priteno.server.parse.PhotoAttributesAdapter
import com.priteno.server.parse.StringToLongAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

class Photo() : BaseData(), Parcelable, Serializable {

    /**
     * Parsed by PhotoAttributesAdapter; while it is null, isAlbumPhoto returns false.
     */
    @field:Expose
    @field:JsonAdapter(PhotoAttributesAdapter::class)
    private var attributes: PhotoAttributes? = null

    @field:Expose
    var id: String? = null

    @field:Expose
    var avatar: String? = null

    @field:Expose
    var normal: String? = null

    @field:Expose
    var downsize: String? = null

    /**
     * Kept as an int; only the value 1 counts as primary in isPrimaryPhoto.
     */
    @field:Expose
    @field:SerializedName("is_primary")
    private var isPrimary = 0

    @field:Expose
    var status: String? = null

    @field:Expose
    var count: Int = 0

    @field:Expose
    private var isPendingDelete: Boolean = false

    @field:Expose
    var has: Boolean = false

    @field:Expose
    var preview: String? = null
        private set

    @field:Expose
    var url: String? = null

    @field:Expose
    var recordId: String? = null
        private set

    /**
     * Read through StringToLongAdapter; stays 0 until a value is set.
     */
    @field:JsonAdapter(StringToLongAdapter::class)
    var createdAt: Long = 0
        set(value) {
            field = value
        }

    constructor(id: String?): this() {
        this.id = id
    }

    /**
     * Reads in exactly the order writeToParcel writes; the pending-delete flag comes back true
     * only for the int 1.
     */
    constructor(parcel: Parcel): this() {
        id = parcel.readString()
        avatar = parcel.readString()
        normal = parcel.readString()
        downsize = parcel.readString()
        isPrimary = parcel.readInt()
        status = parcel.readString()
        isPendingDelete = parcel.readInt() == 1
        createdAt = parcel.readLong()
    }

    fun isPrimary(): Int {
        return isPrimary
    }

    fun setPrimary(primary: Int) {
        isPrimary = primary
    }

    fun setIsPrimary() {
        isPrimary = 1
    }

    /**
     * True when url is null or begins with image_missing_; for example, "image_missing_3" gives
     * true and null also gives true.
     */
    fun isMissedImage(): Boolean {
        return url?.startsWith("image_missing_") ?: true
    }

    fun setPendingDelete(isPendingDelete: Boolean) {
        this.isPendingDelete = isPendingDelete
    }

    fun isPendingDelete(): Boolean {
        return isPendingDelete
    }

    fun isPrimaryPhoto(): Boolean {
        return isPrimary == 1
    }

    /**
     * A null status gives false; "Approve" or "APPROVE" gives true, since case is ignored.
     */
    fun isPhotoApproved(): Boolean {
        return status.equals(
            other = "approve",
            ignoreCase = true
        )
    }

    /**
     * True when any flag equals 1; for example, isMeme 0 and withoutPeople 1 gives true, while
     * null flags or null attributes give false.
     */
    fun isAlbumPhoto(): Boolean {
        return attributes?.let {
            it.isMeme == 1 || it.withoutPeople == 1 || it.isGroupPhoto == 1
        } ?: false
    }

    /**
     * Matches "waitForApprove" in any case; a null status gives false.
     */
    fun isPhotoWaitingForApprove(): Boolean {
        return status.equals(
            other = "waitForApprove",
            ignoreCase = true
        )
    }

    /**
     * Matches "decline" in any case; a null status gives false.
     */
    fun isPhotoDeclined(): Boolean {
        return status.equals(
            other = "decline",
            ignoreCase = true
        )
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal; two photos whose ids
     * are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Photo
        return other.id == id
    }

    /**
     * Built from id alone so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a subset of the fields is written; the Parcel constructor reads them back in this order
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(avatar)
        parcel.writeString(normal)
        parcel.writeString(downsize)
        parcel.writeInt(isPrimary)
        parcel.writeString(status)
        parcel.writeInt(if (isPendingDelete) 1 else 0)
        parcel.writeLong(createdAt)
    }

    /**
     * Android uses this creator to rebuild photos from a Parcel through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        /**
         * Gives an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
