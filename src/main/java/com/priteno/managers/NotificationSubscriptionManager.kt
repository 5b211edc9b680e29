/*
 * Holds the latest notification subscription settings in a BehaviorSubject and reads or changes
 * them through the socket manager. After initialize, each AUTH session event triggers a load, and
 * its result is pushed into the subject, so observers get the last loaded value at once and every
 * later one. Writes go through updateSubscriptions, which sends the data as Gson JSON and reloads
 * on a response, so the subject reflects what the server returns. syncPushSubscriptions and
 * disableEmailSubscriptions build changed clones and send them through that same path.
 */
package com.priteno.managers

import com.google.gson.Gson
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.priteno.server.model.NotificationSubscriptionsData
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object NotificationSubscriptionManager : BaseSocketManager() {

    /**
     * Replays the last loaded value to each new subscriber and stays empty until the first
     * successful load.
     */
    private var subscriptionsSubject: BehaviorSubject<NotificationSubscriptionsData> = BehaviorSubject.create()

    override fun initialize(context: Context) {
        super.initialize(context)
        AuthManager.observeSessionEvents().subscribe(::onAuthEvent)
    }

    private fun onAuthEvent(event: AuthManager.SessionEvent) {
        when (event) {
            AuthManager.SessionEvent.AUTH -> {
                loadSubscriptions()
            }

            else -> {
            }
        }
    }

    fun syncPushSubscriptions() {
        observeSubscriptions()
                .take(1)
                ?.subscribe({ data ->

                    val subscribesMap: MutableMap<String, Int> = data.subscriptions.push.toMutableMap()

                    // Only when some push subscription is 0 and the system allows notifications
                    // are all of them set to 1, e.g. {a:0, b:1} becomes {a:1, b:1}.
                    if (subscribesMap.values.contains(0)) {
                        val isNotificationsAllowed = PushMessageManager.context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
                        if (isNotificationsAllowed) {

                            subscribesMap.entries.forEach { item -> subscribesMap[item.key] = 1 }

                            val updatedData = data.clone()
                            updatedData.subscriptions.push = subscribesMap
                            updateSubscriptions(updatedData)
                        }
                    }

                }, Functions.emptyConsumer())
    }

    fun observeSubscriptions(): Observable<NotificationSubscriptionsData> {
        return subscriptionsSubject.hide()
    }

    private fun loadSubscriptions() {
        val manager = manager

        manager?.requestNotificationSubscriptions()
                ?.toObservable()
                ?.subscribe({
                    // Load errors go to the empty consumer, so the subject keeps its previous
                    // value.
                    subscriptionsSubject.onNext(it)
                }, Functions.emptyConsumer())
    }

    /**
     * Turns every email subscription off and saves that; push subscriptions stay as they are.
     * Nothing is sent when every email subscription is off already.
     */
    fun disableEmailSubscriptions(subscriptionsData: NotificationSubscriptionsData) {
        if (subscriptionsData.subscriptions.email.values.all { it == 0 }) return
        val data = subscriptionsData.clone()
        data.subscriptions.email.keys.forEach { data.subscriptions.email[it] = 0 }
        updateSubscriptions(data)
    }

    fun updateSubscriptions(subscriptionsData: NotificationSubscriptionsData) {
        // Does nothing while manager is null; failures are ignored and then no reload follows.
        manager
                ?.updateNotificationSubscriptions(Gson().toJson(subscriptionsData))
                ?.toObservable()
                ?.doOnNext { response ->
                    loadSubscriptions()
                }
                ?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }
}
