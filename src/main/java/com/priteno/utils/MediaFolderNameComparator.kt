/*
 * Orders media directories ascending by folderName, the same ordering as
 * MediaDirectoryNameComparator.
 */
package com.priteno.utils

import com.priteno.model.MediaDirectory

class MediaFolderNameComparator : Comparator<MediaDirectory> {

    override fun compare(lhs: MediaDirectory, rhs: MediaDirectory)
            = compareValues(lhs.folderName, rhs.folderName)
}
