/*
 * Holds a subscription's type and processor as two plain strings.
 */
package com.priteno.server.model.profile

data class ActiveSubscription(
    val type: String,
    val processor: String
)
