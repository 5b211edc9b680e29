/*
 * Wraps a no-argument Kotlin function as an RxJava Action that calls it each time it runs.
 */
package com.priteno.viewmodels.logic

import io.reactivex.functions.Action

class InvokeFunctionAction(private val action: () -> Unit): Action {

    override fun run() {
        action.invoke()
    }
}
