package com.priteno.model

import android.net.Uri
import java.io.Serializable
import java.util.Date

/**
 * As a data class, equality includes mediaCount and date, so two entries for the same bucketId can
 * differ.
 */
data class MediaDirectory(
        val filePath: Uri,
        val folderName: String,
        val bucketId: Int,
        var mediaCount: Int = 0,
        val date: Date
) : Serializable
