/*
 * A one-shot layout listener: on the first global layout with a live observer, it removes itself
 * and makes the reaction view rebuild its views.
 */
package com.priteno.views

import android.view.ViewTreeObserver

class OnceGlobalLayoutListener(
        private val observer: ViewTreeObserver,
        private val view: ReactionAnimationView
) : ViewTreeObserver.OnGlobalLayoutListener
{

    override fun onGlobalLayout() {
        if (this.observer.isAlive()) {
            this.observer.removeOnGlobalLayoutListener(this)
            this.view.recreateViews()
        }
    }

}
