/*
 * Shared view model for a one-to-one chat screen: it exposes observable fields for the layout,
 * receives chat adapter callbacks through ChatAdapter.Listener, and forwards user actions to
 * ChatManager, MediaUploadManager, ChatEventManager and ReportManager. The partner profile arrives
 * through observeChatProfile in onCreate, and bindProfile stores it in profile. Media sending, the
 * picker config, avatar clicks and read marking all read that field later, so they do nothing or
 * fall back until it is set. Media goes out in two steps: a message is created for each gallery
 * item, then sendImbMedia uploads the file by message type. Subclasses supply text sending,
 * message opening and the options menu.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.media3.extractor.ogg.c_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.adapters.ChatAdapter
import com.priteno.fragments.BaseFragment
import com.priteno.managers.ChatEventManager
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.EventLogger
import com.priteno.managers.ProfileManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.MediaRequest
import com.priteno.managers.ReportManager
import com.priteno.managers.ReportRequest
import com.priteno.model.GalleryItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.MediaTypes
import com.priteno.utils.MessageSelection
import com.priteno.utils.PlaceholderHolder
import com.priteno.utils.UserPreferences
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.Date

abstract class BaseChatVM(application: Application) : BaseVM(application), ChatAdapter.Listener {
    val loadingState = ObservableBoolean()
    private var layoutManager: ChatLayoutManager? = null
    val visibleFlag = ObservableField<Boolean>()
    val drawableField = ObservableField<Drawable>()
    val nameText = ObservableField<String>()
    val ageText = ObservableField<String>()
    val mediumPhotoUrl = ObservableField<String>()
    val emptyFlag = ObservableBoolean()
    val typingFlag = ObservableBoolean()
    protected val mediaLoader = MessageSelection()
    private var chatAdapter = ChatAdapter(this, mediaLoader)
    open val adapter: ChatAdapter
        get() = chatAdapter
    val placeholderHolder = PlaceholderHolder(application, R.dimen.placeholder_holder)
    val reportVisible = ObservableBoolean()
    val scrollFlag = ObservableBoolean(true)
    val screenVisible = ObservableBoolean()
    val messageText = ObservableField("")
    val atBottom = ObservableBoolean(false)
    /**
     * Starts at -1, which equals what updateLastPosition computes when adapter.e() returns 0, so
     * an empty adapter triggers no unforced update.
     */
    val unreadCount = ObservableInt(-1)
    val bindingValue = ObservableInt(0)
    /**
     * Forwards every scroll to onChatScrolled, so subclasses can change the reaction without
     * replacing the listener the layout binds.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onChatScrolled(recyclerView, dx, dy)
        }
    }
    /**
     * Destination written into the media picker config; CHAT unless a subclass overrides it.
     */
    protected open val mediaPlacementPlace: MediaPlace get() = MediaPlace.CHAT
    
    private var chatSubscription: Disposable? = null
    private var mediaSubscription: Disposable? = null
    protected var placement: AnalyticsPlacement? = null
    abstract val retryObservable: Observable<Boolean>
    /**
     * Set by subclasses; disposed together with the two init subscriptions in onDestroy.
     */
    protected var chatDisposable: Disposable? = null
    protected var fallbackIconRes: Int? = null
    protected var profile: Profile? = null

    /**
     * Both subscriptions start at construction, before onCreate, and stay active until onDestroy
     * disposes them; upload events go to onMediaUploaded, which checks them against the current
     * profile.
     */
    init {
        chatSubscription = ChatManager.observeChatEvents().subscribe { }
        mediaSubscription = MediaUploadManager.observeUploadEvents().subscribe { event: MediaUploadEvent ->
            onMediaUploaded(this, event)
        }
    }

    /**
     * Builds a picker config with crop on and avatar mode off, tagged with the partner id (an
     * empty string when no profile is bound) and the analytics placement, and hands it to
     * MediaUploadManager.
     */
    private fun openMediaPicker2() {
        val mediaConfig = MediaConfig.Builder()
                .backAction(ChatEventManager.Action.BACK)
                .isUserAvatarPhoto(false)
                .needCrop(true)
                .placeToSend(mediaPlacementPlace)
                .chatUserId(profile?.id ?: "")
                .placement(placement)
                .build()
        MediaUploadManager.sendMediaConfig(mediaConfig)
    }

    /**
     * Only imbImage and imbVideo lead to an upload call; any other type is ignored. Used both by
     * media resend and by the gallery flow through onMediaMessage.
     */
    private fun sendImbMedia(fileUri: Uri?, to: String?, dateTime: Date?, msgType: String?) {
        when {
            msgType == "imbImage" -> MediaUploadManager.uploadMessagePhoto(fileUri, to, dateTime, placement)
            msgType == "imbVideo" -> MediaUploadManager.sendVideoMessage(fileUri, to, dateTime, placement)
        }
    }

    protected open fun onChatScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val n = recyclerView.computeVerticalScrollOffset()
        val m = recyclerView.computeVerticalScrollExtent()
        val l = recyclerView.computeVerticalScrollRange()
        // With offset 100, extent 500 and range 2000, the space below the viewport is 2000 - 500 -
        // 100 = 1400, which is more than one extent, so atBottom becomes true; it turns false once
        // less than one viewport height remains below.
        atBottom.set(n >= 0 && (l - m - n) > m)
    }

    override fun onAvatarClick() {
        // Does nothing until bindProfile has stored a profile.
        profile?.apply { ChatEventManager.openProfile(this, fallbackIconRes) }
    }

    override fun loadChatUser(userId: String) {
        // Load errors are swallowed by the empty consumer; a loaded profile only decides report
        // visibility in onProfileLoaded and is not bound.
        getDisposables().add(ProfileManager.loadUser(userId)
                .subscribe({ loadedProfile: Profile -> onProfileLoaded(this, loadedProfile) }, Functions.emptyConsumer()))
    }

    override fun onMessageClick(chatMessage: ChatMessage, expanded: Boolean, timeMillis: Long) {
        // Popups are closed before the subclass handler runs, for both tap and long tap.
        ChatEventManager.dismissPopups()
        openMessage(chatMessage, expanded, timeMillis)
    }

    override fun onMessageLongClick(chatMessage: ChatMessage) {
        ChatEventManager.dismissPopups()
        showMessageOptions(chatMessage)
    }

    fun hideReport() {
        reportVisible.set(false)
    }

    fun scrollToBottom() {
        updateLastPosition(true)
    }

    fun openMediaPicker() {
        openMediaPicker2()
    }

    /**
     * Send text message
     */
    fun sendInputText() {
        // Whitespace-only text returns before the clear, so the box keeps it; null text skips
        // sending but still resets the field to empty.
        val text = messageText.get()
        if (text != null) {
            if (text.trim().isEmpty()) {
                return
            }
            sendTextMessage(text)
        }

        // clear text from message box
        this@BaseChatVM.messageText.set("")
    }

    /**
     * Abstract function for text message send
     */
    abstract fun sendTextMessage(text: String)

    /**
     * Update last position in chat to catch unreadCount update
     */
    protected fun updateLastPosition(force: Boolean) {
        // Example: if adapter.e() returns 5, newSize is 4; with unreadCount at -1 the value
        // changes and set notifies observers.
        val newSize = adapter.e() - 1
        val changed = unreadCount.get() != newSize || force
        if (changed) {
            unreadCount.set(newSize)
            if (force) {
                // ObservableInt.set notifies only on a new value, so a forced call with an
                // unchanged number would reach no observer without this.
                unreadCount.notifyChange()
            }
        }
    }

    fun getLinearLayoutManager(): LinearLayoutManager? {
        // Each call builds a new manager and overwrites the stored one.
        layoutManager = ChatLayoutManager(getApp()).apply { Z1(true) }
        return layoutManager
    }

    override fun onResume() {
        ChatEventManager.dismissPopups()
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the message selection and disposes only the subscriptions held in fields; work
        // added to getDisposables() is not disposed here.
        mediaLoader.release()
        chatSubscription?.dispose()
        mediaSubscription?.dispose()
        chatDisposable?.dispose()
    }

    protected fun markMessagesRead(messages: List<ChatMessage>) {
        // Counts only messages addressed to the current user and not yet read; the list only
        // decides whether ChatManager is called, and that call marks by partner id, not per
        // message.
        val unreadMessages = ArrayList<ChatMessage>()
        for (message in messages) {
            if (message.to == UserPreferences.currentUserId() && !message.read) {
                unreadMessages.add(message)
            }
        }
        if (unreadMessages.isNotEmpty()) {
            // Skipped when no profile or profile id is bound.
            profile?.id?.let { ChatManager.markMessagesAsRead(it) }
        }
    }

    protected open fun bindProfile(profile: Profile) {
        // Stored first, so every later reader of profile sees the new partner.
        this.profile = profile
        val genderDrawable: Drawable?
        if (profile.profileGender == Gender.MALE){
            genderDrawable = ResourcesCompat.getDrawable(getApp().resources, R.drawable.gender_drawable, null)
        } else {
            genderDrawable = ResourcesCompat.getDrawable(getApp().resources, fallbackIconRes ?: R.drawable.gender_drawable_0c11, null)
        }

        drawableField.set(genderDrawable)
        mediumPhotoUrl.set(profile.mediumSizePrimaryPhoto)
        nameText.set(profile.profileScreenName)
        adapter.setPartnerPlaceholder(genderDrawable)
        adapter.setPartnerPhoto(profile.smallSizePrimaryPhoto)
        adapter.setPartnerName(profile.profileScreenName)
        ageText.set(profile.age.toString())
        // emptyFlag takes the online state and typingFlag the blocked state.
        emptyFlag.set(profile.isOnline)
        typingFlag.set(profile.blockedUser)
        adapter.setPartnerReported(profile.reportedUser)

        ChatManager.updateUser(profile)
    }

    override fun onMessageReport(messageID: String) {
        // Report results and errors are ignored.
        ReportManager.reportService()
            .subscribe(ReportRequest(messageID, 9), Functions.emptyConsumer())
    }

    override fun onVisibilityChanged(state: BaseFragment.VisibilityState) {
        super.onVisibilityChanged(state)
        // True only for VISIBLE; every other state clears it.
        screenVisible.set(state == BaseFragment.VisibilityState.VISIBLE)
    }

    override fun onPause() {
        super.onPause()
        // Stops the message selection after the base pause logic.
        mediaLoader.stop()
    }

    abstract fun openMessage(chatMessage: ChatMessage, expanded: Boolean, timeMillis: Long)

    override fun onRetryClick(chatMessage: ChatMessage) {
        // Resends with PENDING status, reusing the original id and body; a type other than the
        // three listed sends nothing, yet the retry event is still logged.
        when (chatMessage.msgType) {
            "imbImage" -> ChatManager.sendPhotoMessage(placement, ChatMessageStatus.PENDING, chatMessage.to, chatMessage.message, chatMessage.id)

            "imbVideo" -> ChatManager.sendVideoMessage(placement, ChatMessageStatus.PENDING, chatMessage.to, chatMessage.message, chatMessage.id)

            "chat" -> ChatManager.sendTextMessage(placement, ChatMessageStatus.PENDING, chatMessage.to, chatMessage.message, chatMessage.id)

        }
        EventLogger.logEvent("Retry_Click")
    }

    override fun onCreate() {
        // Only the first config emission is used, so visibleFlag is set once.
        getDisposables().add(ConfigManager.observeAppConfigChained()
                .take(1)
                .subscribe { visibleFlag.set(true) })

        // Every emitted profile rebinds the screen; errors are ignored.
        getDisposables().add(ChatManager.observeChatProfile()
                .subscribe({ loadedProfile: Profile -> bindProfile(loadedProfile) }, Functions.emptyConsumer()))

        getDisposables().add(MediaUploadManager.observeGalleryItems()
                .subscribe { items: ArrayList<GalleryItem> -> sendGalleryItems(this, items) })

        // Only true requests open the picker; resetMediaState then pushes false into the same
        // stream, which this filter drops, so the reset does not reopen it.
        getDisposables().add(MediaUploadManager.attachRequests().filter { t -> t }
                .subscribe { resetMediaState(this) })

        // Unforced, so unreadCount notifies only when the computed value changes.
        getDisposables().add(ChatManager.observeUpdates()
                .subscribe { updateLastPosition(false) })
    }

    abstract fun showMessageOptions(chatMessage: ChatMessage)

    override fun onChatOptionsClick() {
        ChatEventManager.openChatOptions()
    }

    override fun onMediaResend(chatMessage: ChatMessage) {
        val temporaryMediaImb = chatMessage.temporaryMediaImb
        // Resend needs both the temporary media and its upload event; without either it returns
        // silently.
        if (temporaryMediaImb == null) return
        val mediaUploadEvent: MediaUploadEvent = temporaryMediaImb.mediaUploadEvent ?: return
        // The file is uploaded again with the original recipient, time and type.
        sendImbMedia(mediaUploadEvent.fileUri, chatMessage.to, chatMessage.time, chatMessage.msgType)
    }

    companion object {

        /**
         * Sends the selected media list to the chat user
         */
        fun sendGalleryItems(vm: BaseChatVM, mediaList: ArrayList<GalleryItem>) {
            // Returns without sending anything unless a bound profile has an id.
            val currentProfile: Profile = vm.profile ?: return
            val currentProfileId: String = currentProfile.id ?: return
            mediaList.forEach { galleryItem ->
                val uri: Uri = galleryItem.uri
                // Any media type other than IMAGE is sent as video.
                val type: String = if (galleryItem.mediaType == MediaTypes.MediaType.IMAGE) {
                    "imbImage"
                } else {
                    "imbVideo"
                }
                if (vm.profile != null) {
                    // One request per item; each emitted message triggers the upload, using that
                    // message's time, through onMediaMessage.
                    val observable = c_2.r(ManagerHolder, 1L)
                            .map(MediaRequest(currentProfileId, type, uri, 2, false))
                    vm.getDisposables().add(observable.subscribe { message: ChatMessage ->
                        onMediaMessage(vm, uri, currentProfileId, type, message)
                    })
                }
            }
        }

        /**
         * On media uploaded handler
         */
        private fun onMediaUploaded(vm: BaseChatVM, event: MediaUploadEvent){
            val currentProfile = vm.profile
            // Acts only on send-upload events that finished uploading and belong to the current
            // partner; all others are ignored.
            if (currentProfile != null && event is MediaForSendUploadEvent
                    && event.event == MediaUploadEvent.MediaUploadStatus.UPLOADED
                    && currentProfile.id == event.userId) {
                val currentUserId: String = event.userId ?: return
                // take(1) hands only the first message emission for that user to the callback,
                // then completes.
                vm.getDisposables().add(ChatManager.observeMessagesWith(currentUserId)
                        .take(1L)
                        .subscribe(MediaUploadCallback(event, vm, currentUserId, 0)))
            }
        }

        /**
         * Opens the media picker and resets the picker request
         */
        private fun resetMediaState(vm: BaseChatVM){
            vm.openMediaPicker2()
            MediaUploadManager.attachRequests().onNext(false)
        }


        fun onProfileLoaded(vm: BaseChatVM, profile: Profile) {
            // Shows the report option only for a partner who is not yet reported and is not the
            // current user; notifyChange fires even if it was already true. This never hides it;
            // hideReport does.
            val r = vm.reportVisible
            if (!(profile.reportedUser)) {
                if (UserPreferences.currentUserId() != profile.id) {
                    r.set(true)
                    r.notifyChange()
                }
            }
        }

        fun onMediaMessage(vm: BaseChatVM, fileUri: Uri?, to: String?, msgType: String?, chatMessage: ChatMessage) {
            // Passes the created message's time as the upload time.
            vm.sendImbMedia(fileUri, to, chatMessage.time, msgType)
        }
    }
}
