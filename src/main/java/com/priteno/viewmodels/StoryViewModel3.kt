/*
 * Drives a paged story viewer through data-binding fields. showStory sorts a story's fragments by
 * approval time and picks a start page, and each page selection runs showFragment, which plays,
 * pauses or stops the adapter item and sets the progress indicator. Taps, long presses and
 * indicator completion change pages through goBack and advanceFragment, which set currentPosition.
 * playbackState holds START, PAUSE, PAUSE_IMMEDIATE or RESUME, and isPaused reads it back. The
 * foreground flag is cleared in subscribeToState and set again in clearSubscriptions, and it
 * decides whether showFragment plays media and sets the indicator.
 */
package com.priteno.viewmodels

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.VideoStoryListAdapter
import com.priteno.dialogs.ButtonDialog
import com.priteno.managers.AppManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.StoryManager
import com.priteno.model.StoryFragmentListItem
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.BaseStory
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.ScreenUtils
import com.priteno.utils.TimeFormatter
import com.priteno.views.indicators.ProgressIndicatorView
import java.util.Date

abstract class StoryViewModel3(application: Application) : BaseViewModel2(application), ProgressListener {

    /**
     * Null until showStory runs, so getFragments yields an empty list before then.
     */
    private var currentStory: BaseStory? = null

    fun getStory(): BaseStory? = currentStory
    /**
     * Sorts again on every call and returns a new list.
     */
    open fun getFragments(): ArrayList<StoryFragment> =
        sortFragments(currentStory?.fragments)

    val titleText = ObservableField<String>()
    val captionText = ObservableField<String>()
    val dateText = ObservableField<String>()

    val playbackState = ObservableField<LifecycleEvent>()
    val progressState = ObservableField<IndicatorData>()
    val currentPosition = ObservableInt()
    val viewedCount = ObservableInt()

    val placeholderResId = ObservableInt(R.drawable.story_placeholder)

    /**
     * Indicator duration passed to IndicatorData whenever a fragment starts or restarts.
     */
    private var defaultDurationMs: Int = app.resources.getInteger(R.integer.video_story_duration)

    /**
     * True only until the first showStory finishes, so only that call can jump to the first
     * unviewed fragment.
     */
    private var autoResume: Boolean = true

    val verifyBadgeStatus = ObservableField<VerificationBadgeStatus>()
    val snapChatConnected = ObservableBoolean()
    val instagramConnected = ObservableBoolean()
    val waitingApproval = ObservableBoolean()
    val progress = ObservableFloat(1f)

    /**
     * True for either pause kind; a null state counts as not paused.
     */
    val isPaused: Boolean
        get() = listOf(
            LifecycleEvent.PAUSE, LifecycleEvent.PAUSE_IMMEDIATE
        ).contains(playbackState.get())

    /**
     * Index of the fragment showFragment last handled, while currentPosition is the bound page
     * value that navigation sets.
     */
    protected var currentIndex = 0
    /**
     * Starts true; while true, showFragment pauses videos and leaves progressState unchanged.
     */
    protected var foreground = true
        private set

    val loading = ObservableBoolean()

    open val adapter = VideoStoryListAdapter(this)

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageChanging.set(true)
            showFragment(position)
        }
    }

    val loadingVisible = ObservableBoolean()
    val pageChanging = ObservableBoolean()

    val indicatorListener = object : ProgressIndicatorView.ProgressListener{
        override fun onProgressStart() {}

        // A finished indicator acts like a tap on the right half: advance, or call onShow at the
        // last fragment.
        override fun onProgressEnd() {
            advanceFragment()
        }
    }

    private val gestureDetector: GestureDetector =
        GestureDetector(
            app,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    // Ignored while already paused or loading, so long presses cannot stack
                    // pauses; progress animates from 1 to 0.
                    if (!isPaused && loading.get() == false) {
                        AppManager.hideLoading()
                        pausePlayback()
                        animateProgress(1f, 0f)
                    }
                    super.onLongPress(e)
                }
            })

    @SuppressLint("ClickableViewAccessibility")
    val touchListener = object : View.OnTouchListener {

        // A short tap resumes a paused story or moves back/forward by screen half;
        // releasing after a long press resumes playback.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val widthScreen = ScreenUtils.getScreenWidth(v.context) / 2
            // Time since ACTION_DOWN. For example, down at 1000 and up at 1150 gives 150, which is
            // within 200 and so counts as a tap.
            val eventDuration = event.eventTime - event.downTime

            AppManager.dismissKeyboard()

            if (event.action == MotionEvent.ACTION_UP && eventDuration <= 200L) {
                if (isPaused) {
                    // A pause from pauseImmediately restarts the indicator, while a long-press
                    // pause continues it.
                    resumePlayback(playbackState.get() == LifecycleEvent.PAUSE_IMMEDIATE)
                } else {
                    if (event.x < widthScreen) {
                        goBack()
                    } else {
                        advanceFragment()
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP && loading.get() == false) {
                // Applies to a longer press released while not loading; if paused, progress
                // animates back from 0 to 1.
                AppManager.showLoading()
                if (isPaused) {
                    resumePlayback(playbackState.get() == LifecycleEvent.PAUSE_IMMEDIATE)
                    animateProgress(0f, 1f)
                }
            }

            // Only the media image feeds the gesture detector, so long-press pausing works only
            // there.
            if (v.id == R.id.media_image) {
                gestureDetector.onTouchEvent(event)
            }
            // Consuming every event, ACTION_DOWN included, keeps the rest of each gesture coming
            // to this listener.
            return true
        }
    }


    private fun animateProgress(startFloat: Float, endFloat: Float) {
        ValueAnimator.ofFloat(startFloat, endFloat).apply {
            duration = 200
            addUpdateListener {
                progress.set(it.animatedValue as Float)
            }
        }.start()
    }

    open fun showStory(story: BaseStory, fragmentIdToShow: String) {
        currentStory = story
        val fragments = sortFragments(story.fragments)
        // A non-empty id picks the matching recordId, or index 0 if none matches; otherwise
        // findFirstUnviewedIndex decides.
        val startIndex = if (fragmentIdToShow.isNotEmpty()) {
            fragments
                .firstOrNull { it.recordId == fragmentIdToShow }
                ?.let { fragments.indexOf(it) } ?: 0
        } else findFirstUnviewedIndex(fragments)

        currentPosition.set(startIndex)
        adapter.items = fragments.map { StoryFragmentListItem(it) }

        viewedCount.set(fragments.count { it.isViewed })

        // Takes one value of the Instagram setting, so the profile fields are filled once per
        // showStory.
        subscriptions.add(ConfigManager.observeInstagramConnectEnabled().take(1).subscribe(StoryProfileUpdater(story, this)))
        autoResume = false
    }

    open fun showFragment(position: Int) {
        // While a ButtonDialog is visible, the selection is dropped, and currentIndex and
        // currentPosition stay unchanged.
        if (isDialogShowing()) return

        currentIndex = position
        // An out-of-range position skips this block but still sets currentPosition.
        getFragments().getOrNull(position)?.let { fragment ->

            updateApprovalDate(fragment)

            if (fragment.sourceType == SourceType.VIDEO) {
                if (foreground) adapter.pauseItem(position) else {
                    progressState.set(IndicatorData(position, defaultDurationMs))
                    adapter.playItemAt(position)
                }
            } else {
                if (!foreground)
                    progressState.set(IndicatorData(position, defaultDurationMs))
                adapter.stopItem(position - 1)
            }
            waitingApproval.set(fragment.status == ApproveStatus.WAIT)
        }
        currentPosition.set(position)
    }


    protected fun startPlayback() {
        val fragments = getFragments()
        val currentFragment = fragments.getOrNull(currentIndex)
        // Stops the current video item and records START; called from clearSubscriptions, onStop
        // and onDestroyView.
        if (currentFragment?.sourceType == SourceType.VIDEO) adapter.stopItem(currentIndex)
        playbackState.set(LifecycleEvent.START)
    }

    protected fun pausePlayback() {
        val fragments = getFragments()
        val currentFragment = fragments.getOrNull(currentIndex)
        if (currentFragment?.sourceType == SourceType.VIDEO) adapter.pauseItem(currentIndex)
        playbackState.set(LifecycleEvent.PAUSE)
    }

    /**
     * Records PAUSE_IMMEDIATE, which makes the next tap resume with a restarted indicator.
     */
    protected fun pauseImmediately() {
        val fragments = getFragments()
        val currentFragment = fragments.getOrNull(currentIndex)
        if (currentFragment?.sourceType == SourceType.VIDEO) adapter.pauseItem(currentIndex)
        playbackState.set(LifecycleEvent.PAUSE_IMMEDIATE)
    }

    final override fun onComplete() {
        // no-op
    }

    /**
     * Replaces the data only when its position equals the reported width; notifyChange fires even
     * if the new value equals the held one.
     */
    final override fun onSizeChanged(width: Int, height: Int) {
        progressState.get()?.let { currentProgress ->
            if (currentProgress.position == width) {
                progressState.set(IndicatorData(width, height))
                progressState.notifyChange()
            }
        }
    }

    /**
     * At the first fragment or while loading, onHide is called instead of moving back.
     */
    protected open fun goBack() {
        if (currentIndex > 0 && !loading.get())
            currentPosition.set(currentIndex - 1)
        else onHide()
    }

    open fun resumePlayback(restart: Boolean) {
        val currentFragment = getFragments().getOrNull(currentIndex)
        if (currentFragment?.sourceType == SourceType.VIDEO) adapter.playItemAt(currentIndex)
        if (restart) {
            // ObservableField.set skips notification for an equal value, so notifyChange forces
            // the indicator to restart.
            progressState.set(IndicatorData(currentIndex, defaultDurationMs))
            progressState.notifyChange()
        }
        playbackState.set(LifecycleEvent.RESUME)
    }

    protected fun disableForeground() {
        foreground = false
    }

    protected open fun updateApprovalDate(fragment: StoryFragment) {
        val date = Date(fragment.approveTimeInMillis())
        dateText.set(
            TimeFormatter.formatTimeAgo(
                date,
                app
            )
        )
    }

    /**
     * For example, viewed flags [true, false, false] give 1 on the first showStory; later calls,
     * or a fully viewed list, give currentIndex.
     */
    protected open fun findFirstUnviewedIndex(fragments: ArrayList<StoryFragment>): Int {
        val searchResult = fragments.indexOfFirst { !it.isViewed }
        return if (searchResult != -1 && autoResume) searchResult else currentIndex
    }

    protected open fun advanceFragment() {
        AppManager.dismissKeyboard()
        // Does nothing for an empty list or while loading; at the last fragment onShow runs
        // instead of moving on.
        if (currentIndex < getFragments().size && !loading.get()) {
            if (currentIndex == getFragments().size - 1) {
                onShow()
            } else {
                currentPosition.set(currentIndex + 1)
            }
        }
    }

    protected open fun sortFragments(fragments: ArrayList<StoryFragment>?): ArrayList<StoryFragment> =
        ArrayList(fragments?.sortedWith(FragmentApprovedComparator<StoryFragment>()) ?: arrayListOf())

    /**
     * Lowers currentIndex one step per call until it is below position, so 5 with position 3 ends
     * at 2; a smaller index is kept.
     */
    protected fun decrementIndexFrom(position: Int) {
        if (currentIndex >= position) {
            currentIndex--
            decrementIndexFrom(position)
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        foreground = true
        startPlayback()
    }

    /**
     * Playback resumes with a fresh indicator unless a ButtonDialog is open, in which case it
     * pauses immediately.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        foreground = false
        if (isDialogShowing()) {
            pauseImmediately()
        } else {
            resumePlayback(true)
        }
        // loadingVisible stays true only while the latest view event is LOADING.
        subscriptions.add(StoryManager.viewEventsSubject.subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> loadingVisible.set(true)
                else -> loadingVisible.set(false)
            }
        })
    }

    final override fun onStop() {
        super.onStop()
        startPlayback()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        startPlayback()
    }

    companion object {
        /**
         * Female gets the second placeholder; every other gender gets the default.
         */
        fun placeholderForGender(gender: Gender): Int {
            return if (gender == Gender.FEMALE)
                R.drawable.story_placeholder2
            else
                R.drawable.story_placeholder
        }

        /**
         * Looks up visibility using the ButtonDialog simple class name as the tag.
         */
        fun isDialogShowing(): Boolean {
            val tag = ButtonDialog::class.java.simpleName
            return DialogManager.isDialogVisible(tag)
        }
    }
}
