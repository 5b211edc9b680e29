/*
 * Three button roles, with no data attached to any of them.
 */
package com.priteno.model.enums

enum class ButtonType {
    NEGATIVE, NEUTRAL, POSITIVE
}
