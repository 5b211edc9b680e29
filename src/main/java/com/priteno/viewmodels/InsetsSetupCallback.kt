/*
 * Called through the z_2 callback, it hooks a window-insets listener onto the view, handing it the
 * view's original margins and the host view model, then asks ViewInsetUtils to apply insets once
 * the view is attached.
 */
package com.priteno.viewmodels

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.z_2
import com.priteno.utils.ViewInsetUtils

class InsetsSetupCallback(val view: View, val host: LikeBookViewModel2) : z_2 {
    override fun a() {
        // Only views with margin layout params get the insets listener
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Snapshot of the margins before any insets are applied, given to InsetsApplyListener
            // as its base values.
            val default = Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
            view.setOnApplyWindowInsetsListener(InsetsApplyListener(default, view, host))
            ViewInsetUtils.applyInsetsWhenAttached(view)
        }
    }
}
