package com.priteno.managers

import com.priteno.server.model.profile.ProfileDictionaries

/**
 * Takes the first [ProfileDictionaries] of the list, or the empty dictionaries.
 */
internal object ProfileDictionariesFirstOrEmpty : Function1<List<ProfileDictionaries>, ProfileDictionaries> {
    /**
     * Elements after the first are ignored; an empty list yields the shared empty dictionaries.
     */
    override fun invoke(p1: List<ProfileDictionaries>): ProfileDictionaries =
            p1.firstOrNull() ?: ProfileDictionaries.EMPTY_DICTIONARIES
}
