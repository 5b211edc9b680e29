/*
 * Sorts gallery items newest first, because swapping the arguments reverses compareValues.
 */
package com.priteno.utils

import com.priteno.model.GalleryItem

class GalleryItemDateDescComparator : Comparator<GalleryItem> {

    override fun compare(lhs: GalleryItem, rhs: GalleryItem)
            = compareValues(rhs.date, lhs.date)
}
