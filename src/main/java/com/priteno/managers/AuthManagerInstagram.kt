/*
 * Keeps Instagram link state in BehaviorSubjects and runs the server calls that change it.
 * initialize routes session events to onAuthEvent, which clears the subjects on logout and hands
 * the first non-empty profile to InstagramStatusEmitter on login. authorizeInstagram and
 * refreshSocialMedia chain requests on the inherited manager and end in loadSocialMedia, which may
 * publish to socialMediaSubject. Each request method does nothing, or returns null, while manager
 * is null.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.R
import com.priteno.model.enums.SocialNetwork
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.SocialAction
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.BaseData
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.model.social.TokenData
import com.priteno.server.model.viewEventsTransformer
import com.priteno.utils.DebugLogger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak", "CheckResult")
object AuthManagerInstagram : BaseSocketManager() {

	/**
	 * Seeded with false, while loadingSubject and socialMediaSubject have no seed, so their
	 * subscribers see nothing until a first emission.
	 */
	val loggedInSubject = BehaviorSubject.createDefault(false)
	val loadingSubject = BehaviorSubject.create<Boolean>()
	val socialMediaSubject = BehaviorSubject.create<List<SocialMedia>>()
	val viewEventSubject: BehaviorSubject<ViewEvent> = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))

	private val disposables = CompositeDisposable()

	override fun initialize(context: Context) {
		super.initialize(context)
		getApiUrl(context)
		// Each initialize call adds one more session subscription, so calling it twice runs
		// onAuthEvent twice per event.
		disposables.add(AuthManager.observeSessionEvents().subscribe(::onAuthEvent))
	}

	fun getApiUrl(context: Context): String {
		val serverUrl: String = ServerApiManager.getInstance(context).serverUrl
		return serverUrl + "/api/" + context.getString(R.string.pref_def_api_version)
	}

	private fun onAuthEvent(event: AuthManager.SessionEvent) {
		if (event == AuthManager.SessionEvent.AUTH) {
			// take(1) stops after the first profile unequal to EMPTY_PROFILE; session events other
			// than AUTH and LOGOUT are ignored.
			ProfileManager.observeProfile().filter(ProfileNotEmptyPredicate).take(1).subscribe(InstagramStatusEmitter, DebugLogger::logThrowable)
		} else if (event == AuthManager.SessionEvent.LOGOUT) {
			loggedInSubject.onNext(false)
			loadingSubject.onNext(false)
			socialMediaSubject.onNext(emptyList())
		}
	}

	fun connectInstagram(eventPlace: AnalyticsPlacement?) {
		// Requests a server disconnect; on success it clears link state, checks the profile once
		// with ProfileSocialVerifier(false), and logs DISCONNECTED only when a placement is given.
		manager?.disconnectFromSocialNetwork(SocialNetwork.INSTAGRAM.codeName)?.subscribe({
			loggedInSubject.onNext(false)
			socialMediaSubject.onNext(emptyList())
			ProfileManager.observeProfile().take(1).subscribe(ProfileSocialVerifier(false))
			if (eventPlace != null) AnalyticsManager.logInstagramConnect(eventPlace, SocialAction.DISCONNECTED)
		}, DebugLogger::logThrowable)
	}

	fun disconnectInstagram() {
		val manager = this.manager
		if (manager != null) {
			// Emits true to loadingSubject only for a non-empty, unexpired token; a failed token
			// request becomes an empty token, so false.
			manager.requestSocialNetworkToken(SocialNetwork.INSTAGRAM.codeName)
					.toObservable()
					.onErrorReturn { TokenData("", Date()) }
					// The token counts as valid while it is present and not yet expired
					.flatMap {
						if (it.accessToken.isEmpty()) Observable.just(false) else
							Observable.just(it.accessToken.isNotEmpty()
							&& TimeUnit.SECONDS.toMillis(it.expiredAt.time) > System.currentTimeMillis())
					}
					.subscribe({
						loadingSubject.onNext(it)
					}, {
						loadingSubject.onNext(false)
					})
		}
	}

	fun authorizeInstagram(authCode: String, connectAccount: Boolean, eventPlace: AnalyticsPlacement?) {
		val manager = this.manager
		if (manager != null) {
			manager.requestInstagramAuthorize(authCode)
					.toObservable()
					.switchMap {
						loadingSubject.onNext(true)
						// connectAccount decides both whether the server connect call runs and,
						// through loadSocialMedia, whether the list is published.
						if (connectAccount) {
							manager.requestSocialNetworkConnect(SocialNetwork.INSTAGRAM.codeName)
									.doOnSuccess(PlacementConnectHandler(eventPlace)::invoke)
									.toObservable()
						} else {
							Observable.just(BaseData())
						}
					}
					.switchMap {
						// take(1) passes only the first media list to ListNavigationHandler.
						loadSocialMedia(connectAccount)?.take(1)?.doOnNext(ListNavigationHandler(connectAccount)::invoke)
					}
					.subscribe(Functions.emptyConsumer(), {
						onGetContentError(it)
					})
		}
	}

	fun refreshSocialMedia(): Observable<List<SocialMedia>>? {
		return manager?.refreshInstagramGrid()?.toObservable()?.switchMap {
			ProfileManager.refreshProfile()
			loadSocialMedia(true)
		}
	}

	fun loadSocialMedia(onVisible: Boolean): Observable<List<SocialMedia>>? {
		return manager?.requestSocialMedia(SocialNetwork.INSTAGRAM.codeName)
				?.map { it.medias }
				?.toObservable()
				?.compose(viewEventsTransformer(viewEventSubject))
				?.doOnNext {
							// With onVisible false the list still flows downstream but
							// socialMediaSubject keeps its old value.
							if (onVisible)
						socialMediaSubject.onNext(it)
		}
	}

	private fun onGetContentError(t: Throwable) {
		// A 400 whose first message contains "[instagram] exists" (case-sensitive) shows the info
		// dialog; any other failure shows the error toast.
		if (t is MetaException && t.meta.code == 400) {
			val message = t.meta.firstMessage
			if (message != null && message.contains("[instagram] exists", false)) DialogManager.showInfoMessage() else DialogManager.showTextToastById(R.string.TextError, false)
		} else {
			DialogManager.showTextToastById(R.string.TextError, false)
		}
	}
}
