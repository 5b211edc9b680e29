/*
 * A process-wide navigator: it keeps the current BaseActivity and turns calls from anywhere in the
 * app into fragment transactions, activity starts and system intents on that activity. Nearly
 * every show method builds a fragment, sets its arguments and hands it to
 * showFragmentWithAnimation, which replaces the R.id.content_fragment container and uses the
 * class's qualified name as both the tag and the back-stack name. isFragmentTagShown,
 * FragmentFinder lookups and showFragmentThrottled read that naming to avoid stacking the same
 * screen twice. Alongside navigation it publishes shared UI state through Rx subjects: the last
 * reported screen name, the selected main tab, the profile section, loading and the
 * post-registration page. setActivity must run before any navigation; while the activity is null
 * most calls do nothing.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.Fade
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.overrideFadeTransition
import com.priteno.activities.AuthActivity
import com.priteno.activities.BaseActivity
import com.priteno.activities.MainActivity
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.fragments.AboutFragment
import com.priteno.fragments.AccountInfoFragment
import com.priteno.fragments.AccountStatusFragment
import com.priteno.fragments.SecretChatsFragment
import com.priteno.fragments.ActivityScopedFragment
import com.priteno.fragments.AiChatFragment
import com.priteno.fragments.AuthFragment
import com.priteno.fragments.BaseBindingFragment
import com.priteno.fragments.BasicVmFragment
import com.priteno.fragments.BlindConversationFragment
import com.priteno.fragments.BlindConversationFragment.Companion.initConversation
import com.priteno.fragments.BlockedUsersFragment
import com.priteno.fragments.BioEditFragment
import com.priteno.fragments.DoNotSellFragment
import com.priteno.fragments.MembershipSwitchFragment
import com.priteno.fragments.SettingsFragment2
import com.priteno.fragments.SimpleScreenFragment
import com.priteno.fragments.SurveyFragment
import com.priteno.fragments.TextValidationFragment
import com.priteno.fragments.BoostFragment
import com.priteno.fragments.CameraPermissionsFragment
import com.priteno.fragments.CapturePhotoVideoFragment
import com.priteno.fragments.ChangePasswordFragment
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.fragments.CommunicationStatusFragment
import com.priteno.fragments.CountryPickerFragment
import com.priteno.fragments.ViewPagerFragment
import com.priteno.fragments.DetailsFragment
import com.priteno.fragments.EditNameFragment
import com.priteno.fragments.EditProfileFragment
import com.priteno.fragments.EditProfileFragment.EditProfileScrollTarget
import com.priteno.fragments.EnterCodeFragment
import com.priteno.fragments.FastSurveyFragment
import com.priteno.fragments.UnreadCountFragment
import com.priteno.fragments.FiltersFragment
import com.priteno.fragments.StringListFragment
import com.priteno.fragments.FreeSpinFragment
import com.priteno.fragments.FullScreenPhotoFragment
import com.priteno.fragments.FullScreenSocialPhotoFragment
import com.priteno.fragments.FullscreenFragment
import com.priteno.fragments.FullscreenTertiaryFragment
import com.priteno.fragments.FullscreenViewFragment
import com.priteno.fragments.GestureVerificationFragment
import com.priteno.fragments.GuestProfileFragment
import com.priteno.fragments.GuestUserFragment
import com.priteno.fragments.HostViewModelFragment
import com.priteno.fragments.InfoPageFragment
import com.priteno.fragments.InitFragment
import com.priteno.fragments.InterestsFragment
import com.priteno.fragments.ProfilePhotoSecondFragment
import com.priteno.fragments.ProfilePhotoFullscreenFragment
import com.priteno.fragments.ProfilePhotoFirstFragment
import com.priteno.fragments.LanguageFragment
import com.priteno.fragments.LikeBookFragment
import com.priteno.fragments.LikeBookInfoFragment
import com.priteno.fragments.LoginFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.MatchFragment
import com.priteno.fragments.ContentScreenFragment
import com.priteno.fragments.MediaBucketFragment
import com.priteno.fragments.MediaBucketFragment.Companion.initBucket
import com.priteno.fragments.CapturePhotoVideoFragment.Companion.setCaptureParams
import com.priteno.fragments.MediaFragment
import com.priteno.fragments.MultiCropPhotosFragment
import com.priteno.fragments.MediaFragment.Companion.setConfig
import com.priteno.fragments.MediaGalleryFragment
import com.priteno.fragments.MediaPreviewFragment
import com.priteno.fragments.MediaPreviewFragment2
import com.priteno.fragments.MembershipFragment
import com.priteno.fragments.MyStoryArchiveFragment
import com.priteno.fragments.NotificationSettingsFragment
import com.priteno.fragments.OneTimeInfoFragment
import com.priteno.fragments.OnlineUsersFragment
import com.priteno.fragments.PageTypeFragment
import com.priteno.fragments.PhoneInputScreenFragment
import com.priteno.fragments.PostRegContainerFragment
import com.priteno.fragments.PhoneSearchFragment
import com.priteno.fragments.PhotoFullscreenFragment
import com.priteno.fragments.PhotoTipsFragment
import com.priteno.fragments.DialogContentFragment
import com.priteno.fragments.ProfilePhotoFragment
import com.priteno.fragments.PhotoVideoPreviewFragment
import com.priteno.fragments.PlainFragment
import com.priteno.fragments.ProfileFragment
import com.priteno.fragments.QuestionsFragment
import com.priteno.fragments.QuestsFragment
import com.priteno.fragments.RateAppFragment
import com.priteno.fragments.RateAppFragment.Companion.setRateApp
import com.priteno.fragments.ItemListFragment
import com.priteno.fragments.ReferralFragment
import com.priteno.fragments.RegistrationContainerFragment
import com.priteno.fragments.ResetPasswordFragment
import com.priteno.fragments.RewardFragment
import com.priteno.fragments.TipsFragment
import com.priteno.fragments.SearchFragment
import com.priteno.fragments.SettingsFragment
import com.priteno.fragments.ShowStoriesFragment
import com.priteno.fragments.SimpleFragment
import com.priteno.fragments.SocialConnectFragment
import com.priteno.fragments.SocialConnectFragment.Companion.setNeedSocialConnect
import com.priteno.fragments.SocialConnectFragment.Companion.setPlacement
import com.priteno.fragments.SpotifyArtistsPickerFragment
import com.priteno.fragments.StarRatingFragment
import com.priteno.fragments.StartViewFragment
import com.priteno.fragments.SocialLoginFragment
import com.priteno.fragments.UserAuthFragment
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.fragments.StoryViewFragment
import com.priteno.fragments.SummaryFragment
import com.priteno.fragments.SupportFragment
import com.priteno.fragments.TestimonialsFragment
import com.priteno.fragments.TutorialFragment
import com.priteno.fragments.GptDescriptionFragment
import com.priteno.fragments.UserIdFragment
import com.priteno.fragments.UserIdFragment.Companion.setUserId
import com.priteno.fragments.UserSourceFragment
import com.priteno.fragments.UserStoryFragment
import com.priteno.fragments.VerificationCompleteFragment
import com.priteno.fragments.VerificationInfoFragment
import com.priteno.fragments.VerifyProfileFragment
import com.priteno.fragments.VideoPlayerFragment
import com.priteno.fragments.WelcomeBackFragment
import com.priteno.fragments.WelcomeFragment
import com.priteno.fragments.AddEmailPasswordFragment
import com.priteno.fragments.EmailChangeFragment
import com.priteno.fragments.HookPpFragment
import com.priteno.fragments.LikeBookBoostFragment
import com.priteno.fragments.LoseSpinFragment
import com.priteno.fragments.ReasonFragment
import com.priteno.fragments.RegistrationFragment
import com.priteno.fragments.FullscreenHistoryFragment
import com.priteno.fragments.StatusFragment
import com.priteno.fragments.promo.BasicPpFragment
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.fragments.promo.PpFragment
import com.priteno.fragments.promo.PpPlaceholderFragment
import com.priteno.fragments.promo.SpecialOfferFragment
import com.priteno.model.ArchiveItem
import com.priteno.model.FBUser
import com.priteno.model.GalleryItem
import com.priteno.model.GuestProfileData
import com.priteno.model.MediaConfig
import com.priteno.model.PageType
import com.priteno.model.PrivateChatData
import com.priteno.model.ResetPasswordData
import com.priteno.model.SnapChatUser
import com.priteno.model.enums.VerifyProfilePlacement
import com.priteno.model.enums.W2AType
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.model.enums.analytics.Source
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.RequestKey
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.model.spin.SpinReward
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.server.model.story.StoryProfile
import com.priteno.utils.ConnectivityReceiver
import com.priteno.utils.KeyboardVisibilityListener
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.LikeBookVM
import com.priteno.viewmodels.PaidFeatureCheck
import com.priteno.viewmodels.StoryViewModel
import com.priteno.viewmodels.ViewSource
import com.priteno.views.GlideImageView
import com.priteno.views.PostRegAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yuyakaido.android.cardstackview.CardStackView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref

/**
 * A Kotlin object has one instance per process, so every field below outlives the activities that
 * use it. An activity that is replaced has to be swapped in through setActivity before navigation
 * targets the new one.
 */
object AppManager {
    /**
     * The only handle to the UI. Every transaction, startActivity and system-service lookup goes
     * through it, and it stays null until setActivity is first called.
     */
    private var activity: BaseActivity? = null
    /**
     * Wall-clock time of the last call to showFragmentThrottled. It is written on every call,
     * including calls that were skipped, and starts at 0 so the first call always passes.
     */
    private var lastFragmentShownTime: Long = 0

    /**
     * A PublishSubject, so a page from addMorePhoto reaches only subscribers that are present when
     * it is emitted. Callers read it through getAnimationObservable, which hides the subject.
     */
    private val postRegAnimationSubject = PublishSubject.create<PostRegAnimationView.PostRegPage>()
    /**
     * Seeded with LIKE_BOOK and true, so new subscribers and the take(1) reads in observeFirstTab
     * and observeSecondTab always get a value at once. Until another pair is posted, the like book
     * counts as the selected tab.
     */
    private val mainScreenItemSubject = BehaviorSubject.createDefault(Pair(MainPagerAdapter.Tab.LIKE_BOOK, true))
    /**
     * hide() keeps outside callers from casting back to the subject; they must post through
     * postMainScreenItem or showTabFragment.
     */
    private val mainScreenItems = mainScreenItemSubject.hide()
    /**
     * The profile section last chosen through setActiveSection. It starts at WHO_LIKED_ME and may
     * become null, and getAdapterItem returns it.
     */
    private var activeSection: TabsPagerAdapter.ProfileTab? = TabsPagerAdapter.ProfileTab.WHO_LIKED_ME
    /**
     * Receives only non-null sections, because setActiveSection skips the emit for null.
     */
    private val activitySubject = PublishSubject.create<TabsPagerAdapter.ProfileTab>()
    /**
     * Written by setVisibility. As a BehaviorSubject with no seed, it holds nothing until the
     * first call.
     */
    private val visibilitySubject = BehaviorSubject.create<Boolean>()
    /**
     * Holds the last name passed to setFragmentName and starts empty. Every fragmentNames.take(1)
     * read waits until a name has been set at least once, and then replays the latest one.
     */
    private val fragmentNameSubject = BehaviorSubject.create<String>()
    private val fragmentNames = fragmentNameSubject.hide()
    /**
     * Public so screens can subscribe to it. showLoading pushes true and hideLoading pushes false;
     * as a PublishSubject it gives late subscribers nothing.
     */
    val loadingSubject = PublishSubject.create<Boolean>()
    /**
     * Starts at 0, so the first back press always counts as the first press.
     */
    private var lastBackPressTime: Long = 0

    /**
     * notifyClose pushes true into it.
     */
    private val closeSubject = PublishSubject.create<Boolean>()

    /**
     * A null fragment counts as hidden. Fragment.isVisible is true only while the fragment is
     * added, not hidden, and its view is attached and visible.
     */
    private fun isFragmentVisible(fragment: Fragment?): Boolean {
        return fragment != null && fragment.isVisible
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     * Uri.fromParts puts the number in the scheme-specific part with tel as the scheme.
     */
    fun dialPhone(phoneNumber: String) {
        activity?.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    /**
     * Reports whether the tag is known to the manager, not whether the screen is on top.
     * findFragmentByTag also searches fragments still held on the back stack, so a screen covered
     * by a later replace still counts. It returns false when there is no activity or the lookup
     * throws IllegalStateException.
     */
    private fun isFragmentTagShown(tag: String?): Boolean {
        return activity?.run {
            try {
                this.supportFragmentManager.findFragmentByTag(tag) != null
            } catch (ex: IllegalStateException) {
                false
            }
        } ?: false
    }

    /**
     * The fragment name is reported before the commit. The back-stack entry is named after
     * InitFragment, which lets popHelperFragment find and pop it. This path checks neither
     * isFinishing nor isDestroyed and sets no animations, unlike showFragmentWithAnimation.
     */
    fun showHelperFragment() {
        val fragment = InitFragment()
        activity?.let {
            setFragmentName(InitFragment::class.qualifiedName.toString())
            val transaction = it.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_fragment, fragment, InitFragment::class.qualifiedName)
            transaction.addToBackStack(InitFragment::class.qualifiedName)
            // commit() only schedules the transaction, so the fragment cannot be found by tag
            // until the main thread runs it.
            transaction.commit()
        }
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    /**
     * The keyboard is hidden first. takeUntil with a predicate passes each state downstream, tests
     * it, and completes right after the first HIDDEN state. Items are ignored, and errors go to an
     * empty consumer so they stay out of the global Rx error handler.
     */
    @SuppressLint("CheckResult")
    fun subscribeToStateChanges() {
        dismissKeyboard()
        LightSensorManager
                .stateObservable
                .takeUntil { it == KeyboardVisibilityListener.KeyboardState.HIDDEN }
                .subscribe({ }, Functions.emptyConsumer())
    }

    /**
     * Screens call this to report which one is on top. observeIsProfileShown,
     * observeIsBlindConversationShown, observeFragmentName and navigateWithCallback compare
     * against the value, so it must be the class's qualified name.
     */
    fun setFragmentName(fragmentName: String) {
        fragmentNameSubject.onNext(fragmentName)
    }

    /**
     * True only when a LikeBookFragment is found and is visible at this moment; a null activity
     * gives false.
     */
    fun isLikeBookShown(): Boolean {
        val fragment = activity?.supportFragmentManager?.let {
            FragmentFinder.findFragment(LikeBookFragment::class.java, it)
        }
        return isFragmentVisible(fragment)
    }

    /**
     * coolDown is set to null on the new instance before it is shown. The screen goes on the back
     * stack with no custom animation.
     */
    fun showPhoneFragment(phone: String) {
        val fragment = EnterCodeFragment()
        fragment.phone = phone
        fragment.coolDown = null
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun setVisibility(isVisible: Boolean) {
        visibilitySubject.onNext(isVisible)
    }

    /**
     * True only when the held activity is a MainActivity; a null activity gives false.
     */
    fun isOnMainActivity() = activity is MainActivity

    fun notifyClose() {
        closeSubject.onNext(true)
    }

    /**
     * The same check as isOnMainActivity.
     */
    fun hasMainActivity(): Boolean = activity is MainActivity

    /**
     * showGalleryFragment and showCameraFragment use this to decide whether the new media screen
     * takes the camera's place.
     */
    private fun isCameraShown(): Boolean {
        val fragment = activity?.supportFragmentManager?.let {
            FragmentFinder.findFragment(CameraPermissionsFragment::class.java, it)
        }
        return isFragmentVisible(fragment)
    }

    /**
     * The counterpart of isCameraShown for the gallery screen.
     */
    private fun isGalleryShown(): Boolean {
        val fragment = activity?.supportFragmentManager?.let {
            FragmentFinder.findFragment(MediaGalleryFragment::class.java, it)
        }
        return isFragmentVisible(fragment)
    }

    /**
     * Skips the show when the previous call was at most 1000 ms ago, but stamps the time either
     * way. Example: calls at 4500 and 5000 ms are 500 ms apart, so the second is skipped and the
     * stamp moves to 5000. A third call at 5800 is then also skipped, because it is measured from
     * 5000, not from the last screen actually shown.
     */
    private fun showFragmentThrottled(fragment: BaseBindingFragment<*>) {
        if (!isFragmentVisible(fragment) && System.currentTimeMillis() - lastFragmentShownTime > 1000L) {
            // The keyboard is hidden only when the screen is actually shown.
            dismissKeyboard()
            showFragmentWithDefaultAnimation(fragment)
        }
        lastFragmentShownTime = System.currentTimeMillis()
    }

    /**
     * Emits one Boolean and completes, and only after setFragmentName has been called once. It is
     * true when the last reported screen is the private chat and ChatManager's current profile has
     * this userId; a null current profile gives false.
     */
    fun observeIsProfileShown(userId: String): Observable<Boolean> {
        return fragmentNames.take(1).map { name ->
            name == ChatPrivateFragment::class.qualifiedName && ChatManager.getCurrentProfile()?.id == userId
        }
    }

    /**
     * Same single read as observeIsProfileShown, for the blind conversation screen.
     */
    fun observeIsBlindConversationShown(userId: String): Observable<Boolean> {
        return fragmentNames.take(1).map { name ->
            name == BlindConversationFragment::class.qualifiedName && ChatManager.getCurrentProfile()?.id == userId
        }
    }

    /**
     * The activity must be set, because it is dereferenced with !!. The result is true only when a
     * visible GuestProfileFragment is found whose data.userId equals userId.
     */
    private fun isGuestProfileShown(userId: String): Boolean {
        val profileFragment = FragmentFinder.findFragment(GuestProfileFragment::class.java, activity!!.supportFragmentManager)
        return if (profileFragment != null && isFragmentVisible(profileFragment) && (profileFragment as GuestProfileFragment).data.userId == userId)
            true
        else
            false
    }

    /**
     * Throttled, so repeated calls within a second open at most one offer.
     */
    fun showSpecialOffer() {
        showFragmentThrottled(SpecialOfferFragment())
    }

    /**
     * A single read of the current tab that then completes. With the seed still in place, the
     * answer is true.
     */
    fun observeFirstTab(): Observable<Boolean> {
        return mainScreenItemSubject
                .map { pair -> pair.first }
                .take(1)
                .map { tab -> tab == MainPagerAdapter.Tab.LIKE_BOOK }
    }

    /**
     * A single read like observeFirstTab, true when the current tab is CHATS.
     */
    fun observeSecondTab(): Observable<Boolean> {
        return mainScreenItemSubject
                .map { pair -> pair.first }
                .take(1)
                .map { tab -> tab == MainPagerAdapter.Tab.CHATS }
    }

    fun hideLoading() {
        loadingSubject.onNext(false)
    }

    /**
     * The common transaction for most screens. It does nothing when there is no activity or it is
     * finishing or destroyed. replace removes whatever fragments are in content_fragment, and the
     * qualified-name tag is what isFragmentTagShown and the named popBackStack calls look up.
     */
    internal fun showFragmentWithAnimation(fragment: BaseBindingFragment<*>,
                                           addToBackStack: Boolean,
                                           sharedEntry: Int?,
                                           sharedExit: Int?,
                                           sharedPopEnter: Int?,
                                           sharedPopExit: Int?) {
        // Copies the mutable field into a local so the null check smart-casts and the same
        // activity is used throughout.
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.supportFragmentManager.beginTransaction().run {
                // Custom animations are set only when both enter and exit are given. Pop
                // animations are used only when both pop ids are given; otherwise 0 and 0 mean no
                // animation on back. They must be set before replace, because setCustomAnimations
                // applies only to operations added after it.
                if (sharedEntry != null && sharedExit != null) {
                    if (sharedPopEnter != null && sharedPopExit != null) {
                        setCustomAnimations(sharedEntry, sharedExit, sharedPopEnter, sharedPopExit)
                    } else {
                        setCustomAnimations(sharedEntry, sharedExit, 0, 0)
                    }
                }
                replace(R.id.content_fragment, fragment, fragment::class.qualifiedName)
                // Without a back-stack entry, back does not return to the replaced screen and that
                // fragment is destroyed. showTabFragment, showTutorial and showB2bFragment rely on
                // this.
                if (addToBackStack) {
                    this.addToBackStack(fragment::class.qualifiedName)
                }
                // A plain commit throws IllegalStateException once the activity has saved its
                // state. The isFinishing and isDestroyed checks above do not cover that case.
                commit()
            }
        }
    }

    /**
     * Builds a Custom Tabs intent that shows the page title, points it at the url, and starts it
     * with the builder's start-animation bundle. Nothing happens without an activity.
     */
    fun openUrlInCustomTab(url: String) {
        activity?.let { baseActivity ->
            CustomTabsIntent.Builder().run {
                setShowTitle(true)
                build()
            }.apply {
                intent.data = Uri.parse(url)
                ContextCompat.startActivity(baseActivity, intent, startAnimationBundle)
            }
        }
    }

    /**
     * Throttled like the other purchase screens.
     */
    fun showPpPlaceholder() {
        showFragmentThrottled(PpPlaceholderFragment())
    }

    /**
     * Tries the market scheme first so the store app opens. If no activity handles it, the same
     * package id goes into the web store URL instead. Example: a package name of com.priteno gives
     * details?id=com.priteno in both links.
     */
    fun rateApp() {
        activity?.let { context ->
            val appPackageName = context.packageName
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }
    }

    /**
     * The fragment_* enter, exit and pop set. This differs from showWithDefaultAnimation further
     * down, which slides horizontally.
     */
    private fun showFragmentWithDefaultAnimation(fragment: BaseBindingFragment<*>) {
        showFragmentWithAnimation(fragment, true, R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
    }

    fun openSubscriptions() {
        // Opens the store's subscription management page as a plain VIEW intent.
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
    }

    fun openSubscriptionsForSku(sku: String?) {
        // The sku and a fixed package string are formatted into the query.
        val url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", sku, "com.priteno")
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The parameter shadows the field, hence the qualified assignment. A null value is stored and
     * later returned by getAdapterItem, but it is not emitted.
     */
    fun setActiveSection(activeSection: TabsPagerAdapter.ProfileTab?) {
        AppManager.activeSection = activeSection
        activeSection?.let {
            activitySubject.onNext(it)
        }
    }

    /**
     * Waits for connectivity before showing the reward. The flag is shared by both lambdas and is
     * set inside the subscriber on the first CONNECTED state. takeUntil tests its predicate after
     * passing each item on, so the stream completes right after that same item and the reward is
     * shown once. Until a connection arrives, the subscription stays open.
     */
    @SuppressLint("CheckResult")
    fun showSpinReward(reward: SpinReward) {
        val disp = Ref.BooleanRef()
        ConnectivityReceiver.observeConnection().takeUntil {
            disp.element
        }.subscribe {
            if (it == ConnectivityReceiver.ConnectionState.CONNECTED) {
                disp.element = true
                val fragment = RewardFragment()
                fragment.reward = reward
                showFragmentWithCustomAnimation(fragment,
                        R.anim.reward_enter, R.anim.reward_exit,
                        R.anim.reward_enter, R.anim.reward_exit)
            }
        }
    }

    /**
     * Returns when a ChatPrivateFragment tag is already known, including one under later screens
     * on the back stack. Otherwise the profile fields go into PrivateChatData: isBlurOn becomes
     * showFM, isClickFromLikeBook becomes showKeyBoard and placeToShow becomes emptyDrawable.
     */
    fun openPrivateChat(profile: Profile, isBlurOn: Boolean = false, isClickFromLikeBook: Boolean = true, placeToShow: Int? = null, analyticsPlacement: AnalyticsPlacement? = null) {
        if (isFragmentTagShown(ChatPrivateFragment::class.qualifiedName)) {
            return
        }
        val dataParams = PrivateChatData(
                userId = profile.id,
                name = profile.profileScreenName,
                avatar = profile.mediumSizePrimaryPhoto,
                gender = profile.profileGender,
                isMatch = profile.isMatchedUser,
                showFM = isBlurOn,
                showKeyBoard = isClickFromLikeBook,
                emptyDrawable = placeToShow,
                placement = analyticsPlacement
        )
        val fragment = ChatPrivateFragment()
        fragment.data = dataParams
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * Subscribers of getMainScreenItemObservable and the take(1) tab reads see this pair next.
     */
    fun postMainScreenItem(mainScreenItem: Pair<MainPagerAdapter.Tab, Boolean>) {
        mainScreenItemSubject.onNext(mainScreenItem)
    }

    // Shown only once; the flag is stored in the preferences
    fun showOneTimeInfo() {
        if (!PrefsStore.isOneTimeInfoShown()) {
            PrefsStore.setOneTimeInfoShown()
            showFragmentWithDefaultAnimation(OneTimeInfoFragment())
        }
    }

    /**
     * Double press to leave. A first press shows a toast and stamps the time; a press less than
     * 2000 ms later finishes the activity and calls AuthManager.logout. Example: presses at 10000
     * and 11500 ms leave, while a third press at 12500 after a toast at 10000 only restamps. It
     * returns true whenever an activity is held and false without one, so the caller can fall back
     * to its default handling.
     */
    fun onBackPressed(): Boolean {
        val currentActivity = activity
        if (currentActivity != null) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                activity?.finish()
                AuthManager.logout()
            } else {
                Toast.makeText(currentActivity, R.string.on_back_pressed_text, Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            }
            return true
        }
        return false
    }

    /**
     * Finishes the held activity but does not clear the field, so later calls still target it
     * until setActivity runs again.
     */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * Slides the screen in from the bottom and fades the previous one. The pop animations reverse
     * this on back.
     */
    fun showInterests() {
        showFragmentWithAnimation(InterestsFragment(), true,
                R.anim.interests_slide_in_bottom, R.anim.interests_fade_exit,
                R.anim.interests_fade_pop_enter, R.anim.interests_slide_out_bottom)
    }

    /**
     * Returns the section last passed to setActiveSection, which starts as WHO_LIKED_ME.
     */
    fun getAdapterItem(): TabsPagerAdapter.ProfileTab? {
        return activeSection
    }

    fun getFragmentNames(): Observable<String> {
        return fragmentNames
    }

    /**
     * Both the decline option and the placement are stored on the new fragment before the
     * transaction.
     */
    fun showVerification(isDeclineAvailable: Boolean, placement: VerifyProfilePlacement) {
        val fragment = GestureVerificationFragment()
        GestureVerificationFragment.setSkipGestureVerification(fragment, isDeclineAvailable)
        GestureVerificationFragment.setPlacement(fragment, placement)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun getMainScreenItemObservable(): Observable<Pair<MainPagerAdapter.Tab, Boolean>> {
        return mainScreenItems
    }

    fun getAnimationObservable(): Observable<PostRegAnimationView.PostRegPage> {
        return postRegAnimationSubject.hide()
    }

    /**
     * When a profile is given, a StoryProfile built from it overwrites story.profile, so the
     * caller's story object changes. Nothing is shown when the UserStoryFragment tag is already
     * known. Otherwise the new screen is skipped only when a visible one belongs to the same
     * userId; two null user ids also compare equal here.
     */
    fun showStory(story: Story, profile: Profile?, fragmentIdToShow: String = "", isStoryReaction: Boolean = false) {
        if (profile != null) {
            story.profile = StoryProfile().createStoryProfile(profile)
        }
        if (!isFragmentTagShown(UserStoryFragment::class.qualifiedName)) {
            val oldFragment = activity?.let {
                FragmentFinder.findFragment(UserStoryFragment::class.java, it.supportFragmentManager)
            }
            val isSameStoryShown = if (oldFragment != null && isFragmentVisible(oldFragment)) {
                val userStoryFragment = oldFragment as UserStoryFragment
                userStoryFragment.story?.profile?.userId == story.profile?.userId
            } else {
                false
            }
            if (!isSameStoryShown) {
                showWithDefaultAnimation(UserStoryFragment.newInstance(story, fragmentIdToShow = fragmentIdToShow, showReaction = isStoryReaction))
            }
        }
    }

    /**
     * The keyboard is hidden first, even when nothing is popped. The pop runs only when the manager
     * is neither destroyed nor past saving its state; with no activity the comparisons are false and nothing happens.
     */
    fun popFragmentIfPossible() {
        hideKeyboard(activity)
        if (activity?.supportFragmentManager?.isDestroyed == false && activity?.supportFragmentManager?.isStateSaved == false) {
            // popBackStack is asynchronous and pops only the top entry, so right after this call
            // the popped fragment can still be found.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * The photo list, start position and own-profile flag are stored on the fragment before it is
     * shown.
     */
    fun showSocialMediaFragment(photos: ArrayList<SocialMedia>,
                                position: Int,
                                isOwnProfile: Boolean) {
        val fragment = FullScreenSocialPhotoFragment()
        FullScreenSocialPhotoFragment.setPhotos(fragment, photos)
        FullScreenSocialPhotoFragment.setPosition(fragment, position)
        FullScreenSocialPhotoFragment.setIsOwnProfile(fragment, isOwnProfile)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun openNotificationSettings() {
        activity?.let {
            // These strings are the platform values of Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // and Settings.EXTRA_APP_PACKAGE. They open this app's notification page.
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", it.packageName)
            it.startActivity(intent)
        }
    }

    fun showActivityTab(tab: TabsPagerAdapter.ProfileTab?) {
        // The section is stored and emitted before the main screen switches to the ACTIVITY tab,
        // so the section is already set when the tab becomes current.
        setActiveSection(tab)
        showTabFragment(MainPagerAdapter.Tab.ACTIVITY)
    }

    //region Media fragments

    fun showGalleryItem(galleryItem: GalleryItem, config: MediaConfig, source: Int) {
        // The gallery item, media config and source are stored on the preview fragment before the
        // transaction.
        val fragment = MediaPreviewFragment2()
        MediaPreviewFragment2.setGalleryItem(fragment, galleryItem)
        MediaPreviewFragment2.setConfig(fragment, config)
        MediaPreviewFragment2.setSource(fragment, source)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * A story capture: isStoryCapture true, the given story fragment, and ViewSource.STORY. It is
     * skipped while a CapturePhotoVideoFragment tag is known.
     */
    fun showCapture(storyFragment: StoryFragment? = null) {
        if (!isFragmentTagShown(CapturePhotoVideoFragment::class.qualifiedName)) {
            val params = CapturePhotoVideoFragment.CaptureParams(true, storyFragment, ViewSource.STORY, false)
            val fragment = CapturePhotoVideoFragment()
            fragment.setCaptureParams(params)
            showFragmentWithAnimation(fragment, true, null, null, null, null)
        }
    }

    /**
     * The same capture screen as showCapture, but without a story fragment and with a
     * caller-chosen destination.
     */
    fun showCaptureFragment(isStoryCapture: Boolean, placeToSend: ViewSource) {
        if (!isFragmentTagShown(CapturePhotoVideoFragment::class.qualifiedName)) {
            val params = CapturePhotoVideoFragment.CaptureParams(isStoryCapture, null, placeToSend, false)
            val fragment = CapturePhotoVideoFragment()
            fragment.setCaptureParams(params)
            showFragmentWithAnimation(fragment, true, null, null, null, null)
        }
    }

    /**
     * The capture screen's story hint: the story guidelines for the own profile's gender.
     */
    fun openStoryHint() {
        // Waits for the first profile that is not EMPTY_PROFILE and then completes. If a profile
        // is already loaded, the dialog opens at once.
        ProfileManager.observeProfile().filter { it != Profile.EMPTY_PROFILE }.take(1).subscribe {
            DialogManager.showGuidelinesDialog(it.profileGender, com.priteno.viewmodels.GuidelinesViewModel.GuidelinesType.STORY, null, true)
        }
    }

    fun showMediaPreview(config: MediaConfig, list: ArrayList<GalleryItem>) {
        // Hands the selected items and the config to the multi-crop screen.
        val fragment = MultiCropPhotosFragment()
        MultiCropPhotosFragment.setList(fragment, list)
        MultiCropPhotosFragment.setConfig(fragment, config)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showPhotoVideoPreview(previewParams: PhotoVideoPreviewFragment.PreviewParams) {
        // The preview parameters are stored on the fragment before the transaction.
        val fragment = PhotoVideoPreviewFragment()
        fragment.setPreviewParams(previewParams)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }
    //endregion

    fun showVerificationInfo() {
        // Shown with no custom animation, on the back stack.
        showFragmentWithAnimation(VerificationInfoFragment(), true, null, null, null, null)
    }

    /**
     * Each screen found queues one pop of the top entry, not of that screen's own entry. Because
     * pops run later, all three lookups see the stack as it was, so three matches queue three
     * pops.
     */
    fun popMainFragments() {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            FragmentFinder.findFragment(MediaPreviewFragment2::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
            FragmentFinder.findFragment(MediaPreviewFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
            FragmentFinder.findFragment(CapturePhotoVideoFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
        }
    }

    /**
     * Flag 1 is POP_BACK_STACK_INCLUSIVE, which also removes the named phone input and phone
     * search entries. The bucket and media matches each pop one top entry. Flag 0 in the final
     * call pops down to popId but keeps that entry. Example: popToStoryArchive ends with the
     * MyStoryArchiveFragment entry on top.
     */
    fun popToTag(popId: String?) {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            FragmentFinder.findFragment(PhoneInputScreenFragment::class.java, supportFragmentManager)?.let {
                supportFragmentManager.popBackStack(PhoneInputScreenFragment::class.qualifiedName, 1)
            }
            FragmentFinder.findFragment(PhoneSearchFragment::class.java, supportFragmentManager)?.let {
                supportFragmentManager.popBackStack(PhoneSearchFragment::class.qualifiedName, 1)
            }
            FragmentFinder.findFragment(MediaBucketFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
            FragmentFinder.findFragment(MediaFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
            activity?.let {
                val supportFragmentManager1 = it.supportFragmentManager
                supportFragmentManager1.popBackStack(popId, 0)
            }
        }
    }

    /**
     * Does nothing while the activity is already a MainActivity; see openMainActivity.
     */
    fun openLikeBook() {
        openMainActivity(MainPagerAdapter.Tab.LIKE_BOOK)
    }

    /**
     * After a login, by the rule StartActivity and AuthActivity use: the like book for a filled
     * profile; one that still needs filling (or a started funnel) is left to AuthActivity's
     * PostRegistrationHandler, which opens the post-registration questions.
     */
    fun openMainScreen() {
        ProfileManager.observeProfileWithCount().subscribe(PaidFeatureCheck::invoke, Functions.emptyConsumer())
    }

    /**
     * Pops the media picker screens, the folder's items and the folder list, when present.
     */
    fun popToM1Fragment() {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            FragmentFinder.findFragment(MediaBucketFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
            FragmentFinder.findFragment(MediaFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack() }
        }
    }

    /**
     * Flag 0 pops every entry above the named one and keeps the named entry. This applies to the
     * full-screen photo entry and the story archive entry, each only when its fragment is found.
     */
    fun popTwoFragments() {
        activity?.run {
            val supportFragmentManager = this.supportFragmentManager
            FragmentFinder.findFragment(FullScreenPhotoFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack(FullScreenPhotoFragment::class.qualifiedName, 0) }
            FragmentFinder.findFragment(MyStoryArchiveFragment::class.java, supportFragmentManager)?.let { supportFragmentManager.popBackStack(MyStoryArchiveFragment::class.qualifiedName, 0) }
        }
    }

    /**
     * A public wrapper that uses the held activity.
     */
    fun dismissKeyboard() {
        hideKeyboard(activity)
    }

    /**
     * Nothing is hidden unless some view in the activity has focus, because the window token comes
     * from the focused view. The input method service is fetched from the held activity.
     */
    private fun hideKeyboard(baseActivity: BaseActivity?) {
        if (baseActivity != null && baseActivity.currentFocus != null) {
            val windowToken = baseActivity.currentFocus?.windowToken
            if (windowToken != null) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Navigation always targets the activity passed last. The singleton keeps a reference to it
     * until the next call.
     */
    fun setActivity(activity: BaseActivity) {
        AppManager.activity = activity
    }

    /**
     * Reads the last reported screen name once, and does nothing until one has been set. If it is
     * the blind conversation, that screen is popped first. A new BlindConversationFragment for the
     * profile is shown only when FragmentFinder finds none visible.
     */
    @SuppressLint("CheckResult")
    fun observeProfile(profile: Profile) {
        observeFragmentName().subscribe { isBlindFragmentShown ->
            if (isBlindFragmentShown) {
                popFragmentIfPossible()
            }
            if (!isFragmentVisible(activity
                            ?.supportFragmentManager
                            ?.let { FragmentFinder.findFragment(BlindConversationFragment::class.java, it) })) {
                val blindFragment = BlindConversationFragment()
                blindFragment.initConversation(profile)
                showFragmentWithAnimation(blindFragment, true, null, null, null, null)
            }
        }
    }

    /**
     * Despite its name, it emits a single Boolean telling whether the last reported screen is
     * BlindConversationFragment.
     */
    fun observeFragmentName(): Observable<Boolean> {
        return fragmentNames.take(1).map {
            it == BlindConversationFragment::class.qualifiedName
        }
    }

    /**
     * concat subscribes to the remote source only if the cached one finishes without a value, and
     * take(1) keeps the first profile that arrives. Remote errors are turned into an empty stream.
     * If neither source yields a profile, nothing is shown and errors are dropped.
     */
    @SuppressLint("CheckResult")
    fun openUserChat(userId: String) {
        activity?.let {
            // Loading and both mappings run on the io scheduler. PhotoUriMapper gets the activity
            // captured at call time, and the fragment is built on the main thread.
            Observable.concat(ProfileManager.loadCachedUserOr404(userId).toObservable(),
                    ProfileManager.observeProfileRemote(userId).onErrorResumeNext(Observable.empty()))
                    .take(1)
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(ProfilePhotosMapper::invoke)
                    .map(PhotoUriMapper(it)::invoke)
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .take(1)
                    .subscribe({ photos ->
                        val fragment = MatchFragment()
                        // The user id and the photo URIs are stored on the match screen. It fades
                        // in and out in both directions.
                        MatchFragment.setId(fragment, userId)
                        MatchFragment.setPhotosUri(fragment, ArrayList(photos))
                        showFragmentWithCustomAnimation(fragment,
                                android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                    }, { })
        }
    }

    /**
     * The tag lookup uses the Java canonical name, which equals the Kotlin qualified name for a
     * top-level class, so it finds the MainFragment that showFragmentWithAnimation tagged. With no
     * MainFragment, one back-stack pop runs, all dialogs are dismissed and a fresh MainFragment
     * replaces the container without a back-stack entry. A MainFragment that exists but is not
     * visible gets a pop and is shown again, also off the back stack.
     */
    fun showTabFragment(item: MainPagerAdapter.Tab) {
        val mainFragment = activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.canonicalName)
                as MainFragment?
        if (mainFragment == null) {
            val fragment = activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.canonicalName) as MainFragment?
            if (fragment == null) {
                popBackStack()
                DialogManager.dismissAllDialogs()
                showFragmentWithAnimation(MainFragment(), false, null, null, null, null)
            } else if (fragment.isAdded) {
                showFragmentWithAnimation(fragment, false, null, null, null, null)
            }
        } else if (!isFragmentVisible(mainFragment)) {
            popBackStack()
            showFragmentWithAnimation(mainFragment, false, null, null, null, null)
        }
        // runOnUiThread runs at once on the main thread and posts otherwise, so subscribers always
        // get the tab on the main thread. With no activity the tab is not posted.
        activity?.runOnUiThread { mainScreenItemSubject.onNext(Pair(item, true)) }
    }

    /**
     * A single pop of the top entry when any of the three profile-photo screens is found.
     */
    fun popFragments() {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            if (FragmentFinder.findFragment(ProfilePhotoFirstFragment::class.java, supportFragmentManager) != null
                    || FragmentFinder.findFragment(ProfilePhotoFullscreenFragment::class.java, supportFragmentManager) != null
                    || FragmentFinder.findFragment(ProfilePhotoSecondFragment::class.java, supportFragmentManager) != null)
                supportFragmentManager.popBackStack()
        }
    }

    /**
     * Skipped when a GuestProfileFragment tag is known or a visible one already shows this user;
     * the second check needs a set activity. The photo position resets to 0 and the vCard request
     * is sent before the screen opens. emitSecondary gets false here and true in
     * transitionToProfile.
     */
    fun openProfile(profile: Profile, clickLocation: Int? = null) {
        if (!isFragmentTagShown(GuestProfileFragment::class.qualifiedName) && !isGuestProfileShown(profile.id)) {
            ProfileManager.setPosition(0)
            ProfileManager.sendVCardRequest(profile.id)
            val workData = GuestProfileData(
                    profile.id,
                    profile.photos,
                    0,
                    profile.profileScreenName,
                    profile.age.toString(),
                    profile.locationString,
                    profile.verificationBadgeStatus,
                    false,
                    clickLocation,
                    false)
            PaymentStateHolder.emitSecondary(false)
            val guestProfileFragment = GuestProfileFragment()
            guestProfileFragment.data = workData
            showFragmentWithDefaultAnimation(guestProfileFragment)
        }
    }

    /**
     * A shared-element move from a like book card to the guest profile. The photo position is
     * stored and emitSecondary(true) runs before any view lookup, so both happen even when nothing
     * is shown. Without a fragment for fragmentTag, nothing is shown and no vCard request is sent.
     */
    fun transitionToProfile(profile: Profile, fragmentTag: String?, photoPosition: Int, cardPosition: Int, transitionListener: LikeBookVM.TransitionListener) {
        activity?.let {
            ProfileManager.setPosition(photoPosition)
            val currentFragment = it.supportFragmentManager.findFragmentByTag(fragmentTag)
            val userData = GuestProfileData(
                    userId = profile.id,
                    photos = profile.photos,
                    positionPhoto = photoPosition,
                    screenName = profile.profileScreenName,
                    screenAge = profile.age.toString(),
                    location = profile.locationString,
                    verifyStatus = profile.verificationBadgeStatus,
                    openFromLikebook = true)
            PaymentStateHolder.emitSecondary(true)
            if (currentFragment != null) {
                val fragment = GuestProfileFragment()
                fragment.data = userData
                // Walks card, then photo pager, then pager item. ViewPager2 keeps its pages in an
                // inner RecyclerView at child 0, and the image is the item at photoPosition. If
                // any link is missing, the whole let block returns and no screen opens.
                val imageForTransition = (currentFragment.view?.findViewById<CardStackView>(R.id.wishes_list)
                        ?.findViewHolderForAdapterPosition(cardPosition)?.itemView
                        ?.findViewById<ViewPager2>(R.id.profile_photos)?.let { pager -> pager.getChildAt(0) } as RecyclerView?)
                        ?.findViewHolderForAdapterPosition(photoPosition)?.itemView?.findViewById<GlideImageView>(R.id.pager_element)
                        ?: return@let
                val nameForTransition = currentFragment.view?.findViewById<View>(R.id.name)
                val ageForTransition = currentFragment.view?.findViewById<View>(R.id.age)
                // A 200 ms move with acceleration. The same instance is the new screen's shared
                // enter and the card screen's shared return, and the listener is told of its
                // progress.
                TransitionInflater.from(imageForTransition.context).inflateTransition(android.R.transition.move)!!.apply {
                    this.setDuration(200L)
                    setInterpolator(AccelerateInterpolator())
                    this.addListener(transitionListener)
                    fragment.sharedElementEnterTransition = this
                    currentFragment.sharedElementReturnTransition = this
                }
                // A separate move instance, also 200 ms, for the non-shared enter of the new
                // screen and exit of the old one.
                TransitionInflater.from(imageForTransition.context).inflateTransition(android.R.transition.move)!!.apply {
                    this.setDuration(200L)
                    fragment.enterTransition = this
                    currentFragment.exitTransition = this
                }
                // The transaction is committed only when both the name and age views exist.
                // Otherwise the transitions stay set on the fragments and only the vCard request
                // follows.
                if (nameForTransition != null && ageForTransition != null) {
                    it.supportFragmentManager.beginTransaction()
                            .apply {
                                // Reordering lets the manager optimize the replace, which
                                // shared-element transitions between fragments rely on.
                                setReorderingAllowed(true)
                                // Each view is paired by its transitionName, so the guest profile
                                // layout must use the same names for its image, name and age.
                                addSharedElement(imageForTransition, imageForTransition.transitionName)
                                addSharedElement(nameForTransition, nameForTransition.transitionName)
                                addSharedElement(ageForTransition, ageForTransition.transitionName)
                                // Tagged with the class name so the guards in openProfile and
                                // openGuestProfile find this screen.
                                replace(R.id.content_fragment, fragment, GuestProfileFragment::class.qualifiedName)
                                addToBackStack(GuestProfileFragment::class.qualifiedName)
                                commit()
                            }
                }
                ProfileManager.sendVCardRequest(profile.id)
            }
        }
    }

    /**
     * Always adds the screen to the back stack with all four animations.
     */
    private fun showFragmentWithCustomAnimation(fragment: BaseBindingFragment<*>, sharedEntry: Int, sharedExit: Int, sharedPopEnter: Int, sharedPopExit: Int) {
        showFragmentWithAnimation(fragment, true, sharedEntry, sharedExit, sharedPopEnter, sharedPopExit)
    }

    /**
     * Switches the main screen to the own-profile tab, creating or restoring MainFragment when
     * needed.
     */
    fun openOwnProfile() {
        showTabFragment(MainPagerAdapter.Tab.OWN_PROFILE)
    }

    fun openChats() {
        showTabFragment(MainPagerAdapter.Tab.CHATS)
    }

    fun openLikeBookTab() {
        showTabFragment(MainPagerAdapter.Tab.LIKE_BOOK)
    }

    /**
     * Marks the registration as Snapchat and passes the user data in before the transaction.
     */
    fun showSnapchatAuth(snapChatUser: SnapChatUser) {
        val fragment = RegistrationContainerFragment()
        fragment.setAuthType(AuthManager.AuthType.SNAPCHAT)
        fragment.setSnapChatUser(snapChatUser)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * The Facebook counterpart of showSnapchatAuth.
     */
    fun showFacebookAuth(fbUser: FBUser) {
        val fragment = RegistrationContainerFragment()
        fragment.setAuthType(AuthManager.AuthType.FB)
        fragment.setFbUser(fbUser)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * True only when a MainFragment is found and visible now.
     */
    fun isMainFragmentShown(): Boolean {
        val fragment = activity?.supportFragmentManager?.let {
            FragmentFinder.findFragment(MainFragment::class.java, it)
        }
        return isFragmentVisible(fragment)
    }

    /**
     * The same rate screen as showRateApp, with setRateApp(false) instead of true.
     */
    fun showRateAppNoRating() {
        val fragment = RateAppFragment()
        fragment.setRateApp(false)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * The description text and the user id are stored on the fragment before it is shown.
     */
    fun showUserDescription(description: String, userId: String) {
        val fragment = GptDescriptionFragment()
        fragment.desc = description
        fragment.userId = userId
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * The flag is stored on the fragment as showStartView.
     */
    fun showStartView(isAddingNewWallpaper: Boolean) {
        val fragment = StartViewFragment()
        fragment.showStartView = isAddingNewWallpaper
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * One pop runs before the emit. The page reaches only current subscribers of
     * getAnimationObservable.
     */
    fun addMorePhoto() {
        popBackStack()
        postRegAnimationSubject.onNext(PostRegAnimationView.PostRegPage.ADD_MORE_PHOTO)
    }

    /**
     * A guest holds only a generated email, so the email step is asked for a guest too.
     */
    fun showRegistration(authType: AuthManager.AuthType, isNeedToShowEmail: Boolean = false, isGuest: Boolean = false) {
        val fragment = RegistrationContainerFragment()
        fragment.setAuthType(authType)
        fragment.setNeedEmail(isNeedToShowEmail || isGuest)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * Stores the status on the screen before the transaction.
     */
    fun showCommunicationStatus(communicationStatus: AiAssistantManager.AiAssistantCommunicationStatus) {
        val fragment = CommunicationStatusFragment()
        fragment.communicationStatus = communicationStatus
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * Runs the whole popToTag sequence and stops with the story archive entry on top.
     */
    fun popToStoryArchive() {
        popToTag(MyStoryArchiveFragment::class.qualifiedName)
    }

    /**
     * The own-profile flag is true here and false in showPhotosWithTransition.
     */
    fun showPhotosFragment(photos: ArrayList<Photo>, position: Int) {
        val fragment = FullScreenPhotoFragment()
        FullScreenPhotoFragment.setPhotos(fragment, photos)
        FullScreenPhotoFragment.setPosition(fragment, position)
        FullScreenPhotoFragment.setOwnProfile(fragment, true)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * The fragment is added with a null tag, so isFragmentTagShown cannot find it by tag. Its
     * back-stack name is still set to the class name, which popTwoFragments pops by.
     */
    fun showPhotosWithTransition(photos: ArrayList<Photo>, position: Int, fragmentTag: String?) {
        activity?.let {
            val currentFragment = it.supportFragmentManager.findFragmentByTag(fragmentTag)
            val fragment = FullScreenPhotoFragment()
            FullScreenPhotoFragment.setPhotos(fragment, photos)
            FullScreenPhotoFragment.setPosition(fragment, position)
            FullScreenPhotoFragment.setOwnProfile(fragment, false)
            // One 200 ms move with acceleration and deceleration serves as both the shared enter
            // and the shared return of the photo screen.
            val sharedTransition = TransitionInflater.from(it).inflateTransition(android.R.transition.move)!!
            sharedTransition.setDuration(200L)
            sharedTransition.setInterpolator(AccelerateDecelerateInterpolator())
            fragment.sharedElementEnterTransition = sharedTransition
            fragment.sharedElementReturnTransition = sharedTransition
            // A 200 ms fade for the photo screen's enter and the current screen's exit. A missing
            // current fragment just gets no exit transition.
            val fadeTransition: Transition = Fade()
            fadeTransition.setDuration(200L)
            fragment.enterTransition = fadeTransition
            currentFragment?.exitTransition = fadeTransition
            // The photo is found through the ViewPager2's inner RecyclerView at the given
            // position. When it is not laid out, the transaction still commits with only the
            // fades.
            val pagerChild = currentFragment?.view?.findViewById<ViewPager2>(R.id.pager_child)?.let { pager -> pager.getChildAt(0) }
            val photoView = (pagerChild as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.photo_view)
            val transaction = it.supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.replace(R.id.content_fragment, fragment, null)
            transaction.addToBackStack(FullScreenPhotoFragment::class.qualifiedName)
            if (photoView != null) {
                transaction.addSharedElement(photoView, photoView.transitionName)
            }
            transaction.commit()
        }
    }

    fun openMainActivity(item: MainPagerAdapter.Tab) {
        // When MainActivity is already running, item is not applied; showTabFragment is the way to
        // switch tabs there.
        if (activity is MainActivity) {
            // already opened
            return
        }
        activity?.let {
            val intent = Intent(it, MainActivity::class.java)
            // The tab goes in as a Serializable enum extra under the main_activity_item key.
            intent.putExtra("main_activity_item", item)
            // CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh
            // task. The old one is finished right after, with a fade instead of the default
            // transition.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
            it.overrideFadeTransition()
            it.finish()
        }
    }

    /**
     * Like openMainActivity, but with no early return, so it also restarts the auth screen from
     * within AuthActivity. The welcome-screen flag travels as a Boolean extra.
     */
    fun openAuth(needToShowWelcomeScreen: Boolean) {
        activity?.let {
            val intent = Intent(it, AuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("need_to_show_welcome_screen", needToShowWelcomeScreen)
            it.startActivity(intent)
            it.overrideFadeTransition()
            it.finish()
        }
    }

    fun showSpotifyArtistsPicker() {
        // Shown with no custom animation.
        showFragmentWithAnimation(SpotifyArtistsPickerFragment(), true, null, null, null, null)
    }

    /**
     * The page id is passed to the plain screen, with the fragment_* animations.
     */
    fun showPlainPage(pageId: String?) {
        val fragment = PlainFragment()
        fragment.setPageId(pageId)
        showFragmentWithDefaultAnimation(fragment)
    }

    /**
     * Throttled; see showFragmentThrottled.
     */
    fun showPpScreen() {
        showFragmentThrottled(PpFragment())
    }

    /**
     * Throttled like showPpScreen.
     */
    fun showBasicPp() {
        showFragmentThrottled(BasicPpFragment())
    }

    @SuppressLint("CheckResult")
    fun showPayment(paymentReason: PaymentManager.PaymentTarget?, placement: String?) {
        val fragment = PaymentFragment()
        fragment.paymentTarget = paymentReason
        fragment.targetUserId = placement
        showFragmentThrottled(fragment)
    }

    //region Video and Photo fragments

    fun showKeyboard(view: View?) {
        // The keyboard is shown for the focused view inside the given view's hierarchy. Nothing
        // happens when no view is focused, no activity is held or the view is null. SHOW_IMPLICIT
        // asks for it as an implicit request.
        if (view != null) {
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            val focusedView = view.findFocus()
            if (focusedView != null && manager != null) {
                manager.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * From the like book it just opens the info screen. Otherwise combineLatest fires once both
     * the screen name and the dialog stream have a value, and on each change after that. The
     * combiner records whether the dialog is shown and calls the callback each time the name is
     * MatchFragment. The stream completes right after the first combination in which the dialog is
     * shown, and stays open until then.
     */
    fun navigateWithCallback(popBackFragmentCallback: (() -> Unit)? = null, isFromLikeBook: Boolean = false) {
        dismissKeyboard()
        if (isFromLikeBook) {
            showFragmentWithAnimation(LikeBookInfoFragment(), true, null, null, null, null)
        } else {
            val isDialogFenceShown = Ref.BooleanRef()
            Observable.combineLatest(fragmentNames, DialogManager.dialogShownStream,
                    BiFunction { fragmentName: String, isFenceDialogShow: Boolean ->
                        Pair(fragmentName, isFenceDialogShow).also {
                            isDialogFenceShown.element = isFenceDialogShow
                            popBackFragmentCallback?.let {
                                if (fragmentName == MatchFragment::class.qualifiedName) {
                                    popBackFragmentCallback.invoke()
                                }
                            }
                        }
                    }).takeUntil { isDialogFenceShown.element }.subscribe()
        }
    }

    fun showVideoFragment(videoUri: Uri,
                          currentPosition: Long,
                          isPlaying: Boolean) {
        // The URI, play state and position are stored on the player before it is shown.
        val fragment = VideoPlayerFragment()
        VideoPlayerFragment.setVideoUri(fragment, videoUri)
        VideoPlayerFragment.setPlaying(fragment, isPlaying)
        VideoPlayerFragment.setCurrentPosition(fragment, currentPosition)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * While the camera screen is visible, the gallery replaces it without a back-stack entry, so
     * back skips the camera. Otherwise the gallery is added with an entry, unless a gallery is
     * already visible.
     */
    fun showGalleryFragment(config: MediaConfig, permissions: List<String>) {
        if (isCameraShown()) {
            val fragment = MediaGalleryFragment()
            MediaGalleryFragment.setPermissionsForGallery(fragment, permissions)
            MediaGalleryFragment.setConfig(fragment, config)
            showFragmentWithAnimation(fragment, false, null, null, null, null)
        } else if (!isGalleryShown()) {
            val fragment = MediaGalleryFragment()
            MediaGalleryFragment.setPermissionsForGallery(fragment, permissions)
            MediaGalleryFragment.setConfig(fragment, config)
            showFragmentWithAnimation(fragment, true, null, null, null, null)
        }
    }

    /**
     * The mirror of showGalleryFragment. From a visible gallery the camera takes its place off the
     * back stack; otherwise it is added on the stack unless a camera screen is already visible.
     */
    fun showCameraFragment(config: MediaConfig, permissions: List<String>) {
        if (isGalleryShown()) {
            CameraPermissionsFragment().let {
                CameraPermissionsFragment.setConfig(it, config)
                CameraPermissionsFragment.setPermissionsForCamera(it, permissions)
                showFragmentWithAnimation(it, false, null, null, null, null)
            }
        } else {
            if (!isCameraShown()) {
                CameraPermissionsFragment().let {
                    CameraPermissionsFragment.setConfig(it, config)
                    CameraPermissionsFragment.setPermissionsForCamera(it, permissions)
                    showFragmentWithAnimation(it, true, null, null, null, null)
                }
            }
        }
    }

    /**
     * An empty story list in the PROFILE_PREVIEW section.
     */
    fun showPhotoVideoDefault() {
        showStories(ArrayList(), StoryViewModel.StoryViewSection.PROFILE_PREVIEW)
    }

    /**
     * An empty list in the OTHER section, carrying the AI story.
     */
    fun showAiStory(aiStory: AiStory) {
        showStories(ArrayList(), aiStory = aiStory)
    }

    /**
     * Skipped while a ShowStoriesFragment tag is known. Playback starts at position 0, and the AI
     * story defaults to AiStory.EMPTY.
     */
    fun showStories(storiesList: ArrayList<StoryFragment>,
                    viewSection: StoryViewModel.StoryViewSection = StoryViewModel.StoryViewSection.OTHER,
                    aiStory: AiStory = AiStory.EMPTY) {
        if (!isFragmentTagShown(ShowStoriesFragment::class.qualifiedName)) {
            showWithDefaultAnimation(ShowStoriesFragment().apply {
                this.storiesList = storiesList
                currentPosition = 0
                storyViewSection = viewSection
                this.aiStory = aiStory
            })
        }
    }

    /**
     * Slides right to left on enter, and on back uses fragment_pop_enter with a slide out to the
     * right.
     */
    private fun showWithDefaultAnimation(fragmentToDisplay: BaseBindingFragment<*>) {
        showFragmentWithAnimation(fragmentToDisplay, true,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.fragment_pop_enter, R.anim.slide_out_right)
    }

    /**
     * Skipped while a SummaryFragment tag is known. The fragment id goes through newInstance.
     */
    fun showSummary(fragmentIdToShow: String) {
        if (!isFragmentTagShown(SummaryFragment::class.qualifiedName)) {
            showWithDefaultAnimation(SummaryFragment.newInstance(fragmentIdToShow = fragmentIdToShow))
        }
    }

    /**
     * Skipped while an EditProfileFragment tag is known. That includes one held under later
     * screens, so the arguments of a repeated call are dropped.
     */
    fun showActionFragment(isFromPreview: Boolean = false, target: EditProfileScrollTarget = EditProfileScrollTarget.NONE) {
        if (!isFragmentTagShown(EditProfileFragment::class.qualifiedName)) {
            val fragment = EditProfileFragment()
            EditProfileFragment.setFromPreview(fragment, isFromPreview)
            EditProfileFragment.setProfileAction(fragment, target)
            showFragmentWithAnimation(fragment, true, null, null, null, null)
        }
    }

    /**
     * PREVIEW_PROFILE pops down to the edit-profile entry and keeps it. EDIT_PROFILE, BACK and
     * FULL_SCREEN_PHOTOS open edit profile with default arguments. The three other values do
     * nothing.
     */
    fun handleAction(action: NavAction) {
        when (action) {
            NavAction.PREVIEW_PROFILE -> activity?.supportFragmentManager?.popBackStack(EditProfileFragment::class.qualifiedName, 0)
            NavAction.EDIT_PROFILE, NavAction.BACK, NavAction.FULL_SCREEN_PHOTOS -> showActionFragment()
            else -> {
            }
        }
    }

    /**
     * Seven actions, of which handleAction acts on four.
     */
    enum class NavAction {
        MORE_PHOTOS, BACK, EDIT_PROFILE, PREVIEW_PROFILE, OWN_PROFILE, FULL_SCREEN_PHOTOS, CREATE_STORY
    }

    //endregion

    fun openAppSettings() {
        // The platform value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, aimed at this app
        // through a package URI.
        var intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        activity?.startActivity(intent)
    }

    /**
     * Only the activity's own manager is searched, so bottom sheets inside child fragment managers
     * stay open. Each BottomSheetDialogFragment found is dismissed.
     */
    fun dismissBottomSheets() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.fragments.takeIf { it.isNotEmpty() }?.mapNotNull {
                (it as? BottomSheetDialogFragment)?.apply {
                    dismiss()
                }
            }
        }
    }

    /**
     * Opens the guest profile without the blind-date reveal.
     */
    fun openGuestProfileByUserId(userId: String) {
        openGuestProfile(userId, isPrivate = false)
    }

    /**
     * The section travels as its enum name string.
     */
    fun showStorySection(storyViewSection: StoryViewModel.StoryViewSection) {
        showFragmentWithAnimation(StoryViewFragment().apply {
            StoryViewFragment.setStoryViewSection(this, storyViewSection.name)
        }, true, null, null, null, null)
    }

    /**
     * Has the same guards and setup as openProfile, but builds GuestProfileData from the user id
     * and reveal flag alone. Every other field keeps its default.
     */
    fun openGuestProfile(userId: String, isPrivate: Boolean) {
        if (!isFragmentTagShown(GuestProfileFragment::class.qualifiedName) && !isGuestProfileShown(userId)) {
            ProfileManager.setPosition(0)
            ProfileManager.sendVCardRequest(userId)
            PaymentStateHolder.emitSecondary(false)
            GuestProfileData(userId = userId,
                    isBlindDateReveal = isPrivate)
                    .let {
                        GuestProfileFragment().apply {
                            data = it
                            showFragmentWithDefaultAnimation(this)
                        }
                    }
        }
    }

    fun showSocialLinks() {
        // This is the phone input screen that popToTag later removes inclusively.
        showFragmentWithAnimation(PhoneInputScreenFragment(), true, null, null, null, null)
    }

    fun showAccountStatus() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(AccountStatusFragment(), true, null, null, null, null)
    }

    fun showBasicVm() {
        // The same screen as showInAppNotificationSettings.
        showFragmentWithAnimation(BasicVmFragment(), true, null, null, null, null)
    }

    /**
     * All arguments have defaults: an empty story id and both flags false.
     */
    fun showStoryPreview(storyId: String = "", fromArchive: Boolean = false, fromSummary: Boolean = false) {
        showFragmentWithAnimation(StoryPreviewFragment().apply {
            StoryPreviewFragment.setStoryFragmentId(this, storyId)
            StoryPreviewFragment.setFromArchive(this, fromArchive)
            StoryPreviewFragment.setFromSummary(this, fromSummary)
        }, true, null, null, null, null)
    }

    fun showCountryPicker(title: String, key: String, countryCode: String) {
        // Title, key and current country code are stored on the picker.
        val fragment = CountryPickerFragment()
        fragment.title = title
        fragment.key = key
        fragment.countryCode = countryCode
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showV0Fragment() {
        showFragmentWithAnimation(ActivityScopedFragment(), true, null, null, null, null)
    }

    fun showEditName(value: String) {
        val fragment = EditNameFragment()
        // The title falls back to an empty string when no activity is held. The key is the string
        // form of RequestKey.NAME.
        val title = activity?.getString(R.string.show_edit_name_title) ?: ""
        val key = RequestKey.NAME.toString()
        fragment.title = title
        fragment.key = key
        fragment.value = value
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showUserIdScreen(profileId: String) {
        // setUserId stores the profile id on the screen, which opens with the fragment_*
        // animations.
        showFragmentWithDefaultAnimation(UserIdFragment().apply {
            setUserId(profileId)
        })
    }

    fun showWelcomeBack() {
        showFragmentWithAnimation(WelcomeBackFragment(), true, null, null, null, null)
        // The WelcomeBack event is logged whether or not the transaction ran.
        AnalyticsManager.logEvent("WelcomeBack")
    }

    fun showProfile() {
        // A new ProfileFragment is shown only when none is found visible.
        if (!isFragmentVisible(activity?.supportFragmentManager?.let { FragmentFinder.findFragment(ProfileFragment::class.java, it) })) {
            showFragmentWithDefaultAnimation(ProfileFragment())
        }
    }

    fun showTestimonials() {
        showFragmentWithAnimation(TestimonialsFragment(), true, null, null, null, null)
    }

    fun showWelcome() {
        showFragmentWithAnimation(WelcomeFragment(), true, null, null, null, null)
    }

    fun showGuestUser(guestUserId: String) {
        // The guest user id is stored on the fragment before it is shown.
        val fragment = GuestUserFragment()
        fragment.guestUserId = guestUserId
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * Pops only when an InitFragment is found. The pop removes the top entry, which is the helper
     * screen only if it is still on top.
     */
    fun popHelperFragment() {
        activity?.let {
            val fragment = FragmentFinder.findFragment(InitFragment::class.java, it.supportFragmentManager)
            if (fragment != null) {
                popFragmentIfPossible()
            }
        }
    }

    fun showSimple() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(SimpleFragment(), true, null, null, null, null)
    }

    fun showZodiacFragment(userIdForZodiacCompatibility: String, source: Source) {
        // The compatibility user and the analytics source are stored on UserSourceFragment.
        showFragmentWithAnimation(UserSourceFragment().apply {
            userId = userIdForZodiacCompatibility
            this.source = source
        }, true, null, null, null, null)
    }

    fun showPhotoFullscreen() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(PhotoFullscreenFragment(), true, null, null, null, null)
    }

    fun showSocialConnect(needSocialConnect: Boolean, placement: AnalyticsPlacement?) {
        // Both the flag and the placement are set on the fragment before the transaction.
        val fragment = SocialConnectFragment()
        fragment.setNeedSocialConnect(needSocialConnect)
        fragment.setPlacement(placement)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    /**
     * The activity must be set, because of the !! below. Since the pop is asynchronous, the
     * visibility check still sees the stack from before it. The search screen replaces the
     * container without a back-stack entry.
     */
    fun showSearch() {
        popBackStack()
        dismissKeyboard()
        val fragment = FragmentFinder.findFragment(SearchFragment::class.java, activity!!.supportFragmentManager)
        if (!(fragment != null && isFragmentVisible(fragment))) {
            showFragmentWithAnimation(SearchFragment(), false, null, null, null, null)
        }
    }

    fun showMediaBucket(title: String, bucketId: Int, config: MediaConfig) {
        // initBucket stores the title, bucket id and config on the new fragment.
        showFragmentWithAnimation(MediaBucketFragment().apply { initBucket(title, bucketId, config) }, true, null, null, null, null)
    }

    /**
     * Does nothing when the back stack is empty or the state is already saved.
     */
    fun popBackStack() {
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager
            // isStateSaved is checked because popping after the state is saved throws
            // IllegalStateException.
            if (!supportFragmentManager.isStateSaved && supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack(null, 1)
            }
        }
    }

    /**
     * Focus is requested first because showSoftInput needs the target view to hold focus. A null
     * view does nothing, and the service cast expects a held activity.
     */
    fun focusAndShowKeyboard(view: EditText?) {
        view?.let { editText ->
            editText.requestFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, 0)
        }
    }

    fun showFilters() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(FiltersFragment(), true, null, null, null, null)
    }

    fun showFeatureFragment(feature: SurveyManager.TrackedFeature) {
        // The tracked feature is stored on the survey screen.
        val fragment = FastSurveyFragment()
        fragment.feature = feature
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showTermsPage() {
        // The keyboard is hidden before the terms page opens, as it is for the privacy page.
        dismissKeyboard()
        showFragmentWithAnimation(PageTypeFragment().apply { pageType = PageType.TERMS }, true, null, null, null, null)
    }

    fun showFreeSpin() {
        // The free-spin time is stored before the screen opens; showBonusSpinScreen opens the same
        // screen without storing it.
        PrefsStore.lastFreeSpinTime = System.currentTimeMillis()
        showFragmentWithAnimation(FreeSpinFragment(), true, null, null, null, null)
    }

    /**
     * A single empty callbacks object. Keeping one instance lets showUpgrade unregister before it
     * registers, so repeated calls leave exactly one registration.
     */
    private val upgradeLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
    }

    fun showUpgrade() {
        // Registering the same instance twice would register it twice, so the old registration is
        // removed first. The false argument limits it to this manager and skips child managers.
        activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(upgradeLifecycleCallbacks)
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(upgradeLifecycleCallbacks, false)
        showFragmentWithAnimation(PlainFragment(), true, null, null, null, null)
    }

    fun showTutorial() {
        // The tutorial gets no back-stack entry, so back from it does not return to the previous
        // screen.
        showFragmentWithAnimation(TutorialFragment(), false, null, null, null, null)
    }

    fun showMembership() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(MembershipFragment(),
                true,
                null,
                null,
                null,
                null)
    }

    fun showAiChat() {
        // Skipped while an AiChatFragment tag is known.
        if (!isFragmentTagShown(AiChatFragment::class.qualifiedName)) {
            showFragmentWithAnimation(AiChatFragment(), true, null, null, null, null)
        }
    }

    fun showReasonList() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(ItemListFragment(), true, null, null, null, null)
    }

    fun showSettings() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(SettingsFragment(), true, null, null, null, null)
    }

    fun showPhotoByUrl(photoUrl: String, userId: String) {
        // The same photo screen as showPhotoByUri, with a remote URL instead of a URI.
        showFragmentWithAnimation(ProfilePhotoFragment().apply {
            this.photoUrl = photoUrl
            this.userId = userId
        }, true, null, null, null, null)
    }

    fun showPhotoByUri(uri: Uri, userId: String) {
        // Sets the URI and user id on ProfilePhotoFragment.
        showFragmentWithAnimation(ProfilePhotoFragment().apply {
            this.uri = uri
            this.userId = userId
        }, true, null, null, null, null)
    }

    /**
     * The first screen of the auth flow: log in, or sign up by email, phone or a social account.
     * It is the bottom of the stack, so back from it leaves the activity.
     */
    fun showB2bFragment() {
        // With no back-stack entry, this screen is the bottom of the stack.
        showFragmentWithAnimation(SocialLoginFragment(), false, null, null, null, null)
    }

    /**
     * Welcome back for the user who logged in last, over the first screen.
     */
    fun showV2Welcome() {
        showFragmentWithAnimation(UserAuthFragment(), true, null, null, null, null)
    }

    fun showAuth(login: String, authType: AuthManager.AuthType) {
        // The login and auth type are stored through AuthFragment's setters.
        val fragment = AuthFragment()
        AuthFragment.setLogin(fragment, login)
        AuthFragment.setAuthType(fragment, authType)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showLogin(login: String, authType: AuthManager.AuthType) {
        // The login and auth type are set as fields on LoginFragment.
        val fragment = LoginFragment()
        fragment.login = login
        fragment.authType = authType
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showFullscreenView() {
        // Skipped while a FullscreenViewFragment tag is known.
        if (!isFragmentTagShown(FullscreenViewFragment::class.qualifiedName)) {
            showFragmentWithDefaultAnimation(FullscreenViewFragment())
        }
    }

    fun showRateApp() {
        // The same screen as showRateAppNoRating, with setRateApp(true).
        val fragment = RateAppFragment()
        fragment.setRateApp(true)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showFullscreenTertiary() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(FullscreenTertiaryFragment(), true, null, null, null, null)
    }

    fun showFullscreenPromo() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(FullscreenFragment(), true, null, null, null, null)
    }

    fun showPrivacyPage() {
        // The keyboard is dismissed first, as in showTermsPage.
        dismissKeyboard()
        val privacyPage = PageTypeFragment().apply { pageType = PageType.PRIVACY }
        showFragmentWithAnimation(privacyPage, true, null, null, null, null)
    }

    fun showActionMode() {
        // The same screen that showSecretChats opens.
        showFragmentWithAnimation(SecretChatsFragment(), true, null, null, null, null)
    }

    fun showHostViewModel() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(HostViewModelFragment(), true, null, null, null, null)
    }

    fun showMedia(config: MediaConfig) {
        // setConfig is MediaFragment's companion extension and stores the config on the new
        // fragment.
        showFragmentWithAnimation(MediaFragment().apply { setConfig(config) }, true, null, null, null, null)
    }

    fun showFreePremium() {
        // The shown flag is stored right after the transaction is requested.
        showFragmentWithAnimation(StringListFragment(), true, null, null, null, null)
        PrefsStore.markFreePremiumShown()
    }

    fun showFeedback() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(UnreadCountFragment(), true, null, null, null, null)
    }

    fun showSupport() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(SupportFragment(), true, null, null, null, null)
    }

    fun showNotificationsSettings() {
        // The same screen as showPushNotificationSettings.
        showFragmentWithAnimation(NotificationSettingsFragment(), true, null, null, null, null)
    }

    fun showInfoPage(pageId: String?) {
        // The page id is stored on the info screen.
        val fragment = InfoPageFragment()
        fragment.setPageId(pageId)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showBlockedUsers() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(BlockedUsersFragment(), true, null, null, null, null)
    }

    fun showInAppNotificationSettings() {
        // The same screen as showBasicVm.
        showFragmentWithAnimation(BasicVmFragment(), true, null, null, null, null)
    }

    fun showPushNotificationSettings() {
        // The same screen as showNotificationsSettings.
        showFragmentWithAnimation(NotificationSettingsFragment(), true, null, null, null, null)
    }

    fun showEmailNotificationSettings() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(SimpleScreenFragment(), true, null, null, null, null)
    }

    fun showCustomizeNotifications() {
        // showCustomizePush also opens this screen.
        showFragmentWithAnimation(BioEditFragment(), true, null, null, null, null)
    }

    fun showCustomizePush() {
        // Delegates, so both names open BioEditFragment.
        showCustomizeNotifications()
    }

    fun showLaunchProtection() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(MembershipSwitchFragment(), true, null, null, null, null)
    }

    fun showSecretChats() {
        // The same screen as showActionMode.
        showFragmentWithAnimation(SecretChatsFragment(), true, null, null, null, null)
    }

    fun showDisguise() {
        // The same screen as showPrivacySettings.
        showFragmentWithAnimation(SettingsFragment2(), true, null, null, null, null)
    }

    fun showDoNotSell() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(DoNotSellFragment(), true, null, null, null, null)
    }

    fun showFeatureRequest() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(TextValidationFragment(), true, null, null, null, null)
    }

    fun showG2bFragment(addToBackStack: Boolean) {
        // The caller decides whether back returns to the previous screen.
        showFragmentWithAnimation(SurveyFragment(), addToBackStack, null, null, null, null)
    }

    fun showBonusSpinScreen() {
        // The same screen as showFreeSpin, without writing the free-spin time.
        showFragmentWithAnimation(FreeSpinFragment(), true, null, null, null, null)
    }

    fun showSaleOfferScreen() {
        // Opens no screen here; the payment flow starts for the SPIN_EXTRA_DISCOUNT target.
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.SPIN_EXTRA_DISCOUNT)
    }

    fun showChangePassword() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(ChangePasswordFragment(), true, null, null, null, null)
    }

    fun showSafetyTips() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(TipsFragment(), true, null, null, null, null)
    }

    fun showDeleteAccount() {
        // W2AType.NONE with no back-stack entry. showWeb2App uses the same screen with a chosen
        // type and a back-stack entry.
        val fragment = ViewPagerFragment()
        ViewPagerFragment.setW2AType(fragment, W2AType.NONE)
        showFragmentWithAnimation(fragment, false, null, null, null, null)
    }

    fun showPhotoTips() {
        // Skipped while a PhotoTipsFragment tag is known.
        if (!isFragmentTagShown(PhotoTipsFragment::class.qualifiedName)) {
            showFragmentWithAnimation(PhotoTipsFragment(), true, null, null, null, null)
        }
    }

    fun showQuests() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(QuestsFragment(), true, null, null, null, null)
    }

    @SuppressLint("CheckResult")
    fun showAccountInfo() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(AccountInfoFragment(), true, null, null, null, null)
    }

    fun showStars() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(StarRatingFragment(), true, null, null, null, null)
    }

    fun showBoost() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(BoostFragment(), true, null, null, null, null)
    }

    fun showAbout() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(AboutFragment(), true, null, null, null, null)
    }

    fun showResetPassword(resetPasswordData: ResetPasswordData) {
        // The reset data is stored on the screen before the transaction.
        val fragment = ResetPasswordFragment()
        fragment.resetPasswordData = resetPasswordData
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showReferral() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(ReferralFragment(), true, null, null, null, null)
    }

    fun showLanguage() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(LanguageFragment(), true, null, null, null, null)
    }

    fun showMatches() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(ContentScreenFragment(), true, null, null, null, null)
    }

    fun showDetails(detailsId: String?) {
        // The details id may be null and is passed through as it is.
        val fragment = DetailsFragment()
        fragment.setDetailsId(detailsId)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showVerifyProfile() {
        // Fixed to the PROFILE_SIMPLE placement; showVerificationForPlacement takes the placement
        // from the caller.
        val fragment = VerifyProfileFragment()
        fragment.placement = VerifyProfilePlacement.PROFILE_SIMPLE
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showVerificationForPlacement(placement: VerifyProfilePlacement) {
        // Sets a placement on VerifyProfileFragment, the same screen as showVerifyProfile.
        val fragment = VerifyProfileFragment()
        fragment.placement = placement
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showWeb2App(web2App: W2AType) {
        // Added to the back stack, unlike showDeleteAccount.
        val fragment = ViewPagerFragment()
        ViewPagerFragment.setW2AType(fragment, web2App)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showOnlineUsers() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(OnlineUsersFragment(), true, null, null, null, null)
    }

    fun showGestureVerification(placement: VerifyProfilePlacement) {
        // Sets only the placement. The skip flag that showVerification sets is left at the
        // fragment's default.
        val fragment = GestureVerificationFragment()
        GestureVerificationFragment.setPlacement(fragment, placement)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showPrivacySettings() {
        // The same screen as showDisguise.
        showFragmentWithAnimation(SettingsFragment2(), true, null, null, null, null)
    }

    fun showVerificationComplete(placement: VerifyProfilePlacement) {
        // The placement is stored through the companion setter.
        val fragment = VerificationCompleteFragment()
        VerificationCompleteFragment.setPlacement(fragment, placement)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showQuestions() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(QuestionsFragment(), true, null, null, null, null)
    }

    fun showPhotoUpload() {
        // Uses the fragment_* animation set.
        showFragmentWithDefaultAnimation(DialogContentFragment())
    }

    fun showArchiveItem(archiveItem: ArchiveItem) {
        // The archive item is stored on the screen, which opens with the fragment_* animations.
        // Its back-stack name lets popTwoFragments and popToStoryArchive pop to it.
        val fragment = MyStoryArchiveFragment()
        MyStoryArchiveFragment.setArchiveItem(fragment, archiveItem)
        showFragmentWithDefaultAnimation(fragment)
    }

    //region Screens the callers name that had no member

    fun showFragment(fragment: BaseBindingFragment<*>, addToBackStack: Boolean) {
        // The generic entry point: no custom animation, and back-stack use chosen by the caller.
        showFragmentWithAnimation(fragment, addToBackStack, null, null, null, null)
    }

    /**
     * Returns the held activity, which may be null or already finished.
     */
    fun getActivity(): BaseActivity? = activity

    /**
     * true while the match screen is on top.
     */
    fun isT0FragmentShown(): Boolean = isFragmentTagShown(MatchFragment::class.qualifiedName)

    /**
     * The login entry screen, prefilled with the login when one is given.
     */
    fun showLoginFragment(login: String?) {
        // The login may be null, which leaves the field empty.
        val fragment = RegistrationFragment()
        fragment.login = login
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showPhoneCodePicker() {
        // The keyboard is hidden before the code picker opens. popToTag later removes this entry
        // inclusively.
        dismissKeyboard()
        showFragmentWithAnimation(PhoneSearchFragment(), true, null, null, null, null)
    }

    fun showAddEmailPassword() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(AddEmailPasswordFragment(), true, null, null, null, null)
    }

    fun showEmailSettings() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(EmailChangeFragment(), true, null, null, null, null)
    }

    fun showHookExchange(userId: String?) {
        // The user id may be null and is stored as it is.
        val fragment = HookPpFragment()
        fragment.userId = userId
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showLikeBookBoost() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(LikeBookBoostFragment(), true, null, null, null, null)
    }

    fun showUnsubscribeReason(reasonId: String?) {
        // The reason id is stored through the companion setter.
        val fragment = ReasonFragment()
        ReasonFragment.setReasonId(fragment, reasonId)
        showFragmentWithAnimation(fragment, true, null, null, null, null)
    }

    fun showNothingWonScreen() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(LoseSpinFragment(), true, null, null, null, null)
    }

    fun showLikeHistory() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(FullscreenHistoryFragment(), true, null, null, null, null)
    }

    fun showStatusScreen() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(StatusFragment(), true, null, null, null, null)
    }

    /**
     * The post-registration funnel; it opens on the page PrefsStore holds.
     */
    fun showW1Fragment() {
        // Shown on the back stack without a custom animation.
        showFragmentWithAnimation(PostRegContainerFragment(), true, null, null, null, null)
    }

    /**
     * A like push opens who liked me. The list checks membership again when a profile is opened.
     */
    fun showGuessWhoLikedMeGreetings(isPaid: Boolean) {
        // Always passes isVisitors false, so the section is WHO_LIKED_ME.
        openActivityLikeByLikeTab(isPaid, false)
    }

    /**
     * A visit push (isVisitors) opens the visitors tab, a like push who liked me.
     */
    fun openActivityLikeByLikeTab(isPaid: Boolean, isVisitors: Boolean) {
        // Example: isVisitors true selects VISITORS and false selects WHO_LIKED_ME.
        // showActivityTab then stores the section and switches to the ACTIVITY tab.
        showActivityTab(if (isVisitors) TabsPagerAdapter.ProfileTab.VISITORS else TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
    }
    //endregion
}
