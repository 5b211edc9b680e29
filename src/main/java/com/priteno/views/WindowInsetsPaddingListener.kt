/*
 * Keeps a view clear of the status area by setting its top padding to the original top plus the
 * current top system inset, leaving the other sides as they are.
 */
package com.priteno.views

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

class WindowInsetsPaddingListener(private val originalPadding: Rect) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v.setPadding(
            v.paddingLeft,
            originalPadding.top + insets.systemWindowInsetTop,
            v.paddingRight,
            v.paddingBottom
        )
        // The insets are returned unchanged, so they still reach child views.
        return insets
    }
}
