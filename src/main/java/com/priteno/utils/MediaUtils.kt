/*
 * MediaUtils queries MediaStore for images or videos, choosing the external collection from
 * MediaType. loadDirectories scans every item newest first and groups the rows by bucket id, and
 * getMediaItems lists one bucket using a BUCKET_ID selection. Both build content URIs from row ids
 * with ContentUris, and both turn DATE_ADDED seconds into Dates. When the query returns a null
 * cursor, the result is an empty list.
 */
package com.priteno.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.priteno.model.GalleryItem
import com.priteno.model.MediaDirectory
import java.util.Date

/**
 * Reads the device's photos and videos from MediaStore: the folders (buckets) and the items of one
 * folder.
 */
object MediaUtils {

    enum class MediaType { IMAGE, VIDEO }

    private fun collection(type: MediaType): Uri = when (type) {
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * The items of one folder, newest first. Videos carry their duration in ms.
     */
    fun getMediaItems(context: Context, type: MediaType, bucketId: Int): List<GalleryItem> {
        val items = ArrayList<GalleryItem>()
        val projection = arrayListOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED)
        // DURATION is asked for only for videos; for images the column is left out of the
        // projection.
        if (type == MediaType.VIDEO) projection.add(MediaStore.MediaColumns.DURATION)
        // The bucket id is passed as a selection argument, and the rows come back sorted by
        // DATE_ADDED in descending order.
        context.contentResolver.query(
            collection(type), projection.toTypedArray(), "${MediaStore.MediaColumns.BUCKET_ID} = ?",
            arrayOf(bucketId.toString()), "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            // getColumnIndex is used here instead of getColumnIndexOrThrow because this column is
            // absent for images. It then returns -1, and the duration stays 0.
            val durationColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
            while (cursor.moveToNext()) {
                val uri = ContentUris.withAppendedId(collection(type), cursor.getLong(idColumn))
                val duration = if (durationColumn >= 0) cursor.getLong(durationColumn) else 0L
                // DATE_ADDED is in seconds.
                items.add(GalleryItem(uri, duration, Date(cursor.getLong(dateColumn) * 1000), type))
            }
        }
        return items
    }

    /**
     * One entry per folder holding media of this type, in the order of their newest item; the
     * entry shows that newest item and counts all of them.
     */
    fun loadDirectories(context: Context, type: MediaType): List<MediaDirectory> {
        // A LinkedHashMap keeps the order in which buckets are first seen, and the rows come
        // newest first, so the buckets end up ordered by their newest item.
        val directories = LinkedHashMap<Int, MediaDirectory>()
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED
        )
        context.contentResolver.query(collection(type), projection, null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            while (cursor.moveToNext()) {
                val bucketId = cursor.getInt(bucketColumn)
                // The first row seen for a bucket is its newest item, so it sets the entry's URI
                // and date; each later row only adds one to the count. For example, rows at 300 s
                // and 200 s in bucket 7 give the 300 s item and a count of 2.
                val directory = directories[bucketId]
                if (directory != null) {
                    directory.mediaCount++
                } else {
                    directories[bucketId] = MediaDirectory(
                        ContentUris.withAppendedId(collection(type), cursor.getLong(idColumn)).toString(),
                        cursor.getString(nameColumn).orEmpty(), bucketId, 1, Date(cursor.getLong(dateColumn) * 1000)
                    )
                }
            }
        }
        return directories.values.toList()
    }
}
