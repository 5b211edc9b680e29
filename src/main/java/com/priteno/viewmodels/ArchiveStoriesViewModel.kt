/*
 * Plays a user's archived story fragments in fullscreen. filterArchivedFragments loads the
 * archive, keeps the fragments of one ArchiveItem, sorts them and feeds them to the adapter and
 * the date label. subscribeToState registers the loading, profile and archive-action streams in
 * subscriptions. An archive action's LOADING event sets loading3, which blocks the overridden
 * navigation until an IDLE or ERROR event clears it. Deletion happens only through a confirmation
 * dialog and then shrinks fragments in place.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.VideoStoryListAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.ArchiveItem
import com.priteno.model.StoryFragmentListItem
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import com.priteno.utils.TimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArchiveStoriesViewModel(app: Application) : StoriesViewModel2(app) {

    /**
     * Holds the current fragment's approval date as an absolute "dd MMMM, yyyy" date in the
     * default locale. dateText holds the relative time from updateApprovalDate.
     */
    val dateText2 = ObservableField<String>()
    override val adapter = VideoStoryListAdapter(this)
    /**
     * Replaced as a whole by filterArchivedFragments and shrunk by deleteCurrentFragment;
     * getFragments hands the base class this same list.
     */
    private var fragments: ArrayList<StoryFragment> = ArrayList()

    override fun getFragments(): ArrayList<StoryFragment> = fragments
    /**
     * True from an archive-action LOADING event until IDLE or ERROR arrives; while set,
     * advanceFragment, showFragment and goBack do nothing.
     */
    val loading3 = ObservableBoolean()

    init {
        // Runs after the adapter initializer above, because Kotlin runs property initializers and
        // init blocks in the order they are written.
        adapter.enableFullscreen()
    }

    /**
     * Deletion runs only on the dialog's negative button. Once StoryManager reports success, the
     * fragment is removed, decrementIndexFrom gets the new size and navigation is reset.
     */
    override fun deleteCurrentFragment() {
        DialogManager.showDialogWithDismissListener(object : DialogContract() {
            override fun onNegativeClick() {
                val fragment = fragments[currentIndex]
                StoryManager.deleteFragments(listOf(fragment), true) {
                    fragments.removeAt(currentIndex)
                    decrementIndexFrom(fragments.size)
                    resetNavigation()
                }
            }
        }, PauseDismissListener(this))
        // Playback is paused while the confirmation dialog is open; PauseDismissListener is handed
        // the dismissal.
        pausePlayback()
    }

    override fun onAddClicked() {
        AppManager.showStoryPreview(fragments[currentIndex].recordId, archiveEnabled)
    }

    /**
     * Showing and hiding both reset navigation state.
     */
    override fun onShow() = resetNavigation()
    override fun onHide() = resetNavigation()

    override fun advanceFragment() {
        if (!loading3.get())
            super.advanceFragment()
    }

    override fun showFragment(index: Int) {
        if (!loading3.get())
            super.showFragment(index)
    }

    override fun goBack() {
        if (!loading3.get())
            super.goBack()
    }

    override fun updateApprovalDate(fragment: StoryFragment) =
            dateText.set(TimeFormatter.formatTimeAgo(Date(fragment.approveTimeInMillis()), app))

    override fun subscribeToState() {
        // When the loading subject emits true, releaseSwipe is called, and when it emits false,
        // disposeSwipe is called.
        subscriptions.addDisposable(AppManager.loadingSubject.subscribe {
            if (it) {
                releaseSwipe()
            } else {
                disposeSwipe()
            }
        })
        disableForeground()
        // If a dialog is already up, playback stays paused; otherwise it resumes with true.
        if (isDialogShowing()) pauseImmediately() else resumePlayback(true)
        // take(1L) means only the first profile emission fills the header, so later profile
        // changes are not shown.
        subscriptions.addDisposable(ProfileManager.observeProfile().take(1L).subscribe { user ->
            titleText.set(user.smallSizePrimaryPhoto)
            captionText.set(user.nameAndAge)
            placeholderResId.set(placeholderForGender(user.profileGender))
        })
        // LOADING shows the spinner, and every other event type hides it.
        subscriptions.addDisposable(StoryManager.storyLoadingEvents().subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> loadingVisible.set(true)
                else -> loadingVisible.set(false)
            }
        })
        subscriptions.addDisposable(StoryManager.archiveActionEvents().subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> loading3.set(true)
                // Both IDLE and ERROR show a toast, clear loading3, disable the foreground and
                // resume playback with false; any other type is ignored.
                ViewEvent.EventType.IDLE -> {
                    DialogManager.showToastByStringId(R.string.story_archive_empty, true)
                    loading3.set(false)
                    disableForeground()
                    resumePlayback(false)
                }
                ViewEvent.EventType.ERROR -> {
                    DialogManager.showTextToastById(R.string.error_occurs_on_server, true)
                    loading3.set(false)
                    disableForeground()
                    resumePlayback(false)
                }
                else -> {}
            }
        })
    }

    override fun isAllowedToReport() = archiveEnabled

    fun openCurrentSource() {
        pausePlayback()
        // The bounds check means an empty list only pauses playback.
        if (currentIndex in fragments.indices) {
            val sourceType = fragments[currentIndex]
            StoryManager.fetchStoryBySource(sourceType.sourceId, sourceType.sourceType)
        }
    }

    /**
     * Keeps the loaded fragments that appear in archiveItem, matching by equals, in loaded order,
     * then sorts them. For example, loaded [A,B,C] with item fragments [C,A] gives [A,C] before
     * sorting. If the result is empty, only navigation is reset, and the old fragments and adapter
     * items stay.
     */
    fun filterArchivedFragments(archiveItem: ArchiveItem?) {
        subscriptions.addDisposable(StoryManager.loadArchivedStories2().subscribe { list ->
            val filteredList = ArrayList<StoryFragment>()
            list.forEach { if (archiveItem!!.fragments.contains(it)) filteredList.add(it) }
            sortFragments(filteredList.toArrayList()).let {
                if (it.isEmpty()) {
                    resetNavigation()
                } else {
                    fragments = it.toArrayList()
                    decrementIndexFrom(fragments.size)
                    // The date is read from currentIndex after decrementIndexFrom has adjusted it
                    // to the new list.
                    dateText2.set(SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault()).format(Date(fragments[currentIndex].approveTimeInMillis())))
                    adapter.items = fragments.map { StoryFragmentListItem(it) }
                }
            }
        })
    }

    private val archiveEnabled = true
}
