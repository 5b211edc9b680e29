/*
 * Adds a fixed gap, read from a dimension resource, to the right of every RecyclerView item. The
 * last item gets the gap only when includeEdge is true.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(context: Context, spaceRes: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {
    /**
     * The fractional part of the dimension is dropped.
     */
    private val spacePx = context.resources.getDimension(spaceRes).toInt()
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adding one to the zero-based position matches itemCount only for the last item. With a
        // null adapter the comparison is false, so the gap is applied.
        val itemPos = parent.getChildAdapterPosition(view)
        // The last item only gets a right offset when includeEdge is set
        if (parent.adapter?.itemCount == itemPos.inc()) {
            if (includeEdge)
                outRect.right = spacePx
        } else {
            outRect.right = spacePx
        }
    }
}
