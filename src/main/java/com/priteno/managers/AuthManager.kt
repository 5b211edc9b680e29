package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.R
import com.priteno.model.MainUserData
import com.priteno.model.TikTokResultModel
import com.priteno.server.exceptions.MetaException
import com.priteno.server.exceptions.RequestException
import com.priteno.server.model.AuthData
import com.priteno.server.model.FbRegBody
import com.priteno.server.model.RegBody
import com.priteno.server.model.RestorePasswordData
import com.priteno.server.model.SnapChatRegBody
import com.priteno.server.model.TikTokRegBody
import com.priteno.server.model.TwoStepFunnelResponse
import com.priteno.server.model.TwoStepLoginResponse
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.server.responses.REGISTRATION_REQUIRED
import com.priteno.server.session.Session
import com.priteno.server.session.SessionManager
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.AuthAlert.AlertTextType
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Owns the user's session: where it stands (SessionEvent), logging in and out, registration,
 * token refresh and the data of the last user, all through ServerApiManager and the stored
 * session.
 */
@SuppressLint("StaticFieldLeak", "CheckResult")
object AuthManager : BaseSocketManager() {

    enum class SessionEvent { IDLE, NO_SESSION, AUTH, TWO_STEP_AUTH, AUTO_LOGIN, LOGOUT, EXIT }

    enum class AuthType(val value: String) {
        @SerializedName("email") EMAIL("email"),
        @SerializedName("phone") PHONE("phone"),
        @SerializedName("fb") FB("fb"),
        @SerializedName("snapchat") SNAPCHAT("snapchat"),
        @SerializedName("tiktok") TIK_TOK("tiktok"),
        @SerializedName("twoStep") TWO_STEP("twoStep"),
        @SerializedName("guest") GUEST_REG("guest")
    }

    enum class PhoneCode(val code: String, val icon: Int, val countryName: String?) {
        USA("+1", R.drawable.flag_usa, "United States"),
        CANADA("+1", R.drawable.flag_canada, "Canada"),
        UK("+44", R.drawable.flag_usk, "United Kingdom"),
        IRELAND("+353", R.drawable.flag_ireland, "Ireland"),
        AUSTRALIA("+61", R.drawable.flag_australia, "Australia"),
        BRAZIL("+55", R.drawable.flag_brazil, "Brazil"),
        GERMANY("+49", R.drawable.flag_deutschland, "Germany"),
        ITALY("+39", R.drawable.flag_italy, "Italy"),
        JAPAN("+81", R.drawable.flag_japan, "Japan"),
        MEXICO("+52", R.drawable.flag_mexico, "Mexico"),
        NETHERLANDS("+31", R.drawable.flag_netherlands, "Netherlands"),
        NORWAY("+47", R.drawable.flag_norway, "Norway"),
        SWITZERLAND("+41", R.drawable.flag_switzerland, "Switzerland"),
        SPAIN("+34", R.drawable.flag_spain, "Spain"),
        SWEDEN("+46", R.drawable.flag_sweden, "Sweden"),
        UKRAINE("+380", R.drawable.flag_ukraine, "Ukraine");

        companion object {
            /**
             * The code whose digits begin the typed number, the longest first, so "+380..." gives
             * UKRAINE and not a shorter code; null when none matches.
             */
            fun findByCode(input: String): PhoneCode? {
                val digits = input.filter { it.isDigit() }
                return entries.sortedByDescending { it.code.length }
                    .firstOrNull { digits.isNotEmpty() && digits.startsWith(it.code.removePrefix("+")) }
            }
        }
    }

    class TwoStepAuthEvent(val payload: String)

    private val sessionSubject = BehaviorSubject.create<SessionEvent>()
    private val viewEventSubject = BehaviorSubject.createDefault(ViewEvent.create(ViewEvent.EventType.IDLE))
    private val authErrorSubject = PublishSubject.create<Throwable>()
    private val loginCodeMessageSubject = PublishSubject.create<String>()
    private val twoStepAuthSubject = PublishSubject.create<TwoStepAuthEvent>()
    private val alertTextSubject = BehaviorSubject.createDefault(AlertTextType.NONE)
    private val fbRegistrationSubject = BehaviorSubject.createDefault(FbRegBody(null))
    private val tikTokResultSubject = PublishSubject.create<TikTokResultModel>()
    private val userDataSubject = BehaviorSubject.create<MainUserData>()
    private var restoring = false
    private var authorizing = false
    private var snapChatPending = false

    override fun initialize(context: Context) {
        super.initialize(context)
        loadLastUserData()
    }

    // ---------------------------------------------------------------- session state

    fun observeSessionEvents(): Observable<SessionEvent> = sessionSubject.hide()

    fun getSessionSubject(): BehaviorSubject<SessionEvent> = sessionSubject

    fun observeLogout(): Observable<SessionEvent> = sessionSubject.filter { it == SessionEvent.LOGOUT }

    /**
     * The last user's data, while no session is held.
     */
    fun observeAuthState(): Observable<MainUserData> =
        sessionSubject.switchMap {
            if (it == SessionEvent.NO_SESSION || it == SessionEvent.LOGOUT) {
                Observable.fromCallable { userDataSubject.value ?: MainUserData() }
            } else {
                Observable.empty()
            }
        }

    fun observeUserData(): Observable<MainUserData> = userDataSubject.hide()

    fun isAuthorized(): Boolean = sessionSubject.value == SessionEvent.AUTH

    fun isRestoring(): Boolean = restoring

    /**
     * Tells from the stored session whether there is one to restore: IDLE when a refresh token is
     * kept, else NO_SESSION.
     */
    fun initSession() {
        SessionStateHandler(PrefsStore.session)
    }

    /**
     * A still valid session is AUTH at once; a kept refresh token is sent to restore the session;
     * without one there is NO_SESSION.
     */
    fun checkSession() {
        val session = PrefsStore.session
        when {
            SessionManager.isSessionValid(session) -> sessionSubject.onNext(SessionEvent.AUTH)
            session.refreshToken.isNotEmpty() -> refreshSession(session.refreshToken)
            else -> sessionSubject.onNext(SessionEvent.NO_SESSION)
        }
    }

    fun refreshAuthState() {
        if (PrefsStore.session.refreshToken.isEmpty()) sessionSubject.onNext(SessionEvent.NO_SESSION)
    }

    /**
     * Trades the refresh token for a new session. A token the server refuses ends the session;
     * a failure to reach the server leaves it to be restored later.
     */
    fun refreshSession(refreshToken: String) {
        val api = manager ?: return
        restoring = true
        api.requestRefreshToken(refreshToken)
            .subscribe({
                restoring = false
                handleAuthResult(it)
            }, {
                restoring = false
                if (it is RequestException) {
                    clearSession()
                    sessionSubject.onNext(SessionEvent.NO_SESSION)
                } else {
                    sessionSubject.onNext(SessionEvent.IDLE)
                }
            })
    }

    fun saveRefreshToken(refreshToken: String) {
        manager?.sessionManager?.updateRefreshToken(refreshToken)
    }

    fun clearSession() {
        manager?.sessionManager?.clearSession()
        manager?.removeAuthorization()
        PrefsStore.session = Session()
    }

    /**
     * Tells the server, then forgets the session here; the state turns to LOGOUT at once.
     */
    fun logout() {
        val api = manager
        api?.sessionManager?.clearSession()
        PrefsStore.session = Session()
        // The request still carries the old token; it is dropped once the server has answered,
        // unless a new session has been set meanwhile.
        api?.requestLogout()
            ?.doFinally { if (PrefsStore.session.accessToken.isEmpty()) api.removeAuthorization() }
            ?.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        sessionSubject.onNext(SessionEvent.LOGOUT)
    }

    /**
     * A password reset link is followed logged out: an open session ends, and the app goes to the
     * auth screens, which show the reset.
     */
    fun handleResetPasswordLink() {
        if (isAuthorized()) logout()
        sessionSubject.onNext(SessionEvent.NO_SESSION)
    }

    /**
     * A deleted account is no longer offered as the last user.
     */
    fun onAccountDeleted(@Suppress("UNUSED_PARAMETER") scenario: Any?) {
        userDataSubject.onNext(MainUserData())
        DatabaseManager.database?.let { db -> DatabaseManager.executeCommand(Runnable { db.mainUserDAO().delete() }) }
    }

    /**
     * Runs the action on a fresh state: an open session is logged out first.
     */
    fun confirmAndRun(action: () -> Unit) {
        if (isAuthorized()) logout()
        action()
    }

    fun setAuthorizing(authorizing: Boolean) {
        this.authorizing = authorizing
    }

    fun setLoading(loading: Boolean) {
        viewEventSubject.onNext(ViewEvent.create(if (loading) ViewEvent.EventType.LOADING else ViewEvent.EventType.IDLE))
    }

    fun resetState() {
        authorizing = false
        viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        alertTextSubject.onNext(AlertTextType.NONE)
    }

    fun setSpoofIpCookie(cookieName: String, ipAddress: String) {
        manager?.setCookie(cookieName, ipAddress)
    }

    fun setPartReleaseCookie(value: String) {
        manager?.setCookie("part_release", value)
    }

    // ---------------------------------------------------------------- answers

    /**
     * A login or registration the server accepted: the session is set already; this publishes
     * where it stands and remembers who logged in.
     */
    fun handleAuthResult(data: AuthData, type: AuthType? = null, extra: String? = null) {
        authorizing = false
        viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.IDLE))
        if (type != null) {
            saveLastUserData(MainUserData(authType = type, login = extra))
        }
        if (data.web2appFunnelRequired) {
            twoStepAuthSubject.onNext(TwoStepAuthEvent(extra.orEmpty()))
            sessionSubject.onNext(SessionEvent.TWO_STEP_AUTH)
        } else {
            sessionSubject.onNext(SessionEvent.AUTH)
        }
    }

    /**
     * A refused login or registration: screens waiting on it hear the error; with notify set the
     * user is told too, in the code screen's hint or as an alert for social logins.
     */
    fun handleAuthError(error: Throwable, type: AuthType, notify: Boolean) {
        authorizing = false
        viewEventSubject.onNext(ViewEvent.create(ViewEvent.EventType.ERROR, error.message, error))
        authErrorSubject.onNext(error)
        if (notify) {
            when (type) {
                AuthType.TWO_STEP, AuthType.PHONE -> loginCodeMessageSubject.onNext(error.message.orEmpty())
                AuthType.FB -> alertTextSubject.onNext(AlertTextType.FACEBOOK)
                AuthType.SNAPCHAT, AuthType.TIK_TOK -> alertTextSubject.onNext(AlertTextType.UNKNOWN)
                else -> {}
            }
        }
    }

    fun observeViewEvents(): Observable<ViewEvent> = viewEventSubject.hide()

    fun observeAuthErrors(): Observable<Throwable> = authErrorSubject.hide()

    fun observeLoginCodeMessages(): Observable<String> = loginCodeMessageSubject.hide()

    fun observeTwoStepAuth(): Observable<TwoStepAuthEvent> = twoStepAuthSubject.hide()

    fun observeAlertText(): Observable<AlertTextType> = alertTextSubject.hide()

    fun setAlertText(alertText: AlertTextType) {
        alertTextSubject.onNext(alertText)
    }

    // ---------------------------------------------------------------- login

    /**
     * Logs in by email, phone or guest account with a password, or by phone with the code sent
     * for a two-step login.
     */
    fun login(login: String, password: String?, type: AuthType, callback: ((Boolean) -> Unit)? = null) {
        val api = manager ?: return
        authorizing = true
        val params = hashMapOf(
            "deviceIdHex" to ServerUtils.getUniqueId(),
            "UserForm[scenario]" to when (type) {
                AuthType.TWO_STEP -> "twoStepsLogin"
                AuthType.PHONE -> "loginMsisdn"
                else -> "login"
            }
        )
        if (type == AuthType.EMAIL || type == AuthType.GUEST_REG) params["UserForm[email]"] = login else params["UserForm[msisdn]"] = login
        if (type == AuthType.TWO_STEP) params["UserForm[loginCode]"] = password.orEmpty() else params["UserForm[password]"] = password.orEmpty()
        api.requestLogin(params)
            .subscribe({
                AuthLoginSuccessHandler(type, login)(it)
                callback?.invoke(true)
            }, {
                AuthErrorHandler(type)(it)
                callback?.invoke(false)
            })
    }

    /**
     * Logs in with the key of a login link.
     */
    fun loginWithToken(token: String) {
        val api = manager ?: return
        api.requestLogin(
            hashMapOf(
                "deviceIdHex" to ServerUtils.getUniqueId(),
                "UserForm[scenario]" to "autologin",
                "UserForm[autologinKey]" to token
            )
        ).subscribe({ handleAuthResult(it) }, { AuthErrorHandler(AuthType.EMAIL)(it) })
    }

    /**
     * Asks the server to send a login code to the phone; the server's reasons for not sending one
     * come as Web2AppException.
     */
    fun requestLoginCode(phone: String): Single<TwoStepLoginResponse>? =
        manager?.requestTwoStepLogin(mapOf("phone" to phone.replace("+", ""), "deviceIdHex" to ServerUtils.getUniqueId()))

    /**
     * Asks the server for a password reset: a link by email, or a code by SMS to the phone.
     */
    fun requestPasswordRestore(login: String, type: AuthType): Single<RestorePasswordData>? =
        if (type == AuthType.PHONE) manager?.requestRestorePasswordViaPhone(login) else manager?.requestRestorePassword(login)

    /**
     * Gives the email of a two-step funnel; the callback hears whether it was taken.
     */
    fun submitCredentials(login: String, email: String, type: AuthType, callback: (Boolean) -> Unit) {
        val api = manager ?: return
        api.requestTwoStepFunnel(mapOf("login" to login, "email" to email))
            .subscribe({ response: TwoStepFunnelResponse ->
                callback(true)
                if (response.isFunnelCompleted) sessionSubject.onNext(SessionEvent.AUTH)
            }, { AuthFailureCallback(callback, type)(it) })
    }

    // ---------------------------------------------------------------- registration

    fun requestRegistration(data: RegBody, type: AuthType): Single<AuthData>? {
        val api = manager ?: return null
        val context = context ?: return null
        authorizing = true
        return api.requestRegister(data.createRegParams(context, type).filterValues { it != null }.mapValues { it.value!! })
            .doOnSuccess {
                applyGenderAndBirthDate(data.gender?.let(Gender::fromString), data.birthDateData, type)
                AuthLoginSuccessHandler(type, data.login.orEmpty())(it)
            }
    }

    /**
     * A registration is complete with the gender and birth date it was made with.
     */
    fun applyGenderAndBirthDate(gender: Gender?, birthDate: RegBody.BirthDateData?, type: AuthType) {
        AnalyticsManager.logRegistrationCompleted(gender, birthDate?.age ?: 0, type)
    }

    fun submitCredentials(gender: Gender?, login: String?, password: String?, birthDateData: RegBody.BirthDateData?, type: AuthType, screenName: String?) {
        val body = RegBody(gender = gender?.title, login = login, password = password, birthDateData = birthDateData, screenName = screenName)
        requestRegistration(body, type)?.subscribe(Functions.emptyConsumer(), { AuthErrorHandler(type)(it) })
    }

    fun submitTwoStep(gender: Gender?, screenName: String?, login: String?, birthDateData: RegBody.BirthDateData?) {
        submitCredentials(gender, login, null, birthDateData, AuthType.TWO_STEP, screenName)
    }

    private fun register(params: HashMap<String, String?>, type: AuthType, onRegistered: (AuthData) -> Unit) {
        val api = manager ?: return
        authorizing = true
        api.requestRegister(params.filterValues { it != null }.mapValues { it.value!! })
            .subscribe({
                onRegistered(it)
                handleAuthResult(it, type)
            }, { AuthErrorWithTypeHandler(type)(it) })
    }

    fun submitFacebook(body: FbRegBody) {
        context?.let { register(body.createRegParams(it), AuthType.FB, FbRegistrationHandler(body)) }
    }

    fun submitSnapChat(body: SnapChatRegBody) {
        context?.let { register(body.createRegisterParams(it), AuthType.SNAPCHAT, SnapchatRegistrationHandler(body)) }
    }

    fun submitTikTok(body: TikTokRegBody) {
        context?.let { register(body.createRegParams(it), AuthType.TIK_TOK, TikTokRegistrationHandler(body)) }
    }

    // ---------------------------------------------------------------- social login

    private fun socialLogin(params: HashMap<String, String?>, type: AuthType): Single<AuthData>? =
        manager?.requestLogin(params.filterValues { it != null }.mapValues { it.value!! })
            ?.doOnSuccess { handleAuthResult(it, type) }

    fun getFbRegistrationSubject(): BehaviorSubject<FbRegBody> = fbRegistrationSubject

    fun observeFbRegistration(): Observable<FbRegBody> = fbRegistrationSubject.hide()

    fun isFacebookEnabled(): Boolean = fbRegistrationSubject.value?.accessToken?.isNotEmpty() == true

    fun isSnapChatEnabled(): Boolean = snapChatPending

    /**
     * Logs in with the Facebook token; without an account the caller goes on to registration.
     */
    fun registerFacebook(body: FbRegBody): Single<AuthData>? = socialLogin(body.createAuthParams(), AuthType.FB)

    fun snapRegistration(body: SnapChatRegBody): Single<AuthData>? {
        snapChatPending = true
        return socialLogin(body.createAuthParams(), AuthType.SNAPCHAT)?.doFinally { snapChatPending = false }
    }

    fun registerTikTok(onDone: () -> Unit, body: TikTokRegBody) {
        socialLogin(body.createAuthParams(), AuthType.TIK_TOK)
            ?.doFinally(onDone)
            ?.subscribe(Functions.emptyConsumer(), { onSocialAuthFailed(it, AuthType.TIK_TOK) })
    }

    fun authWithTikTok(result: TikTokResultModel) {
        tikTokResultSubject.onNext(result)
    }

    fun observeTikTokResults(): Observable<TikTokResultModel> = tikTokResultSubject.hide()

    fun onAuthFailed(error: Throwable) {
        onSocialAuthFailed(error, AuthType.FB)
    }

    /**
     * A social account the server does not know yet goes on to registration; other failures are
     * shown.
     */
    private fun onSocialAuthFailed(error: Throwable, type: AuthType) {
        if (error is MetaException && error.meta.firstMessage == REGISTRATION_REQUIRED) {
            AppManager.showRegistration(type, true)
        } else {
            handleAuthError(error, type, true)
        }
    }

    // ---------------------------------------------------------------- last user

    private fun loadLastUserData() {
        DatabaseManager.database?.mainUserDAO()?.getMainUserData()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ list -> list.lastOrNull()?.let(userDataSubject::onNext) }, Functions.emptyConsumer())
    }

    /**
     * Keeps the data of the user who logged in last, to greet them when they come back.
     */
    fun saveLastUserData(data: MainUserData) {
        userDataSubject.value?.takeIf { it.login == data.login }?.let { old ->
            if (data.userName.isEmpty()) data.userName = old.userName
            if (data.userPhotoUrl == null) data.userPhotoUrl = old.userPhotoUrl
            if (data.gender == Gender.UNDEFINED && data.login == old.login) data.gender = old.gender
        }
        userDataSubject.onNext(data)
        DatabaseManager.database?.let { db ->
            DatabaseManager.executeCommand(Runnable {
                db.mainUserDAO().delete()
                db.mainUserDAO().insert(data)
            })
        }
    }
}
