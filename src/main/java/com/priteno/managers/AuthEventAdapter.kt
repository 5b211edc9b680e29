package com.priteno.managers

class AuthEventAdapter(private val receiver: PaymentManager) : (AuthManager.AuthEvents) -> Unit {
  override fun invoke(p1: AuthManager.AuthEvents) {
    // Passes every auth event unchanged to the given PaymentManager.
    receiver.onAuthEvent(p1)
  }

}
