/*
 * Sends a possibly null error to ErrorLogger with DebugLogger and the label "profile request",
 * passing the same error as both first and last argument.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

/**
 * Обработчик ошибок при запросе профиля пользователя.
 */
private object ProfileRequestErrorHandler : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        ErrorLogger.logError(error, DebugLogger, "profile request", error)
    }
}
