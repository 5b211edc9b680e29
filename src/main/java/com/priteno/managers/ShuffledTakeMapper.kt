/*
 * Appends every list in the map to combined, then returns at most limit of those strings in random
 * order.
 */
package com.priteno.managers

private class ShuffledTakeMapper(private val combined: ArrayList<String>, private val limit: Int) : (HashMap<String, ArrayList<String>>) -> List<String> {
    override fun invoke(map: HashMap<String, ArrayList<String>>) = combined.apply {
        map.forEach {
            combined.addAll(it.value)
        }
    }.shuffled().take(limit)
}
