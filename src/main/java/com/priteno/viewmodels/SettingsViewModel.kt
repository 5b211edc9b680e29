/*
 * Drives the settings screen. subscribeToState combines the membership permission, the first
 * non-empty profile, Instagram-connect availability, an unread status and the ad config. Each
 * combined emission rebuilds the rows through buildSettingsList and assigns them to adapter.items.
 * The adapter's listener maps a tapped SettingsActionEnum to a navigation or payment call on the
 * managers, often followed by an analytics log. buildSettingsList also writes passwordLoginEnabled
 * and adds a summary-toggle observer to subscriptions, so it does more than return rows.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.SettingsAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AuthManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingListHeaderItem
import com.priteno.model.SettingListItem
import com.priteno.model.SettingsActionEnum
import com.priteno.model.enums.SocialNetwork
import com.priteno.model.enums.analytics.ContactUsProperty
import com.priteno.observeBoolean
import com.priteno.server.model.AdConfig
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.utils.ListDividerDecoration
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * CheckResult is suppressed for the Rx subscriptions started below.
 */
@SuppressLint("CheckResult")
class SettingsViewModel(application: Application) : BaseViewModel2(application) {
    init {
        ListDividerDecoration(app)
    }
    /**
     * Set on every list build to true for non-guest users; guests get the ADD_EMAIL_PASSWORD row
     * instead.
     */
    val passwordLoginEnabled = ObservableBoolean()
    /**
     * Written from PaymentManager.observeLoadingState() in subscribeToState, not from the
     * getUnreadCount() stream, which only feeds the combined list.
     */
    val unreadCount = ObservableInt(0)

    /**
     * Only onNegativeClick is overridden, so AuthManager.logout() runs from the dialog's negative
     * button.
     */
    fun showLogoutDialog() {
        DialogManager.showActionDialog(object : DialogContract(){
            override fun onNegativeClick() {
                AuthManager.logout()
            }
        })
    }

    /**
     * Each row carries a SettingsActionEnum, and a tap dispatches here. Most branches open a
     * screen through AppManager, and some log an analytics event after navigating. Actions with no
     * branch, such as NOTIFICATION_SUMMARY and the REGISTERED_VIA_* rows, reach else and do
     * nothing, so a new tappable row needs its own branch.
     */
    val adapter = SettingsAdapter(object : SettingsAdapter.SettingsActionListener{
        override fun onSettingsAction(action: SettingsActionEnum) {
            when (action){
                SettingsActionEnum.EMAIL -> {
                    AppManager.showEmailSettings()
                    AnalyticsManager.logSettingsEmailClick()
                }
                SettingsActionEnum.PASSWORD -> {
                    AppManager.showChangePassword()
                    AnalyticsManager.logSettingsPasswordClick()
                }
                SettingsActionEnum.ACCOUNT_STATUS -> {
                    AppManager.showAccountStatus()
                    AnalyticsManager.logSettingsStatusClick()
                }
                SettingsActionEnum.RESTRICTED_USERS -> {
                    AppManager.showBlockedUsers()
                    AnalyticsManager.logBlackListClick()
                }
                SettingsActionEnum.NOTIFICATION_IN_APP -> AppManager.showInAppNotificationSettings()
                SettingsActionEnum.NOTIFICATION_PUSH -> AppManager.showPushNotificationSettings()
                SettingsActionEnum.NOTIFICATION_EMAIL -> AppManager.showEmailNotificationSettings()
                SettingsActionEnum.RATE_APP -> {
                    AppManager.showStars()
                    AnalyticsManager.logSettingsRateUsClick()
                }
                SettingsActionEnum.CONTACT_US -> {
                    AppManager.showRateAppNoRating()
                    AnalyticsManager.logSettingsContact(ContactUsProperty.CLICKED)
                }
                SettingsActionEnum.TERMS_OF_USE -> {
                    AppManager.showTermsPage()
                    AnalyticsManager.logSettingsTermsClick()
                }
                SettingsActionEnum.PRIVACY_POLICY -> {
                    AppManager.showPrivacyPage()
                    AnalyticsManager.logSettingsPrivacyClick()
                }
                SettingsActionEnum.INSTAGRAM_CONNECT -> AppManager.showSocialConnect(true, null)
                SettingsActionEnum.DO_NOT_SELL -> AppManager.showDoNotSell()
                SettingsActionEnum.DISGUISE -> AppManager.showDisguise()
                SettingsActionEnum.TUTORIAL -> {
                    // Reset tutorial progress and restart it from the like book tab
                    PrefsStore.isTutorialPassedStep1 = false
                    PrefsStore.isTutorialPassedStep2 = false
                    // Both step flags are cleared before navigating and before
                    // resetCompleteSubject emits, so anything reacting to the tab or the signal
                    // reads both steps as not passed.
                    AppManager.popBackStack()
                    AppManager.showTabFragment(MainPagerAdapter.Tab.LIKE_BOOK)
                    LikeBookManager.resetCompleteSubject.onNext(true)
                }
                SettingsActionEnum.LIKE_HISTORY -> AppManager.showLikeHistory()
                // VERIFY_BADGE_FREE and REMOVE_ADS both go through PaymentManager.startPaymentFlow
                // and differ only in PaymentTarget.
                SettingsActionEnum.VERIFY_BADGE_FREE -> {
                    PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.VERIFY_BADGE)
                }
                SettingsActionEnum.FEATURE_REQUEST -> AppManager.showFeatureRequest()
                SettingsActionEnum.DIGITAL_SAFETY_TIPS -> AppManager.showSafetyTips()
                SettingsActionEnum.REMOVE_ADS -> PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.REMOVE_ADS_SETTINGS)
                SettingsActionEnum.ADD_EMAIL_PASSWORD -> AppManager.showAddEmailPassword()
                else -> Unit
            }
        }
    })

    /**
     * combineLatest emits only after every source has produced a value. The profile, Instagram,
     * unread and ads sources each take one value, but the permission stream is not limited. Each
     * later permission emission therefore rebuilds the list with the same first values from the
     * other sources. The profile stream skips Profile.EMPTY_PROFILE, so no list appears until a
     * real profile arrives.
     */
    override fun subscribeToState() {
        val addEmailPasswordEnabled = PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS)
        val profile = ProfileManager.observeProfile().filter(ProfileNotEmptyFilter).take(1)
        val instagramConnectEnabled = ConfigManager.observeInstagramConnectEnabled().take(1)
        // StatusIsOneFilter turns the first value into a Boolean: 1 gives true, while 0 or 2 give
        // false.
        val unreadCount = PaymentManager.getUnreadCount()
            .take(1)
            .map(StatusIsOneFilter)
        // Maps the first ad config list to true when it has at least one entry.
        val adsEnabled = ConfigManager.observeAdsConfig()
            .take(1)
            .map(AdsNotEmptyFilter)
        // The permission value reaches buildSettingsList as canUserPurchase. Errors go to an empty
        // consumer, so a failing source ends the stream and adapter.items keeps whatever it last
        // held.
        subscriptions.addDisposable(Observable.combineLatest(addEmailPasswordEnabled, profile, instagramConnectEnabled, unreadCount, adsEnabled) { isPaid: Boolean, profile: Profile, isInstagramAvailable: Boolean, isFreePremium: Boolean, isAdsEnabled: Boolean ->
            buildSettingsList(
                isPaid,
                profile,
                isInstagramAvailable,
                isAdsEnabled
            )
        }
            .subscribe(StateCallbackConsumer { adapter.items = it as ArrayList<SettingListItem> }, Functions.emptyConsumer()))
        // Kept in subscriptions so it is disposed together with the list stream.
        subscriptions.addDisposable(PaymentManager.observeLoadingState()
            .subscribe(FunctionConsumer8 { this.unreadCount.set(it as Int) }))
    }

    /**
     * The parent's clearing runs first. PrefsStore.clearHighlightDisguise() is then called, and
     * buildSettingsList reads PrefsStore.isHighlightDisguise for the DISGUISE row's checked state.
     */
    override fun clearSubscriptions() {
        super.clearSubscriptions()
        PrefsStore.clearHighlightDisguise()
    }

    /**
     * Builds rows top to bottom in display order: the account section, the optional ad-removal
     * section, notifications, then online safety and the support and legal rows. Returns an
     * ArrayList<Any> mixing header and action items, which the caller casts for the adapter.
     */
    private fun buildSettingsList(
        canUserPurchase: Boolean,
        profile: Profile,
        isInstagramConnectAvailable: Boolean,
        isAdsEnabled: Boolean
    ): ArrayList<Any> {
        // A profile counts as not registered only when it has no social connects and neither
        // web-to-app funnel flag is set. Example: an empty socialConnect with
        // web2AppFunnelRegistration true counts as registered and takes the social-network branch
        // below.
        val isNotRegistered = profile.socialConnect.isEmpty() && !profile.web2AppFunnelRegistration && !profile.web2AppEmailFunnelRegistration
        // Only the first social connect is looked at; later entries are ignored.
        val socialNetworkName = if (profile.socialConnect.isNotEmpty()) profile.socialConnect[0] else ""
        val result = ArrayList<Any>()

        result.add(SettingListHeaderItem(app.getString(R.string.settings_email_password)))

        val isGuest = ProfileManager.isGuestUser()
        if (isGuest) {
            result.add(SettingListActionItem(SettingsActionEnum.ADD_EMAIL_PASSWORD, showArrow = false, highLight = ObservableBoolean(true)))
        }
        passwordLoginEnabled.set(!isGuest)
        // Guests always take the else branch, because the PASSWORD row requires a non-guest. A
        // non-guest who is not registered gets the PASSWORD row with a fixed secondary text.
        if (isNotRegistered && !isGuest) {
            result.add(SettingListActionItem(SettingsActionEnum.PASSWORD, showArrow = true, secondaryText = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022"))
        } else {
            // The checks run in order, so a name containing both the Facebook and Snapchat
            // codeNames resolves to FACEBOOK. A name matching none of the three falls back to
            // INSTAGRAM, which adds no row in the when below.
            val socialNetwork = when {
                socialNetworkName.contains(SocialNetwork.FACEBOOK.codeName) -> SocialNetwork.FACEBOOK
                socialNetworkName.contains(SocialNetwork.SNAP_CHAT.codeName) -> SocialNetwork.SNAP_CHAT
                socialNetworkName.contains(SocialNetwork.TIK_TOK.codeName) -> SocialNetwork.TIK_TOK
                else -> SocialNetwork.INSTAGRAM
            }
            when (socialNetwork) {
                SocialNetwork.FACEBOOK ->
                    result.add(SettingListActionItem(SettingsActionEnum.REGISTERED_VIA_FACEBOOK,
                        icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_settings_facebook, null),
                        showArrow = false))
                SocialNetwork.SNAP_CHAT ->
                    result.add(SettingListActionItem(SettingsActionEnum.REGISTERED_VIA_SNAPCHAT,
                        icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_settings_snapchat, null),
                        showArrow = false))
                SocialNetwork.TIK_TOK ->
                    result.add(SettingListActionItem(SettingsActionEnum.REGISTERED_VIA_TIK_TOK,
                        icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_settings_tik_tok, null),
                        showArrow = false))
                else -> {}
            }
        }
        // canUserPurchase holds the membership status (the caller's isPaid): true shows the paid
        // status text and false the free one.
        result.add(SettingListActionItem(SettingsActionEnum.ACCOUNT_STATUS,
                showArrow = true,
                secondaryText = if (canUserPurchase) app.getString(R.string.settings_account_status_paid)
                    else app.getString(R.string.settings_account_status_free)))

        // Whether the TUTORIAL row appears is read from a boolean resource, not from profile or
        // config state.
        if (app.resources.getBoolean(R.bool.tutorial_in_settings))
            result.add(SettingListActionItem(SettingsActionEnum.TUTORIAL))

        // checked is seeded from PrefsStore.isHighlightDisguise at build time and is not observed
        // here, so later changes to the preference show only after a rebuild.
        result.add(
            SettingListActionItem(
                SettingsActionEnum.DISGUISE,
                icon = ResourcesCompat.getDrawable(
                    app.resources,
                    R.drawable.ic_settings_disguise,
                    null
                ),
                showArrow = true,
                checked = ObservableBoolean(PrefsStore.isHighlightDisguise)
            )
        )

        result.add(
            SettingListActionItem(
                SettingsActionEnum.LIKE_HISTORY,
                icon = ResourcesCompat.getDrawable(
                    app.resources,
                    R.drawable.ic_settings_like_history,
                    null
                ),
                showArrow = true
            )
        )
        // Availability comes from the first config value only, because the source was limited with
        // take(1).
        if (isInstagramConnectAvailable)
            result.add(SettingListActionItem(SettingsActionEnum.INSTAGRAM_CONNECT, showArrow = true,
                icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_instagram, null)))

        // The ad-removal section needs a non-empty ad config and canUserPurchase false. With ads
        // configured and the permission true, neither the header nor REMOVE_ADS is shown. Its
        // header reuses the free account status string.
        if (isAdsEnabled && !canUserPurchase) {
            result.add(SettingListHeaderItem(app.getString(R.string.settings_account_status_free),
                icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_rainbow_circle, null),
                isPremium = true))
            result.add(SettingListActionItem(SettingsActionEnum.REMOVE_ADS,
                icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_ad, null), showArrow = true))
        }

        result.add(SettingListHeaderItem(app.getString(R.string.notifications)))
        // checked is seeded from PrefsStore.isSummaryEnabled before the observer is attached, and
        // the observer's disposable joins subscriptions. Each rebuild creates a fresh item with a
        // fresh observer.
        val item = SettingListActionItem(
            SettingsActionEnum.NOTIFICATION_SUMMARY
        )
        item.checked.set(PrefsStore.isSummaryEnabled)
        subscriptions.addDisposable(item.checked.observeBoolean(SettingCheckedUpdater(item)))
        result.add(item)
        result.add(SettingListActionItem(SettingsActionEnum.NOTIFICATION_PUSH))
        // Guests get no email notification row.
        if (!isGuest) result.add(SettingListActionItem(SettingsActionEnum.NOTIFICATION_EMAIL))
        result.add(SettingListActionItem(SettingsActionEnum.NOTIFICATION_IN_APP))

        result.add(SettingListHeaderItem(app.getString(R.string.settings_online_safety)))
        result.add(SettingListActionItem(SettingsActionEnum.DIGITAL_SAFETY_TIPS,
                icon = ResourcesCompat.getDrawable(app.resources, R.drawable.ic_settings_digital_safety, null)))

        result.add(SettingListActionItem(SettingsActionEnum.RATE_APP))
        result.add(SettingListActionItem(SettingsActionEnum.CONTACT_US))
        result.add(SettingListActionItem(SettingsActionEnum.FEATURE_REQUEST))
        // DO_NOT_SELL is listed only when the country code equals "USA" exactly, and the
        // comparison is case-sensitive.
        if (profile.geo.countryCode == "USA") result.add(SettingListActionItem(SettingsActionEnum.DO_NOT_SELL))
        result.add(SettingListActionItem(SettingsActionEnum.TERMS_OF_USE))
        result.add(SettingListActionItem(SettingsActionEnum.PRIVACY_POLICY))
        result.add(SettingListActionItem(SettingsActionEnum.RESTRICTED_USERS))

        return result
    }

    /**
     * Used with filter, so the profile stream drops Profile.EMPTY_PROFILE and waits for a real
     * profile.
     */
    private object ProfileNotEmptyFilter : (Profile) -> Boolean {
        override fun invoke(p1: Profile) = p1 != Profile.EMPTY_PROFILE
    }

    /**
     * Used with map rather than filter, so every value passes through as a Boolean.
     */
    private object StatusIsOneFilter : (Int) -> Boolean {
        override fun invoke(p1: Int) = p1 == 1
    }

    /**
     * Used with map, so an empty list becomes false instead of being dropped.
     */
    private object AdsNotEmptyFilter : (List<AdConfig>) -> Boolean {
        override fun invoke(p1: List<AdConfig>) = p1.isNotEmpty()
    }
}
