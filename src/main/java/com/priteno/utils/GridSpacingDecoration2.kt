/*
 * Sets item offsets for a RecyclerView. When spanCount is above 1, it splits a spacing dimension
 * resource into left and right insets per column and adds a top inset after the first row.
 * Otherwise it puts the whole spacing below each item. An optional spacing2, in raw pixels, then
 * overrides the outer edge of the first and last items.
 */
package com.priteno.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridSpacingDecoration2(
    context: Context,
    @DimenRes spacing: Int,
    private val spanCount: Int = 0,
    private val includeEdge: Boolean = false,
    private val spacing2: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the dimension resource as whole pixels, then kept as a float for the division
     * below.
     */
    private val spacingPx = context.resources.getDimensionPixelSize(spacing).toFloat()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        // A view with a negative layout position gets no offsets.
        if (position < 0) {
            return
        }
        val lm = parent.layoutManager
        if (lm is GridLayoutManager) {
            var spanSizeLookup = lm.spanSizeLookup
        }
        val spacing = spacingPx
        val spanCount = spanCount
        if (spanCount > 1){
            if (spanCount == 1) {
                outRect.bottom = spacing.roundToInt()
            } else {
                // Per-column unit: 24 px of spacing over 3 columns gives 8. When spacing is not
                // greater than spanCount, the unit falls back to 1.
                var indentPx = if (spacing > spanCount.toFloat())
                    (spacing / spanCount.toFloat()).roundToInt()
                else
                    1
                if (includeEdge) {
                    // With includeEdge, the first spanCount + 1 positions get no top inset. Later
                    // rows get indentPx * spanCount, which is 24 in the example above.
                    outRect.top = if (position < spanCount + 1) 0 else (indentPx * spanCount).toInt()
                } else {
                    outRect.top = if (position < spanCount) 0 else (indentPx * spanCount).toInt()
                }
                outRect.bottom = 0
                // includeEdge shifts columns by one, so position 1 becomes column 0.
                val column = if (includeEdge)
                    (position - 1) % spanCount
                else
                    position % spanCount
                // The insets on either side of each column gap add up to indentPx * spanCount.
                // With 3 columns and a unit of 8, column 0 has right 16 and column 1 has left 8,
                // for 24 in total.
                outRect.left = column * indentPx.toInt()
                outRect.right = (spanCount - column - 1) * indentPx.toInt()
            }
        } else {
            // When spanCount is 0 or 1, the spacing goes only below each item.
            outRect.bottom = spacing.roundToInt()
        }
        if (spacing2 != null) {
            // spacing2 replaces the left inset of position 0 and the right inset of the last
            // adapter position.
            when (position) {
                0 -> {
                    outRect.left = spacing2
                }
                else -> {
                    val adapter = parent.adapter
                    val adapterItemCount = adapter?.itemCount ?: 1
                    if (position == adapterItemCount - 1) {
                        outRect.right = spacing2
                    }
                }
            }
        }
    }

}
