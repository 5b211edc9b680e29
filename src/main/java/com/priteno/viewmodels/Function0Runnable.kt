/*
 * Adapts a no-argument Kotlin function into a Runnable and calls it on run.
 */
package com.priteno.viewmodels

class Function0Runnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
