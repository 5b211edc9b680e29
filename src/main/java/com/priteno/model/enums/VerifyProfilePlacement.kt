/*
 * Places where profile verification is offered; both PROFILE entries report "MyProfile".
 */
package com.priteno.model.enums

enum class VerifyProfilePlacement(
    val analyticValue: String
) {
    POST_REG("Onboarding"),
    PROFILE_SIMPLE("MyProfile"),
    PROFILE_FULL("MyProfile"),
    NONE("none")
}
