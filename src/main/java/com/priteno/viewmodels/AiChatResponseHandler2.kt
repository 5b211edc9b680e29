/*
 * Casts each incoming value to AiChatResponse and passes it to the view model's
 * onDescriptionGenerated.
 */
package com.priteno.viewmodels

import com.priteno.server.model.AiChatResponse

internal class AiChatResponseHandler2(val viewModel: GptDescriptionViewModel) : Function1<Object, Unit> {
   override fun invoke(p1: Object) {
      viewModel.onDescriptionGenerated(p1 as AiChatResponse)
   }
}
