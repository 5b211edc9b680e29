/*
 * Drives a ViewPager2 story pager: loadStories builds a StoryPagerAdapter once from the user's own
 * stories, membership status and the stories ad, then keeps its ad and my-story flags in sync as
 * those sources emit. Navigation events from StoryManager move currentPage forward or back, and
 * call resetNavigation when the move would leave the adapter's range. The subscribed flag blocks a
 * second load until the parent fragment is destroyed, which disposes both subscriptions and drops
 * the adapter. subscribeToState ties swipe enabling to the app loading state and, for the for-you
 * block, removes or resets story pages when banner observables emit true.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.priteno.adapters.StoryPagerAdapter
import com.priteno.managers.AdManager
import com.priteno.managers.AppManager
import com.priteno.managers.BannersManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story
import com.priteno.utils.ZoomOutPageTransformer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class StoriesViewModel3(application: Application) :
    BaseViewModel2(application) {

    val storiesAdapter: ObservableField<StoryPagerAdapter> = ObservableField()
    val currentPage = ObservableInt(0)

    val isScrolling = ObservableBoolean()
    /**
     * Set once loadStories has subscribed and cleared in the parent's onDestroy; while it is true,
     * further loadStories calls return at once.
     */
    private var subscribed = false

    private var storiesDisposable: Disposable? = null
    private var navigationDisposable: Disposable? = null

    private val stories = ArrayList<Story>()
    private var storySection: StoryViewModel.StoryViewSection? = null
    /**
     * The last page index seen by pageChangeCallback, compared with the newly selected index to
     * detect leaving an ad page.
     */
    private var currentPosition = 0
    val pageHelper = ZoomOutPageTransformer()

    /**
     * True while swipe is released and false after disposeSwipe, so bindings can follow the swipe
     * state.
     */
    val isActive = ObservableBoolean(true)

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            isScrolling.set(true)
            storiesAdapter.get()?.run {
                // currentPosition still holds the previous page here, so it must only be updated
                // after this check. Example: with an ad at page 2, selecting page 3 requests a new
                // native ad, while reselecting page 2 does not.
                if (position != currentPosition && isAdFragmentAt(currentPosition)) {
                    AdManager.loadNativeAd(Placement.STORIES)
                }
                currentPage.set(position)
                currentPosition = position
            }
        }
    }

    fun loadStories(
        parent: Fragment,
        storyList: ArrayList<Story>,
        aiStory: AiStory,
        initialPosition: Int,
        storySection: StoryViewModel.StoryViewSection
    ) {
        if (subscribed) return
        this.storySection = storySection
        // Disposes any earlier combined subscription before it is replaced.
        storiesDisposable?.dispose()
        // combineLatest first emits only after all three sources have emitted, and then again on
        // each emission from any of them.
        storiesDisposable = Observable.combineLatest(
            StoryManager.loadMyStories2(),
            PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
            AdManager.getAdForPlacement(Placement.STORIES)
        ) { myStoryList, paidMember, loadedAd ->
            val canBoost =
                myStoryList.any { it.canBeBoosted() && it.isBoostExpired }
            // canBoost is true when any of the user's own stories can be boosted and has an
            // expired boost, and it is passed as the hide-my-story flag. The adapter is created
            // only on the first emission, and currentPage starts at the adapter's adjusted form of
            // initialPosition.
            if (storiesAdapter.get() == null) {
                StoryPagerAdapter(
                    parent,
                    storyList,
                    aiStory,
                    initialPosition,
                    storySection,
                    paidMember == true,
                    myStoryList.isNotEmpty(),
                    canBoost,
                    loadedAd
                ).apply {
                    storiesAdapter.set(this)
                    currentPage.set(adjustPosition(initialPosition))
                }
            }
            storiesAdapter.get()?.run {
                // Runs on every emission, including the first. The adapter is refreshed only when
                // membership or canBoost differs from its current setting, so a new ad alone does
                // not update the ad config.
                if (differsAdsDisabled(paidMember == true) || differsHideMyStory(canBoost)) {
                    isScrolling.set(false)
                    setAdsDisabled(paidMember == true)
                    setHideMyStory(canBoost)
                    setAdConfig(loadedAd)
                    // The current page index is passed through refreshInlineAds, and its result
                    // becomes the new current page before the adapter redraws.
                    currentPage.set(refreshInlineAds(currentPage.get()))
                    notifyDataSetChanged()
                }
            }
            // The combiner passes the user's own story list downstream to the subscriber.
            myStoryList
        }.subscribe({ myStories ->
            if (myStories.isEmpty() && storyList.isEmpty()) {
                if (aiStory == AiStory.EMPTY) {
                    resetNavigation()
                }
            }
        }, { resetNavigation() })
        subscribed = true
        // On the parent's destruction, this observer disposes both subscriptions, drops the
        // adapter and clears subscribed, so a later loadStories builds a fresh adapter. One
        // observer is added for each load that passes the guard.
        parent.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposeSubscriptions()
                storiesAdapter.set(null)
                subscribed = false
            }
        })
        // Example: on page 0, PREVIOUS gives -1, which is outside 0 until itemCount, so
        // resetNavigation runs instead of moving. NEXT on the last page does the same, and any
        // direction other than NEXT moves back.
        navigationDisposable = StoryManager.directions.subscribe { direction ->
            storiesAdapter.get()?.apply {
                var position = currentPage.get()
                if (direction == StoryManager.StoryDirection.NEXT) {
                    position++
                } else {
                    position--
                }
                if (position in 0 until itemCount) {
                    currentPage.set(position)
                } else {
                    resetNavigation()
                }
            }
        }
    }

    /**
     * Notifies the adapter that the current page was removed. For the for-you block, it first
     * resets the AI assistant banner.
     */
    private fun notifyStoryRemoved() {
        if (storySection == StoryViewModel.StoryViewSection.FOR_YOU_BLOCK) {
            BannersManager.resetAiAssistant()
        }
        storiesAdapter.get()?.notifyItemRemoved(currentPage.get())
    }

    /**
     * Drops the user's own story fragments from the adapter and notifies a removal at the current
     * page. For the for-you block, it first resets the story motivation banner.
     */
    private fun notifyStoriesReset() {
        if (storySection == StoryViewModel.StoryViewSection.FOR_YOU_BLOCK) {
            BannersManager.resetStoryMotivation()
        }
        storiesAdapter.get()?.run {
            removeMyStoryFragments()
            notifyItemRemoved(currentPage.get())
        }
    }

    /**
     * Called from the parent's onDestroy observer, and it does not change the subscribed flag.
     */
    fun disposeSubscriptions() {
        storiesDisposable?.dispose()
        navigationDisposable?.dispose()
    }

    override fun disposeSwipe() {
        super.disposeSwipe()
        isActive.set(false)
    }

    override fun releaseSwipe() {
        super.releaseSwipe()
        isActive.set(true)
    }

    /**
     * A loadingSubject value of true releases swipe and false disposes it. storySection is set
     * only by loadStories, so the banner subscriptions are added only if loadStories ran with
     * FOR_YOU_BLOCK before this call.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.add(AppManager.loadingSubject.subscribe {
            when (it) {
                true -> releaseSwipe()
                false -> disposeSwipe()
            }
        })
        if (storySection == StoryViewModel.StoryViewSection.FOR_YOU_BLOCK) {
            subscriptions.add(BannersManager.getAiAssistantObservable().subscribe {
                if (it) notifyStoryRemoved()
            })
            subscriptions.add(BannersManager.getStoryMotivationObservable().subscribe {
                if (it) notifyStoriesReset()
            })
        }
    }
}
