/*
 * Flexbox layout manager whose D() and E() overrides both return false and which, when columns is
 * 2, forces a line break before every even adapter position.
 */
package com.priteno.views

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

class UserInfoFlexboxLayoutManager(
    context: Context,
    private val columns: Int = 2,
): FlexboxLayoutManager(context) {
    init {
        T1(0)
        V1(0)
        W1()
    }

    override fun D() = false

    override fun E() = false

    override fun O1(recyclerPosition: Int): View =
        super.O1(recyclerPosition).apply {
            (layoutParams as FlexboxLayoutManager.LayoutParams).apply {
                c()
                if (columns == 2) {
                    // Positions 0, 2 and 4 start new lines, so 1 follows 0 and 3 follows 2.
                    isWrapBefore = recyclerPosition % columns == 0
                }
            }
        }
}
