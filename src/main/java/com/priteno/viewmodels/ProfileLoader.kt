/*
 * Applies a loaded profile to the description view model. It sets the maximum description length,
 * records the profile id in the shared holder, and returns the AI assistant's profile update as a
 * Single.
 */
package com.priteno.viewmodels

import com.priteno.managers.AiAssistantManager
import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Ref

private class ProfileLoader(private val owner: GptDescriptionViewModel, private val idHolder: Ref.ObjectRef<String>) : Function1<Profile, Any> {
    /**
     * Fallback maximum length, used when the profile's settings give none.
     */
    private val gptAutoDismissLimit = 700

    override fun invoke(profile: Profile): Any {
        owner.maxLength.set(profile.getApplicationSettings()?.descriptionSettings?.maxLength
                ?: gptAutoDismissLimit)
        idHolder.element = profile.getId()
        return AiAssistantManager.updateProfile(profile).singleOrError()
    }
}
