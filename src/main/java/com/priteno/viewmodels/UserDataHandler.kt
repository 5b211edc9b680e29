package com.priteno.viewmodels

import com.priteno.model.GenerateAiMessageConfig
import kotlin.jvm.internal.Lambda

class UserDataHandler(private val viewModel: AiChatViewModel) : Lambda<Unit>(1), Function1<GenerateAiMessageConfig.UserData, Unit> {
    /**
     * Forwards to the static setUserData with this view model as target.
     */
    override fun invoke(data: GenerateAiMessageConfig.UserData) = AiChatViewModel.setUserData(viewModel, data)
}
