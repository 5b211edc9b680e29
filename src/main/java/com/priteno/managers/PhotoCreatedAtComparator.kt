package com.priteno.managers

import com.priteno.server.model.profile.Photo

import java.util.Comparator

// Orders photos by creation date, oldest first; a missing date sorts first.
class PhotoCreatedAtComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both items must be Photo instances; any other type throws ClassCastException.
        val date1 = (o1 as Photo).createdAt
        val date2 = (o2 as Photo).createdAt
        return compareValues(date1, date2)
    }
}
