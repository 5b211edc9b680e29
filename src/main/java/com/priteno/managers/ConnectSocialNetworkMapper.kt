/*
 * Adapts a Single by handing it to ServerApiManager.applyUpstream with the fixed tag
 * "connectToSocialNetwork".
 */
package com.priteno.managers

import io.reactivex.Single

internal class ConnectSocialNetworkMapper(private val manager: ServerApiManager) : Function1<Single<*>, Single<*>> {
    override fun invoke(upstream: Single<*>) = manager.applyUpstream(upstream, "connectToSocialNetwork")

}
