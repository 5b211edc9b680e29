/*
 * Exposes one chat media message to data binding. blurredUrl is filled from the message's image id
 * at construction, and isReported is set from each emission of the observed user profile.
 * openMedia and openUserProfile reach the listener only once unBlurred is true. openSuspicionMedia
 * and reportMedia notify the listener and log an analytics event.
 */
package com.priteno.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.chats.ChatMessage
import com.priteno.utils.PhotoUrls

class ChatMediaVM(val avatarUrl: String, val position: Int, val isOutgoing: Boolean, val placeholder: Drawable?, val listener: ChatMessagesAdapter.ChatItemListener?, val chatMessage: ChatMessage, val unBlurred: ObservableBoolean = ObservableBoolean(), context: Context, userId: String){
    val blurredUrl = ObservableField<String>()
    val isReported = ObservableBoolean()
    init {
        chatMessage.imbImage?.let {
            blurredUrl.set(PhotoUrls.getFullSizeUrl(it.id, false)) }
        ProfileManager.observeUserOrFetch(userId).subscribe { isReported.set(!it.reportedUser) }
    }
    fun openMedia() {
        if(unBlurred.get())
            listener?.onMessageClick(chatMessage)
    }

    fun openUserProfile(userId: String){
        if(unBlurred.get())
            listener?.onLinkClick(userId)
    }

    fun openSuspicionMedia(){
        // Set before the listener call so that later openMedia and openUserProfile calls pass
        // their unBlurred check.
        unBlurred.set(true)
        listener?.onUserClick(chatMessage.imbImage?.id ?: "")
        AnalyticsManager.logEvent("Click_Open_Suspicion_Media")
    }
    fun reportMedia(){
        listener?.onBannerClick()
        AnalyticsManager.logEvent("Chat_Media_Report")
    }
}
