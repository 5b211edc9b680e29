/*
 * Acts only when shouldNavigate is set: a non-empty list refreshes the profile and shows a dismiss
 * dialog, and an empty list shows a prompt and connects Instagram.
 */
package com.priteno.managers

import com.priteno.fragments.DismissDialogFragment

internal class ListNavigationHandler(private val shouldNavigate: Boolean) : Function1<List<*>, Unit> {
	override fun invoke(list: List<*>) {
		if (shouldNavigate) {
			if (list.isNotEmpty()) {
				ProfileManager.refreshProfile()
				DialogManager.showDialog(DismissDialogFragment())
			} else {
				DialogManager.showPromptDialog()
				AuthManagerInstagram.connectInstagram(null)
			}
		}
	}
}
