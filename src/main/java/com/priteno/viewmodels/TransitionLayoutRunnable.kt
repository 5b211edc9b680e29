/*
 * Animates a resize of a view inside a RelativeLayout by setting its height and a bottom margin,
 * which is minus pagination_height when hiding and zero otherwise.
 */
package com.priteno.viewmodels

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.priteno.R

class TransitionLayoutRunnable(private val sceneRoot: ViewGroup, private val view: View, private val hide: Boolean, private val height: Int) : Runnable {
    override fun run() {
        // This has to run before the layout params change so that the transition captures the
        // change and animates it.
        androidx.transition.TransitionManager.beginDelayedTransition(sceneRoot)
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        // A negative bottom margin pushes the view below its parent's edge
        lp.bottomMargin = if (hide) -view.context.resources.getDimensionPixelOffset(R.dimen.pagination_height) else 0
        lp.height = height
        view.layoutParams = lp
    }

}
