/*
 * Function object that hands every session event to the receiver's onAuthEvent.
 */
package com.priteno.managers

class AuthEventAdapter(private val receiver: PaymentManager) : (AuthManager.SessionEvent) -> Unit {
  override fun invoke(p1: AuthManager.SessionEvent) {
    receiver.onAuthEvent(p1)
  }

}
