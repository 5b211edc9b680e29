/*
 * Adapts a Kotlin function into an RxJava Consumer, passing each OnUserInfoReceivedListener
 * straight to it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class Function1ConsumerA(private val function: Function1<FacebookLoginManager.OnUserInfoReceivedListener, kotlin.Unit>) : Consumer<FacebookLoginManager.OnUserInfoReceivedListener> {
    override fun accept(p0: FacebookLoginManager.OnUserInfoReceivedListener) {
        function.invoke(p0)
    }
}
