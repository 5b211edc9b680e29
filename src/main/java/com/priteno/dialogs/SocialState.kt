/*
 * Mutable per-network enabled flags beside fixed availability flags; all default to true.
 */
package com.priteno.dialogs

class SocialState(
        val fbAvailable: Boolean = true,
        val instagramAvailable: Boolean = true,
        var instagramEnabled: Boolean = true,
        var fbEnabled: Boolean = true
)
