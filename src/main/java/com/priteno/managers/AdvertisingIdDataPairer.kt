/*
 * Packs an id and its data list into one Pair, unchanged.
 */
package com.priteno.managers

private object AdvertisingIdDataPairer : (String, List<Any?>) -> Pair<String, List<Any?>> {
    override fun invoke(id: String, data: List<Any?>): Pair<String, List<Any?>> {
        return Pair(id, data)
    }
}
