/*
 * Routes card-stack gestures to a LikeBookVM, which holds the shared state: observable flags,
 * adapter, layout manager and preload bookkeeping. A swipe is handled by tutorial stage: step one
 * locks swiping and shows the step-two card; after the tutorial it becomes a like, hook, skip or
 * banner action; otherwise step two is completed. Dragging resets the skip action to SWIPE, and
 * each appearing card may preload upcoming photos before updating banner or profile state.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Priority
import com.priteno.R
import com.priteno.adapters.LikeBookAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.BannersManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileLikeState
import com.priteno.model.enums.analytics.LikeSkipAction
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile
import com.priteno.utils.ImageUtils
import com.priteno.utils.PhotoUrls
import com.priteno.utils.PrefsStore
import com.priteno.views.ButtonType2
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import kotlin.math.min

class CardSwipeListener(private val vm: LikeBookVM) : CardStackListener {

    /**
     * A cancelled drag reverses onCardDragging: the card view returns unless a banner is on top.
     */
    override fun onCardCanceled() {
        if (!vm.hasBanner.get()) vm.findCardView()?.visibility = View.VISIBLE
        vm.showSkeleton.set(false)
        vm.hasCards.set(true)
        vm.refreshCardState()
    }

    override fun onCardSwiped(direction: Direction) {
        if (!PrefsStore.isTutorialPassedStep1 && vm.app.resources.getBoolean(R.bool.is_lc_tutorial_enabled)) {
            // During tutorial step one, swiping is locked. The deck becomes the step-two tutorial
            // card of the current profile, or of EMPTY_PROFILE when there is none.
            vm.setSwipeAllowed(false)
            LikeBookManager.tutorialStepSubject.onNext(LikeBookManager.ProgressStep.STEP2)
            PrefsStore.isTutorialPassedStep1 = true
            val profile = vm.currentProfile?:Profile.EMPTY_PROFILE
            vm.adapter.setItems(-1, arrayListOf(LikeBookVM.buildStepTwoLikeBookProfile(vm, profile)))
        } else if (PrefsStore.isTutorialPassedStep2 && !vm.isTutorialActive.get() || !vm.app.resources.getBoolean(R.bool.is_lc_tutorial_enabled)) {
            // A banner on top consumes the swipe; only top and bottom swipes reach the banner
            // handlers.
            if (vm.hasBanner.get()) {
                vm.hasBanner.set(false)
                when (direction) {
                    Direction.Top -> vm.onSwipeTop()
                    Direction.Bottom -> vm.onSwipeBottom()
                    else -> {}
                }
            } else {
                when (direction) {
                    // A top swipe made by dragging (SWIPE) likes the user; BUTTON_TAP_BAR sends
                    // the hook and re-enables swiping.
                    Direction.Top -> when (vm.skipAction) {
                        LikeSkipAction.SWIPE -> vm.likeUser()
                        LikeSkipAction.BUTTON_TAP_BAR -> {
                            LikeBookManager.sendHookForLikeBookProfile()
                            vm.setSwipeAllowed(true)
                        }
                        else -> {}
                    }
                    Direction.Bottom -> vm.skipUser()
                    else -> {}
                }
            }
        } else {
            // Reached only with the tutorial flag on, step one passed, and step two either not
            // passed or the tutorial still active.
            PrefsStore.isTutorialPassedStep2 = true
            vm.onTutorialStepTwoDone()
        }
        vm.layoutManager?.run {
            // Outside the tutorial, every tenth nonzero top position pages in more profiles. This
            // check comes first, so with 20 items at topPosition 20 the next page loads and the
            // end branch is skipped.
            if (!vm.isTutorialActive.get() && vm.adapter.itemCount != 0 && topPosition != 0 && topPosition % 10 == 0) {
                vm.loadNextPage()
            } else if (topPosition == vm.adapter.itemCount) {
                vm.isLoading.set(true)
                vm.isEndReached = true
                vm.hasCards.set(false)
            }
        }
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        vm.findCardView()?.visibility = View.INVISIBLE
        vm.showSkeleton.set(direction === Direction.Bottom)
        vm.cancelMotivationStatic()
        // cardOffset shrinks from 1 as the drag grows, e.g. ratio 0.25 gives 0.75; banners leave
        // it unchanged.
        if (!vm.hasBanner.get()) vm.cardOffset.set(1.0f - ratio)
        // Any drag resets the skip action to SWIPE, so a following top swipe counts as a like.
        vm.setSkipAction(LikeSkipAction.SWIPE)
    }

    override fun onCardRewound() {
        vm.cardOffset.set(0f)
    }

    override fun onCardAppeared(position: Int, view: View?) {
        vm.showSkeleton.set(false)
        vm.layoutManager?.run {
            topView?.findViewById<View>(R.id.star_bg)?.visibility = View.INVISIBLE
        }
        // Preload the photos of the upcoming profiles
        if (position % 5 == 0 && position >= 15) {
            // Runs at positions 15, 20, 25 and so on. Each run scans up to 20 items from
            // pagingOffset, clamped to the item count, then advances pagingOffset by 5, so windows
            // overlap.
            val pageSize = 20
            val maxIndex = min(vm.pagingOffset + pageSize, vm.adapter.items.size)
            var profileNum = 0
            var i = vm.pagingOffset
            while (i < maxIndex) {
                val item = vm.adapter.items[i]
                // Banners and profiles whose first photo id is already in loadedPhotoIds are
                // skipped and not counted in profileNum.
                if (item is LikeBookItem.LikeBookProfileItem && !vm.loadedPhotoIds.contains(item.likeBookProfile.id)) {
                    val photos = item.likeBookProfile.photos
                    // Requires at least one photo; the first is preloaded with a listener keyed by
                    // profileNum and recorded.
                    PhotoUrls.getFullSizeUrl(photos[0].id).orEmpty().let { photo ->
                        ImageUtils.preloadImage(photo, vm.app, vm.createPreloadListener(profileNum))
                        vm.loadedPhotoIds.add(photos[0].id)
                    }
                    // Only the first five new profiles of the window, profileNum 0 to 4, preload
                    // their remaining photos at high priority.
                    if (profileNum < 5) {
                        photos.filter { !vm.loadedPhotoIds.contains(it.id) }.forEach { photo ->
                            PhotoUrls.getFullSizeUrl(photo.id).orEmpty().let {
                                ImageUtils.preloadImage(it, vm.app, Priority.HIGH)
                                vm.loadedPhotoIds.add(photo.id)
                            }
                        }
                    }
                    profileNum++
                }
                i++
            }
            vm.pagingOffset += pageSize / 4
        }
        // During the tutorial hasCards is left as it is.
        if (!vm.isTutorialActive.get()) {
            vm.hasCards.set(true)
        }
        view?.tag?.let { tag ->
            when (tag) {
                is LikeBookItem.LikeBookBanner -> {
                    // A banner card clears profile state: an EMPTY profile is emitted, rewind data
                    // reset and the filter state emptied.
                    vm.onBannerTagged(tag)
                    vm.setPromoBanner(tag)
                    LikeBookManager.likeBookProfileSubject.onNext(LikeBookProfile.EMPTY)
                    LikeBookManager.resetRewindData()
                    vm.filterState.set(ProfileLikeState.getEmpty())

                    // Per-banner bookkeeping: boost and secret-admirer notifiers are posted to the
                    // main looper to run after this callback; every listed type except FREE_SPIN
                    // logs an analytics event.
                    when (tag.banner) {
                        LikeBookItem.PromoBanner.BOOSTER_LIKEBOOK -> {
                            Handler(Looper.getMainLooper()).post(BannerNotifyRunnable(vm, tag))
                            AnalyticsManager.logEvent("Likebook_BoostB_Shown")
                        }

                        LikeBookItem.PromoBanner.SECRET_ADMIRER -> {
                            Handler(Looper.getMainLooper()).post(LikeBookBannerNotifier(vm, tag))
                            AnalyticsManager.logEvent("Likebook_SecretB_Shown")
                        }

                        LikeBookItem.PromoBanner.AI_ASSISTANT_BANNER -> {
                            PrefsStore.aiAssistantBannerDate = System.currentTimeMillis()
                            AnalyticsManager.logEvent("Likebook_AIbanner_Shown")
                        }
                        LikeBookItem.PromoBanner.SURVEY_BANNER -> {
                            AnalyticsManager.logEvent("Survey_LBCard_Shown")
                        }
                        LikeBookItem.PromoBanner.FREE_SPIN -> {
                            PrefsStore.timeShowFreeSpinBanner = System.currentTimeMillis()
                        }
                        LikeBookItem.PromoBanner.CHAT_GPT_DESCRIPTION_BANNER -> {
                            PrefsStore.chatGptBannerDate = System.currentTimeMillis()
                            PrefsStore.chatGptBannerCount = PrefsStore.chatGptBannerCount + 1
                            AnalyticsManager.logEvent("AI_Description_Banner_Shown")
                        }
                        else -> {}
                    }
                }
                is LikeBookItem.LikeBookProfileItem -> {
                    vm.setPromoBanner(null)
                    // FEATURE_GET while a coach mark is visible, HOOK otherwise; the paid-banner
                    // state is cleared for any profile card.
                    if (!vm.isCoachMarkVisible.get()) {
                        LikeBookManager.setLikeBookButtonType(ButtonType2.HOOK)
                    } else {
                        LikeBookManager.setLikeBookButtonType(ButtonType2.FEATURE_GET)
                    }
                    BannersManager.setPaidBannerState(false)
                    LikeBookManager.likeBookProfileSubject.onNext(tag.likeBookProfile)

                    // Tutorial cards only empty the filter state; real profiles show the card and
                    // run the click and opened handlers.
                    if (tag.isTutorial) {
                        vm.filterState.set(ProfileLikeState.getEmpty())
                    } else {
                        vm.findCardView()?.visibility = View.VISIBLE
                        vm.onProfileClick()
                        vm.onProfileOpened()
                    }
                }
            }
        }
        vm.refreshCardState()
    }

    /**
     * Starts the adapter's fade animation on the current top view, if any.
     */
    override fun onCardDisappeared() {
        vm.layoutManager?.topView?.let {
            vm.adapter.startFadeAnimation(it)
        }
    }
}
