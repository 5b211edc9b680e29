/*
 * Premium search filters, each mapped to the analytics string recorded for that filter.
 */
package com.priteno.model.enums.analytics

enum class FilterPremiumProperty(val value: String) {
    VERIFIED_ONLY("Verified_users"),
    ETHNICITY("Ethnicity"),
    BODY_TYPE("BodyType"),
    COVID("Covid_status"),
    DATING_GOAL("Dating_goal"),
    RELIGION("Religion"),
    PETS("Pets")
}
