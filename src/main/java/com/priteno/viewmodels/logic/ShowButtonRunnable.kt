/*
 * Runnable that calls the owner's showButtonListener each time it runs.
 */
package com.priteno.viewmodels.logic

class ShowButtonRunnable(private val owner: AiLogicBase): Runnable {

    override fun run() {
        owner.showButtonListener.invoke()
    }
}
