/*
 * On each text change, hides the error and sets loading true when either the reason or the comment
 * text is non-empty.
 */
package com.priteno.viewmodels

class SearchStateUpdater(private val owner: CancelReasonVM) : (String) -> Unit {
	override fun invoke(p1: String) {
		owner.errorVisible.set(false)
		owner.loading.set(
			!(owner.reasonText.get().isNullOrEmpty() && owner.commentText.get().isNullOrEmpty())
		)
	}
}
