/*
 * Stores a MediaUploadStatus as its ordinal, with null passing through; reordering constants
 * changes what stored numbers mean, and an out-of-range number throws on read.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.model.MediaUploadEvent

class PhotoUploadStatusConverter {

    @TypeConverter
    fun toPhotoUploadStatusValue(status: MediaUploadEvent.MediaUploadStatus?) =
        status?.ordinal

    @TypeConverter
    fun toPhotoUploadStatus(integer: Int?) =
        if (integer != null) enumValues<MediaUploadEvent.MediaUploadStatus>()[integer] else null
}
