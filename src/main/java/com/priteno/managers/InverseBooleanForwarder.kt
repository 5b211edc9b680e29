/*
 * Pushes the negation of each received Boolean into LightSensorManager's visibility subject.
 */
package com.priteno.managers

internal val InverseBooleanForwarder: (Boolean) -> Unit = {
    LightSensorManager.visibilitySubject.onNext(!it)
}
