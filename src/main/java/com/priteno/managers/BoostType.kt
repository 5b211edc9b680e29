/*
 * Enumerates boost kinds, each carrying its string type; FREE is the only one.
 */
package com.priteno.managers

enum class BoostType(val type: String) {
    FREE("free");
}
