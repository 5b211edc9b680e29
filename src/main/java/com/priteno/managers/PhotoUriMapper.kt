/*
 * Turns profile photos into shareable content URIs. Each photo's full-size URL is resolved against
 * the server URL, downloaded to a local file through Glide, and wrapped by FileProvider. Photos
 * that yield Uri.EMPTY are dropped, so the result can be shorter than the input list.
 */
package com.priteno.managers

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.priteno.resolveUrl
import com.priteno.server.model.profile.Photo
import com.priteno.utils.PhotoUrls
import java.io.File
import kotlin.jvm.internal.Lambda

internal class PhotoUriMapper(private val context: Context) : Lambda<List<Uri>>(1), (ArrayList<Photo>) -> List<Uri> {
    override fun invoke(list: ArrayList<Photo>): List<Uri> =
        list.mapNotNull { photo ->
            val photoId = photo.id
            val fullUrl = PhotoUrls.getFullSizeUrl(photoId)
            // Photos without a usable URL, or whose file can't be shared, are skipped
            val uri =
                if (fullUrl != null && !fullUrl.startsWith("image_missing_")) {
                    // submit().get() blocks until the download finishes, so this must not run on
                    // the main thread. A failed load throws and ends the whole mapping.
                    context.run {
                        Glide.with(this)
                            .`as`(File::class.java)
                            .apply(RequestOptions.noTransformation())
                            .load(applicationContext.run {
                                fullUrl.resolveUrl(ServerApiManager.getInstance(this).getServerUrl())
                            })
                            .submit()
                            .get()
                            .let { file ->
                                MediaUploadManager.context?.run {
                                    // The URI is built with MediaUploadManager.context, not the
                                    // passed context. If that context is null, the photo becomes
                                    // Uri.EMPTY and is skipped.
                                    FileProvider.getUriForFile(this, "$packageName.file.provider", file)
                                } ?: Uri.EMPTY
                            }
                    }
                } else Uri.EMPTY

            // Returning null here lets mapNotNull leave the photo out.
            uri.takeUnless { it == Uri.EMPTY }
        }.toList()

}
