/*
 * Does nothing with the received list and returns Unit.
 */
package com.priteno.managers

internal object EmptyListConsumer : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) = Unit
}
