/*
 * Holds the quiz's answer tab, question button type and dating mode for subclasses. They start as
 * LIKE_BOOK, HOOK and LIKE_BOOK. Each open update method only assigns its field, so overrides can
 * add side effects but should keep the assignment.
 */
package com.priteno.viewmodels.logic

import com.priteno.adapters.MainPagerAdapter
import com.priteno.views.ButtonType2
import com.priteno.views.DatingMode

abstract class QuizStateHolder {
    protected var answerPage: MainPagerAdapter.Tab = MainPagerAdapter.Tab.LIKE_BOOK

    protected var questionType: ButtonType2 = ButtonType2.HOOK

    protected var state: DatingMode = DatingMode.LIKE_BOOK

    open fun updateState(state: DatingMode) {
        this.state = state
    }

    open fun updateType(type: ButtonType2) {
        questionType = type
    }

    open fun updatePage(page: MainPagerAdapter.Tab) {
        answerPage = page
    }
}
