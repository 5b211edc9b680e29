/*
 * Adds spacing between indicator items in a RecyclerView. Horizontally, each item except the last
 * gets a gap on its right; otherwise the first item gets a gap above and every item gets a gap
 * below.
 */
package com.priteno.views.indicators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int, private val orientation: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        when (orientation) {
            // 0 is horizontal: a gap after every item except the last one
            0 -> {
                // With 3 items, positions 0 and 1 get the right gap and position 2 gets none.
                // Without an adapter, position 0 is treated as the last item.
                if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                    outRect.right = spacing
                }
            }
            else -> {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            }
        }
    }

    companion object
}
