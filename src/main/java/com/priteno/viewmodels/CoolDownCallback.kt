/*
 * Handles the user-config response that gates fast messages. With no cooldown configured it
 * reports true. Otherwise it may show the block duration, turns fastMessagesActive off on the chat
 * view model and reports false.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.utils.TimeFormatter
import kotlin.jvm.internal.Lambda

internal class CoolDownCallback(
    private val onResult: (Boolean) -> Unit,
    private val showBlockDuration: Boolean,
    private val chatViewModel: ChatPrivateVM,
) : Lambda<Unit>(1), (DenverUserConfigResponse) -> Unit {
    override fun invoke(response: DenverUserConfigResponse) {
        val cooldown = response.openAIConfig.fastMessagesGPTConfig.coolDown
        if (cooldown == null) {
            onResult(true)
        } else {
            if (showBlockDuration) {
                // The dialog appears only when the caller asked for it. A missing blockDuration is
                // formatted as zero.
                DialogManager.showTimeDialog(
                    null,
                    TimeFormatter.formatDuration(cooldown.blockDuration ?: 0, chatViewModel.app),
                )
            }
            chatViewModel.fastMessagesActive.set(false)
            onResult(false)
        }
    }
}
