/*
 * Predicate that is true only when the keyboard state equals HIDDEN, and false for every other
 * state.
 */
package com.priteno.managers

import com.priteno.utils.KeyboardVisibilityListener

internal val HiddenPredicate: (KeyboardVisibilityListener.KeyboardState) -> Boolean = { keyboardVisibilityListener: KeyboardVisibilityListener.KeyboardState ->
    keyboardVisibilityListener == KeyboardVisibilityListener.KeyboardState.HIDDEN
}
