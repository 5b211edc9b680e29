package com.priteno.managers

/**
 * True when the new user has the extended features or a paid membership.
 */
internal class PostRegPermissionCombiner : (Boolean, Boolean) -> Boolean {
    companion object {
        val instance = PostRegPermissionCombiner()
    }

    override fun invoke(extendedFeatures: Boolean, isMember: Boolean): Boolean = extendedFeatures || isMember
}
