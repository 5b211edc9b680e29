/*
 * Callback that ignores both Boolean arguments and only flushes pending push messages.
 */
package com.priteno.managers

internal val BooleanPairIgnoringLambda: (Boolean, Boolean) -> Unit = { _, _ -> PushNotificationManager.flushPendingMessages() }
