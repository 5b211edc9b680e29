/*
 * Runs as a WorkManager job that reads a notification id and a user id from its input data, then
 * takes the first value of LightSensorManager.loading to decide how to present the AI assistant
 * status picked for the user's SplitManager group version. When loading is true the status goes to
 * AppManager.showCommunicationStatus; otherwise the companion builder turns it into a one-button
 * LocalNotificationData that PushMessageManager posts. A null status shows nothing. The prefs flag
 * is set and success returned after subscribing, whatever the subscription produced.
 */
package com.priteno.worker

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AppManager
import com.priteno.managers.PushMessageManager
import com.priteno.managers.LightSensorManager
import com.priteno.managers.SplitManager
import com.priteno.model.LocalNotificationData
import com.priteno.utils.PrefsStore

class FreeAiAssistantWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @SuppressLint("CheckResult")
    override fun doWork(): Result {
        // A missing id becomes an empty string, so the notification is still built.
        val notificationId = inputData.getString("local_notifications_id").orEmpty()
        // The user id from the input data wins over ProfileManager.userId; if both are null, !!
        // throws a NullPointerException and doWork never returns success.
        val userId = (inputData.getString("current_user_id") ?: ProfileManager.userId)!!
        // take(1) means only the first loading value is acted on, so one run of the worker shows
        // at most one thing.
        LightSensorManager.loading
            .take(1)
            .subscribe { loading ->
                val status = AiAssistantManager.getAiAssistantStatus(SplitManager.groupVersionFor(userId))
                // No status for this group version means nothing is shown in either branch.
                if (status != null) {
                    if (loading) {
                        AppManager.showCommunicationStatus(status)
                    } else {
                        PushMessageManager.showLocalNotification(
                            buildNotificationData(this, notificationId, userId, status),
                            false
                        )
                    }
                }
            }
        PrefsStore.markAiAssistantNotificationShown()
        return Result.success()
    }

    companion object {
        /**
         * Maps the status's action, button, title, body, image and type into
         * LocalNotificationData, resolving each string resource through the worker's context; the
         * single button shares the notification's action value, so tapping it or the body routes
         * to the same action.
         */
        private fun buildNotificationData(
            worker: FreeAiAssistantWorker,
            notificationId: String,
            userId: String,
            status: AiAssistantManager.AiAssistantCommunicationStatus
        ): LocalNotificationData {
            val buttons = ArrayList<LocalNotificationData.LocalNotificationButton>().apply {
                add(LocalNotificationData.LocalNotificationButton(
                    status.action.value,
                    worker.context.getString(status.button)
                ))
            }
            // Arguments are positional, so their order must match the LocalNotificationData
            // constructor; the fourth is always null here.
            return LocalNotificationData(
                notificationId,
                status.action.value,
                userId,
                null,
                status.imagePush,
                worker.context.getString(status.title),
                worker.context.getString(status.body),
                buttons,
                status.type
            )
        }
    }
}
