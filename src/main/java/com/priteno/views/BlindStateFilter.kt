/*
 * Returns true only when neither the blind dates card nor the blind chat is open.
 */
package com.priteno.views

internal object BlindStateFilter : (Boolean, Boolean) -> Boolean {
    override fun invoke(isBlindDatesCardFragmentOpened: Boolean, isBlindChatOpened: Boolean): Boolean {
        return !isBlindDatesCardFragmentOpened && !isBlindChatOpened
    }
}
