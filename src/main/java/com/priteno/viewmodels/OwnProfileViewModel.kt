/*
 * Drives the user's own profile screen. It turns profile, story, payment, spin, config and banner
 * streams from the app's managers into data-binding observables, and it sends taps on photos,
 * boosters and banners to navigation, dialogs and purchase flows. subscribeToState wires up the
 * streams. Each profile emission, paired with the latest story list, goes through bindProfile,
 * which fills the name, photo, verification, status and decline fields that the layout reads.
 * Stories are stored before bindProfile runs because the status and decline texts depend on them,
 * and the profile is kept so click handlers act on the last bound data. loadBanners merges several
 * one-shot checks into a banner list and reruns after each dismissal, replacing its previous load.
 */
package com.priteno.viewmodels

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.PagerSnapHelper
import com.priteno.R
import com.priteno.activities.ErrorLogger
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.OwnProfileBannerAdapter
import com.priteno.dialogs.AddPhotoBottomSheet
import com.priteno.dialogs.PhotoDeclinedDialog
import com.priteno.fragments.EditProfileFragment
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.BannersManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.ChatManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.NotificationSubscriptionManager
import com.priteno.managers.OwnProfilePopupManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PermissionsManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.SpinStatusManager
import com.priteno.managers.StoryManager
import com.priteno.managers.SurveyManager
import com.priteno.model.MediaConfig
import com.priteno.model.OwnProfileBannerData
import com.priteno.model.enums.UserDeclinedStatus
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.UserAction
import com.priteno.observeBoolean
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.DebugLogger
import com.priteno.utils.ItemOffsetDecoration
import com.priteno.utils.MediaUtils
import com.priteno.utils.PrefsStore
import com.priteno.utils.TextSpanUtils
import com.priteno.views.AnimationVariant
import com.priteno.views.SpinAndRewardWidget
import com.priteno.views.SpinWidgetConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Relies on BaseViewModel2 for the subscriptions container and the subscribeToState and
 * clearSubscriptions hooks that control how long each stream lives.
 */
class OwnProfileViewModel(application: Application) :
    BaseViewModel2(application) {

    val photoUrl = ObservableField<String?>()
    val nameAndAgeText = ObservableField<SpannableString>()
    private val locationText = ObservableField<String?>()
    /**
     * Starts with the male icon so the view has a drawable before the first profile is bound;
     * bindProfile replaces it according to gender.
     */
    val genderIcon = ObservableField<Drawable?>(
        ResourcesCompat.getDrawable(app.resources, R.drawable.ic__male, null))
    val hasPhotos = ObservableBoolean(false)
    /**
     * Starts at NONE rather than null; bindProfile compares the previous value against
     * MAIN_PHOTO_DECLINED before overwriting it, so the first bind of a declined primary photo
     * does get logged.
     */
    val declineStatus =
        ObservableField<UserDeclinedStatus?>(UserDeclinedStatus.NONE)
    /**
     * Set from the purchase state stream to whether the state is ON_HOLD.
     */
    private val isOnHoldStatus = ObservableBoolean()

    /**
     * Holds the current banner load from loadBanners; it is kept outside subscriptions so each new
     * load can dispose only the previous one, and clearSubscriptions disposes it separately.
     */
    private var subscriptionDisposable: Disposable? = null

    val isSnapChatConnected = ObservableBoolean(false)
    val isInstagramConnected = ObservableBoolean(false)
    val verificationBadgeStatus =
        ObservableField<VerificationBadgeStatus?>()

    val likeBookFeature =
        ObservableField<AvailableMicroFeature?>()
    val hookFeature =
        ObservableField<AvailableMicroFeature?>()


    /**
     * Stays null until a second booster update arrives; after that it is true when the like-book
     * amount grew since the previous update.
     */
    val hasFeatureAmountUpgrade = ObservableField<Boolean?>()
    /**
     * Uses the same comparison for the hook feature: it stays false on the first update and turns
     * true only when the hook amount rises.
     */
    val isHookAvailable = ObservableBoolean(false)

    /**
     * Records whether the primary photo was awaiting approval at the last bind; onUploadPhotoClick
     * uses it to show the moderation toast instead of the replace dialog.
     */
    private var isPhotoWaitingApproval: Boolean = false

    /**
     * Banner taps arrive as string keys; the first four equal EventModel constant names, which
     * loadBanners stores in each banner's data, and unmatched keys do nothing.
     */
    val bannerAdapter = OwnProfileBannerAdapter(listener = {
        when (it) {
            "SUBSCRIPTION_PROBLEM" ->
                PaymentManager.observePurchaseState()
                    .take(1)
                    .subscribe(PairFirstStringHandler::invoke)

            "PHOTOS" -> {
                // Opens the edit screen scrolled to the add-photo section, then logs the banner as
                // resolved.
                AppManager.showActionFragment(
                    target = EditProfileFragment.EditProfileScrollTarget.ADD_PHOTO
                )
                AnalyticsManager.logEvent("Myprofile_PhotoBonus_Banner_Resolved")
            }

            "SURVEY_BANNER" -> {
                AppManager.showG2bFragment(true)
                AnalyticsManager.logSurveyStarted(Source.MY_PROFILE)
            }

            "NOTIFICATION" -> {
                // From API 33 on, notifications need the runtime POST_NOTIFICATIONS permission, so
                // the banner requests it; older versions only have the system settings screen.
                // This matches the two notification sources in loadBanners.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionsManager.requestPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
                        .subscribe(PermissionCallback(this)::invoke)
                } else {
                    AppManager.openNotificationSettings()
                }
            }

            "ownProfileFilledBanner" -> {
                DialogManager.showDialog(AddPhotoBottomSheet())
            }

            else -> {}
        }
    })

    /**
     * A snap helper that makes the banner list settle on one banner at a time, paging like a
     * pager.
     */
    val bannerLayoutManager = PagerSnapHelper()

    val bannerCount = ObservableInt()

    /**
     * An item offset decoration built from the s_spacing dimension and exposed to the layout under
     * this name.
     */
    val avatarPlaceholder =
        ItemOffsetDecoration(app, R.dimen.s_spacing)
    /**
     * The last bound profile; it is null until bindProfile first runs, and onPrimaryClick and
     * onDeclinedPhotoClick do nothing while it is null.
     */
    private var profile: Profile? = null


    val spinState =
        ObservableField<SpinWidgetConfig>()
    val spinListener: SpinAndRewardWidget.SpinActionListener =
        object : SpinAndRewardWidget.SpinActionListener {
            // When the widget reports a spin is available again, polling restarts so
            // spinStatusObservable can deliver the new status.
            override fun onAvailable() {
                SpinStatusManager.startStatusPolling()
            }
        }

    /**
     * True whenever the user lacks the membership permission; it is rewritten with each spin state
     * update.
     */
    val isSpinLocked = ObservableBoolean()

    /**
     * Mirrors the feature flag as read by the last loadBanners call.
     */
    val isBannerEnabled = ObservableField<Boolean?>()
    val isBoostActive = ObservableBoolean(false)
    val isNewFeatureTipVisible = ObservableBoolean()
    val isLikeBookTipVisible = ObservableBoolean()

    val bannerTitles =
        ObservableField<List<String?>?>()

    val isPremium = ObservableBoolean()
    val title = ObservableField<String>(app.getString(R.string.title_my_profile))

    val isVerificationNeeded = ObservableBoolean()
    val isVerificationEligible = ObservableBoolean()

    val isMyProfileVisible = ObservableBoolean()

    val isZodiacUnset = ObservableBoolean()

    val hasApprovedPhoto = ObservableBoolean()

    val isDeclined = ObservableBoolean()
    val statusText = ObservableField<String?>()

    val photoStatusMessage = ObservableField<String?>()

    val storyCount = ObservableInt()
    val bannerIcon = ObservableInt(R.drawable.ico_bolt)

    /**
     * The latest own-story list, written by setStories just before each bindProfile call; it is
     * empty until the first combined emission.
     */
    private var stories: List<StoryFragment> = emptyList()
    val isVisible = ObservableBoolean(true)
    val isLoaded = ObservableBoolean(false)

    /**
     * Created in init rather than in subscribeToState, so it outlives clearSubscriptions and is
     * disposed only in onCleared.
     */
    private var observationDisposable: Disposable? = null

    /**
     * Gives each banner kind its icon, description string and background drawable. loadBanners
     * turns each selected constant into an OwnProfileBannerData and uses the constant's name as
     * the key the banner listener matches on.
     */
    enum class EventModel(val icon: Int, var description: Int, val bg: Int) {
        SUBSCRIPTION_PROBLEM(
            R.drawable.ic_premium,
            R.string.own_profile_subscription_issue,
            R.drawable.bg_banner_gradient_red
        ),
        NOTIFICATION(
            R.drawable.ic_notification,
            R.string.own_profile_enable_notifications,
            R.drawable.bg_banner_gradient_yellow
        ),
        PHOTOS(
            R.drawable.ico_photo,
            R.string.own_profile_add_photo,
            R.drawable.bg_banner_gradient_photo
        ),
        SURVEY_BANNER(
            R.drawable.ic_speaker,
            R.string.own_profile_survey_title,
            R.drawable.bg_banner_gradient_yellow
        )
    }

    /**
     * These subscriptions start once per view model instance, independent of subscribeToState.
     */
    init {
        subscriptions.addDisposable(
            ConfigManager.observeUserConfig()
                .map {
                    it.openAIConfig.isAvailable
                }
                .subscribe {
                    // The tip shows only when the stored preference still asks for it and the
                    // config reports the AI feature as available; for example, preference true
                    // with the feature unavailable gives false.
                    isNewFeatureTipVisible.set(PrefsStore.isShowGptTip && it)
                }
        )
        subscriptions.addDisposable(
            ConfigManager.observeVersionBelowRecommended()
                .take(1)
                .subscribe({
                    // Only the first emitted flag is used as the isPremium value; errors go to an
                    // empty consumer and leave the field unchanged.
                    isPremium.set(it!!)
                }, Functions.emptyConsumer())
        )

        // distinctUntilChanged drops an emission equal to the previous one, so re-selecting the
        // same item does not notify again.
        observationDisposable = AppManager.getMainScreenItemObservable()
            .distinctUntilChanged()
            .subscribe {
                if (it.first === MainPagerAdapter.Tab.OWN_PROFILE) {
                    // notifyChange fires isVisible's observers without changing its value, so
                    // bound views refresh each time the own-profile tab becomes current.
                    isVisible.notifyChange()
                }
            }
    }

    /**
     * Opens the edit action screen. If the AI tip was showing, clearing the preference and the
     * flag stops it from returning, and the observer on isNewFeatureTipVisible then switches the
     * banner icon back to the bolt.
     */
    fun onTipDismissed() {
        AppManager.showActionFragment()
        AnalyticsManager.logEditClick()
        if (isNewFeatureTipVisible.get()) {
            PrefsStore.clearShowGptTip()
            isNewFeatureTipVisible.set(false)
        }
    }

    /**
     * Starts the hook purchase flow, opens the payment screen and logs a GET action; the hook
     * tutorial dialog uses it as its confirm action.
     */
    internal fun onHookGet() {
        PaymentManager.startPurchaseFlow(
            PaymentManager.PaymentTarget.SUPER_LIKE_MY_PROFILE,
            null
        )
        AppManager.showPayment(null, null)
        AnalyticsManager.logBoosterMyprofile(
            MicroFeatureItem.MicroFeatureType.HOOK,
            UserAction.GET
        )
    }

    /**
     * Copies one profile into the bound fields. It must run after setStories, because the status
     * text, decline message, story count and isDeclined are read from stories; it ends by setting
     * isLoaded.
     */
    private fun bindProfile(profileGotten: Profile) {
        profile = profileGotten

        val typeface = ResourcesCompat.getFont(app, R.font.digitalt)
        // Applies the grey colour and the digitalt typeface to the age part of nameAndAge; if
        // applySpans returns null, the previous text stays.
        TextSpanUtils.applySpans(
            SpannableString(profileGotten.nameAndAge),
            profileGotten.age.toString(),
            ContextCompat.getColor(app, R.color.text_grey),
            false,
            typeface
        )?.let { nameAndAgeText.set(it) }

        genderIcon.set(
            ResourcesCompat.getDrawable(
                app.resources,
                if ((profileGotten.profileGender == Gender.MALE))
                    R.drawable.ic__male
                else
                    R.drawable.ic__female, null
            )
        )

        photoUrl.set(profileGotten.mediumSizePrimaryPhoto)


        // The decline is logged only when the previous status was not already MAIN_PHOTO_DECLINED,
        // so rebinding the same declined profile does not log twice; this check has to come before
        // the set below.
        if (declineStatus.get()
            !== UserDeclinedStatus.MAIN_PHOTO_DECLINED
        ) {
            val primaryPhoto = profileGotten.primaryPhoto
            if (primaryPhoto != null && primaryPhoto.isPhotoDeclined()) {
                AnalyticsManager.logAvatarDeclined()
            }
        }
        declineStatus.set(profileGotten.userDeclineStatus)

        locationText.set(profileGotten.locationString)
        hasPhotos.set(profileGotten.photos.size > 0)
        isSnapChatConnected.set(profileGotten.isSnapChatConnected())

        isInstagramConnected.set(profileGotten.isInstagramConnected())
        verificationBadgeStatus.set(
            profileGotten.verificationBadgeStatus
        )

        // Both flags depend on the verify click count in PrefsStore. With an EMPTY badge, 0 or 1
        // clicks give needed true and eligible false, while 2 or more clicks give needed false and
        // eligible true. Any other badge status clears both.
        val isNeedVerify = PrefsStore.verifyOwnProfileClicks < 2 &&
                profileGotten.verificationBadgeStatus === VerificationBadgeStatus.EMPTY

        isVerificationNeeded.set(isNeedVerify)
        isVerificationEligible.set(
            PrefsStore.verifyOwnProfileClicks >= 2 &&
                    profileGotten.verificationBadgeStatus === VerificationBadgeStatus.EMPTY
        )

        // A zodiac id of "0" counts as unset; a null zodiacSign compares as not equal and gives
        // false.
        isZodiacUnset.set(
            profileGotten.zodiacSign?.id == "0"
        )
        hasApprovedPhoto.set(profileGotten.hasApprovedPhoto())
        val primaryPhoto: Photo? = profileGotten.primaryPhoto
        isPhotoWaitingApproval = primaryPhoto != null && primaryPhoto.isPhotoWaitingForApprove()
        val isMainPhotoOnApprove =
            primaryPhoto != null && primaryPhoto.isPhotoWaitingForApprove()

        // A main photo awaiting approval wins over story moderation; with neither, the status text
        // is emptied rather than kept from a previous bind.
        when {
            isMainPhotoOnApprove -> statusText.set(
                app.getString(
                    R.string.own_profile_status_
                )
            )

            stories.any{it.isOnModeration} ->
                statusText.set(
                    app.getString(R.string.own_profile_story_status_moderation)
                )


            else -> {
                statusText.set("")
            }
        }

        val declineStatusGotten: UserDeclinedStatus? = profileGotten.userDeclineStatus
        // Several photos count as declined when two or more photos are declined or the server
        // status is SOME_PHOTOS_DECLINED; a single declined photo on its own does not qualify.
        val areSomePhotosDeclined = profileGotten.photos.filter { it.isPhotoDeclined() }.size > 1 ||
                declineStatusGotten === UserDeclinedStatus.SOME_PHOTOS_DECLINED
        val isStoryDeclined = stories.any { it.isDeclined }
        // The message is chosen in this order: story and photos declined together, then several
        // photos, then the main photo, then a story only, and otherwise empty. For example, one
        // declined story plus SOME_PHOTOS_DECLINED gives the combined string.
        val declineMessageText = if (isStoryDeclined && areSomePhotosDeclined) {
            app.getString(R.string.own_profile_story_photo_declined_status)
        } else if (areSomePhotosDeclined) {
            app.getString(R.string.own_profile_multiple_photos_status)
        } else if (declineStatusGotten === UserDeclinedStatus.MAIN_PHOTO_DECLINED) {
            app.getString(R.string.own_profile_photo_status)
        } else if (isStoryDeclined) {
            app.getString(R.string.own_profile_story_status)
        } else ""

        photoStatusMessage.set(declineMessageText)
        storyCount.set(stories.size)
        // isDeclined reflects declined stories only; photo declines are carried by
        // photoStatusMessage and declineStatus.
        isDeclined.set(isStoryDeclined)

        isLoaded.set(true)

    }

    private fun setStories(stories: List<StoryFragment>) {
        this.stories = stories
    }

    /**
     * A tap on the avatar is checked in order: a declined main photo opens the action screen, any
     * story opens the media viewer, any photo opens the gallery at index 0, and otherwise the
     * photo picker opens. Nothing happens before the first profile is bound.
     */
    fun onPrimaryClick() {
        profile?.let { profile ->
            if (declineStatus.get()
                === UserDeclinedStatus.MAIN_PHOTO_DECLINED
            )
                AppManager.showActionFragment()
            else if (stories.isNotEmpty())
                AppManager.showPhotoVideoDefault()
            else if (profile.photos.isNotEmpty()) {
                AppManager.showPhotosFragment(
                    profile.photos,
                    0
                )
                AnalyticsManager.logAvatarTap()
            } else {
                openPhotoPicker()
                AnalyticsManager.logGalleryClick()
            }
        }
    }

    /**
     * Releases only the tab observer created in init.
     */
    override fun onCleared() {
        observationDisposable?.dispose()
    }

    /**
     * The banner load is kept outside subscriptions, so it has to be disposed here as well as
     * through the base cleanup.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        subscriptionDisposable?.dispose()
    }

    /**
     * Wires up the screen's streams; the ones added to subscriptions are released by
     * clearSubscriptions.
     */
    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        super.subscribeToState()

        subscriptions.addDisposable(
            OwnProfilePopupManager.observePopupAction()
                .subscribe({ popupAction -> popupAction.runAction() }, Functions.emptyConsumer())
        )

        // Asks ProfileManager to refresh before the streams below subscribe to its profile.
        ProfileManager.refreshProfile(true)
        // combineLatest waits until both a non-empty profile and a story list have arrived, then
        // reruns on each new value of either. EMPTY_PROFILE is filtered out so it never reaches
        // bindProfile.
        subscriptions.addDisposable(
            Observable.combineLatest(
                ProfileManager
                    .observeProfile()
                    .filter{it!=Profile.EMPTY_PROFILE},
                StoryManager.loadMyStories2(),
                BiFunction { profile: Profile, stories2: List<StoryFragment> ->
                    setStories(stories2)
                    bindProfile(profile)
                })
                .subscribe()
        )


        // Pairs the available boosters with the user's own stories. The story booster's expiredAt
        // is overwritten with the expiry of the boosted story that sorts last, in whole seconds:
        // for example, 90,500 ms gives 90. With no boosted story it becomes 0. The same list is
        // then passed on.
        subscriptions.addDisposable(
            Observable.combineLatest(
                PaymentManager.observeAvailableMicroFeatures(),
                StoryManager.loadMyStories2().distinctUntilChanged(),
                BiFunction { availableFeatures: List<AvailableMicroFeature>, myStories: List<StoryFragment> ->
                    myStories
                        .filter { storyFragment -> storyFragment.isBoosted }
                        .sortedWith(BoostExpirationComparator())
                        .lastOrNull()
                        .let { lastBoostedStory ->
                            availableFeatures
                                .firstOrNull { it.type === AvailableMicroFeaturesType.STORY_BOOSTER }
                                ?.let { storyBoostFeature ->
                                    storyBoostFeature.expiredAt = TimeUnit.MILLISECONDS.toSeconds(
                                        lastBoostedStory?.boostExpiredAt?.time ?: 0
                                    )
                                }
                        }
                    availableFeatures
                }
            )
                .doOnNext {
                    // Missing features are replaced by zero-amount entries, so the bound fields
                    // hold a value after the first update.
                    val lbFeature =
                        it.firstOrNull { it.type === AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
                            ?: AvailableMicroFeature(
                                AvailableMicroFeaturesType.LIKEBOOK_BOOSTER,
                                0,
                                0
                            )
                    val curLB =
                        likeBookFeature.get()
                    // The first update only stores the value; on later ones, an amount going from
                    // 2 to 3 gives true and 3 to 3 gives false. notifyChange forces a refresh even
                    // when the value is the same.
                    curLB?.let {
                        hasFeatureAmountUpgrade.set(it.amount < lbFeature.amount)
                        hasFeatureAmountUpgrade.notifyChange()
                    }
                    likeBookFeature.set(lbFeature)

                    val hookFeatureRes =
                        it.firstOrNull { it.type === AvailableMicroFeaturesType.HOOK }
                            ?: AvailableMicroFeature(
                                AvailableMicroFeaturesType.HOOK,
                                0,
                                0
                            )

                    val curHook =
                        hookFeature.get()
                    curHook?.let {
                        isHookAvailable.set(it.amount < hookFeatureRes.amount)
                        isHookAvailable.notifyChange()
                    }
                    hookFeature.set(hookFeatureRes)
                }
                .subscribe(
                    Functions.emptyConsumer(),
                    { e ->
                        ErrorLogger.logError(e, DebugLogger, "get Available MicroFeatures", e)
                    })
        )

        // Builds the banners once now; the dismiss stream below rebuilds them after each
        // dismissal.
        loadBanners()

        subscriptions.addDisposable(
            PaymentManager.observePurchaseState()
                .subscribe { isOnHoldStatus.set(it.second === PaymentManager.PurchaseState.ON_HOLD) }
        )

        subscriptions.addDisposable(
            BannersManager.getBannerDismissObservable()
                .subscribe{loadBanners()}
        )

        subscriptions.addDisposable(
            AuthManagerInstagram.loggedInSubject
                .subscribe(isInstagramConnected::set)
        )

        // A true value opens the picker with nothing to replace and then resets the subject to
        // false; the filter drops that false, so the reset does not reopen the picker.
        subscriptions.addDisposable(
            MediaUploadManager.dialogShownSubject
                .filter { it }
                .subscribe {
                    openPhotoPicker(emptyList())
                    MediaUploadManager.dialogShownSubject.onNext(false)
                })

        // Recomputes the spin widget on each spin status or membership change. The profile stream
        // contributes only its first non-empty value and holds back any result until a profile
        // exists.
        subscriptions.addDisposable(
            Observable.combineLatest(
                SpinStatusManager.spinStatusObservable,
                PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                ProfileManager
                    .observeProfile()
                    .filter{it!=Profile.EMPTY_PROFILE}
                    .take(1),
                Function3<SpinStatusResult, Boolean, Profile, Unit> { status, isPremiumAvailable, _ ->
                    val isLockedOnboarding = status.normalSpin.initialCooldown == 1
                    // For an initialCooldown of 1 or 0, the free spin is visible exactly when the
                    // user has no membership; for any other value, such as 5, it is hidden.
                    val showRewardBird = if (isLockedOnboarding) !isPremiumAvailable else status.normalSpin.initialCooldown == 0
                    val isAvailableStatus = status.normalSpin.isAvailable()
                    spinState.set(
                        SpinWidgetConfig(
                            isAvailableStatus,
                            availabilityDate = status.normalSpin.availabilityDate,
                            isFreeSpinVisible = showRewardBird && !isPremiumAvailable
                        )
                    )
                    // notifyChange fires even when the new config equals the old one, so the
                    // widget refreshes every time.
                    spinState.notifyChange()
                    isSpinLocked.set(!isPremiumAvailable)
                }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        )

        subscriptions.addDisposable(
            ChatManager.loadingState
                .subscribe(isBoostActive::set)
        )

        // Only the first config value is read.
        ConfigManager.observeInstagramConnectEnabled()
            .take(1)
            .subscribe(isLikeBookTipVisible::set)

        // Both sources are limited to one value, so the benefit titles are computed at most once
        // per call and then mapped to their strings.
        Observable.combineLatest(
            ProfileManager
                .observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1),
            BlindDateManager.observeBlindDatesAvailable()
                .take(1),
            BiFunction(MembershipBenefitFilter::invoke)
        )
            .subscribe { tiles ->
                bannerTitles.set(tiles.map { app.getString(it.titleId) })
            }

        subscriptions.addDisposable(
            DialogManager.dialogShownStream.subscribe {
                isMyProfileVisible.set(it)
            }
        )

        // Keeps bannerIcon in step with whether the AI tip is visible.
        subscriptions.addDisposable(
            isNewFeatureTipVisible.observeBoolean { updateBoostIcon() }
        )

    }

    /**
     * Shows the bot icon while the AI tip is visible and the bolt otherwise.
     */
    private fun updateBoostIcon() {
        if (isNewFeatureTipVisible.get())
            bannerIcon.set(
                R.drawable.ico_ch_speak_bot_deep
            )
        else bannerIcon.set(R.drawable.ico_bolt)
    }

    /**
     * Starts the booster check, then logs USE when the current like-book feature is not expired
     * and GET otherwise, including when no feature has been received yet.
     */
    @SuppressLint("CheckResult")
    private fun purchaseLikeBook() {
        val isUse = likeBookFeature.get()?.notExpired() == true
        val action = if (isUse) UserAction.USE else UserAction.GET
        PaymentManager.checkBoosterAndStart(PaymentManager.PaymentTarget.CREDITS_PROFILE_LIKE_BOOK)
        AnalyticsManager.logBoosterMyprofile(
            MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS,
            action
        )
    }

    /**
     * Rebuilds the banner list when the feature flag is on; when it is off, it only records that
     * in isBannerEnabled and leaves the current banners as they are.
     */
    @SuppressLint("CheckResult", "InlinedApi")
    internal fun loadBanners() {

        val isFeatureOn = ConfigManager.isFeatureFlagEnabled

        isBannerEnabled.set(isFeatureOn)

        if (isFeatureOn) {
            // Disposing the previous load stops an earlier load that is still running from
            // overwriting the new result.
            subscriptionDisposable?.dispose()
            // Emits SURVEY_BANNER only if the first survey list is non-empty; switchIfEmpty
            // supplies a fallback when the survey stream completes without a value.
            val surveyBannerObservable = SurveyManager.getSurveysStream()
                .take(1)
                .switchIfEmpty(EmptyListSource())
                .filter { it.isNotEmpty() }
                .map{EventModel.SURVEY_BANNER}
            // Emits SUBSCRIPTION_PROBLEM only when the first purchase state is ON_HOLD.
            val subscriptionIssueObservable =
                PaymentManager.observePurchaseState().take(1).map {
                    it.second == PaymentManager.PurchaseState.ON_HOLD
                }.filter { it }
                    .map{EventModel.SUBSCRIPTION_PROBLEM}

            // on Android 13+ the banner shows while the notification permission is missing
            val notificationObservable =
                Observable.just(Build.VERSION.SDK_INT >= 33)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .filter { it }
                    .map{PermissionsManager.hasPermission(
                        app, Manifest.permission.POST_NOTIFICATIONS
                    )}
                    .filter { !it }
                    .map{EventModel.NOTIFICATION}

            // Below API 33, the banner shows when any email or push subscription value is 0; for
            // example, push values 1 and 0 qualify. On 33 and up this source emits nothing,
            // leaving the permission check above to decide.
            val notificationSettingsObservable =
                NotificationSubscriptionManager.observeSubscriptions()
                    .take(1)
                    .map{
                        //check if notifications are turned off
                        val isNotificationDisabled = it.subscriptions.email.values.any { it == 0 } ||
                                it.subscriptions.push.values.any { it == 0 }
                        isNotificationDisabled
                    }
                    .filter {
                        it && Build.VERSION.SDK_INT < 33
                    }
                    .map{EventModel.NOTIFICATION}

            // Emits PHOTOS when the first non-empty profile has fewer than three photos, for
            // example 2.
            val photosObservable = ProfileManager.observeProfile()
                .filter { it != Profile.EMPTY_PROFILE }
                .take(1L)
                .map{it.photoCount < 3}
                .filter { it }
                .map{EventModel.PHOTOS}


            // toList waits for every merged source to complete, so the list is published once,
            // after each source has emitted its one value or finished empty; banners appear in the
            // order the sources emit.
            subscriptionDisposable = Observable.mergeArray(
                surveyBannerObservable,
                subscriptionIssueObservable,
                notificationObservable,
                notificationSettingsObservable,
                photosObservable
            ).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Each event becomes banner data keyed by its constant name, with the
                    // description string parsed as HTML.
                    if (it.isNotEmpty()) {
                        val bannerData = mutableListOf<OwnProfileBannerData>()

                        it.forEach {
                            bannerData.add(
                                OwnProfileBannerData(
                                    it.name,
                                    it.icon, TextSpanUtils.fromHtml2(
                                        app.getString(
                                            it.description
                                        )
                                    ), it.bg
                                )
                            )
                        }
                        bannerAdapter.banners = ArrayList(bannerData)
                        bannerCount.set(bannerData.size)
                    } else {
                        // With no events, the adapter is emptied and told to redraw, and the count
                        // drops to 0.
                        bannerAdapter.banners = ArrayList()
                        bannerAdapter.notifyDataSetChanged()
                        bannerCount.set(0)
                    }
                }, {

                })
        }
    }

    /**
     * Handles booster taps; only LIKE_BOOK and HOOK lead to an action.
     */
    fun onBoosterClicked(boosterType:
                         AnimationVariant
    ) {
        when (boosterType) {
            AnimationVariant.LIKE_BOOK -> {
                val prefs = PrefsStore
                val boosterAmount = likeBookFeature.get()?.amount ?: 0
                // The first tap with zero boosters shows the tutorial, whose confirm runs the
                // purchase. The flag is marked at once, so later taps go straight to
                // purchaseLikeBook even if the tutorial was dismissed.
                if (
                    !prefs.isFirstLbBoosterClicked
                    && boosterAmount == 0
                ) {
                    DialogManager.showMicroFeatureTutorialDialog(
                        MicroFeatureTutorialViewModel.TutorialType.LB_BOOST,
                        {
                            purchaseLikeBook()
                        }
                    )
                    prefs.markFirstLbBoosterClicked()
                } else {
                    purchaseLikeBook()
                }
            }

            AnimationVariant.HOOK -> {
                // Once the hook tutorial has been seen, a tap goes straight to the purchase flow,
                // with the same steps as onHookGet.
                if (PrefsStore.isFirstHookClicked) {
                    PaymentManager.startPurchaseFlow(
                        PaymentManager.PaymentTarget.SUPER_LIKE_MY_PROFILE,
                        null
                    )
                    AppManager.showPayment(null, null)
                    AnalyticsManager.logBoosterMyprofile(
                        MicroFeatureItem.MicroFeatureType.HOOK,
                        UserAction.GET
                    )
                } else {
                    // Otherwise the tap waits for the first non-empty profile to choose the male
                    // or female tutorial, and marks the flag after showing it.
                    ProfileManager.observeProfile()
                        .filter { it != Profile.EMPTY_PROFILE }
                        .take(1)
                        .subscribe {
                            val type: MicroFeatureTutorialViewModel.TutorialType =
                                if (it.profileGender == Gender.MALE) {
                                    MicroFeatureTutorialViewModel.TutorialType.HOOKS_M
                                } else {
                                    MicroFeatureTutorialViewModel.TutorialType.HOOKS_W
                                }
                            DialogManager.showMicroFeatureTutorialDialog(
                                type,
                                { onHookGet() }
                            )
                            PrefsStore.markFirstHookClicked()
                        }
                }
            }

            else -> {}
        }
    }

    /**
     * A declined main photo and the fallback case both open the action screen; declined stories
     * take priority over the fallback and open the media view. Nothing happens before a profile is
     * bound.
     */
    fun onDeclinedPhotoClick() {
        if (profile != null) {

            when {
                declineStatus.get() === UserDeclinedStatus.MAIN_PHOTO_DECLINED -> {
                    AppManager.showActionFragment()
                }

                stories.any { it.isDeclined } -> {
                    AppManager.showPhotoVideoDefault()
                }

                else -> {
                    AppManager.showActionFragment()
                }
            }
        }
    }

    /**
     * There are three outcomes: with an approved photo the capture screen opens; with the primary
     * photo awaiting approval only a toast appears; otherwise a declined-photo dialog asks for
     * confirmation before the picker opens.
     */
    fun onUploadPhotoClick() {
        if (hasApprovedPhoto.get()) {
            AppManager.showCapture()
        } else {
            if (isPhotoWaitingApproval) {
                DialogManager.showToast(
                    app.getString(R.string.you_have_photo_on_moderation),
                    R.drawable.ic_photo_moderation, false
                )
            } else {
                // The replace list holds the primary photo's id so the new upload takes its place;
                // with no primary photo it is empty.
                val uploadPhotoListener: () -> Unit = {
                    val toList =
                        profile?.primaryPhoto?.let {
                            listOf(it.id
                                ?: "")
                        } ?: emptyList()
                    openPhotoPicker(toList)
                }
                val confirmDialog = PhotoDeclinedDialog()
                confirmDialog.onConfirm = uploadPhotoListener
                DialogManager.showDialog(confirmDialog)
            }
        }
    }

    /**
     * Sets the picker to cropped images only, up to 6 selections, marked as avatar photos,
     * returning to the own profile on back; replacePhotoListList names the photos that the
     * selection replaces.
     */
    private fun openPhotoPicker(
        replacePhotoListList:
        List<String> = emptyList()
    ) {
        val mediaConfig: MediaConfig = MediaConfig.Builder()
            .needCrop(true)
            .backAction(AppManager.NavAction.OWN_PROFILE)
            .mediaType(MediaUtils.MediaType.IMAGE)
            .showProgress(true)
            .maxSelectedCount(6)
            .isUserAvatarPhoto(true)
            .replacePhotoList(replacePhotoListList)
            .build()
        MediaUploadManager.showAddPhotoDialog(mediaConfig)
    }

}
