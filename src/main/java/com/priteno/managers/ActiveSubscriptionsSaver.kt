/*
 * Forwards a non-empty list to StoryManager.persistReactions and ignores an empty list.
 */
package com.priteno.managers

internal object ActiveSubscriptionsSaver : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        if (list.isNotEmpty()) {
            StoryManager.persistReactions(list)
        }
    }
}
