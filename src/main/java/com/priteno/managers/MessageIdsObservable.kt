/*
 * Emits a single list holding only the messages whose sender id is in allowedIds, in input order;
 * an empty input yields an empty list.
 */
package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import io.reactivex.Observable

internal class MessageIdsObservable(
    private val allowedIds: ArrayList<String>
) : (List<Any>) -> Observable<List<ChatMessage>> {
    override fun invoke(list: List<Any>): Observable<List<ChatMessage>> {
        return Observable.just(list)
            .flatMapIterable {
                // Every element must be a ChatMessage; any other type throws ClassCastException,
                // which the stream reports as an error.
                it.map { msg ->
                    msg as ChatMessage
                }
            }
            .filter {
                it.from.id in allowedIds
            }
            .toList()
            .toObservable()
    }
}
