package com.priteno.managers

/**
 * True when the user has an active subscription type.
 */
internal class GuestUserMapper : (String) -> Boolean {
    companion object {
        val instance = GuestUserMapper()
    }

    override fun invoke(subscriptionType: String): Boolean = subscriptionType.isNotEmpty()
}
