/*
 * Base for story list screens: it loads own or archived stories according to showFavorites, keeps
 * them sorted, scrolls to the current position and reports scroll state to a shared view model.
 * Scrolling and subscribing both publish a scrolled event at once and schedule onScrollUpdate two
 * seconds later with the positions captured at that moment.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.adapters.FragmentTabAdapter
import com.priteno.managers.StoryManager
import com.priteno.server.model.story.StoryFragment
import com.priteno.utils.StoryComparators
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

public abstract class StoryListBaseViewModel(application: Application): BaseViewModel2(application) {
	/**
	 * Replaced with a sorted copy whenever the story source emits.
	 */
	protected var storyFragments: List<StoryFragment>? = null
	/**
	 * Position to scroll to after loading; isPositionInvalid rejects responses for any other
	 * index.
	 */
	public var currentPosition: Int = 0
	public var showFavorites: Boolean = false
	public final var sharedViewModel: ProfileListViewModel2? = null
	/**
	 * Vertical, non-reversed layout.
	 */
	public final val layoutManager: LinearLayoutManager = LinearLayoutManager(app, 1, false)
	public final val handler: Handler = Handler(Looper.getMainLooper())
	public abstract val itemAdapter: FragmentTabAdapter.Tab
	public abstract val recyclerAdapter: RecyclerView.Adapter<*>
	/**
	 * Delayed callbacks are not collapsed: each scroll step queues its own onScrollUpdate.
	 */
	public final val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			val manager = recyclerView.layoutManager as LinearLayoutManager
			val firstPosition = manager.findFirstVisibleItemPosition()
			val lastPosition = manager.findLastVisibleItemPosition()
			sharedViewModel?.scrolledEvent?.setValue(ProfileListViewModel2.ProfileListScrolledEvent(currentPosition,
					manager.findFirstCompletelyVisibleItemPosition(), itemAdapter, hasMoreItems()))
			handler.postDelayed({ onScrollUpdate(firstPosition, lastPosition,
					currentPosition) }, 2000L)
		}
	}

	// True when the adapter has items after the last visible one
	private fun hasMoreItems(): Boolean {
		// Example: last visible 9 with 12 items gives 10 < 12, so true; with 10 items it is false.
		return layoutManager.findLastVisibleItemPosition() + 1 < recyclerAdapter.itemCount
	}

	public abstract fun onScrollUpdate(firstVisibleItemPosition: Int,
			lastVisibleItemPosition: Int,
			currentStoryPosition: Int)

	final override fun clearSubscriptions() {
		super<BaseViewModel2>.clearSubscriptions()
		// Drops queued onScrollUpdate callbacks so none fire after clearing.
		this.handler.removeCallbacksAndMessages(null)
	}

	protected fun isPositionInvalid(items: ArrayList<*>?,
			startPosition: Int,
			endPosition: Int,
			responseChatIndex: Int): Boolean {
		// Rejects null or empty lists, an end past the size, -1 for either bound, or a response
		// for another position; startPosition is not checked against the size. Example: with size
		// 5, end 5 passes and end 6 fails.
		return (items == null) || (items!!.isEmpty() ||
				((endPosition > items!!.size) || ((startPosition == (-1)) ||
				((endPosition == (-1)) || (responseChatIndex != this.currentPosition)))))
	}

	public abstract fun scrollToIndex(index: Int)

	final override fun subscribeToState() {
		val favoriteSource: Observable<out List<StoryFragment>?>
		if (this.showFavorites) {
			favoriteSource = StoryManager.loadArchivedStories2()
		} else {
			favoriteSource = StoryManager.loadMyStories2()
		}
		val disposable: Disposable = favoriteSource.subscribe(Function1ConsumerB11({
			val list = it as List<StoryFragment>?
			this.storyFragments = list!!.sortedWith(StoryComparators.storyComparator)
			// Scrolls only when the saved position fits the new list; a null emission throws at
			// the !!.
			if (!list.isEmpty() && (this.currentPosition < list.size)) {
				this.scrollToIndex(this.currentPosition)
			}
		}))

		this.subscriptions.addDisposable(disposable)
		val firstPosition = layoutManager.findFirstVisibleItemPosition()
		val lastPosition = layoutManager.findLastVisibleItemPosition()
		// Publishes the same event as the scroll listener at once, without waiting for a scroll.
		sharedViewModel?.scrolledEvent?.setValue(ProfileListViewModel2.ProfileListScrolledEvent(currentPosition,
				layoutManager.findFirstCompletelyVisibleItemPosition(), itemAdapter, layoutManager.findLastVisibleItemPosition() + 1 < recyclerAdapter.itemCount))
		handler.postDelayed({ onScrollUpdate(firstPosition, lastPosition, currentPosition) }, 2000L)
	}

}
