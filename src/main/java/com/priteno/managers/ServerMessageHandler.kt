/*
 * Handles a socket event whose argument is a JSON array of server messages, dispatching each
 * element on its type string.
 */
package com.priteno.managers

import com.priteno.sockets.events.ServerMessageTypes
import com.priteno.sockets.events.SocketEvent
import kotlin.jvm.internal.Lambda

internal class ServerMessageHandler : Lambda<Unit>(1), Function1<SocketEvent, Unit> {

    companion object {
        val instance = ServerMessageHandler()
    }

    public override operator fun invoke(event: SocketEvent) {
        with(event) {
            // Elements are handled in array order; an element with no type field makes getString
            // throw, which stops the remaining elements.
            for (i in 0 until argument.length()) {
                argument.getJSONObject(i).run {
                    when (ServerMessageTypes.getType(getString("type"))) {
                        // Both approval outcomes go to one handler, which receives the whole
                        // element serialized back to a JSON string.
                        ServerMessageTypes.PHOTO_APPROVED, ServerMessageTypes.PHOTO_DECLINED -> ProfileManager.handlePhotoApproved(toString())
                        ServerMessageTypes.USER_NAME_CHANGE_STATUS -> {
                            // Only the literal status declined refreshes the profile and shows a
                            // notification; every present status, declined or not, is logged to
                            // analytics.
                            if (has("screennameStatus")) {
                                val status = getString("screennameStatus")
                                if (status == "declined") {
                                    ProfileManager.refreshProfile()
                                    PushNotificationManager.showDeclinedUserNameNotification()
                                }
                                AnalyticsManager.logUsernameStatus(status)

                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
