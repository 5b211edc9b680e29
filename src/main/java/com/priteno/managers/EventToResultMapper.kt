/*
 * Ignores the session event and returns the current LightSensorManager.enabled value.
 */
package com.priteno.managers

// Function1<SessionEvent, Any>
object EventToResultMapper : Function1<AuthManager.SessionEvent, Any> {
    override fun invoke(event: AuthManager.SessionEvent): Any {
        return LightSensorManager.enabled
    }
}
