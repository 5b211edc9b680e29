/*
 * Handles a failed push image download by falling back to
 * PushMessageManager.showNotificationForMessage, then logs the failure with the image URL.
 */
package com.priteno.managers

import com.priteno.model.PushMessage
import com.priteno.utils.DebugLogger

/**
 * Обработчик ошибки загрузки изображения.
 */
internal class ImageErrorCallback(
    private val message: PushMessage
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        PushMessageManager.showNotificationForMessage(message)
        DebugLogger.logError("download image for push " + message.imageURL, error)
    }
}
