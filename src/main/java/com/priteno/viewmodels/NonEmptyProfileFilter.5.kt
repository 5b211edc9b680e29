package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

// NonEmptyProfileFilter — object-литерал для фильтрации профилей: возвращает true, если профиль не равен EMPTY_PROFILE.
internal object NonEmptyProfileFilter : (Profile) -> Boolean {
    /**
     * Every profile passes except one equal to Profile.EMPTY_PROFILE.
     */
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
