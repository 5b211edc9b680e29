/*
 * Writes each received nullable string into the view model's covidStatusText field.
 */
package com.priteno.viewmodels

internal class CodeErrorSetter(private val viewModel: SearchFilterViewModel) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        viewModel.covidStatusText.set(value)
    }
}
