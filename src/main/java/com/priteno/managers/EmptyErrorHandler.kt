package com.priteno.managers

/**
 * Пустой обработчик ошибок.
 */
internal object EmptyErrorHandler : (Throwable) -> Unit {
    /**
     * Every error is swallowed here; nothing is logged or rethrown.
     */
    override fun invoke(error: Throwable) {
        // Пустой обработчик ошибок - ничего не делаем
    }
}
