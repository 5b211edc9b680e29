/*
 * Wraps a mutable hash map and emits that same map instance to subscribers after each put or
 * putAll; a new subscriber gets the current map at once.
 */
package com.priteno.utils

import io.reactivex.subjects.BehaviorSubject

import java.util.LinkedHashMap

class ObservableMap<K, V> {

    private val items = hashMapOf<K, V>()

    private val itemsSubject = BehaviorSubject.createDefault(items)

    fun getItems() = items

    fun observeItems() = itemsSubject.hide()

    fun put(key: K, value: V) {
        items[key] = value
        itemsSubject.onNext(items)
    }

    fun putAll(items: LinkedHashMap<K, V>) {
        this.items.putAll(items)
        itemsSubject.onNext(this.items)
    }

    fun clear() {
        // Emits nothing, so subscribers see the map emptied only at the next put or putAll.
        items.clear()
    }

}
