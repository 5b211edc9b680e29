/*
 * Consumer for linked hash maps that ignores its input and does nothing.
 */
package com.priteno.managers

internal object EmptyMapConsumer : Function1<LinkedHashMap<*, *>, Unit> {
	override fun invoke(map: LinkedHashMap<*, *>) {
	}
}
