/*
 * Dialog callback that resets the story view model's navigation when the negative button is
 * clicked.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class DialogCallbackAdapter(private val viewModel: StoryViewModel) : DialogContract() {
    override fun onNegativeClick() {
        viewModel.resetNavigation()
    }
}
