package com.priteno.managers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Passes the combined post-registration state on as the flow's single decision.
 */
internal class PostRegFlowRequest : Function<Boolean, ObservableSource<Boolean>> {
    companion object {
        val instance = PostRegFlowRequest()
    }

    override fun apply(skipFinishedPage: Boolean): ObservableSource<Boolean> = Observable.just(skipFinishedPage)
}
