/*
 * Hands each Long it receives to BlindDateViewModel.startTimer, along with the stored owner.
 */
package com.priteno.viewmodels

class LongValueForwarder(private val owner: BlindDateViewModel) : Function1<Long, Unit> {
    override fun invoke(milis: Long) {
        BlindDateViewModel.startTimer(milis, owner)
    }
}
