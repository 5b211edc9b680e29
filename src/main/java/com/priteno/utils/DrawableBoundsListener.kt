/*
 * Keeps a drawable's bounds equal to a view's full width and height by resetting them on every
 * global layout pass.
 */
package com.priteno.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver

class DrawableBoundsListener(
    val drawable : Drawable,
    val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        drawable.setBounds(0, 0, view.width, view.height)
    }
}
