/*
 * Gathers the app's server calls behind one process-wide object, reached through getInstance. Each
 * request method builds its parameters, calls a method on the main Retrofit service or on the
 * second client, and passes the answer through wrapRequest. wrapRequest waits until the device is
 * connected, unwraps the response envelope with handleResponse, retries once after a funnel
 * redirect and delivers the result on the main thread. One header interceptor serves the main
 * client, so setCookie, removeAuthorization and requestAppInit change what later requests on it
 * carry. The last app init is kept in a behavior subject, and the session and socket managers are
 * built once at construction.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.priteno.R
import com.priteno.model.ResetPasswordData
import com.priteno.model.SpotifyArtistsList
import com.priteno.model.payment.CancelPaymentData
import com.priteno.model.payment.InitPaymentData
import com.priteno.model.payment.VerifyPaymentData
import com.priteno.server.body.FeedbackBody
import com.priteno.server.body.InputStreamRequestBody
import com.priteno.server.body.SurveyAnswerRequestBody
import com.priteno.server.body.UserConfigBody
import com.priteno.server.body.UserLikeBody
import com.priteno.server.exceptions.FunnelRedirectException
import com.priteno.server.exceptions.MetaException
import com.priteno.server.exceptions.NotEnoughCoinsException
import com.priteno.server.exceptions.RequestException
import com.priteno.server.exceptions.UserDeletedException
import com.priteno.server.exceptions.Web2AppException
import com.priteno.server.headers.HeadersInterceptor
import com.priteno.server.model.AppInit
import com.priteno.server.model.AuthData
import com.priteno.server.model.BaseData
import com.priteno.server.model.ChatMessagesData
import com.priteno.server.model.DenverAppConfig
import com.priteno.server.model.DoNotSellData
import com.priteno.server.model.FunnelData
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.NotificationSubscriptionsData
import com.priteno.server.model.PermissionResponse
import com.priteno.server.model.ProfileUpdateData
import com.priteno.server.model.RemovePhotoData
import com.priteno.server.model.RestorePasswordData
import com.priteno.server.model.SecretChatsData
import com.priteno.server.model.SurveyListResponse
import com.priteno.server.model.TrackInstallData
import com.priteno.server.model.TwoStepFunnelResponse
import com.priteno.server.model.TwoStepLoginResponse
import com.priteno.server.model.UnsubscribeReasonData
import com.priteno.server.model.VideoUploadData
import com.priteno.server.model.contactus.ContactUsData
import com.priteno.server.model.contactus.ContactUsSendStatus
import com.priteno.server.model.likebook.LikeBookResultData
import com.priteno.server.model.likebook.LikeData
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.GenderChangeResponse
import com.priteno.server.model.profile.PaymentCoinHistoryResponseData
import com.priteno.server.model.profile.PaymentSettingsResponseData
import com.priteno.server.model.profile.PaymentStatusResponseData
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.social.SocialMediaData
import com.priteno.server.model.social.TokenData
import com.priteno.server.model.spin.SpinPerformResult
import com.priteno.server.model.spin.SpinStatusResult
import com.priteno.server.model.story.AiStoriesResponse
import com.priteno.server.model.story.MyStory
import com.priteno.server.model.story.ReactionData
import com.priteno.server.model.story.Story
import com.priteno.server.responses.BaseResponse
import com.priteno.server.responses.BlindDateStartResponse
import com.priteno.server.responses.ChangeEmailResponse
import com.priteno.server.responses.CitiesData
import com.priteno.server.responses.DenverUserConfigResponse
import com.priteno.server.responses.LocationResponse
import com.priteno.server.responses.LocationsData
import com.priteno.server.responses.NOT_ENOUGH_COINS_ERROR
import com.priteno.server.responses.StatesData
import com.priteno.server.responses.StoryActivities
import com.priteno.server.responses.UploadSocialMediaResponse
import com.priteno.server.retrofit.RetrofitService
import com.priteno.server.session.SessionManager
import com.priteno.server.utils.CountingRequestBody
import com.priteno.server.utils.DenverClient
import com.priteno.server.utils.RequestManagerHelper
import com.priteno.server.utils.ServerUtils
import com.priteno.sockets.SocketAction
import com.priteno.sockets.SocketManager
import com.priteno.sockets.events.SocketEvent
import com.priteno.utils.ConnectivityReceiver
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Hashtable
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The app's one door to its server: the REST services built at the api_url resource, the headers
 * and cookies of the session, the session itself and the socket channel.
 */
@SuppressLint("CheckResult")
class ServerApiManager private constructor(val context: Context) {

    /**
     * The server's root address, from the api_url resource; images and the socket live under it.
     */
    @JvmField
    val serverUrl: String = context.getString(R.string.api_url).trimEnd('/')

    /**
     * Cookies by name. setCookie rebuilds the single Cookie header from the whole map after every
     * change, so the header never holds a stale value. A concurrent map is used because setCookie
     * may be called from more than one thread.
     */
    private val cookies = ConcurrentHashMap<String, String>()
    /**
     * The header interceptor is handed to the OkHttp client built below. Mutating it through
     * addHeader, removeHeader or setDelta affects every later request on that client without
     * rebuilding the client.
     */
    val headersInterceptor = HeadersInterceptor(ServerUtils.createDefaultHeaders(context), context.packageName, RequestManagerHelper.ClientType.DEFAULT)
    /**
     * serverUrl has its trailing slashes trimmed, and exactly one is added back here, because
     * Retrofit requires a base URL that ends in a slash. For example, an api_url ending in two
     * slashes still yields a base URL with a single one.
     */
    private val retrofitData = RequestManagerHelper.initService(
        "$serverUrl/",
        RequestManagerHelper.createOkHttpClient(headersInterceptor),
        RetrofitService::class.java
    )
    /**
     * The generated service interface; nearly every request method below calls it and composes the
     * result with wrap.
     */
    val retrofitService: RetrofitService = retrofitData.retrofitService
    /**
     * The Gson instance taken from the same Retrofit client, so callers that parse JSON by hand
     * use the same settings as the responses do.
     */
    val gson: Gson = retrofitData.retrofitClient.gson
    /**
     * A second client. requestAppConfig2, requestUserConfig, sendFeedbackRequest and
     * requestDenverUserLike go through it, yet still compose with wrap, so they get the same
     * connectivity wait, unwrapping and threading.
     */
    private val denverClient = DenverClient(context)
    /**
     * Holds only the latest AppInit. It is fed by requestAppInit's doOnSuccess and read by
     * appInitObservable and serverTime.
     */
    private val appInitSubject = BehaviorSubject.create<AppInit>()
    /**
     * Built with a listener that receives this manager. withAppInit reports each successful login,
     * register or token refresh to this manager through onUserAuth.
     */
    val sessionManager = SessionManager(AuthSessionListener(this))
    /**
     * Must be declared after sessionManager: Kotlin runs property initializers in order, and the
     * socket manager needs the session observable at construction.
     */
    private val socketManager = SocketManager(serverUrl, sessionManager.sessionObservable)

    /**
     * The last app init the server answered; a new one is requested when none has arrived yet.
     */
    val appInitObservable: Observable<AppInit>
        get() = if (appInitSubject.hasValue()) appInitSubject.hide() else requestAppInit().toObservable()

    /**
     * Server time in seconds from the last app init, 0 before the first one.
     */
    val serverTime: Int
        get() = appInitSubject.value?.serverTime ?: 0

    /**
     * Socket events as exposed by the socket manager; nothing is filtered or transformed here.
     */
    val socketEventsWithLatest: Observable<SocketEvent>
        get() = socketManager.getSocketEventObservable()

    /**
     * Emits the socket connection state from the socket manager.
     */
    val connectionState: Observable<Boolean>
        get() = socketManager.getConnectedObservable()

    /**
     * The socket manager's table of pending RPC actions keyed by integer id, passed through as is.
     */
    val rpcActions: Hashtable<Int, SocketAction>
        get() = socketManager.rpcActions

    /**
     * Returns the same trimmed value as the serverUrl field, for callers that use a getter.
     */
    fun getServerUrl(): String = serverUrl

    fun executeSocketAction(action: SocketAction) {
        // Socket work is delegated entirely to the socket manager; this manager keeps no socket
        // state of its own.
        socketManager.executeAction(action)
    }

    fun emulateMessage(message: String) {
        // Hands a raw message string to the socket manager's emulation entry point, as if the
        // socket had received it.
        socketManager.emulateMSG(message)
    }

    /**
     * Sets a cookie sent with every later request; an empty value removes it.
     */
    fun setCookie(name: String, value: String) {
        // Empty value means removal. For example, setCookie("a", "1") then setCookie("b", "2")
        // gives a header like a=1; b=2, and a later setCookie("a", "") leaves b=2.
        if (value.isEmpty()) cookies.remove(name) else cookies[name] = value
        // When the last cookie is gone, the header is removed rather than sent with an empty
        // value.
        if (cookies.isEmpty()) {
            // Removing the header also drops any cookie that was set by other means under the same
            // header name.
            headersInterceptor.removeHeader(COOKIE_HEADER)
        } else {
            // The join order follows the concurrent map's iteration, so the cookies' order in the
            // header is not fixed.
            headersInterceptor.addHeader(COOKIE_HEADER, cookies.entries.joinToString("; ") { "${it.key}=${it.value}" })
        }
    }

    /**
     * Turns the server's search debug output on or off for later requests, through a cookie.
     */
    fun setSearchDebug(enabled: Boolean) = setCookie("search_debug", if (enabled) "1" else "")

    /**
     * Only the header is dropped; sessionManager and its tokens are not touched here.
     */
    fun removeAuthorization() {
        headersInterceptor.removeHeader(com.priteno.server.headers.Headers.AUTHORIZATION_HEADER.value)
    }

    /**
     * Unwraps a server answer: the data of a successful envelope, or the error it carries.
     */
    fun handleResponse(requestId: String?, response: Response<*>): Any {
        // Every wrapped call is expected to return a BaseResponse envelope; any other body is
        // treated like a missing body.
        val body = response.body() as? BaseResponse<*>
        // An HTTP failure or a missing or unparsable body becomes a RequestException carrying the
        // HTTP message and code, prefixed by the action name, for example requestLogout: Not Found
        // with code 404.
        if (!response.isSuccessful || body == null) {
            throw RequestException(requestId + ": " + response.message(), response.code())
        }
        // A successful envelope must carry data; a success with null data still fails, with the
        // message no data.
        if (body.isSuccessful()) {
            return body.data ?: throw RequestException("$requestId: no data", response.code())
        }
        // A failed envelope without meta has no detail to map, so its reason is used, or the
        // action name when the reason is null.
        val meta = body.meta ?: throw RequestException(body.reason ?: requestId, response.code())
        // The branches are tested in order, so a meta with a funnel redirect wins over a
        // not-enough-coins message in the same answer.
        throw when {
            // Only this exception is caught by wrapRequest, which then runs the funnel request and
            // resends the call.
            meta.redirect?.contains("funnel") == true -> FunnelRedirectException()
            // Matches the first message of the meta against the shared constant
            // NOT_ENOUGH_COINS_ERROR.
            meta.firstMessage == NOT_ENOUGH_COINS_ERROR -> NotEnoughCoinsException()
            // Tied to the action string that requestProfileById passes. If that string is renamed,
            // a missing user arrives as a plain MetaException instead of UserDeletedException.
            meta.code == 404 && requestId == "requestProfileById" -> UserDeletedException(meta)
            else -> MetaException(meta, meta.firstMessage ?: meta.message ?: "", meta.code)
        }
    }

    /**
     * Sends the request once the device is online, unwraps the answer, and after a funnel redirect
     * asks for the funnel state and sends the request again.
     */
    fun <T : Any> wrapRequest(upstream: Single<Response<BaseResponse<T>>>, action: String): Single<T> {
        // handleResponse returns Any and the cast to T is unchecked because of erasure, so a
        // mismatched type shows up only where the value is used.
        @Suppress("UNCHECKED_CAST")
        val request = ConnectivityReceiver.observeConnection()
            .filter { it == ConnectivityReceiver.ConnectionState.CONNECTED }
            .firstOrError()
            .flatMap { upstream }
            .map { handleResponse(action, it) as T }
        // request itself has no error handler, so the resend after a funnel redirect is attempted
        // once. A second redirect on the resend reaches the caller as FunnelRedirectException.
        return request
            .onErrorResumeNext { error: Throwable ->
                if (error is FunnelRedirectException) {
                    // Only the first funnel state is awaited. Resubscribing request waits for
                    // connectivity again and subscribes to upstream again, which sends a new call.
                    requestFunnelStatus().firstOrError().flatMap { request }
                } else {
                    // All other errors, including RequestException and MetaException, pass through
                    // unchanged.
                    Single.error(error)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lets each request method use compose with its action name, which later appears in error
     * messages and in handleResponse's checks.
     */
    private fun <T : Any> wrap(action: String): SingleTransformer<Response<BaseResponse<T>>, T> =
        SingleTransformer { wrapRequest(it, action) }

    // ---------------------------------------------------------------- session

    fun requestAppInit(): Single<AppInit> =
        retrofitService.requestAppInit(emptyMap())
            .compose(wrap("requestAppInit"))
            .doOnSuccess {
                // The delta is scaled by 1000 before the interceptor gets it. It is set before the
                // subject emits, so anything reacting to the new init already sees the delta in
                // its requests.
                headersInterceptor.setDelta(it.serverDelta * 1000)
                // Feeding the subject here makes later reads of appInitObservable return this
                // value instead of sending a new request.
                appInitSubject.onNext(it)
            }

    /**
     * withAppInit unwraps under the action name auth and, on success, passes the AuthData to
     * sessionManager.onUserAuth, so the caller gets data that is already the current session.
     */
    fun requestLogin(params: Map<String, String>): Single<AuthData> =
        retrofitService.requestLogin(params).compose(withAppInit(this))

    /**
     * Same path as requestLogin: the new account's tokens become the session before the caller's
     * subscriber runs.
     */
    fun requestRegister(params: Map<String, String>): Single<AuthData> =
        retrofitService.requestRegister(params).compose(withAppInit(this))

    /**
     * The refreshed tokens replace the session through the same withAppInit step.
     */
    fun requestRefreshToken(refreshToken: String): Single<AuthData> =
        retrofitService.requestRefreshToken(refreshToken).compose(withAppInit(this))

    /**
     * Only the server call; the local session and headers are left as they are.
     */
    fun requestLogout(): Single<BaseData> =
        retrofitService.requestLogout().compose(wrap("requestLogout"))

    /**
     * wrapRequest calls this after a funnel redirect and takes its first value. The argument is
     * passed as null.
     */
    fun requestFunnelStatus(): Observable<FunnelData> =
        retrofitService.requestFunnel(null).compose(wrap("requestFunnel")).toObservable()

    /**
     * Wrapped like the rest; its own failures arrive as RequestException or MetaException.
     */
    fun requestTwoStepFunnel(params: Map<String, String>): Single<TwoStepFunnelResponse> =
        retrofitService.request2StepFunnel(params).compose(wrap("request2StepFunnel"))

    /**
     * The server's reasons for not sending a login code (need_phone, login_cooldown, ...) come as
     * Web2AppException with the cooldown it sent.
     */
    fun requestTwoStepLogin(params: Map<String, String>): Single<TwoStepLoginResponse> =
        retrofitService.request2StepLogin(params)
            .map { response ->
                val body = response.body()
                // This check runs before wrap, so for this call a failed envelope with meta never
                // reaches handleResponse.
                val meta = body?.meta
                // A successful envelope, or one without meta or body, is left for wrap to handle
                // as usual.
                if (body != null && !body.isSuccessful() && meta != null) {
                    // A failed envelope with a funnel redirect is also turned into
                    // Web2AppException here, so for this call it is not resent after the funnel
                    // request. The cooldown comes from body.data and may be null.
                    throw Web2AppException(meta, meta.firstMessage ?: "", meta.code, body.data?.cooldownData)
                }
                // Successful responses pass on unchanged to wrap.
                response
            }
            .compose(wrap("request2StepLogin"))

    /**
     * Sends the email as the only argument of the restore request.
     */
    fun requestRestorePassword(email: String): Single<RestorePasswordData> =
        retrofitService.requestRestorePassword(email).compose(wrap("requestRestorePassword"))

    /**
     * The phone-number variant of the restore request; it yields the same RestorePasswordData.
     */
    fun requestRestorePasswordViaPhone(phoneNumber: String): Single<RestorePasswordData> =
        retrofitService.requestRestorePasswordViaPhone(phoneNumber).compose(wrap("requestRestorePasswordViaPhone"))

    /**
     * Null and empty values are dropped, so a reset by email code sends no msisdn key at all, and
     * only the fields present go to the server.
     */
    fun resetPassword(resetPasswordData: ResetPasswordData, newPassword: String): Single<BaseData> =
        retrofitService.requestResetPassword(
            mapOf(
                "code" to resetPasswordData.code,
                "key" to resetPasswordData.key,
                "track" to resetPasswordData.track,
                "uniqId" to resetPasswordData.uniqId,
                "msisdn" to resetPasswordData.msisdn,
                "password" to newPassword
            ).filterValues { !it.isNullOrEmpty() }
        ).compose(wrap("requestResetPassword"))

    /**
     * Both fields go as one map; the server checks the password before it changes the email.
     */
    fun changeEmail(email: String, password: String): Single<ChangeEmailResponse> =
        retrofitService.requestChangeEmail(mapOf("email" to email, "password" to password))
            .compose(wrap("requestChangeEmail"))

    /**
     * Old and new password go as one map to the change-password request.
     */
    fun changePassword(oldPassword: String, newPassword: String): Single<BaseData> =
        retrofitService.requestChangePassword(mapOf("oldPassword" to oldPassword, "newPassword" to newPassword))
            .compose(wrap("requestChangePassword"))

    /**
     * The scenario number is passed through unchanged.
     */
    fun deleteAccount(scenario: Int): Single<BaseData> =
        retrofitService.deleteAccount(scenario).compose(wrap("deleteAccount"))

    /**
     * The device id always comes from ServerUtils and is not taken from the caller. Null
     * advertising id, referrer or sensor data are left out. isRegistered is sent as 1 or 0.
     */
    fun requestTrackInstall(advertisingId: String?, referrer: String?, sensorData: String?, isRegistered: Boolean): Single<TrackInstallData> =
        retrofitService.requestTrackInstall(
            mapOf(
                "deviceIdHex" to ServerUtils.getUniqueId(),
                "advertisingId" to advertisingId,
                "referrer" to referrer,
                "sensorData" to sensorData,
                "isRegistered" to if (isRegistered) "1" else "0"
            ).filterValues { it != null }.mapValues { it.value!! }
        ).compose(wrap("requestTrackInstall"))

    /**
     * Binds this user id to the push registration id given by the caller.
     */
    fun requestPushRegistration(userId: String, registrationId: String): Single<BaseData> =
        retrofitService.requestPushRegistration(mapOf("userId" to userId, "registrationId" to registrationId))
            .compose(wrap("requestPushRegistration"))

    /**
     * The tracking code goes under the key tc, next to the token.
     */
    fun trackPushDelivery(token: String, trackingCode: String): Single<BaseData> =
        retrofitService.requestTrackPushDelivery(mapOf("token" to token, "tc" to trackingCode))
            .compose(wrap("requestTrackPushDelivery"))

    /**
     * Same keys as trackPushDelivery, sent to the click tracking request.
     */
    fun trackPushClick(token: String, trackingCode: String): Single<BaseData> =
        retrofitService.requestTrackPushClick(mapOf("token" to token, "tc" to trackingCode))
            .compose(wrap("requestTrackPushClick"))

    /**
     * The caller's map is sent as is.
     */
    fun requestTrackDeepLink(data: Map<String, String>): Single<BaseData> =
        retrofitService.requestTrackDeepLinkClick(data).compose(wrap("requestTrackDeepLinkClick"))

    // ---------------------------------------------------------------- config

    fun requestPermissions(): Single<PermissionResponse> =
        retrofitService.requestPermissions("permissions").compose(wrap("requestPermissions"))

    /**
     * Goes through the second client, not retrofitService.
     */
    fun requestAppConfig2(): Single<DenverAppConfig> =
        denverClient.retrofitService.requestAppConfig().compose(wrap("requestAppConfig"))

    /**
     * The gender is sent as its title. The nullable flags are put into the body as null when
     * unknown, and extendedFeatures is sent in the body's isComSource field.
     */
    fun requestUserConfig(
        id: String,
        countryCode: String,
        profileGender: Gender,
        wasFreePremium: Boolean?,
        isScammerTest: Boolean?,
        extendedFeatures: Boolean,
        ppCreditsConfig: String,
        ppMsConfig: String
    ): Single<DenverUserConfigResponse> =
        denverClient.retrofitService.requestUserConfig(
            UserConfigBody(
                userId = id,
                countryCode = countryCode,
                requestedCreditsConfig = ppCreditsConfig,
                requestedMSConfig = ppMsConfig,
                gender = profileGender.title,
                wasFreePremium = wasFreePremium,
                isScammer = isScammerTest,
                isComSource = extendedFeatures
            )
        ).compose(wrap("requestUserConfig"))

    /**
     * Fetches the survey list through the main service.
     */
    fun requestSurveyList(): Single<SurveyListResponse> =
        retrofitService.requestSurveyList().compose(wrap("requestSurveyList"))

    /**
     * Answers are flattened into indexed keys. For survey 7 with question 3 answered a and b, the
     * params are surveyId=7, answers[3][0]=a and answers[3][1]=b; the index restarts at 0 for each
     * question.
     */
    fun saveSurveyAnswers(body: SurveyAnswerRequestBody): Single<BaseData> {
        val params = hashMapOf("surveyId" to body.surveyId.toString())
        body.answers.forEach { (questionId, answers) ->
            answers.forEachIndexed { index, answer -> params["answers[$questionId][$index]"] = answer }
        }
        // A question with an empty answer list adds no keys at all.
        return retrofitService.requestSaveSurveyAnswers(params).compose(wrap("requestSaveSurveyAnswers"))
    }

    /**
     * Reads the subscriptions that updateNotificationSubscriptions later writes back as one
     * string.
     */
    fun requestNotificationSubscriptions(): Single<NotificationSubscriptionsData> =
        retrofitService.requestNotificationSubscriptions().compose(wrap("requestNotificationSubscriptions"))

    /**
     * The subscriptions string is passed as is; this code does not build or check it.
     */
    fun updateNotificationSubscriptions(subscriptions: String): Single<BaseData> =
        retrofitService.updateNotificationSubscriptions(subscriptions).compose(wrap("updateNotificationSubscriptions"))

    /**
     * Loads the categories whose ids sendFeedback2 takes.
     */
    fun requestContactUsCategories(): Single<ContactUsData> =
        retrofitService.requestContactUsCategories().compose(wrap("requestContactUsCategories"))

    /**
     * Category and subject ids are expected to come from requestContactUsCategories.
     */
    fun sendFeedback2(categoryId: String, subjectId: String, message: String): Single<ContactUsSendStatus> =
        retrofitService.sendFeedback(mapOf("categoryId" to categoryId, "subjectId" to subjectId, "message" to message))
            .compose(wrap("sendFeedback"))

    /**
     * Fetches the cancel-membership reasons; the feedbackId given to sendUnsubscribeFeedback is
     * expected to match one of them.
     */
    fun requestCancelMembershipReasons(): Single<UnsubscribeReasonData> =
        retrofitService.requestFeedbackCancelMembershipReasons().compose(wrap("requestFeedbackCancelMembershipReasons"))

    /**
     * Goes through the second client but uses the same action name as sendFeedback2, so error
     * messages from both carry the same prefix.
     */
    fun sendFeedbackRequest(userId: String, text: String): Single<BaseData> =
        denverClient.retrofitService.sendFeedback(FeedbackBody(userId, text)).compose(wrap("sendFeedback"))

    /**
     * A null issue is left out of the params instead of being sent empty.
     */
    fun sendUnsubscribeFeedback(feedbackId: String, feedback: String, issue: String?): Single<BaseData> =
        retrofitService.sendUnsubscribeFeedback(
            mapOf("feedbackId" to feedbackId, "feedback" to feedback, "issue" to issue)
                .filterValues { it != null }.mapValues { it.value!! }
        ).compose(wrap("sendUnsubscribeFeedback"))

    // ---------------------------------------------------------------- location

    fun requestLocationAutodetect(): Single<LocationResponse> =
        retrofitService.requestLocationAutodetect().compose(wrap("requestLocationAutodetect"))

    /**
     * The country code is sent under the key country, next to the query.
     */
    fun requestGeoSuggest(query: String, countryCode: String): Single<LocationsData> =
        retrofitService.requestGeoSuggest(mapOf("query" to query, "country" to countryCode))
            .compose(wrap("requestGeoSuggest"))

    /**
     * States for the given country code.
     */
    fun requestStates(countryCode: String): Single<StatesData> =
        retrofitService.requestStates(countryCode).compose(wrap("requestStates"))

    /**
     * Cities for the whole country, without a state filter.
     */
    fun requestCities(countryCode: String): Single<CitiesData> =
        retrofitService.requestCities(countryCode).compose(wrap("requestCities"))

    /**
     * States are known only for the USA, so cities by state are asked for there.
     */
    fun requestCitiesByState(state: String): Single<CitiesData> =
        retrofitService.requestCitiesByState("USA", state).compose(wrap("requestCitiesByState"))

    // ---------------------------------------------------------------- profile

    fun requestOwnProfile(): Single<Profile> =
        retrofitService.requestProfile("profile").compose(wrap("requestProfile"))

    /**
     * The action name here must stay requestProfileById, or handleResponse no longer raises
     * UserDeletedException on 404.
     */
    fun requestProfileById(userId: String): Single<Profile> =
        retrofitService.requestProfileById(userId, "profile").compose(wrap("requestProfileById"))

    /**
     * Asks for the dictionaries section under the name dictionaries.
     */
    fun requestProfileDictionaries(): Single<ProfileDictionaries> =
        retrofitService.requestProfileDictionaries("dictionaries").compose(wrap("requestProfileDictionaries"))

    /**
     * Asks for the paymentSettings section.
     */
    fun requestSettings(): Single<PaymentSettingsResponseData> =
        retrofitService.requestPaymentSettings("paymentSettings").compose(wrap("requestPaymentSettings"))

    /**
     * Null values are dropped before sending, so a caller can pass only the fields it wants
     * changed and leave others null.
     */
    fun updateProfile(params: Map<String, *>): Single<ProfileUpdateData> =
        retrofitService.requestUpdateProfile(params.filterValues { it != null }.mapValues { it.value!! })
            .compose(wrap("requestUpdateProfile"))

    /**
     * The gender is sent by its title, as in requestUserConfig.
     */
    fun changeGender(gender: Gender): Single<GenderChangeResponse> =
        retrofitService.requestChangeGender(gender.title).compose(wrap("requestChangeGender"))

    /**
     * The given photo becomes the primary one on the server.
     */
    fun approvePhoto(photoId: String): Single<BaseData> =
        retrofitService.requestChangePrimaryPhoto(photoId).compose(wrap("requestChangePrimaryPhoto"))

    /**
     * The returned RemovePhotoData is what the server sends back after the removal.
     */
    fun deletePhoto(photoId: String): Single<RemovePhotoData> =
        retrofitService.requestDeletePhoto(photoId).compose(wrap("requestDeletePhoto"))

    /**
     * Records a visit to the target user; the caller gets only BaseData back.
     */
    fun requestTargetUser(targetUserId: String): Single<BaseData> =
        retrofitService.updateUserVisited(targetUserId).compose(wrap("updateUserVisited"))

    /**
     * Sends true to the gesture verification request.
     */
    fun submitBaseData(): Single<BaseData> =
        retrofitService.requestVerifyGesture(true).compose(wrap("requestVerifyGesture"))

    /**
     * Missing fields are left out of the request. The email and phone fields of the data class are
     * sent under the shorter keys email and phone.
     */
    fun submitDoNotSell(data: DoNotSellData): Single<BaseData> =
        retrofitService.sendDoNotSell(
            mapOf(
                "first_name" to data.firstName,
                "last_name" to data.lastName,
                "city" to data.city,
                "country" to data.country,
                "zip" to data.zip,
                "email" to data.emailAddress,
                "phone" to data.phoneNumber,
                "address" to data.address
            ).filterValues { it != null }.mapValues { it.value!! }
        ).compose(wrap("sendDoNotSell"))

    /**
     * Not wrapped: there is no wait for connectivity, no unwrapping and no funnel resend. The
     * caller gets the raw envelope, and only the threads are set here.
     */
    fun requestPage(page: String): Single<BaseResponse<String>> =
        retrofitService.requestPolicyTerms(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A null query sends an empty map, so the server gets no query key instead of an empty one.
     */
    fun requestSpotifyArtists(query: String?): Single<SpotifyArtistsList> =
        retrofitService.requestSpotifyArtists(if (query == null) emptyMap() else mapOf("query" to query))
            .compose(wrap("requestSpotifyArtists"))

    /**
     * The boolean picks the word block or unblock, passed with the user id; the result type is
     * inferred from the service.
     */
    fun requestBlockUnblockUser(userId: String, block: Boolean) =
        retrofitService.requestBlockUnblockUser(if (block) "block" else "unblock", userId)
            .compose(wrap("requestBlockUnblockUser"))

    /**
     * Only the users list of the answer reaches the caller.
     */
    fun requestBlockedUsers(): Single<List<Profile>> =
        retrofitService.requestBlockedUsers().compose(wrap("requestBlockedUsers")).map { it.users }

    /**
     * Like requestBlockedUsers, only the users list is returned.
     */
    fun requestReportedUsers(): Single<List<Profile>> =
        retrofitService.requestReportedUsers().compose(wrap("requestReportedUsers")).map { it.users }

    /**
     * The reasons depend on the reported user's id.
     */
    fun requestReportUserReasons(userId: String) =
        retrofitService.requestReportUserReasons(userId).compose(wrap("requestReportUserReasons"))

    /**
     * The report is sent as one prepared string; this code does not build or check it.
     */
    fun sendReportUser(data: String) =
        retrofitService.sendReportUser(data).compose(wrap("sendReportUser"))

    // ---------------------------------------------------------------- uploads

    private fun filePart(uri: Uri, contentResolver: ContentResolver, emitter: BehaviorSubject<Double>?): MultipartBody.Part {
        // Null when the resolver knows no MIME type; the body is then built without a media type.
        val type = contentResolver.getType(uri)
        // The body reads the content from the resolver by URI rather than from a file path.
        val body = InputStreamRequestBody(type?.toMediaTypeOrNull(), uri, contentResolver)
        // Upload progress goes to the emitter through the listener; a null emitter is passed on as
        // is.
        val counting = CountingRequestBody(body, UploadProgressListener(emitter))
        // The form field is always named file. The file name is the URI's last path segment, or
        // file when the URI has none.
        return MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "file", counting)
    }

    /**
     * fromCallable defers building the part until subscription, so resolver errors become errors
     * of the Single. That step runs on the subscriber's thread, because the io scheduler in
     * wrapRequest covers only the inner request.
     */
    fun uploadPhotoFile(uri: Uri, contentResolver: ContentResolver, emitter: BehaviorSubject<Double>?, via: String? = null, photoIdToReplace: String? = null): Single<Photo> =
        Single.fromCallable { filePart(uri, contentResolver, emitter) }
            .flatMap { retrofitService.requestUploadPhoto(it, via, photoIdToReplace).compose(wrap("requestUploadPhoto")) }

    /**
     * Same upload path as photos, with the video-specific arguments added.
     */
    fun uploadVideoFile(uri: Uri, contentResolver: ContentResolver, emitter: BehaviorSubject<Double>?, path: String?, via: String? = null, photoIdToReplace: String? = null): Single<VideoUploadData> =
        Single.fromCallable { filePart(uri, contentResolver, emitter) }
            .flatMap {
                // A null path becomes an empty string, and the fixed 0 argument is passed as is.
                retrofitService.requestUploadVideo(path.orEmpty(), it, via, "0", photoIdToReplace)
                    .compose(wrap("requestUploadVideo"))
            }

    /**
     * The story upload takes no replace id or via argument.
     */
    fun uploadStoryPhoto(uri: Uri, contentResolver: ContentResolver, emitter: BehaviorSubject<Double>?): Single<Photo> =
        Single.fromCallable { filePart(uri, contentResolver, emitter) }
            .flatMap { retrofitService.requestUploadStoryPhoto(it).compose(wrap("requestUploadStoryPhoto")) }

    /**
     * Same pattern as uploadStoryPhoto, for video.
     */
    fun uploadStoryVideo(uri: Uri, contentResolver: ContentResolver, emitter: BehaviorSubject<Double>?): Single<VideoUploadData> =
        Single.fromCallable { filePart(uri, contentResolver, emitter) }
            .flatMap { retrofitService.requestUploadStoryVideo(it).compose(wrap("requestUploadStoryVideo")) }

    /**
     * No file is sent: each URI goes as a string under media[index], for example media[0] and
     * media[1] for two items.
     */
    fun requestUploadSocialPhoto(list: List<Uri>, forProfile: Boolean, photoIdToReplace: String?, via: String): Single<UploadSocialMediaResponse> {
        // forProfile is sent as 1 or 0 under attachToUser.
        val params = hashMapOf("via" to via, "attachToUser" to if (forProfile) "1" else "0")
        // idToReplace is sent only when a photo id is given.
        photoIdToReplace?.let { params["idToReplace"] = it }
        // The URI strings are sent in the list's order.
        list.forEachIndexed { index, uri -> params["media[$index]"] = uri.toString() }
        // Wrapped like the other calls; the server answers with UploadSocialMediaResponse.
        return retrofitService.requestUploadSocialPhoto(params).compose(wrap("requestUploadSocialPhoto"))
    }

    // ---------------------------------------------------------------- social networks

    fun requestSocialMedia(network: String, token: String? = null, limit: Int? = null): Single<SocialMediaData> {
        // Only the network is required. The token and limit are added when given, the limit as a
        // decimal string.
        val params = hashMapOf("socialNetwork" to network)
        token?.let { params["accessToken"] = it }
        limit?.let { params["limit"] = it.toString() }
        // Sent as one parameter map built from the keys above.
        return retrofitService.requestSocialNetworkMedia(params).compose(wrap("requestSocialNetworkMedia"))
    }

    /**
     * The network name is the only parameter.
     */
    fun requestSocialNetworkToken(network: String): Single<TokenData> =
        retrofitService.requestSocialNetworkToken(mapOf("socialNetwork" to network)).compose(wrap("requestSocialNetworkToken"))

    /**
     * Same single-key map as requestSocialNetworkToken.
     */
    fun requestSocialNetworkConnect(network: String): Single<BaseData> =
        retrofitService.requestSocialNetworkConnect(mapOf("socialNetwork" to network)).compose(wrap("requestSocialNetworkConnect"))

    /**
     * Sends the same single network key as connect.
     */
    fun disconnectFromSocialNetwork(network: String): Single<BaseData> =
        retrofitService.requestSocialNetworkDisconnect(mapOf("socialNetwork" to network)).compose(wrap("requestSocialNetworkDisconnect"))

    /**
     * The authorization code goes under the key code.
     */
    fun requestInstagramAuthorize(authCode: String): Single<BaseData> =
        retrofitService.requestInstagramAuthorize(mapOf("code" to authCode)).compose(wrap("requestInstagramAuthorize"))

    /**
     * No parameters; the server refreshes its copy of the grid.
     */
    fun refreshInstagramGrid(): Single<BaseData> =
        retrofitService.requestInstagramRefresh().compose(wrap("requestInstagramRefresh"))

    // ---------------------------------------------------------------- like book and activity

    fun requestLikeBookPage(params: Map<String, String>): Single<LikeBookResultData> =
        retrofitService.requestLikeGallery(params).compose(wrap("requestLikeGallery"))

    /**
     * The answer is the server's LikeData.
     */
    fun requestDenverLike(userId: String): Single<LikeData> =
        retrofitService.requestLikeUser(userId).compose(wrap("requestLikeUser"))

    /**
     * Converted to Observable, with map used only to widen the type to BaseData.
     */
    fun skipUser(userId: String): Observable<BaseData> =
        retrofitService.requestSkipLikeUser(userId).compose(wrap("requestSkipLikeUser")).toObservable().map<BaseData> { it }

    /**
     * Goes through the second client and returns a user config, not a like result.
     */
    fun requestDenverUserLike(userId: String, like: Boolean): Single<DenverUserConfigResponse> =
        denverClient.retrofitService.requestUserLike(UserLikeBody(userId, like)).compose(wrap("requestUserLike"))

    /**
     * Every list below uses the fixed page size. For example, offset 40 asks for the third page of
     * twenty.
     */
    private fun pageParams(offset: Int) = mapOf("offset" to offset.toString(), "limit" to PAGE_SIZE.toString())

    /**
     * Only the users list of the answer is returned.
     */
    fun requestVisitors(offset: Int): Single<List<Profile>> =
        retrofitService.requestVisitors(pageParams(offset)).compose(wrap("requestVisitors")).map { it.users }

    /**
     * Same paging and unwrapping as requestVisitors.
     */
    fun requestLikedMe(offset: Int): Single<List<Profile>> =
        retrofitService.requestLikedMe(pageParams(offset)).compose(wrap("requestLikedMe")).map { it.users }

    /**
     * Same paging as requestVisitors.
     */
    fun requestUsersYouLiked(offset: Int): Single<List<Profile>> =
        retrofitService.requestUsersYouLiked(pageParams(offset)).compose(wrap("requestUsersYouLiked")).map { it.users }

    /**
     * Returns the matches list as Activity items, not profiles.
     */
    fun requestMatches(offset: Int): Single<List<Activity>> =
        retrofitService.requestMatchesList(pageParams(offset)).compose(wrap("requestMatchesList")).map { it.matches }

    /**
     * Starts a blind date; the result type carries what the server returns for it.
     */
    fun requestBlindDateBegin(): Single<BlindDateStartResponse> =
        retrofitService.requestBlindDateBegin().compose(wrap("requestBlindDateBegin"))

    /**
     * Ends the blind date with the given user.
     */
    fun requestBlindDateEnd(userId: String): Single<BaseData> =
        retrofitService.requestBlindDateEnd(userId).compose(wrap("requestBlindDateEnd"))

    /**
     * Reads the spin state.
     */
    fun requestSpinStatus(): Single<SpinStatusResult> =
        retrofitService.requestSpinStatus().compose(wrap("requestSpinStatus"))

    /**
     * Without coins the argument is null rather than 0.
     */
    fun requestSpinPerform(type: String, useCoins: Boolean): Single<SpinPerformResult> =
        retrofitService.requestSpinPerform(type, if (useCoins) 1 else null).compose(wrap("requestSpinPerform"))

    /**
     * No parameters are sent.
     */
    fun requestBurnSpin(): Single<BaseData> =
        retrofitService.requestBurnSpin().compose(wrap("requestBurnSpin"))

    // ---------------------------------------------------------------- chats

    fun requestChatMessagesHistory(type: String, data: Map<String, String>): Single<ChatMessagesData> =
        retrofitService.requestChatMessagesHistory(type, data).compose(wrap("requestChatMessagesHistory"))

    /**
     * Fetches the list of secret chats.
     */
    fun requestSecretChats(): Single<SecretChatsData> =
        retrofitService.requestSecretChats().compose(wrap("requestSecretChats"))

    /**
     * All ids go in one request.
     */
    fun requestAddToSecretChats(ids: List<String>): Single<BaseData> =
        retrofitService.requestAddToSecretChats(ids).compose(wrap("requestAddToSecretChats"))

    /**
     * The mirror of requestAddToSecretChats, also in one request.
     */
    fun requestRemoveFromSecretChats(ids: List<String>): Single<BaseData> =
        retrofitService.requestRemoveFromSecretChats(ids).compose(wrap("requestRemoveFromSecretChats"))

    // ---------------------------------------------------------------- stories

    fun getStory(userId: String): Single<Story> =
        retrofitService.getStory(userId).compose(wrap("getStory"))

    /**
     * Asks for the myStory section.
     */
    fun requestMyStory(): Single<MyStory> =
        retrofitService.requestMyStory("myStory").compose(wrap("requestMyStory"))

    /**
     * The caller builds the map.
     */
    fun requestStoryActivities(data: Map<String, String>): Single<StoryActivities> =
        retrofitService.requestStoryActivities(data).compose(wrap("requestStoryActivities"))

    /**
     * The data string is passed as is.
     */
    fun markViewAsViewed(data: String): Single<BaseData> =
        retrofitService.markViewAsViewed(data).compose(wrap("markViewAsViewed"))

    /**
     * Same form as markViewAsViewed.
     */
    fun markReactionAsViewed(data: String): Single<BaseData> =
        retrofitService.markReactionAsViewed(data).compose(wrap("markReactionAsViewed"))

    /**
     * The three ids are passed unchanged.
     */
    fun markStoryFragmentAsViewed(userId: String, fragmentId: String, fragmentType: String): Single<BaseData> =
        retrofitService.markStoryFragmentAsViewed(userId, fragmentId, fragmentType).compose(wrap("markStoryFragmentAsViewed"))

    /**
     * The path is chosen by the caller and passed with the fragment id and emotion.
     */
    fun sendEmotionForStory(path: String, fragmentId: String, emotion: String): Single<ReactionData> =
        retrofitService.sendEmotionForStory(path, fragmentId, emotion).compose(wrap("sendEmotionForStory"))

    /**
     * Fragment id and type are passed unchanged.
     */
    fun requestRepublishStory(fragmentId: String, fragmentType: String): Single<BaseData> =
        retrofitService.requestRepublishStory(fragmentId, fragmentType).compose(wrap("requestRepublishStory"))

    /**
     * The two lists are passed side by side; the shown code does not check that they have equal
     * length.
     */
    fun requestDeleteStories(recordIds: ArrayList<String>, types: ArrayList<String>): Single<BaseData> =
        retrofitService.requestDeleteStories(recordIds, types).compose(wrap("requestDeleteStories"))

    /**
     * Removes by a single fragment id.
     */
    fun requestDeleteArchiveStories(fragmentId: String): Single<BaseData> =
        retrofitService.requestDeleteArchiveStories(fragmentId).compose(wrap("requestDeleteArchiveStories"))

    /**
     * No parameters are sent.
     */
    fun requestAiStories(): Single<AiStoriesResponse> =
        retrofitService.requestAiStories().compose(wrap("requestAiStories"))

    // ---------------------------------------------------------------- payments

    fun requestPaymentStatus(): Single<PaymentStatusResponseData> =
        retrofitService.requestPaymentStatus("paymentStatus").compose(wrap("requestPaymentStatus"))

    /**
     * Asks for the paymentHistory section.
     */
    fun requestPaymentHistory(): Single<PaymentCoinHistoryResponseData> =
        retrofitService.requestPaymentHistory("paymentHistory").compose(wrap("requestPaymentHistory"))

    /**
     * The caller builds all parameters for this and the other transaction calls below.
     */
    fun requestTransactionInit(params: Map<String, String>): Single<InitPaymentData> =
        retrofitService.requestTransactionInit(params).compose(wrap("requestTransactionInit"))

    /**
     * Parameters come from the caller.
     */
    fun requestPaymentVerify(params: Map<String, String>): Single<VerifyPaymentData> =
        retrofitService.requestPaymentVerify(params).compose(wrap("requestPaymentVerify"))

    /**
     * Parameters come from the caller.
     */
    fun requestPaymentCancel(params: Map<String, String>): Single<CancelPaymentData> =
        retrofitService.requestPaymentCancel(params).compose(wrap("requestPaymentCancel"))

    /**
     * Parameters come from the caller.
     */
    fun requestTrackPaymentVisit(params: Map<String, String>): Single<BaseData> =
        retrofitService.requestTrackPaymentVisit(params).compose(wrap("requestTrackPaymentVisit"))

    /**
     * Parameters come from the caller.
     */
    fun sendBillingHistory(params: Map<String, String>): Single<BaseData> =
        retrofitService.sendBillingHistory(params).compose(wrap("sendBillingHistory"))

    /**
     * Only the package id is sent.
     */
    fun purchaseMicroFeature(packageId: String): Single<BaseData> =
        retrofitService.purchaseMicroFeature(packageId).compose(wrap("purchaseMicroFeature"))

    /**
     * Parameters come from the caller.
     */
    fun activateMicroFeature(params: Map<String, String>): Single<BaseData> =
        retrofitService.activateMicroFeature(params).compose(wrap("activateMicroFeature"))

    /**
     * Purchase and activation happen in one call, with the type sent by its key.
     */
    fun requestMicroFeature(type: MicroFeatureItem.MicroFeatureType, userId: String): Single<BaseData> =
        retrofitService.purchaseAndActivateMicroFeature(mapOf("type" to type.key, "userId" to userId))
            .compose(wrap("purchaseAndActivateMicroFeature"))

    /**
     * No parameters are sent.
     */
    fun activateLbSuperBoost(): Single<BaseData> =
        retrofitService.activateLbSuperBoost().compose(wrap("activateLbSuperBoost"))

    /**
     * Holds the process-wide instance and the constants used above.
     */
    companion object {
        // The header name that setCookie sets and removes.
        private const val COOKIE_HEADER = "Cookie"
        // The limit sent by pageParams with every list request.
        private const val PAGE_SIZE = 20

        // Volatile so that an instance written inside the lock is seen by threads that read it
        // outside the lock in getInstance.
        @Volatile
        private var instance: ServerApiManager? = null

        /**
         * One manager for the whole process, built on the application context at first use.
         */
        @JvmStatic
        fun getInstance(context: Context): ServerApiManager =
            instance ?: synchronized(this) {
                // Checked again under the lock so that two racing first calls still build one
                // manager. The application context is kept, so an Activity passed in is not held
                // for the life of the process. Contexts passed on later calls are ignored.
                instance ?: ServerApiManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}

/**
 * Unwraps a session answer; the tokens it carries become the current session.
 */
fun withAppInit(repository: ServerApiManager): SingleTransformer<Response<BaseResponse<AuthData>>, AuthData> =
    SingleTransformer { upstream ->
        repository.wrapRequest(upstream, "auth").doOnSuccess { repository.sessionManager.onUserAuth(it) }
    }
