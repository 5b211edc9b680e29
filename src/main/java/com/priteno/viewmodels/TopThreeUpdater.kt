/*
 * Drops duplicate strings while keeping first-seen order, then gives at most three to the adapter,
 * so [a, b, a, c, d] becomes [a, b, c].
 */
package com.priteno.viewmodels

internal class TopThreeUpdater(private val owner: StoriesViewModel2) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        (items as ArrayList<String>).distinct().apply {
            owner.fragmentsAdapter.setItems(this.subList(0, Math.min(this.size, 3)))
        }
    }
}
