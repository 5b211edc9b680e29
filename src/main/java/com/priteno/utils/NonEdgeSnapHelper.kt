/*
 * Linear snap helper that does not snap while the first or last item is fully visible, so the list
 * can rest at either end instead of being pulled onto an item. If the layout manager is not a
 * LinearLayoutManager, it never snaps.
 */
package com.priteno.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class NonEdgeSnapHelper : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? = (layoutManager as? LinearLayoutManager)?.run {
        val firstVisible = findFirstCompletelyVisibleItemPosition()
        val lastVisible = findLastCompletelyVisibleItemPosition()
        // Yields null while firstVisible is 0 or lastVisible equals itemCount - 1; otherwise the
        // superclass decides.
        if (firstVisible == 0 || lastVisible == itemCount - 1) null else super.findSnapView(this)
    }
}
