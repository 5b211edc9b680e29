/*
 * Accepts any Throwable and does nothing with it, so every error passed here is swallowed.
 */
package com.priteno.managers

internal object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Ошибка намеренно игнорируется
    }
}
