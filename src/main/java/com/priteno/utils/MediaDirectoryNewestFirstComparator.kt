/*
 * Orders media directories newest first by comparing rhs.date against lhs.date.
 */
package com.priteno.utils

import com.priteno.model.MediaDirectory

class MediaDirectoryNewestFirstComparator : Comparator<MediaDirectory> {

    override fun compare(lhs: MediaDirectory, rhs: MediaDirectory)
            = compareValues(rhs.date, lhs.date)
}
