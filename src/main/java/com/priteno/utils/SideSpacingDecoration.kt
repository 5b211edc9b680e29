/*
 * Gives RecyclerView items equal left and right spacing from a dimension resource, leaving one
 * view type without it.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SideSpacingDecoration(context: Context, spacingRes: Int) : RecyclerView.ItemDecoration() {

    private val sideSpacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views without an adapter position get no offsets. If no holder is found, holder is null
        // and its type does not equal 24, so the spacing still applies. Top and bottom are always
        // set to 0.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val holder = parent.findContainingItemView(view)
            ?.let { parent.getChildViewHolder(it) }
        // Items of view type 24 get no side spacing
        if (position >= 0 && holder?.itemViewType != 24) {
            outRect.left = sideSpacing
            outRect.right = sideSpacing
            outRect.bottom = 0
            outRect.top = 0
        }
    }
}
