package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class MapKeyRemover(private val key: String) : Lambda<Unit>(1), (HashMap<String, Any?>) -> Unit {
    override fun invoke(map: HashMap<String, Any?>) {
        // Emits even when the key was absent, and republishes the same map instance it changed.
        map.remove(key)
        ChatManager.messagesByUserSubject.onNext(map)
    }
}
