package com.priteno.viewmodels

import com.priteno.adapters.QuizAnswerAdapter
import com.priteno.adapters.QuizAnswerAdapter.QuizAnswerItem

private class SelectedItemsCollector(private val viewModel: AiChatViewModel) : () -> Unit {

    override fun invoke() {
        // A missing adapter gives an empty list, so onAnswersSelected still runs if logic is set.
        val items = (viewModel.answers.get() as QuizAnswerAdapter?)?.items?.run {
            filter { (it as QuizAnswerItem).isSelected }
                    .map { (it as QuizAnswerItem).quizAnswer }
        } ?: listOf()
        viewModel.logic?.onAnswersSelected(items)
    }
}
