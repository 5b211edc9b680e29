/*
 * Orders photos by createdAt, oldest first. A null photo or a null createdAt sorts before any
 * value.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Photo

class PhotoCreatedAtComparator2<T>  : Comparator<Photo?> {
    override fun compare(photo: Photo?, photo2: Photo?): Int {
        val longValue = photo?.createdAt
        return compareValues(longValue, photo2?.createdAt)
    }
}
