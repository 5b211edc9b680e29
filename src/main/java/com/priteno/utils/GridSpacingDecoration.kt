/*
 * Adds item offsets so a RecyclerView grid shows equal gaps of one spacing dimension between
 * columns and between rows, and can also add that gap on the outer edges.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(context: Context, private val spanCount: Int, spacingRes: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Column is position mod spanCount, so every item counts as one span. Example with
        // spanCount 3 and spacing 30, with edges: left/right are 30/10, 20/20 and 10/30, so every
        // gap is 30. Without edges they are 0/20, 10/10 and 20/0.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
