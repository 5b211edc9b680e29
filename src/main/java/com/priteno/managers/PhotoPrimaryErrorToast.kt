/*
 * Turns a failed request into a short toast on the server manager's context. A MetaException whose
 * first message is known gets its own text. Any other exception, or any other message, gets the
 * generic unexpected-error text.
 */
package com.priteno.managers

import android.widget.Toast
import com.priteno.R
import com.priteno.server.exceptions.MetaException

/**
 * Shows the toast matching the server's first error message, or a generic one.
 */
internal class PhotoPrimaryErrorToast(private val apiService: ServerApiManager) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        if (p1 is MetaException) {
            // Only the first server message decides: photo_cant_be_primary picks its own string,
            // and any other value falls to the generic one.
            when (p1.meta.firstMessage) {
                "album_photo_cant_be_primary" ->
                    Toast.makeText(apiService.context, R.string.error_album_photo_cant_be_primary, Toast.LENGTH_SHORT).show()
                "photo_cant_be_primary" ->
                    Toast.makeText(apiService.context, R.string.error_photo_cant_be_primary, Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(apiService.context, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(apiService.context, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }
}
