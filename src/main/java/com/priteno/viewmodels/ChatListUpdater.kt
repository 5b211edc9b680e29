/*
 * Replaces the owner's suggestion adapter items with only the String elements of each received
 * list.
 */
package com.priteno.viewmodels

import com.priteno.toArrayList

class ChatListUpdater(private val owner: BlindDateViewModel) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        owner.suggestionAdapter.items = p1.filterIsInstance<String>().toArrayList()
    }
}
