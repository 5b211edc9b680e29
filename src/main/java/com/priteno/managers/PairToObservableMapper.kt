package com.priteno.managers

internal object PairToObservableMapper : (Pair<*, *>) -> Any {
    override fun invoke(param: Pair<*, *>): Any {
        val resolver = StorySourceResolver(param)
        // Takes at most one messages emission, then maps it through the resolver.
        val messages = ChatManager.allMessages.toObservable().take(1)
        return messages.map(resolver)
    }
}
