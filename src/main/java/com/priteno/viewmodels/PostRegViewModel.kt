/*
 * Runs a multi-page post-registration flow. It combines profile, split-group and config streams
 * into PageFlags, and uses those flags plus the search gender to choose the next and previous
 * page. The shared state is the pages list, currentPageIndex, pageFlags and gender.
 * bindFragmentManager must run before showPageFragment can add anything, and its first call also
 * starts the flag subscription. The navigator is told of every page change, extension or clearing,
 * and a null next page ends registration through ProfileManager.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priteno.fragments.ContentFragment
import com.priteno.fragments.DialogContentFragment
import com.priteno.fragments.FullscreenReligionFragment
import com.priteno.fragments.FullscreenPhotoVerifyFragment
import com.priteno.fragments.PostRegGenderLookingForFragment
import com.priteno.fragments.FullscreenLocationFragment
import com.priteno.fragments.PostRegInterestsFragment
import com.priteno.fragments.FullscreenPetsFragment
import com.priteno.fragments.FullscreenPoliticsFragment
import com.priteno.fragments.FullscreenLookingForFragment
import com.priteno.fragments.ReportFragmentOne
import com.priteno.fragments.VideoReportFragmentOne
import com.priteno.fragments.VideoReportFragmentTwo
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DeepLinkManager
import com.priteno.managers.FragmentFinder
import com.priteno.managers.ProfileManager
import com.priteno.managers.SplitManager
import com.priteno.managers.SplitManager.GroupVersion.GROUP_VERSION_0
import com.priteno.managers.SplitManager.GroupVersion.GROUP_VERSION_2
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.model.enums.analytics.RegMethod
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.SplitType
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView
import com.priteno.views.PostRegAnimationView.PostRegPage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * CheckResult is suppressed because some Rx subscriptions in this class do not keep the Disposable
 * that subscribe returns.
 */
@SuppressLint("CheckResult")
class PostRegViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * Position of the shown page in pages, set by pageChangeListener; indexOf gives -1 for a page
     * not in the list, and readers use getOrNull so -1 maps to no page.
     */
    val currentPageIndex: ObservableInt = ObservableInt()
    val skipVisible: ObservableBoolean = ObservableBoolean()
    /**
     * Mirrors pages.size and must be set again after every insertion or removal in pages.
     */
    val pagesCount: ObservableInt = ObservableInt()
    val loadingVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * When null, navigation still computes pages but nobody is told, because every call goes
     * through a safe call.
     */
    var navigator: PostRegNavigator? = null
    /**
     * Stays null until the flow-state stream emits; until then every "== true" check fails, so
     * optional pages are treated as off.
     */
    var pageFlags: PageFlags? = null
    var profileDictionaries: ProfileDictionaries? = null
    val pageChangeListener: PostRegAnimationView.PageChangeListener
    /**
     * Ordered pages of the flow; this class only removes PHOTO_VERIFY and dating-trend pages and
     * inserts the two dating video pages.
     */
    val pages: ArrayList<PostRegPage> = ArrayList()
    /**
     * Comes from the profile's last search parameters, not from the profile's own gender.
     */
    var gender = Gender.UNDEFINED
    internal var fragmentManager: FragmentManager? = null
    private var animationDisposable: Disposable? = null
    private var flowStateDisposable: Disposable? = null

    init {
        pageChangeListener = object : PostRegAnimationView.PageChangeListener {
            override fun onPageChanged(page: PostRegPage) {
                pages.indexOf(page).let {
                    currentPageIndex.set(it)
                    // Skip is offered only on pages whose enum position comes after LOCATION.
                    skipVisible.set(page.ordinal > PostRegPage.LOCATION.ordinal)
                }
            }
        }
        // When the animation reaches ADD_MORE_PHOTO, that page is stored and the flag stream is
        // rebuilt.
        animationDisposable = AppManager.getAnimationObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it == PostRegPage.ADD_MORE_PHOTO) {
                    PrefsStore.currentPostRegPage = PostRegPage.ADD_MORE_PHOTO
                    subscribeToFlowState()
                }
            }
        // Makes ADD_MORE_PHOTO the default stored page when none was saved.
        if (PrefsStore.currentPostRegPage == null)
            PrefsStore.currentPostRegPage = PostRegPage.ADD_MORE_PHOTO
    }
 
    private fun subscribeToFlowState() {
        // The profile, covid and politics streams are cut to one value, but the split stream is
        // not, so a later group change emits new flags and fetches dictionaries again.
        val ps = ProfileManager.observeProfile().filter(ProfileNotEmptyPredicate).take(1)
        val sgvs = SplitManager.observeGroupVersion(SplitType.POST_REG_COVID_STEP)
        val ccs = ConfigManager.observeCovidFunnelAvailable().take(1)
        val pfs = ConfigManager.observePoliticalFunnelAvailable().take(1)
        // Disposes any earlier flag subscription, since both bindFragmentManager and the animation
        // callback can start one.
        flowStateDisposable?.dispose()
        flowStateDisposable = Observable.combineLatest(ps, sgvs, ccs, pfs) { ps, gv, ce, pe ->
            gender = ps.lastSearchParams.gender
            // Politics is on through config or through GROUP_VERSION_2; for example pe = false
            // with gv = GROUP_VERSION_2 still gives true.
            val politicsEnabled = pe || gv == GROUP_VERSION_2
            // Covid is on through config, GROUP_VERSION_0 or politics, so politics on always means
            // covid on. The third flag is true for a MALE profile. Photo verify is required while
            // verification is unfinished and the profile has extended features or registered with
            // Facebook.
            PageFlags(ce || gv == GROUP_VERSION_0 || politicsEnabled,
                politicsEnabled,
                ps.profileGender == Gender.MALE,
                (!PrefsStore.isPostRegVerificationCompleted && (ps.extendedFeatures || RegMethod.getRegMethod(PrefsStore.regMethod) == RegMethod.FACEBOOK)))
        }.subscribe { flags ->
            pageFlags = flags
            // Dictionaries are read once per emission and handed, with the new flags, to
            // PostRegFieldsHandler.
            ProfileManager.observeDictionaries().take(1).subscribe(PostRegFieldsHandler(this, flags)::invoke)
        }
    }

    /**
     * Tells the navigator first, then drops every dating-trend page and updates the count.
     */
    internal fun resetPages() {
        navigator?.onPagesCleared()
        PostRegPage.getDatingTrendPages().forEach { page ->
            pages.remove(page)
        }
        pagesCount.set(pages.size)
    }

    /**
     * Mirrors navigateNext backwards and returns null only for the first page.
     */
    fun getPreviousPage(page: PostRegPage): PostRegPage? {
        return when (page) {
            PostRegPage.ADD_MORE_PHOTO -> null
            PostRegPage.PHOTO_VERIFY -> PostRegPage.ADD_MORE_PHOTO
            // Goes back to PHOTO_VERIFY only if it would have been shown going forward, that is,
            // required and not yet completed.
            PostRegPage.LOCATION -> if (pageFlags?.isPhotoVerifyRequired() == true && !PrefsStore.isPostRegVerificationCompleted) PostRegPage.PHOTO_VERIFY else PostRegPage.ADD_MORE_PHOTO
            PostRegPage.RELIGION -> PostRegPage.LOCATION
            PostRegPage.PETS -> PostRegPage.RELIGION
            PostRegPage.INTERESTS -> PostRegPage.PETS
            PostRegPage.RELATIONSHIP -> PostRegPage.INTERESTS
            PostRegPage.GENDER_LF -> PostRegPage.RELATIONSHIP
            PostRegPage.DATING_VIDEO_1 -> PostRegPage.GENDER_LF
            // The dating video pages sit in the path only for a FEMALE search gender with the
            // dating video flag, the same condition navigateNext uses.
            PostRegPage.AGE -> if (gender == Gender.FEMALE && pageFlags?.isDatingVideoEnabled() == true) PostRegPage.DATING_VIDEO_1 else PostRegPage.GENDER_LF
            PostRegPage.DATING_VIDEO_2 -> PostRegPage.AGE
            PostRegPage.COVID_STATUS -> if (gender == Gender.FEMALE && pageFlags?.isDatingVideoEnabled() == true) PostRegPage.DATING_VIDEO_2 else PostRegPage.AGE
            PostRegPage.POLITICS -> when {
                // Covid takes priority because politics on implies covid on, so COVID_STATUS
                // always precedes POLITICS.
                pageFlags?.isCovidEnabled() == true -> PostRegPage.COVID_STATUS
                (gender == Gender.FEMALE) and (pageFlags?.isDatingVideoEnabled() == true) -> PostRegPage.DATING_VIDEO_2
                else -> PostRegPage.AGE
            }
        }
    }

    /**
     * Each call builds a new fragment and adds it on top in the container, not as a replacement.
     * It uses the class simple name as tag and back-stack name, and does nothing while
     * fragmentManager is null.
     */
    internal fun showPageFragment(page: PostRegPage) {
        when (page) {
            PostRegPage.ADD_MORE_PHOTO -> DialogContentFragment()
            PostRegPage.PHOTO_VERIFY -> FullscreenPhotoVerifyFragment()
            PostRegPage.LOCATION -> FullscreenLocationFragment()
            PostRegPage.RELIGION -> FullscreenReligionFragment()
            PostRegPage.PETS -> FullscreenPetsFragment()
            PostRegPage.INTERESTS -> PostRegInterestsFragment()
            PostRegPage.RELATIONSHIP -> FullscreenLookingForFragment()
            PostRegPage.GENDER_LF -> PostRegGenderLookingForFragment()
            PostRegPage.DATING_VIDEO_1 -> VideoReportFragmentOne()
            PostRegPage.DATING_VIDEO_2 -> VideoReportFragmentTwo()
            PostRegPage.AGE -> ContentFragment()
            PostRegPage.COVID_STATUS -> ReportFragmentOne()
            PostRegPage.POLITICS -> FullscreenPoliticsFragment()
        }.let { pageFragment ->
            fragmentManager?.beginTransaction()
                ?.add(R.id.post_reg_fragment_container, pageFragment, pageFragment::class.simpleName)
                ?.addToBackStack(pageFragment::class.simpleName)
                ?.commit()
        }
    }

    /**
     * Only the first call takes effect, so a later parent fragment does not replace the manager or
     * restart the flag stream.
     */
    fun bindFragmentManager(parentFragment: Fragment) {
        if (fragmentManager == null) {
            fragmentManager = parentFragment.childFragmentManager
            subscribeToFlowState()
        }
    }

    fun navigateNext(currentPage: PostRegPage) {

        // Holds the dating video flag despite its name; dating video pages need it and a FEMALE
        // search gender together.
        val isMale = pageFlags?.isDatingVideoEnabled() == true
        val isFemale = gender == Gender.FEMALE

        val nextPage: PostRegPage? = when (currentPage) {
            // Same check getPreviousPage uses for LOCATION, so forward and backward paths agree.
            PostRegPage.ADD_MORE_PHOTO -> if (pageFlags?.isPhotoVerifyRequired() == true && !PrefsStore.isPostRegVerificationCompleted) PostRegPage.PHOTO_VERIFY else PostRegPage.LOCATION
            PostRegPage.PHOTO_VERIFY -> {
                // Once verified, PHOTO_VERIFY is removed from pages so the count and index no
                // longer include it.
                if (PrefsStore.isPostRegVerificationCompleted) {
                    val index = pages.indexOf(PostRegPage.PHOTO_VERIFY)
                    if (index != -1) {
                        pages.removeAt(index)
                        pagesCount.set(pages.size)
                    }
                }
                PostRegPage.LOCATION
            }
            PostRegPage.LOCATION -> PostRegPage.RELIGION
            PostRegPage.RELIGION -> PostRegPage.PETS
            PostRegPage.PETS -> PostRegPage.INTERESTS
            PostRegPage.INTERESTS -> PostRegPage.RELATIONSHIP
            PostRegPage.RELATIONSHIP -> PostRegPage.GENDER_LF
            // Going to AGE clears dating-trend pages. Otherwise the video pages are added and the
            // navigator is told that pages grew.
            PostRegPage.GENDER_LF -> (if (isFemale && isMale) PostRegPage.DATING_VIDEO_1 else PostRegPage.AGE).also { newPage ->
                if (PostRegPage.AGE == newPage) resetPages()
                else {
                    // Insert both dating video pages once, after GENDER_LF and after AGE
                    if (isMale) {
                        // Stops a second insertion when GENDER_LF is passed again. If GENDER_LF
                        // were absent, indexOf gives -1 and the page goes to index 0.
                        if (!pages.contains(PostRegPage.DATING_VIDEO_1)) {
                            pages.add(pages.indexOf(PostRegPage.GENDER_LF) + 1, PostRegPage.DATING_VIDEO_1)
                            // AGE is looked up after the first insertion, so DATING_VIDEO_2 lands
                            // right after AGE's shifted position.
                            pages.add(pages.indexOf(PostRegPage.AGE) + 1, PostRegPage.DATING_VIDEO_2)
                        }
                    }
                    pagesCount.set(pages.size)
                    navigator?.onPagesExtended()
                }
            }
            PostRegPage.DATING_VIDEO_1 -> PostRegPage.AGE
            // Without the video pages, AGE ends the flow unless covid is on; politics need not be
            // checked here since politics on implies covid on.
            PostRegPage.AGE -> when {
                (isMale && isFemale) -> PostRegPage.DATING_VIDEO_2
                else -> pageFlags?.let { pages -> if (pages.isCovidEnabled()) PostRegPage.COVID_STATUS else null }
            }
            PostRegPage.DATING_VIDEO_2 -> when {
                pageFlags?.isCovidEnabled() == true -> PostRegPage.COVID_STATUS
                else -> pageFlags?.let { pages ->
                    if (pages.isPoliticsEnabled()) PostRegPage.POLITICS else null
                }
            }
            PostRegPage.COVID_STATUS -> pageFlags?.let { pages ->
                if (pages.isPoliticsEnabled()) PostRegPage.POLITICS else null
            }
            PostRegPage.POLITICS -> null
        }
        // A null next page means the flow is over: settings are refreshed and registration is
        // marked complete.
        if (nextPage == null) {
            ProfileManager.refreshSettings()
            ProfileManager.onRegistrationCompleted()
        } else {
            navigator?.onPageChanged(nextPage, currentPage)
        }
    }

    /**
     * Only logs a skip for AGE, COVID_STATUS or POLITICS and does not move to another page.
     */
    fun skipCurrentPage(property: Property?) {
        when (pages.getOrNull(currentPageIndex.get())) {
            PostRegPage.AGE -> AnalyticsManager.logAgeSearch(0, 0, ActionStatus.SKIP, false)
            PostRegPage.COVID_STATUS -> AnalyticsManager.logCovidStatus(null, ActionStatus.SKIP)
            PostRegPage.POLITICS -> AnalyticsManager.logPoliticalAffiliation(property, ActionStatus.SKIP)
            else -> {}
        }
    }

    fun popChildFragment() {
        // Popping after state is saved would throw IllegalStateException, so the pop is skipped
        // then; the inclusive pop with a null name clears all child fragments.
        if (fragmentManager?.isStateSaved == false) {
            fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onResult(result: Bundle) {
        // Results are forwarded only on the two photo pages, to the matching fragment's view
        // model. On other pages they are dropped. currentPageIndex is a position in pages.
        when (pages.getOrNull(currentPageIndex.get())) {
            PostRegPage.ADD_MORE_PHOTO -> {
                ((fragmentManager?.let { FragmentFinder.findFragment(DialogContentFragment::class.java, it) } as? DialogContentFragment)?.viewModel as AddMorePhotosViewModel?)?.onResult(result)
            }
            PostRegPage.PHOTO_VERIFY -> {
                ((fragmentManager?.let { FragmentFinder.findFragment(FullscreenPhotoVerifyFragment::class.java, it) } as? FullscreenPhotoVerifyFragment)?.viewModel as PhotoVerifyViewModel?)?.onResult(result)
            }
            else -> {}
        }
    }

    /**
     * Adds a deep-link subscription to subscriptions, so the base class owns it. Only the first
     * non-empty token reaches SocialLoginTracker.
     */
    override fun subscribeToState() {
        super.subscribeToState()
        subscriptions.addDisposable(DeepLinkManager.observeActions()
            .filter(TokenNotEmptyPredicate)
            .take(1)
            .subscribe(SocialLoginTracker))
    }

    /**
     * These two disposables are not in subscriptions and must be released here.
     */
    override fun onCleared() {
        super.onCleared()
        animationDisposable?.dispose()
        flowStateDisposable?.dispose()
    }

    /**
     * Receives flow events from this view model; onPagesRefreshed is part of the contract but is
     * not called in this class.
     */
    interface PostRegNavigator {
        fun onPagesExtended()
        fun onPageChanged(newPage: PostRegPage, currentPage: PostRegPage)
        fun onPagesRefreshed(pages: ArrayList<PostRegPage>)
        fun onPagesCleared()
    }

    /**
     * Immutable once built; a new instance replaces pageFlags on every flag emission.
     */
    class PageFlags (private val covidEnabled: Boolean,
                     private val politicsEnabled: Boolean,
                     private val datingVideoEnabled: Boolean,
                     private val photoVerifyRequired: Boolean) {

        fun isCovidEnabled(): Boolean {
            return covidEnabled
        }

        fun isPoliticsEnabled(): Boolean {
            return politicsEnabled
        }

        fun isDatingVideoEnabled(): Boolean {
            return datingVideoEnabled
        }

        fun isPhotoVerifyRequired(): Boolean {
            return photoVerifyRequired
        }
    }
}
