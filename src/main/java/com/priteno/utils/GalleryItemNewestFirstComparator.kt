/*
 * Orders gallery items newest first by comparing rhs.date against lhs.date.
 */
package com.priteno.utils

import com.priteno.model.GalleryItem

class GalleryItemNewestFirstComparator : Comparator<GalleryItem> {

    override fun compare(lhs: GalleryItem, rhs: GalleryItem)
    = compareValues(rhs.date, lhs.date)
}
