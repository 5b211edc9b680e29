/*
 * Callback that writes the received pets text into the view model's petsText field.
 */
package com.priteno.viewmodels

internal class SetStringLambda(private val viewModel: SearchFilterViewModel) : Function1<String, Unit> {
    override fun invoke(petsStatus: String) {
        viewModel.petsText.set(petsStatus)
    }
}
