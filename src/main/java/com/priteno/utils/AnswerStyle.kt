package com.priteno.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item offsets for a list: the paddings go round every item, spacing is split between
 * neighbours, and headerSpacing is added above the first item.
 */
class AnswerStyle(
    private val paddingLeft: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingBottom: Int = 0,
    private val spacing: Int = 0,
    private val headerSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        val top = if (parent.getChildAdapterPosition(view) == 0) headerSpacing else half
        outRect.set(paddingLeft + half, paddingTop + top, paddingRight + half, paddingBottom + half)
    }
}
