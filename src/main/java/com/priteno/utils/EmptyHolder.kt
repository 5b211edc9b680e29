package com.priteno.utils

/**
 * Declares no members or state; it exists only as a singleton.
 */
object EmptyHolder {
}
