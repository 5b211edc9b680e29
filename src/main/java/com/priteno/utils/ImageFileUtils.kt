/*
 * Image file helpers: writing a bitmap as a JPEG into an app cache subfolder, opening a content
 * URI for reading, and turning a file into a FileProvider URI.
 */
package com.priteno.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageFileUtils {
    @Throws(IOException::class)
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, compressQuality: Int): File {
        val cacheImagePath: String = context.cacheDir.path + "/imageCache/"
        val imageCacheDir = File(cacheImagePath)
        // mkdir creates only this last folder level, and its result is ignored. If the folder is
        // missing, opening the stream below throws.
        if (!imageCacheDir.exists()) imageCacheDir.mkdir()
        // Files are named by the current time in milliseconds, so two saves within the same
        // millisecond write to the same file.
        val file = File(imageCacheDir, System.currentTimeMillis().toString() + ".jpg")
        val fOut = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fOut)
            fOut.flush()
        } finally {
            fOut.close()
        }
        return file
    }

    @Throws(FileNotFoundException::class)
    fun openUriInputStream(context: Context, uri: Uri): FileInputStream {
        val cr: ContentResolver = context.contentResolver

        val pfd : ParcelFileDescriptor? = cr.openFileDescriptor(uri, "r")

        return FileInputStream(pfd?.getFileDescriptor())
    }

    /**
     * The authority is the package name plus ".file.provider" and has to match the provider
     * declared for the app. A null context returns Uri.EMPTY instead of a file URI.
     */
    fun getUriForFile(context: Context?, file: File): Uri = context?.let {
        FileProvider.getUriForFile(
            it,
            it.packageName + ".file.provider",
            file
        )
    } ?: Uri.EMPTY
}
