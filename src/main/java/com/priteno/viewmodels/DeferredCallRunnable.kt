/*
 * Runnable that, when run, makes the given CardConfig persist its counter text.
 */
package com.priteno.viewmodels

internal class DeferredCallRunnable(private val cm: CardConfig) : Runnable {
    override fun run() {
        cm.persistCounterText()
    }
}
