/*
 * Mutable name-and-group pair; EMPTY holds a blank name and group -1.
 */
package com.priteno.model

class SplitSetting(
        var name: String,
        var group: Int
) {
    companion object {
        val EMPTY = SplitSetting("", -1)
    }
}
