/*
 * Ignores the received list and only tells ChatManager that the steps were cleaned.
 */
package com.priteno.managers

internal object ClearStepsAction : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        ChatManager.stepsCleaned()
    }

}
