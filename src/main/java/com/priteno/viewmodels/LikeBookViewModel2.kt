/*
 * Backs the main pager screen and its Like Book tab. Views read the data-binding fields, and the
 * class fills them from manager streams. The constructor wires streams that live until onCleared.
 * subscribeToState wires streams for each time the screen is visible and registers their
 * Disposables in subscriptions; clearSubscriptions stops the loader, the helper work and the
 * prompt timer. pageChangeListener updates currentPage and the lock and visibility flags on each
 * swipe. Five fields feed updateBlindDatesVisibility, which alone derives blindDatesFlag. The
 * companion exposes private state and helpers as static calls for the package's function objects.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.MainPagerAdapter.Tab
import com.priteno.dialogs.DismissDialog
import com.priteno.dialogs.NonDraggableBottomSheetDialog
import com.priteno.managers.ActivityCounterManager
import com.priteno.managers.AdManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.BannersManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LikeBookBoosterState
import com.priteno.managers.LikeBookManager
import com.priteno.managers.AppManager
import com.priteno.managers.NotificationSubscriptionManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.SpinStatusManager
import com.priteno.model.enums.analytics.Source
import com.priteno.observeField
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.logic.BlindDatesViewModel
import com.priteno.views.ButtonType2
import com.priteno.views.ChildrenCountInfo
import com.priteno.views.CountBadge
import com.priteno.views.DatingMode
import com.priteno.views.SpinButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * Suppresses the unused-result lint for subscribe calls whose Disposable is not kept, such as the
 * take(1) profile and unread-count streams in init.
 */
@SuppressLint("CheckResult")
class LikeBookViewModel2(application: Application) : BaseViewModel2(application) {

    /**
     * Selected pager position as a Tab ordinal, null until first set. pageChangeListener, the
     * screen-item stream and usesSwipe write it. It is observed in init to recompute blind-dates
     * visibility.
     */
    val pageIndexLive: ObservableField<Int> = ObservableField()
    /**
     * onSpinClick acts only on SPIN_FIRST or SPIN and resets the state to NONE. Blind dates can
     * show only while the state is NONE.
     */
    val spinButtonState = ObservableField(SpinButton.SpinState.NONE)

    /**
     * True only while the paid banner is visible and the current main screen item is LIKE_BOOK.
     * While true it hides the blind-dates switch.
     */
    val matchBannerState = ObservableField(false)
    /**
     * Hook count badge built from the HOOK micro-feature amount. Its range picks the tier for the
     * hook grade prompt.
     */
    val headerBadge = ObservableField(ChildrenCountInfo(0))
    val icon = ObservableField<Drawable>()
    /**
     * Main button type. The LikeBook stream writes it only while on LIKE_BOOK. The limit stream
     * sets BLIND_DATES_SWITCH when blind dates are available and no like limit shows.
     */
    val hookState = ObservableField(ButtonType2.HOOK)
    /**
     * Tab from the last onPageSelected call. Most handlers check it before acting, so events on
     * other tabs are ignored.
     */
    var currentPage = MainPagerAdapter.Tab.LIKE_BOOK

    /**
     * Holds the pair (ACTIVITY, unread visitors plus unread liked-me). For example, 2 unread
     * visits and 3 unread likes give (ACTIVITY, 5).
     */
    val activityPageEvents = ObservableField<Pair<MainPagerAdapter.Tab, Int>>()
    /**
     * True only on LIKE_BOOK while paymentState is false, meaning the tutorial has finished.
     */
    val likeBookActive = kotlin.run { ObservableBoolean() }
    val hookTypeEvents = ObservableField(DatingMode.LIKE_BOOK)
    /**
     * Lock flag: true while the LikeBook tutorial step is not FINISHED, and reset to false on
     * leaving LIKE_BOOK. While it is true the nav button only shows a toast and the timed prompt
     * and blind dates stay hidden.
     */
    val paymentState = ObservableField(false)
    val screenName = ObservableField<String>()
    val likeBookPageEvents = ObservableField<Pair<MainPagerAdapter.Tab, Int?>>()
    val counter = ObservableInt()
    val smallPhotoUrl = ObservableField<String>()
    /**
     * Blind-dates helper that this class feeds with page, state, type and enabled updates. Its
     * pending timer is cancelled on filter and nav clicks and on leaving LIKE_BOOK.
     */
    val logicHelper = BlindDatesViewModel(getApplication<Application>())
    /**
     * True while the hook grade prompt is on screen. handleRewardPrompt sets it and it is cleared
     * about 3 s later. While it is true, a new timed prompt is not scheduled.
     */
    val promptShown = ObservableBoolean()
    val hookRewardAction = HookRewardRunner()
    val spinEnabled = ObservableBoolean(true)
    /**
     * Five colours resolved once from the application resources at construction. The second and
     * fourth entries are both primary_color.
     */
    val gridColors = intArrayOf(
        ContextCompat.getColor(getApplication<Application>(), R.color.color_like_book_grid_button_appearance_blockrectangle3),
        ContextCompat.getColor(getApplication<Application>(), R.color.primary_color),
        ContextCompat.getColor(getApplication<Application>(), R.color.color_like_book_grid_button_appearance_matches1),
        ContextCompat.getColor(getApplication<Application>(), R.color.primary_color),
        ContextCompat.getColor(getApplication<Application>(), R.color.color_like_book_grid_button_appearance_blockrectangle3)
    )
    /**
     * Attaches LottieEndListener only to LottieAnimationView instances; any other view is ignored.
     */
    val lottieListener: (View) -> Unit = { view ->
        if (view is LottieAnimationView) {
            view.addAnimatorListener(LottieEndListener(view, this@LikeBookViewModel2))
        }
    }
    /**
     * Hands the first matches-counter value that passes UsedSkipFilter to MatchesCounterHandler,
     * then stops listening.
     */
    val warmupAction: () -> Unit = {
        val handler = MatchesCounterHandler(this@LikeBookViewModel2)
        ActivityCounterManager.observeMatchesCounter()
            .filter(UsedSkipFilter::invoke)
            .take(1)
            .subscribe { handler(it) }
    }
    val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Maps the position to a Tab by enum order, so the pager pages must follow Tab order.
            // A position past the last entry throws.
            val selectedPage = Tab.entries.toTypedArray()[position]
            currentPage = selectedPage
            // pageIndexLive still holds the previous position here because it is set further down.
            // So this runs only when ACTIVITY is entered from another page, not when it is
            // reselected.
            if (currentPage == Tab.ACTIVITY && pageIndexLive.get() != Tab.ACTIVITY.ordinal) {
                val readDatePrefs = PrefsStore
                val dayCountSinceStart = readDatePrefs.regFlowFinishedTime
                // Shows DismissDialog once registration finished at least 3 whole days ago; a
                // stored value of 0 or less skips it. For example, 80 hours ago gives toDays 3 and
                // the dialog shows, while 71 hours gives 2 and nothing happens.
                if (dayCountSinceStart > 0 && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - dayCountSinceStart) >= 3) {
                    DialogManager.showDialog(DismissDialog())
                }
            }
            pageIndexLive.set(position)
            AppManager.postMainScreenItem(Pair(currentPage, true))
            spinEnabled.set(currentPage == Tab.LIKE_BOOK)
            // Active only on LIKE_BOOK while unlocked, so swiping away always deactivates it.
            likeBookActive.set(paymentState.get() == false && currentPage == Tab.LIKE_BOOK)
            // Copied to a local so the null check holds for the call.
            val result = spinStatusResult
            if (result != null) {
                checkSpinResult(result, this@LikeBookViewModel2)
            }
            // Leaving LIKE_BOOK cancels the helper timer and drops the lock. Returning to it reads
            // the tutorial step once and locks again if the step is not FINISHED.
            if (selectedPage != Tab.LIKE_BOOK) {
                stopLogicHelper(this@LikeBookViewModel2)
                paymentState.set(false)
            } else {
                LikeBookManager.tutorialStepSubject.take(1).subscribe {
                    if (it != LikeBookManager.ProgressStep.FINISHED) {
                        paymentState.set(true)
                        likeBookActive.set(false)
                    }
                }
            }
            logicHelper.updatePage(currentPage)
        }
    }
    val blindDatesFlag = ObservableBoolean()
    /**
     * Kept so the previous toast is cancelled before a new one, which stops repeated taps from
     * queueing toasts.
     */
    private var toast: Toast? = null
    /**
     * Only ever set to true in this class, when profile loading reports true.
     */
    val overlayVisible = ObservableBoolean()
    /**
     * True when the ad state is for HOOK_REWARD and has a null type; any other ad state clears it.
     */
    val hookRewardPending = ObservableBoolean()
    val notOwnProfile = ObservableBoolean(true)
    val limitVisible = ObservableBoolean()
    /**
     * Starts true and then mirrors each survey-banner emission.
     */
    val loading = ObservableBoolean(true)
    val pageIndex = ObservableInt()
    val spinAvailable = ObservableBoolean()
    val boosterActive = ObservableBoolean()
    /**
     * Streams that live for the whole view model, disposed only in onCleared, unlike
     * subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Latest spin status, checked again on every page change.
     */
    private var spinStatusResult: SpinStatusResult? = null
    /**
     * Set true only through markSpinPending; this class never resets it.
     */
    private var spinPending: Boolean = false
    private var loadDisposable: Disposable? = null
    /**
     * LikeBook booster taken from the latest micro-feature list; it may be null.
     */
    private var microFeature: AvailableMicroFeature? = null
    /**
     * Pending 5 s prompt timer. It is replaced on each new schedule and disposed by the rewind
     * stream and by clearSubscriptions.
     */
    private var promptDisposable: Disposable? = null
    init {
        // combineLatest waits for one value from each source. Because the membership permission is
        // taken once, the header fields are set only after it emits. After that, profile or
        // purchase-state changes refresh them.
        disposables.add(
            Observable.combineLatest(
                ProfileManager.observeProfile().filter { ProfilePresentFilter(it) },
                PaymentManager.observePurchaseState(),
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).take(1)
            ) { profile, purchaseInfo, isAvailable ->
                smallPhotoUrl.set(profile.smallSizePrimaryPhoto)
                screenName.set(profile.profileScreenName)
                // MALE gets ic_male; any other gender value gets ic_female.
                icon.set(
                    ResourcesCompat.getDrawable(
                        getApplication<Application>().resources,
                        if (profile.profileGender === Gender.MALE) R.drawable.ic_male else R.drawable.ic_female,
                        null
                    )
                )
            }.subscribe()
        )
        // The first real profile triggers the one-time tutorial and support checks. Errors are
        // ignored.
        ProfileManager.observeProfile().filter { ProfileAvailableFilter(it) }
            .take(1)
            .subscribe({ ProfileInitializer(it) }, { ErrorIgnorerA(it) })
        val readDatePrefs = PrefsStore
        // The first construction after registration stamps the finish time used by the 3-day check
        // in onPageSelected. It then clears the flag so the time is stamped only once.
        if (readDatePrefs.isNewRegistration) {
            val readCurrentDate = PrefsStore
            readCurrentDate.setRegFlowFinishedTime(System.currentTimeMillis())
            PrefsStore.isNewRegistration = false
        }
        // Only an unread status of 1 reaches StatusOneHandler, and at most once.
        val readUnreadStatus = PaymentManager.getUnreadCount()
            .filter { StatusOneFilter(it) }
            .take(1)
        readUnreadStatus.subscribe({ StatusOneHandler(it) }, { ErrorIgnorerB(it) })
        AnalyticsManager.trackPendingMatches()
        ActivityCounterManager.observeLikeHistoryCount().take(1).subscribe { count ->
            counter.set(count)
        }
        // Each main button state goes to both the helper and hookTypeEvents. The stream lives in
        // disposables.
        disposables.add(LikeBookManager.observeMainButtonState().subscribe { state ->
            logicHelper.updateState(state)
            hookTypeEvents.set(state)
        })
        // A change to any of these five fields recomputes blindDatesFlag.
        pageIndexLive.observeField { updateBlindDatesVisibility(this@LikeBookViewModel2) }
        hookState.observeField { updateBlindDatesVisibility(this@LikeBookViewModel2) }
        paymentState.observeField { updateBlindDatesVisibility(this@LikeBookViewModel2) }
        spinButtonState.observeField { updateBlindDatesVisibility(this@LikeBookViewModel2) }
        matchBannerState.observeField { updateBlindDatesVisibility(this@LikeBookViewModel2) }

        // Birthday offer check, done once because each source is take(1). It applies only to users
        // without membership when a BIRTHDAY_OFFER step exists.
        subscriptions.addDisposable(
            Observable.combineLatest(
                ProfileManager.observeProfile().filter { ProfileLoadedFilter(it) }.take(1),
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).take(1),
                PaymentManager.observeStepExists(DenverUserConfigResponse.PaymentConfig.PackageType.BIRTHDAY_OFFER).take(1)
            ) { profile, isPaid, isPpTypeAvailable ->
                if (!isPaid && isPpTypeAvailable) {
                    // If parsing the birthday throws, the error ends the stream in the empty error
                    // consumer, so the offer check is skipped silently.
                    val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val parsedDate = parser.parse(profile.birthday)
                    if (parsedDate != null) {
                        val birthdayCal = Calendar.getInstance()
                        birthdayCal.time = parsedDate
                        // Moves the birthday into the current year and one day back, so the match
                        // day is the day before the birthday. A birthday on the 15th gives the
                        // 14th of that month, and one on the 1st rolls back to the last day of the
                        // previous month.
                        birthdayCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        birthdayCal.add(Calendar.DAY_OF_MONTH, -1)
                        val todayDate = Calendar.getInstance()
                        todayDate.time = Date(System.currentTimeMillis())
                        // Compares only day and month. The isShowBirthdayOffer preference must
                        // also be set.
                        if (birthdayCal.get(Calendar.DAY_OF_MONTH) == todayDate.get(Calendar.DAY_OF_MONTH) &&
                            birthdayCal.get(Calendar.MONTH) == todayDate.get(Calendar.MONTH) &&
                            PrefsStore.isShowBirthdayOffer
                        ) {
                            PaymentManager.startPayment(
                                DenverUserConfigResponse.PaymentConfig.PackageType.BIRTHDAY_OFFER,
                                PaymentManager.PaymentTarget.HOLIDAY_OFFER
                            )
                        }
                    }
                }
            }.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        )
    }

    /**
     * Disposes only the lifetime streams held in disposables.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Runs the base clearing first, then marks the screen hidden and stops the loader, the helper
     * work and any pending prompt timer.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        AppManager.setVisibility(false)
        loadDisposable?.dispose()
        logicHelper.disposeAll()
        promptDisposable?.dispose()
    }

    /**
     * Marks the screen visible and wires the streams for this time it is shown. Each Disposable is
     * registered in subscriptions.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        AppManager.setVisibility(true)
        // When observeChatCounter returns null, chat badge updates are skipped.
        ActivityCounterManager.observeChatCounter()?.distinctUntilChanged()?.let { obs ->
            val disposable = obs.subscribe { pair -> likeBookPageEvents.set(pair) }
            subscriptions.addDisposable(disposable)
        }
        val visitsInfo = ActivityCounterManager.observeVisitorsCounter()
        val likesInfo = ActivityCounterManager.observeLikedMeCounter()
        // Sums the two unread counts. distinctUntilChanged skips emissions whose total is
        // unchanged.
        val allInfo = Observable.combineLatest(visitsInfo, likesInfo) { user1, user2 -> user1.unreadCount + user2.unreadCount }.distinctUntilChanged()
        val disposable = allInfo.subscribe { count -> activityPageEvents.set(Pair(Tab.ACTIVITY, count)) }
        subscriptions.addDisposable(disposable)
        // Every tutorial step sets the lock. A step other than FINISHED locks the tab. FINISHED
        // unlocks it, and likeBookActive comes back only when the current page is LIKE_BOOK.
        val tutorialOb = LikeBookManager.tutorialStepSubject
        val tutorialDisposable = tutorialOb.subscribe { alienUserStep ->
            if (alienUserStep == LikeBookManager.ProgressStep.FINISHED) {
                if (currentPage == Tab.LIKE_BOOK) {
                    likeBookActive.set(true)
                }
                paymentState.set(false)
            } else {
                likeBookActive.set(false)
                paymentState.set(true)
            }
        }
        subscriptions.addDisposable(tutorialDisposable)
        val visitsObservable = LikeBookManager.observeLikeBookButtonType()
        // hookState changes only on LIKE_BOOK, but the helper receives every type.
        val visitsDisposable = visitsObservable.subscribe { alienUser ->
            if (currentPage == Tab.LIKE_BOOK) {
                hookState.set(alienUser)
            }
            logicHelper.updateType(alienUser)
        }
        subscriptions.addDisposable(visitsDisposable)
        // Only screen items flagged true pass, as posted by onPageSelected.
        val currentScreenInfo = AppManager.getMainScreenItemObservable().filter { SecondPairValueExtractor(it) }
        val isLikeBannerShown = BannersManager.getPaidBannerObservable()
        // Recomputes the banner flag on each screen or banner change. notifyChange makes observers
        // run even when set left the value unchanged.
        val processedScreenInfo = Observable.combineLatest(currentScreenInfo, isLikeBannerShown) { curScr, isMatchBannerVisible ->
            matchBannerState.set(isMatchBannerVisible && curScr.first == Tab.LIKE_BOOK)
            matchBannerState.notifyChange()
            curScr
        }
        val screensDisposable = processedScreenInfo.subscribe { screenInfo ->
            notOwnProfile.set(screenInfo.first !== Tab.OWN_PROFILE)
            pageIndexLive.set(screenInfo.first.ordinal)
            pageIndexLive.notifyChange()
        }
        subscriptions.addDisposable(screensDisposable)
        val spinAvailable = SpinStatusManager.spinStatusObservable
            .subscribe { spinStatus ->
                setSpinStatusResult(spinStatus, this@LikeBookViewModel2)
                this.spinAvailable.set(spinStatus.normalSpin.isAvailable())
                checkSpinResult(spinStatus, this@LikeBookViewModel2)
            }
        subscriptions.addDisposable(spinAvailable)
        // For each distinct feature list it stores the booster, sets boosterActive, requests a
        // booster refresh, then builds the HOOK badge. A missing HOOK entry counts as amount 0.
        // The badge range may then schedule the timed prompt.
        val microFeaturesDisposable = PaymentManager.observeAvailableMicroFeatures()
            .distinctUntilChanged()
            .subscribe { list ->
                val typeItem = PaymentManager.findLikeBookBooster(list)
                setMicroFeature(this@LikeBookViewModel2, typeItem)
                val typeState = PaymentManager.getLikeBookBoosterState(getMicroFeature(this@LikeBookViewModel2))
                boosterActive.set(typeState == LikeBookBoosterState.LIKE_BOOK_BOOSTER_ACTIVE)
                requestMicroFeatureUpdate(this@LikeBookViewModel2)
                val feature = list.firstOrNull { it.type == AvailableMicroFeaturesType.HOOK }
                    ?: AvailableMicroFeature(AvailableMicroFeaturesType.HOOK, 0, 0L)
                val badge = ChildrenCountInfo(feature.amount)
                headerBadge.set(badge)
                handleRewardPrompt(badge.range, false)
            }
        subscriptions.addDisposable(microFeaturesDisposable)
        NotificationSubscriptionManager.syncPushSubscriptions()
        subscriptions.addDisposable(
            Observable.combineLatest(
                LikeBookManager.observeLikeLimit(),
                BlindDateManager.observeBlindDatesAvailable()
            ) { showLimitLikeBanner, blindDatesAvailable ->
                if (blindDatesAvailable && !showLimitLikeBanner) {
                    hookState.set(ButtonType2.BLIND_DATES_SWITCH)
                }
                limitVisible.set(showLimitLikeBanner)
                logicHelper.setBlindDatesEnabled(blindDatesAvailable && !showLimitLikeBanner)
            }.subscribe(Functions.emptyConsumer())
        )
        val bannersOnDoneAction = BannersManager.getSurveyObservable().subscribe { surveyWasDisplayed ->
            BindingUtils.setObservableBoolean(surveyWasDisplayed, loading)
        }
        subscriptions.addDisposable(bannersOnDoneAction)
        logicHelper.observeSearchState()
        // When LikeBook becomes enabled while the button is HOOK, it forces the prompt for the
        // current tier (ZERO if there is no badge) and turns blind dates off. promptShown is
        // cleared again after 3 s.
        val likeBookIconObservable = LikeBookManager.observeLikeBookEnabled()
        subscriptions.addDisposable(likeBookIconObservable
            .filter { ShowStateMapper(it) }
            .subscribe {
                if (hookState.get() == ButtonType2.HOOK) {
                    val limitInfo = headerBadge.get()
                    applyBoosterPrompt(this@LikeBookViewModel2, limitInfo?.range ?: CountBadge.ZERO)
                    LikeBookManager.setBlindDatesAvailable(false)
                    Handler(Looper.getMainLooper()).postDelayed({ promptShown.set(false) }, 3000)
                }
            })
        // A true rewind cancels the pending prompt timer, but only on LIKE_BOOK with the HOOK
        // button.
        val rewindHelper = LikeBookManager.rewindActiveSubject.filter { ClickPassMapper(it) }.subscribe {
            if (currentPage == Tab.LIKE_BOOK && hookState.get() == ButtonType2.HOOK) {
                promptDisposable?.dispose()
            }
        }
        subscriptions.addDisposable(rewindHelper)
        val button = LikeBookManager.observeProfileLoading().filter { ClickedFlagMapper(it) }
            .subscribe { overlayVisible.set(true) }
        subscriptions.addDisposable(button)
        val adDisposable = AdManager.stateObservable.subscribe { adChangedParams ->
            hookRewardPending.set(adChangedParams.placement == Placement.HOOK_REWARD && adChangedParams.type == null)
        }
        subscriptions.addDisposable(adDisposable)
        // The first non-empty deep-link token goes to SocialLoginRegistrar.
        val pushNotRegister = DeepLinkManager.observeActions()
            .filter { NonEmptyTokenFilter(it) }
            .take(1)
            .subscribe { SocialLoginRegistrar(it) }

        subscriptions.addDisposable(pushNotRegister)
    }

    /**
     * Filters open only on LIKE_BOOK, but the helper timer is cancelled on any tab.
     */
    fun onFilterClick() {
        when (currentPage) {
            Tab.LIKE_BOOK -> {
                AppManager.showFilters()
                AnalyticsManager.logLikebookFilterClicked()
            }
            else -> {}
        }
        logicHelper.cancelPendingTimer()
    }

    /**
     * While locked, replaces any visible toast rather than stacking another. Otherwise it checks
     * the connection, and a true result starts the activity-like booster flow. The click is logged
     * in both cases.
     */
    fun onNavButtonClick() {
        logicHelper.cancelPendingTimer()
        if (paymentState.get() == true) {
            toast?.cancel()
            toast = Toast.makeText(getApplication<Application>(), R.string.toast_try_again_later, Toast.LENGTH_SHORT)
                .apply { show() }
        } else {
            ProfileManager.observeConnection().subscribe({ ActivityLikePopupHandler(it) }, { ErrorIgnorerC(it) })
        }
        AnalyticsManager.logEvent("Likebook_NavBB_Click")
    }

    /**
     * Acts only in SPIN_FIRST or SPIN, and only SPIN_FIRST marks the tooltip as seen. Both reset
     * to NONE, which can make blind dates visible, and open the free spin.
     */
    fun onSpinClick() {
        when (spinButtonState.get()) {
            SpinButton.SpinState.SPIN_FIRST, SpinButton.SpinState.SPIN -> {
                if (spinButtonState.get() == SpinButton.SpinState.SPIN_FIRST) {
                    PrefsStore.markSpinTooltipShown()
                }
                spinButtonState.set(SpinButton.SpinState.NONE)
                AppManager.showFreeSpin()
                AnalyticsManager.logFreeSpinClicked(Source.ACTION_BUTTON)
            }
            else -> {}
        }
    }

    /**
     * Back handling: on LIKE_BOOK it defers to AppManager.onBackPressed; elsewhere it jumps to
     * page 0. It always reports the event as handled.
     */
    override fun usesSwipe(): Boolean {
        if (currentPage == Tab.LIKE_BOOK) {
            AppManager.onBackPressed()
        } else {
            pageIndexLive.set(0)
            pageIndexLive.notifyChange()
        }
        return true
    }

    // Shows the hook grade prompt now when forced, otherwise after a delay if it was not shown yet
    private fun handleRewardPrompt(badge: CountBadge, force: Boolean) {
        // Only ONE_TWO and THREE_MORE can show, each until its PrefsStore flag records it. Every
        // other tier yields 0.
        val shouldShow = when (badge) {
            CountBadge.ONE_TWO -> if (!PrefsStore.isOneTwoHookGradeTooltipShown) 1 else 0
            CountBadge.THREE_MORE -> if (!PrefsStore.isThreeMoreHookGradeTooltipShown) 1 else 0
            else -> 0
        }
        val checkInfo = DelayedResetAction(badge, this)
        // A forced show skips both the shown-before check and the promptShown check.
        if (force) {
            promptShown.set(true)
            checkInfo.invoke()
        } else if (shouldShow != 0 && !promptShown.get()) {
            // Replaces any pending timer, so only the latest schedule can fire.
            promptDisposable?.dispose()
            promptDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // After 5 s the prompt shows only if the user is still on LIKE_BOOK, unlocked,
                    // and no NonDraggableBottomSheetDialog is visible. Otherwise it is dropped
                    // until the next badge emission.
                    if (currentPage == Tab.LIKE_BOOK &&
                        paymentState.get() == false &&
                        !DialogManager.isDialogVisible(NonDraggableBottomSheetDialog::class.java.simpleName)
                    ) {
                        promptShown.set(true)
                        checkInfo.invoke()
                    }
                }
        }
    }

    companion object Holder {
        @JvmStatic
        fun getMicroFeature(viewModel: LikeBookViewModel2): AvailableMicroFeature? {
            return viewModel.microFeature
        }

        @JvmStatic
        fun setMicroFeature(viewModel: LikeBookViewModel2, microFeature: AvailableMicroFeature?) {
            viewModel.microFeature = microFeature
        }

        @JvmStatic
        fun stopLogicHelper(viewModel: LikeBookViewModel2) {
            viewModel.logicHelper.cancelPendingTimer()
        }

        @JvmStatic
        fun getLoadDisposable(viewModel: LikeBookViewModel2): Disposable? {
            return viewModel.loadDisposable
        }

        @JvmStatic
        fun setLoadDisposable(viewModel: LikeBookViewModel2, disposable: Disposable?) {
            viewModel.loadDisposable = disposable
        }

        @JvmStatic
        fun getPromptDisposable(viewModel: LikeBookViewModel2): Disposable? {
            return viewModel.promptDisposable
        }

        @JvmStatic
        fun getSpinStatusResult(viewModel: LikeBookViewModel2): SpinStatusResult? {
            return viewModel.spinStatusResult
        }

        @JvmStatic
        fun setSpinStatusResult(result: SpinStatusResult?, viewModel: LikeBookViewModel2) {
            viewModel.spinStatusResult = result
        }

        @JvmStatic
        fun isSpinPending(viewModel: LikeBookViewModel2): Boolean {
            return viewModel.spinPending
        }

        @JvmStatic
        fun markSpinPending(viewModel: LikeBookViewModel2) {
            viewModel.spinPending = true
        }

        @JvmStatic
        fun applyBoosterPrompt(viewModel: LikeBookViewModel2, badge: CountBadge) {
            viewModel.handleRewardPrompt(badge, true)
        }

        @JvmStatic
        fun updateBlindDatesVisibility(viewModel: LikeBookViewModel2) {
            // Visible only when all five hold: the page is LIKE_BOOK, the button is
            // BLIND_DATES_SWITCH, the tab is unlocked, the spin state is NONE and no banner shows.
            // A null paymentState or matchBannerState counts as active and hides it.
            val isLikeBook = viewModel.pageIndexLive.get() == MainPagerAdapter.Tab.LIKE_BOOK.ordinal
            val isHookButton = viewModel.hookState.get() == ButtonType2.BLIND_DATES_SWITCH
            val isPaymentActive = viewModel.paymentState.get() != false
            val isSpinInactive = viewModel.spinButtonState.get() == SpinButton.SpinState.NONE
            val hasBannerOverlay = viewModel.matchBannerState.get() != false
            val visible = isLikeBook && isHookButton && !isPaymentActive && isSpinInactive && !hasBannerOverlay
            viewModel.blindDatesFlag.set(visible)
        }

        @JvmStatic
        fun checkSpinResult(result: SpinStatusResult, viewModel: LikeBookViewModel2) {
            val consumer = SpinResultConsumer(result, viewModel)
            // Reads the membership permission once on an io thread and hands it to
            // SpinResultConsumer on the main thread. The Disposable is tracked in subscriptions.
            val disposable = PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { consumer(it) }
            viewModel.subscriptions.addDisposable(disposable)
        }

        @JvmStatic
        fun clearPromptShown(viewModel: LikeBookViewModel2) {
            viewModel.promptShown.set(false)
        }

        @JvmStatic
        fun requestMicroFeatureUpdate(viewModel: LikeBookViewModel2) {
            // Does nothing when no booster is stored. Otherwise it takes one booster value for
            // that type and passes it to MicroFeatureSubscription.
            viewModel.microFeature?.let { microFeature ->
                val subscription = MicroFeatureSubscription(viewModel, microFeature)
                PaymentManager.observeLikeBookBooster(microFeature.type).take(1).subscribe { subscription(it) }
            }
        }

    }

}
