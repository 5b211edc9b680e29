/*
 * Decides which promotional banners go into the like-book feed, where they are inserted and when
 * each may appear again, and builds the decorative photo grid. Each banner keeps a next-show time
 * in an in-memory field: -1 means never, 0 means as soon as possible, any other value is an
 * epoch-millisecond time. initialize copies these times from PrefsStore, the doNotShowAgain
 * methods write both copies, and logout clears them. insertBanners puts a banner after every ten
 * feed items, and resolveBanner walks the priority order, testing each candidate's canShow
 * predicate against a BannerData snapshot. Until initialize runs, every time stays 0, which the
 * checks treat as already due.
 */
package com.priteno.managers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import com.priteno.R
import com.priteno.adapters.BannerItem
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.AI_ASSISTANT_BANNER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.BOOSTER_LIKEBOOK
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.CHAT_GPT_DESCRIPTION_BANNER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.FREE_SPIN
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.MATCHES_BANNER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.MATCHES_PAID_BANNER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.SECRET_ADMIRER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.STORY_MOTIVATION
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.SURVEY_BANNER
import com.priteno.server.model.likebook.LikeBookItem.PromoBanner.WHO_LIKED_BANNER
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.spin.isNotUsedAfter12h
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.StoryViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A single process-wide instance, so every field below is shared by all callers on every thread.
 */
@SuppressLint("StaticFieldLeak")
object BannersManager : BaseSocketManager() {

    /**
     * Pairs a label drawable with a background drawable; getPhotoGridItems tags each inserted
     * photo tile with one of these.
     */
    enum class BannerPlacement(@DrawableRes val badgeRes: Int, @DrawableRes val bgRes: Int) {
        POTENTIAL_MATCH(R.drawable.label_potential_match, R.drawable.bg_pict),
        NEAR_YOU(R.drawable.label_near_you, R.drawable.bg_near_you)
    }

    // Male photos
    enum class MalePhotoRes(@DrawableRes val res: Int) {
        PHOTO_1(R.drawable.photo_male_1),
        PHOTO_2(R.drawable.photo_male_2),
        PHOTO_3(R.drawable.photo_male_3),
        PHOTO_4(R.drawable.photo_male_4),
        PHOTO_5(R.drawable.photo_male_5);
        
        companion object {
            /**
             * Any index outside the five entries, for example -1 or 5, falls back to PHOTO_1
             * instead of throwing.
             */
            fun getResForIndex(index: Int): Int = 
                entries.getOrElse(index) { PHOTO_1 }.res
        }
    }

    enum class FemalePhotoRes(@DrawableRes val res: Int) {
        PHOTO_1(R.drawable.photo_female_1),
        PHOTO_2(R.drawable.photo_female_2),
        PHOTO_3(R.drawable.photo_female_3),
        PHOTO_4(R.drawable.photo_female_4),
        PHOTO_5(R.drawable.photo_female_5);
        
        companion object {
            /**
             * Same fallback as the male table: an out-of-range index yields PHOTO_1's drawable.
             */
            fun getResForIndex(index: Int): Int = 
                entries.getOrElse(index) { PHOTO_1 }.res
        }
    }

    // Male avatars
    enum class MaleAvatarRes(@DrawableRes val resId: Int) {
        /**
         * Declaration order, not the number in the drawable name, sets the grid order, because
         * getPhotoGridItems iterates entries in order.
         */
        PHOTO_1(R.drawable.avatar_male_1),
        PHOTO_2(R.drawable.avatar_male_7),
        PHOTO_3(R.drawable.avatar_male_8),
        PHOTO_4(R.drawable.avatar_male_9),
        PHOTO_5(R.drawable.avatar_male_10),
        PHOTO_6(R.drawable.avatar_male_11),
        PHOTO_7(R.drawable.avatar_male_12),
        PHOTO_8(R.drawable.avatar_male_13),
        PHOTO_9(R.drawable.avatar_male_14),
        PHOTO_10(R.drawable.avatar_male_2),
        PHOTO_11(R.drawable.avatar_male_3),
        PHOTO_12(R.drawable.avatar_male_4),
    }

    // Female avatars
    enum class FemaleAvatarRes(@DrawableRes val resId: Int) {
        /**
         * As with the male avatars, the grid follows entry order, so drawable suffixes appear as
         * 1, 7 to 14, 2, 3, 4.
         */
        PHOTO_1(R.drawable.avatar_female_1),
        PHOTO_2(R.drawable.avatar_female_7),
        PHOTO_3(R.drawable.avatar_female_8),
        PHOTO_4(R.drawable.avatar_female_9),
        PHOTO_5(R.drawable.avatar_female_10),
        PHOTO_6(R.drawable.avatar_female_11),
        PHOTO_7(R.drawable.avatar_female_12),
        PHOTO_8(R.drawable.avatar_female_13),
        PHOTO_9(R.drawable.avatar_female_14),
        PHOTO_10(R.drawable.avatar_female_2),
        PHOTO_11(R.drawable.avatar_female_3),
        PHOTO_12(R.drawable.avatar_female_4),
    }

    /**
     * In-memory copies of next-show times, loaded in initialize; the predicates read these fields
     * rather than PrefsStore.
     */
    private var freeStoryMotivationTime = 0L
    private var secretAdmirerTime = 0L
    private var boosterLikeBookTime = 0L
    private var storyMotivationLikeBookTime = 0L
    /**
     * Counts booster dismissals (0, 1, 2), and doNotShowAgainBoosterLikeBook uses it to lengthen
     * the delay on each dismissal.
     */
    private var boosterClickCount = 0
    private var activityMotivationTime = 0L
    private var freeSpinTime = 0L
    /**
     * pushNotificationBanner only compares this against -1; the 48-hour spacing comes from
     * PrefsStore.timeShowNotificationBanner.
     */
    private var pushNotificationTime: Long = 0L
    /**
     * Counts the pushNotificationBanner reads that passed the time gate; it lives only in memory,
     * so it starts again at 0 after a restart.
     */
    private var pushNotificationCount = 0
    /**
     * Without this profile the push banner cannot be built, even when every other condition holds.
     */
    private var likeBookProfile: LikeBookProfile? = null
    private var profile: Profile? = null

    /**
     * Holds the session-event subscription; initialize clears it first, so calling initialize
     * again does not stack subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * BehaviorSubjects replay their latest value to each new subscriber and start at false, while
     * bannerDismissSubject is a PublishSubject, so late subscribers miss earlier emissions.
     */
    private val aiAssistantSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val storyMotivationSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val bannerDismissSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val paidBannerSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val surveySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    
    /**
     * hide() hands out a read-only Observable, so callers cannot push values into the subjects.
     */
    fun getStoryMotivationObservable(): Observable<Boolean> = storyMotivationSubject.hide()
    fun getAiAssistantObservable(): Observable<Boolean> = aiAssistantSubject.hide()
    fun getBannerDismissObservable(): Observable<Boolean> = bannerDismissSubject.hide()
    
    // Paid status change observable
    fun getPaidBannerObservable(): Observable<Boolean> = paidBannerSubject.hide()
    
    // Survey status change observable
    fun getSurveyObservable(): Observable<Boolean> = surveySubject.hide()
    
    fun resetStoryMotivation() {
        // Pushes false so new subscribers stop receiving the true replayed after
        // doNotShowAgainStoryMotivation.
        storyMotivationSubject.onNext(false)
    }
    
    fun resetAiAssistant() {
        // After this, new subscribers to the AI assistant stream receive false.
        aiAssistantSubject.onNext(false)
    }
    
    fun setProfile(profile: Profile?) {
        // Only stored for getProfile; none of the banner predicates here read it.
        this.profile = profile
    }
    
    // Set paid status for banners
    fun setPaidBannerState(isPaid: Boolean) {
        // Every current subscriber of getPaidBannerObservable receives the new value, and later
        // subscribers get it replayed.
        paidBannerSubject.onNext(isPaid)
    }

    // Notify survey is available
    fun setSurveyAvailable() {
        // The survey stream is only ever set to true here; no method in this object emits false on
        // it.
        surveySubject.onNext(true)
    }

    fun setLikeBookProfile(likeBookProfile: LikeBookProfile?) {
        // The push banner wraps this profile, so while it is null pushNotificationBanner returns
        // null.
        this.likeBookProfile = likeBookProfile
    }

    /**
     * Reading this property has side effects: it increments pushNotificationCount and can write
     * PrefsStore, so each read counts as one attempt. The first time ever, the stored time is 0,
     * so the hours elapsed are huge and the third qualifying read returns the banner. After that,
     * the stored time is now, and the first qualifying read 48 hours later returns it.
     */
    val pushNotificationBanner: LikeBookItem.LikeBookBanner?
        get() {
            // API 33 and above needs the POST_NOTIFICATIONS runtime permission; below that, the
            // app-wide notification switch is checked. In both cases pushNotificationTime of -1
            // turns the banner off for good.
            val shouldCheckNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                !PermissionsManager.isGranted(Manifest.permission.POST_NOTIFICATIONS) &&
                        pushNotificationTime != -1L
            } else {
                val context = PushMessageManager.context
                // With no context, notifications count as disabled, so the banner can still be
                // offered.
                val areNotificationsEnabled = context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
                !areNotificationsEnabled && pushNotificationTime != -1L
            }

            // The banner is shown at most once per 48 hours
            if (shouldCheckNotification && TimeUnit.MILLISECONDS.toHours(
                    System.currentTimeMillis() - PrefsStore.timeShowNotificationBanner
                ) >= 48L
            ) {
                // The counter moves only when the permission and 48-hour gates both pass.
                pushNotificationCount++
                val showOnCount = if (PrefsStore.timeShowNotificationBanner == 0L) 3 else 1

                // If likeBookProfile is null, the counter is not reset, so the next read that has
                // a profile returns the banner right away.
                if (pushNotificationCount >= showOnCount) {
                    likeBookProfile?.let {
                        val likeBookBanner = LikeBookItem.LikeBookBanner(LikeBookItem.PromoBanner.PUSH_NOTIFICATION, profile = it)
                        // The time is stored before returning, so the next 48-hour gate counts
                        // from this showing.
                        PrefsStore.timeShowNotificationBanner = System.currentTimeMillis()
                        pushNotificationCount = 0
                        return likeBookBanner
                    }
                }
            }
            return null
        }

    /**
     * Interleaves avatar tiles with photo tiles. With the twelve avatars: index 2 is followed by a
     * POTENTIAL_MATCH photo, 4 by NEAR_YOU, 7 by POTENTIAL_MATCH and 9 by NEAR_YOU, and the last
     * index, 11, by a PHOTO_5 POTENTIAL_MATCH. That gives 17 items. Any gender other than MALE
     * uses the female tables.
     */
    fun getPhotoGridItems(profile: Profile?): ArrayList<BannerItem> {
        val photoGridItems = ArrayList<BannerItem>()
        // A null profile or null lastSearchParams yields an empty list, not an error.
        if (profile == null) return photoGridItems

        val lookingFor = profile.lastSearchParams ?: return photoGridItems

        val resources = if (lookingFor.gender == Gender.MALE) {
            MaleAvatarRes.entries.map { it.resId }
        } else {
            FemaleAvatarRes.entries.map { it.resId }
        }

        var photoCounter = 0

        for ((index, resId) in resources.withIndex()) {
            photoGridItems.add(BannerItem(resId))

            if (index % 5 == 2) {
                val photoRes = if (lookingFor.gender == Gender.MALE) {
                    MalePhotoRes.getResForIndex(photoCounter)
                } else {
                    FemalePhotoRes.getResForIndex(photoCounter)
                }
                // The counter wraps from 4 back to 0, so it cycles through the five photos and
                // never reaches getResForIndex's fallback.
                photoCounter++
                if (photoCounter > 4) photoCounter = 0
                photoGridItems.add(BannerItem(photoRes, BannerPlacement.POTENTIAL_MATCH))
            }

            if ((index + 1) % 5 == 0) {
                val photoRes = if (lookingFor.gender == Gender.MALE) {
                    MalePhotoRes.getResForIndex(photoCounter)
                } else {
                    FemalePhotoRes.getResForIndex(photoCounter)
                }
                photoCounter++
                if (photoCounter > 4) photoCounter = 0
                photoGridItems.add(BannerItem(photoRes, BannerPlacement.NEAR_YOU))
            }

            // This check is independent of the two above; if the last index also matched one of
            // them (for example, with ten avatars, index 9), two photo tiles follow the last
            // avatar.
            if (index == resources.size - 1) {
                val photoRes =
                    if (lookingFor.gender == Gender.MALE) MalePhotoRes.PHOTO_5.res else FemalePhotoRes.PHOTO_5.res
                photoGridItems.add(BannerItem(photoRes, BannerPlacement.POTENTIAL_MATCH))
            }
        }
        return photoGridItems
    }

    /**
     * Only LOGOUT acts. It sets each cached time back to 0 (show as soon as possible) and removes
     * the matching preference keys. Push notification state and the subjects keep their values
     * across logout.
     */
    fun onAuthEvent(event: AuthManager.SessionEvent) {
        DebugLogger.debug("BannersManager", "onAuthEvent: $event")
        when (event) {
            AuthManager.SessionEvent.LOGOUT -> {
                DebugLogger.debug("BannersManager", "resetAll")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerFreeStoryPromo")
                // The free-story-promo keys have no in-memory field in this object, so only the
                // preferences are removed.
                PrefsStore.removePreference("next_time_show_banner_free_story_promo")
                PrefsStore.removePreference("banner_free_story_promo_do_not_show_first_time")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerFreeStoryMotivation")
                freeStoryMotivationTime = 0L
                PrefsStore.removePreference("next_time_show_banner_free_story_motivation")
                PrefsStore.removePreference("banner_free_story_motivation_do_not_show_first_time")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerMembershipLikeBook")
                secretAdmirerTime = 0L
                PrefsStore.removePreference("next_time_show_banner_membership_like_book")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerBoosterLikeBook")
                boosterLikeBookTime = 0L
                PrefsStore.removePreference("next_time_show_banner_booster_like_book")
                DebugLogger.debug("BannersManager", "resetNextTimeShowStoryMotivationLikeBook")
                storyMotivationLikeBookTime = 0L
                PrefsStore.removePreference("next_time_show_story_motivation_like_book")
                DebugLogger.debug("BannersManager", "resetNumberOfClicksDoNotShowBannerBoosterLikeBook")
                boosterClickCount = 0
                PrefsStore.removePreference("number_of_clicks_do_not_show_banner_booster_likeBook")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerActivityMotivation")
                activityMotivationTime = 0L
                PrefsStore.removePreference("next_time_show_banner_activity_motivation")
                DebugLogger.debug("BannersManager", "resetNextTimeShowBannerFreeSpin")
                freeSpinTime = 0L
                PrefsStore.removePreference("next_time_show_free_spin_banner")
            }

            else -> {}
        }
    }

    /**
     * False for any item that is not a banner; otherwise PromoBanner's own classification decides.
     */
    fun isRewardBanner(item: LikeBookItem) =
        (item is LikeBookItem.LikeBookBanner && LikeBookItem.PromoBanner.isRewardBanner(item.banner))

    fun isMatchBanner(item: LikeBookItem) =
        (item is LikeBookItem.LikeBookBanner && LikeBookItem.PromoBanner.isMatchBanner(item.banner))

    /**
     * Walks a copy of the list from startToInsert, so inserting into currentList does not disturb
     * the loop. A banner goes wherever the item's position equals the last banner's position plus
     * ten. Trace with 25 items, no banners and start 0: i=9 gives 9 == -1+10, so a banner is
     * inserted at 10; i=20 gives 20 == 10+10, so a banner is inserted at 21. The result is one
     * banner after every ten feed items.
     */
    fun insertBanners(currentList: ArrayList<LikeBookItem>, startToInsert: Int, bannersData: BannerData) {
        // Subtracting the existing banners lets positions line up with the banner indexes already
        // in the list when insertion resumes partway through.
        val bannerIndexOffset = startToInsert - currentList.filterIsInstance<LikeBookItem.LikeBookBanner>().size
        val banners = currentList.filterIsInstance<LikeBookItem.LikeBookBanner>()

        var lastInsertedBannerPosition = banners.lastOrNull()?.let { currentList.indexOf(it) } ?: -1
        var lastBanner = banners.lastOrNull()?.banner

        currentList.drop(startToInsert).forEachIndexed { i, item ->
            if (item is LikeBookItem.LikeBookBanner) {
                return@forEachIndexed
            }

            // This position comes from the copy; combined with the offset, it matches the index
            // where the next banner belongs in the growing list.
            val realPosition = bannerIndexOffset + i

            if (realPosition != lastInsertedBannerPosition + 10) {
                return@forEachIndexed
            }

            // The priority continues from the last banner, or starts at 1 when the list has none;
            // findBannerByPriority wraps past the maximum.
            val currentBannerPriority = if (lastBanner != null) {
                lastBanner!!.priority + 1
            } else {
                1
            }

            val banner =
                resolveBanner(currentBannerPriority, 0, bannersData) ?: return

            lastInsertedBannerPosition = realPosition + 1
            DebugLogger.debug("BannersManager", "Banner = $banner, lastBannerPosition = $lastInsertedBannerPosition")
            currentList.add(lastInsertedBannerPosition, LikeBookItem.LikeBookBanner(banner))
            lastBanner = banner
        }
    }

    /**
     * Collects the banners still ahead of the scroll position. A reward or match banner sitting
     * exactly at that position is included as well. Example: [A, reward banner B, C, banner D]
     * with state 1 gives B and D; with state 2 it gives D. A negative position on a non-empty list
     * throws from the index access.
     */
    fun getBannersAfter(
        scrollingState: Int, currentList: ArrayList<LikeBookItem>
    ): List<LikeBookItem.LikeBookBanner> {
        val remainedList = if (currentList.isEmpty() || scrollingState >= currentList.size) {
            currentList.drop(scrollingState + 1)
        } else {
            if (isRewardBanner(currentList[scrollingState]) || isMatchBanner(currentList[scrollingState])) {
                currentList.drop(scrollingState)
            } else {
                currentList.drop(scrollingState + 1)
            }
        }
        return remainedList.filterIsInstance<LikeBookItem.LikeBookBanner>()
    }

    fun getProfile() = profile

    /**
     * Takes the banner at this priority and sub-priority and tests its predicate. If the banner
     * cannot be shown but some banner can, it retries at the same priority with the next
     * sub-priority; findBannerByPriority moves on to the next priority when that pair does not
     * exist. Example: (3,0) fails, so (3,1) is tried; if that is missing, (4,0) is tried. Banners
     * with no case in the when are never shown.
     */
    private fun resolveBanner(
        currentBannerPriority: Int, currentBannerSubPriority: Int, bannersData: BannerData
    ): LikeBookItem.PromoBanner? {
        var banner = findBannerByPriority(currentBannerPriority, currentBannerSubPriority)

        val canShow = when (banner) {
            LikeBookItem.PromoBanner.ADS_BANNER -> {
                canShowAdsBanner(bannersData = bannersData)
            }

            MATCHES_BANNER -> {
                canShowMatchesBanner(bannersData = bannersData)
            }

            MATCHES_PAID_BANNER -> {
                canShowMatchesPaidBanner(bannersData = bannersData)
            }

            SECRET_ADMIRER -> {
                canShowSecretAdmirerBanner(bannersData = bannersData)
            }

            WHO_LIKED_BANNER -> {
                canShowWhoLikedMeBanner(bannersData = bannersData)
            }

            STORY_MOTIVATION -> {
                canShowStoryMotivationLikeBook(
                    hasAnyStory = bannersData.hasAnyStory,
                    hasApprovedAvatar = bannersData.hasApprovedAvatar
                )
            }

            SURVEY_BANNER -> {
                canShowSurveyBanner(bannersData = bannersData)
            }

            BOOSTER_LIKEBOOK -> {
                canShowBoosterBanner(bannersData = bannersData)
            }

            AI_ASSISTANT_BANNER -> {
                canShowAiAssistantBanner(
                    bannersData.registeredAtMillis,
                    bannersData.isAiAssistantBannerAvailable,
                )
            }

            FREE_SPIN -> {
                canShowFreeSpinBanner(bannersData.freeSpinBannerDate, bannersData.isPaid)
            }

            CHAT_GPT_DESCRIPTION_BANNER -> {
                canShowChatGptBanner(isGptAvailable = bannersData.isGptAvailable)
            }

            else -> false
        }

        if (canShow) {
            if (banner == BOOSTER_LIKEBOOK || banner == STORY_MOTIVATION) {
                // This subscription fires asynchronously after the method returns, once a profile
                // other than EMPTY_PROFILE is emitted; it takes one value and then ends.
                ProfileManager.observeProfile()
                    .filter { profile -> profile != Profile.EMPTY_PROFILE }
                    .take(1)
                    .subscribe { profile -> banner.updateImage(profile) }
            }
        } else {
            // The canShowAnyBanner guard returns null when every predicate is false, so the search
            // does not keep cycling through banners that all fail.
            banner = if (banner != null && canShowAnyBanner(bannersData)) {
                resolveBanner(banner.priority, banner.subPriority + 1, bannersData)
            } else {
                return null
            }
        }

        return banner
    }

    /**
     * When no banner exists for the pair, the search moves to the next priority with sub-priority
     * 0; past maxPriority it wraps to (1,0).
     */
    private fun findBannerByPriority(
        priority: Int, subPriority: Int
    ): LikeBookItem.PromoBanner? {
        return LikeBookItem.PromoBanner.getBannerByPriority(priority, subPriority) ?: run {
            if (priority + 1 > LikeBookItem.PromoBanner.maxPriority) {
                findBannerByPriority(1, 0)
            } else {
                findBannerByPriority(priority + 1, 0)
            }
        }
    }

    /**
     * A saved time of 0 (never shown) gives a gap of decades, so the result is true; a time in the
     * future gives a negative gap, so the result is false.
     */
    private fun isOlderThan24Hours(lastSavedTime: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val dateDiff = (currentTimeMillis - lastSavedTime).toDuration(DurationUnit.MILLISECONDS)
        return dateDiff.toDouble(DurationUnit.HOURS) >= 24
    }

    /**
     * The || short-circuits, so the first true predicate stops the later ones from running and
     * writing their debug logs.
     */
    fun canShowAnyBanner(bannersData: BannerData): Boolean {
        return canShowAiAssistantBanner(bannersData.registeredAtMillis, bannersData.isAiAssistantBannerAvailable)
                || canShowSecretAdmirerBanner(bannersData = bannersData)
                || canShowWhoLikedMeBanner(bannersData = bannersData)
                || canShowMatchesPaidBanner(bannersData = bannersData)
                || canShowMatchesBanner(bannersData = bannersData)
                || canShowSurveyBanner(bannersData = bannersData)
                || canShowBoosterBanner(bannersData = bannersData)
                || canShowStoryMotivationLikeBook(
            bannersData.hasAnyStory,
            bannersData.hasApprovedAvatar
        )
                || canShowFreeSpinBanner(bannersData.freeSpinBannerDate, bannersData.isPaid)
                || canShowChatGptBanner(bannersData.isGptAvailable)
                || canShowAdsBanner(bannersData = bannersData)
    }

    /**
     * The banner requires all three: the server flag, an account younger than the freeze period,
     * and enough time since the last showing. The test preferences, when not -1, replace the
     * 30-day account window and the 24-hour repeat gap with minute values. Example: registered 10
     * days ago and last shown 30 hours ago, with no overrides, gives true if available.
     */
    private fun canShowAiAssistantBanner(
        registeredAtMillis: Long,
        isAiAssistantBannerAvailable: Boolean,
    ): Boolean {
        val freezePeriod = if (PrefsStore.aiAssistantBannerTestPeriod != -1L) {
            TimeUnit.MINUTES.toMillis(PrefsStore.aiAssistantBannerTestPeriod)
        } else {
            TimeUnit.DAYS.toMillis(30L)
        }
        val isRecentlyCreated =
            (System.currentTimeMillis() - registeredAtMillis) <= freezePeriod

        val bannerPeriod = if (PrefsStore.aiAssistantBannerTestRepeatPeriod != -1L) {
            val savedDate = PrefsStore.aiAssistantBannerDate
            val currentTime = System.currentTimeMillis()
            TimeUnit.MILLISECONDS.toMinutes(currentTime - savedDate) >= PrefsStore.aiAssistantBannerTestRepeatPeriod
        } else {
            isOlderThan24Hours(PrefsStore.aiAssistantBannerDate)
        }

        val availableToShowBanner = isAiAssistantBannerAvailable && isRecentlyCreated && bannerPeriod
        DebugLogger.debug("BannersManager", "canShowAiAssistantBanner = $availableToShowBanner")
        return availableToShowBanner
    }

    private fun canShowSurveyBanner(bannersData: BannerData): Boolean {
        // A survey date of 0, never stored, passes the 24-hour check at once.
        val availableToShowBanner =
            bannersData.isSurveyAvailable && isOlderThan24Hours(PrefsStore.surveyBannerDate)
        DebugLogger.debug("BannersManager", "canShowSurveyBanner = $availableToShowBanner")
        return availableToShowBanner
    }

    private fun canShowMatchesPaidBanner(bannersData: BannerData): Boolean {
        // Shares its list condition with canShowMatchesBanner; isPaid decides which of the two can
        // apply.
        val availableToShowBanner = bannersData.isPaid && bannersData.matchesList.isNotEmpty()
        DebugLogger.debug("BannersManager", "canShowMatchesPaidBanner = $availableToShowBanner")
        return availableToShowBanner
    }

    /**
     * The first dismissal, with a stored value of 0, hides the banner for a week. Any other stored
     * value, whether a past or future time or -1, becomes -1, so the second dismissal hides it
     * permanently.
     */
    fun doNotShowAgainStoryMotivationLikeBook() {
        DebugLogger.debug("BannersManager", "doNotShowAgainStoryMotivationLikeBook")
        var millisInFuture: Long = -1L
        val likeBookMotivationTime = PrefsStore.nextTimeShowStoryMotivationLikeBook
        if (likeBookMotivationTime != -1L) {
            if (likeBookMotivationTime == 0L) {
                millisInFuture = System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS
            }
        }
        storyMotivationLikeBookTime = millisInFuture
        PrefsStore.nextTimeShowStoryMotivationLikeBook = millisInFuture
    }

    private fun canShowStoryMotivationLikeBook(
        hasAnyStory: Boolean, hasApprovedAvatar: Boolean
    ): Boolean {
        DebugLogger.debug(
            "BannersManager",
            "canShowBannerStoryMotivationLikeBook, hasAnyStory: $hasAnyStory, nextTimeShowStoryMotivationLikeBook: $storyMotivationLikeBookTime"
        )
        // Needs no stories, an approved avatar, and a next-show time that is neither -1 nor in the
        // future.
        val canShow = !hasAnyStory && storyMotivationLikeBookTime != -1L && hasApprovedAvatar && ifNotFuture(
            storyMotivationLikeBookTime
        )
        DebugLogger.debug("BannersManager", "canShowBannerStoryMotivationLikeBook = $canShow")
        return canShow
    }

    private fun canShowAdsBanner(bannersData: BannerData): Boolean {
        // Requires an unpaid user and a loaded ad that differs from AdManager.LoadedAd.EMPTY.
        return !bannersData.isPaid && bannersData.ad != AdManager.LoadedAd.EMPTY
    }

    /**
     * Same pattern as the story motivation dismissal: a stored 0 becomes one week ahead, anything
     * else becomes -1 for good.
     */
    fun doNotShowAgainActivityMotivation() {
        DebugLogger.debug("BannersManager", "doNotShowAgainBannerActivityMotivation")
        var millisInFuture: Long = -1L
        val nextTimeShow = PrefsStore.nextTimeShowBannerActivityMotivation
        if (nextTimeShow != -1L) {
            if (nextTimeShow == 0L) {
                millisInFuture = System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS
            }
        }
        activityMotivationTime = millisInFuture
        PrefsStore.nextTimeShowBannerActivityMotivation = millisInFuture
    }

    /**
     * Paid users never see this banner. For everyone else, 0 shows at once, -1 never shows, and a
     * stored time shows once it has passed.
     */
    fun canShowActivityMotivationBanner(isPaid: Boolean): Boolean {
        if (isPaid) return false
        return when (activityMotivationTime) {
            -1L -> {
                DebugLogger.debug("BannersManager", "BannerActivityMotivation NEVER_SHOW_PERMANENTLY")
                false
            }

            0L -> {
                DebugLogger.debug("BannersManager", "BannerActivityMotivation SHOW_AS_SOON_AS_POSSIBLE")
                true
            }

            else -> {
                DebugLogger.debug("BannersManager", "BannerActivityMotivation else")
                if (ifNotFuture(activityMotivationTime)) {
                    DebugLogger.debug("BannersManager", "BannerActivityMotivation time")
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Reads the cached free-story time: -1 means never, 0 means now, and a stored time is due once
     * it has passed.
     */
    fun canShowFreeStoryMotivation(): Boolean {
        return when (freeStoryMotivationTime) {
            -1L -> {
                DebugLogger.debug("BannersManager", "FreeStoryMotivation NEVER_SHOW_PERMANENTLY")
                false
            }

            0L -> {
                DebugLogger.debug("BannersManager", "FreeStoryMotivation SHOW_AS_SOON_AS_POSSIBLE")
                true
            }

            else -> {
                DebugLogger.debug("BannersManager", "FreeStoryMotivation else")
                if (ifNotFuture(freeStoryMotivationTime)) {
                    DebugLogger.debug("BannersManager", "FreeStoryMotivation time")
                    true
                } else {
                    false
                }
            }
        }
    }

    fun doNotShowAgainStoryMotivation(storyViewSection: StoryViewModel.StoryViewSection) {
        DebugLogger.debug("BannersManager", "doNotShowAgainBannerStoryMotivation, storyViewSection: $storyViewSection")
        // Only FOR_YOU_BLOCK changes anything; other sections are ignored, including the subject
        // emission.
        when (storyViewSection) {
            StoryViewModel.StoryViewSection.FOR_YOU_BLOCK -> {
                // The first-time flag is read before
                // markBannerFreeStoryMotivationDoNotShowFirstTime runs, so the mark only affects
                // later calls. A call before the mark, with a stored value other than -1, gets a
                // week's delay; after the mark, calls get -1.
                freeStoryMotivationTime =
                    if (PrefsStore.nextTimeShowBannerFreeStoryMotivation != -1L && !PrefsStore.isBannerFreeStoryMotivationDoNotShowFirstTime) System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS else -1L
                PrefsStore.markBannerFreeStoryMotivationDoNotShowFirstTime()
                PrefsStore.nextTimeShowBannerFreeStoryMotivation = freeStoryMotivationTime
                storyMotivationSubject.onNext(true)
            }

            else -> Unit
        }
    }

    /**
     * The secret admirer and who-liked banners share secretAdmirerTime, so one stored time gates
     * both; they differ only in which liked-profile data must be present.
     */
    private fun canShowSecretAdmirerBanner(bannersData: BannerData): Boolean {
        val availableToShowBanner =
            !bannersData.isPaid && secretAdmirerTime != -1L && ifNotFuture(
                secretAdmirerTime
            ) && bannersData.unwatchedLikeProfile != Profile.EMPTY_PROFILE
        DebugLogger.debug(
            "BannersManager",
            "canShowSecretAdmirerBanner = $availableToShowBanner "
        )
        return availableToShowBanner
    }

    private fun canShowWhoLikedMeBanner(bannersData: BannerData): Boolean {
        val availableToShowBanner =
            !bannersData.isPaid && secretAdmirerTime != -1L && ifNotFuture(
                secretAdmirerTime
            ) && bannersData.whoLikeMeList.isNotEmpty()
        DebugLogger.debug(
            "BannersManager",
            "canShowWhoLikedMeBanner = $availableToShowBanner "
        )
        return availableToShowBanner
    }

    private fun canShowMatchesBanner(bannersData: BannerData): Boolean {
        val availableToShowBanner = !bannersData.isPaid && bannersData.matchesList.isNotEmpty()
        DebugLogger.debug("BannersManager", "canShowMatchesBanner = $availableToShowBanner")
        return availableToShowBanner
    }

    private fun canShowBoosterBanner(bannersData: BannerData): Boolean {
        // All five must hold: the booster is not active, the avatar is approved, the cached time
        // is neither -1 nor in the future, and 24 hours have passed since
        // dontShowLbBoosterBannerTime.
        val availableToShowBanner =
            bannersData.boostStatus != LikeBookBoosterState.LIKE_BOOK_BOOSTER_ACTIVE
                    && bannersData.hasApprovedAvatar
                    && boosterLikeBookTime != -1L
                    && ifNotFuture(boosterLikeBookTime)
                    && isOlderThan24Hours(PrefsStore.dontShowLbBoosterBannerTime)
        DebugLogger.debug("BannersManager", "canShowBannerBoosterLikeBook = $availableToShowBanner")
        return availableToShowBanner
    }

    private fun canShowChatGptBanner(isGptAvailable: Boolean): Boolean {
        // With the test period set, only the minutes since chatGptBannerDate count, and
        // availability and the count limit are ignored. Otherwise the banner needs a 24-hour gap,
        // a count from 0 to 8, and GPT availability.
        return if (PrefsStore.chatGptBannerTestPeriod != -1) {
            val savedDate = PrefsStore.chatGptBannerDate
            val currentTime = System.currentTimeMillis()
            TimeUnit.MILLISECONDS.toMinutes(currentTime - savedDate) >= PrefsStore.chatGptBannerTestPeriod
        } else {
            isOlderThan24Hours(PrefsStore.chatGptBannerDate)
                    && PrefsStore.chatGptBannerCount <= 8
                    && isGptAvailable
        }
    }


    fun doNotShowAgainPushNotification() {
        // The first dismissal stores a time 48 hours ahead, and any later one stores -1.
        // pushNotificationBanner stops offering the banner only after the -1.
        val freezePeriod = if (PrefsStore.nextTimeShowNotificationBanner == 0L) {
            System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS * 48
        } else {
            -1L
        }
        pushNotificationTime = freezePeriod
        PrefsStore.nextTimeShowNotificationBanner = freezePeriod
    }

    /**
     * Delays grow with each dismissal: the first (stored 0) waits one day, the second (count 1)
     * two days, and any further one stores -1, never again. A stored -1 stays -1.
     */
    fun doNotShowAgainBoosterLikeBook() {
        DebugLogger.debug("BannersManager", "doNotShowAgainBannerBoosterLikeBook")
        var boosterTime = -1L
        val nextTimeShowBoosterBanner = PrefsStore.nextTimeShowBannerBoosterLikeBook
        if (nextTimeShowBoosterBanner != -1L) {
            if (nextTimeShowBoosterBanner == 0L) {
                boosterClickCount = 1
                PrefsStore.numberOfClicksDoNotShowBannerBoosterLikeBook = boosterClickCount
                boosterTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
            } else if (boosterClickCount == 1) {
                boosterClickCount = 2
                PrefsStore.numberOfClicksDoNotShowBannerBoosterLikeBook = boosterClickCount
                boosterTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS + DateUtils.DAY_IN_MILLIS
            }
        }
        boosterLikeBookTime = boosterTime
        PrefsStore.nextTimeShowBannerBoosterLikeBook = boosterTime
    }

    private fun canShowFreeSpinBanner(bannerDate: Long, isPaid: Boolean): Boolean {
        // bannerDate must pass isNotUsedAfter12h and be newer than the last shown free-spin time,
        // so each free-spin date is offered once.
        val isValidBannerDate = isNotUsedAfter12h(bannerDate)
        var canShow = false
        if (!isPaid && freeSpinTime != -1L) {
            canShow = ifNotFuture(freeSpinTime) && isValidBannerDate
                    && bannerDate > PrefsStore.timeShowFreeSpinBanner
            DebugLogger.debug("BannersManager", "canShowBannerFreeSpin = $canShow")
        }
        return canShow
    }

    fun doNotShowAgainFreeSpin() {
        DebugLogger.debug("BannersManager", "doNotShowAgainBannerFreeSpin")
        // The first dismissal, with a stored 0, hides the banner for a week; any other stored
        // value turns it off permanently.
        val freezePeriod = if (PrefsStore.nextTimeShowFreeSpinBanner != -1L && PrefsStore.nextTimeShowFreeSpinBanner == 0L) {
            System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS
        } else {
            -1L
        }
        freeSpinTime = freezePeriod
        PrefsStore.nextTimeShowFreeSpinBanner = freezePeriod
    }

    /**
     * True for now or any past time. Both 0 and -1 count as past, which is why callers test -1
     * separately before calling this.
     */
    private fun ifNotFuture(locationInTime: Long) = ((locationInTime - System.currentTimeMillis()) <= 0)

    /**
     * The base initialization runs first. Then each cached time is reloaded from PrefsStore, so
     * values written by the doNotShowAgain methods survive a restart.
     */
    override fun initialize(context: Context) {
        super.initialize(context)
        DebugLogger.debug("BannersManager", "init BannersManager")
        freeStoryMotivationTime = PrefsStore.nextTimeShowBannerFreeStoryMotivation
        secretAdmirerTime = PrefsStore.nextTimeShowBannerMembershipLikeBook
        boosterLikeBookTime = PrefsStore.nextTimeShowBannerBoosterLikeBook
        storyMotivationLikeBookTime = PrefsStore.nextTimeShowStoryMotivationLikeBook
        boosterClickCount = PrefsStore.numberOfClicksDoNotShowBannerBoosterLikeBook
        activityMotivationTime = PrefsStore.nextTimeShowBannerActivityMotivation
        freeSpinTime = PrefsStore.nextTimeShowFreeSpinBanner
        pushNotificationTime = PrefsStore.nextTimeShowNotificationBanner
        disposables.clear()
        disposables.add(AuthManager.observeSessionEvents()
            .subscribe(::onAuthEvent))
    }

    /**
     * Snapshot of the inputs the banner predicates test; the var fields can change after
     * construction.
     */
    data class BannerData(
        val isPaid: Boolean,
        val hasApprovedAvatar: Boolean,
        val likeBookFeature: AvailableMicroFeature?,
        val hasAnyStory: Boolean,
        val freeSpinBannerDate: Long,
        val unwatchedLikeProfile: Profile,
        val whoLikeMeList: ArrayList<Profile>,
        var matchesList: List<MatchListItem>,
        val isAiAssistantBannerAvailable: Boolean,
        val registeredAtMillis: Long,
        var isSurveyAvailable: Boolean,
        val boostStatus: LikeBookBoosterState,
        var isGptAvailable: Boolean,
        val ad: AdManager.LoadedAd
    ) {
        companion object {
            /**
             * Default snapshot: unpaid, empty lists, EMPTY_PROFILE, no booster, no ad, and all
             * flags false.
             */
            val EMPTY = BannerData(
                false,
                false,
                null,
                false,
                0L,
                Profile.EMPTY_PROFILE,
                ArrayList(),
                arrayListOf(),
                false,
                0L,
                false,
                LikeBookBoosterState.LIKE_BOOK_BOOSTER_NONE,
                false,
                AdManager.LoadedAd.EMPTY
            )
        }

        fun dismissSurvey() {
            // Mutates this instance in place; copies made earlier with copy() keep their own flag.
            isSurveyAvailable = false
        }

        // Lists are compared by size only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerData) return false
            // Two snapshots whose lists hold different profiles or matches, but of the same
            // length, compare equal.
            return isPaid == other.isPaid
                    && hasApprovedAvatar == other.hasApprovedAvatar
                    && likeBookFeature == other.likeBookFeature
                    && hasAnyStory == other.hasAnyStory
                    && freeSpinBannerDate == other.freeSpinBannerDate
                    && unwatchedLikeProfile == other.unwatchedLikeProfile
                    && whoLikeMeList.size == other.whoLikeMeList.size
                    && matchesList.size == other.matchesList.size
                    && isAiAssistantBannerAvailable == other.isAiAssistantBannerAvailable
                    && registeredAtMillis == other.registeredAtMillis
                    && isSurveyAvailable == other.isSurveyAvailable
                    && boostStatus == other.boostStatus
                    && isGptAvailable == other.isGptAvailable
                    && ad == other.ad
        }

        /**
         * Consistent with equals, since equal snapshots share isPaid, but every snapshot with the
         * same isPaid value lands in the same hash bucket.
         */
        override fun hashCode(): Int = isPaid.hashCode()
    }
}
