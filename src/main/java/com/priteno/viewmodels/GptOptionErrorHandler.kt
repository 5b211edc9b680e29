/*
 * Forwards a request error to the view model along with the option captured at construction.
 */
package com.priteno.viewmodels

import com.priteno.model.enums.SelectableGptOption

class GptOptionErrorHandler(
    private val vm: GptDescriptionViewModel,
    private val selectedOption: SelectableGptOption
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        vm.onRequestError(error, selectedOption)
    }
}
