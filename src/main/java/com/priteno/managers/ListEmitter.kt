package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object ListEmitter : Lambda<Unit>(1), (List<Any?>?) -> Unit {
    /**
     * Forwards the list as is; nothing is filtered or copied here.
     */
    override fun invoke(list: List<Any?>?) {
        ChatManager.chatListSubject.onNext(list)
    }
}
