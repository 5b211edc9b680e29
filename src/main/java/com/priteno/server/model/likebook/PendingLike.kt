/*
 * Holds a pending like's user id and avatar, both empty by default, compared on both fields.
 */
package com.priteno.server.model.likebook

data class PendingLike(
    var userId: String = "",
    var avatar: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PendingLike) return false

        if(userId != other.userId) return false
        if(avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // Mixes avatar into userId's hash with multiplier 31, so equal objects hash alike.
        result = 31 * result + avatar.hashCode()
        return result
    }
}
