/*
 * Broadcast receiver that turns system connectivity broadcasts into a stream of CONNECTED or
 * DISCONNECTED values. The subject lives in the companion, so every receiver instance feeds the
 * same stream, and new subscribers get the latest state. Nothing is published until register is
 * called.
 */
package com.priteno.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ConnectivityReceiver : BroadcastReceiver() {
    companion object {
        private val connectionSubject: BehaviorSubject<ConnectionState> = BehaviorSubject.create()

        /**
         * hide() hands out a read-only view, so subscribers cannot push states themselves.
         */
        fun observeConnection(): Observable<ConnectionState> = connectionSubject.hide()
    }

    enum class ConnectionState {
        CONNECTED, DISCONNECTED
    }

    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Publishes the current state at once, so observers get a value without waiting for
        // onReceive.
        connectionSubject.onNext(if (isConnected(context)) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        connectionSubject.onNext(if (isConnected(context)) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED)
    }

    private fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities counts as disconnected, and otherwise
        // only Wi-Fi, cellular, Ethernet or VPN transports count as connected.
        val network = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(network) ?: return false
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
            else -> false
        }
    }
}
