/*
 * Keeps the current login session as one shared stream. Sessions pushed into a subject are merged
 * with the previous session, stored, reported to the listener and given a periodic refresh timer.
 * validSessionObservable returns the latest session, asking the listener for new tokens first if
 * that session has expired. Clearing pushes the empty session, which ends the timer. Each true
 * value from LightSensorManager.enabled re-checks the latest session and refreshes it at once if
 * it is invalid.
 */
package com.priteno.server.session

import android.annotation.SuppressLint
import android.text.TextUtils
import com.priteno.managers.LightSensorManager
import com.priteno.server.model.AuthData
import com.priteno.server.session.Session.Companion.EMPTY_SESSION
import com.priteno.utils.DebugLogger
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SessionManager(private val sessionListener: SessionListener) {

    val sessionObservable: Observable<Session>
    val validSessionObservable: Single<Session>
    private val sessionEmitter: Observer<Session>
    private var refreshTokenDisposable: Disposable? = null

    companion object {

        /**
         * A session is valid only if it is not the empty session, has an access token and started
         * less than EXPIRED_ACCESS_TOKEN_TIME ago.
         */
        fun isSessionValid(session: Session) = EMPTY_SESSION != session
                && !TextUtils.isEmpty(session.accessToken)
                && System.currentTimeMillis() < session.sessionStartTime + EXPIRED_ACCESS_TOKEN_TIME
    }

    private fun setCurrentSession(session: Session) {

        // The empty session is neither stored nor announced, so clearing leaves the stored session
        // in PrefsStore unchanged.
        if (EMPTY_SESSION != session) {
            sessionListener.onSessionSet(session)
            PrefsStore.session = session
            setupTokenRefresh(session)
        }
    }

    private fun setupTokenRefresh(session: Session, refreshNow: Boolean = false) {
        if (EMPTY_SESSION != session) {
            refreshTokenDisposable?.dispose()
            // This is the remaining lifetime. A session started 10 minutes ago gives 18 − 10 = 8
            // minutes to the first tick, then one tick every 18 minutes.
            var intervalMs = EXPIRED_ACCESS_TOKEN_TIME - (System.currentTimeMillis() - session.sessionStartTime)
            // For an already expired session, a timer is set only when refreshNow asks for an
            // immediate tick.
            if (intervalMs <= 0) {
                if (refreshNow) {
                    intervalMs = 0
                } else {
                    return
                }
            }
            // Each tick takes the latest session and asks the listener to refresh it.
            // switchMapSingle drops a pending refresh when a newer tick arrives, and the chain
            // ends when the empty session is emitted.
            refreshTokenDisposable = Observable
                    .interval(intervalMs, EXPIRED_ACCESS_TOKEN_TIME.toLong(), TimeUnit.MILLISECONDS)
                    .takeUntil(sessionObservable.filter { t -> EMPTY_SESSION == t })
                    .flatMapSingle { sessionObservable.firstOrError() }
                    .switchMapSingle { sessionListener.onSessionRefresh(it) }
                    .subscribe({}, { throwable -> DebugLogger.logError("setupTokenRefresh", throwable) })
        }
    }

    // Merges the tokens of a new session into the current one unless either is empty
    private fun updateSession(oldSession: Session, newSession: Session): Session {
        // A change from or to the empty session replaces the state outright.
        if (EMPTY_SESSION == oldSession || EMPTY_SESSION == newSession) {
            return newSession
        }
        // An existing refresh token is kept. The new one is used only when none is stored.
        if (TextUtils.isEmpty(oldSession.refreshToken)) {
            oldSession.refreshToken = newSession.refreshToken
        }
        // oldSession is changed in place, so the same object is stored and emitted again.
        oldSession.accessToken = newSession.accessToken
        oldSession.sessionStartTime = newSession.sessionStartTime
        return oldSession
    }

    private fun sessionInit() {
        val session = PrefsStore.session
        // The BehaviorSubject holds this stored session until sessionObservable gets its first
        // subscriber.
        sessionEmitter.onNext(session)
    }

    private fun checkSessionOnBackToOnline() {
        // take(1) checks only the replayed latest session.
        sessionObservable
                .take(1)
                .filter { t -> !isSessionValid(t) }
                .subscribe { t -> setupTokenRefresh(t, true) }
    }

    init {

        sessionEmitter = BehaviorSubject.create<Session>()

        // replay(1).autoConnect() shares one scan, so every subscriber sees the same merged state
        // and the latest session.
        sessionObservable = sessionEmitter
                .scan { t1, t2 -> updateSession(t1, t2) }
                .doOnNext(this::setCurrentSession)
                .replay(1)
                .autoConnect()

        validSessionObservable = sessionObservable.flatMap {
            if (!isSessionValid(it)) {
                sessionListener
                        .onSessionRefresh(it)
                        .toObservable()
                        .map {
                            // The refreshed session is stamped with the current time. A missing
                            // refresh token becomes an empty string.
                            val newSession = Session(it.accessToken!!, it.refreshToken ?: "", System.currentTimeMillis())
                            // This stores the session and schedules its timer without going
                            // through the subject, so sessionObservable does not emit it.
                            setCurrentSession(newSession)
                            newSession
                        }
            } else {
                Observable.just(it)
            }
        }.firstOrError().observeOn(Schedulers.io())


        sessionInit()

        LightSensorManager
                .enabled
                .filter { haveUi -> haveUi }
                .subscribe { checkSessionOnBackToOnline() }
    }

    fun clearSession() {
        // Emitting the empty session makes takeUntil end the refresh timer.
        sessionEmitter.onNext(EMPTY_SESSION)
        refreshTokenDisposable?.dispose()
    }

    fun onUserAuth(authData: AuthData) {
        val time = System.currentTimeMillis()
        // Auth data without an access token is ignored.
        if (null != authData.accessToken) {
            val session = Session(authData.accessToken!!, authData.refreshToken ?: "", time)
            sessionEmitter.onNext(session)
        }
    }

    fun updateRefreshToken(refreshToken: String) {
        // This changes the stored session directly and reschedules its timer, bypassing the merge
        // in the subject.
        val oldSession = PrefsStore.session
        oldSession.refreshToken = refreshToken
        setCurrentSession(oldSession)
    }

    interface SessionListener {

        fun onSessionSet(session: Session)

        fun onSessionRefresh(session: Session): Single<AuthData>
    }
}
