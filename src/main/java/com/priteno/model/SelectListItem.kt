/*
 * Selectable list entry whose hashCode mixes id (0 when null), title and the mutable isSelected.
 */
package com.priteno.model

data class SelectListItem constructor(val id: String?, val title: String, var isSelected: Boolean = false) {
    override fun hashCode(): Int {
        return ((id?.hashCode()
                ?: 0) * 31 + title.hashCode()) * 31 + isSelected.hashCode()
    }
}
