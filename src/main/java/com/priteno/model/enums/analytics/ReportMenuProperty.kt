/*
 * Two report-menu choices, each with its label in value.
 */
package com.priteno.model.enums.analytics

enum class ReportMenuProperty(val value: String) {
    REPORT("Report"),
    BLOCK("Block")
}
