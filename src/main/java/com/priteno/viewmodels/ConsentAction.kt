/*
 * Sets the GPT description flag and shows profile loading only while PrefsStore reports it
 * unsaved; every call then sets the owner's isDescriptionMatch to true.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.utils.PrefsStore

internal class ConsentAction(private val owner: ChatMessageItemViewModel) : () -> Unit {
    override fun invoke() {
        if (!PrefsStore.isGptDescriptionSaved) {
            PrefsStore.markGptDescriptionSaved()
            ProfileManager.showLoading()
        }
        owner.isDescriptionMatch.set(true)
    }
}
