/*
 * Adapts a no-argument Kotlin lambda into an RxJava Action.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Action

class ActionRunnable(private val listener: () -> Unit): Action {
    override fun run() {
        listener()
    }
}
