package com.priteno.managers

/**
 * Пустой колбэк.
 */
internal object EmptyAction : () -> Unit {
    /**
     * Does nothing; fills a required no-argument callback without side effects.
     */
    override fun invoke() {
        // Пустое действие
    }
}
