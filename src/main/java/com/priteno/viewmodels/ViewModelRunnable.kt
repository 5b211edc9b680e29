/*
 * Runnable that calls refreshVerification on its owner each time it runs.
 */
package com.priteno.viewmodels

class ViewModelRunnable(val owner: AnimatedView) : Runnable {

    override fun run() {
        owner.refreshVerification()
    }

}
