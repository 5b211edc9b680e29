/*
 * Reports the layout manager's first and last visible positions, read when run rather than when
 * built, together with the stored position to onScrollUpdate.
 */
package com.priteno.viewmodels

@Suppress("CONFLICTING_OVERLOADS")
class PositionRefreshRunnable(private val owner: StoryViewsViewModel, private val position: Int) : Runnable {
    override fun run() =
        owner.onScrollUpdate(owner.layoutManager.findFirstVisibleItemPosition(),
            owner.layoutManager.findLastVisibleItemPosition(),
            position
        )
}
