/*
 * Holds the signed-in user's own profile in a BehaviorSubject and keeps it in step with the
 * server, the local database and analytics. Server profiles come in through setProfile and
 * updateProfileState, which store the profile, record the user id and then emit it. Local edits
 * such as addPhoto and removePhoto mutate the current value, emit it again and persist it. Other
 * users' profiles are read from the database first and fetched from the server when missing.
 * Logout resets the profile to an empty placeholder, clears the stored dictionaries and stops
 * polling. Blocked users and scammers are kept in their own subjects.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Priority
import com.priteno.R
import com.priteno.model.GuestLoginData
import com.priteno.model.ProfileDictionariesMapper
import com.priteno.model.RelationTypeModel
import com.priteno.model.ResetPasswordData
import com.priteno.model.SearchParams
import com.priteno.model.SpotifyArtist
import com.priteno.model.UserEmptyAvatar
import com.priteno.model.enums.CovidStatusType
import com.priteno.model.enums.LookingForType
import com.priteno.model.enums.PetType
import com.priteno.model.enums.SexualOrientation
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.server.model.BaseData
import com.priteno.server.model.DoNotSellData
import com.priteno.server.model.VideoSettings
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.GenderChangeResponse
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.PhotoTable
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.server.model.viewEventsTransformer
import com.priteno.server.responses.BaseResponse
import com.priteno.server.responses.ChangeEmailResponse
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.server.session.Session
import com.priteno.server.session.SessionManager
import com.priteno.server.utils.ServerUtils
import com.priteno.sockets.BaseRPCData
import com.priteno.sockets.SocketAction
import com.priteno.sockets.actions.VCardRequestAction
import com.priteno.model.ScammerUser
import com.priteno.server.model.BlockUserData
import com.priteno.server.model.profile.ReportUserData
import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.PhotoMessageApprovedResult
import com.priteno.sockets.responses.RPCResponse
import com.priteno.sockets.responses.VCardResponse
import com.priteno.utils.DebugLogger
import com.priteno.utils.ImageUtils
import com.priteno.utils.PrefsStore
import com.priteno.utils.PropertyListUtils
import com.priteno.views.PostRegAnimationView
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import com.priteno.db.dao.ProfileDAO
import com.priteno.server.model.profile.ProfileTable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
object ProfileManager : BaseSocketManager() {
    /**
     * Public so that producers can push ids into it. Readers should use observeUserIdsRemote,
     * which hides the subject.
     */
    val userIdSubject = PublishSubject.create<String>()
    /**
     * Starts with Profile.EMPTY_PROFILE, so every subscriber gets a value at once. Code that acts
     * on the profile screens the placeholder out first with one of the non-empty predicates.
     */
    private var profileSubject = BehaviorSubject.createDefault<Profile>(Profile.EMPTY_PROFILE)
    private val profileViewEvents = PublishSubject.create<ViewEvent>()
    private val videoSettingsSubject = PublishSubject.create<VideoSettings>()
    private val photoViewEvents = PublishSubject.create<ViewEvent>()
    private val positionSubject = BehaviorSubject.createDefault(0)
    private var loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * The own-profile poll started by updateSessionSubscription. It is disposed on logout and
     * before each restart.
     */
    private var subscription: Disposable? = null
    private val loadingObservable = loadingSubject.hide()
    /**
     * Time of the last request refreshProfile made, read by its 10-second throttle for forced
     * refreshes.
     */
    private var lastRefreshTime = 0L
    /**
     * Built when ProfileManager is first created. If DatabaseManager.database is null at that
     * moment, this stays an empty observable for the object's lifetime. Values rejected by
     * NonEmptyDictionariesFilter never reach observeDictionaries or observeProfileInfo.
     */
    private val dictionariesObservable: Observable<ProfileDictionaries> =
        loadProfileDictionaries().filter(NonEmptyDictionariesFilter.instance)

    private val primaryPhotoComparator = PrimaryPhotoComparator()
    private val createdAtComparator = PhotoOrderComparator()
    /**
     * Pool that buildAvatarIds uses when getFromMale is true.
     */
    private val maleAvatarIds =
        listOf(
            R.drawable.im_a_male_1,
            R.drawable.im_a_male_2,
            R.drawable.im_a_male_3,
            R.drawable.im_a_male_4,
            R.drawable.im_a_male_5,
            R.drawable.im_a_male_6,
            R.drawable.im_a_male_7,
            R.drawable.im_a_male_8
        )

    /**
     * Pool that buildAvatarIds uses when getFromMale is false.
     */
    private val femaleAvatarIds =
        listOf(
            R.drawable.drawable_17d5, R.drawable.drawable_17d6, R.drawable.drawable_17d7, R.drawable.drawable_17d8, R.drawable.drawable_17d9,
            R.drawable.drawable_17da, R.drawable.drawable_17db, R.drawable.drawable_17dc, R.drawable.drawable_17dd, R.drawable.drawable_17de,
            R.drawable.drawable_17d4, R.drawable.drawable_17e0, R.drawable.drawable_17e1, R.drawable.drawable_17e2, R.drawable.drawable_17e3,
            R.drawable.drawable_17e4, R.drawable.drawable_17e5, R.drawable.drawable_17e6, R.drawable.drawable_17e7, R.drawable.drawable_17e8,
            R.drawable.drawable_17e9, R.drawable.drawable_17df, R.drawable.drawable_17eb, R.drawable.drawable_17ec, R.drawable.drawable_17ed,
            R.drawable.drawable_17ee, R.drawable.drawable_17ef, R.drawable.drawable_17f0, R.drawable.drawable_17f1, R.drawable.drawable_17f2,
            R.drawable.drawable_17ea, R.drawable.drawable_17f4, R.drawable.drawable_17f5, R.drawable.drawable_17f6, R.drawable.drawable_17f7,
            R.drawable.drawable_17f8, R.drawable.drawable_17f9, R.drawable.drawable_17fa, R.drawable.drawable_17fb, R.drawable.drawable_17f3,
            R.drawable.drawable_17fd, R.drawable.drawable_17fe, R.drawable.drawable_17ff, R.drawable.drawable_1800, R.drawable.drawable_1801,
            R.drawable.drawable_1802, R.drawable.drawable_1803, R.drawable.drawable_1804, R.drawable.drawable_17fc, R.drawable.drawable_1806,
            R.drawable.drawable_1807, R.drawable.drawable_1808, R.drawable.drawable_1809, R.drawable.drawable_180a, R.drawable.drawable_180b,
            R.drawable.drawable_180c, R.drawable.drawable_180d, R.drawable.drawable_180e, R.drawable.drawable_1805, R.drawable.drawable_1810,
            R.drawable.drawable_1811, R.drawable.drawable_1812, R.drawable.drawable_1813, R.drawable.drawable_1814, R.drawable.drawable_1815,
            R.drawable.drawable_1816, R.drawable.drawable_180f, R.drawable.drawable_1817
        )

    init {
        // Subscribed when the object is first used, so logout handling is in place even before
        // initialize runs.
        AuthManager.observeSessionEvents().subscribe(::onAuthEvent)
    }

    private fun onAuthEvent(event: AuthManager.SessionEvent) {
        // LOGOUT and NO_SESSION reset the in-memory profile to the placeholder, queue clears of
        // the stored dictionaries and reveal-compatibility rows, and stop the poll. Every other
        // session event is ignored here.
        when (event) {
            AuthManager.SessionEvent.LOGOUT,
            AuthManager.SessionEvent.NO_SESSION -> {
                profileSubject.onNext(Profile.EMPTY_PROFILE)
                DatabaseManager.database?.apply {
                    DatabaseManager.executeCommand(ClearProfileDictionariesTask(this))
                }
                DatabaseManager.database?.apply {
                    DatabaseManager.executeCommand(RevealCompatibilityClearTask(this))
                }
                subscription?.dispose()
            }
            else -> {
            }
        }
    }

    override fun initialize(context: Context) {
        super.initialize(context)
        // manager is set up by super.initialize. Without a manager none of the socket
        // subscriptions below are made, but the profile-photo subscription at the end still is.
        manager?.let { api ->
            api.socketEventsWithLatest
                .filter(RpcEventFilter.instance)
                .subscribe(SocketEventHandler.instance, VCardsErrorLogger.instance)
            api.socketEventsWithLatest
                .filter(MessageEventFilter.instance)
                .subscribe(ServerMessageHandler.instance, SocketMessageErrorLogger.instance)
            api.connectionState
                .filter(BooleanIdentityPredicate)
                .subscribe(BooleanTriggerHandler.instance, ReconnectErrorIgnorer)
            // The own profile is polled while the app is in the foreground with a valid session.
            Observable.combineLatest(LightSensorManager.loading, api.sessionManager.sessionObservable, SessionCombiner.instance)
                .subscribe()
        }
        // Reacts to every emission that passes IsNotEmptyProfile, including re-emits after local
        // edits.
        profileSubject
            .filter(IsNotEmptyProfile)
            .subscribe(ProfilePhotosUpdater.instance)
    }

    fun showGestureVerificationOrRun(action: () -> Unit) {
        // Waits for the first profile that passes NonEmptyProfileCheck and acts on that
        // profile once.
        observeProfile().filter(NonEmptyProfileCheck).take(1).subscribe { profile ->
            val showVerification = !(RegMethod.getRegMethod(PrefsStore.regMethod) != RegMethod.FACEBOOK &&
                    !profile.extendedFeatures ||
                    PrefsStore.isShowVerifyProfilePopup ||
                    !profile.gestureVerify ||
                    !profile.hasApprovedPhoto())
            // showVerification is true only when all of these hold: the user registered through
            // Facebook or the profile has extended features, the verify-popup flag in PrefsStore
            // is off, gestureVerify is set, and the profile has an approved photo. Example: an
            // email sign-up without extended features never gets the dialog, and action runs at
            // once.
            if (showVerification) {
                // On this branch action is not called directly. It goes into
                // DismissActionListener, which is handed to DialogDismissAction on the first
                // loading value.
                val dismissListener = DismissActionListener(action)
                LightSensorManager.loading
                    .take(1)
                    .subscribe(DialogDismissAction(dismissListener))
                AnalyticsManager.logVerificationReceived(VerifyProfilePlacement.POST_REG, VerifyMethod.GESTURE)
            } else {
                action.invoke()
            }
        }
    }

    fun onRegistrationCompleted() {
        val permission = PaymentPermissions.MEMBERSHIP_STATUS
        // Only the first membership value is passed to the session.
        PaymentManager.observePermission(permission)
            .take(1)
            .subscribe(MembershipStatusConsumer.instance)
        // The prefs are written before the flow is routed, so whatever ReinstallRouter opens sees
        // the registration as finished and the add-photo page as current.
        PrefsStore.isNewRegistration = false
        PrefsStore.currentPostRegPage = PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO
        // Waits for the first non-empty profile's extendedFeatures and for a membership value.
        // Because of take(1) after the combine, only the first pair is ever routed, even if
        // membership changes later. Example: extendedFeatures false and member true sends true to
        // ReinstallRouter.
        Observable.combineLatest(
            observeProfile()
                .filter(ProfileNotEmptyFilter6)
                .map(PostRegProfileMapper.instance)
                .take(1),
            PaymentManager.observePermission(permission),
            PostRegPermissionCombiner.instance
        )
            .take(1)
            .switchMap(PostRegFlowRequest.instance)
            .subscribe(ReinstallRouter)
        AnalyticsManager.logRegistrationFinished()
    }

    fun refreshProfile(forceUpdate: Boolean = false, function: (() -> Unit)? = null) {
        // Without forceUpdate every call sends a request. With forceUpdate a request goes out only
        // when more than 10 seconds have passed since the last one. Example: a forced call 4
        // seconds after the previous one does nothing, and its callback never runs.
        if (!forceUpdate || System.currentTimeMillis() - lastRefreshTime > TimeUnit.SECONDS.toMillis(
                10L
            )
        ) {
            // The time is recorded before the request is sent, so a request that fails still
            // counts for the throttle.
            lastRefreshTime = System.currentTimeMillis()
            // Errors are swallowed. function runs only after a successful response, from inside
            // setProfile.
            manager?.requestOwnProfile()?.subscribe({ setProfile(it, function) }, Functions.emptyConsumer())
        }
    }

    fun updateBirthDate(year: Int, month: Int, day: Int) {
        val map = HashMap<String, String>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing. Formatting the result again gives the zero-padded form: year 1990, month 3, day
        // 5 becomes 1990-03-05.
        val newBirthDate = dateFormat.parse("$year-$month-$day")
        // The sign comes from the raw month and day. Example: month 3, day 21 gives ARIES.
        val zodiacSign = ZodiacSign.fromBirthDate(month, day)
        newBirthDate?.let {
            val date = dateFormat.format(it)
            map[UpdateField.ZODIAC_SIGN.field] = zodiacSign.serverId
            map[UpdateField.AGE.field] = date
            // The local profile is changed only once a non-empty profile exists. The age is
            // computed on the device, and then the profile and the map are passed to
            // updateProfile.
            observeProfile().filter(NotEmptyProfileFilter).take(1).subscribe { profile ->
                profile.age = ServerUtils.calculateAgeByBirthday(
                    year,
                    month,
                    day
                )
                profile.zodiacSign = Property().apply { id = zodiacSign.serverId }
                updateProfile(profile, map)
            }
        }
    }

    fun notifyProfileLoaded() {
        // Hands the current value once to ProfileLoadedHandler. That value can still be the empty
        // placeholder.
        profileSubject.take(1)
            .subscribe(ProfileLoadedHandler)
    }

    fun setPosition(position: Int) {
        positionSubject.onNext(position)
    }

    fun getCompatibility(
        ownZodiacSign: ZodiacSign,
        partnerZodiacSign: ZodiacSign
    ): ZodiacCompatibilityData =
        buildZodiacCompatibility(
            ownZodiacSign,
            partnerZodiacSign,
            R.array.horoscope_general_prediction
        )

    private fun buildZodiacCompatibility(
        ownZodiacSign: ZodiacSign,
        partnerZodiacSign: ZodiacSign,
        arrayRes: Int
    ): ZodiacCompatibilityData {
        // Without a context both strings are empty.
        val context = context
        if (context != null) {
            val stringArray = context.resources.getStringArray(arrayRes)
            // One "(percentage):text" entry per sign pair, 12 entries for each own sign
            val entry = stringArray[ownZodiacSign.ordinal * 12 + partnerZodiacSign.ordinal]
            // An entry "(85):A good match" gives percentage 85 and text "A good match". Text after
            // a second colon is not part of parts[1].
            val parts = entry.split(":")
            val percentage = parts[0].replace("(", "").replace(")", "")
            val text = parts[1].trim()
            return ZodiacCompatibilityData(text, percentage)
        }
        return ZodiacCompatibilityData("", "")
    }

    fun notifyListIds(listIds: List<String>) {
        // Without a manager nothing is requested. The list is sent as it is, even when empty.
        manager?.let {
            // Waits until the socket is connected, then asks once for these users' cards.
            it.connectionState.filter(BooleanPassThrough).take(1)
                .doOnNext(VCardRequestSender(it, listIds)).subscribe()
        }
    }

    /**
     * Backed by a BehaviorSubject that starts at false, so a subscriber gets the current loading
     * flag at once.
     */
    fun observeStatus(): Observable<Boolean> = loadingObservable

    /**
     * Emits once, as soon as no profile load is running.
     */
    fun observePageLoadIntent(): Observable<Boolean> = loadingObservable.filter { !it }.take(1)

    /**
     * True when the stored login email contains the domain that createGuestLogin appends to the
     * unique id.
     */
    fun isGuestUser() = PrefsStore.loginEmail.contains("guest.app.example")

    fun handlePhotoApproved(result: String) {
        val photoResult = Gson().fromJson(result, PhotoMessageApprovedResult::class.java)
        val mediaId = photoResult.mediaId
        // Maps the current profile once through ProfilePhotoMatcher for the approved media id.
        // PhotoApprovalHandler gets that match and also holds the parsed result.
        profileSubject
            .take(1)
            .map(ProfilePhotoMatcher(mediaId))
            .subscribe(PhotoApprovalHandler(photoResult))
    }

    fun refreshSettings() {
        // A successful answer goes to PaymentSettingsHandler. Errors are dropped.
        manager?.requestSettings()
            ?.subscribe(
                PaymentSettingsHandler,
                Functions.emptyConsumer()
            )
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    fun loadAllUsers(): Flowable<List<Profile>> {
        // The DAO read is subscribed on the io scheduler and the results arrive on the main
        // thread. With no database, an empty Flowable completes at once.
        return DatabaseManager.database?.let {
            it.profileDao()
                .getAllUsers()
                .map(PhotoListToProfileListMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Flowable.empty()
    }

    fun syncDictionaries() {
        // Passes the first stored dictionaries value to DictionariesFallbackLoader(api), and every
        // value it yields to ProfileDictionariesLoader. Errors are dropped. With no database the
        // stored source is empty, so nothing happens.
        manager?.let { api ->
            loadProfileDictionaries()
                .take(1)
                .flatMap(DictionariesFallbackLoader(api)::invoke)
                .doOnNext(ProfileDictionariesLoader)
                .subscribe(Functions.emptyConsumer(), ThrowableNoOpHandler)
        }
    }

    fun loadUsersNoMatch(): Maybe<List<Profile>> {
        return DatabaseManager.database?.let {
            it.profileDao()
                .getUsersNoMatch()
                .map(ProfileTableListMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Maybe.empty()
    }

    fun getProfileFor(id: String) =
        profileSubject.take(1).map(ProfilePhotoMatcher(id))

    fun addPhoto(newPhoto: Photo, photoIdToDelete: String?) {
        // Works on the current value once. A photo the list already contains, by equals, is
        // ignored: nothing is emitted or saved.
        profileSubject.take(1)
            .subscribe { profile ->
                if (!profile.photos.contains(newPhoto)) {
                    // The first photo of a profile with no photos becomes primary and is sent to
                    // approvePhoto. A missing id is sent as an empty string.
                    if (profile.photos.isEmpty()) {
                        newPhoto.setIsPrimary()
                        approvePhoto(newPhoto.id ?: "")
                    }
                    var replaced = false
                    // When photoIdToDelete names a photo in the list, the new photo takes that
                    // photo's slot and primary flag, and photoCount stays the same. An unknown id
                    // falls through to appending.
                    if (photoIdToDelete != null) {
                        profile.photos.firstOrNull { it.id == photoIdToDelete }?.let { oldPhoto ->
                            newPhoto.setPrimary(oldPhoto.isPrimary())
                            AnalyticsManager.logPhotoReplaced()
                            val photos = profile.photos
                            val replaceIndex = photos.indexOf(oldPhoto)
                            if (replaceIndex != -1) {
                                photos[replaceIndex] = newPhoto
                            }
                            profile.photos = photos
                            replaced = true
                        }
                    }
                    // Appending raises photoCount by one, for example from 2 to 3.
                    if (!replaced) {
                        profile.photos = profile.photos.apply { add(newPhoto) }
                        profile.photoCount++
                    }
                    // The same profile object is mutated, emitted again and then persisted.
                    profileSubject.onNext(profile)
                    persistProfile(profile)
                    // Logged on every added photo once the list has three or more, not just on the
                    // step to three.
                    if (profile.photos.size >= 3) {
                        AnalyticsManager.logPhotosUploaded()
                    }
                }
            }
    }

    fun approvePhoto(photoId: String) {
        // Inside manager?.apply, approvePhoto resolves to the manager's own method, not to this
        // one. Success runs RefreshProfileHandler and failure runs PhotoPrimaryErrorToast.
        manager?.apply {
            approvePhoto(photoId).toObservable()
                .subscribe(RefreshProfileHandler, PhotoPrimaryErrorToast(this))
        }
    }

    fun observeUser(id: String): Flowable<Profile> {
        // PhotoToProfileMapper comes after observeOn, so it runs on the main thread. In
        // loadAllUsers and loadUsersWithPhotos the mapping comes before the scheduler switch.
        return DatabaseManager.database?.let {
            it.profileDao()
                .getUserFlowable(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(PhotoToProfileMapper)
        } ?: Flowable.empty()
    }

    fun loadUsersWithPhotos(ids: List<String>): Flowable<List<Profile>> {
        return DatabaseManager.database?.let {
            it.profileDao()
                .getUsersWithPhotos(ids)
                .map(ProfileWithPhotoMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Flowable.empty()
    }

    /**
     * With no manager, a default BaseData succeeds at once.
     */
    fun submitBaseData(): Single<BaseData> = manager?.submitBaseData() ?: Single.just(BaseData())

    /**
     * Returns the subject itself, so callers can emit into it too. The Spotify requests feed it
     * through viewEventsTransformer.
     */
    fun getProfileViewEvents(): PublishSubject<ViewEvent> = profileViewEvents

    fun sortPhotos(photos: ArrayList<Photo>): ArrayList<Photo> {
        // Both sorts are stable, so the second one sets the order and the first only breaks its
        // ties: primary ordering first, then PhotoCreatedAtComparator among equals.
        return ArrayList(photos.sortedWith(PhotoCreatedAtComparator()).sortedWith(primaryPhotoComparator))
    }

    fun sortPhotosByDate(photos: List<Photo>): ArrayList<Photo> {
        // Same scheme as sortPhotos: PhotoOrderComparator decides, and createdAt order settles its
        // ties.
        return ArrayList(photos.sortedBy { it.createdAt }.sortedWith(createdAtComparator))
    }

    fun savePhotosForUser(photos: ArrayList<Photo>, userId: String) {
        // The DAO write runs on the calling thread, not through DatabaseManager.executeCommand.
        savePhotos(userId, photos)
    }

    fun applySearchParams(profile: Profile, searchParams: SearchParams) {
        // The profile is emitted before the search starts. countryCode is overwritten from the
        // profile's geo, and the rewind data is reset before startSearch.
        profileSubject.onNext(profile)
        searchParams.countryCode = profile.geo.country
        LikeBookManager.resetRewindData()
        LikeBookManager.startSearch(searchParams)
    }

    fun deletePhoto(photoId: String) {
        manager?.apply {
            // Inside apply this calls the manager's deletePhoto. Errors are logged and then
            // ignored. Only success reaches RemovePhotoHandler.
            deletePhoto(photoId).toObservable()
                .doOnError(DeletePhotoErrorLogger)
                .subscribe(
                    RemovePhotoHandler(photoId, this),
                    IgnoreErrorAction
                )
        }
    }

    fun loadSpotifyArtists(): Observable<ArrayList<SpotifyArtist>> {
        // Any error becomes a single empty list, so callers never see a failure. The request's
        // view events are reported on profileViewEvents.
        return manager?.let {
            it.requestSpotifyArtists(null)
                .toObservable()
                .compose(viewEventsTransformer(profileViewEvents))
                .map(SpotifyArtistsExtractor)
                .onErrorResumeNext(Observable.just(ArrayList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        } ?: Observable.empty()
    }

    fun searchArtists(searchArtists: PublishSubject<String>): Observable<ArrayList<SpotifyArtist>> {
        // A query is sent only after 1 second without new input, only if it differs from the
        // previous query, and only if it passes QueryLengthValidator. switchMap drops an older
        // query's answer once a newer query starts. After any error the stream emits one empty
        // list and completes, so later input gets no results from this observable.
        return searchArtists
            .debounce(1L, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .filter(QueryLengthValidator)
            .switchMap(ArtistSearchRequest.instance)
            .map(SpotifyArtistsMapper)
            .onErrorResumeNext(Observable.just(ArrayList()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun updateProfile(
        profile: Profile? = null,
        params: HashMap<String, *>,
        function: (() -> Unit)? = null,
        function1: ((Throwable) -> Unit)? = null
    ) {
        // With no manager neither callback runs. function1 sees an error before IgnoreErrorAction
        // swallows it. profile and function go to ProfileUpdateDataHandler, which handles a
        // successful answer.
        manager?.apply {
            updateProfile(params)
                .toObservable()
                .doOnError(NullableErrorCallback(function1))
                .compose(viewEventsTransformer(photoViewEvents))
                .subscribe(
                    ProfileUpdateDataHandler(profile, function),
                    IgnoreErrorAction
                )
        }
    }

    fun updateDescription(description: String, function: (() -> Unit)?) {
        // The description is set on the local profile before the request is sent. function runs
        // through DescriptionUpdatedAction, and errors are logged through DebugLogger.
        observeProfile().filter(NonEmptyProfilePredicate2).take(1).subscribe { profile ->
            val params = HashMap<String, String>()
            profile?.description = description
            params[UpdateField.ABOUT.field] = description
            updateProfile(
                profile,
                params,
                DescriptionUpdatedAction(function),
                ExceptionLoggingFunction(DebugLogger)
            )
        }
    }

    fun updateSpotifyArtists(list: ArrayList<SpotifyArtist>) {
        // Takes the current value without screening out the placeholder. Only the in-memory
        // profile changes and is emitted again: nothing is persisted or sent.
        observeProfile().take(1).subscribe { profile ->
            profile.spotifyArtists = list
            profileSubject.onNext(profile)
        }
    }

    fun observeRevealCompatibility(): Flowable<List<Any?>> {
        // With no database, one empty list is emitted instead of nothing.
        return DatabaseManager.database?.let {
            it.revealCompatibilityDao()
                .loadAll()
                .map(RevealCompatibilityIdsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Flowable.just(emptyList())
    }

    fun observeUserOrFetch(userId: String): Observable<Profile> {
        // A stored user is emitted as it is. The server is asked only when loadUser yields the
        // empty placeholder, which it also does after a read error.
        return loadUser(userId)
            .toObservable()
            .flatMap {
                if (it == Profile.EMPTY_PROFILE) {
                    observeProfileRemote(userId)
                } else {
                    Observable.just(it)
                }
            }
    }

    fun setProfile(profile: Profile?, function: (() -> Unit)?) {
        // The callback runs before the state update, so profileSubject does not yet hold the new
        // profile when it runs. A null profile throws after the callback has already run.
        function?.invoke()
        updateProfileState(profile!!)
    }

    fun createGuestLogin(): GuestLoginData {
        // Both values depend only on the device's unique id, so repeated calls give the same
        // login. The email is the id without dashes, followed by the guest domain. The password is
        // the first length / 2 characters of getMDFive's result for the id with a fixed suffix
        // appended.
        val uniqueId = ServerUtils.getUniqueId().replace("-", "")
        val email = "$uniqueId@guest.app.example"
        val password = ServerUtils.getMDFive("${uniqueId}GUEST_PASSWORD_SALT").let {
            it.substring(0, it.length / 2)
        }
        return GuestLoginData(email, password)
    }

    /**
     * Calls the manager's deleteAccount with pageId. Returns null when there is no manager.
     */
    fun fetchPage(pageId: Int): Single<BaseData>? = manager?.deleteAccount(pageId)

    fun loadPage(page: String): Single<BaseResponse<String>>? = manager?.requestPage(page)

    fun sendTargetUserRequest(targetUserId: String) {
        // The result and any error are both ignored.
        manager?.requestTargetUser(targetUserId)
            ?.subscribe(NoOpBaseData::invoke, ThrowableNoOpHandler)
    }

    fun buildEmptyAvatars(users: ArrayList<Profile>, avatarCountMale: Int, function: ((Profile) -> Boolean)?): ArrayList<UserEmptyAvatar> {
        // Returns an empty list without a context. Without a custom filter, it picks female users
        // who have photoCount 0 or an empty photo list. Users whose race id is "3" come first and
        // draw from the male pool; all others follow and draw from the female pool. Each group
        // gets its own shuffled pool.
        return context?.let {
            val avatars = ArrayList<UserEmptyAvatar>()
            val filtered = function?.let {
                ArrayList(users.filter(function))
            } ?: ArrayList(users.filter { user ->
                (user.photoCount == 0 || user.photos.isEmpty()) && user.profileGender == Gender.FEMALE
            })

            val indianUsers = ArrayList(filtered.filter { user -> user.race?.id == "3" })
            val indianAvatars = buildAvatarIds(indianUsers.size, avatarCountMale, true)
            for ((index, user) in indianUsers.withIndex()) {
                avatars.add(UserEmptyAvatar(user.id, indianAvatars[index]))
            }

            val notIndianUsers = ArrayList(filtered.filter { user -> user.race?.id != "3" })
            val notIndianAvatars = buildAvatarIds(notIndianUsers.size, avatarCountMale, false)
            for ((index, user) in notIndianUsers.withIndex()) {
                avatars.add(UserEmptyAvatar(user.id, notIndianAvatars[index]))
            }
            return avatars
        } ?: ArrayList()
    }

    private fun buildAvatarIds(
        count: Int,
        avatarCountMale: Int,
        getFromMale: Boolean
    ): ArrayList<Int> {
        val avatarIds = ArrayList<Int>()
        // Always returns at least count ids, so indexing by a user's position in its group stays
        // in range. Example: 10 users and the 8 male ids give those 8 plus two copies of
        // avatarCountMale, shuffled. With fewer users than ids, the extra ids go unused.
        avatarIds.addAll(if (getFromMale) maleAvatarIds else femaleAvatarIds)
        // Pad with the fallback avatar when there are more users than avatars
        if (avatarIds.size < count) {
            for (i in avatarIds.size until count) {
                avatarIds.add(avatarCountMale)
            }
        }
        Collections.shuffle(avatarIds)
        return avatarIds
    }

    fun observeUserIdsRemote() = userIdSubject.hide()

    fun observeUserWithDetails(userId: String): Observable<Profile> {
        // The cached copy is emitted first (at most once), then the remote one. Both pass through
        // ProfileSaver2.
        return loadUserWithPhotos(userId).toObservable()
            .take(1)
            .mergeWith(observeProfileRemote(userId))
            .doOnNext(ProfileSaver2)
    }

    fun loadUserWithPhotos(id: String): Maybe<Profile> {
        // PhotoToProfileMapper runs on the main thread, after observeOn. With no database the
        // Maybe completes empty.
        return DatabaseManager.database?.let {
            it.profileDao()
                .getUserWithPhotos(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(PhotoToProfileMapper)
        } ?: Maybe.empty()
    }

    fun observePosition() = positionSubject.hide()

    fun observeProfileWithCount() =
        profileSubject
            .take(1)
            .map(Profile::calculateProfileFilledPercentage)
            .zipWith(ConfigManager.observeSpotifyEnabled(), ProfileWithCountZipper.instance)
            .take(1)

    fun persistUserList(userList: List<Profile>) {
        DatabaseManager.executeCommand(UserListPersistTask(userList))
    }

    fun persistUsers(list: List<String>) {
        // The ids are handed to DeletedUsersRemover, the same task that handleSocketEvent runs for
        // notFound ids.
        DatabaseManager.executeCommand(DeletedUsersRemover(list))
    }

    private fun updateProfileState(profile: Profile) {
        // Each server profile reaches this method through setProfile. It is stored first, then its
        // primary photo is preloaded and its video settings are published, all before the profile
        // itself is emitted.
        persistProfile(profile)
        context?.apply {
            ImageUtils.preloadImage(profile.mediumSizePrimaryPhoto, this, Priority.IMMEDIATE)
        }
        profile.videoSettings
            ?.apply { videoSettingsSubject.onNext(this) }
        // Story fragments that match StoryFragmentFilter are removed from the profile's own list
        // before emission, so subscribers never see them.
        profile.stories
            ?.apply {
                fragments?.apply {
                    removeAll(StoryFragmentFilter.instance)
                }
            }
        // The user id is stored before the profile is emitted, so subscribers reading
        // PrefsStore.userId see the new id.
        PrefsStore.userId = profile.id
        profileSubject.onNext(profile)
        // These flags are only ever set here, never cleared. Example: isFirstUnsubscribe stays
        // true after a later profile arrives with firstUnsubscribe 0.
        if (profile.firstUnsubscribe == 1) {
            PrefsStore.isFirstUnsubscribe = true
        }
        if (profile.photos.isEmpty()) {
            PrefsStore.hasPhoto = false
        }
        AuthManager
            .observeUserData()
            .take(1)
            .subscribe(UserDataUpdater(profile))
        AnalyticsManager.setProfileUserProperties(profile)
        // ScammerIdentity filters the single isScammer value, so for a non-scammer the combination
        // never emits. Errors are ignored.
        Observable.combineLatest(
            Observable.just(profile.isScammer).filter(ScammerIdentity.instance),
            PaymentManager.observePackageTypeForTarget(DenverUserConfigResponse.PaymentConfig.PackageType.SUSPICIOUS)
                .take(1),
            ScammerCombiner.instance
        ).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        // The legacy verification event is logged at most once while PrefsStore.isVerifyTracked
        // stays set, and only for badged profiles without gestureVerify.
        if (profile.verificationBadgeStatus != VerificationBadgeStatus.EMPTY) {
            if (!profile.gestureVerify && !PrefsStore.isVerifyTracked) {
                AnalyticsManager.logVerificationReceived(VerifyProfilePlacement.NONE, VerifyMethod.LEGACY)
                PrefsStore.markVerifyTracked()
            }
        }
        AnalyticsManager.setVerificationReceived(profile.verificationBadgeStatus)
    }

    /**
     * Backed by a PublishSubject, so a late subscriber misses the settings published before it
     * subscribed.
     */
    fun observeVideoSettings(): Observable<VideoSettings> = videoSettingsSubject.hide()

    fun searchSpotifyArtists(query: String?): Observable<*> {
        // Unlike loadSpotifyArtists, errors pass through and no schedulers are set. With no
        // manager it completes empty.
        val api = manager
        return if (api != null) {
            api.requestSpotifyArtists(query)
                .toObservable()
                .compose(viewEventsTransformer(profileViewEvents))
        } else {
            Observable.empty<Any>()
        }
    }

    fun getCompatibilityDetails(
        ownZodiacSign: ZodiacSign,
        partnerZodiacSign: ZodiacSign
    ): ZodiacCompatibilityData =
        buildZodiacCompatibility(
            ownZodiacSign,
            partnerZodiacSign,
            R.array.horoscope_love_prediction
        )

    fun removePhoto(photoId: String) {
        // Works on the current value once. The refreshProfile call has no force, so it always
        // requests, and the server's profile then replaces this local edit when it arrives through
        // setProfile.
        profileSubject.take(1)
            .subscribe { profile ->
                val photo = profile.photos.firstOrNull { it.id == photoId }
                profile.photos.remove(photo)
                profile.photoCount = profile.photoCount - 1
                profileSubject.onNext(profile)
                persistProfile(profile)
                refreshProfile()
            }
    }

    fun getPhotoViewEvents(): PublishSubject<ViewEvent> = photoViewEvents

    /**
     * Read from PrefsStore on every access. updateProfileState writes it before emitting, and the
     * scammer DAO calls key their rows by it.
     */
    val userId: String
        get() = PrefsStore.userId

    fun observeDictionaries(): Observable<ProfileDictionaries> = dictionariesObservable

    private fun loadProfileDictionaries(): Observable<ProfileDictionaries> {
        // Maps the stored rows through ProfileDictionariesFirstOrEmpty. The database is checked
        // when this method is called, not when the result is subscribed.
        return DatabaseManager.database?.let {
            it.profileDictionariesDao()
                .load()
                .map(ProfileDictionariesFirstOrEmpty)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } ?: Observable.empty()
    }

    /**
     * Makes the same server call as approvePhoto, but leaves subscribing to the caller and
     * triggers no profile refresh.
     */
    fun observePhotoUpdate(photoId: String): Observable<BaseData> =
        manager?.approvePhoto(photoId)
            ?.toObservable()
            ?.doOnNext(BaseDataIgnoringLambda) ?: Observable.empty()

    /**
     * Sends the text under the current userId. Without a manager, a default BaseData succeeds at
     * once.
     */
    fun sendTextMessage(text: String): Single<BaseData> = manager?.sendFeedbackRequest(userId, text)
        ?: Single.just(BaseData())

    fun loadUser(userId: String): Single<Profile> {
        // Any read error, such as a missing row, yields Profile.EMPTY_PROFILE. Callers test for
        // that value with equals.
        return DatabaseManager.database?.let {
            it.profileDao()
                .getUserSingle(userId)
                .map(ProfileTableToProfile.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(EmptyProfileOnError())
        } ?: Single.just(Profile.EMPTY_PROFILE)
    }

    fun submitDoNotSell(data: DoNotSellData): Single<BaseData>? =
        manager?.submitDoNotSell(data)

    fun refreshMembershipState() {
        // Each source takes one value, so AllStatesCombiner is called at most once. It gets the
        // current profile, the first membership value, and the first PaymentManager.observeUserId
        // value mapped through GuestUserMapper, which is true when that value is non-empty.
        Observable.combineLatest(
            observeProfile().take(1),
            PaymentManager
                .observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
                .take(1),
            PaymentManager
                .observeUserId()
                .map(GuestUserMapper.instance)
                .take(1),
            AllStatesCombiner.instance
        )
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    private fun savePhotos(userId: String, photos: ArrayList<Photo>) {
        // Writes on the calling thread. From saveUser that is inside the DatabaseManager command;
        // from savePhotosForUser it is whatever thread the caller uses.
        val photoTables = photos.map { PhotoTable().fillFromPhoto(it, userId) }.toList()
        DatabaseManager.database?.profileDao()?.savePhotos(photoTables)
    }

    fun saveUser(user: Profile, action: () -> Unit) {
        DatabaseManager.executeCommand(Runnable { saveUserInternal(user, action) })
    }

    fun saveUserInternal(user: Profile, action: () -> Unit) {
        // The stored row, or the placeholder when none can be read, is merged with user by
        // ProfileMergeInserter, which also receives action. Photos are saved by this method
        // whatever the merge does.
        DatabaseManager.database?.profileDao()?.let { dao ->
            dao.getUserSingle(user.id)
                .toObservable()
                .take(1)
                .map(ProfileTableToProfile.instance)
                .onErrorReturn(EmptyProfileOnError())
                .subscribe(ProfileMergeInserter(user, dao, action))
        }
        savePhotos(user.id, user.photos)
    }

    fun persistProfile(profile: Profile) {
        // Queued through saveUser with a no-op completion action.
        saveUser(profile, EmptyUnitAction)
    }

    fun observeProfile(): Observable<Profile> = profileSubject.hide()

    /**
     * Exposes the subject itself, so callers can emit into it, unlike observeProfile.
     */
    fun getProfileSubject(): BehaviorSubject<Profile> = profileSubject

    /**
     * Stores [users], keeping from each stored row what saveUserInternal keeps for one user.
     */
    class UpdateStoredUsers(private val users: List<Profile>, private val dao: ProfileDAO) : (List<ProfileTable>) -> Unit {
        override fun invoke(stored: List<ProfileTable>) {
            for (user in users) {
                // Scans stored once per user. A user without a matching row is merged against the
                // empty placeholder, as saveUserInternal does after a read error.
                val old = stored.firstOrNull { it.id == user.id }?.getProfile() ?: Profile.EMPTY_PROFILE
                ProfileMergeInserter(user, dao, EmptyUnitAction).invoke(old)
            }
        }
    }

    fun updateSessionSubscription(enabled: Boolean, session: Session): Boolean {
        // Both conditions must hold. Example: enabled with a session that isSessionValid rejects
        // stops the poll and returns false.
        if (enabled && SessionManager.isSessionValid(session)) {
            // The previous poll is disposed before the new one starts, so repeated calls leave one
            // poll at most.
            subscription?.dispose()
            manager?.apply {
                // Each own-profile response, repeated as MinuteDelayMapper schedules it, passes
                // the three doOnNext steps in order before ProfileSaveAction3. An error goes to
                // SessionErrorHandler and ends the poll.
                requestOwnProfile()
                    .repeatWhen(MinuteDelayMapper)
                    .toObservable()
                    .doOnNext(ProfileSaveAction)
                    .doOnNext(ProfileUpdateHandler)
                    .doOnNext(GwPackagesOnHoldHandler)
                    .subscribe(ProfileSaveAction3, SessionErrorHandler::invoke).apply {
                        subscription = this
                    }
            }
            return true
        } else {
            subscription?.dispose()
            return false
        }
    }

    fun observeProfileRemote(userId: String): Observable<Profile> {
        // A failed request is replaced by DeletedUserFallback(userId). The result then passes the
        // evicter, saver, properties builder, cache writer and stories saver in that order before
        // it is emitted. With no manager it completes empty.
        return manager?.let {
            it.requestProfileById(userId)
                .onErrorResumeNext(DeletedUserFallback(userId))
                .doOnSuccess(DeletedProfileEvicter.instance)
                .doOnSuccess(ProfileSaver.instance)
                .doOnSuccess(ProfilePropertiesBuilder.instance)
                .doOnSuccess(ProfileCacheWriter.instance)
                .doOnSuccess(StoriesSaver.instance)
                .toObservable()
        } ?: Observable.empty()
    }

    fun handleSocketEvent(event: SocketEvent) {
        // Without a manager or its gson the event is ignored. Only the first JSON argument is
        // parsed.
        manager?.gson?.let { gson ->
            val response = gson.fromJson(
                event.argument.getJSONObject(0).toString(),
                RPCResponse::class.java
            )
            if (response != null) {
                val requestId = response.id
                val currentManager = manager
                // Only responses whose id matches a pending entry in rpcActions are used. Others
                // are dropped.
                if (currentManager != null && currentManager.rpcActions.containsKey(requestId)) {
                    val action = currentManager.rpcActions[requestId] as SocketAction
                    // When the action declares no responseDataClass, its response is left as it
                    // was.
                    if (action.responseDataClass != null) {
                        action.response = gson.fromJson(
                            response.rawResult,
                            action.responseDataClass
                        ) as BaseRPCData
                    }
                    // Found profiles are persisted as received. Ids listed in notFound are stored
                    // as deleted placeholders and also passed to DeletedUsersRemover.
                    if (action is VCardRequestAction) {
                        (action.response as VCardResponse?)?.let { result ->
                            result.data.values.forEach {
                                persistProfile(it)
                            }
                            if (result.notFound.isNotEmpty()) {
                                val notFoundUsers = arrayListOf<String>()
                                result.notFound.forEach {
                                    notFoundUsers.add(it)
                                    persistProfile(Profile.createDeletedProfile(it))
                                }
                                DatabaseManager.executeCommand(
                                    DeletedUsersRemover(
                                        notFoundUsers
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun observeProfileInfo(profile: Profile): Observable<ProfileDictionariesMapper> {
        // Turns the profile's ids into display texts and choice lists using the dictionaries. The
        // result is emitted once, and nothing arrives until dictionariesObservable delivers.
        return dictionariesObservable.map { dictionaries ->
            val politics = dictionaries.getPropertyById(dictionaries.fields.politics, profile.politics)
            val religion = dictionaries.getPropertyById(
                PropertyListUtils.getReligionProperties(context, dictionaries.fields.religion, true),
                profile.religion
            )

            val lookingFor = dictionaries.fields.lookingFor
            var lookingForTitle: String? = null
            // Only the first selected looking-for entry is resolved
            for ((key, value) in profile.lookingForProperty) {
                if (!value || lookingFor == null) {
                    continue
                }
                // Titles are written onto the dictionary's own property objects, so later readers
                // of the same dictionaries see them translated. If the first selected key is not
                // among the kept types, the title stays null.
                lookingForTitle = lookingFor
                    .map { RelationTypeModel(LookingForType.fromId(it.id), it) }
                    .filter { it.type != LookingForType.UNKNOWN && it.type != LookingForType.OTHER }
                    .map { model ->
                        model.rawProperty.title = context?.getString(model.type.textId)
                        model.rawProperty
                    }
                    .firstOrNull { it.id == key }
                    ?.title
                break
            }

            val sexualOrientation = dictionaries.fields.sexualOrientation
            val profileGender = profile.profileGender.takeIf { it != Gender.UNDEFINED }
            // Example: a female HETERO profile gets observe_profile_info_text and a male one gets
            // observe_profile_info_text_0465. HOMO swaps the two, and BI always uses
            // observe_profile_info_text_0464. Undefined gender, an unmatched orientation or a
            // missing context give an empty string.
            val orientationText = if (profileGender != null) {
                val orientation = SexualOrientation.fromProperty(profile.sexualOrientation, sexualOrientation)
                val text = if (orientation != null) {
                    context?.let { context ->
                        when (orientation) {
                            SexualOrientation.HETERO ->
                                if (profileGender == Gender.MALE) context.getString(R.string.observe_profile_info_text_0465)
                                else context.getString(R.string.observe_profile_info_text)
                            SexualOrientation.HOMO ->
                                if (profileGender == Gender.MALE) context.getString(R.string.observe_profile_info_text)
                                else context.getString(R.string.observe_profile_info_text_0465)
                            SexualOrientation.BI -> context.getString(R.string.observe_profile_info_text_0464)
                        }
                    }
                } else {
                    null
                }
                text ?: ""
            } else {
                ""
            }

            val pets = dictionaries.fields.pets
            // NOT_GIVEN, missing pet choices or an unmatched id all give an empty title.
            val petsTitle = if (profile.pets != PetType.NOT_GIVEN.id && pets != null) {
                pets.firstOrNull { it.id == profile.pets }?.title ?: ""
            } else {
                ""
            }

            val religions = PropertyListUtils.getReligionProperties(context, dictionaries.fields.religion, true)
            val petsList = PropertyListUtils.translateTitles(context, dictionaries.fields.pets)
            val availableCountries = dictionaries.availableCountries
            // Entries with id "0" are left out of the politics choices.
            val politicsList = dictionaries.fields.politics?.filter { it.id != "0" }

            val goalsLookingFor = dictionaries.fields.lookingFor
            // Keeps the dictionary entries whose id is in the last search's goal list, drops
            // UNKNOWN, OTHER and RATHER_NOT_SAY, and joins the labels with the default ", "
            // separator. The labels follow dictionary order, not goal order. A null goal list
            // gives an empty string.
            val goals = if (goalsLookingFor != null) {
                goalsLookingFor
                    .filter { property ->
                        val goal = profile.lastSearchParams.goal
                        goal != null && goal.any { it == property.id }
                    }
                    .map { RelationTypeModel(LookingForType.fromId(it.id), it) }
                    .filter {
                        it.type != LookingForType.UNKNOWN && it.type != LookingForType.OTHER &&
                                it.type != LookingForType.RATHER_NOT_SAY
                    }
                    .joinToString(transform = RelationTypeLabelMapper)
            } else {
                ""
            }

            ProfileDictionariesMapper(
                politics,
                religion,
                lookingForTitle,
                orientationText,
                petsTitle,
                religions,
                petsList,
                availableCountries,
                politicsList,
                goals
            )
        }.take(1)
    }

    fun changeEmail(email: String, password: String): Single<ChangeEmailResponse>? =
        manager?.changeEmail(email, password)?.doOnSuccess(ChangeEmailHandler(email))

    fun changeGender(profile: Profile): Observable<GenderChangeResponse> {
        return manager?.let {
            // ProfileEmitter(profile) runs when the call is subscribed, before the server answers.
            it.changeGender(profile.profileGender)
                .toObservable()
                .doOnSubscribe(ProfileEmitter(profile))
        } ?: Observable.empty()
    }

    fun getCovidStatusTitle(context: Context, profile: Profile, allVaccinated: Boolean): String {
        // VACCINATED_NOT_TO_SAY shows a title only when allVaccinated is true, and UNKNOWN never
        // shows one. Other ids look up the translated status list and give an empty string when no
        // entry matches.
        when {
            profile.covidStatus == CovidStatusType.VACCINATED_NOT_TO_SAY.id && !allVaccinated -> {
                return ""
            }

            profile.covidStatus == CovidStatusType.UNKNOWN.id -> {
                return ""
            }

            else -> {
                val covidStatuses = PropertyListUtils.getCovidStatusProperties(context)
                return covidStatuses.firstOrNull { it.id == profile.covidStatus }?.title ?: ""
            }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String): Single<BaseData>? =
        manager?.changePassword(oldPassword, newPassword)

    fun resetPassword(resetPasswordData: ResetPasswordData, newPassword: String): Single<BaseData>? =
        manager?.resetPassword(resetPasswordData, newPassword)

    data class ZodiacCompatibilityData(
        val text: String,
        val percentage: String
    )

    fun observeConnection(): Observable<Boolean> {
        // Each subscriber gets its own ChatStreamSubscriber.
        return Observable.create(ChatStreamSubscriber())
    }

    fun updateZodiacSign(month: Int, day: Int) {
        // Only the sign is sent, and the local profile's zodiacSign is not changed first, unlike
        // in updateBirthDate. Example: month 11, day 22 sends SAGITTARIUS's id "9".
        val params = HashMap<String, String>().apply {
            put(
                UpdateField.ZODIAC_SIGN.field,
                ZodiacSign.fromBirthDate(month, day).serverId
            )
        }
        observeProfile()
            .filter(NonEmptyProfileFilter3)
            .take(1)
            .subscribe { profile ->
                updateProfile(profile, params)
            }
    }

    /**
     * Order matters. buildZodiacCompatibility indexes the prediction arrays by ordinal, so
     * reordering or inserting entries shifts every lookup. serverId is the value that profile
     * updates send.
     */
    enum class ZodiacSign(
        val sign: String,
        val serverId: String,
        val smallIconId: Int,
        val iconBig: Int
    ) {
        ARIES("Aries", "1", R.drawable.drawable_181e, R.drawable.drawable_1249),
        TAURUS("Taurus", "2", R.drawable.drawable_1827, R.drawable.drawable_1684),
        GEMINI("Gemini", "3", R.drawable.drawable_1821, R.drawable.drawable_13f6),
        CANCER("Cancer", "4", R.drawable.drawable_181f, R.drawable.drawable_12e9),
        LEO("Leo", "5", R.drawable.drawable_1822, R.drawable.drawable_144d),
        VIRGO("Virgo", "6", R.drawable.drawable_1829, R.drawable.drawable_16f3),
        LIBRA("Libra", "7", R.drawable.drawable_1823, R.drawable.drawable_144f),
        SCORPIO("Scorpio", "8", R.drawable.drawable_1826, R.drawable.drawable_1623),
        SAGITTARIUS("Sagittarius", "9", R.drawable.drawable_1825, R.drawable.drawable_163e),
        CAPRICORN("Capricorn", "10", R.drawable.drawable_1820, R.drawable.drawable_12eb),
        AQUARIUS("Aquarius", "11", R.drawable.drawable_181d, R.drawable.drawable_1246),
        PISCES("Pisces", "12", R.drawable.drawable_1824, R.drawable.drawable_1599),
        NOT_GIVEN("", "0", R.drawable.drawable_1828, R.drawable.drawable_1828);

        companion object {
            fun fromBirthDate(month: Int, day: Int): ZodiacSign {
                // The earlier sign includes the cutoff day: month 3, day 20 is PISCES and day 21
                // is ARIES. Days are not range-checked, and a month outside 1 to 12 gives
                // NOT_GIVEN.
                return when (month) {
                    1 -> if (day <= 19) CAPRICORN else AQUARIUS
                    2 -> if (day <= 18) AQUARIUS else PISCES
                    3 -> if (day <= 20) PISCES else ARIES
                    4 -> if (day <= 19) ARIES else TAURUS
                    5 -> if (day <= 20) TAURUS else GEMINI
                    6 -> if (day <= 20) GEMINI else CANCER
                    7 -> if (day <= 22) CANCER else LEO
                    8 -> if (day <= 22) LEO else VIRGO
                    9 -> if (day <= 22) VIRGO else LIBRA
                    10 -> if (day <= 22) LIBRA else SCORPIO
                    11 -> if (day <= 21) SCORPIO else SAGITTARIUS
                    12 -> if (day <= 21) SAGITTARIUS else CAPRICORN
                    else -> NOT_GIVEN
                }
            }

            /**
             * An unknown id falls back to NOT_GIVEN, and so does an unknown name in fromSign.
             */
            fun fromServerId(id: String): ZodiacSign =
                entries.firstOrNull { it.serverId == id } ?: NOT_GIVEN

            fun fromSign(sign: String): ZodiacSign =
                entries.firstOrNull { it.sign == sign } ?: NOT_GIVEN
        }
    }

    // ---------------------------------------------------------------- blocked and reported users, scammers

    private val blockedUsersSubject = BehaviorSubject.createDefault<List<Profile>>(emptyList())
    /**
     * Replaced as a whole by loadScammers and narrowed by loadBannedScammers.
     */
    val scammersSubject: BehaviorSubject<List<ScammerUser>> = BehaviorSubject.createDefault(emptyList())
    private var profileChanged = false

    /**
     * The users this user has blocked, as the server last listed them.
     */
    fun getProfilesSubject(): BehaviorSubject<List<Profile>> = blockedUsersSubject

    fun loadBlockedUsers() {
        // Errors are ignored, so the previous list stays.
        manager?.requestBlockedUsers()?.subscribe({ blockedUsersSubject.onNext(it) }, Functions.emptyConsumer())
    }

    /**
     * After a successful block or unblock, the list is reloaded from the server instead of being
     * edited locally. With no manager it completes empty.
     */
    fun blockUser(userId: String, block: Boolean): Observable<BlockUserData> =
        manager?.requestBlockUnblockUser(userId, block)
            ?.doOnSuccess { loadBlockedUsers() }
            ?.toObservable() ?: Observable.empty()

    /**
     * The body is a JSON object with the single key userId. With no manager, the Single never
     * completes.
     */
    fun reportUser(userId: String): Single<ReportUserData> =
        manager?.sendReportUser(Gson().toJson(mapOf("userId" to userId))) ?: Single.never()

    fun sendVCardRequest(userId: String) {
        // Sent at once, unlike notifyListIds, which waits for a connection.
        manager?.executeSocketAction(VCardRequestAction(listOf(userId)))
    }

    /**
     * After a like the own profile is asked for again, so its counters follow.
     */
    fun requestState(fromLikeBook: Boolean) {
        // fromLikeBook true means no force, so a request is always sent. false forces, which
        // applies refreshProfile's 10-second throttle.
        refreshProfile(!fromLikeBook)
    }

    fun setProfileChanged(changed: Boolean) {
        profileChanged = changed
    }

    fun isLikeBookEnabled(profile: Profile): Boolean = profile.id.isNotEmpty() && !profile.isDeletedUser && !profile.blockedUser

    /**
     * The placeholder for a missing or unreadable row becomes a deleted profile for userId. That
     * profile is not stored.
     */
    fun loadCachedUserOr404(userId: String): Single<Profile> =
        loadUser(userId).map { if (it == Profile.EMPTY_PROFILE) Profile.createDeletedProfile(userId) else it }

    fun loadScammers() {
        // Replaces the whole list. loadBannedScammers has to run after this for its filtering to
        // stay in effect.
        DatabaseManager.database?.scammersDAO()?.getAllScammers(userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ scammersSubject.onNext(it) }, Functions.emptyConsumer())
    }

    /**
     * Scammers this user banned are dropped from the list shown.
     */
    fun loadBannedScammers() {
        DatabaseManager.database?.bannedScammersDAO()?.getAllBannedScammers(userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ banned ->
                val ids = banned.map { it.id }
                // Filters whatever list is current at that moment. If loadScammers emits later,
                // banned entries come back.
                scammersSubject.take(1).subscribe { list -> scammersSubject.onNext(list.filter { it.id !in ids }) }
            }, Functions.emptyConsumer())
    }

    fun checkScammer(profile: Profile) {
        // Only scammers are written, keyed with the current userId. Nothing is removed here for
        // non-scammers.
        if (profile.isScammer) {
            DatabaseManager.database?.let { db ->
                DatabaseManager.executeCommand(Runnable { db.scammersDAO().insertOrUpdate(ScammerUser().fillFromProfile(profile, userId)) })
            }
        }
    }

    /**
     * The chats whose partners are not blocked.
     */
    fun getFilteredChats(list: List<Profile?>): Single<List<Profile>> =
        blockedUsersSubject.take(1).singleOrError().map { blocked ->
            val ids = blocked.map { it.id }
            // Uses the blocked list current at subscription. Null entries are dropped and the
            // order is kept.
            list.filterNotNull().filter { it.id !in ids }
        }

    /**
     * Skips the value the BehaviorSubject replays on subscribe, so only later changes arrive.
     */
    fun observeUpdates(): Observable<Profile> = profileSubject.skip(1)
}
