package com.priteno.viewmodels

internal class PhoneTextUpdater(private val viewModel: NameEditVM) : (String?) -> Unit {

    /**
     * Writes the given text into userNameField.
     */
    override fun invoke(bio: String?) {
        viewModel.userNameField.set(bio)
    }
}
