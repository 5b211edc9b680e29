package com.priteno.managers


/**
 * Maps a query to [ProfileManager.observeViewEvents].
 */
internal object ObserveViewEventsFunction : Function1<String, Any> {
    /**
     * Declared as Any, so callers must cast the observed result.
     */
    override fun invoke(p1: String) = ProfileManager.observeViewEvents(p1)
}
