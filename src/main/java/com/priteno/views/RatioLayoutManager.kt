/*
 * Lays out items in a line like LinearLayoutManager, but sizes each child along the scroll axis as
 * a fraction of the RecyclerView's own size. All three layout-params factories pass their result
 * through one helper that overwrites the width (horizontal) or height (vertical), leaving the
 * cross-axis size as generated.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class RatioLayoutManager(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL,
    private val ratio: Float = 0.9f,
    private val includePadding: Boolean = false,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {


    /**
     * Adds 0.5 before truncating, so the size is rounded to nearest. For example, width 1000,
     * padding 40 and 40, includePadding true and ratio 0.9 give 920 * 0.9 + 0.5 = 828.5, which
     * becomes 828.
     */
    private fun applySizeRatio(lp: RecyclerView.LayoutParams) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                lp.width = (0.5 + (width - if (includePadding) paddingLeft + paddingRight else 0) * ratio).toInt()
            }
            RecyclerView.VERTICAL -> {
                lp.height = (0.5 + (height - if (includePadding) paddingTop + paddingBottom else 0) * ratio).toInt()
            }
        }
    }


    final override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().apply{ applySizeRatio(this) }
    }

    final override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).apply{ applySizeRatio(this) }
    }

    final override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).apply{ applySizeRatio(this) }
    }
}
