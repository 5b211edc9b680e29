/*
 * Tutorial steps with lowercase labels in value.
 */
package com.priteno.model.enums.analytics

enum class TutorialAction(val value: String) {
    LAUNCHED("launched"),
    SKIP("skip"),
    COMPLETED("completed")
}
