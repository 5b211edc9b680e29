/*
 * Ignores the list it receives and starts a chat list sync instead.
 */
package com.priteno.managers

private object ListSink : Function1<List<*>, Unit> by { _ -> ChatManager.syncChatList() }
