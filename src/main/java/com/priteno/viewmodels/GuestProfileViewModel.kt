/*
 * Shows the opener's GuestProfileData at once, then subscribes to the user's full profile and
 * rebinds the screen on the main thread each time it arrives. bindProfile fills the observable
 * fields and adapters and starts three one-shot queries for the property rows, the blind-date
 * check and the shared Spotify artists. Errors on these streams go to empty consumers, so a failed
 * load leaves whatever is already shown. like and skip act only on a bound profile: each tells
 * LikeBookManager, then the onResult callback, then leaves the screen. The companion's static
 * functions take the view model as a parameter.
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.GuestProfileAdapter
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.PhotoAdapter
import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestProfileData
import com.priteno.model.GuestProfileProperty
import com.priteno.model.enums.Interests
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions

/**
 * Another user's profile: header, photos, property rows, interests and artists, with like, skip
 * and chat. The screen hands over its GuestProfileData through loadGuestProfile.
 */
class GuestProfileViewModel(application: Application) : BaseViewModel2(application), PhotoAdapter.PhotoClickListener {

    private var data: GuestProfileData? = null
    /**
     * Null until the first bindProfile. While it is null, like, skip and openChat do nothing.
     */
    private var profile: Profile? = null
    private var onResult: ((Boolean) -> Unit)? = null
    /**
     * Backs photosEnabled and is changed only through setPhotosEnabled.
     */
    private var photosShown = false
    /**
     * Starts true and changes only through setFromSearch.
     */
    private var fromSearch = true

    val screenName = ObservableField<String>()
    val ageText = ObservableField<String>()
    val location = ObservableField<String>()
    val description = ObservableField<String>()
    /**
     * Stays EMPTY until the opener's data or the profile sets it.
     */
    val verificationBadgeStatus = ObservableField(VerificationBadgeStatus.EMPTY)
    val scrolled = ObservableBoolean()

    val photoAdapter = PhotoAdapter(true)
    val spotifyAdapter = GuestProfileAdapter()
    val likedInterestsAdapter = InterestsAdapter {}
    val artistsAdapter = SpotifyArtistsAdapter()
    val guestProperties = ObservableField<ArrayList<GuestProfileProperty>>(ArrayList())

    val flagVisible = ObservableBoolean()
    val chatVisible = ObservableBoolean()
    val primaryPhotoVisible = ObservableBoolean()
    val muted = ObservableBoolean()
    val favoriteVisible = ObservableBoolean()
    val privateProfile = ObservableBoolean()
    val blindDateResult = ObservableBoolean()
    /**
     * Written only by revealLikeButtons.
     */
    val likeButtonVisible = ObservableBoolean()
    val animating = ObservableBoolean()
    val ownProfile = ObservableBoolean()
    val ready = ObservableBoolean()

    val photosEnabled: Boolean
        get() = photosShown

    init {
        // The adapter reports photo taps to onPhotoClick and onPhotoDetached here.
        photoAdapter.photoClickListener = this
    }

    fun setPhotosEnabled(enabled: Boolean) {
        photosShown = enabled
    }

    /**
     * The callback hears true after a like and false after a skip.
     */
    fun setOnResult(callback: (Boolean) -> Unit) {
        onResult = callback
    }

    fun loadGuestProfile(data: GuestProfileData) {
        this.data = data
        // What the opener already knows is shown until the profile itself arrives.
        screenName.set(data.screenName)
        ageText.set(data.screenAge)
        location.set(data.location)
        verificationBadgeStatus.set(data.verifyStatus)
        // The adapter is left untouched when the opener brings no photos.
        data.photos?.let { photoAdapter.setPhotos(it, true) }
        // Every emission runs bindProfile, which adds its three subscriptions again.
        subscriptions.addDisposable(ProfileManager.observeUserWithDetails(data.userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::bindProfile, Functions.emptyConsumer()))
    }

    private fun bindProfile(profile: Profile) {
        this.profile = profile
        screenName.set(profile.profileScreenName)
        // The age is shown as a bare number and replaces the opener's screenAge text.
        ageText.set(profile.age.toString())
        location.set(profile.locationString)
        description.set(profile.description)
        verificationBadgeStatus.set(profile.verificationBadgeStatus)
        photoAdapter.setPhotos(profile.photos, false)
        // The chat button is shown only for matched users.
        chatVisible.set(profile.isMatchedUser)
        // Rows follow the declaration order of Interests.entries, not the profile's order. A
        // profile holding ids [5, 2] shows 2 before 5 if that is the enum's order, and ids that
        // match no entry are dropped.
        likedInterestsAdapter.items = ArrayList(Interests.entries
            .filter { profile.interests.contains(it.id) }
            .map { InterestsAdapter.InterestItem.SelectableInterestItem(it) })
        primaryPhotoVisible.set(profile.photos.isNotEmpty())
        // The property rows wait for the covid and politics flags.
        subscriptions.addDisposable(Observable.combineLatest(
            ConfigManager.observeCovidFunnelAvailable().take(1),
            ConfigManager.observePoliticalFunnelAvailable().take(1),
            BiFunction { covid: Boolean, politics: Boolean -> Pair(covid, politics) })
            .subscribe(ProfileStatusHandler(this, profile), Functions.emptyConsumer()))
        // Only the first answer is used. As with the flags above, take(1) on each source makes
        // combineLatest emit exactly once, after both values have arrived.
        subscriptions.addDisposable(BlindDateManager.containsFromUser(profile.id).take(1)
            .subscribe(ProfileLoadHandler2(this, profile), Functions.emptyConsumer()))
        // Each of the guest's artists is marked by whether the own profile's list contains it. For
        // example, three guest artists with one in common give three items, one of them marked.
        // The items are always set, but favoriteVisible is true only when there are artists and
        // Spotify is enabled.
        subscriptions.addDisposable(Observable.combineLatest(
            ConfigManager.observeSpotifyEnabled().take(1),
            ProfileManager.observeProfile().take(1).map { ArrayList(it.spotifyArtists) },
            BiFunction { enabled: Boolean, own: ArrayList<com.priteno.model.SpotifyArtist> ->
                profile.spotifyArtists.map { SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem(it, own.contains(it)) }
                    .also { favoriteVisible.set(it.isNotEmpty() && enabled) }
            })
            .subscribe({ artistsAdapter.items = ArrayList(it) }, Functions.emptyConsumer()))
    }

    fun revealLikeButtons(hidden: Boolean) {
        // The current value of privateProfile is read here, so hiding always wins, and so does a
        // private profile.
        likeButtonVisible.set(!hidden && !privateProfile.get())
    }

    fun like() {
        // Before the profile arrives this returns without touching LikeBookManager, the callback
        // or navigation.
        val profile = profile ?: return
        LikeBookManager.likeProfile(profile.id, profile.smallSizePrimaryPhoto)
        onResult?.invoke(true)
        resetNavigation()
    }

    fun skip() {
        val profile = profile ?: return
        // The skip is sent with no skip action.
        LikeBookManager.skipUser(profile.id, null)
        onResult?.invoke(false)
        resetNavigation()
    }

    fun openChat() {
        profile?.let { AppManager.openPrivateChat(it) }
    }

    override fun onPhotoClick(item: Int, jsPhotos: ArrayList<Photo>) {
        // The full list is passed along with the tapped index.
        AppManager.showPhotosFragment(jsPhotos, item)
    }

    override fun onPhotoDetached(item: Int) {}

    companion object {
        @JvmStatic
        fun setFromSearch(viewModel: GuestProfileViewModel, fromSearch: Boolean) {
            viewModel.fromSearch = fromSearch
        }

        /**
         * The like buttons come in once the screen has settled.
         */
        @JvmStatic
        fun startEntranceAnimation(viewModel: GuestProfileViewModel) {
            // Posting to the main looper runs the reveal after the work already queued there.
            Handler(Looper.getMainLooper()).post(LikeButtonsRevealRunnable(viewModel))
        }

        @JvmStatic
        fun onPhotoScrolled(viewModel: GuestProfileViewModel, view: View, y: Int) {
            // Any positive offset counts as scrolled, and the top position counts as not scrolled.
            viewModel.scrolled.set(y > 0)
        }
    }
}
