/*
 * Turns finished swipes on RecyclerView items into (adapter position, direction) pairs pushed to
 * the given subject; dragging to reorder is refused, since onMove returns false.
 */
package com.priteno.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import io.reactivex.subjects.Subject

class SwipeDirectionCallback(
    private val directionSubject: Subject<Pair<Int, Int>>
) : ItemTouchHelper.Callback() {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Packed movement flags: swipe towards start or end, no drag
        return 12336
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // This can be RecyclerView.NO_POSITION (-1) if the item is no longer bound, and it is
        // forwarded as is.
        val position = viewHolder.bindingAdapterPosition
        directionSubject.onNext(position to direction)
    }

}
