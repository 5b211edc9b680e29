/*
 * Holds a map plus a list of its keys in insertion order, rebuilt whenever the map is replaced.
 */
package com.priteno.adapters

class StringMapHolder {
    var values: LinkedHashMap<String, String> = LinkedHashMap()
        set(value) {
            field = value
            keys = ArrayList(values.keys)
        }
    var keys = mutableListOf<String>()
}
