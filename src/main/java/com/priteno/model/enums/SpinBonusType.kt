/*
 * Maps each spin bonus kind to the string key held in its bonusType field.
 */
package com.priteno.model.enums

enum class SpinBonusType(val bonusType: String) {
    LIKEBOOK("likebookBoost"),
    HOOK("hook"),
    YEAR_SUBSCRIPTION("yearSubscription"),
    BONUS_SPIN("bonusSpin"),
    NOTHING("nothing"),
    SALE_OFFER("saleOffer")
}
