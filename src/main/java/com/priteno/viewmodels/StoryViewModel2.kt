/*
 * Drives the story viewer. It loads the user's own or archived story fragments, sorts them,
 * chooses a current index and exposes view and emotion counts through data-binding observables.
 * The state subscription reads privateMode, autoSelectBest and the target record id, which
 * initStory sets, so initStory has to come before subscribeToState. Pager selections pass through
 * handlePageChange into updatePageState, which refreshes the counters, while transformPage gives
 * the pager its offset-and-shrink look. Deletion goes through a confirmation dialog and acts on
 * the fragment at currentIndex.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.FragmentTabAdapter
import com.priteno.adapters.StoryFragmentAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.DialogManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import com.priteno.utils.StoryComparators
import kotlin.math.abs

@SuppressLint("CheckResult")
class StoryViewModel2(application: Application) : BaseViewModel2(application) {

    /**
     * Pixel distance a page moves per unit of pager position in transformPage: page margin plus
     * page offset.
     */
    private val pageOffsetPx = app.resources.getDimension(R.dimen.page_margin) + app.resources.getDimension(R.dimen.page_offset)
    /**
     * Index into the sorted fragments list; it is also the fallback when the requested record is
     * not found.
     */
    var currentIndex = 0
    val indexObservable = ObservableInt()
    /**
     * Starts at RecyclerView.NO_POSITION, meaning no position is selected yet.
     */
    val lastSelectedIndex = ObservableInt(RecyclerView.NO_POSITION)
    val thumbnailAdapter = StoryFragmentAdapter()
    val pageAdapter = ObservableField<FragmentTabAdapter>()
    val selectedTab = ObservableInt()
    val viewCount = ObservableInt(0)
    val emotionCount = ObservableInt(0)
    val reactionsVisible = ObservableBoolean(true)
    val loading = ObservableBoolean()
    val noViews = ObservableBoolean(true)
    val privateMode = ObservableBoolean(false)
    private var fragments: List<StoryFragment> = emptyList()
    private var currentRecordId = ""
    /**
     * Sends story pager selections to handlePageChange so the counters and currentIndex follow the
     * visible page.
     */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = handlePageChange(position)
    }
    /**
     * Keeps selectedTab in step with swipes in the tab pager, as onTabChanged does for the radio
     * buttons.
     */
    val pageSelectListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedTab.set(position)
        }
    }

    /**
     * When initStory sets this, each load jumps to the fragment with the most emotions and opens
     * the emotions tab.
     */
    private var autoSelectBest = false

    val spacingDecoration = SpacingDecoration(app, R.dimen.page_margin)
    val clickHandler = PageTransformerAdapter1(this)

    /**
     * Puts the same horizontal gap on both sides of every item, using the dimension truncated to
     * whole pixels, and leaves the vertical offsets untouched.
     */
    class SpacingDecoration(context: Context, @DimenRes dimen: Int) : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimension(dimen).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing
        }
    }

    /**
     * Pulls neighbouring pages toward the centre and shrinks them by a quarter for each page of
     * distance. For example, position 1 gives translationX -pageOffsetPx and scale 0.75, while
     * position 0 stays at full size.
     */
    fun transformPage(page: View, position: Float) {
        page.translationX = -pageOffsetPx * position
        val scaleFactor = 0.25f
        val scale = 1 - abs(position) * scaleFactor
        page.scaleX = scale
        page.scaleY = scale
    }

    /**
     * Also refreshes viewer ids and installs a new FragmentTabAdapter whose filter is enabled only
     * in private mode.
     */
    fun initStory(fragment: Fragment, storyFragmentId: String, privateMode: Boolean, autoSelect: Boolean) {
        StoryManager.refreshViewerIds()
        this.privateMode.set(privateMode)
        pageAdapter.set(FragmentTabAdapter(fragment).apply { filterEnabled = privateMode })
        autoSelectBest = autoSelect
        currentRecordId = storyFragmentId
    }

    /**
     * Only a negative click deletes. It removes the single fragment at currentIndex as read at
     * click time and passes along the current privateMode.
     */
    fun removeCurrentStory() {
        DialogManager.showDialogWithDismissListener(object : DialogContract() {
            override fun onNegativeClick() {
                val storyFragment = fragments[currentIndex]
                StoryManager.deleteFragments(listOf(storyFragment), privateMode.get())
            }
        }, null)
    }

    /**
     * Maps the two radio buttons to tab 0 and tab 1; any other id leaves selectedTab unchanged.
     */
    fun onTabChanged(group: RadioGroup, @IdRes id: Int) {
        when(id) {
            R.id.tabAll -> selectedTab.set(0)
            R.id.tabEmotions -> selectedTab.set(1)
        }
    }

    override fun subscribeToState() {
        // privateMode is read once, when subscribing, to choose the archived or the own-stories
        // source.
        subscriptions += (if (privateMode.get()) StoryManager.loadArchivedStories2() else StoryManager.loadMyStories2())
                .subscribe {
                    // An empty result only resets navigation; fragments, adapters and counters
                    // keep their previous values.
                    if (it.isEmpty()) {
                        resetNavigation()
                        return@subscribe
                    }
                    fragments = ArrayList(it.toArrayList().sortedWith(StoryComparators.storyComparator))
                    thumbnailAdapter.onItemClick = PositionUpdater(this)
                    thumbnailAdapter.setStories(fragments.toArrayList())
                    // With no target record, the first fragment is chosen. A match, for example at
                    // index 3, gives 3, while indexOfFirst returning -1 keeps the previous
                    // currentIndex.
                    currentIndex = if (currentRecordId.isEmpty()) 0 else fragments.indexOfFirst { item ->
                        item.recordId == currentRecordId
                    }.takeIf { it >= 0 } ?: currentIndex
                    if (autoSelectBest) {
                        // This overrides the record match; ties in amountEmotion resolve to the
                        // earliest fragment in sorted order.
                        currentIndex = fragments.maxByOrNull { it.amountEmotion }?.let { fragments.indexOf(it) } ?: 0
                    }
                    // Pulls a stale index back into range, so 5 with 3 fragments becomes 2 and
                    // fragments[currentIndex] below stays valid.
                    clampCurrentIndex(fragments.size)
                    indexObservable.set(currentIndex)
                    if (autoSelectBest) {
                        selectedTab.set(1)
                    }
                    noViews.set(fragments[currentIndex].amountView == 0)
                    preloadFragment(currentIndex)
                    updatePageState(currentIndex)
                }
        // Every event type other than LOADING clears the loading flag.
        subscriptions += StoryManager.viewEventsSubject.subscribe {
            when (it.eventType) {
                ViewEvent.EventType.LOADING -> loading.set(true)
                else -> loading.set(false)
            }
        }
    }

    /**
     * Steps down one at a time until the index is below size; callers pass a non-empty size.
     */
    private fun clampCurrentIndex(size: Int) {
        while (currentIndex >= size) currentIndex--
    }

    private fun preloadFragment(index: Int) {
        val page = fragments[index]
    }

    // Обработка перехода между страницами
    private fun handlePageChange(k: Int) {
        updatePageState(k)
        pageAdapter.get()?.profileId = k
        // Keeps currentIndex in step with the pager so that removeCurrentStory deletes the story
        // being shown.
        currentIndex = k
        val page = fragments[k]
    }

    // Обновление UI текущей страницы
    private fun updatePageState(index: Int) {
        val page = fragments[index]
        viewCount.set(page.amountView)
        emotionCount.set(page.amountEmotion)
        // Reactions show only when both counts are positive; 5 views with 0 emotions hides them.
        reactionsVisible.set(viewCount.get() > 0 && emotionCount.get() > 0)
        noViews.set(viewCount.get() == 0)
    }
}
