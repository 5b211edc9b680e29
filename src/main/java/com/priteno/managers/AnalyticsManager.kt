/*
 * Routes the app's analytics calls to up to three trackers: `analytics`, `appsFlyerTracker` and
 * `firebaseTracker`. init creates each one only when its feature flag allows, and every log call
 * on a tracker left null does nothing. Most methods build an event name with one property or a
 * property map and pass it to one or more trackers; some also write user properties, persisted
 * counters or once-only flags in PrefsStore. init must run first. Besides creating the trackers,
 * it subscribes to session, profile and config streams that clear user properties on logout, push
 * profile traits and split groups once loading ends, and set chatTrackingEnabled, which gates
 * several chat and likebook events. Several methods read one value from a ProfileManager or
 * PaymentManager stream and log later, asynchronously.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.priteno.capitalizeFirst
import com.priteno.FeatureFlags
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.fragments.EditProfileFragment
import com.priteno.model.SocialMediaUploadEvent
import com.priteno.model.enums.Distance
import com.priteno.model.enums.FeatureBooster
import com.priteno.model.enums.Interests
import com.priteno.model.enums.InterestsCategory
import com.priteno.model.enums.Pets
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.AvatarProperty
import com.priteno.model.enums.analytics.ConfirmProperty
import com.priteno.model.enums.analytics.ContactUsProperty
import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.FilterPremiumProperty
import com.priteno.model.enums.analytics.GenderProperty
import com.priteno.model.enums.analytics.GoalProperty
import com.priteno.model.enums.analytics.LikeSkipAction
import com.priteno.model.enums.analytics.LoginAction
import com.priteno.model.enums.analytics.MessageType
import com.priteno.model.enums.analytics.NotificationProperty
import com.priteno.model.enums.analytics.PPActionProperty
import com.priteno.model.enums.analytics.PurchaseMethod
import com.priteno.model.enums.analytics.RegAction
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.model.enums.analytics.ReportMenuProperty
import com.priteno.model.enums.analytics.RewardType
import com.priteno.model.enums.analytics.SocialAction
import com.priteno.model.enums.analytics.Source
import com.priteno.model.enums.analytics.TutorialAction
import com.priteno.model.enums.analytics.UserAction
import com.priteno.model.enums.analytics.UserMembershipStatusProperty
import com.priteno.model.enums.analytics.UserProperty
import com.priteno.model.enums.analytics.VerifyMethod
import com.priteno.model.payment.GWPackage
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.SplitType
import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.MyStory
import com.priteno.server.model.story.StoryFragment
import com.priteno.toArrayList
import com.priteno.utils.PrefsStore
import com.priteno.utils.analytics.AmplitudeAnalytics
import com.priteno.utils.analytics.AppsFlyerAnalytics
import com.priteno.utils.analytics.FirebaseAnalyticsTracker
import com.priteno.viewmodels.NotificationSettingsViewModel2.SubscriptionType
import com.priteno.viewmodels.SearchFilterViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A singleton shared by the whole app, so every caller sees the same trackers, flags and timer;
 * further state lives in PrefsStore.
 */
@SuppressLint("StaticFieldLeak")
object AnalyticsManager : BaseSocketManager() {
    /**
     * Only init sets this, and only when FeatureFlags.AMPLITUDE_ENABLED is true; otherwise it
     * stays null and every analytics?. call in this object does nothing.
     */
    var analytics: AmplitudeAnalytics? = null
        private set
    /**
     * init creates this only when FeatureFlags.APPS_FLYER_ENABLED is true; other code reads it
     * through getAppsFlyerTracker.
     */
    private var appsFlyerTracker: AppsFlyerAnalytics? = null
    /**
     * init creates this unless FeatureFlags.FIREBASE_DISABLED is true. It receives purchases,
     * install results and the int_ events built in trackInternalEvent.
     */
    private var firebaseTracker: FirebaseAnalyticsTracker? = null
    /**
     * When true, logBurningNotifPayment reports the chat variant, which wins over the match
     * variant if both are set. Cleared by resetBurningChat or after that report.
     */
    private var burningChatPayment = false
    /**
     * When true and the chat flag is false, logBurningNotifPayment reports the match variant.
     * Cleared by resetBurningMatch or after any burning report.
     */
    private var burningMatchPayment = false
    /**
     * Holds the pending timer from scheduleTimer so that a new schedule can dispose the previous
     * one first; at most one such timer is live.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Mirrors the latest value from ConfigManager.observeExtendedAmplTracking. It is false until
     * that stream emits, and while false the gated chat and likebook events are not sent.
     */
    private var chatTrackingEnabled = false

    /**
     * Name of the last payment screen reported by one of the log*Payment methods; it stays empty
     * until the first of them runs and can only be changed from inside this object.
     */
    var paymentScreen: String = ""
        private set

    /**
     * Must be called once before any logging, because it creates the trackers. None of the three
     * subscriptions is ever disposed, so they live as long as the process; a second call would
     * replace the trackers and add a second set of subscribers.
     */
    @SuppressLint("CheckResult")
    fun init(app: Application) {
       initialize(app.baseContext)
        if (FeatureFlags.AMPLITUDE_ENABLED) {
            analytics = AmplitudeAnalytics(app)
        }

        if (FeatureFlags.APPS_FLYER_ENABLED) {
            appsFlyerTracker = AppsFlyerAnalytics(app)
        }

        if (!FeatureFlags.FIREBASE_DISABLED) {
            firebaseTracker = FirebaseAnalyticsTracker(app)
        }

        // On logout only the user properties held by `analytics` are cleared; the AppsFlyer and
        // Firebase trackers are left as they are.
        AuthManager.observeSessionEvents().subscribe { eventType ->
            if (eventType == AuthManager.SessionEvent.LOGOUT) {
                analytics?.clearUserProperties()
            }
        }
        ProfileManager.observeStatus().subscribe { loading ->
            if (!loading) {
                // Each time loading ends, the first current profile is taken. Because the filter
                // sits after take(1), an EMPTY_PROFILE as that first value ends the round with
                // nothing logged instead of waiting for a real profile.
                ProfileManager.observeProfile().take(1).filter { it != Profile.EMPTY_PROFILE }.subscribe { profile ->
                    setProfileUserProperties(profile)
                    // Split test groups are pushed only when the profile carries a splits map.
                    profile.splits?.let { setTestGroups(it) }
                }
            }
        }
        ConfigManager.observeExtendedAmplTracking().subscribe { enabled ->
            chatTrackingEnabled = enabled
        }
    }

    fun getAppsFlyerTracker(): AppsFlyerAnalytics? {
        return appsFlyerTracker
    }

    fun getFirebaseTracker(): FirebaseAnalyticsTracker? {
       return firebaseTracker
    }

    /**
     * When FeatureBooster does not know the booster type, both BOOSTER_TYPE and PACKAGE are left
     * out. PACKAGE is the count with an x in front, so a count of 5 becomes x5. SOURCE is added
     * only while PaymentManager has a payment target.
     */
    fun logBoosterPurchased(microFeatureItem: MicroFeatureItem, purchaseMethod: PurchaseMethod) {
        val eventProperties = HashMap<String, Any>()
        FeatureBooster.getFeatureBooster(microFeatureItem.boosterType)?.let {
            eventProperties[EventProperty.BOOSTER_TYPE.value] = it.analyticsName
            eventProperties[EventProperty.PACKAGE.value] = "x${microFeatureItem.count}"
        }
        eventProperties[EventProperty.PURCHASED_METHOD.value] = purchaseMethod.value
        PaymentManager.getPaymentTarget()?.let { eventProperties[EventProperty.SOURCE.value] = it.via }
        analytics?.logEventWithProperties("Booster_Purchased", eventProperties)
    }

    /**
     * SOURCE is taken from the current payment target when there is one, the same way as in
     * logBoosterPurchased.
     */
    fun logBoosterActivated(featureBooster: FeatureBooster) {
        val eventProperties = HashMap<String, Any>()
        eventProperties[EventProperty.BOOSTER_TYPE.value] = featureBooster.analyticsName
        PaymentManager.getPaymentTarget()?.let { eventProperties[EventProperty.SOURCE.value] = it.via }
        analytics?.logEventWithProperties("Booster_Activated", eventProperties)
    }

    fun logSuperBoostActivated() {
        analytics?.logEventStringProperty("Likebook_SuperBoost_Activated", EventProperty.TYPE, "1X")
    }

    /**
     * The Try_ events go to analytics and AppsFlyer under the same name, while most events in this
     * object go to analytics alone.
     */
    fun logTryTrial() {
        analytics?.logEvent("Try_trial")
        appsFlyerTracker?.logEvent("Try_trial")
    }

    fun logTryCoin() {
        analytics?.logEvent("Try_coin")
        appsFlyerTracker?.logEvent("Try_coin")
    }

    fun logTryPaid() {
        analytics?.logEvent("Try_paid")
        appsFlyerTracker?.logEvent("Try_paid")
    }

    fun logConnectionFail() {
        analytics?.logEvent("InappNotif_Connection_Fail")
    }

    fun logMessageNotifReceived() {
        analytics?.logEvent("InappNotif_Received_Message")
    }

    /**
     * Besides the event and the user property, this starts the asynchronous match lookup in
     * logLastMatchInterests, which also sends Match_happened to AppsFlyer.
     */
    fun logMatchNotification(userId: String) {
        analytics?.logEvent("InappNotif_Received_Match")
        analytics?.setUserProperty(UserProperty.RECEIVED_MATCH_NOTIF)
        logLastMatchInterests(userId)
    }

    fun logFreeSwipesPopupShown() {
        analytics?.logEventStringProperty("FreeSwipes_PopUp_Shown", EventProperty.ACTION, UserAction.GET_SWIPES.value)
    }

    fun logVideoNotifReceived() {
        analytics?.logEvent("InappNotif_Received_Video")
    }

    fun logPhotoNotifReceived() {
        analytics?.logEvent("InappNotif_Received_Photo")
    }

    /**
     * An unknown booster type is sent as an empty BOOSTER_TYPE rather than left out, unlike in
     * logBoosterPurchased.
     */
    fun logBoosterMyprofile(microFeaturesType: MicroFeatureItem.MicroFeatureType, action: UserAction) {
        val type = FeatureBooster.getFeatureBooster(microFeaturesType)
        val eventProperties = HashMap<String, Any>()
        eventProperties[EventProperty.BOOSTER_TYPE.value] = type?.analyticsName ?: ""
        eventProperties[EventProperty.ACTION.value] = action.value
        analytics?.logEventWithProperties("Myprofile_boosters", eventProperties)
    }

    /**
     * Only Firebase receives this. A trial package is reported with value 0.0 whatever its price,
     * so trials carry zero value.
     */
    fun logPurchaseEvent(gwPackage: GWPackage) {
        val ecomParams = Bundle()
        ecomParams.putString("currency", gwPackage.getCurrencyCode())
        ecomParams.putDouble("value", if (gwPackage.isTrial) 0.0 else gwPackage.priceValue)
        firebaseTracker?.logPurchase(ecomParams)
    }

    fun logTutorial(action: TutorialAction) {
        analytics?.logEventStringProperty("Onboard1_Tutorial", EventProperty.TUTORIAL_STATUS, action.value)
    }

    fun logNameStatus(actionStatus: ActionStatus) {
        analytics?.logEventStringProperty("Onboard1_Name", EventProperty.STATUS, actionStatus.value)
    }

    fun logGenderSearch(genderProperty: GenderProperty) {
        analytics?.logEventStringProperty("Onboard1_GenderSearch", EventProperty.GENDER, genderProperty.value)
    }

    /**
     * Logs the step, then records the age range as user properties. On SKIP, the user's own age
     * from the first profile emission is stored as the minimum and no maximum is stored. In every
     * other case minAge and maxAge are stored as given.
     */
    @SuppressLint("CheckResult")
    fun logAgeSearch(minAge: Int, maxAge: Int, status: ActionStatus, isRefillOn: Boolean) {
        val skipEvent = HashMap<String, Any>()
        skipEvent[EventProperty.STATUS.value] = status.value
        skipEvent[EventProperty.REFILL_TOGGLER_FUNNEL.value] = (if (isRefillOn) UserAction.ON else UserAction.OFF).value
        analytics?.logEventWithProperties("Onboard1_AgeSearch", skipEvent)

        if (status == ActionStatus.SKIP) {
            ProfileManager.observeProfile().take(1).subscribe { profile ->
                analytics?.appendUserProperty(UserProperty.AGE_SEARCH_REG_MIN_AGE, profile.age.toString())
            }
        } else {
            analytics?.appendUserProperty(UserProperty.AGE_SEARCH_REG_MIN_AGE, minAge.toString())
            analytics?.appendUserProperty(UserProperty.AGE_SEARCH_REG_MAX_AGE, maxAge.toString())
        }
    }

    /**
     * A missing property id is looked up as an empty string. The goal returned is used directly
     * for both the event and the GOAL user property.
     */
    fun logDatingGoal(property: Property) {
        val goal = GoalProperty.getById(property.id ?: "")
        analytics?.logEventStringProperty("Onboard1_DatingGoal", EventProperty.GOAL, goal.value)
        analytics?.appendUserProperty(UserProperty.GOAL, goal.value)
    }

    fun logAnalyzingStep() {
        analytics?.logEvent("Onboard1_Analyzing")
    }

    fun logLocation(userAction: UserAction) {
        analytics?.logEventStringProperty("Onboard1_Location", EventProperty.MY_LOCATION, userAction.value)
    }

    fun logOldAccountReceived(value: String) {
        analytics?.logEventStringProperty("Old_Account_Received_Click", EventProperty.RESPONSE, value)
    }

    /**
     * Sent only to AppsFlyer and Firebase, not to analytics.
     */
    fun logLoginUniqueGads() {
        appsFlyerTracker?.logEvent("af_login_unique_gads")
        firebaseTracker?.logEvent("fir_login_unique_gads")
    }

    /**
     * Ids that Pets does not know are ignored, and nothing is logged.
     */
    fun logPetSelected(petId: String) {
        Pets.getPetById(petId)?.let {
            analytics?.logEventStringProperty("Onboard1_Pet", EventProperty.MY_PET, it.value)
        }
    }

    /**
     * PROFILE_PHOTOS_ADDED is appended only on SUCCESS, with total written as text.
     */
    fun logPhotoUpload(actionStatus: ActionStatus, total: Int) {
        analytics?.logEventStringProperty("Onboard1_PhotoUpload", EventProperty.STATUS, actionStatus.value)
        if (actionStatus == ActionStatus.SUCCESS) {
            analytics?.appendUserProperty(UserProperty.PROFILE_PHOTOS_ADDED, total.toString())
        }
    }

    fun logPhotoApproval() {
        appsFlyerTracker?.logEvent("af_photo_approval")
    }

    /**
     * A positive total is appended to the action value with no separator, so a total of 3 adds the
     * digit 3. A total of 0 or below leaves the action value as it is.
     */
    fun logPhotoUploadTips(userAction: UserAction, total: Int) {
        var status = userAction.value
        if (total > 0) status += total
        analytics?.logEventStringProperty("Onboard1_PhotoUpload_Tips", EventProperty.PH_UPLOAD_TIPS, status)
    }

    /**
     * While the inherited context is null, nothing is logged, not even the INTERESTS_OWN count.
     * Each interest becomes a category prefix plus its text with spaces removed, and the
     * alternativeText resource is preferred over text. A sports interest with the text Table
     * Tennis becomes s_TableTennis.
     */
    fun logOwnInterests(list: ArrayList<Interests>) {
        context?.let { context ->
            val items = ArrayList<String>().apply {
                list.forEach {
                    val text = it.alternativeText?.let {resId ->
                        context.resources.getString(resId)
                    } ?: it.text
                    // The when is used as a value, so it must cover every InterestsCategory; a new
                    // category needs its own prefix here or the code will not compile.
                    val category = when(it.category) {
                        InterestsCategory.SPORTS -> "s_"
                        InterestsCategory.LIFESTYLE -> "l_"
                        InterestsCategory.ENTERTAINMENT -> "e_"
                    }
                    add(category + text.replace(" ", ""))
                }
            }
            analytics?.logEventListProperty("Onboard1_Interests", EventProperty.MY_INTEREST, items)
            // The user property holds the number of interests passed in, not the number of labels
            // built.
            analytics?.appendUserProperty(UserProperty.INTERESTS_OWN, list.size.toString())
        }
    }

    fun logSignUp(regAction: RegAction) {
        analytics?.logEventStringProperty("Onboard1_SignUp", EventProperty.REG_ACTION, regAction.value)
    }

    /**
     * Reads PrefsStore.regMethod, which both logLogin and logRegistrationCompleted write, so it
     * reports whichever of them ran last.
     */
    fun logRegistrationFinished() {
        analytics?.logEventStringProperty("Onboard1_Reg_Finished", EventProperty.REGISTRATION_METHOD, PrefsStore.regMethod)
    }

    /**
     * A distance that Distance.getDistanceByValue cannot map produces no event.
     */
    fun logDistanceFilter(distance: Int) {
        Distance.getDistanceByValue(distance)?.let {
            analytics?.logEventStringProperty("LikeBook_Filter_Distance", EventProperty.DISTANCE, it.textValue)
        }
    }

    fun logExceedDistanceFilter(isOn: Boolean) {
        analytics?.logEventStringProperty("Likebook_Filter_ExceedDistance", EventProperty.PEOPLE_FURTHER, if (isOn) "On" else "Off")
    }

    /**
     * The event carries only the toggle state; the chosen range goes separately into the min and
     * max user properties.
     */
    fun logAgeFilter(minAge: Int, maxAge: Int, isOn: Boolean) {
        analytics?.logEventStringProperty("Likebook_Filter_Age", EventProperty.REFILL_TOGGLER_LB_FILTER, (if (isOn) UserAction.ON else UserAction.OFF).value)
        analytics?.appendUserProperty(UserProperty.AGE_SEARCH_FILTER_MIN_AGE, minAge.toString())
        analytics?.appendUserProperty(UserProperty.AGE_SEARCH_FILTER_MAX_AGE, maxAge.toString())
    }

    fun logLikebookFilterPremium(property: FilterPremiumProperty) {
        analytics?.logEventStringProperty("Likebook_Filter_Premium", EventProperty.FILTER_PREMIUM, property.value)
    }

    fun logFilterPremiumNonPaid(property: FilterPremiumProperty) {
        analytics?.logEventStringProperty("Likebook_Filter_Premium_NonPaid", EventProperty.FILTER_PREMIUM, property.value)
    }

    /**
     * The click and the success share one event name and differ only in DELETE_STATUS.
     */
    fun logDeleteClick() {
        analytics?.logEventStringProperty("Myprofile_Settings_Delete", EventProperty.DELETE_STATUS, UserAction.CLICK.value)
    }

    fun logDeleteSuccess() {
        analytics?.logEventStringProperty("Myprofile_Settings_Delete", EventProperty.DELETE_STATUS, ActionStatus.SUCCESS.value)
    }

    /**
     * Needs both a context, for the race labels, and a non-null list. Mapping ids become RaceType
     * values: unknown ids are dropped and repeats are collapsed, so two ids that map to one race
     * give a single label. If no id maps, no event is sent.
     */
    fun logEthnicityFilter(list: ArrayList<String>?) {
        val context = context
        if (context == null || list == null) return
        val items = ArrayList<SearchFilterViewModel.RaceType>()
        list.forEach {
            val race = SearchFilterViewModel.RaceType.findByMappingId(it)
            if (race != null && !items.contains(race)) {
                items += race
            }
        }
        if (!items.isEmpty()) {
            val result = ArrayList<String>().apply {
                items.forEach { race ->
                    add(context.getString(race.raceStringId))
                }
            }
            analytics?.logEventListProperty("LikeBook_Filter_Ethnicity", EventProperty.ETHNICITY, result.toArrayList())
        }
    }

    fun logVerificationStart(placement: VerifyProfilePlacement) {
        analytics?.logEventStringProperty("Verification_Start", EventProperty.SOURCE, placement.analyticValue)
    }

    fun logVerificationReceived(placement: VerifyProfilePlacement, method: VerifyMethod) {
        val eventProperties = HashMap<String, Any>()
        eventProperties[EventProperty.SOURCE.value] = placement.analyticValue
        eventProperties[EventProperty.VERIFIED_METHOD.value] = method.value
        analytics?.logEventWithProperties("Verification_Received", eventProperties)
    }

    fun logVerificationSkip(placement: VerifyProfilePlacement) {
        analytics?.logEventStringProperty("Verification_Skip", EventProperty.SOURCE, placement.analyticValue)
    }

    fun logMailAddressStatus(actionStatus: ActionStatus) {
        analytics?.logEventStringProperty("Onboard1_MailAddress", EventProperty.STATUS, actionStatus.value)
    }

    fun logPasswordStatus(actionStatus: ActionStatus) {
        analytics?.logEventStringProperty("Onboard1_Password", EventProperty.STATUS, actionStatus.value)
    }

    /**
     * Besides logging, this stores the login method in PrefsStore.regMethod, where
     * logRegistrationFinished later reads it.
     */
    fun logLogin(regMethod: RegMethod, status: ActionStatus) {
        val properties = HashMap<String, Any>()
        properties[EventProperty.LOGIN_METHOD.value] = regMethod.value
        properties[EventProperty.LOGIN_STATUS.value] = status.value
        analytics?.logEventWithProperties("Login_app", properties)
        PrefsStore.regMethod = regMethod.value
    }

    fun logForgotPassword(loginAction: LoginAction) {
        analytics?.logEventStringProperty("Login_ForgotPW", EventProperty.LOGIN, loginAction.value)
    }

    fun logUserEventClosed(event: String) {
        analytics?.logEventStringProperty(event, EventProperty.ACTION, UserAction.CLOSED.value)
    }

    /**
     * Also sends an internal Firebase tap event named after the AI assistant status. Without a
     * status the built name is empty, and trackInternalEvent ignores it.
     */
    fun logUserEventClicked(event: String) {
        analytics?.logEventStringProperty(event, EventProperty.ACTION, UserAction.CLICKED.value)
        trackInternalEvent(buildAnalyticsEvent("tap"))
    }

    /**
     * Nothing happens without a mediaResponse. The number of uploaded items, 0 when that list is
     * null, is added to the chat or the profile photo counters according to the upload's origin;
     * other origins are ignored.
     */
    fun logSocialMediaUpload(socialMediaUploadEvent: SocialMediaUploadEvent) {
        socialMediaUploadEvent.mediaResponse?.let { it ->
            val uploaded = it.uploaded?.size ?: 0
            when(socialMediaUploadEvent.socialMediaVia) {
                SocialMediaUploadEvent.SocialMediaVia.CHAT -> addChatPhotosUploaded(uploaded)
                SocialMediaUploadEvent.SocialMediaVia.PROFILE -> addProfilePhotosUploaded(uploaded)
                else -> Unit
            }
        }
    }

    /**
     * The body runs only while PrefsStore.isFirstLaunch is true. The flag is marked done before
     * anything is logged, so later calls do nothing.
     */
    fun logFirstLaunch() {
        if (PrefsStore.isFirstLaunch) {
            PrefsStore.markFirstLaunchDone()
            analytics?.logEvent("Launch_First_Time")
            appsFlyerTracker?.logEvent("af_first_open_gads")
            firebaseTracker?.logEvent("fir_first_open_gads")
            // The cohort values come from the device calendar in the default time zone.
            // Calendar.MONTH counts from 0, hence the +1: March reads as 2 and is stored as 3.
            with(Calendar.getInstance()) {
                analytics?.appendUserProperty(UserProperty.COHORT_DAY, get(Calendar.DAY_OF_YEAR).toString())
                analytics?.appendUserProperty(UserProperty.COHORT_WEEK, get(Calendar.WEEK_OF_YEAR).toString())
                analytics?.appendUserProperty(UserProperty.COHORT_MONTH, (get(Calendar.MONTH) + 1).toString())
            }
        }
    }

    /**
     * month is expected to count from 1, since it goes straight into the MM field. Parsing and
     * formatting with the same pattern pads the parts with zeros, so month 4 and day 9 are stored
     * as 04 and 09.
     */
    fun logBirthDayAdded(source: Source, year: Int, month: Int, day: Int) {
        analytics?.logEventStringProperty("Birth_Day_Add", EventProperty.SOURCE, source.value)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = sdf.parse("$year-$month-$day")
        date?.let {
            analytics?.appendUserProperty(UserProperty.BIRTH_DAY, sdf.format(it))
        }
    }

    /**
     * Sends all the onboarding success steps together after registration, in a fixed order: name;
     * mail address or phone number; password for email and phone sign-ups; gender and age; the
     * AppsFlyer and Firebase registration events; and last Reg_Status.
     */
    @SuppressLint("CheckResult")
    fun logRegistrationCompleted(gender: Gender?, age: Int, authType: AuthManager.AuthType) {
        val actionStatus = ActionStatus.SUCCESS

        logNameStatus(actionStatus)
        // Every auth type other than EMAIL, the social ones included, reports the phone number
        // step.
        if (authType == AuthManager.AuthType.EMAIL) {
           logMailAddressStatus(actionStatus)
        } else {
           logPhoneNumberStatus(actionStatus)
        }

        if (authType == AuthManager.AuthType.EMAIL || authType == AuthManager.AuthType.PHONE) {
            logPasswordStatus(actionStatus)
        }

        // A null gender, or any gender other than FEMALE, is reported as man or male. analytics
        // and AppsFlyer get different GenderProperty values for the same gender.
        val genderEvent: GenderProperty
        val afGenderEvent: GenderProperty
        if (gender == Gender.FEMALE) {
            genderEvent = GenderProperty.WOMAN
            afGenderEvent = GenderProperty.FEMALE
        } else {
            genderEvent = GenderProperty.MAN
            afGenderEvent = GenderProperty.MALE
        }
        analytics?.logEventStringProperty("Onboard1_MyGender", EventProperty.GENDER, genderEvent.value)
        analytics?.appendUserProperty(UserProperty.GENDER, genderEvent.value)
        analytics?.logEventStringProperty("Onboard1_MyAge", EventProperty.AGE, age.toString())
        analytics?.appendUserProperty(UserProperty.AGE, age.toString())

        // This when covers every AuthType, so a new auth type needs an AppsFlyer method name here.
        // Guest registration counts as email, and two-step counts as phone.
        val afMethod = when (authType) {
            AuthManager.AuthType.EMAIL, AuthManager.AuthType.GUEST_REG -> "email"
            AuthManager.AuthType.PHONE, AuthManager.AuthType.TWO_STEP -> "phone"
            AuthManager.AuthType.FB -> "fb"
            AuthManager.AuthType.SNAPCHAT -> "snapchat"
            AuthManager.AuthType.TIK_TOK -> "tikTok"
        }

        // The gender is part of the AppsFlyer event name itself, so male and female registrations
        // arrive as two separate events.
        appsFlyerTracker?.logEventWithProperties(
                "af_complete_registration_" + afGenderEvent.value,
                mapOf("af_registration_method" to afMethod))

        appsFlyerTracker?.logEvent("af_registration_gads")
        firebaseTracker?.logEvent("fir_registration_gads")

        // The method is stored both as a user property and in PrefsStore.regMethod, where
        // logRegistrationFinished reads it.
        val regMethod = RegMethod.getRegMethod(authType).value
        analytics?.appendUserProperty(UserProperty.REGISTRATION_METHOD, regMethod)
        PrefsStore.regMethod = regMethod

        logRegStatus(regMethod, actionStatus)
    }

    fun logInstallTracking(isSuccess: Boolean) {
        val event = if (isSuccess) "fir_track_install_success" else "fir_track_install_error"
        firebaseTracker?.logEvent(event)
    }

    /**
     * init calls this once a non-empty profile arrives after loading. It sets the user id and
     * writes a snapshot of profile traits as user properties.
     */
    fun setProfileUserProperties(profile: Profile) {
        analytics?.setUserId(profile.id)
        analytics?.appendUserProperty(UserProperty.DESCRIPTION, if (profile.description.isNotEmpty()) "Yes" else "No")
        analytics?.appendUserProperty(UserProperty.IS_SCAMMER, if (profile.isScammer) "Yes" else "No")
        analytics?.appendUserProperty(UserProperty.PHOTOS_ADDED, profile.photos.size.toString())
        analytics?.appendUserProperty(UserProperty.BADGE_DISPLAY, if (profile.verificationBadgeStatus == VerificationBadgeStatus.DISABLED) "Off" else "On")
        VerificationBadgeStatus.getStatusByValue(profile.verificationBadge).let {
            analytics?.appendUserProperty(UserProperty.VERIFICATION_STATUS, it.analyticsName)
        }
        // Scammer_Status_Received is sent at most once. The PrefsStore flag is set right after the
        // first report and is never cleared here.
        if (profile.isScammer) {
            val prefs = PrefsStore
            if (!prefs.isScammerStatusTracked) {
                trackEvent("Scammer_Status_Received")
                prefs.markScammerStatusTracked()
            }
        }
        val spotifyArtists = ArrayList<String>().apply {
            profile.spotifyArtists.forEach { add(it.name) }
        }.toArrayList()

        // Fewer than three artists are not reported. The list is replaced by the single entry
        // not_specified, so two artists give [not_specified], while three give all three names.
        if (spotifyArtists.size < 3) {
            spotifyArtists.clear()
            spotifyArtists.add("not_specified")
        }

        analytics?.setUserPropertyArray(UserProperty.SPOTIFY_ARTISTS, spotifyArtists.toTypedArray())
    }

    /**
     * Only EMPTY counts as not received; every other badge status sends yes.
     */
    fun setVerificationReceived(status: VerificationBadgeStatus){
        val received = if(status == VerificationBadgeStatus.EMPTY) "no" else "yes"
        analytics?.appendUserProperty(UserProperty.VERIFICATION_RECEIVED, received)
    }

    fun logOnboardTextStyle(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_TextStyle", EventProperty.STYLE, value)
    }

    fun logOnboardAiStyle(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_AIstyle", EventProperty.STYLE, value)
    }

    fun logOnboardHi(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_Hi", EventProperty.SCREEN, value)
    }

    fun logOnboardEmoji(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_Emoji", EventProperty.EMOJI, value)
    }

    fun logOnboardTextLength(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_TextLength", EventProperty.TEXT_LENGTH, value)
    }

    fun logOnboardAvatar(value: String) {
        analytics?.logEventStringProperty("AI_Onboard_Avatar", EventProperty.AVATAR, value)
    }

    fun logAvatarTap() {
        analytics?.logEventStringProperty("Myprofile_Avatar_Tap", EventProperty.AVATAR, AvatarProperty.PHOTO_OPENED.value)
    }

    fun logAvatarDeclined() {
        analytics?.logEvent("Myprofile_Avatar_Declined")
    }

    /**
     * Only the first two banners have a label; any other count is logged with an empty
     * BANNER_COUNT.
     */
    fun logBannerCount(bannerCount: Int) {
        val bannerCountTitle = when (bannerCount) {
            1 -> "First"
            2 -> "Second"
            else -> ""
        }
        analytics?.logEventStringProperty("MB_Shown", EventProperty.BANNER_COUNT, bannerCountTitle)
    }

    /**
     * Shared by the log*Payment methods. The placement key depends on the event name: three names
     * have their own keys and every other name uses PLACEMENT. The placement is added only when a
     * payment target exists, and packages is stored as a list value.
     */
    private fun logPaymentPackageEvent(eventName: String, placement: PaymentManager.PaymentTarget?,
                               status: PPActionProperty, packages: List<String>, isRenew: Boolean? = null) {
        val payment = HashMap<String, Any>()
        val placementKey = when (eventName) {
            "PP_Standard" -> EventProperty.PLACEMENT_PP_STANDARD
            "PP_Trial_multistep_Step3" -> EventProperty.PLACEMENT_PP_TRIAL_MULTI
            "PP_TimerOffer_Trial" -> EventProperty.PLACEMENT_PP_TIMER_OFFER
            else -> EventProperty.PLACEMENT
        }
        placement?.let { payment[placementKey.value] = it.via }
        payment[EventProperty.STATUS.value] = status.value
        payment[EventProperty.PACKAGE.value] = packages
        analytics?.logEventWithProperties(eventName, payment)

        // The TESTER user property is written only when isRenew is passed; with the default null
        // it is left as it is.
        isRenew?.let { analytics?.appendUserProperty(UserProperty.TESTER, if(it) "1" else "0") }
    }

    fun logChatTabbarClick() {
        analytics?.logEvent("Chat_Tabbar_Click")
    }

    fun logSpinOverlayShown(eventProperty: EventProperty, action: UserAction) {
        analytics?.logEventStringProperty("SpinOverlay_Shown", eventProperty, action.value)
    }

    fun logFreeSpinClicked(source: Source) {
        analytics?.logEventStringProperty("FreeSpin_Clicked", EventProperty.SOURCE, source.value)
    }

    /**
     * Each payment logger stores its screen name in paymentScreen before logging, so paymentScreen
     * names the offer screen reported last.
     */
    fun logStandardPaymentOffer(action: PPActionProperty, paymentPackages: List<String>) {
        paymentScreen = "PP_Standard"
        logPaymentPackageEvent("PP_Standard", PaymentManager.getPaymentTarget(), action, paymentPackages)
    }

    fun logOfferPayment(action: PPActionProperty, paymentPackage: String) {
        paymentScreen = "PP_Offer"
        logPaymentPackageEvent("PP_Offer", PaymentManager.getPaymentTarget(), action, listOf(paymentPackage))
    }

    fun logSpinOfferPayment(action: PPActionProperty, paymentPackage: String) {
        paymentScreen = "Spin_Offer"
        logPaymentPackageEvent("Spin_Offer", PaymentManager.getPaymentTarget(), action, listOf(paymentPackage))
    }

    fun logTimerOfferPayment(action: PPActionProperty, paymentPackage: String) {
        paymentScreen = "PP_TimerOffer_Trial"
        logPaymentPackageEvent("PP_TimerOffer_Trial", PaymentManager.getPaymentTarget(), action, listOf(paymentPackage))
    }

    fun logOnboardingTrialPayment(action: PPActionProperty, paymentPackages: List<String>) {
        paymentScreen = "PP_Onboarding_Trial"
        logPaymentPackageEvent("PP_Onboarding_Trial", PaymentManager.getPaymentTarget(), action, paymentPackages)
    }

    fun logStandardReinstallPayment(action: PPActionProperty, paymentPackage: String) {
        paymentScreen = "PP_Standard_Reinstall"
        logPaymentPackageEvent("PP_Standard_Reinstall", PaymentManager.getPaymentTarget(), action, listOf(paymentPackage))
    }

    fun logLikebookTabbarClick() {
        analytics?.logEvent("Likebook_Tabbar_Click")
    }

    fun logActivityTabbarClick() {
        analytics?.logEvent("Activity_Tabbar_Click")
    }

    fun logLikebookLikeBShown(action: UserAction) {
        analytics?.logEventStringProperty("Likebook_LikeB_Shown", EventProperty.ACTION, action.value)
    }

    fun logLikebookAiBannerClicked(userAction: UserAction) {
        analytics?.logEventStringProperty("Likebook_AIbanner_Clicked", EventProperty.ACTION, userAction.value)
    }

    fun logActivityLikesClick() {
        analytics?.logEvent("Activity_Likes_Click")
    }

    fun logActivityVisitorsClick() {
        analytics?.logEvent("Activity_Visitors_Click")
    }

    /**
     * Logs the action, sets a user property, and logs a separate Received_ event with the other
     * user's id. The dialogue block, report and guest profile methods below follow the same three
     * steps.
     */
    fun logActivityLike(userId: String) {
        analytics?.logEvent("Activity_Likes_Like")
        analytics?.setUserProperty(UserProperty.SENT_LIKE_ACTIVITY_LIKES)
        analytics?.logEventStringProperty("Received_Like_Activity", EventProperty.USER_ID, userId)
    }

    fun logActivityLikeSkip(userId: String) {
        analytics?.logEvent("Activity_Likes_Skip")
        analytics?.setUserProperty(UserProperty.SENT_SKIP_ACTIVITY_SKIPS)
        analytics?.logEventStringProperty("Received_Skip_Activity", EventProperty.USER_ID, userId)
    }

    fun logNameGuidelinesShown() {
        analytics?.logEventStringProperty("NameGuidelines_Popup_Shown", EventProperty.ACTION, UserAction.EDIT_NAME.value)
    }

    /**
     * Uses the same event name as logNameGuidelinesShown, but carries PLACEMENT instead of ACTION.
     */
    fun logNameGuidelinesPlacement(placement: AnalyticsPlacement) {
        analytics?.logEventStringProperty("NameGuidelines_Popup_Shown", EventProperty.PLACEMENT, placement.value)
    }

    fun logUserActionEvent(userAction: UserAction, event: String) {
        analytics?.logEventStringProperty(event, EventProperty.ACTION, userAction.value)
    }

    /**
     * A null reward type drops the whole event.
     */
    fun logCoinReward(type: RewardType?, source: Source) {
        type?.let {
            val params: MutableMap<String, Any> = hashMapOf(
                    EventProperty.REWARD_TYPE.value to it.text,
                    EventProperty.PLACEMENT.value to source.value
            )
            analytics?.logEventWithProperties("CoinReward_Clicked", params)
        }
    }

    /**
     * A plain analytics event with no properties. The once-only and banner helpers below send
     * through it.
     */
    fun trackEvent(event: String) {
        analytics?.logEvent(event)
    }

    /**
     * The result is "<status event>_<event>", or an empty string when AiAssistantManager has no AI
     * assistant status for the user's group version. trackInternalEvent drops the empty case.
     */
    fun buildAnalyticsEvent(event: String) : String {
        // The group version is looked up for the current user id each time this is called.
        val version = SplitManager.groupVersionFor(ProfileManager.userId)
        return AiAssistantManager.getAiAssistantStatus(version)?.let { "${it.analyticsEvent}_$event" } ?: ""
    }

    fun logPostRegPp(action: PPActionProperty) {
        analytics?.logEventStringProperty("Onboard1_PP_postreg", EventProperty.POST_REG_PP_STATUS, action.value)
    }

    fun logEditClick() {
        analytics?.logEvent("Myprofile_Edit")
    }

    fun logGalleryClick() {
        analytics?.logEvent("Myprofile_Gallery")
    }

    fun logSettingsClick() {
        analytics?.logEvent("Myprofile_Settings")
    }

    fun logMatchPopupReceived(userId: String) {
        analytics?.logEvent("Match_PopUp_Received")
        analytics?.setUserProperty(UserProperty.RECEIVED_MATCH_POPUPS)
        logLastMatchInterests(userId)
    }

    /**
     * Each split is appended as its own TEST_GROUP value: the split name, then .split_group_, then
     * the group value. A split named X in group 2 gives X.split_group_2.
     */
    fun setTestGroups(splits: Map<SplitType, Any>) {
        if (splits.isNotEmpty()) {
            splits.forEach {
                analytics?.appendUserProperty(UserProperty.TEST_GROUP, "${it.key.splitName}.split_group_${it.value}")
            }
        }
    }

    fun logMatchPopupMessage() {
        analytics?.logEvent("Match_PopUp_Message")
    }

    fun logInternetAlert(type: String) {
        // Only imbImage and imbVideo count as media; any other type string, unknown ones included,
        // is logged as text.
        val messageType = if (type == "imbImage" || type == "imbVideo") {
            MessageType.MEDIA
        } else {
            MessageType.TEXT
        }
        analytics?.logEventStringProperty("Internet_Alert", EventProperty.TYPE, messageType.value)
    }

    fun logLoaderSending(type: String) {
        val messageType = if (type == "imbImage" || type == "imbVideo") {
            MessageType.MEDIA
        } else {
            MessageType.TEXT
        }
        analytics?.logEventStringProperty("Loader_Sending", EventProperty.TYPE, messageType.value)
    }

    fun logChatWithStory() {
        analytics?.logEvent("Chat_User_WithStory")
    }

    /**
     * The Story event is sent only when the item has a story with at least one fragment and
     * analytics exists. No story, or a story whose fragments are null or empty, gives the NoStory
     * event.
     */
    fun logMatchesBarStory(item: MatchListItem) {
        if (item.story != null && analytics != null) {
           if(item.story?.fragments.isNullOrEmpty()) {
               analytics?.logEvent("Chat_MatchesBar_NoTimer_NoStory")
           } else {
               analytics?.logEvent("Chat_MatchesBar_NoTimer_Story")
           }
        } else {
            analytics?.logEvent("Chat_MatchesBar_NoTimer_NoStory")
        }
    }

    fun logAntiscamBannerShown(userAction: UserAction) {
        analytics?.logEventStringProperty("Chat_AntiscamB_Shown", EventProperty.ACTION, userAction.value)
    }

    fun logDialogueInitiate(placement: AnalyticsPlacement) {
        analytics?.logEventStringProperty("Chat_Dialogue_Initiate", EventProperty.PLACEMENT, placement.value)
    }

    /**
     * The detailed SentMessage event depends on chatTrackingEnabled, but the SENT_TEXT_MESSAGES
     * user property is set on every call.
     */
    fun logTextMessageSent(placement: AnalyticsPlacement?) {
        if (chatTrackingEnabled) {
            val payment = HashMap<String, Any>()
            payment[EventProperty.TYPE.value] = MessageType.TEXT.value
            placement?.let { payment[EventProperty.PLACEMENT.value] = it.value }
            analytics?.logEventWithProperties("Chat_Dialogue_SentMessage", payment)
        }
        analytics?.setUserProperty(UserProperty.SENT_TEXT_MESSAGES)
    }

    /**
     * Only the SentMessage event depends on chatTrackingEnabled; the user property and the
     * Received_ event with the peer's id are sent on every call.
     */
    fun logMediaMessageSent(userId: String, placement: AnalyticsPlacement?) {
        if (chatTrackingEnabled) {
            val payment = HashMap<String, Any>()
            payment[EventProperty.TYPE.value] = MessageType.MEDIA.value
            placement?.let { payment[EventProperty.PLACEMENT.value] = it.value }
            analytics?.logEventWithProperties("Chat_Dialogue_SentMessage", payment)
        }

        analytics?.setUserProperty(UserProperty.SENT_MEDIA_MESSAGES)
        analytics?.logEventStringProperty("Received_Chat_Dialogue_Media", EventProperty.USER_ID, userId)
    }

    fun logReceivedMessage(type: MessageType) {
        if (chatTrackingEnabled) {
            analytics?.logEventRawProperty("Chat_Dialogue_ReceivedMessage", EventProperty.TYPE.value, type.value)
        }
    }

    fun logMessageInitialSent() {
        analytics?.setUserProperty(UserProperty.MESSAGE_INITIAL_SENT)
    }

    fun logMessageInitialAnswer() {
        analytics?.setUserProperty(UserProperty.MESSAGE_INITIAL_ANSWER)
    }

    /**
     * Sends Chat_Started once, and only while chatTrackingEnabled is true. The PrefsStore flag is
     * set only when the event is sent, so calls made while tracking is off do not use up the
     * single report.
     */
    fun logChatStarted() {
        if (chatTrackingEnabled) {
            val prefs = PrefsStore
            if (!prefs.isChatStarted) {
                trackEvent("Chat_Started")
                prefs.markChatStarted()
            }
        }
    }

    /**
     * The reaction is always logged; SUSPICIOUS_REPORT_SENT is set only when the reaction is
     * REPORTED.
     */
    fun logSuspiciousMessage(userAction: UserAction) {
        analytics?.logEventStringProperty("SuspiciousMessage", EventProperty.REACTION, userAction.value)
        if (userAction == UserAction.REPORTED) {
            analytics?.setUserProperty(UserProperty.SUSPICIOUS_REPORT_SENT)
        }
    }

    /**
     * The user property is set on every call; the detailed event depends on chatTrackingEnabled.
     */
    fun logSentLike(likeSkipAction: LikeSkipAction) {
        analytics?.setUserProperty(UserProperty.SENT_LIKES)
        if (chatTrackingEnabled) {
            analytics?.logEventStringProperty("Likebook_Sent_Like", EventProperty.SENT_LIKE, likeSkipAction.value)
        }
    }

    fun logSentSkip(likeSkipAction: LikeSkipAction) {
        if (chatTrackingEnabled) {
            analytics?.logEventStringProperty("Likebook_Sent_Skip", EventProperty.SENT_SKIP, likeSkipAction.value)
        }
        analytics?.setUserProperty(UserProperty.SENT_SKIPS)
    }

    fun logAiAssistantMessageSent() {
        trackEvent("AI_Assistant_Message_Sent")
        analytics?.setUserProperty(UserProperty.AI_MESSAGE_SENT)
    }

    fun logAiAssistantMessageReceived() {
        trackEvent("AI_Assistant_Message_Received")
        analytics?.setUserProperty(UserProperty.AI_MESSAGE_RECEIVED)
    }

    fun logDialogueNotDelivered() {
        analytics?.logEvent("Chat_Dialogue_NotDelivered")
        analytics?.setUserProperty(UserProperty.CHATS_NOT_DELIVERED)
    }

    fun logInstagramConnect(placement: AnalyticsPlacement, action: SocialAction) {
        val instaEvent = HashMap<String, Any>()
        instaEvent[EventProperty.PLACEMENT.value] = placement.value
        instaEvent[EventProperty.ACTION.value] = action.value
        analytics?.logEventWithProperties("Instagram_Connect", instaEvent)
    }

    fun logDialogueBlock(userId: String) {
        analytics?.logEvent("Chat_Dialogue_Block")
        analytics?.setUserProperty(UserProperty.SENT_BLOCKS_CHAT)
        analytics?.logEventStringProperty("Received_Block_Chat", EventProperty.USER_ID, userId)
    }

    fun logDialogueDelete(confirmProperty: ConfirmProperty) {
        analytics?.logEventStringProperty("Chat_Dialogue_Delete", EventProperty.CONFIRM, confirmProperty.value)
    }

    fun logDialogueReport(userId: String) {
        analytics?.logEvent("Chat_Dialogue_Report")
        analytics?.setUserProperty(UserProperty.SENT_REPORTS_CHAT)
        analytics?.logEventStringProperty("Received_Report_Chat", EventProperty.USER_ID, userId)
    }

    fun logAiToggle(status: UserAction) {
        analytics?.logEventStringProperty("AI_toggler_click", EventProperty.STATUS, status.value)
    }

    /**
     * Resolved is sent only while the banner is marked as shown, and that mark is then cleared, so
     * each showing is resolved once.
     */
    fun logPhotosBannerResolved() {
        if (PrefsStore.isProfilePhotosBannerShown) {
            trackEvent("Myprofile_Photos_Banner_Resolved")
            PrefsStore.clearProfilePhotosBannerShown()
        }
    }

    fun logGetVerifiedClick(placement: VerifyProfilePlacement) {
        analytics?.logEventStringProperty("Get_Verified_Click", EventProperty.SOURCE, placement.analyticValue)
    }

    fun logStoryArchiveRepublish() {
        trackEvent("Stories_Archive_Republish")
    }

    fun logArchiveDelete() {
        trackEvent("Stories_Archive_Delete")
    }

    fun logStoryDeleteFullScreen() {
        trackEvent("Stories_FullScreen_Delete")
    }

    /**
     * Counts new suspicious photos: imbImage messages sent to the current user whose image is
     * marked hard-level and whose id is not yet in dbList. Each such message sends one event, so
     * three marked incoming images with one already stored give two events.
     */
    @SuppressLint("CheckResult")
    fun logSuspicionMedia(list: List<ChatMessage>, dbList: List<ChatMessage>) {
        if (list.isNotEmpty()) {
            list.filter {
                it.msgType == "imbImage"
                        && it.to == ProfileManager.userId
                        && it.imbImage?.isPhotoLevelHard() == true
            }.forEach {
                // The id lookup against dbList is what skips messages already seen; one matching
                // id is enough.
                dbList.firstOrNull { message -> message.id == it.id } ?: run {
                    trackEvent("Media_Suspicion_Received")
                }
            }
        }
    }

    fun resetBurningChat() {
        burningChatPayment = false
    }

    fun resetBurningMatch() {
        burningMatchPayment = false
    }

    // Fires the internal event of the burning notification that led to the payment, then clears both flags
    private fun logBurningNotifPayment() {
        // Chat comes first: with both flags set, only burningChatNotifPayment is sent, and both
        // flags are cleared afterwards.
        val event = when {
            burningChatPayment -> "burningChatNotifPayment"
            burningMatchPayment -> "burningMatchNotifPayment"
            else -> null
        }
        if (event != null) {
            trackInternalEvent(event)
            burningChatPayment = false
            burningMatchPayment = false
        }
    }

    /**
     * Asynchronous. The balance is the first value from PaymentManager.observeLoadingState, sent
     * together with the signed change and the reason passed in.
     */
    @SuppressLint("CheckResult")
    fun logCoinBalanceChange(value: Int, reason: String) {
        PaymentManager.observeLoadingState().take(1).subscribe { balance ->
            val balanceChange = HashMap<String, Any>()
            balanceChange[EventProperty.BALANCE.value] = balance
            balanceChange[EventProperty.CHANGE.value] = value
            balanceChange[EventProperty.REASON.value] = reason
            analytics?.logEventWithProperties("coin_balance_change", balanceChange)
        }
    }

    /**
     * Sets one user property whose name is MATCHED_WITH joined to the goal's analytics event; a
     * profile with no goal marked true sets nothing.
     */
    fun logMatchedWith(profile: Profile) {
        // The last goal marked in the profile wins
        val goalEvent = profile.lookingForProperty.filter { it.value }.keys.lastOrNull().orEmpty()
        if (goalEvent.isNotEmpty()) {
            val analyticsEvent = GoalProperty.getById(goalEvent).analyticsEvent
            analytics?.setUserPropertyName("${UserProperty.MATCHED_WITH.value}_$analyticsEvent")
        }
    }

    fun logCustomEvent(event: String) {
        analytics?.logEvent(event)
    }

    fun logEvent(event: String) {
        analytics?.logEvent(event)
    }

    /**
     * A profile photo was swapped for a new upload in place.
     */
    fun logPhotoReplaced() {
        analytics?.logEvent("Photo_Replaced")
    }

    /**
     * The profile holds three or more photos after an upload.
     */
    fun logPhotosUploaded() {
        analytics?.logEvent("Photos_Uploaded")
    }

    /**
     * The first call marks the banner as shown and reports Shown. Every later call reports
     * Resolved, because this method never clears the flag.
     */
    fun logNotificationsBanner() {
        if (PrefsStore.isNotificationBannerShown) {
            trackEvent("Myprofile_Notifications_Banner_Resolved")
        } else if (!PrefsStore.isNotificationBannerShown) {
            PrefsStore.markNotificationBannerShown()
            trackEvent("Myprofile_Notifications_Banner_Shown")
        }
    }

    fun logSettingsPrivacyClick() {
        trackEvent("Myprofile_Settings_Privacy")
    }

    fun logSettingsStatusPpClick() {
        trackEvent("Myprofile_Settings_Status_PP")
    }

    fun logPpBannerClick() {
        trackEvent("Myprofile_PPbanner_click")
    }

    fun logSettingsStatusClick() {
        trackEvent("Myprofile_Settings_Status")
    }

    fun logSettingsContact(contactUsProperty: ContactUsProperty) {
        analytics?.logEventStringProperty("Myprofile_Settings_Contact", EventProperty.CONTACT, contactUsProperty.value)
    }

    fun logSettingsLogOut() {
        trackEvent("Myprofile_Settings_LogOut")
    }

    fun logSettingsRateUsClick() {
        trackEvent("Myprofile_Settings_RateUs")
    }

    fun logSettingsTermsClick() {
        trackEvent("Myprofile_Settings_Terms")
    }

    fun logSettingsEmailClick() {
        trackEvent("Myprofile_Settings_Email")
    }

    fun logBlackListClick() {
        trackEvent("Myprofile_Settings_BlackList")
    }

    fun logChangedEmailClick() {
        trackEvent("Myprofile_Settings_ChangedEmail")
    }

    fun logSettingsPasswordClick() {
        trackEvent("Myprofile_Settings_Password")
    }

    fun logSettingsPasswordChanged() {
        trackEvent("Myprofile_Settings_ChangedPassword")
    }

    fun logSubStatusCancelTapped() {
        analytics?.logEvent("SubStatus_W2A_Cancel_Tapped")
    }

    fun logAdsBannersShown() {
        analytics?.setUserProperty(UserProperty.ADS_BANNERS_SHOWN)
    }

    fun logAdsClick(placement: AnalyticsPlacement) {
        analytics?.logEventStringProperty("Ads_CTA_Click", EventProperty.PLACEMENT, placement.value)
        analytics?.setUserProperty(UserProperty.ADS_BANNERS_CLICK)
    }

    /**
     * Sent only while chatTrackingEnabled is true.
     */
    fun logLikebookReceivedLike() {
        if (chatTrackingEnabled) {
            trackEvent("Likebook_Received_Like")
        }
    }

    fun logLikebookLoading() {
        trackEvent("Likebook_Loading")
    }

    fun logLikebookFilterClicked() {
        trackEvent("Likebook_Filter_Clicked")
        analytics?.setUserProperty(UserProperty.LIKEBOOK_FILTER_CLICKED)
    }

    /**
     * The status is capitalized the same way for the user property and for the event.
     */
    fun logUsernameStatus(status: String) {
        analytics?.appendUserProperty(UserProperty.USER_NAME_STATUS, status.capitalizeFirst())
        analytics?.logEventStringProperty("Username_Status_Received", EventProperty.STATUS, status.capitalizeFirst())
    }

    fun logAddStoryClick(source: Source) {
        analytics?.logEventStringProperty("Stories_AddStory_Click", EventProperty.SOURCE, source.value)
    }

    /**
     * Gallery wins over video, so a video from the gallery is reported as GALLERY. Only media not
     * from the gallery is split into VIDEO or PHOTO.
     */
    fun logStoryPublished(isGallery: Boolean, isVideo: Boolean) {
        val source: Source
        when {
            isGallery -> {
                source = Source.GALLERY
            }
            isVideo -> {
                source = Source.VIDEO
            }
            else -> {
                source = Source.PHOTO
            }
        }
        analytics?.logEventStringProperty("Stories_AddStory_Publish", EventProperty.TYPE, source.value)
    }

    fun logStoryReactionSent(reaction: String) {
        analytics?.logEventStringProperty("Stories_FullScreen_Reaction_Sent", EventProperty.REACTION, reaction)
        analytics?.setUserProperty(UserProperty.SENT_STORY_REACTIONS)
    }

    fun logHookTooltip(source: Source, userAction: UserAction) {
        val hookTooltip = HashMap<String, Any>()
        hookTooltip[EventProperty.SOURCE.value] = source.value
        hookTooltip[EventProperty.STATUS.value] = userAction.value
        analytics?.logEventWithProperties("Hook_tooltip", hookTooltip)
    }

    fun logGptNotSaved(userAction: UserAction) {
        analytics?.logEventStringProperty("Myprofile_GPTdescription_NotSaved", EventProperty.ACTION, userAction.value)
    }

    /**
     * Every option is logged, but GPT_REQUESTS is counted only when the option is not the
     * EDIT_MYSELF value.
     */
    fun logGptEdits(option: String) {
        analytics?.logEventStringProperty("Myprofile_GPTdescription_EditsMade", EventProperty.ACTION, option)
        if (option != UserAction.EDIT_MYSELF.value) {
            analytics?.setUserProperty(UserProperty.GPT_REQUESTS)
        }
    }

    /**
     * Blocks 1, 2 and 3 are each reported at most once, each guarded by its own PrefsStore flag.
     * Any other position, or a repeat, logs nothing, so calling with 2 twice sends a single Block2
     * event.
     */
    fun logGptBlocked(position: Int) {
        val prefs = PrefsStore
        val param = "Block$position"
        var needTrack = false
        when {
            position == 1 && !prefs.isFirstChatGptBlock -> {
                prefs.markFirstChatGptBlock()
                needTrack = true
            }
            position == 2 && !prefs.isSecondChatGptBlock -> {
                prefs.markSecondChatGptBlock()
                needTrack = true
            }
            position == 3 && !prefs.isThirdChatGptBlock -> {
                prefs.isThirdChatGptBlock = true
                needTrack = true
            }
        }

        if (needTrack) {
            analytics?.logEventStringProperty("Myprofile_GPTdescription_Blocked", EventProperty.BLOCK, param)
            analytics?.setUserProperty(UserProperty.GPT_BLOCKS)
        }
    }

    fun logAllMatchesOpened() {
        analytics?.logEvent("AllMatches_Opened")
    }

    fun logRateUsShown() {
        analytics?.logEvent("RateUs_Shown")
    }

    /**
     * Ratings outside 1 to 5 send nothing.
     */
    fun logRateUsStars(stars: Int) {
        when (stars) {
            1 -> analytics?.logEvent("RateUs_1_Star")
            2 -> analytics?.logEvent("RateUs_2_Star")
            3 -> analytics?.logEvent("RateUs_3_Star")
            4 -> analytics?.logEvent("RateUs_4_Star")
            5 -> analytics?.logEvent("RateUs_5_Star")
        }
    }

    fun logRateUsContactOpened() {
        analytics?.logEvent("RateUs_ContactPage_Opened")
    }

    fun logRateUsContactSent() {
        analytics?.logEvent("RateUs_Contact_Sent")
    }

    /**
     * Spaces become underscores in the event name but are removed from the property key. With
     * analyticsEvent Notif_ and the setting New Match, the event is Notif_New_Match and the
     * property is NewMatch. The value comes from the switch state through
     * NotificationProperty.getBySwitch.
     */
    fun logNotificationSetting(analyticsEvent: String, value: SubscriptionType, newValue: Int) {
        val bySwitch = NotificationProperty.getBySwitch(newValue)
        val property = value.setting.replace(" ", "")
        val event = (analyticsEvent + value.setting).replace(" ", "_")
        analytics?.logEventRawProperty(event, property, bySwitch.value)
    }

    fun logRegStatus(regMethod: String, status: ActionStatus) {
        val params = HashMap<String, Any>()
        params[EventProperty.REG_METHOD.value] = regMethod
        params[EventProperty.STATUS.value] = status.value
        analytics?.logEventWithProperties("Reg_Status", params)
    }

    /**
     * Report and block share the event name Likebook_GuestProfile_Block and differ only in
     * REPORT_MENU.
     */
    fun logGuestProfileReport(userId: String) {
        analytics?.logEventStringProperty("Likebook_GuestProfile_Block", EventProperty.REPORT_MENU, ReportMenuProperty.REPORT.value)
        analytics?.setUserProperty(UserProperty.PROFILE_REPORTS_SENT)
        analytics?.logEventStringProperty("Received_Report_GuestProfile", EventProperty.USER_ID, userId)
    }

    fun logGuestProfileBlock(userId: String) {
        analytics?.logEventStringProperty("Likebook_GuestProfile_Block", EventProperty.REPORT_MENU, ReportMenuProperty.BLOCK.value)
        analytics?.setUserProperty(UserProperty.PROFILE_BLOCKS_SENT)
        analytics?.logEventStringProperty("Received_Block_GuestProfile", EventProperty.USER_ID, userId)
    }

    /**
     * The visit event and the Received_ event both carry the visited user's id.
     */
    fun logGuestProfileVisited(userId: String) {
        analytics?.logEventStringProperty("Likebook_GuestProfileVisited", EventProperty.USER_ID, userId)
        analytics?.setUserProperty(UserProperty.GUEST_PROFILE_OPENED)
        analytics?.logEventStringProperty("Received_Likebook_Guest_Visit", EventProperty.USER_ID, userId)
    }

    fun logGuestProfileUnblock() {
        trackEvent("Likebook_GuestProfile_Unblock")
        analytics?.setUserProperty(UserProperty.UNBLOCK)
    }

    fun logGuestProfileChat() {
        trackEvent("Likebook_GuestProfile_Chat")
    }

    /**
     * Reads one membership value from PaymentManager, casts it to Boolean and passes it to
     * updatePaidStatus.
     */
    @SuppressLint("CheckResult")
    fun trackMembershipStatus() {
        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L)
            .subscribe { isPaid -> updatePaidStatus(isPaid as Boolean) }
    }

    /**
     * Does nothing while manager is null; the empty handler swallows request errors.
     */
    @SuppressLint("CheckResult")
    fun trackStoriesStatus() {
        manager?.requestMyStory()?.subscribe(
            { myStories -> updateStoryCounts(myStories) },
            { }
        )
    }

    fun logSurveyLbCardClicked(action: UserAction) {
        analytics?.logEventStringProperty("Survey_LBCard_Clicked", EventProperty.ACTION, action.value)
    }

    fun logSurveyStarted(source: Source) {
        analytics?.logEventStringProperty("Survey_Started", EventProperty.SOURCE, source.value)
    }

    /**
     * On SKIP the skipped value is stored as the user property. Any other status stores the
     * property title, or an empty string when property is null. The event always carries both the
     * status and the title.
     */
    fun logCovidStatus(property: Property?, status: ActionStatus) {
        val skipEvent = HashMap<String, Any>()
        skipEvent[EventProperty.STATUS.value] = status.value
        skipEvent[EventProperty.COVID_STATUS.value] = property?.title ?: ""

        if (status == ActionStatus.SKIP) {
            analytics?.appendUserProperty(UserProperty.COVID_STATUS, UserAction.SKIPPED.value)
        } else {
            analytics?.appendUserProperty(UserProperty.COVID_STATUS, property?.title ?: "")
        }
        analytics?.logEventWithProperties("Onboard1_CovidStatus", skipEvent)
    }

    /**
     * The title goes into the event only on SUCCESS, but the user property is written on every
     * call, as an empty string when property is null.
     */
    fun logPoliticalAffiliation(property: Property?, status: ActionStatus) {
        val skipEvent = HashMap<String, Any>()
        skipEvent[EventProperty.STATUS.value] = status.value
        if (status == ActionStatus.SUCCESS) {
            skipEvent[EventProperty.POLIT_STATUS.value] = property?.title ?: ""
        }
        analytics?.appendUserProperty(UserProperty.POLIT_AFFILIATION, property?.title ?: "")
        analytics?.logEventWithProperties("Onboarding1_PoliticalAffiliation", skipEvent)
    }

    fun logReligion(religion: String) {
        analytics?.logEventStringProperty("Onboard1_Religion", EventProperty.MY_RELIGION, religion)
    }

    fun logPhoneNumberStatus(actionStatus: ActionStatus) {
        analytics?.logEventStringProperty("Onboard1_PhoneNumber", EventProperty.STATUS, actionStatus.value)
    }

    fun logSignUpMethod(regMethod: RegMethod) {
        analytics?.logEventStringProperty("Onboard1_SignUp", EventProperty.REG_METHOD, regMethod.value)
    }

    fun logPoliticalEdit(value: String) {
        analytics?.appendUserProperty(UserProperty.POLIT_AFFILIATION, value)
        trackEvent("Myprofile_Edit_political")
    }

    /**
     * timeSeconds is turned into milliseconds, added to three hours and compared with the current
     * epoch time, so the timer fires three hours after that moment. Passing the current time in
     * seconds gives a delay of about 10,800,000 ms. A moment more than three hours ago schedules
     * nothing and leaves any earlier timer running.
     */
    fun scheduleTimer(timeSeconds: Long) {
        val threeHoursInMillis = TimeUnit.HOURS.toMillis(3)
        val boostDurationInMillis = TimeUnit.SECONDS.toMillis(timeSeconds)
        val difference = threeHoursInMillis + boostDurationInMillis - System.currentTimeMillis()
        if (difference > 0) {
            timerDisposable?.dispose()
            // The delay runs on the io scheduler, and PaymentManager.initPurchases is called on
            // the main thread.
            timerDisposable = Observable.timer(difference, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PaymentManager.initPurchases() }
        }
    }

    /**
     * Keeps a persisted history of distinct paid states. The first value is always stored. After
     * that, only a change from the last stored value is added, and nothing more is recorded once
     * two paid entries exist. A repeated value returns without touching user properties.
     */
    fun updatePaidStatus(isPayment: Boolean) {
        val history = PrefsStore.paymentStatusChangeHistory
        if (history.isEmpty()) {
            history.add(isPayment)
        } else {
            val payments = history.count { it }
            if (payments >= 2) {
                return
            }
            if (history.last() != isPayment) {
                history.add(isPayment)
            } else {
                return
            }
        }
        // The history is written back to PrefsStore so that the added entry is persisted.
        PrefsStore.paymentStatusChangeHistory = history
        // One or two entries map to PAID or FREE; three or more mean a return and map to PAID_BACK
        // or FREE_BACK. The sequence free, paid, free, paid gives FREE, PAID, FREE_BACK,
        // PAID_BACK, and after that the two paid entries stop further updates.
        val property = when(history.size) {
            1 -> if (history.last()) UserMembershipStatusProperty.PAID else UserMembershipStatusProperty.FREE
            2 -> if (history.last()) UserMembershipStatusProperty.PAID else UserMembershipStatusProperty.FREE
            else -> if (history.last()) UserMembershipStatusProperty.PAID_BACK else UserMembershipStatusProperty.FREE_BACK
        }
        analytics?.appendUserProperty(UserProperty.PAID_STATUS, property.value)
    }

    /**
     * An empty editStyleList gets the capitalized NONE value added to it, which changes the
     * caller's list as well as the event.
     */
    fun logMessageSent(source: Source, status: UserAction, userAction: UserAction, regenerateNum: Int, editStyleList: ArrayList<String>) {
        if (editStyleList.isEmpty()) {
            editStyleList.add(UserAction.NONE.value.capitalizeFirst())
        }
        val params = HashMap<String, Any>()
        params[EventProperty.SOURCE.value] = source.value
        params[EventProperty.STATUS.value] = status.value
        params[EventProperty.MESSAGE_TYPE.value] = userAction.value
        params[EventProperty.REGENERATE.value] = regenerateNum
        params[EventProperty.EDIT_STYLE.value] = editStyleList
        analytics?.logEventWithProperties("FM_message_sent", params)
    }

    fun logCompleteProfile(userAction: UserAction, percentCompleted: Int, actions: List<EditProfileFragment.EditProfileScrollTarget>) {
        val params = HashMap<String, Any>()
        // The status is lowercased here, while the other events in this object send action values
        // unchanged.
        params[EventProperty.STATUS.value] = userAction.value.lowercase()
        params[EventProperty.PROFILE_STATUS.value] = percentCompleted
        params[EventProperty.ACTIONS.value] = ArrayList<String>().apply {
            actions.forEach {
                add(it.analyticsName)
            }
        }
        analytics?.logEventWithProperties("CompleteProfile", params)
    }

    /**
     * One added photo counts as one upload in the profile photo counter.
     */
    fun logProfilePhotoAdded() {
        addProfilePhotosUploaded(1)
    }

    /**
     * The PrefsStore counter keeps the running total, while the user property is given only the
     * increment: uploads of 2 and then 3 leave the counter at 5 and send 2, then 3.
     */
    fun addChatPhotosUploaded(total: Int) {
        PrefsStore.chatPhotosCounter = PrefsStore.chatPhotosCounter + total
        analytics?.setUserPropertyInt(UserProperty.CHAT_PHOTOS_UPLOADED, total)
    }

    fun addChatPhotosApproved(total: Int) {
        PrefsStore.approvedChatPhotosCounter = PrefsStore.approvedChatPhotosCounter+total
        analytics?.setUserPropertyInt(UserProperty.CHAT_PHOTOS_APPROVED, total)
    }

    /**
     * A decline also sends Media_Declined_Sent and records the same increment under
     * SENT_REPORT_DECLINED_MEDIA.
     */
    fun addChatPhotosDeclined(total: Int) {
        PrefsStore.declinedChatPhotosCounter = PrefsStore.declinedChatPhotosCounter + total
        analytics?.setUserPropertyInt(UserProperty.CHAT_PHOTOS_DECLINED, total)
        trackEvent("Media_Declined_Sent")
        analytics?.setUserPropertyInt(UserProperty.SENT_REPORT_DECLINED_MEDIA, total)
    }

    /**
     * Private, so other code adds profile photos through logProfilePhotoAdded,
     * logSocialMediaUpload or updatePhotoCounts.
     */
    private fun addProfilePhotosUploaded(total: Int) {
        PrefsStore.profilePhotosCounter = PrefsStore.profilePhotosCounter + total
        analytics?.setUserPropertyInt(UserProperty.PROFILE_PHOTOS_UPLOADED, total)
    }

    /**
     * Reports only growth in photo story counts. Photos are fragments without a video URL, taken
     * from both live and archived stories. Each count is compared with its PrefsStore value, an
     * increase is sent as the difference, and the stored value is then set to the current size.
     */
    fun updateStoryCounts(myStories: MyStory) {
        val photoList = ArrayList<StoryFragment>()
        myStories.storiesFragments?.fragments?.let { list -> photoList.addAll(list.filter { it.videoFullUrl.isNullOrEmpty() }) }
        // apply sets the archived fragment objects themselves to APPROVED before they are counted,
        // so every holder of those same objects sees that status too.
        myStories.storiesArchiveFragments?.fragments?.let { list -> photoList.addAll(list.filter { it.videoFullUrl.isNullOrEmpty() }.map { it.apply { status = ApproveStatus.APPROVED } }) }
        if (photoList.size > PrefsStore.storyPhotosCounter) {
            val difference = photoList.size - PrefsStore.storyPhotosCounter
            PrefsStore.storyPhotosCounter = PrefsStore.storyPhotosCounter + difference
            analytics?.setUserPropertyInt(UserProperty.STORY_PHOTOS_UPLOADED, difference)
        }
        // This is set after the comparison, so a drop is not reported but lowers the baseline.
        // With 5 stored, a list of 4 sends nothing and stores 4; a later 5 sends 1.
        PrefsStore.storyPhotosCounter = photoList.size
        val approvedPhotoList = photoList.filter { it.isApproved }
        if (approvedPhotoList.size > PrefsStore.approvedStoryPhotosCounter) {
            val difference = approvedPhotoList.size - PrefsStore.approvedStoryPhotosCounter
            PrefsStore.approvedStoryPhotosCounter = PrefsStore.approvedStoryPhotosCounter + difference
            analytics?.setUserPropertyInt(UserProperty.STORY_PHOTOS_APPROVED, difference)
        }
        PrefsStore.approvedStoryPhotosCounter = approvedPhotoList.size
        val declainedPhotoList = photoList.filter { it.isDeclined }
        if (declainedPhotoList.size > PrefsStore.declinedStoryPhotosCounter) {
            val difference = declainedPhotoList.size - PrefsStore.declinedStoryPhotosCounter
            PrefsStore.declinedStoryPhotosCounter = PrefsStore.declinedStoryPhotosCounter + difference
            analytics?.setUserPropertyInt(UserProperty.STORY_PHOTOS_DECLINED, difference)
        }
        PrefsStore.declinedStoryPhotosCounter = declainedPhotoList.size
    }

    /**
     * Uses the same growth-only scheme as updateStoryCounts, for profile photos. Upload growth
     * goes through addProfilePhotosUploaded, which also adds to the counter before the counter is
     * overwritten with the current size.
     */
    fun updatePhotoCounts(photos: ArrayList<Photo>) {
        if (photos.size > PrefsStore.profilePhotosCounter) {
            val difference = photos.size - PrefsStore.profilePhotosCounter
            addProfilePhotosUploaded(difference)
        }
        PrefsStore.profilePhotosCounter = photos.size
        val approvedPhotoList = photos.filter { it.isPhotoApproved() }
        if (approvedPhotoList.size > PrefsStore.approvedProfilePhotosCounter) {
            val difference = approvedPhotoList.size - PrefsStore.approvedProfilePhotosCounter
            PrefsStore.approvedProfilePhotosCounter = PrefsStore.approvedProfilePhotosCounter + difference
            analytics?.setUserPropertyInt(UserProperty.PROFILE_PHOTOS_APPROVED, difference)
        }
        PrefsStore.approvedProfilePhotosCounter = approvedPhotoList.size
        val declainedPhotoList = photos.filter { it.isPhotoDeclined() }
        if (declainedPhotoList.size > PrefsStore.declinedProfilePhotosCounter) {
            val difference = declainedPhotoList.size - PrefsStore.declinedProfilePhotosCounter
            PrefsStore.declinedProfilePhotosCounter = PrefsStore.declinedProfilePhotosCounter + difference
            analytics?.setUserPropertyInt(UserProperty.PROFILE_PHOTOS_DECLINED, difference)
        }
        PrefsStore.declinedProfilePhotosCounter = declainedPhotoList.size
    }

    /**
     * Empty names, which buildAnalyticsEvent returns when there is no AI status, are dropped.
     * Otherwise this waits for the first profile with an id and adds that user's split group
     * version, so burningChatNotifPayment with version 2 becomes int_burningChatNotifPayment_2.
     */
    @SuppressLint("CheckResult")
    fun trackInternalEvent(analyticsEvent: String) {
        // Sent to Firebase tagged with the split group version of the current user
        if (analyticsEvent.isEmpty()) {
            return
        }

        ProfileManager.observeProfile()
                .filter { profile -> profile.id.isNotEmpty() }
                .take(1)
                .subscribe {
                    val userId = it.id
                    val version = SplitManager.groupVersionFor(userId).version
                    val event = "int_${analyticsEvent}_$version"
                    firebaseTracker?.logEvent(event)
                }
    }

    /**
     * Sends Match_happened to AppsFlyer at once, then waits for both the matched user's remote
     * profile and the user's own non-empty profile. combineLatest fires once each has a value, and
     * only the matched profile reaches logMatchedWith. Errors are swallowed.
     */
    @SuppressLint("CheckResult")
    private fun logLastMatchInterests(matchId: String) {
        appsFlyerTracker?.logEvent("Match_happened")
        val receiverStream = ProfileManager.observeProfileRemote(matchId).take(1)
        val senderStream = ProfileManager.observeProfile().filter { profile -> profile.id.isNotEmpty() }.take(1)

        Observable.combineLatest(receiverStream, senderStream,
                BiFunction<Profile, Profile, Profile> { matchProfile, _ -> matchProfile })
                .subscribe({ matchProfile -> logMatchedWith(matchProfile) }, { })

        // MATCHES_AMOUNT is set right away, without waiting for the profiles to load.
        analytics?.setUserProperty(UserProperty.MATCHES_AMOUNT)
    }

    /**
     * Only a paid value sends the burning notification report; a free value does nothing.
     */
    @SuppressLint("CheckResult")
    fun trackMembershipStatusChanges() {
        PermissionsTakeExtras.takeFromPermissions(PaymentManager, PaymentPermissions.MEMBERSHIP_STATUS, 1L)
            .subscribe { isPaid ->
                if (isPaid as Boolean) {
                    logBurningNotifPayment()
                }
            }
    }

    /**
     * Skipped once PrefsStore says the user is already a potential premium user; otherwise the
     * first profile with an id is handed to PremiumPotentialChecker.
     */
    @SuppressLint("CheckResult")
    fun trackPendingMatches() {
        if (!PrefsStore.isPotentialPremium) {
            ProfileManager.observeProfile()
                    .filter { profile -> profile.id.isNotEmpty() }
                    .take(1)
                    .subscribe(PremiumPotentialChecker::invoke)
        }
    }
}
