package com.priteno.managers

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * Обработчик входа в аккаунт.
 */
internal object SessionAuthHandler : (AuthManager.SessionEvent) -> Unit {
    override fun invoke(event: AuthManager.SessionEvent) {
        // Other session events do nothing.
        if (event == AuthManager.SessionEvent.AUTH) {
            val inputList1 = ProfileActivityManager.getHistorySubject().filter(HistoryPredicate(NonEmptyListPredicate))
            val inputList2 = ProfileActivityManager.getMatchesSubject().filter(MatchesPredicate(NonEmptyListCheck))
            val inputList3 = ChatManager.observeChatList().filter(ChatListPredicate(NonEmptyChatListCheck))
            // Combines once history, matches and chats have each emitted a value passing its
            // filter, then completes; errors are ignored.
            Observable.combineLatest(inputList1, inputList2, inputList3, CountersCombineFunction(CountersUpdater)).take(1)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        }
    }
}
