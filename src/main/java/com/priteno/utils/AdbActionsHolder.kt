package com.priteno.utils

/**
 * Broadcast actions registered for the debug command receiver besides its own commands. The
 * receiver acts only on AdbCommandReceiver.AdbCommand values, so there are none.
 */
object AdbActionsHolder {
    val registerReceiverServices: Array<String> = emptyArray()
}
