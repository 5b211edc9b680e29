/*
 * Swallows any Throwable it receives without acting on it.
 */
package com.priteno.managers

/**
 * Пустой обработчик ошибок.
 */
internal object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
