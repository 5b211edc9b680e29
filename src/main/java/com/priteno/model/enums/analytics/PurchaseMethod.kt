/*
 * Two purchase methods, each with its label in value.
 */
package com.priteno.model.enums.analytics

enum class PurchaseMethod(val value: String) {
    COINS("Coins"),
    MONEY("Money")
}
