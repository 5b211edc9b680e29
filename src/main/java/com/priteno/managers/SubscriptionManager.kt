/*
 * Listens for RPC replies on the socket manager and chains one-shot startup work once connections
 * come up. initialize drops earlier subscriptions, then decodes each RPC reply and looks up the
 * socket action registered under its id. observeEvents runs AppVersionCheck on the first connected
 * state. For version name "5.0" only, it waits in turn on the sensor flag, the payment loading
 * state and the payment connection before sending coin compensation.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.server.utils.ServerUtils
import com.priteno.sockets.SocketAction
import com.priteno.sockets.actions.CheckAppVersionAction
import com.priteno.sockets.events.SocketEvent
import com.priteno.sockets.responses.RPCResponse
import com.priteno.utils.DebugLogger
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("StaticFieldLeak")
object SubscriptionManager : BaseSocketManager() {
    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    override fun initialize(context: Context) {
        super.initialize(context)
        // Clearing first keeps a repeated initialize from leaving two RPC listeners active.
        disposables.clear()

        manager?.socketEventsWithLatest?.filter {
            it.type == SocketEvent.SocketEventType.RPC
        }?.subscribe({ event ->
            manager?.let {
                // Only the first element of the event's JSON array is decoded. If gson is null,
                // the response is null and the event is skipped.
                val response = it.gson?.fromJson(event.argument.getJSONObject(0).toString(), RPCResponse::class.java)
                if (response != null) {
                    val rpcManager = manager
                    // Replies whose id is not registered in rpcActions are ignored.
                    if (rpcManager != null && response.id in rpcManager.rpcActions) {
                        val action = rpcManager.rpcActions[response.id] as SocketAction
                        if (action is CheckAppVersionAction) {
                        }
                    }
                }
            }
        }, { DebugLogger.error("UpdateVersionManager", "${it.message}") })?.let { disposables.add(it) }
    }

    @SuppressLint("CheckResult")
    fun observeEvents() {
        context?.let {
            // Takes only the first true connection state, runs AppVersionCheck once, then
            // completes.
            manager?.let { socketManager ->
                socketManager.connectionState
                    .filter { it }
                    .take(1)
                    .doOnNext(AppVersionCheck(socketManager)).subscribe()
            }

            // The compensation chain is built only when the version name is exactly "5.0".
            if (ServerUtils.getVersionName(it) == "5.0") {
                LightSensorManager.enabled
                    .filter { it }
                    .take(1)
                    .flatMap {
                        // After the sensor flag first turns true, waits for the first loading
                        // state other than -1.
                        PaymentManager.observeLoadingState()
                            .filter { it != -1 }
                            .take(1)
                    }
                    .subscribe {
                        // If getServerApi returns null, nothing is sent. Otherwise
                        // CoinCompensationSender runs on that API's first connected state.
                        PaymentManager.getServerApi()?.let { manager ->
                            manager.connectionState
                                .filter { it }
                                .take(1)
                                .doOnNext(CoinCompensationSender(manager))
                                .subscribe()
                        }
                    }
            }
        }
    }
}
