/*
 * Hands each received profile, together with the stored completion callback, to
 * LikeBookManager.ensureProfilePhoto and returns that call's result.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Функтор для проверки фото профиля.
 */
internal class ProfilePhotoChecker(
    private val onComplete: () -> Unit
) : (Profile) -> Any {
    override fun invoke(profile: Profile): Any = LikeBookManager.ensureProfilePhoto(profile, onComplete)
}
