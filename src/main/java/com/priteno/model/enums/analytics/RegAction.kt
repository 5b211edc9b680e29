/*
 * RegAction constants, each with a capitalized label in value.
 */
package com.priteno.model.enums.analytics

enum class RegAction(val value: String) {
    LOGIN("Login"),
    RESTORE("Restore"),
    TERMS("Terms"),
    PRIVACY("Privacy")
}
