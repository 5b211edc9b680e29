/*
 * Shows the hint when the received profile's email is null or empty.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

class EmailEmptyUpdater(private val viewModel: CancelReasonVM) : Lambda<Unit>(1), Function1<Profile, Unit> {
    override fun invoke(data: Profile) = viewModel.hintVisible.set(data.email.isNullOrEmpty())
}
