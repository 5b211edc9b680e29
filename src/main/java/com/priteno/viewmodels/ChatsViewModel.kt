/*
 * Backs the chats screen by turning several Rx streams into the chat list and the matches strip,
 * handing them to two adapters and handling taps, long presses and multi-select action mode.
 * subscribeToState wires it all: chat items are copied, given placeholder avatars, merged with a
 * promo banner and ads, then submitted; matches are copied, given avatars and combined with like
 * data. hasMatchesSubject and hasChatsSubject link both pipelines, because the promo banner
 * depends on both. A boost countdown started through checkBoostAccess refreshes the banner's timer
 * until onDestroyView cancels it.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.priteno.R
import com.priteno.SwipeActionCallback
import com.priteno.adapters.ChatListAdapter2
import com.priteno.adapters.ChatMatchesAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AdManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.BoostManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.RateUsManager
import com.priteno.model.enums.BoostBannerState
import com.priteno.model.enums.ChatBannerType
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.ConfirmProperty
import com.priteno.server.model.Placement
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.chats.ChatAdsBanner
import com.priteno.server.model.chats.ChatItem
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.chats.ChatPromoItem
import com.priteno.server.model.likebook.MatchBannerItem
import com.priteno.server.model.likebook.MatchItem
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.priteno.utils.TimeFormatter
import com.priteno.views.EmptyStateView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Serves as listener for both adapters and as the action mode callback, so adapter events and
 * contextual menu events all land in this class.
 */
class ChatsViewModel(application: Application) : BaseViewModel2(application), ChatListAdapter2.ChatAdapterListener,
    ChatMatchesAdapter.MatchClickListener, ActionMode.Callback {

    /**
     * Held from onPrepareActionMode until onDestroyActionMode; every finish call goes through this
     * nullable reference, so calls made while no mode is active do nothing.
     */
    private var actionMode: ActionMode? = null
    /**
     * Set on each countdown tick and cleared on finish or in onDestroyView; while it is true,
     * startBoostTimer starts no new countdown.
     */
    private var timerPaused = false
    /**
     * Kept only so onDestroyView can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    internal val chatAdapter = ChatListAdapter2(this)
    internal val matchAdapter = ChatMatchesAdapter(this)

    private val hasChats = ObservableBoolean(false)
    private val hasMatches = ObservableBoolean(false)
    private val isLoading = ObservableBoolean(false)
    private val selectedIndex = ObservableInt(0)
    private val isMale = ObservableBoolean(false)

    /**
     * Behavior subjects replay their latest value, so the promo banner's combineLatest gets match
     * and chat presence even if it subscribes later; it builds nothing until both have emitted
     * once.
     */
    private val hasMatchesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val hasChatsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val isSecretChat = ObservableBoolean(false)
    private val showFooter = ObservableBoolean(false)

    // Boost / Timer fields
    private val boostBannerState = ObservableField<BoostBannerState>()
    /**
     * Starts at DEFAULT_TIMER_VALUE and is overwritten by updateBoostBanner on each countdown
     * tick.
     */
    private val boostTimerText = ObservableField<String>(DEFAULT_TIMER_VALUE)
    /**
     * Emits true when a multi-select starts and false when the action mode is destroyed.
     */
    private val actionModeSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The empty state's action sends the user to the like book tab.
     */
    private val emptyStateListener: EmptyStateView.OnActionListener = object : EmptyStateView.OnActionListener {
        override fun onAction() {
            AppManager.openLikeBookTab()
        }
    }

    /**
     * A swipe offers to delete the chat.
     */
    private val swipeCallback = SwipeActionCallback(app, ChatItemClickListener(this), chatAdapter)

    /**
     * Builds a new vertical manager on every read, because one layout manager cannot be attached
     * to two RecyclerViews at once.
     */
    val linearLayoutManager: LinearLayoutManager?
        get() = LinearLayoutManager(app, LinearLayoutManager.VERTICAL, false)

    fun getActionModeSubject(): PublishSubject<Boolean> = actionModeSubject
    fun getChatAdapter(): ChatListAdapter2 = chatAdapter
    fun getBoostBannerState(): ObservableField<BoostBannerState> = boostBannerState
    fun getSwipeCallback(): SwipeActionCallback = swipeCallback
    fun getActionMode(): ActionMode? = actionMode
    fun getMatchAdapter(): ChatMatchesAdapter = matchAdapter
    fun getEmptyStateListener(): EmptyStateView.OnActionListener = emptyStateListener
    fun getSelectedIndex(): ObservableInt = selectedIndex
    fun getShowFooter(): ObservableBoolean = showFooter
    fun getIsSecretChat(): ObservableBoolean = isSecretChat
    fun getHasChats(): ObservableBoolean = hasChats
    fun getIsLoading(): ObservableBoolean = isLoading
    fun getBoostTimerText(): ObservableField<String> = boostTimerText
    fun getIsMale(): ObservableBoolean = isMale
    fun getHasMatches(): ObservableBoolean = hasMatches

    // Chat Banner / Promo data class
    data class ChatBannerData(
        val bannerState: BoostBannerState?,
        var timerText: String = DEFAULT_TIMER_VALUE
    )

    /**
     * Reads only the first remaining boost time and starts a countdown of that length; take(1)
     * ends the subscription right after.
     */
    private fun checkBoostAccess() {
        BoostManager.observeBoostTimeLeft()
            .take(1L)
            .subscribe { timeLeft: Long -> startBoostTimer(timeLeft) }
    }

    /**
     * The spinner shows only for a LOADING event while the adapter holds no items; with rows
     * already on screen a reload stays silent, and any other event type hides it.
     */
    private fun updateLoadingState(event: ViewEvent) {
        val isLoadingNow = chatAdapter.currentItems.isEmpty() && event.eventType == ViewEvent.EventType.LOADING
        isLoading.set(isLoadingNow)
    }

    /**
     * Called every second from subscribeToState; it rebinds only chat rows with a positive
     * startTime, using a payload so the adapter can update the timer without a full rebind.
     */
    private fun refreshChatTimers() {
        val adapter = chatAdapter
        val list = adapter.currentItems
        for (i in list.indices) {
            val item = list[i]
            if (item is ChatListItem && item.startTime > 0L) {
                adapter.notifyItemChanged(i, "chat_timer_payload")
            }
        }
    }

    /**
     * Hours appear only above one hour: 7,200,000 ms uses the hours-minutes-seconds pattern, while
     * exactly 3,600,000 ms falls to the minutes-seconds branch.
     */
    private fun updateBoostBanner(millisUntilFinished: Long) {
        val timerText =
            if (millisUntilFinished > TimeUnit.HOURS.toMillis(1L)) {
                TimeFormatter.formatHoursMinutesSeconds(millisUntilFinished, "%02d : %02d : %02d")
            } else {
                TimeFormatter.formatMinutesSeconds(millisUntilFinished)
            }
        boostTimerText.set(timerText)
        val bannerState = boostBannerState.get()
        // The promo row is touched only if a banner state exists and the first adapter item is the
        // GET_MORE_MATCHES promo; otherwise only the text field changes.
        if (bannerState != null) {
            val promoData = ChatBannerData(bannerState, timerText)
            val firstItem = chatAdapter.currentItems.firstOrNull()
            if (firstItem is ChatPromoItem && firstItem.banner == ChatBannerType.GET_MORE_MATCHES) {
                firstItem.chatBannerData = promoData
                chatAdapter.notifyItemChanged(0, "promo_banner_payload")
            }
        }
    }

    /**
     * Ticks every 1000 ms for delayMs. After the first tick timerPaused is true, so a second call
     * during a countdown is ignored until onFinish or onDestroyView clears the flag.
     */
    private fun startBoostTimer(delayMs: Long) {
        if (!timerPaused) {
            val timer = object : CountDownTimer(delayMs, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    timerPaused = true
                    updateBoostBanner(millisUntilFinished)
                }

                override fun onFinish() {
                    // Passing 0 leaves the minutes-seconds form of zero as the final text, since 0
                    // is not above one hour.
                    updateBoostBanner(0L)
                    timerPaused = false
                }
            }
            countDownTimer = timer
            timer.start()
        }
    }

    @SuppressLint("CheckResult")
    override fun onListItemClicked(matchItem: MatchListItem) {
        // The match's activity is marked read before the chat opens with the match's placeholder
        // drawable.
        ProfileActivityManager.markMatchActivityRead(matchItem.profile)
        AppManager.openPrivateChat(matchItem.profile, false, placeToShow = matchItem.emptyDrawable, analyticsPlacement = AnalyticsPlacement.CHAT)
        AnalyticsManager.logMatchesBarStory(matchItem)
    }

    @SuppressLint("CheckResult")
    override fun onBannerItemClicked(banner: MatchBannerItem) {
        AppManager.showProfile()
    }

    /**
     * Only the AI assistant banner starts its own payment flow; every other banner type,
     * GET_MORE_MATCHES included, opens the credits purchase.
     */
    override fun onPromoBannerClick(bannerType: ChatBannerType) {
        when (bannerType) {
            ChatBannerType.AI_ASSISTANT ->
                PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CHAT_AI_ASSISTANT_BANNER)
            else ->
                PaymentManager.openCreditsPayment(PaymentManager.PaymentTarget.CHAT_PURCHASE_CREDITS)
        }
    }

    /**
     * Returning true lets the action mode start with the inflated cab_chats menu.
     */
    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        actionMode?.menuInflater?.inflate(R.menu.cab_chats, menu)
        return true
    }

    /**
     * The mode is captured here rather than in onCreateActionMode; returning false tells the
     * framework the menu was not changed.
     */
    override fun onPrepareActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        this.actionMode = actionMode
        return false
    }

    @SuppressLint("CheckResult")
    override fun onActionItemClicked(mode: ActionMode?, menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            // Takes one unit of membership status. Members with a selection have the selected
            // profiles added to secret chats, and the mode ends only once that call succeeds;
            // non-members leave the mode and enter the multi-select payment flow. The item counts
            // as handled even with an empty selection.
            R.id.cab_delete -> {
                PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L)
                    .subscribe { isMember: Boolean ->
                        if (isMember) {
                            if (chatAdapter.selectedItems.isNotEmpty()) {
                                val selectedIds = chatAdapter.selectedItems.map { it.profile.id }
                                ChatManager.addToSecretChats(selectedIds)?.subscribe(
                                    { actionMode?.finish() },
                                    { }
                                )
                            }
                        } else {
                            actionMode?.finish()
                            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.SECRET_CHAT_ADD_MULTI)
                        }
                    }
                return true
            }
            R.id.cab_delete_all -> {
                // An empty selection leaves the item unhandled and shows no dialog.
                if (chatAdapter.selectedItems.isEmpty()) {
                    return false
                }
                DialogManager.showConfirmationDialog(object : DialogContract() {

                    override fun onNegativeClick() {
                        AnalyticsManager.logDialogueDelete(ConfirmProperty.CANCEL)
                    }

                    override fun onPositiveClick() {
                        // The ids are read when the user confirms, so the selection at that moment
                        // is deleted; cancelling only logs and keeps the mode open.
                        val selectedIds = chatAdapter.selectedItems.map { it.profile.id }
                        ChatManager.deleteChats(selectedIds)
                        AnalyticsManager.logDialogueDelete(ConfirmProperty.DELETE)
                        actionMode?.finish()
                    }

                })
                return true
            }
            else ->
                return false
        }
    }

    /**
     * Every way of finishing the mode ends here: observers learn it closed, the reference is
     * dropped and the adapter's selection is emptied.
     */
    override fun onDestroyActionMode(actionMode: ActionMode?) {
        actionModeSubject.onNext(false)
        this.actionMode = null
        chatAdapter.clearSelection()
    }

    override fun onSelectionStarted() {
        actionModeSubject.onNext(true)
    }

    /**
     * The count becomes the mode title; a count of zero finishes the mode, which then runs
     * onDestroyActionMode.
     */
    override fun onSelectionCountChanged(selectedCount: Int) {
        this.actionMode?.title = selectedCount.toString()
        if (selectedCount == 0) {
            this.actionMode?.finish()
        }
    }

    override fun onSelectionCleared() {
        // With the funnel started the AI chat payment flow opens at once; otherwise a callback
        // dialog is shown whose first action checks boost access and whose second starts that
        // payment flow.
        if (PrefsStore.isFunnelStarted) {
            PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CHAT_WITH_AI)
        } else {
            DialogManager.showCallbackDialog({ checkBoostAccess() }, { PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CHAT_WITH_AI) })
        }
    }

    override fun onHeaderClick() {
        // Same choice as onSelectionCleared, but the second action opens the AI chat; the click is
        // logged on both paths, before any dialog choice is made.
        if (PrefsStore.isFunnelStarted) {
            AppManager.showAiChat()
        } else {
            DialogManager.showCallbackDialog({ checkBoostAccess() }, { AppManager.showAiChat() })
        }
        AnalyticsManager.logEvent("AI_Assistant_Click")
    }

    override fun onItemClick(item: ChatListItem) {
        // The order matters: deleted users are checked first, then blind dates, then stories. A
        // blind date opens the chat only for members; others get no action.
        when {
            item.profile.isDeletedUser -> {
                DialogManager.showNonCancelableDialog(null, null)
            }
            item.blindDatesData != null -> {
                PaymentManager.takeFromPermissions(
                    PaymentPermissions.MEMBERSHIP_STATUS, 1L
                ).subscribe { isMember: Boolean -> handleBlindDateTap(item, isMember) }
            }
            (item.story?.storyCount ?: 0) > 0 -> {
                // This branch is reached only when story is not null, because a null story counts
                // as zero, so the !! below holds.
                AppManager.showStory(
                    item.story!!,
                    item.profile
                )
                AnalyticsManager.logEvent("Story_Opened")
            }
            else -> {
                AppManager.openPrivateChat(item.profile, false, placeToShow = item.emptyDrawable, analyticsPlacement = AnalyticsPlacement.CHAT)
            }
        }
    }

    /**
     * Same as onItemClick but with no story branch, so long-pressing a chat with stories opens the
     * chat.
     */
    override fun onItemLongClick(item: ChatListItem) {
        if (item.profile.isDeletedUser) {
            DialogManager.showNonCancelableDialog(null, null)
        } else if (item.blindDatesData == null) {
            AppManager.openPrivateChat(item.profile, false, placeToShow = item.emptyDrawable, analyticsPlacement = AnalyticsPlacement.CHAT)
        } else {
            // A blind-date chat still requires membership here, checked through
            // handleBlindDateTap.
            PaymentManager.takeFromPermissions(
                PaymentPermissions.MEMBERSHIP_STATUS, 1L
            ).subscribe { isMember: Boolean -> handleBlindDateTap(item, isMember) }
        }
    }

    /**
     * A non-member tap does nothing: no chat, no dialog and no payment flow.
     */
    private fun handleBlindDateTap(item: ChatListItem, isMember: Boolean) {
        if (isMember) {
            AppManager.openPrivateChat(item.profile, false, placeToShow = item.emptyDrawable, analyticsPlacement = AnalyticsPlacement.CHAT)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the ads loaded for the chats placement whenever the screen stops.
        AdManager.clearAds(Placement.CHATS)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // The prompt is marked shown before the rate dialog opens; false values and errors are
        // ignored.
        subscriptions.addDisposable(RateUsManager.observeRateUsPrompt()
            .subscribe({ showRateUs: Boolean ->
                if (showRateUs) {
                    PrefsStore.markRateUsPopUpShown()
                    AppManager.showRateApp()
                }
            }, Functions.emptyConsumer()))
        // Every minute, first after one minute, takes one snapshot of the chat list and refreshes
        // online status for all chat partners not flagged as scammers.
        subscriptions.addDisposable(Observable.interval(1L, TimeUnit.MINUTES)
            .flatMap { ChatManager.observeChatList().take(1L) }
            .subscribe { chats: List<ChatListItem> ->
                val userIds = chats
                    .filter { !it.profile.isScammer }
                    .map { it.profile.id }
                ChatManager.refreshUsersStatus(userIds)
            })
        // Only the first real profile is used; the gender check sets promo visibility once and is
        // not redone on later profile changes.
        subscriptions.addDisposable(ProfileManager.observeProfile()
            .filter { profile: Profile -> profile != Profile.EMPTY_PROFILE }
            .take(1L)
            .subscribe { profile: Profile ->
                isMale.set(profile.profileGender == Gender.MALE)
                chatAdapter.setPromoVisible(isMale.get())
            })

        // Copies the chat items before their empty avatars are set
        val chatsObservable = ChatManager.observeChatItems()
            .map { chats: List<ChatItem> ->
                chats.map { chat ->
                    if (chat is ChatListItem) {
                        val copy = chat.copy()
                        // blindDatesData gets its own copy as well, so the copied item shares no
                        // blind-date object with the emitted item.
                        copy.blindDatesData = chat.blindDatesData?.copy()
                        copy
                    } else {
                        chat
                    }
                }
            }
            .map { chats: List<ChatItem> ->
                val nonPhotoEntries = chats.filterIsInstance<ChatListItem>()
                    .map { it.profile }
                    .filter { it.photos.isEmpty() }
                // Placeholders are built only for profiles with no photos and matched back to
                // chats by user id; a chat whose profile has photos keeps the emptyDrawable it was
                // copied with.
                for (avatar in ProfileManager.buildEmptyAvatars(ArrayList(nonPhotoEntries), R.drawable.bg_avatar_egg_female, null)) {
                    for (chat in chats.filterIsInstance<ChatListItem>()) {
                        if (chat.profile.id == avatar.userId) {
                            chat.emptyDrawable = avatar.resource
                        }
                    }
                }
                // Feeds the promo banner decision; any item, not only chats, counts as present.
                hasChatsSubject.onNext(chats.isNotEmpty())
                chats.toArrayList()
            }
        // combineLatest needs a value from each of the four sources before the first banner.
        // GET_MORE_MATCHES is chosen only when membership is false and there are neither matches
        // nor chats, so paid=false, matches=false, chats=true gives NONE. The fourth source is not
        // read by the combiner. Boost state and timer text are a snapshot; later ticks reach the
        // row through updateBoostBanner.
        val chatBanner = Observable.combineLatest(
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).distinctUntilChanged(),
            hasMatchesSubject.distinctUntilChanged(),
            hasChatsSubject.distinctUntilChanged(),
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
                .takeUntil { it == false },
            Function4<Boolean, Boolean, Boolean, Boolean, ChatPromoItem> { isPaid, hasMatchesNow, hasChatsNow, _ ->
                val bannerType =
                    if (!isPaid && !hasMatchesNow && !hasChatsNow) ChatBannerType.GET_MORE_MATCHES
                    else ChatBannerType.NONE
                ChatPromoItem(bannerType, ChatBannerData(boostBannerState.get(), boostTimerText.get() ?: DEFAULT_TIMER_VALUE))
            }
        )
        val chatAds = AdManager.getAdForPlacement(Placement.CHATS)
        subscriptions.addDisposable(Observable.combineLatest(
            chatsObservable, chatBanner, chatAds,
            Function3<ArrayList<ChatItem>, ChatPromoItem, AdManager.LoadedAd, ArrayList<ChatItem>> { list, promoItem, ad ->
                var chats = list
                // A shown banner removes every non-chat item and takes position 0.
                if (promoItem.banner != ChatBannerType.NONE) {
                    chats = chats.filter { it is ChatListItem }.toArrayList()
                    chats.add(0, promoItem)
                }
                // Anything other than chat rows and the promo is dropped before ads are placed.
                val result = chats.filter { it is ChatListItem || it is ChatPromoItem }.toArrayList()
                // An ad goes after the third chat and then after every eleven positions
                if (ad != AdManager.LoadedAd.EMPTY && chats.isNotEmpty()) {
                    // Each ad is inserted right after the element at index position-1, and
                    // inserted ads are not returned by next(). With twenty items the first ad
                    // follows index 3 and lands at 4; counting it, the next check matches index
                    // 14, so the second ad lands at 15.
                    val iterator = result.listIterator()
                    var position = 4
                    while (iterator.hasNext()) {
                        val chatItem = iterator.next()
                        if (result.indexOf(chatItem) == position - 1) {
                            iterator.add(ChatAdsBanner(ad))
                            position += 11
                        }
                    }
                }
                result
            })
            .subscribe(
                { chatListItems: ArrayList<ChatItem> ->
                    val oldFirstChat = chatAdapter.currentItems.filterIsInstance<ChatListItem>().firstOrNull()
                    val newFirstChat = chatListItems.filterIsInstance<ChatListItem>().firstOrNull()
                    val firstChatChanged = oldFirstChat?.lastMessage?.id != newFirstChat?.lastMessage?.id
                    chatAdapter.submitList(chatListItems)
                    hasChats.set(chatListItems.isEmpty())
                    if (firstChatChanged) {
                        Handler(Looper.getMainLooper()).post { chatAdapter.notifyDataSetChanged() }
                    }
                },
                {}
            ))

        // Matches coordination – combineLatest 3 sources
        val matchesChain = ProfileActivityManager.likedProfilesSubject.distinctUntilChanged()
        val inComingLikes = PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES)
        val matches = ProfileActivityManager.matchesObservable
            .map { list: List<MatchListItem> ->
                list.map { item ->
                    val copy = item.copy()
                    // Each match, its profile and the profile's activity are copied so setting
                    // emptyDrawable never changes the emitted items.
                    val profile = copy.profile.copy()
                    profile.activity = profile.activity.copy()
                    copy.profile = profile
                    copy
                }
            }
            .map { it.toMutableList() }
            .map { list: MutableList<MatchListItem> ->
                val profiles = list.map { it.profile }
                // Unlike chats, placeholders are built for every match profile, with or without
                // photos.
                for (avatar in ProfileManager.buildEmptyAvatars(ArrayList(profiles), R.drawable.bg_avatar_egg_female, null)) {
                    for (item in list) {
                        if (item.profile.id == avatar.userId) {
                            item.emptyDrawable = avatar.resource
                        }
                    }
                }
                list
            }
        subscriptions.addDisposable(Observable.combineLatest(
            matchesChain, inComingLikes, matches,
            Function3<List<Profile>, Boolean, MutableList<MatchListItem>, ArrayList<Any>> { likedList, isPaid, matchesList ->
                val items = ArrayList<Any>(matchesList)
                // A likes banner goes first only when there are matches, incoming likes are not
                // unlocked and at least one liked profile is new; it shows the count of new likes
                // and the first one's small photo.
                if (items.isNotEmpty() && !isPaid) {
                    val newLikes = likedList.filter { it.activity.isNew }
                    if (newLikes.isNotEmpty()) {
                        items.add(0, MatchBannerItem(newLikes.size, newLikes.first().smallSizePrimaryPhoto))
                    }
                }
                items
            })
            .subscribe({ matchItems: ArrayList<Any> ->
                matchAdapter.itemsList = matchItems.filterIsInstance<MatchItem>()
                hasMatches.set(matchItems.isEmpty())
                // Feeds the promo banner; the banner is only added to a non-empty list, so this
                // equals whether any match exists.
                hasMatchesSubject.onNext(matchItems.isNotEmpty())
            }, Functions.emptyConsumer()))
        // throttleLast passes only the latest event per 300 ms window, so a burst of events
        // updates the spinner once.
        subscriptions.addDisposable(ChatManager.observeViewEvents()
            .throttleLast(300L, TimeUnit.MILLISECONDS)
            .subscribe { event: ViewEvent ->
                updateLoadingState(event)
            })
        // Ticks once a second starting at once and is observed on the main thread, since
        // refreshChatTimers touches the adapter.
        subscriptions.addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshChatTimers() })
    }

    fun openMatchesIfAny() {
        // Opens the matches screen and logs it only if the strip holds at least one match.
        if (matchAdapter.itemsList.isNotEmpty()) {
            AppManager.showMatches()
            AnalyticsManager.logEvent("Matches_Opened")
        }
    }

    override fun onDestroyView() {
        // Cancelling the countdown and clearing timerPaused lets the next checkBoostAccess start a
        // fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
        timerPaused = false
    }

    companion object {
        /**
         * Initial boost timer text and the fallback used when the field is null while a banner is
         * built.
         */
        internal const val DEFAULT_TIMER_VALUE = "00 : 00"
    }

}
