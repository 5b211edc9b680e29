/*
 * Handles a successful change-email response by showing a long confirmation toast, updating the
 * stored login email from the view model's oldPassword field, and then resetting the view model's
 * navigation.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.server.responses.ChangeEmailResponse
import com.priteno.utils.PrefsStore
import kotlin.jvm.internal.Lambda

internal class ChangeEmailResponseHandler(private val vm: ChangePasswordVM) : Lambda<Unit>(1), Function1<ChangeEmailResponse, Unit> {
    override fun invoke(response: ChangeEmailResponse) {
        Toast.makeText(vm.app, vm.app.getString(R.string.confirmation_message), Toast.LENGTH_LONG).show()
        PrefsStore.loginEmail = vm.oldPassword.get().toString()
        vm.resetNavigation()
    }
}
