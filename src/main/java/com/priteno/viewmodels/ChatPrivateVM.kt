/*
 * Drives a one-to-one chat screen by binding the partner's profile, the message list, story
 * reactions and AI fast-message suggestions to data-binding observables and a ChatMessagesAdapter.
 * setChatData starts loadChat, which combines five sources into one stream: the partner profile,
 * the messages, a free-communication permission, story reactions and unblurred photo ids. Each
 * emission of that stream passes through processUserDetails and bindMessageItems and rebuilds the
 * adapter's items. partnerProfile is filled only by processUserDetails, and sending, reporting,
 * blocking and opening the profile do nothing until it is set. onResume adds subscriptions for
 * pending uploads, gallery picks and attach requests, and onCleared disposes the streams held in
 * fields and releases the player pool.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.addOnPropertyChanged
import com.priteno.adapters.ChatMessagesAdapter
import com.priteno.adapters.ChatMessagesAdapter.ChatItem2
import com.priteno.adapters.ChatBannerPhotoAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.DialogManager
import com.priteno.managers.UnblurredPhotoInsertTask
import com.priteno.managers.AppManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.StoryManager
import com.priteno.model.BlindChatItem
import com.priteno.model.HookChatItem
import com.priteno.model.MediaConfig
import com.priteno.model.MediaForSendUploadEvent
import com.priteno.model.MediaUploadEvent
import com.priteno.model.PrivateChatData
import com.priteno.model.enums.Interests
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.exceptions.GptException
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryProfile
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.toArrayList
import com.priteno.utils.ExoPlayerPool
import com.priteno.utils.FadeController
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.MediaUtils
import com.priteno.utils.PhotoUrls
import com.priteno.utils.PrefsStore
import com.priteno.utils.ScreenUtils
import com.priteno.utils.SideSpacingDecoration
import com.priteno.utils.TimeFormatter
import com.priteno.views.ChatMenuPopup
import com.priteno.views.ListAiFastMessagesView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.internal.functions.Functions
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@SuppressLint("CheckResult")
class ChatPrivateVM(application: Application) : BaseViewModel2(application), ChatMessagesAdapter.ChatItemListener {

    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Guards the deleted-user dialog so that repeated profile emissions show it only once, until
     * the dialog's second callback clears the flag again.
     */
    private var deletedUserHandled = false
    /**
     * Holds the main combined chat stream from loadChat; it is disposed before a new one is built
     * and again in onCleared, and it is not added to subscriptions.
     */
    private var subscription: Disposable? = null
    /**
     * Holds the result of ChatManager.isSecretChat for this partner and is passed to the chat menu
     * popup.
     */
    var scammerChecked = false
    internal var analyticsPlacement: AnalyticsPlacement? = null
    internal var aiFastMessagesEnabled = false
    private var aiFastMessagesPrompted = false
    internal var chatUserId: String? = null
    private var myProfile: Profile? = null
    private var partnerProfile: Profile? = null
    /**
     * Counts how many successful AI replies were requested with the REGENERATE instruction;
     * sendAnalyticsEvent reports it.
     */
    private var regenerateCount = 0
    internal var isLocalUser = false
    private var userGender: Gender? = null

    /**
     * Player pool shared with the adapter; onPause pauses every player and onCleared releases
     * them.
     */
    private val lifecycleHelper = ExoPlayerPool()
    val chatAdapter = ChatMessagesAdapter(this, lifecycleHelper)
    val placeholderHelper = SideSpacingDecoration(app, R.dimen.stories_item_size_large)

    //DataBindings
    val avatarDrawable = ObservableField<Drawable>()
    val userNameText = ObservableField<String>()
    private val nameAndAgeText = ObservableField<String>()
    val ageText = ObservableField<String>()
    val userAvatarUrl = ObservableField<String>()
    val onlineObservable = ObservableBoolean()
    private val matchObservable = ObservableBoolean()
    val blockedUserObservable = ObservableBoolean()
    val blockedByUserObservable = ObservableBoolean()
    var messageText = ObservableField("")
    var scrollVisible = ObservableBoolean(false)
    var unreadMessages = ObservableInt(0)
    private val storyObservable = ObservableField<Story>()
    val storyViewedCount = ObservableInt()
    val storyFragmentCount = ObservableInt()
    private val loadingStories = ObservableBoolean()
    /**
     * Set to a locally built message each time text or media is sent, before the network call
     * returns.
     */
    private var pendingMessage = ObservableField(ChatMessage())
    /**
     * Set to View.FOCUS_DOWN whenever ChatManager reports a sent message.
     */
    private val fullScrollDirection = ObservableInt()
    /**
     * Passed to AppManager.openProfile and used by loadChat as the avatar placeholder for non-male
     * partners; it starts at 0 and setChatData overwrites it.
     */
    private var emptyDrawableRes: Int? = 0
    private val genderObservable = ObservableField<Gender>(Gender.UNDEFINED)
    private var profileObservable = ObservableField<Profile>()
    val boostedStoryVisible = ObservableBoolean(false)
    val aiShowSuggestions = ObservableField(false)
    val fastMessagesActive = ObservableField(false)
    val interestList = ObservableField<List<Interests>>(emptyList())
    val replySuggestions = ObservableField<ArrayList<String>>(ArrayList())
    private val predefinedFastMessages = ObservableBoolean(false)

    /**
     * Closes the suggestion panel and turns the AI toggle off together, so the panel and the
     * toggle state stay in step.
     */
    val onAiMessagesDismissed: () -> Unit = {
        aiShowSuggestions.set(false)
        aiToggle.set(false)
    }

    val onFastMessageStyleSelected: (ListAiFastMessagesView.AiFastMessageStyle) -> Unit =
        { aiFmStyle -> onFastMessageStyle(aiFmStyle) }

    /**
     * Sends the chosen fast message through the connection check, then clears the empty-chat state
     * and closes the suggestion panel.
     */
    val onFastMessageSent: (String) -> Unit = { fmMessage ->
        sendMessageToDeliver(fmMessage, FastMessageSentCallback)
        emptyMessageState.set(false)
        aiShowSuggestions.set(false)
        aiToggle.set(false)
    }

    val aiTyping = ObservableBoolean(false)
    val fastMessages = ObservableField<List<String>>(emptyList())
    val aiSuggestionsReceived = ObservableBoolean(false)
    val loadMoreEnabled = ObservableBoolean(true)
    val reportVisibility = ObservableBoolean()
    val aiToggle = ObservableField(false)
    val emptyMessageState = ObservableBoolean()
    val emptyChatImageRes = ObservableInt(R.drawable.no_chat_log_men)
    private val messageComparator = ChatMessageTimeComparator2()
    private val messageListAdapter = ChatBannerPhotoAdapter()
    private val aiSwitchChecked = ObservableField<Boolean>()
    val fadeController = FadeController()
    internal var lastAction = UserAction.NONE
    internal var lastCloseAction = UserAction.CLOSED
    internal var fastMessageInputs = ArrayList<String>()
    val keyboardVisible = ObservableBoolean()
    val isLoadingStatus = ObservableBoolean()
    private var messageSubscription: Disposable? = null
    private var mediaSubscription: Disposable? = null

    /**
     * Shows the scroll-to-bottom control only while more than one screen of content lies below the
     * current view.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val offset: Int = recyclerView.computeVerticalScrollOffset()
            val extent: Int = recyclerView.computeVerticalScrollExtent()
            val range: Int = recyclerView.computeVerticalScrollRange()
            // Remaining content below equals range − extent − offset. With range 3000, extent 1000
            // and offset 500 it is 1500, which is more than 1000, so the control is visible; at
            // offset 1500 it is 500 and the control is hidden.
            scrollVisible.set(!(offset < 0 || range - extent - offset <= extent))
        }
    }

    val textWatcher: (Editable) -> Unit = { }

    init {
        androidx.recyclerview.widget.LinearSnapHelper()
        ObservableInt((ScreenUtils.getScreenWidth(app) - app.resources.getDimensionPixelOffset(R.dimen.dimen_00e0)) / 2)

        // Takes the first own profile with a non-empty id and gives the adapter that profile's
        // medium photo and a placeholder drawable chosen by gender.
        ProfileManager.observeProfile().filter { it.id.isNotEmpty() }.take(1).subscribe { profile ->
            myProfile = profile
            chatAdapter.senderName = profile.mediumSizePrimaryPhoto
            val placeholder = if (profile.profileGender == Gender.MALE) R.drawable.placeholder else R.drawable.new_couple_female
            chatAdapter.myDrawable = ResourcesCompat.getDrawable(app.resources, placeholder, null)
        }

        // Every change of the AI switch state animates the fade controller; a null value counts as
        // false.
        aiSwitchChecked.addOnPropertyChanged { checked ->
            fadeController.animate(checked ?: false)
        }

        // After any sent message the list is asked to scroll down and the picked gallery items are
        // reset, so they are not sent again.
        messageSubscription = ChatManager.observeMessageSent().subscribe { sent ->
            if (sent) {
                fullScrollDirection.set(View.FOCUS_DOWN)
                MediaUploadManager.resetGalleryItems()
            }
        }

        // Reacts only to finished uploads that belong to the current partner, and only when
        // partnerProfile is already known.
        mediaSubscription = MediaUploadManager.observeUploadEvents().subscribe { event ->
            val partner = partnerProfile
            if (partner != null && event is MediaForSendUploadEvent &&
                event.event == MediaUploadEvent.MediaUploadStatus.UPLOADED
            ) {
                if (partner.id == event.userId) {
                    val userId = event.userId
                    if (userId != null) {
                        // Takes a single snapshot of the conversation (take(1)) and hands it,
                        // together with the upload event, to UploadedMediaHandler.
                        ChatManager.observeMessagesWith(userId).take(1)
                            .subscribe(UploadedMediaHandler(event, this, partner, userId))
                    }
                }
            }
        }
    }

    /**
     * Reads the user config once and passes it to CoolDownCallback with the given function and the
     * flag false; onFastMessageStyle uses the same callback with true.
     */
    private fun getConfig(function: (Boolean) -> Unit) {
        ConfigManager.observeUserConfig().take(1).subscribe(
            CoolDownCallback(function, false, this)
        )
    }

    private fun observeConnection() = ProfileManager.observeConnection()

    /**
     * Calling notifyChange after set makes bound views refresh even when the new list equals the
     * old one.
     */
    internal fun updateSharedInterests(profile: Profile, partner: Profile) {
        val interests = AiAssistantManager.defineSharedInterests(profile.interests, partner.interests)
        interestList.set(interests)
        interestList.notifyChange()
    }

    /**
     * Turns raw messages and story reactions into sorted adapter items, marks incoming unread
     * messages as read, and scrolls to the end when the item count changes.
     */
    private fun bindMessageItems(
        messages: List<ChatMessage>,
        storyReactions: List<StoryViewReaction>,
        canWriteForFree: Boolean,
        screenName: String
    ) {
        // Only messages addressed to the current user and still unread start a read receipt, and
        // one call covers the whole chat.
        val unread = messages.filter { it.to == ProfileManager.userId && !it.read }
        if (unread.isNotEmpty()) {
            chatUserId?.let { ChatManager.markMessagesAsRead(it) }
        }

        val reactionItems = storyReactions.map { ChatItem2.ReactionItem(it) }

        // The blindChatBegin marker is dropped; blindChat messages are shown as ordinary chat;
        // blindChatEnd becomes a promo item; hook becomes a hook item that is flagged when the
        // current user is not the recipient.
        val chatItems = messages.filter { it.msgType != "blindChatBegin" }
            .sortedWith(messageComparator)
            .map { message ->
                message.from.login = screenName
                if (message.msgType == "blindChat") {
                    message.msgType = "chat"
                }
                when (message.msgType) {
                    "blindChatEnd" -> ChatItem2.BlindPromoItem(
                        BlindChatItem(message.id, date = message.time)
                    )

                    "hook" -> ChatItem2.HookItem(
                        HookChatItem(
                            message.id,
                            message.to != ProfileManager.userId,
                            message.time,
                            screenName
                        )
                    )

                    else -> ChatItem2.MessageItem(message)
                }
            }

        val all = chatItems.toMutableList<ChatItem2<*>>()
        all.addAll(reactionItems)

        // Messages and reactions are merged first and then sorted again by date, so that reactions
        // fall between messages in time order.
        val chatItemList = all.sortedWith(DateSortComparator()).toArrayList()

        val blindPromoItem = chatItemList.filterIsInstance<ChatItem2.BlindPromoItem>().firstOrNull()

        blindPromoItem?.let { blind ->
            // The message right before the end of a blind chat gets an explanation text
            val index = chatItemList.indexOf(blind) - 1
            if (index >= 0) {
                val prevItem = chatItemList[index]
                if (prevItem is ChatItem2.MessageItem) {
                    prevItem.item.textInfo =
                        if (prevItem.item.to == ProfileManager.userId) {
                            // Picks a gendered string resource by the partner's gender, which
                            // loadChat stores, and formats it into the explanation for an incoming
                            // message.
                            val ta = if (userGender == Gender.FEMALE) app.getString(R.string.ta_woman) else app.getString(
                                R.string.ta_man
                            )
                            app.getString(R.string.whom_has_it, ta)
                        } else {
                            app.getString(R.string.sent_a_message_because_of, screenName)
                        }
                }
            }
        }

        val messageList = CopyOnWriteArrayList(ChatManager.buildChatItems(chatItemList))

        // Compares sizes before the update, so the list scrolls to the end only when the number of
        // items changed, not when items were only edited.
        val newItems = messageList.size != chatAdapter.itemCount
        // Only the newest message with ERROR status gets lastItemPending; older failed messages
        // are left as they are.
        messageList.filterIsInstance<ChatItem2.MessageItem>()
            .lastOrNull { it.item.messageStatus == ChatMessageStatus.ERROR }
            ?.item?.lastItemPending = true

        chatAdapter.blurPhotos = canWriteForFree
        chatAdapter.updateItems(messageList)

        // Posting to the main looper delays the scroll until after updateItems, so the new last
        // position exists.
        if (newItems) Handler(Looper.getMainLooper()).post {
            linearLayoutManager?.scrollToPosition(chatAdapter.itemCount - 1)
        }

        // loadingStories only mirrors the free-communication permission; updateAiMessageVisibility
        // and showAiFastMessages read it.
        loadingStories.set(canWriteForFree)
    }

    /**
     * Called on every profile emission from loadChat and from the one-minute reload; it stores
     * partnerProfile and refreshes the header and the photo banner.
     */
    private fun processUserDetails(user: Profile) {
        partnerProfile = user
        profileObservable.set(user)
        nameAndAgeText.set(user.nameAndAge)
        ageText.set(user.age.toString())
        // A deleted partner gets a non-cancelable dialog instead of the online, block, story and
        // report updates; the banner photos below are set in both cases.
        if (user.isDeletedUser && !deletedUserHandled) {
            deletedUserHandled = true
            DialogManager.showNonCancelableDialog(
                ChatPrivateDismissCallback(this),
                { deletedUserHandled = false }
            )
        } else {
            ChatManager.setCurrentProfile(user)
            onlineObservable.set(user.isOnline())
            blockedUserObservable.set(user.blockedUser)
            blockedByUserObservable.set(user.blockedByUser)
            // A story without a profile gets one built from the user's id before it is shown.
            user.stories?.let { story ->
                if (story.profile == null) {
                    story.profile = StoryProfile(user.id)
                }
                showStory(story)
            }
            chatAdapter.setReportStatus(user.reportedUser)
        }
        val photos =
            user.photos.map {
                ChatBannerPhotoAdapter.PhotoItem(
                    PhotoUrls.getMediumUrl(it.id) ?: "",
                    avatarDrawable.get()
                )
            }.toArrayList()
        messageListAdapter.setPhotos(photos)
    }

    /**
     * Hides the fast-message view after 500 ms and runs the action after 1000 ms; both run on the
     * main thread.
     */
    private fun hideFastMessagesDelayed(action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ fastMessagesActive.set(false) }, 500L)
        Handler(Looper.getMainLooper()).postDelayed(action, 1000L)
    }

    private fun onFastMessageStyle(style: ListAiFastMessagesView.AiFastMessageStyle) {
        aiTyping.set(true)
        // Predefined messages go through the config cooldown check; otherwise two messages are
        // generated from the partner's interests. Errors on that path clear the typing indicator.
        if (predefinedFastMessages.get()) {
            ConfigManager.observeUserConfig().take(1).subscribe(
                CoolDownCallback(AiFastMessageConfirmAction(this, style), true, this)
            )
        } else {
            partnerProfile?.let { partner ->
                AiAssistantManager.getFastMessages(2, partner.interests)
                    .subscribe({ ChatMessagesHandler(this)(it) }, { aiTyping.set(false) })
            }
        }
    }

    /**
     * While suggestions have not been shown yet, decides whether to show them; a false result
     * keeps aiFastMessagesPrompted false, so a later call decides again.
     */
    internal fun updateAiMessageVisibility(isVideo: Boolean) {
        if (aiFastMessagesEnabled) {
            if (!aiFastMessagesPrompted) {
                // Without free communication, for a partner who is not female, and once a first AI
                // fast message was sent, suggestions stay hidden; otherwise they need both
                // onboarding and fast-message prefs and must not be for a video.
                aiShowSuggestions.set(
                    if (!loadingStories.get() && myProfile?.profileGender != Gender.FEMALE && PrefsStore.isFirstAiFmSent)
                        false
                    else PrefsStore.isShowAiOnboarding && PrefsStore.isShowFastMessages && !isVideo
                )
                aiFastMessagesPrompted = aiShowSuggestions.get() ?: false
                fastMessagesActive.set(aiFastMessagesPrompted)
            }
        } else {
            aiShowSuggestions.set(false)
        }
    }

    /**
     * Does nothing without a partner; otherwise it waits for the first connection value and lets
     * IceBreakerSentHandler send the text and call the callback.
     */
    private fun sendMessageToDeliver(text: String, callback: ((Boolean) -> Unit)?) {
        partnerProfile?.let { partner ->
            pendingMessage.set(ChatMessage.createMessageToDeliver(text))
            ProfileManager.observeConnection().take(1)
                .subscribe { IceBreakerSentHandler(partner, text, this, callback)(it) }
        }
    }

    /**
     * Needs both a known partner and a non-null uri; the pending placeholder is set before the
     * upload starts.
     */
    private fun sendMedia(uri: Uri?, userId: String, mediaType: String) {
        if (partnerProfile != null && uri != null) {
            pendingMessage.set(ChatMessage.createMessageToDeliver(uri, mediaType))
            ChatManager.sendMedia(uri, userId, mediaType)
                .subscribe { ChatMessageTimeHandler(this, uri, userId, mediaType)(it) }
        }
    }

    private fun startPaymentFlow(target: PaymentManager.PaymentTarget) {
        PaymentManager.startPaymentFlow(target, chatUserId)
    }

    /**
     * Asks for one AI reply, using the single current suggestion as source, and stores the new
     * reply as the only suggestion.
     */
    internal fun sendAiMessage(fastMessage: String?, type: String?) {
        aiTyping.set(true)
        val suggestions = replySuggestions.get()
        // Example: with suggestions ["Hi"], source is "Hi" and the style instruction is sent; with
        // an empty list or two suggestions, both source and instruction are null.
        val source = if (suggestions != null && suggestions.size == 1) replySuggestions.get()?.get(0) else null
        val instruction = if (source != null) fastMessage else null
        partnerProfile?.let { partner ->
            AiAssistantManager.sendForAiReplies(instruction, source, partner, type, true)
                ?.doOnDispose { aiTyping.set(false) }
                ?.subscribe({ response ->
                    val suggestion = response.output
                    if (suggestion != null) {
                        aiSuggestionsReceived.set(true)
                        replySuggestions.set(arrayListOf(suggestion))
                        aiTyping.set(false)
                        if (fastMessage == ListAiFastMessagesView.AiFastMessageStyle.REGENERATE.instruction) regenerateCount++
                    }
                }, { throwable ->
                    if (throwable is GptException) {
                        // A GptException that carries a cooldown shows the block duration, with 0
                        // when it is missing, as formatted time; other errors show a generic
                        // alert; every error clears typing.
                        throwable.coolDown?.let {
                            val minutes = it.blockDuration ?: 0
                            DialogManager.showTimeDialog(
                                null,
                                TimeFormatter.formatDuration(
                                    minutes,
                                    app
                                )
                            )
                        }
                    } else {
                        DialogManager.showInfoAlert()
                    }
                    aiTyping.set(false)
                })?.let { subscriptions.addDisposable(it) }
        }
    }

    /**
     * Sets up the header and adapter from the passed values, then opens all streams for the
     * conversation with userId.
     */
    private fun loadChat(
        userId: String,
        userName: String?,
        avatarUrl: String?,
        gender: Gender?,
        isMatch: Boolean
    ) {
        chatUserId = userId
        // Male partners get the generic placeholder; all others get emptyDrawableRes, or the
        // female placeholder when that is null.
        val placeholder = if (gender == Gender.MALE) {
            R.drawable.placeholder
        } else {
            emptyDrawableRes ?: R.drawable.new_couple_female
        }
        avatarDrawable.set(ResourcesCompat.getDrawable(app.resources, placeholder, null))
        userAvatarUrl.set(avatarUrl)
        userNameText.set(userName)
        matchObservable.set(isMatch)
        userGender = gender
        genderObservable.set(gender)
        chatAdapter.otherDrawable = avatarDrawable.get()
        chatAdapter.otherName = avatarUrl ?: ""
        chatAdapter.displayName = userName ?: ""
        // Only the main stream is replaced on a repeat call; the streams added to subscriptions
        // further down are added again.
        subscription?.let {
            it.dispose()
            subscription = null
        }

        // combineLatest emits only after all five sources have produced a value, and then re-runs
        // the whole binding each time any one of them changes.
        subscription = Observable.combineLatest(
            ProfileManager.observeUser(userId).distinct().toObservable(),
            ChatManager.observeMessagesWith(userId),
            PaymentManager.observePermission(PaymentPermissions.FREE_COMMUNICATION),
            StoryManager.observeStoryReactions(userId),
            ChatManager.loadUnblurredPhotos().toObservable(),
            Function5<Profile, List<ChatMessage>, Boolean, List<StoryViewReaction>, List<String>, Unit> { profile, messages, featureAvailable, storiesReactions, unBlurredPhoto ->
                var chatMessages = messages.toMutableList()
                processUserDetails(profile)
                // Hard-level photos whose id is in the unblurred list are marked so the adapter
                // can show them unblurred.
                chatMessages.filter { it.imbImage?.isPhotoLevelHard() == true }.forEach { message ->
                    if (unBlurredPhoto.contains(message.imbImage?.id)) {
                        message.isUnBlurred = true
                    }
                }
                // Messages sent to the user are hidden in chats with suspicious profiles
                if (profile.isScammer && profile.profileGender == Gender.FEMALE) {
                    if (ChatManager.hasUnreadSuspicious(messages)) {
                        chatMessages = chatMessages.filter { it.to != ProfileManager.userId }.toMutableList()
                    }
                }
                bindMessageItems(chatMessages, storiesReactions, featureAvailable, profile.profileScreenName)
                // Uses the unfiltered message list, so hidden incoming messages still count as
                // content for the empty state.
                emptyMessageState.set(
                    messages.isEmpty() && storiesReactions.isEmpty() && !profile.blockedUser && !profile.blockedByUser
                )
            }
        ).subscribe({ }, { })

        // timer emits once after one minute; that tick is switched through ProfileReloadFunction
        // and each resulting profile is handled like a live update.
        subscriptions.addDisposable(
            Observable.timer(1L, TimeUnit.MINUTES)
                .switchMap(ProfileReloadFunction(userId))
                .subscribe({ profile -> processUserDetails(profile) }, Functions.emptyConsumer())
        )

        subscriptions.addDisposable(
            ChatManager.observeConversationStates().subscribe(ConversationStateConsumer(userId, this))
        )

        subscriptions.addDisposable(
            ChatManager.isSecretChat(userId).subscribe({ secretChat ->
                scammerChecked = secretChat
            }, { })
        )

        // These refs are mutable state shared by MembershipStateCombiner and
        // MembershipStateConsumer; lastMessages starts as an empty list and membershipChecked
        // starts false.
        val membershipChecked = Ref.BooleanRef()
        val lastMessages = Ref.ObjectRef<List<ChatMessage>>()
        lastMessages.element = emptyList()
        // The combiner returns an observable per combination, and flatMap merges those inner
        // streams into the consumer.
        subscriptions.addDisposable(
            Observable.combineLatest(
                ProfileManager.observeUser(userId).distinct().toObservable(),
                ProfileManager.observeProfile().filter { it.id.isNotEmpty() }.take(1),
                ConfigManager.observeUserConfig().take(1),
                ChatManager.observeMessagesWith(userId),
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                MembershipStateCombiner(this, lastMessages, membershipChecked)
            ).flatMap { it }
                .subscribe(MembershipStateConsumer(this, membershipChecked, lastMessages))
        )

        subscriptions.addDisposable(
            StoryManager.storyChanges.subscribe(StoryChangeConsumer(userId, this))
        )
    }

    /**
     * Picks the first AI persona whose gender matches the AI profile; ROBOT uses the men image,
     * any other match uses the second image, and no match leaves it unchanged. Each onResume adds
     * a new subscription here.
     */
    private fun updateEmptyChatImage() {
        subscriptions.addDisposable(
            AiAssistantManager.observeAiProfile().subscribe { profile ->
                val profileGender = profile.profileGender
                val persona = AiAssistantManager.AiPersona.entries.firstOrNull { it.gender == profileGender }
                if (persona != null) {
                    emptyChatImageRes.set(
                        if (persona == AiAssistantManager.AiPersona.ROBOT) R.drawable.no_chat_log_men else R.drawable.drawable_13cd
                    )
                }
            }
        )
    }

    private fun showAiFastMessages() {
        val showSuggestions = {
            aiShowSuggestions.set(true)
            aiSwitchChecked.set(false)
            aiFastMessagesPrompted = true
        }
        // Without free communication and with a partner who is not female, suggestions are skipped
        // and hidden with a delay once a first AI fast message has been sent; every other case
        // shows them.
        if (!loadingStories.get() && myProfile?.profileGender != Gender.FEMALE) {
            if (PrefsStore.isFirstAiFmSent) {
                hideFastMessagesDelayed { }
                return
            }
            showSuggestions()
            return
        }
        showSuggestions()
    }

    /**
     * Opens the add-photo dialog aimed at this chat; an unknown chatUserId is passed as an empty
     * string.
     */
    private fun openMediaPicker() {
        MediaUploadManager.showAddPhotoDialog(
            MediaConfig.Builder()
                .backAction(AppManager.NavAction.BACK)
                .isUserAvatarPhoto(false)
                .needCrop(true)
                .placeToSend(ViewSource.CHAT)
                .chatUserId(chatUserId ?: "")
                .placement(analyticsPlacement)
                .build()
        )
    }

    /**
     * Logs only for a non-local user and only while the fast-message view is active, with the
     * recorded actions, the regenerate count and the inputs.
     */
    internal fun sendAnalyticsEvent() {
        if (!isLocalUser && fastMessagesActive.get() == true) {
            AnalyticsManager.logMessageSent(
                Source.CHAT,
                lastCloseAction,
                lastAction,
                regenerateCount,
                fastMessageInputs
            )
        }
    }

    /**
     * Counts viewed fragments out of all fragments; the boost tip is only switched on here, when
     * it is currently off and some fragment is not boosted.
     */
    internal fun showStory(story: Story) {
        storyObservable.set(story)
        storyViewedCount.set(story.fragments.count { it.isViewed })
        storyFragmentCount.set(story.fragments.size)
        if (!boostedStoryVisible.get()) {
            val fragment = story.fragments.firstOrNull { !it.isBoosted }
            boostedStoryVisible.set(fragment != null && PrefsStore.isShowStoryGiftBoostTip)
        }
    }

    internal fun sendMediaFromUriInternal(
        fileUri: Uri?,
        msgId: String?,
        time: Date?,
        mediaType: String
    ) {
        // All three of uri, id and time are needed; a media type other than imbImage or imbVideo
        // uploads nothing.
        if (fileUri == null || msgId == null || time == null) return
        when (mediaType) {
            "imbImage" -> MediaUploadManager.uploadMessagePhoto(
                fileUri,
                msgId,
                time,
                analyticsPlacement
            )

            "imbVideo" -> MediaUploadManager.sendVideoMessage(
                fileUri,
                msgId,
                time,
                analyticsPlacement
            )
        }
    }

    /**
     * Each call builds a new manager and replaces the stored one, which scrollToBottom and
     * bindMessageItems use; stackFromEnd keeps short chats anchored at the bottom.
     */
    fun getLinearLayoutManager(): LinearLayoutManager? {
        linearLayoutManager = object : LinearLayoutManager(app) {}.apply { stackFromEnd = true }
        return linearLayoutManager
    }

    /**
     * Opens a video message by taking one VIDEO_READ permission; a declined video sent by the
     * current user shows a notice instead.
     */
    override fun onMessageResend(
        chatMessage: ChatMessage,
        isImage: Boolean,
        messageTime: Long
    ) {
        AppManager.dismissKeyboard()
        if (chatMessage.imbVideo != null) {
            chatMessage.imbVideo?.let { it ->
                if (chatMessage.from.id == ProfileManager.userId && it.isVideoApproveDeclined()) DialogManager.showInfoNotice()
                else it.video?.apply {
                    // Inside apply, this is the video object, which is passed to
                    // ChatMessageVideoHandler next to the view model.
                    PaymentManager.takeFromPermissions(PaymentPermissions.VIDEO_READ, 1L)
                        .subscribe(
                            ChatMessageVideoHandler(
                                chatMessage,
                                this,
                                isImage,
                                messageTime,
                                this@ChatPrivateVM
                            )
                        )
                }
            }
        } else {
            // A message still uploading has no video yet, so its local file uri is used instead;
            // without that uri nothing happens.
            chatMessage.temporaryMediaImb?.mediaUploadEvent?.fileUri?.let {
                PaymentManager.takeFromPermissions(PaymentPermissions.VIDEO_READ, 1L)
                    .subscribe(
                        ChatMessageVideoUriHandler(
                            chatMessage,
                            it,
                            isImage,
                            messageTime,
                            this@ChatPrivateVM
                        )
                    )
            }
        }
    }

    override fun onPremiumClick() {
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.INIT_CHAT_WO_MATCH)
    }

    override fun onAvatarClick() {
        partnerProfile?.let {
            AppManager.openProfile(it, emptyDrawableRes)
        }
    }

    /**
     * Hides the report option right away, without waiting for the report request to finish; a
     * success goes to ChatPrivateSuccessAction.
     */
    override fun onReportClick() {
        partnerProfile?.let {
            subscriptions.addDisposable(ProfileManager.reportUser(it.id).subscribe({ data -> ChatPrivateSuccessAction(this)(data) }, Functions.emptyConsumer()))
            hideReportOption()
        }
    }

    /**
     * Starts the upload again from the file uri in the message's temporary upload event, with the
     * message's time and type.
     */
    override fun onMediaResend(chatMessage: ChatMessage) {
        chatMessage.temporaryMediaImb?.mediaUploadEvent?.let {
            sendMediaFromUriInternal(it.fileUri, chatMessage.to, chatMessage.time, chatMessage.msgType)
        }
    }

    fun openProfileAction() {
        AppManager.dismissKeyboard()
        partnerProfile?.let {
            AppManager.openProfile(it, emptyDrawableRes)
        }
    }

    /**
     * Only turns the report option on, for users who are not yet reported and are not the current
     * user; notifyChange rebinds even if it was already true.
     */
    override fun onCheckReportAvailability(userId: String) {
        subscriptions.addDisposable(
            ProfileManager.loadUser(userId).subscribe({ profile ->
                if (!profile.reportedUser && ProfileManager.userId != profile.id) {
                    reportVisibility.set(true)
                    reportVisibility.notifyChange()
                }
            }, Functions.emptyConsumer())
        )
    }

    fun hideReportOption() {
        reportVisibility.set(false)
    }

    /**
     * An own declined photo shows a notice. Otherwise the full-size URL, or the stored fullSize as
     * fallback, is opened after one PHOTO_READ permission is taken; if both are null nothing
     * happens.
     */
    override fun onPhotoClick(chatMessage: ChatMessage) {
        AppManager.dismissKeyboard()
        if (chatMessage.imbImage != null) {
            chatMessage.imbImage?.let { imbImage ->
                if (chatMessage.from.id == ProfileManager.userId && imbImage.isPhotoDeclined()) {
                    DialogManager.showInfoNotice()
                } else {
                    val url = PhotoUrls.getFullSizeUrl(imbImage.id, imbImage.isPhotoApproved()) ?: imbImage.fullSize
                    if (url != null) {
                        PaymentManager.takeFromPermissions(PaymentPermissions.PHOTO_READ, 1L)
                            .subscribe(PhotoReadHandler(chatMessage, url, this))
                    }
                }
            }
        } else {
            // A photo still uploading is opened from its local file uri through a separate
            // handler.
            chatMessage.temporaryMediaImb?.mediaUploadEvent?.fileUri?.let {
                PaymentManager.takeFromPermissions(PaymentPermissions.PHOTO_READ, 1L)
                    .subscribe(PhotoUriReadHandler(chatMessage, it, this))
            }
        }
    }

    /**
     * Disposes only the disposables held in fields here; the player pool is released first.
     */
    override fun onCleared() {
        lifecycleHelper.releaseAll()
        subscription?.dispose()
        messageSubscription?.dispose()
        mediaSubscription?.dispose()
    }

    /**
     * Resets the switch, shows fast messages and saves the preference so the feature stays on.
     */
    fun onFeatureEnabled() {
        aiSwitchChecked.set(false)
        fastMessagesActive.set(true)
        PrefsStore.isShowFastMessages = true
    }

    /**
     * Shows the chat menu popup under the view; it needs a known partner and closes the keyboard
     * and boost tip first.
     */
    fun showFastMessagesOverlayFor(view: View) {
        AppManager.dismissKeyboard()
        boostedStoryVisible.set(false)
        val profile = partnerProfile ?: return
        // Refreshes the blocked flag from the profile, so the popup and the toggle below start
        // from the profile's current state.
        blockedUserObservable.set(profile.blockedUser)
        val window: PopupWindow = ChatMenuPopup(
            view.context,
            blockedUserObservable.get(),
            profile.reportedUser,
            scammerChecked,
            chatAdapter.itemCount == 0,
            object : ChatMenuPopup.ChatMenuListener {
                override fun onReport() {
                    onReportClick()
                }

                // Requests the opposite of the current blocked state; BlockUserHandler runs on
                // each result before the empty subscriber.
                override fun onBlockToggle() {
                    subscriptions.addDisposable(
                        ProfileManager.blockUser(
                            profile.id,
                            !blockedUserObservable.get()
                        ).doOnNext(BlockUserHandler(profile, this@ChatPrivateVM))
                            .subscribe({ }, { })
                    )
                }

                // Deleting needs at least one item; the partner id is passed to the confirmation
                // dialog under the key profileId.
                override fun onDeleteChat() {
                    if (chatAdapter.itemCount > 0) {
                        val bundle = Bundle()
                        bundle.putString("profileId", chatUserId)
                        DialogManager.showDialogWithArguments(
                            bundle,
                            DeleteConfirmDialogListener(this@ChatPrivateVM)
                        )
                    }
                }

                // Toggling secret chat needs at least one item and takes one MEMBERSHIP_STATUS
                // permission first.
                override fun onSecretChat() {
                    if (chatAdapter.itemCount > 0) {
                        PaymentManager.takeFromPermissions(
                            PaymentPermissions.MEMBERSHIP_STATUS,
                            1L
                        ).subscribe(SecretChatToggleHandler(this@ChatPrivateVM))
                    }
                }
            }
        )
        // Anchors the popup at the view's end edge, shifted horizontally by the x5 dimension.
        window.showAsDropDown(
            view,
            window.contentView.resources.getDimensionPixelSize(R.dimen.x5),
            0,
            Gravity.END
        )
    }

    fun scrollToBottom() {
        linearLayoutManager?.scrollToPosition(chatAdapter.itemCount - 1)
    }

    fun onAttachClick() {
        openMediaPicker()
    }

    override fun resetNavigation() {
        AppManager.dismissKeyboard()
        super.resetNavigation()
    }

    /**
     * The input is cleared whenever a partner is known, even when the text was null and nothing
     * was sent.
     */
    fun sendMessage() {
        partnerProfile?.also { profile ->
            val text = messageText.get()
            if (text != null) {
                pendingMessage.set(ChatMessage.createMessageToDeliver(text))
                ProfileManager.observeConnection().take(1)
                    .subscribe { SendMessageResult(profile, text, this, null)(it) }
            }
            messageText.set("")
        }
    }

    /**
     * Opens the partner's story as a reaction when one is known; otherwise it opens the partner's
     * profile.
     */
    fun sendStoryReply() {
        storyObservable.get()?.let {
            AppManager.showStory(
                it,
                profile = partnerProfile,
                isStoryReaction = true
            )
        } ?: openProfileAction()
    }

    /**
     * Checking the switch resets aiSwitchChecked to false, which runs the fade animation, and then
     * either shows suggestions or the promo dialog; unchecking hides suggestions.
     */
    fun onAiSwitchChanged(switch: CompoundButton, checked: Boolean) {
        if (checked) {
            aiSwitchChecked.set(false)
            if (PrefsStore.isShowAiOnboarding) {
                showAiFastMessages()
            } else {
                DialogManager.showDialogWithContract(FastMessagesPromoListener(this))
                hideFastMessagesDelayed { }
            }
        } else {
            aiShowSuggestions.set(false)
        }
        // Only a change made by the user's touch is logged and saved; changes set from code leave
        // the preference alone.
        if (switch.isPressed) {
            AnalyticsManager.logEvent("AI_Switch_" + (if (checked) UserAction.ON else UserAction.OFF).value)
            PrefsStore.isShowFastMessages = checked
        }
    }

    /**
     * Unblocks the partner, and BlockUserHandler handles the result.
     */
    fun unblockUser() {
        partnerProfile?.let {
            subscriptions.addDisposable(
                ProfileManager.blockUser(it.id, false).subscribe(BlockUserHandler(it, this), { })
            )
        }
    }

    /**
     * userGender is set only inside loadChat, so the branch depends on an earlier load. A known
     * male or female gender loads the chat from the passed data; otherwise the profile is fetched
     * first and its fields are used.
     */
    fun setChatData(data: PrivateChatData) {
        emptyDrawableRes = data.emptyDrawable
        data.showFM
        when (userGender) {
            Gender.MALE, Gender.FEMALE -> loadChat(
                data.userId,
                data.name,
                data.avatar,
                data.gender,
                data.isMatch
            )

            else -> ProfileManager.loadUser(data.userId).subscribe({ profile ->
                loadChat(
                    profile.id,
                    profile.profileScreenName,
                    profile.mediumSizePrimaryPhoto,
                    profile.profileGender,
                    profile.isMatchedUser
                )
            }, Functions.emptyConsumer())
        }
        // The placement is set after loadChat has been called or scheduled; media uploads and
        // retries read it later.
        analyticsPlacement = data.placement
    }

    /**
     * Stores the clicked id through UnblurredPhotoInsertTask; nothing happens when the database is
     * not available.
     */
    override fun onUserClick(id: String) {
        val db = DatabaseManager.database
        if (db != null) {
            DatabaseManager.executeCommand(UnblurredPhotoInsertTask(db, id))
        }
    }

    override fun onStateChanged(state: KeyboardVisibilityListener.KeyboardState) {
        keyboardVisible.set(state == KeyboardVisibilityListener.KeyboardState.VISIBLE)
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.pauseAll()
        boostedStoryVisible.set(false)
    }

    override fun onResume() {
        super.onResume()
        // Seen ids are read once per resume and added to the adapter's set.
        ChatManager.getSeenMessageIds().take(1).subscribe { ids ->
            chatAdapter.seenMessageIds.addAll(ids)
        }

        // Each resume adds these subscriptions to subscriptions again.
        subscriptions.addDisposable(
            ChatManager.observePendingMediaMessages().subscribe({ message ->
                val fileUri = message.temporaryMediaImb?.mediaUploadEvent?.fileUri
                if (fileUri != null) {
                    // A pending upload's emitter gets a progress binder only when nothing observes
                    // it yet, which avoids duplicates across resumes.
                    val emitter = message.temporaryMediaImb?.mediaUploadEvent?.emitter
                    // Only one progress listener per pending upload
                    if (emitter != null && !emitter.hasObservers()) {
                        emitter.doOnNext { ChatPhotoBinder(this, fileUri, message)(it) }.subscribe()
                    }
                }
            }, Functions.emptyConsumer())
        )

        subscriptions.addDisposable(
            MediaUploadManager.observeGalleryItems().subscribe { items ->
                val userId = chatUserId
                if (userId != null) {
                    // Every picked item is sent on its own; IMAGE becomes imbImage and every other
                    // type becomes imbVideo.
                    for (i in 0 until items.size) {
                        sendMedia(
                            items[i].uri,
                            userId,
                            if (items[i].mediaType == MediaUtils.MediaType.IMAGE) "imbImage" else "imbVideo"
                        )
                    }
                }
            }
        )

        subscriptions.addDisposable(
            MediaUploadManager.attachRequests().filter { it }.subscribe {
                openMediaPicker()
                MediaUploadManager.attachRequests().onNext(false)
            }
        )

        updateEmptyChatImage()
    }

    override fun onDestroyView() {
        // lastCloseAction starts as CLOSED, so analytics are sent on close unless another close
        // action was recorded.
        if (lastCloseAction == UserAction.CLOSED) {
            sendAnalyticsEvent()
        }
    }

    /**
     * Resends by type with the original message id, so the existing message is retried; other
     * types send nothing, and the retry is still logged.
     */
    override fun onRetryClick(chatMessage: ChatMessage) {
        when (chatMessage.msgType) {
            "chat" -> ChatManager.sendTextMessage(
                analyticsPlacement,
                null,
                chatMessage.to,
                chatMessage.message,
                messageId = chatMessage.id
            )

            "imbVideo" -> ChatManager.sendVideoMessage(
                analyticsPlacement,
                null,
                chatMessage.to,
                chatMessage.message,
                messageId = chatMessage.id
            )

            "imbImage" -> ChatManager.sendPhotoMessage(
                analyticsPlacement,
                null,
                chatMessage.to,
                chatMessage.message,
                messageId = chatMessage.id
            )
        }
        AnalyticsManager.logEvent("Retry_Click")
    }
}
