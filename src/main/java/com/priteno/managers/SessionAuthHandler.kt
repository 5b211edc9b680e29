/*
 * On the AUTH session event, waits until history, matches and the chat list have each emitted a
 * list that passes NonEmptyListCheck2, then runs CountersUpdater on the latest three. Other events
 * are ignored.
 */
package com.priteno.managers

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * Обработчик входа в аккаунт.
 */
internal object SessionAuthHandler : (AuthManager.SessionEvent) -> Unit {
    override fun invoke(event: AuthManager.SessionEvent) {
        if (event == AuthManager.SessionEvent.AUTH) {
            val inputList1 = ProfileActivityManager.historySubject.filter(PredicateWrapperApplyHelper(NonEmptyListCheck2))
            val inputList2 = ProfileActivityManager.matchesSubject.filter(FunctionPredicate(NonEmptyListCheck2))
            val inputList3 = ChatManager.observeChatList().filter(PredicateWrapperApplyHelper(NonEmptyListCheck2))
            // take(1) completes the chain after the first combined value, so later emissions do
            // not rerun it. Both the result and any error are discarded.
            Observable.combineLatest(inputList1, inputList2, inputList3, UnitFunction3Wrapper(CountersUpdater)).take(1)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        }
    }
}
