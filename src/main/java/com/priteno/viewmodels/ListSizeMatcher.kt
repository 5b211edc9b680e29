/*
 * Returns true when a list has exactly as many entries as expectedSize.
 */
package com.priteno.viewmodels

@Suppress("LocalVariableName")
internal class ListSizeMatcher(private val expectedSize: List<String>) : Function1<List<*>, Boolean> {
    override fun invoke(data: List<*>): Boolean = data.size == expectedSize.size
}
