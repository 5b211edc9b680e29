/*
 * After an email-change response arrives, waits for the first profile that passes
 * ProfileNotEmptyPredicate and hands it to a MainUserSaver holding the new email; the response
 * itself is never read.
 */
package com.priteno.managers

import com.priteno.server.responses.ChangeEmailResponse
import kotlin.jvm.internal.Lambda

internal class ChangeEmailHandler(private val email: String) : Lambda<Unit>(1), Function1<ChangeEmailResponse, Unit> {

    public override operator fun invoke(response: ChangeEmailResponse) {
        ProfileManager.observeProfile()
                .filter(ProfileNotEmptyPredicate)
                .take(1L)
                .subscribe(MainUserSaver(email)::invoke)
    }
}
