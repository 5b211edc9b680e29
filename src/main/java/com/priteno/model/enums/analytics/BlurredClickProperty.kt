/*
 * Variants of a blurred-view click, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class BlurredClickProperty(val value: String) {
    BLURRED_VIEW("BluredView"),
    BLURRED_BLOCKED("BluredBlocked"),
    VIEW("View")
}
