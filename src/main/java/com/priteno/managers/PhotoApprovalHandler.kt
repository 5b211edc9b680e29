/*
 * Forwards the photo approval result to ChatManager only when invoked with false, and ignores
 * true.
 */
package com.priteno.managers

import com.priteno.sockets.responses.PhotoMessageApprovedResult

internal class PhotoApprovalHandler(private val approvedResult: PhotoMessageApprovedResult) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) {
            ChatManager.handlePhotoApproved(approvedResult)
        }
    }
}
