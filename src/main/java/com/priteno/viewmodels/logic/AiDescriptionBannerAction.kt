/*
 * Sends the given description as an "ai_description_banner" message through the view model and
 * passes showRevealBanner as the callback.
 */
package com.priteno.viewmodels.logic

class AiDescriptionBannerAction(private val viewModel: AiQuizViewModel) : (String) -> Unit {
    override fun invoke(description: String) {
        viewModel.sendMessage("ai_description_banner", description) { viewModel.showRevealBanner() }
    }
}
