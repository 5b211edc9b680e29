/*
 * Infers soft-keyboard visibility from changes in the window's visible frame. On every global
 * layout of the activity's first content child it compares the visible bottom edge with the last
 * recorded one. A change larger than 15% of the screen height is reported to LightSensorManager as
 * VISIBLE or HIDDEN, and the content height is set to the new bottom.
 */
package com.priteno.utils

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import com.priteno.activities.BaseActivity
import com.priteno.managers.LightSensorManager

class KeyboardVisibilityListener(private val activity: BaseActivity) {

    private val thresholdRatio = 0.15
    private val contentView: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val layoutParams: FrameLayout.LayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    /**
     * Starting at 0 means the first layout usually counts as a large change with bottom above
     * lastBottom, so it reports HIDDEN and records the initial bottom.
     */
    private var lastBottom = 0

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardVisibility() }
    }

    private fun checkKeyboardVisibility() {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom
        val heightDifference = Math.abs(bottom - lastBottom)
        if (heightDifference != 0) {
            // On a 2000 px screen the threshold is 300 px, so a bottom moving from 2000 to 1200
            // reports VISIBLE.
            if (heightDifference > ScreenUtils.getScreenHeight(activity) * thresholdRatio) { // if more than 15% of the screen, its probably a keyboard...
                if (bottom < lastBottom) {
                    LightSensorManager.setState(KeyboardState.VISIBLE)
                } else {
                    LightSensorManager.setState(KeyboardState.HIDDEN)
                }
                // fit the content to the visible area
                val h = contentView.rootView.height
                val usableHeight = bottom
                layoutParams.height = h - (h - usableHeight)
                contentView.requestLayout()
                lastBottom = bottom
            }
        }
    }

    enum class KeyboardState {
        HIDDEN,
        VISIBLE
    }

    companion object
}
