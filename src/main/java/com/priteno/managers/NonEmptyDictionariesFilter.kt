/*
 * Predicate that rejects the EMPTY_DICTIONARIES sentinel and accepts any other value; the check
 * goes through equals, so a value equal to the sentinel is also rejected.
 */
package com.priteno.managers

import com.priteno.server.model.profile.ProfileDictionaries
import kotlin.jvm.internal.Lambda

internal class NonEmptyDictionariesFilter : Lambda<Boolean>(1), Function1<ProfileDictionaries, Boolean> {

    companion object {
        val instance = NonEmptyDictionariesFilter()
    }

    override operator fun invoke(dictionaries: ProfileDictionaries): Boolean = dictionaries != ProfileDictionaries.EMPTY_DICTIONARIES
}
