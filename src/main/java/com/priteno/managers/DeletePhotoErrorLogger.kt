/*
 * Error handler for photo deletion: hands each throwable to ErrorLogger with DebugLogger and the
 * tag deletePhoto.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

/**
 * Logs errors of the photo deletion.
 */
internal object DeletePhotoErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        ErrorLogger.logError(p1, DebugLogger, "deletePhoto", p1)
    }
}
