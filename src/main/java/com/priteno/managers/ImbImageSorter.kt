/*
 * Counts the user's own chat photos, and how many of them are approved or declined. It compares
 * each count with its stored counter, reports only increases to analytics, then stores the new
 * count.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.utils.PrefsStore

internal object ImbImageSorter : (Any?) -> Unit {
    
    override fun invoke(messages: Any?) {
        // Only photos sent by the current user are counted
        val imbImageMessages = (messages as List<ChatMessage>).filter { it.msgType == "imbImage" && it.to != ProfileManager.userId }
        // For example, 5 photos now against a stored 3 reports 2 uploads, while a drop to 2
        // reports nothing but still lowers the counter.
        if (imbImageMessages.size > PrefsStore.chatPhotosCounter) {
            AnalyticsManager.addChatPhotosUploaded(imbImageMessages.size - PrefsStore.chatPhotosCounter)
        }
        // The counter is overwritten on every call, so the next call measures only new changes.
        PrefsStore.chatPhotosCounter = imbImageMessages.size
        val approvedCount = imbImageMessages.filter { it.imbImage?.isPhotoApproved() == true }.size
        if (approvedCount > PrefsStore.approvedChatPhotosCounter) {
            AnalyticsManager.addChatPhotosApproved(approvedCount - PrefsStore.approvedChatPhotosCounter)
        }
        PrefsStore.approvedChatPhotosCounter = approvedCount
        val declinedCount = imbImageMessages.filter { it.imbImage?.isPhotoDeclined() == true }.size
        if (declinedCount > PrefsStore.declinedChatPhotosCounter) {
            AnalyticsManager.addChatPhotosDeclined(declinedCount - PrefsStore.declinedChatPhotosCounter)
        }
        PrefsStore.declinedChatPhotosCounter = declinedCount
    }
}
