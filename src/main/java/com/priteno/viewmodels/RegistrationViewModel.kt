/*
 * Drives a multi-step sign-up screen by holding data-binding observables for the login (email or
 * phone), password, screen name, gender and birth date, then sending them on finish to the
 * AuthManager submit call that matches registrationType. Per-field checks go through
 * submitRegistration, which passes MetaException failures to a per-field processor that sets the
 * error text; other failures show a toast. One shared validationCallback on loginField,
 * emailFilled and passwordFilled recomputes loadingVisible. It is added in init, removed in
 * clearSubscriptions and re-added in subscribeToState, but clearSubscriptions and subscribeToState
 * skip this in TWO_STEP mode. consentGiven decides which policy texts are built and how strict the
 * loadingVisible rule is.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.formatClickableSpan
import com.priteno.observeField
import com.priteno.setClickableSpanByText
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.FBUser
import com.priteno.model.SnapChatUser
import com.priteno.model.TikTokUser
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.server.exceptions.MetaException
import com.priteno.server.model.FbRegBody
import com.priteno.server.model.RegBody
import com.priteno.server.model.SnapChatRegBody
import com.priteno.server.model.TikTokRegBody
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.views.DatePickerView
import com.priteno.views.RegistrationAnimationView
import java.util.Calendar

class RegistrationViewModel(application: Application) : BaseViewModel2(application) {

    var isFlagged: Boolean = false

    /**
     * Switching to PHONE pre-fills the USA dial code and its length only when the login is null or
     * empty, so a typed number is never overwritten; other types leave loginField untouched.
     */
    var registrationType: AuthManager.AuthType = AuthManager.AuthType.EMAIL
        set(value) {
            field = value
            if (value == AuthManager.AuthType.PHONE
                    && (loginField.get().isNullOrEmpty())) {
                loginField.set(AuthManager.PhoneCode.USA.code)
                phoneCodeLength.set(AuthManager.PhoneCode.USA.code.length)
            }
        }

    /**
     * Each social-user setter here and below copies the profile name into screenName, which fires
     * the screenName callback from init and updates nameFilled and the hints.
     */
    var fbUser: FBUser = FBUser()
            set(value) {
                field = value
                screenName.set(field.name)
            }

    var snapChatUser: SnapChatUser = SnapChatUser()
            set(value) {
                field = value
                screenName.set(field.name)
            }

    var tikTokUser: TikTokUser = TikTokUser()
        set(value) {
            field = value
            screenName.set(field.name)
        }
    val screenName = ObservableField<String>()
    val loginField = ObservableField<String>()
    val emailFilled = ObservableBoolean()
    val nameFilled = ObservableBoolean()
    val passwordFilled = ObservableBoolean()
    val loadingVisible = ObservableBoolean()
    val passwordHint = ObservableField<String>()
    val currentStep = ObservableInt()
    val emailHint = ObservableField<String>()
    val passwordText = ObservableField<String>()
    val passwordLength = ObservableInt()
    val gender = ObservableField(Gender.UNDEFINED)
    val mainButtonVisible = ObservableBoolean(true)
    val loadingInProgress = ObservableBoolean()
    val errorShown = ObservableBoolean()
    val selectedTab = ObservableInt()
    /**
     * Evaluated once at construction, so later changes to the Facebook or SnapChat flags do not
     * affect this view model.
     */
    val consentGiven = AuthManager.isFacebookEnabled() || AuthManager.isSnapChatEnabled()
    private val validationCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val login = loginField.get()
            if (consentGiven && registrationType != AuthManager.AuthType.TWO_STEP) {
                loadingVisible.set(!login.isNullOrEmpty() && passwordFilled.get() && emailFilled.get())
            } else {
                loadingVisible.set(!login.isNullOrEmpty())
            }
            loadingVisible.notifyChange()
            if (registrationType == AuthManager.AuthType.PHONE) {
                phoneCodes.set(AuthManager.PhoneCode.findByCode(loginField.get() ?: ""))
            }
        }

    }
    /**
     * Returns the same ObservableInt instance as selectedTab, so writes through either name are
     * seen by both.
     */
    val selectedTabIndex: ObservableInt
            get() {
                return selectedTab
            }

    val textColor = ObservableInt()
    val registrationListener: RegistrationAnimationView.Listener = object : RegistrationAnimationView.Listener {
        // Changes no value; it only re-emits the current gender so that bound views rebind.
        override fun onResendRequested() {
            gender.notifyChange()
        }

        override fun onGenderSelected(userGender: Gender) {
            gender.set(userGender)
            genderSelected.set(true)
        }

        // If the user is already authorized, only an alert is shown and nothing is submitted. The
        // loadingInProgress flag set below is cleared by the ERROR view-event subscription in
        // subscribeToState.
        override fun onFinished() {
            if (AuthManager.isAuthorized()) {
                DialogManager.showAlertDialog()
                return
            }
            loadingInProgress.set(true)
            when (registrationType) {
                // EMAIL and PHONE send identical arguments; loginField holds an address or a
                // number depending on the type.
                AuthManager.AuthType.EMAIL -> AuthManager.submitCredentials(gender.get(),
                        loginField.get(),
                        passwordText.get(),
                        birthDateData,
                        registrationType,
                        trimScreenName(screenName.get()))
                AuthManager.AuthType.PHONE -> AuthManager.submitCredentials(gender.get(),
                        loginField.get(),
                        passwordText.get(),
                        birthDateData,
                        registrationType,
                        trimScreenName(screenName.get()))
                AuthManager.AuthType.FB -> {
                    // The Facebook token expiry is passed as a Long. The email comes from the
                    // Facebook profile when it is non-empty, and from the typed login otherwise.
                    AuthManager.submitFacebook(FbRegBody(fbUser.accessToken, fbUser.expiredAt.toLong()).apply {
                        email = if (fbUser.email?.isNotEmpty() == true) fbUser.email else loginField.get()
                        birthDateData = this@RegistrationViewModel.birthDateData
                        screenName = trimScreenName(this@RegistrationViewModel.screenName.get())
                        gender = this@RegistrationViewModel.gender.get()
                        isConsent = consentGiven
                    })
                }
                AuthManager.AuthType.TWO_STEP -> AuthManager.submitTwoStep(gender.get(), trimScreenName(screenName.get()), loginField.get(), birthDateData)
                AuthManager.AuthType.GUEST_REG -> {
                        // Guest registration sends generated credentials from ProfileManager
                        // instead of anything the user typed.
                        val guestLogin = ProfileManager.createGuestLogin()
                        AuthManager.submitCredentials(gender.get(), guestLogin.email, guestLogin.password, birthDateData, registrationType, trimScreenName(screenName.get()))
                }
                AuthManager.AuthType.SNAPCHAT -> {
                    AuthManager.submitSnapChat(
                        SnapChatRegBody(snapChatUser.accessToken).apply {
                            gender = this@RegistrationViewModel.gender.get()
                            birthDateData = this@RegistrationViewModel.birthDateData
                            email = loginField.get()
                            isConsent = consentGiven
                            screenName = trimScreenName(this@RegistrationViewModel.screenName.get())
                        }
                    )
                }
                AuthManager.AuthType.TIK_TOK -> {
                    val body = TikTokRegBody(tikTokUser.accessToken).apply {
                        birthDateData = this@RegistrationViewModel.birthDateData
                        screenName = trimScreenName(this@RegistrationViewModel.screenName.get())
                        gender = this@RegistrationViewModel.gender.get()
                        isConsent = consentGiven
                        socialUserId = tikTokUser.socialUserId
                        email = loginField.get()
                        tiktokUserAccessCodeVerifier = tikTokUser.tiktokUserAccessCodeVerifier
                    }
                    AuthManager.submitTikTok(body)
                }
                else -> {}
            }

        }

    }

    /**
     * The main button is shown only on the EMAIL step position and never in TWO_STEP. The explicit
     * notify makes observers rebind even when the same step is set again.
     */
    fun setCurrentStep(step: Int) {
        currentStep.set(step)
        mainButtonVisible.set(step == RegistrationAnimationView.Step.EMAIL.position && registrationType != AuthManager.AuthType.TWO_STEP)
        currentStep.notifyChange()

    }

    /**
     * These start as "" rather than null because the error callbacks in init treat a length of 0
     * as no error; with null, `?.length == 0` would be false.
     */
    val emailError = ObservableField("")
    val msisdnError = ObservableField("")
    val passwordError = ObservableField("")
    val firstTextVisible = ObservableBoolean(false)
    val secondTextVisible = ObservableBoolean(false)
    /**
     * Built once in init: consent mode fills socialPolicyText and termsText, while the other mode
     * fills only policyText.
     */
    var socialPolicyText: SpannableString? = null
        private set
    var termsText: SpannableString? = null
        private set
    var policyText: SpannableString? = null
        private set

    val phoneCodes = ObservableField<AuthManager.PhoneCode>()
    val phoneCodeLength = ObservableInt()
    /**
     * Replaces the whole login with the dial code, discarding any typed number. This fires
     * validationCallback, and the length lets the view tell the prefix from the rest.
     */
    fun setPhoneCode(phoneCode: AuthManager.PhoneCode) {
        loginField.set(phoneCode.code)
        phoneCodes.set(phoneCode)
        phoneCodeLength.set(phoneCode.code.length)
        phoneCodeLength.notifyChange()
    }

    val touchListener: View.OnTouchListener = CompoundDrawableTouchListener()

    /**
     * The success consumer in submitRegistration is empty, so the outcome is read from a
     * MetaException. An error with no "email" message counts as passing, and the login is then
     * stored in regBody. On failure the generic unknown_error string is shown instead of the
     * server text. notifyChange makes the same message fire its callback again, since setting an
     * equal value does not notify.
     */
    fun validateEmail() {
        submitRegistration(RegBody(login = loginField.get()), AuthManager.AuthType.EMAIL) { meta ->
            val error = meta.meta.getFirstMessageByKey("email")
            if (error == null) {
                showError()
                emailError.set("")
                regBody.login = loginField.get()
            } else {
                emailError.set(app.getString(R.string.unknown_error))
                emailError.notifyChange()
                errorVisible.set(true)
                AnalyticsManager.logMailAddressStatus(ActionStatus.FAIL)
            }
        }

    }

    /**
     * loadingInProgress is set before the request and is reset only in the error handler. If
     * requestRegistration returns null, the method returns with the flag still set. The disposable
     * joins subscriptions, so it is disposed together with the base class subscriptions.
     */
    private fun submitRegistration(data: RegBody,
                                   type: AuthManager.AuthType,
                                   errProcessor: (m: MetaException) -> Unit) {
        loadingInProgress.set(true)
        val reg = AuthManager.requestRegistration(data, type) ?: return
        val disposable = reg.subscribe({}, { e ->
                    loadingInProgress.set(false)
                    if (e is MetaException) {
                        errProcessor.invoke(e)
                    } else {
                        Toast.makeText(app, app.getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
                    }
                })
        subscriptions.addDisposable(disposable)

    }

    /**
     * Collects the login and password that passed validation, written by validateEmail,
     * validatePassword and validatePhone.
     */
    val regBody = RegBody()

    /**
     * Unlike the email and phone checks, this shows the server's own password message and does not
     * touch errorVisible.
     */
    fun validatePassword() {
        submitRegistration(RegBody(login = loginField.get(), password = passwordText.get()), AuthManager.AuthType.EMAIL) { meta ->
            val error = meta.meta.getFirstMessageByKey("password")
            if (error == null) {
                showError()
                passwordError.set("")
                regBody.password = passwordText.get()
            } else {
                passwordError.set(error)
                AnalyticsManager.logPasswordStatus(ActionStatus.FAIL)
            }
        }

    }

    /**
     * Works the same way as validateEmail, but keys on "msisdn" and writes msisdnError with the
     * unknown_phone_error text.
     */
    fun validatePhone() {
        submitRegistration(RegBody(login = loginField.get()), AuthManager.AuthType.PHONE) { meta ->
            val error = meta.meta.getFirstMessageByKey("msisdn")
            if (error == null) {
                showError()
                msisdnError.set("")
                regBody.login = loginField.get()
            } else {
                msisdnError.set(app.getString(R.string.unknown_phone_error))
                msisdnError.notifyChange()
                errorVisible.set(true)
                AnalyticsManager.logPhoneNumberStatus(ActionStatus.FAIL)
            }
        }

    }

    /**
     * Sets errorShown and notifies even when it was already true, so observers react on every
     * call; the validation success paths above call it.
     */
    fun showError() {
        errorShown.set(true)
        errorShown.notifyChange()
    }

    /**
     * The non-consent span chain uses !!, so a null from formatClickableSpan or
     * setClickableSpanByText throws here during construction.
     */
    init {
        if (consentGiven) {
            val socialPolicy = app.getString(R.string.policy)
            val terms = app.getString(R.string.terms_of_service)
            socialPolicyText = app.getString(R.string.social_agreement).formatClickableSpan(
                    socialPolicy,
                    HelpClickHandler
            )
            termsText = app.getString(R.string.privacy_policy).formatClickableSpan(terms, PrivacyClickHandler)
        } else {
            val support = app.getString(R.string.policy)
            val terms = app.getString(R.string.terms_of_service)
            policyText = app.getString(R.string.agreement).formatClickableSpan(support, SupportClickHandler)!!.setClickableSpanByText(terms, TermsClickHandler)!!
        }
        // The first change to the name switches both hints from the email_hint values set below to
        // the sign-up texts, and nameFilled tracks whether a name is present.
        screenName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                nameFilled.set(!screenName.get().isNullOrEmpty())
                passwordHint.set(app.getString(R.string.password_sign_up))
                emailHint.set(app.getString(R.string.enter_e_mail))
                textColor.notifyChange()
            }

        })
        emailFilled.addOnPropertyChangedCallback(validationCallback)
        passwordFilled.addOnPropertyChangedCallback(validationCallback)
        loginField.addOnPropertyChangedCallback(validationCallback)
        passwordHint.set(app.getString(R.string.email_hint))
        emailHint.set(app.getString(R.string.email_hint))
        // The password length is kept in step with the text; a null password leaves the previous
        // length in place.
        passwordText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                passwordText.get()?.let { passwordLength.set(it.length) }

            }

        })
        textColor.set(app.resources.getColor(R.color.textHint))
        phoneCodes.set(AuthManager.PhoneCode.USA)

        // An empty emailError shows loadingVisible and hides errorVisible, while a non-empty one
        // hides loadingVisible. Whichever of this callback and validationCallback runs last
        // decides loadingVisible.
        emailError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadingVisible.set(emailError.get()?.length == 0)
                if (emailError.get()?.length == 0) errorVisible.set(false)
            }
        })
        msisdnError.observeField {
            loadingVisible.set(msisdnError.get()?.length == 0)
            // This hides the error view once msisdnError is empty.
            if (msisdnError.get()?.length == 0) errorVisible.set(false)
        }
    }

    /**
     * By declaration order these are initialized after the init block. That works only because the
     * init callbacks that write errorVisible run on later changes, not during construction.
     */
    val genderSelected = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)


    /**
     * Opens the login screen with the login the user has typed so far.
     */
    fun requestLogin() {
        AppManager.showLoginFragment(loginField.get())
    }

    /**
     * In TWO_STEP the validation callback stays registered, matching subscribeToState, which does
     * not re-add it in that mode.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        if (registrationType != AuthManager.AuthType.TWO_STEP) {
            emailFilled.removeOnPropertyChangedCallback(validationCallback)
            passwordFilled.removeOnPropertyChangedCallback(validationCallback)
            loginField.removeOnPropertyChangedCallback(validationCallback)
        }
    }

    /**
     * Re-adding is posted to the main looper, so it runs after the current message finishes.
     * TWO_STEP does not use validationCallback, so loadingVisible is simply forced to true there.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        if (registrationType != AuthManager.AuthType.TWO_STEP) {
            Handler(Looper.getMainLooper()).post {
                loginField.addOnPropertyChangedCallback(validationCallback)
                emailFilled.addOnPropertyChangedCallback(validationCallback)
                passwordFilled.addOnPropertyChangedCallback(validationCallback)

            }
        } else {
            loadingVisible.set(true)
        }
        // ERROR view events are what end the loading state after an onFinished submission.
        subscriptions.addDisposable(AuthManager.observeViewEvents()
            .filter { it.eventType == ViewEvent.EventType.ERROR }
            .subscribe({ loadingInProgress.set(false) }))

        // take(1) means only the first non-empty deep-link action per subscription opens the
        // old-account dialog.
        subscriptions.addDisposable(DeepLinkManager.observeActions()
            .filter {
                !it.isEmpty()
            }
            .take(1)
            .subscribe({
                DialogManager.showOldAccountDialog(TokenDialog(it))
            }))

    }

    /**
     * The birth date defaults to today minus 18 years, and the earliest selectable date is today
     * minus 70 years.
     */
    val birthDate = ObservableField(
            Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }.time)
    val minBirthDate = ObservableField(
            Calendar.getInstance().apply {
                add(Calendar.YEAR, -70)
            }.time)

    /**
     * This single instance is shared by reference with every submit path in onFinished, so the
     * picker's latest values are what get sent.
     */
    val birthDateData = RegBody.BirthDateData()

    val datePickerListener = object : DatePickerView.OnDateChangedListener {
        // A day of 0 is ignored, which keeps the last complete date. The month is stored exactly
        // as the picker reports it.
        override fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
            if (dayOfMonth != 0) {
                birthDateData.year = year
                birthDateData.month = month
                birthDateData.day = dayOfMonth
            }
        }
    }

    /**
     * The view is cast to AppCompatEditText, so attaching this listener to any other view type
     * throws. On ACTION_UP, a touch whose x lies within the width of the first compound drawable
     * opens the phone-code picker and consumes the event. Example: with a 48px drawable, x=30
     * opens the picker, while x=60 returns false and the touch is handled as normal input.
     */
    private class CompoundDrawableTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            (v as AppCompatEditText).run {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (compoundDrawables[0] != null
                            && event.x <= compoundDrawables[0].bounds.width()) {
                        AppManager.showPhoneCodePicker()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Privacy and Terms handlers open the privacy page, and Help and Support handlers open the
     * terms page; each is attached to its link text in init.
     */
    private object PrivacyClickHandler : Function1<View, Unit> {
        override fun invoke(view: View) = AppManager.showPrivacyPage()
    }

    private object HelpClickHandler : Function1<View, Unit> {
        override fun invoke(view: View) = AppManager.showTermsPage()
    }

    private object SupportClickHandler : Function1<View, Unit> {
        override fun invoke(view: View) = AppManager.showTermsPage()
    }

    private object TermsClickHandler : Function1<View, Unit> {
        override fun invoke(view: View) = AppManager.showPrivacyPage()
    }

    companion object {
        // Keeps only the first word, cut to at most 15 characters.
        fun trimScreenName(screenName: String?): String {
            var src = screenName ?: return ""
            if (src.contains(" ")) {
                src = src.substring(0, src.indexOf(" "))
            }
            return if (src.length > 15) src.substring(0, 15) else src
        }
    }
}
