/*
 * States a spin day can be in, with jackpot variants of three of them.
 */
package com.priteno.model.spin

enum class SpinState{
    LOCKED,
    AVAILABLE,
    NOT_AVAILABLE,
    REWARD,
    JACKPOT_LOCKED,
    JACKPOT_AVAILABLE,
    JACKPOT_NOT_AVAILABLE
}
