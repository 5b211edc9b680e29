/*
 * Drives the viewer for the user's own story fragments on top of StoryViewModel3. The init block
 * reads the profile once to fill the header fields and remember the gender. subscribeToState
 * listens to StoryManager's own-stories stream and rebuilds and re-sorts the story whenever the
 * fragment count differs from the adapter's, then restores the index to fragmentId. showFragment
 * refreshes the counters, marks unseen fragments as watched in the database and loads reactions
 * and views for each fragment. Every Rx subscription is added to subscriptions, and the delete and
 * options dialogs pause playback.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.adapters.StringListAdapter2
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.DatabaseManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.BaseStory
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import com.priteno.utils.ItemSpacingDecorator
import com.priteno.utils.StoryComparators
import com.priteno.utils.TimeFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

open class StoriesViewModel2(
    application: Application
) : StoryViewModel3(application), StringListAdapter2.AddClickListener {

    /**
     * When true, each rebuilt story also reopens the story preview for the current fragment (see
     * subscribeToState).
     */
    var isExpanded = false

    /**
     * View and emotion counts of the shown fragment, refreshed in showFragment.
     */
    val amountView = ObservableInt(0)
    val amountEmotion = ObservableInt(0)

    /**
     * Takes this view model as its add-click listener, so taps reach onAddClicked.
     */
    val fragmentsAdapter = StringListAdapter2(this)
    val itemSpacing = ItemSpacingDecorator(
        app.resources.getDimensionPixelSize(R.dimen.dimen_00ab)
    )

    /**
     * True while the shown fragment's status is DECLINED.
     */
    val declined = ObservableBoolean(false)

    /**
     * Cached from the profile in init and passed to the guidelines dialog; it stays UNDEFINED
     * until the profile arrives.
     */
    private var gender: Gender = Gender.UNDEFINED
    /**
     * Record id of the fragment to land on after a rebuild; when empty, onShow and onHide step
     * through StoryManager instead of resetting navigation.
     */
    var fragmentId = ""

    init {
        ObservableField("")

        // take(1) reads only the first profile emission and completes, so later profile changes
        // leave the header as it is.
        val profileObs = ProfileManager.observeProfile().take(1L)
        val profileConsumer = Function1ConsumerE14 { profile: Profile ->
            titleText.set(profile.smallSizePrimaryPhoto)
            captionText.set(profile.nameAndAge)
            placeholderResId.set(placeholderForGender(profile.profileGender))
            gender = profile.profileGender
        }
        val disposable = profileObs.subscribe(profileConsumer)

        subscriptions.addDisposable(disposable)
    }

    /**
     * Defaults to no reporting; subclasses may override. The same value is passed as fromArchive
     * in onAddClicked.
     */
    open fun isAllowedToReport(): Boolean = false

    open fun deleteCurrentFragment() {
        // The negative button confirms the deletion: it sends the fragment at currentIndex to
        // StoryManager with StoryRemovalAction as onDeleted.
        val callback = object : DialogContract() {
            override fun onNegativeClick() {
                // Returns without deleting anything if no story is loaded.
                val story = this@StoriesViewModel2.getStory() ?: return
                val fragment = getFragments()[currentIndex]
                val removalAction = StoryRemovalAction(
                    story = story,
                    fragment = fragment,
                    viewModel = this@StoriesViewModel2
                )
                StoryManager.deleteFragments(
                    listOf(fragment),
                    onDeleted = removalAction
                )
            }
        }
        val dismissListener = SettingsDismissListener(this)
        DialogManager.showDialogWithDismissListener(callback, dismissListener)
        pausePlayback()
    }

    override fun onAddClicked() {
        // Opens the preview for the current fragment's recordId; nothing happens when the story,
        // fragments or record id is null.
        val fragmentToShow = getStory()?.fragments?.get(currentIndex)
        fragmentToShow?.recordId?.let { recordId ->
            AppManager.showStoryPreview(
                storyId = recordId,
                fromArchive = isAllowedToReport()
            )
        }
    }

    fun showStoryOptions() {
        pausePlayback()
        val callback = object : DialogContract() {
            // Dismissing the guidelines dialog resumes playback; its negative button starts
            // replacing the declined fragment.
            override fun onDismissed() {
                resumePlayback(true)
            }
            override fun onNegativeClick() {
                onReplaceDeclined()
            }
        }
        DialogManager.showGuidelinesDialog(
            gender,
            GuidelinesViewModel.GuidelinesType.STORY,
            callback,
            true
        )
    }

    override fun showFragment(index: Int) {
        super.showFragment(index)
        // getOrNull makes an out-of-range index a no-op for everything below.
        val fragment = getFragments().getOrNull(index)
        fragment?.let {
            amountView.set(it.amountView)
            amountEmotion.set(it.amountEmotion)

            // Marks the fragment viewed once, and only when foreground is false; the in-memory
            // flag is set first, so if no database is open only the flag changes.
            if (!foreground && !it.isViewed) {
                it.isViewed = true
                DatabaseManager.database?.let { db ->
                    DatabaseManager.executeCommand(
                        MarkStoryWatchedTask(db, it)
                    )
                }
            }

            val reactionsObs = StoryManager.loadReactionsFor(it.recordId)
            val viewsObs = StoryManager.loadViewsFor(it.recordId)
            // combineLatest waits for one value from each of reactions and views, then merges
            // again whenever either emits; TopThreeUpdater receives each merged result.
            val combinedObs = Observable.combineLatest(
                reactionsObs,
                viewsObs,
                MergeReactionsAndViews
            )
            val topThreeUpdater = TopThreeUpdater(this@StoriesViewModel2)
            val disposable = combinedObs.subscribe(Function1ConsumerE14(topThreeUpdater))
            subscriptions.addDisposable(disposable)

            declined.set(it.status == ApproveStatus.DECLINED)
        }
    }

    /**
     * APPROVED shows the time since approval, WAIT shows a waiting text, and any other status
     * clears the date.
     */
    protected override fun updateApprovalDate(fragment: StoryFragment) {
        when (fragment.status) {
            ApproveStatus.APPROVED -> {
                val approvalDate = Date(fragment.approveTimeInMillis())
                dateText.set(TimeFormatter.formatTimeAgo(approvalDate, app))
            }
            ApproveStatus.WAIT -> {
                dateText.set(app.getString(R.string.update_approval_date_text))
            }
            else -> dateText.set("")
        }
    }

    protected override fun onShow() {
        // Without a target fragmentId, showing advances StoryManager; with one, navigation resets
        // instead.
        if (fragmentId.isEmpty()) {
            StoryManager.moveNext()
        } else {
            resetNavigation()
        }
    }

    protected override fun onHide() {
        // Mirror of onShow: without a target it steps StoryManager back, otherwise it resets
        // navigation.
        if (fragmentId.isEmpty()) {
            StoryManager.movePrevious()
        } else {
            resetNavigation()
        }
    }

    protected final override fun sortFragments(
        fragments: ArrayList<StoryFragment>?
    ): ArrayList<StoryFragment> {
        // A null list yields an empty ArrayList; otherwise a new sorted copy is returned and the
        // input is left unchanged.
        val sorted = fragments?.sortedWith(StoryComparators.storyComparator)
            ?: emptyList()
        return ArrayList(sorted)
    }

    /**
     * Always starts at index 0, whatever the viewed flags are.
     */
    protected final override fun findFirstUnviewedIndex(
        fragments: ArrayList<StoryFragment>
    ): Int = 0

    final override fun showStory(story: BaseStory, fragmentIdToShow: String) {
        // When the adapter already holds items and the story has more fragments, currentIndex
        // shifts by the difference; with 3 adapter items and 5 fragments, index 1 becomes 3. An
        // empty adapter leaves the index unchanged.
        if (adapter.itemCount != 0) {
            if (adapter.itemCount < story.fragments.size) {
                currentIndex = currentIndex + story.fragments.size - adapter.itemCount
            }
        }
        super.showStory(story, fragmentIdToShow)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        val storiesObs = StoryManager.loadMyStories2()
        // An empty list resets navigation but still passes on to the filter.
        val checkNotify = storiesObs.doOnNext(Function1Caller { stories: List<StoryFragment> ->
            if (stories.isEmpty()) {
                resetNavigation()
            }
        })
        // Only lists whose size differs from the adapter's item count rebuild the story; same-size
        // updates are dropped.
        val filtered = checkNotify.filter(PredicateAdapter4 { myStoriesFragments: List<StoryFragment> ->
            adapter.itemCount != myStoriesFragments.size
        })
        // Both subscription and delivery run on the main thread because the handler updates
        // observable view state.
        val mainThreadObs = filtered.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

        val stateUpdater = Function1ConsumerE14 { preSorted: List<StoryFragment> ->
            val fragments = preSorted.toArrayList()
            val sorted = sortFragments(fragments)
            val newStory = Story(fragments = sorted)
            showStory(newStory, "")
            decrementIndexFrom(sorted.size)
            // Sorting with the same comparator keeps indices aligned with sorted; indexOfFirst
            // returns -1 when no record matches fragmentId, and currentIndex then stays as it is.
            val targetIndex = sorted.sortedWith(StoryComparators.storyComparator)
                .indexOfFirst { storyFragment -> storyFragment.recordId == fragmentId }
            if (targetIndex != -1) {
                currentIndex = targetIndex
            }
            currentPosition.set(currentIndex)
            // The bounds check covers an empty or shrunken list before the record id is read.
            if (isExpanded && currentIndex in sorted.indices) {
                val openId = sorted[currentIndex].recordId
                AppManager.showStoryPreview(openId, false, isExpanded)
            }
        }
        val disposable = mainThreadObs.subscribe(stateUpdater)
        subscriptions.addDisposable(disposable)

        // At subscription time, marks the fragment at currentIndex as viewed once; unlike
        // showFragment, it does not check foreground.
        val firstFrag = getFragments().getOrNull(currentIndex)
        firstFrag?.let {
            if (!it.isViewed) {
                it.isViewed = true
                DatabaseManager.database?.let { db ->
                    DatabaseManager.executeCommand(
                        MarkStoryWatchedTask(db, it)
                    )
                }
            }
        }
    }

    fun onReplaceDeclined() {
        // Opens capture for the current fragment when a story is loaded; the replace click is
        // logged either way.
        getStory()?.fragments?.get(currentIndex)?.let {
            AppManager.showCapture(it)
        }
        AnalyticsManager.logEvent("Stories_Declined_Replace_Clicked")
    }
}
