package com.priteno.utils

/**
 * Holds the one extra broadcast action App registers for the debug command receiver; the
 * receiver acts only on its AdbCommand values, so this action is received and ignored.
 */
object EmptyHolder {
    const val specAdbCommand = "SPEC_ADB_COMMAND"
}
