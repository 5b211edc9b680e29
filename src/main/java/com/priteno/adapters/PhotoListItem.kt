/*
 * Wraps a profile photo as either a plain item or a primary item. Two items are equal only when
 * both the subclass and the photo match, so the same photo as plain and as primary counts as
 * different.
 */
package com.priteno.adapters

import com.priteno.server.model.profile.Photo

sealed class PhotoListItem(val photo: Photo) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PhotoListItem
        return photo == other.photo
    }

    override fun hashCode(): Int {
        return photo.hashCode()
    }

    class PhotoItem(photo: Photo) : PhotoListItem(photo)
    class PrimaryPhotoItem(photo: Photo) : PhotoListItem(photo)

    companion object
}
