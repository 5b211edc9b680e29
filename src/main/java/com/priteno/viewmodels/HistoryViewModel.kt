/*
 * Feeds the history list screen and handles its clicks. Once state is subscribed, history updates
 * are debounced and checked against the profiles stream to drop blocked entries. They are then
 * copied off the main thread and handed to the adapter, along with the item count and a cleared
 * loading flag. Item taps open a story when the item has one with a positive count and open the
 * profile otherwise. The action button always opens the profile, and the empty-state action opens
 * the like-book tab.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.HistoryAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.server.model.profile.Profile
import com.priteno.utils.StickyHeaderDecoration
import com.priteno.views.EmptyStateView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

@SuppressLint("CheckResult")
class HistoryViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Quiet period for history updates: within a burst of emissions less than 300 ms apart, only
     * the last one is delivered.
     */
    private val debounceMillis = 300L

    val historyAdapter: HistoryAdapter = HistoryAdapter()
    val itemDecoration =
        StickyHeaderDecoration(R.layout.item_recycler_header, app.resources.getDimensionPixelSize(R.dimen.q_16dp), false)
    val loading = ObservableBoolean()
    val emptyStateListener: EmptyStateView.OnActionListener = EmptyStateListener()
    val historyCount = ObservableInt()
    init {
        historyAdapter.listener = HistoryItemClickListener()
    }

    override fun subscribeToState() {
        super.subscribeToState()

        // withLatestFrom emits only after the profiles stream has produced its one value from
        // take(1), so any history emission that arrives before that is dropped. The profile list
        // joined with each history list is used as the blocked list.
        subscriptions.addDisposable(ProfileActivityManager.historySubject
            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .withLatestFrom(ProfileManager.getProfilesSubject().take(1), BlockedProfileFilter::invoke)
            .subscribe {
            // Items are copied on the computation thread, and the adapter is only touched on the
            // main thread.
            subscriptions.addDisposable(Observable.just(it)
                .observeOn(Schedulers.computation())
                .map { items -> items.map { item -> item.copy() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    historyCount.set(it.size)
                    loading.set(false)
                    with(historyAdapter) {
                        items = it
                    }
                })
        })

        ProfileActivityManager.clearMatchTracker()
    }

    class HistoryItemClickListener : HistoryAdapter.HistoryClickListener {
        override fun onItemClicked(historyListItem: HistoryListItem) {
            val story = historyListItem.story
            // A story whose storyCount is zero or less opens the profile, just like an item with
            // no story.
            when {
                story == null -> {
                    AppManager.openProfile(historyListItem.profile, historyListItem.emptyDrawable)
                }
                story.storyCount > 0 -> {
                    AppManager.showStory(story, historyListItem.profile)
                }
                else -> {
                    AppManager.openProfile(historyListItem.profile, historyListItem.emptyDrawable)
                }
            }
        }

        override fun onActionClicked(historyListItem: HistoryListItem) {
            AppManager.openProfile(historyListItem.profile, historyListItem.emptyDrawable)
        }
    }

    class EmptyStateListener : EmptyStateView.OnActionListener {
        override fun onAction() {
            AppManager.openLikeBookTab()
        }
    }

    // Drops history entries whose profile is in the blocked list.
    private object BlockedProfileFilter : Lambda<MutableList<HistoryListItem>>(2), Function2<List<HistoryListItem>, List<Profile>, MutableList<HistoryListItem>> {
        /**
         * Example: history [A, B, C] with blocked profiles [B] gives a new mutable list holding
         * copies of A and C. The blocked ids are rebuilt for every history item.
         */
        override fun invoke(history: List<HistoryListItem>, blocked: List<Profile>) =
            history.filter { !blocked.map { it.id }.contains(it.profile.id) }.map { it.copy() }.toMutableList()
    }
}
