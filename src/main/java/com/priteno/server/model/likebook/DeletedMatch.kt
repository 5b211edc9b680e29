/*
 * Wraps a deleted match's id for Gson; instances are equal and hash alike exactly when their ids
 * match.
 */
package com.priteno.server.model.likebook

import com.google.gson.annotations.Expose

data class DeletedMatch(
        @Expose
        var id: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletedMatch) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
