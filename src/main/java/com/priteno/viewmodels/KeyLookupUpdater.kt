/*
 * Takes a LinkedHashMap emission and shows the entry under one key as error text, along with that
 * key's position.
 */
package com.priteno.viewmodels

internal class KeyLookupUpdater(private val viewModel: SearchFilterViewModel2, private val key: String) : (Any) -> Unit {
    override fun invoke(t: Any) {
        val map = t as LinkedHashMap<*, *>
        viewModel.stateError.set((map[key] as String?) ?: "")
        // The index follows insertion order, and a missing key gives -1.
        viewModel.searchResultCount.set(map.keys.indexOf(key))
    }
}
