/*
 * Outcomes of an action, each holding its analytics string in value.
 */
package com.priteno.model.enums.analytics

enum class ActionStatus(val value: String) {
    FAIL("Fail"),
    SUCCESS("Success"),
    SKIP("Skip"),
    BACK("Back")
}
