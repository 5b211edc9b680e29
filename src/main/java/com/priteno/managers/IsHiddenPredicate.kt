/*
 * Predicate that is true only for the HIDDEN keyboard state, usable to filter visibility events.
 */
package com.priteno.managers

import com.priteno.utils.KeyboardVisibilityListener

object IsHiddenPredicate : (KeyboardVisibilityListener.KeyboardState) -> Boolean { override fun invoke(predicate: KeyboardVisibilityListener.KeyboardState) = predicate == KeyboardVisibilityListener.KeyboardState.HIDDEN
}
