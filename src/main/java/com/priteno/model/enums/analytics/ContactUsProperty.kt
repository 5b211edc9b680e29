/*
 * Stages of a contact-us interaction, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class ContactUsProperty(val value: String) {
    CLICKED("Clicked"),
    CONTACTED("Contacted")
}
