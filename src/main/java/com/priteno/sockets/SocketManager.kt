/*
 * Keeps one socket.io connection open only while three inputs agree: LightSensorManager.loading is
 * true, the latest session passes SessionManager.isSessionValid, and the network is connected.
 * Inbound rpc, msg and auth events become SocketEvent values on a single stream delivered on the
 * main thread, and connection state is held in a BehaviorSubject that starts at false. Outgoing
 * calls go through executeAction, which numbers each SocketAction, stores it in rpcActions by that
 * id and emits its JSON only while connected.
 */
package com.priteno.sockets

import android.annotation.SuppressLint
import com.priteno.managers.LightSensorManager
import com.priteno.server.session.Session
import com.priteno.server.session.SessionManager
import com.priteno.sockets.actions.DisconnectAction
import com.priteno.sockets.events.SocketEvent
import com.priteno.utils.ConnectivityReceiver
import com.priteno.utils.DebugLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val LOG_TAG = "SocketManager"
private const val MSG = "msg"
private const val RPC = "rpc"
private const val AUTH = "auth"

@SuppressLint("CheckResult")
class SocketManager(private val serverUrl: String, sessionObservable: Observable<Session>) {

    private var socketClient: Socket? = null
    private val sendMessageIndex = AtomicInteger()
    /**
     * Sent actions keyed by the id assigned in executeAction; Hashtable is synchronized, and this
     * class only adds entries.
     */
    val rpcActions = Hashtable<Int, SocketAction>()
    /**
     * A PublishSubject, so subscribers see only events pushed after they subscribe.
     */
    private val socketEventPublisher = PublishSubject.create<SocketEvent>()
    /**
     * New subscribers get the current state at once, false until the first connect event.
     */
    private val isConnectedObservable = BehaviorSubject.createDefault(false)

    init {
        val networkState: Observable<Boolean> =
            ConnectivityReceiver.observeConnection().map { it == ConnectivityReceiver.ConnectionState.CONNECTED }
        val uiLiveData = LightSensorManager.loading
        // combineLatest waits until all three sources have emitted once; distinctUntilChanged then
        // drops equal pairs. Example: UI true, valid session, network up gives Pair(session, true)
        // and a connect; the network dropping gives Pair(session, false) and destroy.
        Observable
                .combineLatest(uiLiveData, sessionObservable, networkState,
                        Function3 { haveUi: Boolean, session: Session, isNetworkConnected: Boolean ->
                            Pair(session, haveUi
                                    && SessionManager.isSessionValid(session)
                                    && isNetworkConnected)
                        })
                .distinctUntilChanged()
                .subscribe(Consumer { pair -> changeConnectedState(pair) }, Consumer<Throwable> { e: Throwable -> log(e.message) })
        // This subscription only logs each state change.
        isConnectedObservable
                .doOnNext { b: Boolean -> this.log("isConnected $b") }
                .subscribe()
    }

    /**
     * The returned value is always true.
     */
    private fun changeConnectedState(pair: Pair<Session, Boolean>): Boolean {
        val (session, state) = pair
        if (state) {
            // If a socket is already connected, a new session with a true flag keeps the existing
            // socket and the query it was built with.
            if (!isConnected()) connectToSocket(session)
        } else {
            destroy()
        }
        return true
    }

    private fun connectToSocket(session: Session) {
        try {
            socketClient = IO.socket(serverUrl, createOptions(session))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        socketClient?.run {
            off()
            connect()
        }
        // Only this event sets the state to true; failures are handled in setListeners.
        socketClient?.on("connect") { isConnectedObservable.onNext(true) }
        setListeners()
    }

    private fun createOptions(session: Session): IO.Options {
        val options = IO.Options()
        options.transports = arrayOf("websocket", "polling")
        options.path = "/interaction/v2"
        // The library does not reconnect on its own, so a dropped socket stays down until the
        // combined stream emits a different pair.
        options.reconnection = false
        // Builds a new manager instead of reusing a cached one for the same URL.
        options.forceNew = true
        options.query = createQuery(session.refreshToken)
        return options
    }

    /**
     * Example: a refresh token abc yields key=abc&interactionType=rpc&platform=androidApp&EIO=3.
     */
    private fun createQuery(refreshToken: String): String =
        "key=$refreshToken&interactionType=rpc&platform=androidApp&EIO=3"

    /**
     * DisconnectAction is sent first, while isConnected() still holds, because executeAction drops
     * actions when not connected. A client that is still connecting is disconnected and cleared too.
     */
    private fun destroy() {
        if (isConnected()) {
            executeAction(DisconnectAction())
        }
        socketClient?.run {
            off()
            disconnect()
            // The false state is published only when a client existed.
            isConnectedObservable.onNext(false)
        }
        socketClient = null
    }

    /**
     * A null client counts as disconnected.
     */
    private fun isConnected(): Boolean = socketClient?.connected() ?: false

    private fun log(message: String?) {
        message?.let { DebugLogger.debug(LOG_TAG, it) }
    }

    /**
     * Each named event is wrapped as a SocketEvent; disconnect and both error events only publish
     * false and leave socketClient set.
     */
    private fun setListeners() {
        socketClient?.apply {
            on(RPC, object : SocketCallback() {
                override fun call(array: JSONArray) {
                    log("RPC: <-- $array")
                    socketEventPublisher.onNext(SocketEvent(SocketEvent.SocketEventType.RPC, array))
                }
            })
            on(MSG, object : SocketCallback() {
                override fun call(array: JSONArray) {
                    log("MSG: <-- $array")
                    socketEventPublisher.onNext(SocketEvent(SocketEvent.SocketEventType.MSG, array))
                }
            })
            on(AUTH, object : SocketCallback() {
                override fun call(array: JSONArray) {
                    log("AUTH: <-- $array")
                    socketEventPublisher.onNext(SocketEvent(SocketEvent.SocketEventType.AUTH, array))
                }
            })
            on("disconnect") {
                isConnectedObservable.onNext(false)
            }
            on("connect_error") {
                isConnectedObservable.onNext(false)
            }
            on("error") {
                isConnectedObservable.onNext(false)
            }
        }
    }

    // --------------------------------------------------------------------
    // Pushes a MSG event built from a JSON string into the event stream
    // --------------------------------------------------------------------
    fun emulateMSG(eventText: String) {
        try {
            val message = JSONObject(eventText)
            // Wraps the single object in an array so it has the same shape as a real MSG event;
            // text that is not valid JSON is dropped silently.
            val array = JSONArray(listOf(message))
            log("MSG: $array")
            socketEventPublisher.onNext(SocketEvent(SocketEvent.SocketEventType.MSG, array))
        } catch (ignored: Throwable) {
        }
    }

    fun executeAction(action: SocketAction) {
        log("Execute ${action::class.java.simpleName}; isConnected ${isConnected()}")
        // Actions sent while disconnected get no id and are not recorded in rpcActions.
        if (!isConnected()) {
            return
        }

        // Ids start at 1 and rise with each sent action; the atomic counter gives concurrent
        // callers distinct ids.
        action.id = sendMessageIndex.incrementAndGet()
        rpcActions[action.id] = action
        action.requestStartTime = System.currentTimeMillis()
        val rawRequest = action.rawRequest
        var request: JSONObject? = null
        try {
            // socket.io's emit takes org.json values, so the Gson tree is parsed again from its
            // text.
            request = JSONObject(rawRequest.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (request != null) {
            socketClient?.let {
                log("Socket request: [" + action.method + "] -->" + rawRequest)
                it.emit(RPC, request)
            }
        }
    }

    /**
     * hide() stops callers from casting back to the subject and pushing values.
     */
    fun getConnectedObservable(): Observable<Boolean> = isConnectedObservable.hide()

    fun getSocketEventObservable(): Observable<SocketEvent> =
        socketEventPublisher.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
