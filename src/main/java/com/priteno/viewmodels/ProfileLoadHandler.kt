package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.internal.functions.Functions

object ProfileLoadHandler : (Profile) -> Unit {
    override fun invoke(result: Profile) {
        // Each call starts a new subscription, and errors are dropped by the empty consumer.
        ProfileManager.observeProfileWithCount()
            .subscribe(
                { consentDocuments -> ConsentCheckHandler(consentDocuments) },
                Functions.emptyConsumer()
            )
    }
}
