/*
 * Delete confirmation choices, each holding its analytics string in value.
 */
package com.priteno.model.enums.analytics

enum class ConfirmProperty(val value: String) {
    DELETE("Delete"),
    CANCEL("Cancel")
}
