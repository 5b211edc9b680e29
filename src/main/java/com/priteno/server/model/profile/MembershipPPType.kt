/*
 * Groups six integer values, one for each named membership offer kind.
 */
package com.priteno.server.model.profile

data class MembershipPPType(
    val default: Int,
    val combined: Int,
    val funnel: Int,
    val introoffer: Int,
    val specialOffer: Int,
    val unsubscribed: Int
)
