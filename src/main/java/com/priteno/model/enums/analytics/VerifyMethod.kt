/*
 * Verification method constants, each with its label in value.
 */
package com.priteno.model.enums.analytics

enum class VerifyMethod(val value: String) {
    GESTURE("Gesture"),
    PREMIUM("Premium"),
    INSTAGRAM("Instagram"),
    LEGACY("Legacy"),
    NONE("")
}
