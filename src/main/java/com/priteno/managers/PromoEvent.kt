/*
 * Enumerates the promo events, with NONE beside four holiday constants.
 */
package com.priteno.managers

enum class PromoEvent {
    NONE, BLACK_FRIDAY, CHRISTMAS, VALENTINES, EASTER
}
