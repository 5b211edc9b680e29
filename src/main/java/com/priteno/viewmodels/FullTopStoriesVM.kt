/*
 * View model for the full top-stories grid. On init it combines four streams (top stories, the
 * user's own stories, available micro features and membership status) into one item list for
 * storiesAdapter. It inserts boost promos and, for unpaid users, extra items, then updates the
 * paid flags and item spacing. Separately, the header adapter is filled once from the first
 * non-empty profile's last search parameters. createLayoutManager builds a two-column grid whose
 * span sizes depend on storiesAdapter's view types.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.priteno.R
import com.priteno.managers.ChatAnalyticsEvents
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.TopStoryPromo
import adapters.TopStoriesAdapter
import adapters.TopStoriesHeaderAdapter
import extensions.ListUtils
import navigation.StoryOpenSource
import util.Logger
import util.SearchSuggestions
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.internal.functions.Functions

class FullTopStoriesVM(application: Application) : BaseStoriesVM(application) {

    companion object {
        @JvmStatic
        fun loadSuggestedProfiles(vm: FullTopStoriesVM, profile: Profile) {
            with(profile.lastSearchParams) {
                // Only the first five suggestions built from the saved age range and gender are
                // shown.
                vm.headerAdapter.setItems(ListUtils.toArrayList(SearchSuggestions.build(ageFrom, ageTo, gender).take(5)))
            }

        }
    }

    /**
     * Mirrors the membership permission and is read live by the grid layout manager's override.
     */
    val isPaid = ObservableBoolean(false)
    val itemSpacing = ObservableInt()

    private val onStoryClick: (Story) -> Unit = {
        openStory(it, StoryOpenSource.FULL_TOP_STORIES_BLOCK)
    }
    private val onTopListClick: () -> Unit = {
        ChatAnalyticsEvents.trackEvent(ChatAnalyticsEvents.Event.OPEN_TOP_STORY_TOP_LIST, null)
    }

    val storiesAdapter: TopStoriesAdapter = TopStoriesAdapter(onTopListClick, onStoryClick)

    val headerAdapter: TopStoriesHeaderAdapter = TopStoriesHeaderAdapter()

    val hasMultipleStories = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    override fun onInit() {
        super.onInit()

        val d = compositeDisposable()
        // combineLatest waits until all four sources have emitted once, then rebuilds the whole
        // list whenever any of them emits again.
        d.add(Observable.combineLatest(StoryManager.observeTopStories().map { list -> list.map { it.copy() }.toMutableList() },
                StoryManager.loadMyStories2(),
                ChatAnalyticsEvents.observeAvailableFeatures(),
                ChatAnalyticsEvents.observePermission(PaymentPermissions.MEMBERSHIP_STATUS),
                Function4<List<Story>, Story, List<AvailableMicroFeature>, Boolean, Unit> { rawTopStories, myStories, availableFeatures, paid ->
                    val needBoostPromo = myStories.fragments.any {
                        // A promo is needed only if at least one of the user's own fragments can
                        // be boosted and its boost has expired.
                        it.canBeBoosted() && it.isBoostExpired()
                    }
                    // The promo's flag is true only when a STORY_BOOSTER feature exists with an
                    // amount above zero; a missing feature counts as 0.
                    val availableBoosts = availableFeatures.find { it.type == AvailableMicroFeaturesType.STORY_BOOSTER }?.amount ?: 0

                    // Worked example: with 65 stories and a promo needed, promos follow indexes 29
                    // and 59, so the list holds 67 items.
                    val storiesList = rawTopStories.foldIndexed(ArrayList<Any>(), { j, acc, story ->
                        acc.apply {
                            // Each story's fragment list is replaced with copy() results before
                            // the story is added.
                            story.fragments = ArrayList(story.fragments.map { it.copy() })
                            add(story)

                            // A boost promo follows every 30th story
                            if (needBoostPromo && ((j + 1) % 30 == 0)) {
                                add(TopStoryPromo(availableBoosts > 0))
                            }
                        }
                    })
                    // Promo items count toward this size, but the unpaid items added below do not.
                    hasMultipleStories.set(storiesList.size > 1)

                    ArrayList<Any>().apply {
                        addAll(storiesList)
                        if (!paid) {
                            // Unpaid items are appended after all stories and promos.
                            BaseStoriesVM.addUnpaidItems(this)
                        }
                        storiesAdapter.setItems(this)
                        // The adapter receives its items before the paid state is updated.
                        paidState().set(paid)
                    }
                    // Paid users get the larger eight_dp spacing, and unpaid users get dp.
                    if (paid) {
                        itemSpacing.set(context().resources.getDimensionPixelOffset(R.dimen.eight_dp))
                    } else {
                        itemSpacing.set(context().resources.getDimensionPixelOffset(R.dimen.dp))
                    }
                    isPaid.set(paid)
                })
                .subscribe(Functions.emptyConsumer(), { Logger.error("init full top stories", it) })
        )

        // filter plus take(1) loads suggestions once, from the first profile that is not
        // EMPTY_PROFILE.
        d.add(ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe { loadSuggestedProfiles(this, it) })
    }

    override fun updateStory(story: Story) {
        storiesAdapter.updateStory(story)
    }

    override fun loadStories() {
        StoryManager.loadTopStories()
    }

    override fun trackOpen() {
        ChatAnalyticsEvents.trackEvent(ChatAnalyticsEvents.Event.OPEN_TOP_STORY_FULL_LIST, null)
    }

    fun createLayoutManager(): GridLayoutManager {
        // The grid has two columns.
        return object : GridLayoutManager(2) {

            /**
             * Returns the current isPaid value each time it is called, so later changes to paid
             * status are reflected.
             */
            override fun D(): Boolean {
                return isPaid.get()
            }
        }.apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 1 span both columns, and every other item takes one column.
                override fun getSpanSize(position: Int): Int = if (storiesAdapter.getItemViewType(position) == 1) 2 else 1
            })
        }
    }

}
