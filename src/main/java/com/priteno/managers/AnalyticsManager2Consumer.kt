package com.priteno.managers

import io.reactivex.functions.Consumer

class AnalyticsManager2Consumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        // Naming ProfileManager makes sure it is initialized before the callback.
        ProfileManager
        callback(it)
    }
}
