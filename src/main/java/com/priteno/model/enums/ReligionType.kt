/*
 * Maps stored religion ids to constants; a null or unknown id, for example "3", resolves to
 * RATHER_NOT_SAY.
 */
package com.priteno.model.enums

import androidx.annotation.Keep

@Keep
enum class ReligionType(val id: String?) {
    AGNOSTIC(id = "9"),
    CATHOLIC(id = "10"),
    CHRISTIAN(id = "1"),
    ATHEIST(id = "8"),
    JEWISH(id = "6"),
    MUSLIM(id = "2"),
    OTHER(id = "7"),
    RATHER_NOT_SAY(id = "11");

    companion object {
        fun fromId(id: String?) = entries.find {it.id == id} ?: RATHER_NOT_SAY
    }
}
