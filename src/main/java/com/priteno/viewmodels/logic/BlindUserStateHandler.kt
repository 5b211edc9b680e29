/*
 * Pushes the blind-date state into the view model's live values and starts a countdown to 15
 * minutes after the first message. For the placeholder, or outside the date window, it hides the
 * hint and disposes the countdown.
 */
package com.priteno.viewmodels.logic

import com.priteno.managers.BlindDateManager
import com.priteno.model.BlindUserData
import java.util.concurrent.TimeUnit

class BlindUserStateHandler(private val viewModel: BlindDatesViewModel) : (BlindUserData) -> Unit {
    override fun invoke(user: BlindUserData) {
        val firstMessageTime = user.firstMessageTime
        // For example, a first message 5 minutes ago leaves 15 − 5 = 10 minutes, or 600000 ms.
        val lefts = TimeUnit.MINUTES.toMillis(15) + firstMessageTime - System.currentTimeMillis()
        if (user != BlindUserData.EMPTY_BLIND_USER && BlindDateManager.isWithinBlindDateWindow(firstMessageTime)) {
            // This is always true inside this branch.
            viewModel.hintVisible.value = user != BlindUserData.EMPTY_BLIND_USER
            viewModel.blindUser.value = user

            viewModel.unreadCount.value = user.messagesCount
            // For example, 3 messages give "4 / 7"; nothing clamps the count.
            viewModel.buttonLabel.value = "${7 - user.messagesCount} / 7"

            if (user.isRevealed) {
                viewModel.stepCount.value = 0
            } else {
                // For example, 3 messages give 6 steps, and a revealed user gets 0.
                viewModel.stepCount.value = 9 - user.messagesCount
            }
            viewModel.startCountdown(lefts)
        } else {
            viewModel.hintVisible.value = false
            viewModel.tickSubscription?.dispose()
        }
    }
}
