/*
 * Back presses reset the view model's navigation, except when it reports that it uses swipe.
 */
package com.priteno.viewmodels

import androidx.activity.OnBackPressedCallback

internal class BackPressCallback(private val viewModel: BaseViewModel2) : OnBackPressedCallback(true) {
	override fun handleOnBackPressed() {
		if (viewModel.usesSwipe()) return
		viewModel.resetNavigation()
	}
}
