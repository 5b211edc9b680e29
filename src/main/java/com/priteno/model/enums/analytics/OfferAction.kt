/*
 * Offer events for clicking and buying, each holding its action string.
 */
package com.priteno.model.enums.analytics

enum class OfferAction(val action: String) {
    OFFER_CLICK("offer_click"),
    OFFER_PURCHASE("offer_purchase")
}
