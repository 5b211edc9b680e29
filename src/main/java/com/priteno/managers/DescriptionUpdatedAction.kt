package com.priteno.managers

/**
 * Runs the caller's callback, if any, once the new description was saved.
 */
internal class DescriptionUpdatedAction(private val function: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        function?.invoke()
    }
}
