/*
 * Shows the reactions to the story at the current position, using StoryReactionAdapter.
 * scrollToIndex clears the list, loads reactions for the selected fragment's record id, and
 * schedules a RefreshRunnable 2000 ms later. onScrollUpdate sends marks for new reactions that
 * come into view. The subscriptions, handler, storyFragments and currentPosition come from the
 * base class.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.adapters.FragmentTabAdapter
import com.priteno.adapters.StoryReactionAdapter
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.server.model.story.MarkData
import com.priteno.server.model.story.StoryViewReaction

class StoryReactionsViewModel(application: Application) : StoryListBaseViewModel(application) {
    private val adapter: StoryReactionAdapter = StoryReactionAdapter(R.layout.story_reaction_item)

    override val itemAdapter: FragmentTabAdapter.Tab
        get() = FragmentTabAdapter.Tab.REACTIONS

    override val recyclerAdapter: RecyclerView.Adapter<*>
        get() = adapter

    public override fun scrollToIndex(i: Int) {
        currentPosition = i
        val emptyList = arrayListOf<StoryViewReaction>()
        // Emptying the list first keeps the previous story's reactions from showing while the new
        // ones load.
        getReactionAdapter().items = emptyList
        val fragments = storyFragments
        if (fragments != null) {
            // An index past the fragments list skips loading but still reschedules the refresh.
            if (fragments.size > i) {
                val profileId = fragments[i].recordId
                subscriptions.addDisposable(
                    StoryManager.loadReactionsFor(
                        profileId
                    ).subscribe { it ->
                        getReactionAdapter().items =
                            ArrayList(it.sortedWith(CreatedAtComparator<StoryViewReaction>()).filter {
                                it.userData.screenname.isNotEmpty()
                            }.map { it.copyStoryReaction() })
                    })
            }
            // Using this view model as the token cancels any pending refresh posted with it before
            // queuing the new one.
            handler.removeCallbacksAndMessages(this)
            handler.postAtTime(RefreshRunnable(this, i), this, SystemClock.uptimeMillis() + 2000L)
        }
    }

    fun getReactionAdapter(): StoryReactionAdapter {
        return adapter
    }

    override fun onScrollUpdate(i: Int, i2: Int, i3: Int) {
        // A range that isPositionInvalid rejects sends nothing.
        if (isPositionInvalid(
                adapter.items,
                i,
                i2,
                i3
            )
        ) {
        } else {
            // The range runs from i to i2 inclusive and is capped at the list size. For example,
            // i=3 and i2=9 with 6 items gives subList(3, 6).
            val subList: List<StoryViewReaction?> = adapter.items.subList(i, i2.plus(1).coerceAtMost(adapter.items.size))
            // ifEmpty turns no new reactions into null, so no request is sent. Each mark pairs the
            // reacting user's id and the reaction id with the current user's id.
            val mutableMarked = subList.filter { it!!.isNew }.ifEmpty { null }
            if (mutableMarked != null) {
                StoryManager.submitMarks(ArrayList(mutableMarked.map {
                    MarkData(
                        it!!.userId,
                        it!!.id,
                        ProfileManager.userId
                    )
                }))
            }
        }
    }
}
