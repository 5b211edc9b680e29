/*
 * Runs after a name update succeeds. It shows a success toast, emits a NAME field update with the
 * name field text (empty when null) on the view model's updates stream, and then resets
 * navigation.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.RequestKey
import com.priteno.server.model.profile.StringValue

class NameUpdateAction(val viewModel: NameEditVM) : () -> Unit {
    override fun invoke() {
        DialogManager.showStringToast(R.string.profile_update_success, R.drawable.ic_check, false)
        viewModel.updates.onNext(
            ProfileUpdateField(
                RequestKey.NAME.toString(),
                StringValue(viewModel.userNameField.get().orEmpty())
            )
        )
        viewModel.resetNavigation()
    }
}
