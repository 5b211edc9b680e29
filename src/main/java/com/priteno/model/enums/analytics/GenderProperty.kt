/*
 * Gender labels in singular, plural and lowercase forms, each with its string.
 */
package com.priteno.model.enums.analytics

enum class GenderProperty(val value: String) {
    MAN("Man"),
    WOMAN("Woman"),
    MEN("Men"),
    WOMEN("Women"),
    FEMALE("female"),
    MALE("male")
}
