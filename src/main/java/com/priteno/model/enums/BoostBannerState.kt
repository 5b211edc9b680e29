/*
 * Three boost banner states with no data attached to any of them.
 */
package com.priteno.model.enums

enum class BoostBannerState {
    NO_BOOST, HAS_BOOST, ACTIVATED
}
