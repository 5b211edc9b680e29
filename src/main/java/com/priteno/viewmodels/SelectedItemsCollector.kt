package com.priteno.viewmodels

import com.priteno.adapters.QuizAnswerAdapter
import com.priteno.adapters.QuizAnswerAdapter.QuizAnswerItem

internal class SelectedItemsCollector(private val viewModel: AiChatViewModel) : () -> Unit {

    override fun invoke() {
        // A missing adapter gives an empty list, so sendAnswers is still called if logic is set.
        val items = (viewModel.answers.get() as QuizAnswerAdapter?)?.items?.run {
            filter { (it as QuizAnswerItem).selected }
                    .map { (it as QuizAnswerItem).quizAnswer }
        } ?: listOf()
        viewModel.quizLogic?.sendAnswers(items)
    }
}
