/*
 * A Runnable that, when run, passes the binding's quizAnswers and mainView to the view model's
 * updateQuizLayout.
 */
package com.priteno.viewmodels

import com.priteno.databinding.MainScreenBinding

class OwnerBindingRunnable(private val viewModel: AiChatViewModel, private val binding: MainScreenBinding) : Runnable {
    override fun run() {
        viewModel.updateQuizLayout(binding.quizAnswers, binding.mainView)
    }

}
