package com.priteno.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first item from the top and the last from the bottom by half the free height, so the
 * wheel can scroll either end item to its centre.
 */
class WheelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val offset = (parent.height - view.layoutParams.height) / 2
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.top = offset
            state.itemCount - 1 -> outRect.bottom = offset
        }
    }
}
