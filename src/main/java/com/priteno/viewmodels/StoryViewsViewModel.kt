/*
 * Backs the VIEWS tab. scrollToIndex clears the list and loads the viewers of the story at that
 * index. It sorts them with StoryReactionComparator, drops empty screen names, shows copies, then
 * reschedules PositionRefreshRunnable 2000 ms ahead. onScrollUpdate marks new items in the visible
 * range as seen.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.SystemClock
import com.priteno.R
import com.priteno.adapters.FragmentTabAdapter
import com.priteno.adapters.StoryReactionAdapter
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.story.MarkData
import kotlin.math.min

class StoryViewsViewModel(application: Application) : StoryListBaseViewModel(application) {
    override val itemAdapter: FragmentTabAdapter.Tab get() = FragmentTabAdapter.Tab.VIEWS
    override val recyclerAdapter get() = storyAdapter

    val storyAdapter = StoryReactionAdapter(R.layout.story_view_item)

    override fun onScrollUpdate(position: Int, itemCount: Int, totalItemCount: Int) {
        val adapterItems = storyAdapter.items
        if (isPositionInvalid(adapterItems, position, itemCount, totalItemCount)) return

        // Marks the new reactions in the visible range as seen
        adapterItems.subList(position, min(adapterItems.size, itemCount + 1)).filter { it.isNew }.let {
            // An empty selection becomes null, so no request is sent.
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        }?.let {
            StoryManager.submitViewMarks(ArrayList(it.map {
                // Clearing the flag here keeps these items from being marked again on later
                // scrolls.
                it.isNew = false
                MarkData(it.userId, it.id, ProfileManager.userId)
            }))
        }
    }

    override fun scrollToIndex(position: Int) {
        currentPosition = position
        storyAdapter.items = ArrayList()
        storyFragments?.let {
            // An out-of-range position skips loading but still reschedules the refresh.
            if (position < it.size) {
                subscriptions.addDisposable(StoryManager.loadViewsFor(it[position].recordId).subscribe {
                    (it?.sortedWith(StoryReactionComparator()))?.filter {
                        it.userData.screenname.isNotEmpty()
                    }?.let {
                        storyAdapter.items = ArrayList(it.map { it.copyStoryView() })
                    }
                })
            }
            handler.apply {
                // Drops earlier posts tagged with this view model, so only the newest position's
                // refresh stays pending.
                removeCallbacksAndMessages(this@StoryViewsViewModel)
                postAtTime(PositionRefreshRunnable(this@StoryViewsViewModel, position), this@StoryViewsViewModel, SystemClock.uptimeMillis() + 2000)
            }
        }
    }
}
