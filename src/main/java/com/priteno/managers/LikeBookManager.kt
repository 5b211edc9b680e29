/*
 * Keeps the app-wide like-book state as a singleton: the paged list of candidate profiles in
 * LiveData, plus subjects that views observe for loading, like and skip outcomes, rewind data, the
 * like limit and button modes. A search begins with startSearch, which resets the paging counters
 * and calls loadSearchPage. Each page response passes through ProfileListTransformer, which maps
 * it, replaces or extends the current list and advances offset. Likes go through likeProfile or
 * requestLike; after the own profile passes a photo check, the server request runs and
 * handleLikeResult updates the database and the list, then emits on likeSkipSubject. The offset,
 * hasMore and likeActions counters are shared by resets, page loads and like results. Rewind data
 * lives in subjects and is mirrored to PrefsStore, so loadRewindFromPrefs can restore it.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.priteno.R
import com.priteno.model.SearchParams
import com.priteno.model.enums.TutorialStepProgress
import com.priteno.model.enums.analytics.LikeSkipAction
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.BaseData
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.likebook.LikeBookResultData
import com.priteno.server.model.likebook.LikeData
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.priteno.views.ButtonType2
import com.priteno.views.DatingMode
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * CheckResult is suppressed because many subscribe calls here drop their Disposable.
 * StaticFieldLeak is suppressed because the object reads the inherited context.
 */
@SuppressLint("CheckResult", "StaticFieldLeak")
object LikeBookManager : BaseSocketManager() {

    /**
     * Every update uses postValue, so it reaches observers later on the main thread. A value read
     * right after a post may still be the previous list.
     */
    val likeBookList = MutableLiveData<ArrayList<LikeBookProfile>>()

    /**
     * Starts at IDLE; startSearch moves it to LOADING and ResetToIdleAction moves it back to IDLE
     * after the first page is posted.
     */
    val viewEventSubject = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))
    val loadingSubject = PublishSubject.create<Boolean>()
    /**
     * Receives one LikeSkipResult for each handled like, each like error and each successful skip.
     */
    val likeSkipSubject = PublishSubject.create<LikeSkipResult>()
    val likeBookRefreshSubject = PublishSubject.create<Boolean>()
    val rewindActiveSubject = BehaviorSubject.createDefault(false)
    val loadingBoolean = ObservableBoolean(true)
    val tutorialStepSubject = BehaviorSubject.createDefault(ProgressStep.FINISHED)
    val tutorialProgressSubject = BehaviorSubject.create<TutorialStepProgress>()
    private val likeBookButtonSubject = BehaviorSubject.createDefault(ButtonType2.HOOK)
    /**
     * Holds the profile whose like request failed. The empty state means there is nothing to
     * rewind.
     */
    private val rewindDataSubject = BehaviorSubject.createDefault(ProfileLikeState.getEmpty())
    val resetCompleteSubject = BehaviorSubject.create<Boolean>()
    val userIdSubject = PublishSubject.create<String>()
    val likeBookProfileSubject = BehaviorSubject.createDefault(LikeBookProfile.EMPTY)
    private val photoCheckSubject = PublishSubject.create<Boolean>()
    /**
     * hide() exposes a read-only view, so only this object can push values into the private
     * subjects.
     */
    private val photoCheckObservable: Observable<Boolean> = photoCheckSubject.hide()
    private val mainButtonStateSubject = PublishSubject.create<DatingMode>()
    private val mainButtonStateObservable: Observable<DatingMode> = mainButtonStateSubject.hide()
    private val likeLimitSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val likeLimitObservable: Observable<Boolean> = likeLimitSubject.hide()
    private val likeBookEnabledSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val likeBookEnabledObservable: Observable<Boolean> = likeBookEnabledSubject.hide()
    private val blindDatesAvailableSubject = BehaviorSubject.createDefault<Boolean>(false)
    private val blindDatesAvailableObservable: Observable<Boolean> = blindDatesAvailableSubject.hide()
    private val profileLoadingSubject = PublishSubject.create<Boolean>()
    private val profileLoadingObservable: Observable<Boolean> = profileLoadingSubject.hide()
    /**
     * Gets the rewind state after startRewind succeeds with a membership permission, and gets
     * reset to empty by persistRewindData.
     */
    private val rewindSyncSubject = BehaviorSubject.createDefault(ProfileLikeState.getEmpty())
    private val rewindSyncObservable: Observable<ProfileLikeState> = rewindSyncSubject.hide()

    var requestPending: Boolean = false

    /**
     * Server position of the next page. It advances by the raw page size, counted before profiles
     * without a photo are filtered out.
     */
    internal var offset = 0
    internal var hasMore = true
    private var searchParams = SearchParams.EMPTY

    private var searchDisposable: Disposable? = null

    /**
     * Counts likes handled since the last reset. loadSearchPage subtracts it from offset and sends
     * it as used.
     */
    private var likeActions: Int = 0

    /**
     * Blocks a second startRewind until the current permission check reports its result.
     */
    private var rewindRequested = false

    fun observeLikeBookButtonType(): Observable<ButtonType2> {
        // Only the first availability value is taken, so a later change there does not update the
        // button; only changes to likeBookButtonSubject do.
        val observableLowerCamelCase = BlindDateManager.observeBlindDatesAvailable().take(1)
        return Observable.combineLatest(
            likeBookButtonSubject,
            observableLowerCamelCase,
            BiFunction { likeBookButtonType: ButtonType2, blindDatesAvailable: Boolean ->
                mapToBlindDatesButtonType(likeBookButtonType, blindDatesAvailable)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Passes states only when isRewindPossible holds. Each non-empty state is also saved to
     * PrefsStore as its copyAsSaved form, and any save error is ignored.
     */
    fun observeRewindData(): Observable<ProfileLikeState> =
        rewindDataSubject.hide()
            .filter { it.isRewindPossible }
            .doOnNext { rewindData ->
                if (rewindData != ProfileLikeState.getEmpty()) {
                    val savedRewind = rewindData.copyAsSaved()
                    Single.fromCallable { PrefsStore.likeBookRewindData = savedRewind }
                        .subscribe(
                            { },
                            { }
                        )
                }
            }

    /**
     * Disposing first keeps a single logout subscription, so repeated calls do not clear the like
     * book more than once per logout.
     */
    fun subscribeAuthEvents() {
        searchDisposable?.dispose()
        searchDisposable = AuthManager.observeLogout().subscribe {
            clearLikeBook()
        }
        // The session's first own profile starts the search with its last search params.
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe { LastSearchParamsUpdater.getInstance()(it) }
        // Each auth subscription starts the button in HOOK mode.
        likeBookButtonSubject.onNext(ButtonType2.HOOK)
    }

    private fun mapToBlindDatesButtonType(likeBookButtonType: ButtonType2, blindDatesAvailable: Boolean): ButtonType2 =
        when {
            // For example, HOOK with blind dates available becomes BLIND_DATES_SWITCH; any other
            // type, or unavailability, keeps the type as given.
            likeBookButtonType == ButtonType2.HOOK && blindDatesAvailable -> ButtonType2.BLIND_DATES_SWITCH
            else -> likeBookButtonType
        }

    fun clearSearchDisposable() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    /**
     * The receiver is ignored. This is true once tutorial step 2 has passed, or on any non-tablet
     * device; a null context counts as non-tablet.
     */
    private val ProfileLikeState.isRewindPossible: Boolean
        get() = PrefsStore.isTutorialPassedStep2 || !(context?.resources?.getBoolean(R.bool.is_tablet) ?: false)

    /**
     * Clears pending rewind data first, then waits for the first non-empty own profile. Without
     * photos, it runs actionNoPhoto and the state subscription and sends no request. With photos,
     * it runs actionHasPhoto and sends the like. On error, the target is stored as rewind data
     * before handleLikeError runs. When manager is null, nothing happens at all.
     */
    fun likeProfile(userId: String, avatar: String, actionHasPhoto: () -> Unit = {}, actionNoPhoto: () -> Unit = {}, action: LikeSkipAction? = null, fromLikeBook: Boolean = false, shouldRemoveItem: Boolean = false, openChat: Boolean = true, likeResult: (Boolean) -> Unit = {}) {
        resetRewindData()
        manager?.let { manager ->
            ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1)
                .filter { profile ->
                    if (profile.photoCount > 0) {
                        true
                    } else {
                        actionNoPhoto.invoke()
                        AppManager.subscribeToStateChanges()
                        false
                    }
                }
                .flatMapSingle {
                    actionHasPhoto.invoke()
                    manager.requestDenverLike(userId)
                }
                .doOnSubscribe { action?.let { AnalyticsManager.logSentLike(it) } }
                .doOnError { setRewindData(ProfileLikeState(userId, avatar)) }
                .doOnComplete { ProfileManager.requestState(fromLikeBook) }
                .subscribe(
                    {
                        // A null result is skipped. Otherwise the result is handled, and its
                        // isNewMatch flag goes to the likeResult callback.
                        it?.apply { handleLikeResult(userId, this, fromLikeBook, shouldRemoveItem, openChat).also { likeResult.invoke(this.isNewMatch) } }
                    },
                    {
                        handleLikeError(userId, it, fromLikeBook)
                    }
                )
        }
    }

    /**
     * Shared success path for likeProfile and requestLike. It clears a matching deep-link id,
     * counts the like toward paging, records a match or like in the database, removes the user
     * from the list, emits a non-error LikeSkipResult and clears a matching undo id.
     */
    private fun handleLikeResult(userId: String, likeData: LikeData, fromLikeBook: Boolean, shouldRemoveItem: Boolean, openChat: Boolean = true) {
        if (userId == PrefsStore.deepLinkLikeBookUserId) {
            PrefsStore.deepLinkLikeBookUserId = ""
        }
        likeActions++
        if (likeData.isNewMatch) {
            // The match is written and the chat opened only after the remote profile loads. A
            // failed load is ignored, so neither happens.
            ProfileManager.observeProfileRemote(userId).subscribe(
                {
                    DatabaseManager.executeCommand { markUserMatched(userId) }
                    if (openChat) {
                        AppManager.openUserChat(userId)
                    }
                }, {}
            )
            ProfileActivityManager.clearBrowseTracker()
        }
        if (likeData.isLiked) DatabaseManager.executeCommand { markUserLiked(userId) }
        // Removes every entry with this id, not just the first, by mutating the current list in
        // place. The following postValue resends that same instance so observers get notified.
        likeBookList.value?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                iterator.next()
                    .takeIf { it.id == userId }
                    ?.let { iterator.remove() }
            }
        }
        likeBookList.value?.let { likeBookList.postValue(it) }
        likeSkipSubject.onNext(LikeSkipResult(userId, likeData, false, fromLikeBook, shouldRemoveItem))
        if (PrefsStore.currentUndoUserId == userId) {
            PrefsStore.currentUndoUserId = ""
        }
    }

    private fun markUserLiked(id: String) {
        // With no database, the mark is skipped silently.
        DatabaseManager.database?.profileDao()?.markUserAsLiked(id)
    }

    private fun markUserMatched(id: String) {
        DatabaseManager.database?.profileDao()?.markUserAsMatched(id)
    }

    fun emitProfileLoading() {
        profileLoadingSubject.onNext(true)
    }

    /**
     * Skips a null profile, or one seen while no socket manager exists. Without a server API, an
     * empty BaseData is used, so the success path still runs without a request. Errors go to
     * PaymentManager.analyzeError and are then dropped.
     */
    private object SendHookForProfile : Consumer<LikeBookProfile?> {
        override fun accept(profile: LikeBookProfile?) {
            if (profile == null || LikeBookManager.manager == null) return
            val hasMoreHooksSingle: Single<BaseData> = PaymentManager.getServerApi()?.requestMicroFeature(MicroFeatureItem.MicroFeatureType.HOOK, profile.id)
                ?.doOnSuccess { PaymentManager.refreshPayments() }
                ?: Single.just(BaseData())
            hasMoreHooksSingle
                .doOnError { PaymentManager.analyzeError(it) }
                .subscribe(
                    { LikeBookProfileSubscriber(profile)(it); ProfileManager.setProfileChanged(true) },
                    { }
                )
        }
    }

    fun sendHookForLikeBookProfile() {
        // The behaviour subject replays its current value at once, so this acts on the profile
        // shown now, or on EMPTY.
        likeBookProfileSubject.take(1).subscribe(SendHookForProfile)
    }

    /**
     * Costs one MEMBERSHIP_STATUS permission. When granted, the state goes to rewind sync
     * observers; otherwise the undo-credits payment flow starts for that user. The guard is
     * released inside the result callback.
     */
    fun startRewind(rewindData: ProfileLikeState) {
        if (!rewindRequested) {
            rewindRequested = true
            PaymentManager.takeFromPermissions(
                PaymentPermissions.MEMBERSHIP_STATUS,
                1L
            ).subscribe {
                if (it) {
                    setRewindSyncData(rewindData)
                } else {
                    PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.CREDITS_UNDO, rewindData.userId)
                }
                clearRewindRequested()
            }
        }
    }

    /**
     * Returns paging to the first page and posts an empty list, dropping any rewind candidate as
     * well.
     */
    fun resetLikeBook() {
        resetRewindData()
        offset = 0
        likeActions = 0
        hasMore = true
        likeBookList.postValue(arrayListOf())
    }

    fun hideLikeLimit() {
        likeLimitSubject.onNext(false)
    }

    /**
     * Both tutorial steps count as not passed afterwards, which also makes isRewindPossible false
     * on tablets.
     */
    fun completeReset() {
        PrefsStore.isTutorialPassedStep1 = false
        PrefsStore.isTutorialPassedStep2 = false
        resetCompleteSubject.onNext(true)
    }

    fun emitRewindActive() {
        rewindActiveSubject.onNext(true)
    }

    fun setRewindData(rewindData: ProfileLikeState) {
        rewindDataSubject.onNext(rewindData)
    }

    fun resetRewindData() {
        rewindDataSubject.onNext(ProfileLikeState.getEmpty())
        persistRewindData()
    }

    /**
     * Writes the empty state, not the current one, to PrefsStore and the sync subject.
     */
    fun persistRewindData() {
        Single.fromCallable { PrefsStore.likeBookRewindData = ProfileLikeState.getEmpty() }
            .subscribe(
                { },
                { }
            )
        setRewindSyncData(ProfileLikeState.getEmpty())
    }

    fun setSearchVisibility(visible: Boolean) {
        manager?.setSearchDebug(visible)
    }

    /**
     * Posts only if something was removed. For example, 5 profiles with 2 matching ids posts 3;
     * with no matches, nothing is posted.
     */
    fun removeLikeBookProfiles(ids: List<String>) {
        val original = likeBookList.value ?: arrayListOf()
        val filtered = arrayListOf<LikeBookProfile>().apply {
            original.forEach { item ->
                if (item.id !in ids) {
                    add(item)
                }
            }
        }
        val result = filtered.toArrayList()
        if (original.size > result.size) {
            likeBookList.postValue(result)
        }
    }

    /**
     * A null argument keeps the previous search params. The counters reset so that the first page
     * replaces the list instead of extending it.
     */
    fun startSearch(searchParams: SearchParams?) {
        searchParams?.let {
            this.searchParams = it
        }
        hasMore = true
        offset = 0
        likeActions = 0
        viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.LOADING))
        loadingSubject.onNext(true)
        loadSearchPage(ResetToIdleAction)
    }

    /**
     * Does nothing once hasMore is false or no manager exists. With offset 40 and 3 likes, the
     * request asks for offset 37 with used 3. Errors are ignored, and the callback runs only on
     * success.
     */
    fun loadSearchPage(function: (() -> Unit)?) {
        if (hasMore) {
            this@LikeBookManager.searchParams.offset = offset - likeActions
            this@LikeBookManager.searchParams.used = likeActions
            manager?.let { manager ->
                manager.requestLikeBookPage(this@LikeBookManager.searchParams.getParams()).toObservable()
                    .compose(ProfileListTransformer)
                    .subscribe(OnListLoadedCallback(function), { })
            }
        }
    }

    /**
     * Runs after the first page of a new search is posted, sending a photo check signal and
     * returning the view to IDLE.
     */
    private object ResetToIdleAction : () -> Unit {
        override fun invoke() {
            photoCheckSubject.onNext(true)
            viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        }
    }

    private object ProfileListTransformer : ObservableTransformer<Any, ArrayList<LikeBookProfile>> {
        override fun apply(upstream: Observable<Any>): Observable<ArrayList<LikeBookProfile>> = mapProfilesToList(upstream)
    }

    private fun mapProfilesToList(observable: Observable<Any>): Observable<ArrayList<LikeBookProfile>> = run {
        // The offset is read when compose applies the transformer, as loadSearchPage builds the
        // chain. The page therefore lands relative to the offset of its own request.
        val capturedOffset = offset
        var pageSize = 0
        observable
            .map { LikeBookRealSizeSetter(it as LikeBookResultData).apply { pageSize = users.size; users = users.filterNot { it.photo.isEmpty() } } }
            .map { LikeBookMapper(it) as List<LikeBookProfile> }
            .flatMap { UsersCombinedWithChatSettings(it) }
            .flatMap { FilterUsersByStoredIds(it as ArrayList<Any?>) as Observable<*> }
            .map {
                it as List<LikeBookProfile>
                (if (capturedOffset == 0) {
                    // The first page replaces whatever list is shown.
                    ArrayList(it)
                } else {
                    // Later pages extend the current list, which must be non-null here.
                    ArrayList(likeBookList.value!! + it)
                }).also { list ->
                    offset = capturedOffset + pageSize
                }
            }
    }

    /**
     * Posts the list before the optional follow-up, so ResetToIdleAction runs after the post is
     * queued.
     */
    private class OnListLoadedCallback(private val function: (() -> Unit)?) : Consumer<ArrayList<LikeBookProfile>> {
        override fun accept(searchList: ArrayList<LikeBookProfile>) {
            likeBookList.postValue(searchList)
            function?.invoke()
        }
    }

    fun emitLikeBookRefresh() {
        likeBookRefreshSubject.onNext(true)
    }

    /**
     * Shows a toast only for a MetaException whose first reason is waitForApprove or blocked.
     * Every error, of any kind, still emits an error LikeSkipResult.
     */
    internal fun handleLikeError(userId: String, error: Throwable, fromLikeBook: Boolean) {
        if (error is MetaException) {
            if (error.meta.description.containsKey("reason")) {
                if (error.meta.description["reason"]?.get(0) == "waitForApprove") {
                    Toast.makeText(context, R.string.like_error_waiting_for_approve, Toast.LENGTH_LONG).show()
                } else if (error.meta.description["reason"]?.get(0) == "blocked") {
                    Toast.makeText(context, R.string.like_error_blocked, Toast.LENGTH_LONG).show()
                }
            }
        }
        likeSkipSubject.onNext(LikeSkipResult(userId, isError = true, fromLikeBook = fromLikeBook))
    }

    /**
     * Unlike likeProfile, this keeps rewind data and does not skip an empty own profile. It also
     * waits for one likedProfilesSubject value and has no match callback. switchMapSingle sends
     * the like once both values arrive.
     */
    fun requestLike(userId: String, actionHasPhoto: () -> Unit = {}, actionNoPhoto: () -> Unit = {}, action: LikeSkipAction? = null, fromLikeBook: Boolean = false, shouldRemoveItem: Boolean = false, rewindData: ProfileLikeState? = null) {
        manager?.let { manager ->
            Observable.combineLatest(
                ProfileManager.observeProfile().take(1L)
                    .filter { ensureProfilePhoto(it, actionNoPhoto) },
                ProfileActivityManager.likedProfilesSubject.take(1),
                BiFunction { _: Profile, _: Any ->
                    actionHasPhoto()
                    rewindData ?: ProfileLikeState.getEmpty()
                }
            )
                .switchMapSingle { manager.requestDenverLike(userId) }
                .doOnSubscribe { action?.let { AnalyticsManager.logSentLike(it) } }
                .doOnComplete { ProfileManager.requestState(fromLikeBook) }
                .subscribe(
                    { handleLikeResult(userId, it, fromLikeBook, shouldRemoveItem) },
                    { handleLikeError(userId, it, fromLikeBook) }
                )
        }
    }

    /**
     * Sends the skip; the action, when given, is logged once the request is subscribed.
     */
    fun skipUser(userId: String, action: LikeSkipAction?) {
        // Each emission of the forwarded request yields a skip result marked fromLikeBook. A
        // failure is dropped without any result.
        manager?.let { manager ->
            Observable.just(Unit)
                .flatMap(ForwardedRequestAction(manager, userId)::invoke)
                .doOnSubscribe(LikeSkipActionHandler(action)::invoke)
                .subscribe({ likeSkipSubject.onNext(LikeSkipResult(userId, fromLikeBook = true)) }, { })
        }
    }

    /**
     * Mirrors the inline check in likeProfile: with no photos it runs the callback, subscribes to
     * state changes and returns false.
     */
    fun ensureProfilePhoto(profile: Profile, actionNoPhoto: () -> Unit): Boolean {
        return if (profile.photoCount > 0) {
            true
        } else {
            actionNoPhoto()
            AppManager.subscribeToStateChanges()
            false
        }
    }

    /**
     * Only a non-empty stored state is pushed, so an empty store leaves the current subject value
     * unchanged.
     */
    fun loadRewindFromPrefs() {
        PrefsStore.likeBookRewindData
            .takeIf { it != ProfileLikeState.getEmpty() }
            ?.let(rewindDataSubject::onNext)
    }

    /**
     * Runs on logout. It drops pending likes when a database exists, clears the like counter
     * prefs, hides the limit and resets paging and the list.
     */
    private fun clearLikeBook() {
        DatabaseManager.database?.apply {
            DatabaseManager.executeCommand { pendingLikeDAO().deleteAll() }
        }
        PrefsStore.noPhotoFragment = 0
        PrefsStore.removePreference("LIKE_BOOK_LIKES_RESET")
        PrefsStore.removePreference("LIKE_BOOK_LIKES_COUNT")
        likeLimitSubject.onNext(false)
        resetLikeBook()
    }

    /**
     * Each of these accessors returns its read-only hidden subject, so callers can observe but not
     * emit.
     */
    fun observeMainButtonState(): Observable<DatingMode> = mainButtonStateObservable

    fun observeLikeLimit(): Observable<Boolean> = likeLimitObservable

    fun observeLikeBookEnabled(): Observable<Boolean> = likeBookEnabledObservable

    fun observeBlindDatesAvailable(): Observable<Boolean> = blindDatesAvailableObservable

    fun observeProfileLoading(): Observable<Boolean> = profileLoadingObservable

    fun setBlindDatesAvailable(available: Boolean) {
        blindDatesAvailableSubject.onNext(available)
    }

    fun emitMainButtonState(mainButtonState: DatingMode) {
        mainButtonStateSubject.onNext(mainButtonState)
    }

    fun setLikeBookButtonType(likeBookButtonType: ButtonType2) {
        likeBookButtonSubject.onNext(likeBookButtonType)
    }

    fun getPhotoCheck(): Observable<Boolean> = photoCheckObservable

    fun clearRewindRequested() {
        rewindRequested = false
    }

    fun observeRewindSyncData(): Observable<ProfileLikeState> = rewindSyncObservable

    fun setRewindSyncData(rewindData: ProfileLikeState) {
        rewindSyncSubject.onNext(rewindData)
    }

    fun setLikeBookEnabled(enabled: Boolean) {
        likeBookEnabledSubject.onNext(enabled)
    }

    /**
     * Passes the first value from ProfileManager.observeConnection to the callback.
     */
    fun checkHasPhoto(photoCheck: (Boolean) -> Unit) {
        ProfileManager.observeConnection()
            .take(1)
            .subscribe { photoCheck(it) }
    }

    private object LikeLimitChecker : (DenverUserConfigResponse.DenverUserLikes) -> Single<Boolean> {
        override fun invoke(denverUserLikes: DenverUserConfigResponse.DenverUserLikes): Single<Boolean> {
            // Converts seconds to milliseconds, so 120 is stored as 120000.
            PrefsStore.likeBookLikesReset = denverUserLikes.resetCooldownDate * 1000L
            // Reports a limit only for a non-subscriber who has reached it: false and true give
            // true, while a subscriber always gets false. singleOrError fails unless the combined
            // stream emits exactly one value.
            return Observable.combineLatest(
                PaymentManager.takeFromPermissions(
                    PaymentPermissions.MEMBERSHIP_STATUS,
                    1L
                ),
                Observable.just(denverUserLikes.isLimitReached),
                ProfileManager.observeProfile().take(1L),
                Function3 { isSubscriber: Boolean, isLimitReached: Boolean, _: Any -> !isSubscriber && isLimitReached }
            ).singleOrError()
        }
    }

    /**
     * Pushes each computed limit state to likeLimitSubject for observeLikeLimit subscribers.
     */
    private object ForwardLikeLimitState : Consumer<Boolean> {
        override fun accept(limitReached: Boolean) {
            likeLimitSubject.onNext(limitReached)
        }
    }

    /**
     * limitedLikes must be present. If it is null the chain fails, and the empty error consumer
     * leaves the current limit state unchanged.
     */
    fun requestLikeLimitUpdate(forceUpdate: Boolean) {
        manager?.let { manager ->
            manager.requestDenverUserLike(ProfileManager.userId, forceUpdate)
                .flatMap { LikeLimitChecker(it.limitedLikes!!) }
                .subscribe(ForwardLikeLimitState) { }
        }
    }

    /**
     * likeData is null for error and skip results; only handleLikeResult fills it and
     * isShouldRemoveItem.
     */
    data class LikeSkipResult(
        val userId: String,
        val likeData: LikeData? = null,
        val isError: Boolean = false,
        val fromLikeBook: Boolean,
        val isShouldRemoveItem: Boolean = false
    )

    /**
     * tutorialStepSubject starts at FINISHED, the last of these steps.
     */
    enum class ProgressStep {
        STEP0, STEP1, STEP2, FINISHED
    }
}
