/*
 * Keeps a view clear of the system bars by adding the window's top and/or bottom inset to fixed
 * base margins each time insets are applied, and it passes the insets on unchanged. Views without
 * margin layout params are left as they are.
 */
package com.priteno.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import kotlin.math.max

class WindowInsetsPaddingListener(
    private val baseMargins: Rect,
    private val applyTopInset: Boolean,
    private val applyBottomInset: Boolean
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val topInset = insets.systemWindowInsetTop
        val bottomInset = insets.systemWindowInsetBottom

        // With both flags set, the larger inset goes on both edges: a top inset of 24 and a bottom
        // inset of 48 add 48 to each.
        val verticalPadding = when {
            applyTopInset && applyBottomInset -> max(topInset, bottomInset)
            applyTopInset -> topInset
            applyBottomInset -> bottomInset
            else -> 0
        }

        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            baseMargins.left,
            baseMargins.top + if (applyTopInset) verticalPadding else 0,
            baseMargins.right,
            baseMargins.bottom + if (applyBottomInset) verticalPadding else 0
        )

        return insets
    }
}
