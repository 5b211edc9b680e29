/*
 * Holds four boolean results of a like action, all false by default, and compares instances flag
 * by flag with a matching hash.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * missedMatch and isSkipped are read-only after construction, while the two exposed flags can be
 * reassigned.
 */
data class LikeData
(
val missedMatch: Boolean = false,

val isSkipped: Boolean = false,

@Expose
@SerializedName("isNewMatch")
var isNewMatch: Boolean = false,

@Expose
@SerializedName("isLiked")
var isLiked: Boolean = false
) : BaseData() {
    // All four flags are compared, including missedMatch and isSkipped, which carry no Expose or SerializedName
    // annotation.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeData) return false

        if (missedMatch != other.missedMatch) return false
        if (isSkipped != other.isSkipped) return false
        if (isNewMatch != other.isNewMatch) return false
        if (isLiked != other.isLiked) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the flags with multiplier 31 in the order equals checks them; all false gives
        // 1237, 39584, 1228341, then 38079808, since false hashes to 1237.
        var result = missedMatch.hashCode()
        result = 31 * result + isSkipped.hashCode()
        result = 31 * result + isNewMatch.hashCode()
        result = 31 * result + isLiked.hashCode()
        return result
    }
}
