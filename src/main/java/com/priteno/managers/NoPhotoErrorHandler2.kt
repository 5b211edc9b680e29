/*
 * Error callback that acts only on a MetaException whose first reason is noPhoto, and then calls
 * AppManager.subscribeToStateChanges.
 */
package com.priteno.managers

import com.priteno.server.exceptions.MetaException

internal object NoPhotoErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is MetaException) {
            // A missing reason key gives null, which fails the comparison below.
            val reason = error.meta.description["reason"]?.get(0)
            if (reason == "noPhoto") {
                AppManager.subscribeToStateChanges()
            }
        }
    }
}
