/*
 * Gives a view in a RelativeLayout equal start and end margins, animating the change with a
 * delayed transition on the scene root.
 */
package com.priteno.viewmodels

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class MarginTransitionRunnable(
		private val sceneRoot: ViewGroup,
		private val view: View,
		private val margin: Int
) : Runnable {

	override fun run() {
		// Must run before the params change so the transition records the old bounds; null means
		// the default transition.
		androidx.transition.TransitionManager.beginDelayedTransition(sceneRoot, null)
		(view.layoutParams as RelativeLayout.LayoutParams).apply {
			marginStart = margin
			marginEnd = margin
			view.layoutParams = this
		}
	}
}
