package com.priteno.model

import java.io.Serializable
import java.util.Date

/**
 * As a data class, equality includes mediaCount and date, so two entries for the same bucketId can
 * differ. filePath holds the newest item's content Uri as a string, since Uri is not Serializable.
 */
data class MediaDirectory(
        val filePath: String,
        val folderName: String,
        val bucketId: Int,
        var mediaCount: Int = 0,
        val date: Date
) : Serializable
