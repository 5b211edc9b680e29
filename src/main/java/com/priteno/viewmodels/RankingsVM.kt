/*
 * View model for a rankings screen. It exposes observable fields for layout binding, fills them
 * from reactive streams subscribed in onResume, and runs an auto-advancing horizontal promo
 * carousel. One chain builds the promo list from membership status, permissions, the first story
 * and the first non-empty profile. A second builds the headline and rank texts from profile, likes
 * and rating info, and a third rebuilds three milestone benefit items each time rating info
 * arrives. The carousel moves only after getBenefitsLayoutManager has stored a layout manager, and
 * it keeps cycling only while attachScrollListener's listener reschedules the runnable on each
 * idle state.
 */
package com.priteno.viewmodels

import adapters.PromoAdapter
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import benefits.BenefitItem
import com.priteno.App
import com.priteno.R
import com.priteno.managers.ActionManager
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ChatAnalyticsEvents
import com.priteno.managers.ProfileManager
import com.priteno.managers.ProfileStatsManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.Milestones
import com.priteno.server.model.RatingInfo
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import com.priteno.views.RatioLayoutManager
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import logging.Logger

class RankingsVM(application: Application) : BaseViewModel(application), PromoAdapter.PromoClickListener {

    val titleText = ObservableField<String>()
    val iconDrawable = ObservableField<Drawable>()
    val headlineText = ObservableField("")
    val countText = ObservableField("")
    val ratingCount = ObservableInt()
    val visitorsCount = ObservableInt()
    val likesCount = ObservableInt()
    val listCount = ObservableInt()
    val snapHelper = androidx.recyclerview.widget.x_2()
    val promoAdapter = PromoAdapter(this)
    private val handler = Handler(Looper.getMainLooper())
    private val smoothScroller = BenefitsSmoothScroller(app)
    /**
     * A single Runnable instance, so removeCallbacks and hasCallbacks on the handler always refer
     * to the same pending auto-scroll.
     */
    private val scrollRunnable = Runnable { advanceBenefitScroll() }
    val isScammer = ObservableBoolean()
    val hasPhotos = ObservableBoolean(false)
    /**
     * Set only by getBenefitsLayoutManager. While it is null, advanceBenefitScroll returns without
     * scrolling.
     */
    private var benefitsLayoutManager: BenefitsLayoutManager? = null

    /**
     * Initial items shown until the rating-info chain in onResume first calls benefits.set with
     * the computed counts.
     */
    val benefits = ObservableField<List<BenefitItem>>(
        arrayListOf(
            BenefitItem.create(app, R.drawable.ic_countered_visitors),
            BenefitItem.create(app, R.drawable.ic_see_who_liked_you),
            BenefitItem.create(app, R.drawable.ic_countered_matches)
        )
    )

    /**
     * Reads listCount on every check, so horizontal swiping turns off as soon as updatePromos sets
     * a promo count of 0 or 1.
     */
    class BenefitsLayoutManager(application: App, private val listCount: ObservableInt) :
        RatioLayoutManager() {
        override fun canScrollHorizontally(): Boolean = listCount.get() > 1
    }

    /**
     * Advances one item and wraps to the start. With itemCount 3 and last visible position 2, the
     * target is 0; with first visible 0 and last visible 0, the target is 1. It does not
     * reschedule itself: the scroll listener posts the next run once this smooth scroll settles to
     * idle.
     */
    private fun advanceBenefitScroll() {
        val layoutManager = benefitsLayoutManager ?: return
        if (listCount.get() > 1) {
            val lastItem = layoutManager.findLastVisibleItemPosition()
            val target = if (lastItem == layoutManager.itemCount - 1) {
                0
            } else {
                layoutManager.findFirstVisibleItemPosition() + 1
            }
            smoothScroller.targetPosition = target
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Called by combineLatest with the latest profile, likes and rating info. For a male profile
     * whose country code is "USA", the prefix is "US " followed by the male string with its first
     * character title-cased in the default locale; any other country gets no prefix.
     */
    private fun updateRatingTexts(profile: Profile, likes: Int, ratingInfo: RatingInfo) {
        val rank = ProfileStatsManager.calculateRank(ratingInfo, likes)
        val countryCode = if (profile.geo.countryCode == "USA") "US " else ""
        val gender = if (profile.profileGender == Gender.MALE) {
            app.getString(R.string.male)
        } else {
            app.getString(R.string.women)
        }
        val capitalized = gender.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        headlineText.set(app.getString(R.string.ratings_screen_title, "$countryCode$capitalized"))
        countText.set(app.getString(R.string.alltime_rank, rank))
    }

    /**
     * Builds the promos in a fixed order: AI_ASSISTANT (unpaid male only), MEMBERSHIP (unpaid),
     * one LikeBook promo, one story promo, ACTIVITY (paid). Example: an unpaid female with
     * LikeBook enabled, a booster of amount 2 that is expired and a boostable fragment yields
     * MEMBERSHIP, LIKE_BOOK_ACTIVATE_FEATURE, STORY_ACTIVATE_FEATURE. A paid male with LikeBook
     * disabled yields only ACTIVITY.
     */
    private fun updatePromos(
        isPaid: Boolean,
        permissions: List<AvailableMicroFeature>,
        storyData: Story,
        profile: Profile
    ) {
        val promos = ArrayList<PromoType>()
        val premiumPromo =
            if (!isPaid && profile.profileGender == Gender.MALE) {
                PromoType.AI_ASSISTANT
            } else {
                null
            }
        premiumPromo?.let(promos::add)
        if (!isPaid) {
            promos.add(PromoType.MEMBERSHIP)
        }
        val likebookPermission =
            permissions.firstOrNull { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
        // No promo when the LIKEBOOK_BOOSTER permission is absent or LikeBook is disabled for this
        // profile.
        val likebookPromo = likebookPermission?.let { permission ->
            if (!ProfileManager.isLikeBookEnabled(profile)) {
                return@let null
            }
            when {
                permission.amount > 0 && permission.isExpired -> PromoType.LIKE_BOOK_ACTIVATE_FEATURE
                permission.amount >= 0 && permission.notExpired() -> PromoType.LIKE_BOOK_SWIPE
                else -> null
            }
        }
        likebookPromo?.let(promos::add)
        val storyPromo =
            if (!ProfileManager.isLikeBookEnabled(profile)) {
                null
            } else {
                // An empty fragment list gives false, so the user is offered an upload instead of
                // a boost.
                val hasCandidate = storyData.fragments.any { !it.isBoosted && it.canBeBoosted() }
                if (hasCandidate) PromoType.STORY_ACTIVATE_FEATURE else PromoType.UPLOAD_STORY
            }
        storyPromo?.let(promos::add)
        if (isPaid) {
            promos.add(PromoType.ACTIVITY)
        }
        promoAdapter.items = promos
        // Drives both the layout manager's canScrollHorizontally and advanceBenefitScroll's check
        // for more than one item.
        listCount.set(promoAdapter.items.size)
    }

    /**
     * Cancels any pending auto-scroll so the carousel does not move while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onResume() {
        // Removing first keeps repeated resumes from stacking several delayed posts of the same
        // runnable.
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, 5000)

        // combineLatest emits only after all four sources have emitted once. Story and profile are
        // taken once, so later story or profile changes do not rebuild the promos, while new
        // permission or chat-event values do. The arguments reach updatePromos in source order.
        disposables.add(
            Observable.combineLatest(
                ChatAnalyticsEvents.permissionsStream(PaymentPermissions.MEMBERSHIP_STATUS),
                ChatAnalyticsEvents.chatEventsStream(),
                StoryManager.storyChanges.take(1),
                ProfileManager.observeProfile().filter { profile -> profile != Profile.EMPTY_PROFILE }.take(1),
                ::updatePromos
            ).subscribe(Functions.emptyConsumer(), { Logger.error("get permissions", it) })
        )

        // doOnNext refreshes the icon, photo and flags on every non-empty profile, even before
        // likes and rating info have emitted. The texts are then recomputed whenever any of the
        // three sources changes.
        disposables.add(
            Observable.combineLatest(
                ProfileManager.observeProfile()
                    .filter { it != Profile.EMPTY_PROFILE }
                    .doOnNext(::updateProfile),
                ProfileStatsManager.likesStream(),
                ProfileStatsManager.ratingInfoStream(),
                ::updateRatingTexts
            ).subscribe()
        )

        // withLatestFrom rebuilds the items only when rating info emits. A rating emission
        // arriving before visitors, likes and matches have each emitted is dropped. The doOnNext
        // setters still update the three counters on every emission of their own stream.
        disposables.add(
            ProfileStatsManager.ratingInfoStream()
                .map { item -> item.milestones }
                .withLatestFrom(
                    ProfileStatsManager.visitorsStream().doOnNext { visitorsCount.set(it) },
                    ProfileStatsManager.likesStream().doOnNext { likesCount.set(it) },
                    ProfileStatsManager.matchesStream().doOnNext { ratingCount.set(it) },
                    { milestones: Milestones, visitors, likes, matches ->
                        val items = ArrayList<BenefitItem>()
                        items.add(
                            BenefitItem.createWithCount(
                                app,
                                milestones.visitors,
                                visitors,
                                R.color.visitors,
                                R.color.visitors_shadow,
                                if (visitors >= milestones.visitors) {
                                    R.drawable.ic_check_badge
                                } else {
                                    R.drawable.ic_countered_visitors
                                },
                                R.string.wall_feature_boost_1
                            )
                        )
                        items.add(
                            BenefitItem.createWithCount(
                                app,
                                milestones.likes,
                                likes,
                                R.color.new_likes,
                                R.color.payment_period,
                                if (likes >= milestones.likes) {
                                    R.drawable.ic_check_badge
                                } else {
                                    R.drawable.ic_see_who_liked_you
                                },
                                R.string.impress_partners_button
                            )
                        )
                        items.add(
                            BenefitItem.createWithCount(
                                app,
                                milestones.matches,
                                matches,
                                R.color.light_blue,
                                R.color.blue,
                                if (matches >= milestones.matches) {
                                    R.drawable.ic_check_badge
                                } else {
                                    R.drawable.ic_countered_matches
                                },
                                R.string.card_action_match
                            )
                        )
                        benefits.set(items)
                    }
                ).subscribe({ }, { Logger.error("get rating info", it) })
        )
    }

    /**
     * Each call creates a new manager and replaces the stored one, so auto-scrolling acts on the
     * most recently created manager.
     */
    fun getBenefitsLayoutManager(): BenefitsLayoutManager {
        val manager = BenefitsLayoutManager(app, listCount)
        benefitsLayoutManager = manager
        return manager
    }

    /**
     * Clearing first keeps repeated calls from adding duplicate listeners, but it also removes any
     * other scroll listeners on that RecyclerView. A null view leaves everything unchanged.
     */
    fun attachScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.clearOnScrollListeners()
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Handler.hasCallbacks is public from API 29 onward; older versions reach it
                    // reflectively.
                    val hasCallbacks = if (Build.VERSION.SDK_INT >= 29) {
                        handler.hasCallbacks(scrollRunnable)
                    } else {
                        // Below API 29 the method is called through reflection
                        try {
                            Handler::class.java.getMethod("hasCallbacks", Runnable::class.java)
                                .invoke(handler, scrollRunnable) as Boolean
                        } catch (e: InvocationTargetException) {
                            // Unwraps the reflective wrapper so unchecked exceptions and errors
                            // surface as thrown by hasCallbacks; a checked cause is wrapped in a
                            // RuntimeException.
                            val cause = e.cause
                            if (cause is RuntimeException) {
                                throw cause
                            }
                            if (cause is Error) {
                                throw cause
                            }
                            throw RuntimeException(cause)
                        } catch (e: IllegalAccessException) {
                            throw UnsupportedOperationException(
                                "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                                e
                            )
                        } catch (e: NoSuchMethodException) {
                            throw UnsupportedOperationException(
                                "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                                e
                            )
                        } catch (e: NullPointerException) {
                            throw UnsupportedOperationException(
                                "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                                e
                            )
                        }
                    }
                    // Scheduling only when nothing is pending stops repeated idle events from
                    // pushing a waiting advance further back.
                    if (!hasCallbacks) {
                        scheduleAutoScroll()
                    }
                } else {
                    // Dragging or settling cancels the pending advance, so a manual swipe restarts
                    // the 5000 ms wait from the next idle state.
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
    }

    private fun scheduleAutoScroll() {
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, 5000)
    }

    /**
     * Runs on every non-empty profile from the second onResume chain. hasPhotos is true only when
     * the photo list is non-empty.
     */
    fun updateProfile(profile: Profile) {
        val iconRes = if (profile.profileGender == Gender.MALE) {
            R.drawable.ic_rating_male
        } else {
            R.drawable.ic_rating_female
        }
        iconDrawable.set(ResourcesCompat.getDrawable(app.resources, iconRes, null))
        titleText.set(profile.mediumSizePrimaryPhoto)
        isScammer.set(profile.isScammer)
        hasPhotos.set(profile.photos.size > 0)
    }

    @SuppressLint("CheckResult")
    override fun onPromoClick(promo: PromoType) {
        val analyticsAction = when (promo) {
            PromoType.MEMBERSHIP -> {
                ChatAnalyticsEvents.showPremiumScreen(ChatAnalyticsEvents.Source.RANKINGS, null)
                UserAction.BECOME_PREMIUM
            }
            PromoType.LIKE_BOOK_ACTIVATE_FEATURE -> {
                prepareAction()
                // activateLikeBook may return null, hence the safe call; its result and errors are
                // ignored.
                ChatAnalyticsEvents.activateLikeBook(ChatAnalyticsEvents.Source.RANKINGS, true)
                    ?.subscribe({ }, { })
                UserAction.GET_LIKEBOOK_BOOST
            }
            PromoType.STORY_ACTIVATE_FEATURE -> {
                prepareAction()
                ActionManager.activateStoryBoost()
                UserAction.GET_STORY_BOOST
            }
            PromoType.UPLOAD_STORY -> {
                ActionManager.uploadStory(null)
                UserAction.UPLOAD_STORY
            }
            PromoType.ACTIVITY -> {
                prepareAction()
                ActionManager.showActivities(null)
                UserAction.CHECK_ACTIVITIES
            }
            PromoType.LIKE_BOOK_SWIPE -> {
                prepareAction()
                ActionManager.activateSwipeBoost()
                UserAction.GET_SWIPE_BOOST
            }
            PromoType.AI_ASSISTANT -> {
                ChatAnalyticsEvents.showPremiumScreen(ChatAnalyticsEvents.Source.RANKINGS, null)
                UserAction.BECOME_PREMIUM
            }
        }
        AnalyticsManager.trackAction(analyticsAction)
    }

    /**
     * Display resources for one promo card: title, button text, background, gradient start and end
     * colors, and an optional icon that only AI_ASSISTANT sets. Declaration order does not set the
     * shown order, which comes from updatePromos.
     */
    enum class PromoType(
        @StringRes val title: Int,
        @StringRes val buttonText: Int,
        @DrawableRes val bg: Int,
        @ColorRes val startColor: Int,
        @ColorRes val endColor: Int,
        @DrawableRes val icon: Int? = null
    ) {
        MEMBERSHIP(
            R.string.rating_promo_membership_title,
            R.string.rating_promo_membership_button,
            R.drawable.bg_gradient_yellow,
            R.color.light_blue,
            R.color.blue
        ),
        UPLOAD_STORY(
            R.string.rating_promo_story_title,
            R.string.upload_story,
            R.drawable.bg_gradient_pink,
            R.color.visitors,
            R.color.visitors_shadow
        ),
        STORY_ACTIVATE_FEATURE(
            R.string.rating_promo_story_activate_title,
            R.string.activate,
            R.drawable.bg_gradient_pink,
            R.color.visitors,
            R.color.visitors_shadow
        ),
        LIKE_BOOK_ACTIVATE_FEATURE(
            R.string.rating_promo_likebook_activate_title,
            R.string.rating_promo_likebook_activate_button,
            R.drawable.bg_gradient_blue,
            R.color.new_likes,
            R.color.payment_period
        ),
        LIKE_BOOK_SWIPE(
            R.string.rating_promo_swipe_activate_title,
            R.string.activate_now,
            R.drawable.bg_gradient_blue,
            R.color.new_likes,
            R.color.payment_period
        ),
        ACTIVITY(
            R.string.rating_promo_activity_title,
            R.string.rating_promo_activity_button,
            R.drawable.bg_gradient_yellow,
            R.color.light_blue,
            R.color.blue
        ),
        AI_ASSISTANT(
            R.string.premium_subscription_title,
            R.string.rating_ai_assistant_button,
            R.drawable.bg_gradient_purple,
            R.color.ai_assistant_gradient_start,
            R.color.ai_assistant_gradient_end,
            R.drawable.ic_ai_assistant_premium_title
        )
    }
}
