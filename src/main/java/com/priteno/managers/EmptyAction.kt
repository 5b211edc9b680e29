package com.priteno.managers

object EmptyAction : () -> Unit {
	/**
	 * A no-op callback for places that require an action.
	 */
	override fun invoke() {
		//do nothing
	}
}
