/*
 * Flat, non-null row form of a Photo tied to a profileId. fillFromPhoto copies id, primary flag,
 * status, pending-delete, count and createdAt, turning null strings into empty ones. photo builds
 * a new Photo from those same fields, so URLs and attributes are dropped on a round trip.
 */
package com.priteno.server.model.profile

class PhotoTable {
    var id = ""
    @JvmField
    var is_Primary = 0
    var status = ""
    var profileId = ""
    var count = 0
    var isPendingDelete = false
    var createdAt: Long = 0
        set(createdAt) {
            field = createdAt
        }

    /**
     * Returns this so a new row can be filled in one expression.
     */
    fun fillFromPhoto(photo: Photo, profileId: String): PhotoTable {
        this.id = photo.id.orEmpty()
        this.is_Primary = photo.isPrimary()
        this.status = photo.status.orEmpty()
        this.isPendingDelete = photo.isPendingDelete()
        this.count = photo.count
        this.profileId = profileId
        this.createdAt = photo.createdAt
        return this
    }

    /**
     * Builds a fresh Photo on every access; changes made to it do not flow back into the row.
     */
    val photo: Photo
        get() {
            val profilePhoto = Photo()
            profilePhoto.id = id
            profilePhoto.setPrimary(is_Primary)
            profilePhoto.status = status
            profilePhoto.setPendingDelete(isPendingDelete)
            profilePhoto.count = count
            profilePhoto.createdAt = createdAt
            return profilePhoto
        }
}
