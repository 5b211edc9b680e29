/*
 * Runs a callback on a view's next global layout, unregistering itself first so it fires once.
 */
package com.priteno

import android.view.View
import android.view.ViewTreeObserver

class OneShotLayoutListener(private val view: View,
                            private val listener: (v: View) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener(view)
    }
}
