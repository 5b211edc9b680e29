/*
 * Lays out items left to right in rows that never scroll vertically. Even positions are forced to
 * start a new line, so each line holds at most two items.
 */
package com.priteno.views

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

class SpotifyFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    init {
        flexDirection = 0
        justifyContent = 0
        requestLayout()
    }

    final override fun canScrollVertically(): Boolean = false

    final override fun getReorderedFlexItemAt(position: Int): View {
        val result = super.getReorderedFlexItemAt(position)
        val layoutParams = result.layoutParams as FlexboxLayoutManager.LayoutParams
        // Position 0 starts line one, 1 joins it, 2 starts line two, and so on, so items pair up.
        layoutParams.isWrapBefore = position % 2 == 0
        return result
    }
}
