/*
 * Stages of a reaction, from idle through choosing to reacted.
 */
package com.priteno.viewmodels

enum class ReactionState {
    IDLE,
    CHOOSE_REACTION,
    REACTING,
    REACTED,
}
