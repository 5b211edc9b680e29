/*
 * Parses the first JSON argument of a socket event into a photo approval result. It then reads the
 * current own profile once through ProfileManager.getProfileFor, and from that callback hands the
 * parsed result to ChatManager.handlePhotoApproved through PurchaseConsumer.
 */
package com.priteno.managers

import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.PhotoMessageApprovedResult
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

internal class PhotoApprovedEventHandler : Lambda<Unit>(1), Function1<SocketEvent, Unit> {

    companion object {
        val instance = PhotoApprovedEventHandler()
    }

    override operator fun invoke(event: SocketEvent) {
        with(event) {
            val json = argument.getJSONObject(0)
            val response = Gson().fromJson(json.toString(), PhotoMessageApprovedResult::class.java)
            ProfileManager.getProfileFor(response.mediaId)
                    .subscribe(PurchaseConsumer {
                        ChatManager.handlePhotoApproved(response)
                    })
        }
    }
}
