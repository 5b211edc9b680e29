package com.priteno.viewmodels

import com.priteno.model.GenerateAiMessageConfig
import kotlin.jvm.internal.Lambda

class UserDataHandler(private val viewModel: AiChatViewModel) : Lambda<Unit>(1), Function1<GenerateAiMessageConfig.UserData, Unit> {
    /**
     * Keeps the user data on the view model, for the AI replies it asks for.
     */
    override fun invoke(data: GenerateAiMessageConfig.UserData) {
        viewModel.userData = data
    }
}
