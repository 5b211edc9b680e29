/*
 * Sends start and stop typing status for one user through ChatManager. Each startTypingTimer call
 * restarts a five-second timer. Start goes out once, and stop goes out when the latest timer
 * completes or stopTyping is called. A separate twenty-second timer started by startStopTimer
 * emits a local STOP status when it runs out. The started flag and the generation counter are
 * guarded by the instance lock.
 */
package com.priteno.utils

import com.priteno.managers.ChatManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TypingStatusTimer(val userId:String){
    private var started = false
    /**
     * Bumped on each restart, so a completion from a superseded timer cannot send stop.
     */
    private var typingGeneration = 0
    private var tickSubscription: Disposable?=null
    private var stopSubscription: Disposable?=null

    private object IgnoreTick : (Long)->Unit{
        override fun invoke(p1: Long) {}
    }

    private object IgnoreError : (Throwable)->Unit{
        override fun invoke(p1: Throwable) {}
    }

    private object IgnoreCountdown : (Long)->Unit{
        override fun invoke(p1: Long) {}
    }

    private object IgnoreCountdownError : (Throwable)->Unit{
        override fun invoke(p1: Throwable) {}
    }


    fun cancelStopTimer(){
        stopSubscription?.dispose()
    }

    fun releaseStopTimer(){
        stopSubscription?.dispose()
    }

    @Synchronized
    fun startTypingTimer(){
        tickSubscription?.dispose()
        val generation = ++typingGeneration
        val tickObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(5, TimeUnit.SECONDS)
                .doOnSubscribe {
                    if (!started){
                        ChatManager.sendTypingStatus(userId,"start")
                        started = true
                    }
                }
                .doOnComplete {
                    // Completion runs on an io thread, so it takes the same lock as the
                    // synchronized methods before reading started.
                    synchronized(this@TypingStatusTimer) {
                        if (started && generation == typingGeneration) {
                            ChatManager.sendTypingStatus(userId, "stop")
                            started = false
                        }
                    }
                }
        tickSubscription = tickObservable.subscribe(OnNextConsumer(IgnoreTick), ErrorConsumer(IgnoreError))
    }

    /**
     * The STOP status is emitted for this parameter, not the field. Restarting disposes the
     * previous countdown, so only the latest one fires.
     */
    fun startStopTimer(userId:String){
        stopSubscription?.dispose()

        val tickObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(20, TimeUnit.SECONDS)
                .doOnComplete(TypingStopAction(userId))
        stopSubscription = tickObservable.subscribe(CountdownConsumer(IgnoreCountdown), CountdownErrorConsumer(IgnoreCountdownError))
    }

    @Synchronized
    fun stopTyping(){
        if (started) {
            ChatManager.sendTypingStatus(userId, "stop")
            started = false
            tickSubscription?.dispose()
        }
    }
}
