/*
 * Serializable snapshot of a liked user's id, photo and name with potential-match and saved flags,
 * compared by value over all five fields, with one shared empty instance.
 */
package com.priteno.managers

import java.io.Serializable

/**
 * isPotentialMatch is a var that equals and hashCode both read, so changing it after the object is
 * stored in a hash set or map changes its hash.
 */
class ProfileLikeState(
    val userId: String = "",
    val userPhoto: String = "",
    val userName: String = "",
    var isPotentialMatch: Boolean = false,
    val isSavedUser: Boolean = false) : Serializable {

    /**
     * An empty userId returns the shared EMPTY instead of a copy, so an empty state never ends up
     * with isSavedUser true.
     */
    fun copyAsSaved(): ProfileLikeState {
        return if(this.userId.isNotEmpty())
            ProfileLikeState(this.userId, this.userPhoto, this.userName, this.isPotentialMatch, true)
            else
            EMPTY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileLikeState) return false

        if (userId != other.userId) return false
        if (userPhoto != other.userPhoto) return false
        if (userName != other.userName) return false
        if (isPotentialMatch != other.isPotentialMatch) return false
        if (isSavedUser != other.isSavedUser) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same five fields equals compares, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + userPhoto.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + isPotentialMatch.hashCode()
        result = 31 * result + isSavedUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileLikeState(userId=$userId, userPhoto=$userPhoto, userName=$userName, isPotentialMatch=$isPotentialMatch, isSavedUser=$isSavedUser)"
    }

    companion object {
        /**
         * Built from the defaults: empty strings and both flags false.
         */
        private val EMPTY = ProfileLikeState()

        @JvmStatic
        fun getEmpty(): ProfileLikeState = EMPTY
    }
}
