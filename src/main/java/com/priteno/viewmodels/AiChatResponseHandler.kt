/*
 * Passes each AiChatResponse it receives to the view model's onDescriptionGenerated, acting as a
 * plain function.
 */
package com.priteno.viewmodels

import com.priteno.server.model.AiChatResponse

internal class AiChatResponseHandler(private val viewModel: GptDescriptionViewModel) : (AiChatResponse) -> Unit {
    override fun invoke(response: AiChatResponse) {
        viewModel.onDescriptionGenerated(response)
    }
}
