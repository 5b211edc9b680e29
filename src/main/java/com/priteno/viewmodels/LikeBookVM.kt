package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Priority
import com.priteno.R
import com.priteno.adapters.LikeBookAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.BannersManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileLikeState
import com.priteno.managers.ProfileLikeHandler
import com.priteno.managers.ProfileManager
import com.priteno.model.EmptyViewBannerData
import com.priteno.model.LikeLimitBannerData
import com.priteno.model.enums.analytics.LikeSkipAction
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

/**
 * View model of the like book: the card stack's adapter and layout manager, the cards' swipe
 * state (read by CardSwipeListener), likes, skips and rewinds through LikeBookManager, the empty
 * and like-limit banners and the idle (AFK) banner.
 */
@SuppressLint("CheckResult")
class LikeBookVM(application: Application) : BaseViewModel(application), LikeBookAdapter.LikeBookListener,
    LikeBookAdapter.StoryMotivationListener {

    val adapter = LikeBookAdapter(this, this)
    private val cardSwipeListener = CardSwipeListener(this)
    val layoutManager: LikeBookLayoutManager? = LikeBookLayoutManager(application, this, cardSwipeListener)

    val hasBanner = ObservableBoolean()
    val hasCards = ObservableBoolean()
    val isLoading = ObservableBoolean(true)
    var isEndReached = false
    val showSkeleton = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val isTutorialActive = ObservableBoolean()
    val isCoachMarkVisible = ObservableBoolean()
    val isMatchesLoading = ObservableBoolean()
    val isEmptyViewVisible = ObservableBoolean()
    val statusText = ObservableField<String>()
    val cardOffset = ObservableFloat(1f)
    /** The rewind target shown by the rewind view; empty while there is nothing to rewind. */
    val filterState = ObservableField(ProfileLikeState.getEmpty())
    val selectedProfile = ObservableField<LikeBookProfile>()
    val emptyBannerData = ObservableField<EmptyViewBannerData>()
    val likeLimitBanner = ObservableField<LikeLimitBannerData>()
    val undoState = HookTimerTickListener()
    /** True while the user has left the top card alone for IDLE_DELAY_MS. */
    val likeBookLiveData = MutableLiveData<Boolean>()
    val loadedPhotoIds = HashSet<String>()
    var pagingOffset = 0
    var skipAction: LikeSkipAction? = null
        private set
    var currentProfile: Profile? = null
        private set
    var isPendingEnterAnimation = false
    /** Run by a like once the own profile has a photo, or when it has none. */
    val actionSource: () -> Unit = { hasCards.set(true) }
    val actionPlace: () -> Unit = { AppManager.showPhotoUpload() }

    private var swipeAllowed = true
    private var visibleCount = 0
    private var promoBanner: LikeBookItem.LikeBookBanner? = null
    private var afkContainer: View? = null
    private var afkAnimation: LottieAnimationView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val idleSender = IdleEventSender(this)
    private val profilesCallback = LikeBookProfilesCallback()
    /** The search's cards wait for the end of the tutorial, whose own card holds the deck till then. */
    private val likeBookListObserver = Observer<ArrayList<LikeBookProfile>> { list ->
        LikeBookManager.tutorialStepSubject.take(1).filter(FinishedStateFilter::invoke)
            .flatMap { ProfileManager.observeProfile().take(1) }
            .subscribe(LikeBookProfilesLoadedAction(list, this, profilesCallback)::invoke)
    }

    init {
        LikeBookManager.likeBookList.observeForever(likeBookListObserver)
        registerDisposable(LikeBookManager.observeRewindData().subscribe(LikeBookUpdater(this, true)::invoke))
        registerDisposable(LikeBookManager.observeRewindSyncData().filter { it != ProfileLikeState.getEmpty() }.subscribe {
            LikeBookManager.resetRewindData()
            smoothRewind()
        })
        registerDisposable(LikeBookManager.observeLikeLimit().subscribe { reached ->
            if (reached) ProfileManager.observeProfile().take(1).subscribe(LikeBannerAction(this)::invoke)
            else likeLimitBanner.set(null)
        })
        registerDisposable(LikeBookManager.tutorialStepSubject.subscribe(LikeBookItemHandler(this)::invoke))
        // The tutorial's last card (its caption, or its timer) asks for the like book's refresh: step two ends.
        registerDisposable(LikeBookManager.likeBookRefreshSubject.subscribe { onTutorialStepTwoDone() })
        if (!PrefsStore.isTutorialPassedStep2 && app.resources.getBoolean(R.bool.is_lc_tutorial_enabled)) {
            ProfileManager.observeProfile().filter(NonEmptyProfilePredicate::invoke).take(1).subscribe(LikeBookProfileHandler2(this)::invoke)
        }
    }

    fun registerDisposable(disposable: io.reactivex.disposables.Disposable) {
        subscriptions.addDisposable(disposable)
    }

    fun logError(error: Throwable) {
        BaseViewModel2.logError(error)
    }

    fun setCurrentProfile(profile: Profile) {
        currentProfile = profile
    }

    fun setSkipAction(action: LikeSkipAction?) {
        skipAction = action
    }

    fun swipeSource(): LikeSkipAction? = skipAction

    fun setSwipeAllowed(allowed: Boolean) {
        swipeAllowed = allowed
    }

    fun canSwipe(): Boolean = swipeAllowed && !isTutorialActive.get()

    fun toLikeBookProfile(profile: Profile): LikeBookProfile = profile.getLikeBookProfile()

    /** The card that left the stack last; the layout manager's top position already counts it. */
    private fun swipedProfile(): LikeBookProfile? {
        val position = (layoutManager?.topPosition ?: return null) - 1
        return (adapter.items.getOrNull(position) as? LikeBookItem.LikeBookProfileItem)?.likeBookProfile
    }

    private fun topProfile(): LikeBookProfile? {
        val position = layoutManager?.topPosition ?: return null
        return (adapter.items.getOrNull(position) as? LikeBookItem.LikeBookProfileItem)?.likeBookProfile
    }

    fun likeUser() {
        swipedProfile()?.let { like(it) }
    }

    fun skipUser() {
        swipedProfile()?.let { skip(it) }
    }

    private fun like(profile: LikeBookProfile) {
        LikeBookProfileSaver(true, this)(profile)
    }

    private fun skip(profile: LikeBookProfile) {
        // A skipped card can be brought back: it becomes the rewind target.
        ProfileLikeHandler(ProfileLikeState(profile.id, profile.photo, profile.name))(profile)
        LikeBookManager.skipUser(profile.id, skipAction)
    }

    fun findCardView(): View? = layoutManager?.topView?.findViewById(R.id.card_content)

    fun refreshCardState() {
        showSkeleton.set(false)
        scheduleIdle()
    }

    fun refreshEmptyState() {
        isEmptyViewVisible.set(false)
        if (adapter.itemCount == 0 && !isTutorialActive.get()) {
            ProfileManager.observeProfile().take(1).subscribe(LikeBookEmptyStateUpdater(this)::invoke)
        }
    }

    fun cancelMotivationStatic() {
        handler.removeCallbacks(idleSender)
        if (likeBookLiveData.value == true) likeBookLiveData.value = false
    }

    private fun scheduleIdle() {
        handler.removeCallbacks(idleSender)
        if (hasCards.get() && !hasBanner.get()) handler.postDelayed(idleSender, IDLE_DELAY_MS)
    }

    fun buildIdleState(): Boolean = true

    fun createLikeBookState(): Boolean = false

    fun applyLayoutState() {
        layoutManager?.let { applyMotivation(checkLayout(it)) }
    }

    fun checkLayout(manager: CardStackLayoutManager): Boolean = manager.topPosition >= adapter.itemCount

    /** noCard is true while no card is on top; an idle top card later gets the AFK banner. */
    fun applyMotivation(noCard: Boolean) {
        if (noCard) cancelMotivationStatic() else scheduleIdle()
    }

    fun setLikeBookVisible(visible: Boolean) {
        isTutorialActive.set(visible)
        if (visible) adapter.notifyItemChanged(0, LikeBookAdapter.PAYLOAD_TUTORIAL_START)
    }

    fun resetFeature() {
        isTutorialActive.set(false)
        cancelMotivationStatic()
    }

    fun onTutorialStepTwoDone() {
        PrefsStore.isTutorialPassedStep2 = true
        isTutorialActive.set(false)
        setSwipeAllowed(true)
        LikeBookManager.tutorialStepSubject.onNext(LikeBookManager.ProgressStep.FINISHED)
        LikeBookManager.startSearch(null)
    }

    fun loadNextPage() {
        LikeBookManager.loadSearchPage(null)
    }

    fun createPreloadListener(index: Int): Priority = getPriorityFor(this, index)

    fun onBannerTagged(banner: LikeBookItem.LikeBookBanner) {
        hasBanner.set(true)
        cancelMotivationStatic()
        BannersManager.setPaidBannerState(LikeBookItem.PromoBanner.isMatchBanner(banner.banner))
    }

    fun setPromoBanner(banner: LikeBookItem.LikeBookBanner?) {
        promoBanner = banner
        if (banner == null) hasBanner.set(false)
    }

    fun onSwipeTop() {
        promoBanner?.let { onBannerClicked(it.banner) }
    }

    fun onSwipeBottom() {
        promoBanner = null
    }

    fun onProfileClick() {
        selectedProfile.set(topProfile())
        adapter.resetPhotoPosition()
    }

    fun onProfileOpened() {
        setSkipAction(null)
        scheduleIdle()
    }

    fun onCardSwiped() {
        cancelMotivationStatic()
    }

    fun onLeftSwipeAnimated() = skipUser()

    fun onRightSwipeAnimated() = likeUser()

    fun onTopSwipeAnimated() = likeUser()

    fun afterPostRegistration() {
        applyLayoutState()
    }

    fun onFadeOutEnd() {
        afkContainer?.visibility = View.GONE
    }

    fun setupAfkBanner(container: View, animation: LottieAnimationView) {
        afkContainer = container
        afkAnimation = animation
        container.visibility = View.GONE
    }

    fun onEmptyBannerActionClick() {
        AppManager.showFilters()
    }

    private fun scrollToNext() {
        layoutManager?.let { it.smoothScrollToPosition(null, null, it.topPosition + 1) }
    }

    private fun smoothRewind() {
        layoutManager?.let { if (it.topPosition > 0) it.smoothScrollToPosition(null, null, it.topPosition - 1) }
    }

    // LikeBookAdapter.LikeBookListener

    override fun onSwipeStarted() = cancelMotivationStatic()

    /** The "no thanks" of a banner card: the banner goes away. */
    override fun onSwipeEnded() = scrollToNext()

    /** A banner's close button: the banner card goes away. */
    override fun onRewind() = scrollToNext()

    override fun onProfileClicked() {
        topProfile()?.let {
            isPendingEnterAnimation = true
            AppManager.openProfile(it.profile)
        }
    }

    override fun onPageIdle() = scheduleIdle()

    /**
     * The like and skip buttons of a card: the card goes the same way as after a swipe. A liked
     * card leaves with the server's answer (LikeBookManager drops it from the list, and the deck
     * starts again from the next card); a skipped one stays in the list, so the deck moves past it.
     */
    override fun onLikeChanged(id: String, like: Boolean) {
        val profile = adapter.items.filterIsInstance<LikeBookItem.LikeBookProfileItem>()
            .firstOrNull { it.likeBookProfile.id == id }?.likeBookProfile ?: return
        setSkipAction(LikeSkipAction.BUTTON_PROFILE)
        if (like) like(profile) else skip(profile)
        if (!like && profile == topProfile()) scrollToNext()
    }

    override fun onBannerClicked(banner: LikeBookItem.PromoBanner) {
        handler.post(LikeBookBannerRunnable())
    }

    override fun onClosed() = scrollToNext()

    override fun onRetry() {
        LikeBookManager.startSearch(null)
    }

    override fun onMessageChanged(id: String, show: Boolean) {
        if (show) AppManager.openGuestProfileByUserId(id)
    }

    override fun onBoostChanged(show: Boolean) = scrollToNext()

    // LikeBookAdapter.StoryMotivationListener

    override fun onStoryMotivationShown() {}

    override fun onStoryMotivationClosed() {
        BannersManager.doNotShowAgainStoryMotivationLikeBook()
        scrollToNext()
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        LikeBookManager.likeBookList.removeObserver(likeBookListObserver)
        likeBookLiveData.removeObserver(profilesCallback)
        subscriptions.clearDisposables()
    }

    /** Ends the postponed return from the profile once its shared element is back. */
    inner class TransitionListener : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            isPendingEnterAnimation = false
        }
    }

    /** Shows the AFK banner when the user has left the top card idle. */
    inner class LikeBookProfilesCallback : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            val container = afkContainer ?: return
            val animation = afkAnimation ?: return
            if (value && PrefsStore.afkBannerMotivationShownCount < AFK_BANNER_MAX_SHOWN) {
                LikeBookAnimationAction(this@LikeBookVM, container, animation)()
            }
        }
    }

    object NonEmptyProfilePredicate : (Profile) -> Boolean {
        override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
    }

    /** Saves the first non-empty own profile as the like book's banner profile. */
    object ProfileActionHandler : (Any) -> Unit {
        override fun invoke(profile: Any) {
            BannersManager.setProfile(profile as Profile)
        }
    }

    /** The answer to the notification permission; a refusal leaves the like book's push banner to ask again. */
    object PermissionDeniedHandler : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {}
    }

    companion object {
        private const val IDLE_DELAY_MS = 10_000L
        private const val AFK_BANNER_SHOWN_MS = 3_000L
        private const val AFK_BANNER_MAX_SHOWN = 3

        fun playLikeBookAnimation(vm: LikeBookVM, view: View, lottie: LottieAnimationView) {
            view.alpha = 1f
            view.visibility = View.VISIBLE
            lottie.playAnimation()
            view.postDelayed(FadeOutRunnable(view, vm), AFK_BANNER_SHOWN_MS)
        }

        fun buildLikeBookProfile(vm: LikeBookVM, profile: Profile): LikeBookProfile =
            vm.toLikeBookProfile(profile).copy(id = "tutorial1")

        fun buildStepTwoLikeBookProfile(vm: LikeBookVM, profile: Profile): LikeBookProfile =
            vm.toLikeBookProfile(profile).copy(id = "tutorial2")

        /** The next cards load first; for example the first three get HIGH, the rest LOW. */
        fun getPriorityFor(vm: LikeBookVM, index: Int): Priority = when {
            index == 0 -> Priority.IMMEDIATE
            index < 3 -> Priority.HIGH
            index < 10 -> Priority.NORMAL
            else -> Priority.LOW
        }

        fun getPreloadedPhotoIds(vm: LikeBookVM): HashSet<String> = vm.loadedPhotoIds

        fun setVisibleCount(vm: LikeBookVM, count: Int) {
            vm.visibleCount = count
            vm.pagingOffset = count
        }

        fun notifyCardsChanged(vm: LikeBookVM) {
            vm.isEndReached = false
            vm.isEmptyViewVisible.set(false)
        }

        fun onProfilesShown(vm: LikeBookVM) {
            vm.isMatchesLoading.set(false)
            vm.showProgress.set(false)
        }

        fun checkCardOnScreen(vm: LikeBookVM, manager: CardStackLayoutManager): Boolean = vm.checkLayout(manager)

        fun setCardVisibleState(vm: LikeBookVM, noCard: Boolean) = vm.applyMotivation(noCard)

        fun scrollToNextStatic(vm: LikeBookVM) = vm.scrollToNext()

        fun smoothRewindStatic(vm: LikeBookVM) = vm.smoothRewind()
    }
}
