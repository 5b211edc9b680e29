/*
 * Keeps only guest profile properties whose text is non-empty, stores that new list in the owner's
 * guestProperties, and then gives the same list to the owner's story adapter. A null input list
 * throws at the !! assertion before anything is stored.
 */
package com.priteno.viewmodels

import com.priteno.model.GuestProfileProperty

internal class GuestPropertiesFilter(private val owner: ProfileViewModel2) : Function1<List<GuestProfileProperty>?, Unit> {
    override fun invoke(properties: List<GuestProfileProperty>?) {
        owner.guestProperties.set(arrayListOf<GuestProfileProperty>().apply {
            properties!!.forEach { property ->
                if (property.text.isNotEmpty()) {
                    add(property)
                }
            }
        })
        owner.storyAdapter.items = owner.guestProperties.get() ?: arrayListOf()
    }


}
