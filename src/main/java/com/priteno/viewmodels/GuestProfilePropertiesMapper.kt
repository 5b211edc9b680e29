/*
 * Builds the icon-and-text attribute rows for a LikeBook profile once profile dictionaries arrive,
 * and hands them to the host view model's attributes adapter. It first swaps the profile's
 * religion for the matching dictionary entry, then appends religion, pets, optional politics and
 * optional location rows in that order.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestProfileProperty
import com.priteno.model.ProfileDictionariesMapper
import com.priteno.server.model.likebook.LikeBookProfile

class GuestProfilePropertiesMapper(
    private val profile: LikeBookProfile,
    private val includePolitics: Boolean,
    private val showLocation: Boolean,
    private val host: LikeBookViewModel
) : ((ProfileDictionariesMapper) -> Unit) {

    override fun invoke(result: ProfileDictionariesMapper) {
        // The religion is replaced by the entry with the same id, so it becomes null when the
        // dictionary is null or has no such id, and no religion row is added.
        profile.religion =
            result.religionDictionary?.firstOrNull { it.id == profile.religion?.id }
        val items = mutableListOf<GuestProfileProperty>()
        profile.religion?.title?.let {
            items.add(
                GuestProfileProperty(
                    R.drawable.ic_religion,
                    it
                )
            )
        }
        items.add(
            GuestProfileProperty(
                R.drawable.ic_paw,
                result.petsText
            )
        )
        if (includePolitics) {
            items.add(
                GuestProfileProperty(
                    R.drawable.ic_politic,
                    result.politicText
                )
            )
        }
        // The location flag adds a map-marker row whose text comes from
        // ProfileManager.getCovidStatusTitle for the wrapped profile.
        if (showLocation) {
            items.add(
                GuestProfileProperty(
                    R.drawable.ic_map_marker,
                    ProfileManager.getCovidStatusTitle(host.context, profile.profile, false)
                )
            )
        }
        // Rows with empty text are dropped, so an empty petsText leaves no pet row; the adapter
        // gets a new ArrayList each time.
        host.attributesAdapter.items = ArrayList(items.filter { it.text.isNotEmpty() })
    }
}
