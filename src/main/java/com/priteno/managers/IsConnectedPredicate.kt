/*
 * Predicate that is true only when the state is the CONNECTED constant, compared by reference, and
 * false for every other state.
 */
package com.priteno.managers

import com.priteno.utils.ConnectivityReceiver

internal object IsConnectedPredicate : Function1<ConnectivityReceiver.ConnectionState, Boolean> {
    override fun invoke(state: ConnectivityReceiver.ConnectionState): Boolean = state === ConnectivityReceiver.ConnectionState.CONNECTED
}
