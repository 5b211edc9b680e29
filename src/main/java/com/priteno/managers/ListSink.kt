package com.priteno.managers

import kotlin.jvm.functions.Function1

/**
 * The list contents are ignored; any emission triggers a full chat list sync.
 */
private object ListSink : Function1<List<*>, Unit> by { _ -> ChatManager.syncChatList() }
