/*
 * Orders media directories ascending by folderName through compareValues, which puts null values
 * first.
 */
package com.priteno.utils

import com.priteno.model.MediaDirectory

class MediaDirectoryNameComparator : Comparator<MediaDirectory> {

    override fun compare(lhs: MediaDirectory, rhs: MediaDirectory)
            = compareValues(lhs.folderName, rhs.folderName)
}
