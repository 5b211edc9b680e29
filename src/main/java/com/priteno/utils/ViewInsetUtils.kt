/*
 * Provides View extensions for window insets. applyInsets turns a set of LayoutSpacing values into
 * padding and margin sides through WindowInsetsHelper. applyInsetsWhenAttached makes sure an inset
 * pass is requested once the view is in a window.
 */
package com.priteno.utils

import android.view.View

object ViewInsetUtils {
    /**
     * A side is enabled only if its value appears in the array. Duplicate values count once, and
     * an empty array passes false for every side.
     */
    fun View.applyInsets(insets: Array<out LayoutSpacing>) {
        WindowInsetsHelper.applyInsetsAsPadding(
                this,
                insets.contains(LayoutSpacing.LeftPadding),
                insets.contains(LayoutSpacing.TopPadding),
                insets.contains(LayoutSpacing.RightPadding),
                insets.contains(LayoutSpacing.BottomPadding)
        )

        WindowInsetsHelper.applyInsetsAsMargins(
                this,
                insets.contains(LayoutSpacing.LeftMargin),
                insets.contains(LayoutSpacing.TopMargin),
                insets.contains(LayoutSpacing.RightMargin),
                insets.contains(LayoutSpacing.BottomMargin)
        )
    }

    fun View.applyInsetsWhenAttached() {
        // A detached view has no window to send insets from, so in that case the request waits
        // until the view is attached.
        if (isAttachedToWindow) {
            requestApplyInsets()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so it acts on the first attachment only.
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}
