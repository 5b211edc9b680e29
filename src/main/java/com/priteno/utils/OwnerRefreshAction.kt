/*
 * RxJava Action that calls stopTyping on its owner each time it runs.
 */
package com.priteno.utils

import io.reactivex.functions.Action

class OwnerRefreshAction(val owner: TypingStatusTimer) : Action {

    @Throws(Exception::class)
    override fun run() = owner.stopTyping()
}
