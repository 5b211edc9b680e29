/*
 * Draws the list_divider drawable under the items of a RecyclerView, reserving the divider's
 * intrinsic height below every item except the adapter's last.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import kotlin.math.roundToInt

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = context.resources.getDrawable(R.drawable.list_divider, null)
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Compares against state.itemCount, so only the final adapter position gets no bottom gap.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // With clipToPadding set, the divider is clipped to the padded area and runs only between
        // the side paddings; otherwise it runs the full width.
        val (left, right) = if (parent.clipToPadding) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
            Pair(left, right)
        } else {
            Pair(0, parent.width)
        }

        val childCount = parent.childCount
        // Stops before the last attached child, and with 0 or 1 children the range is empty.
        // bounds.bottom includes the inset from getItemOffsets, so the divider fills that gap, and
        // adding translationY keeps it with an animating child.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + child.translationY.roundToInt()
            divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
