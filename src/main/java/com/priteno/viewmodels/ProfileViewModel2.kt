/*
 * Presents a profile through observable fields and adapters for photos, stories, social media
 * pages, interests, Spotify artists and zodiac. subscribeToState runs the base setup, then adds
 * four subscriptions to subscriptions: profile, stories, social media and Instagram state. Each
 * non-empty profile goes through the companion's bindProfile, which writes the fields from that
 * profile. Photo and social media clicks come back through the listener methods this class
 * implements and open full-screen fragments via AppManager.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.GuestProfileAdapter
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.PhotoAdapter
import com.priteno.adapters.SocialMediaAdapter
import com.priteno.adapters.SocialMediaPageAdapter
import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManagerInstagram
import com.priteno.managers.ConfigManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.StoryManager
import com.priteno.model.GuestProfileProperty
import com.priteno.model.StoryListItem
import com.priteno.model.enums.CountryFlag
import com.priteno.model.enums.Interests
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.model.story.Story
import com.priteno.toArrayList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ProfileViewModel2(application: Application) :
    BaseViewModel2(application),
    PhotoAdapter.PhotoClickListener,
    SocialMediaAdapter.SocialMediaClickListener {

    override fun onPhotoClick(position: Int, photos: ArrayList<Photo>) {
        AppManager.showPhotosFragment(photos, position)
    }

    override fun onSocialMediaClicked(media: SocialMedia) {
        // socialMediaList holds only the received items, without the padding added to adapter
        // pages, so the index is the item's position in that unpadded list.
        AppManager.showSocialMediaFragment(socialMediaList, socialMediaList.indexOf(media), true)
    }

    override fun onPhotoDetached(position: Int) {}

    val storyPreviewUrl = ObservableField<String>()

    val screenName = ObservableField<String>()
    val ageText = ObservableField<String>()
    val online = ObservableBoolean()

    val verificationBadgeStatus = ObservableField<VerificationBadgeStatus>()
    val snapChatConnected = ObservableBoolean()
    val instagramConnected = ObservableBoolean()

    val location = ObservableField<String>()
    val flagResId = ObservableInt()

    val description = ObservableField<String>()

    val noPhotos = ObservableBoolean()
    /**
     * Shows the female icon until a profile is bound; bindProfile switches it only for
     * Gender.MALE.
     */
    val genderIcon = ObservableInt(R.drawable.icon_female)
    val photoAdapter = PhotoAdapter(true)

    val guestProperties = ObservableField<ArrayList<GuestProfileProperty>>(ArrayList())
    val photoCount = ObservableInt()
    val currentPhotoIndex = ObservableInt(0)

    val story = ObservableField<StoryListItem>()
    val photoDeclined = ObservableBoolean(false)
    val albumPhoto = ObservableBoolean()
    /**
     * Keeps photoDeclined and albumPhoto in step with the photo on the visible page; the emptiness
     * check skips the lookup when the adapter holds no photos.
     */
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (photoAdapter.photos.isNotEmpty()) {
                photoDeclined.set(photoAdapter.photos[position].isPhotoDeclined())
                albumPhoto.set(photoAdapter.photos[position].isAlbumPhoto())
            }
        }
    }

    val hasSocialMedia = ObservableBoolean()
    val hasMoreThanSix = ObservableBoolean()
    val socialMediaAdapter = SocialMediaPageAdapter(this)
    var socialMediaList = arrayListOf<SocialMedia>()



    val interestsAdapter = InterestsAdapter(InterestItemAction)
    val spotifyAdapter = SpotifyArtistsAdapter()
    val hasInterests = ObservableBoolean()
    val hasSpotify = ObservableBoolean()

    val storyAdapter = GuestProfileAdapter()
    val hasZodiac = ObservableBoolean()
    val zodiacIcon = ObservableInt()
    val zodiacSign = ObservableField("")

    init {
        // Registers this view model for photo clicks; the social media adapter gets it through its
        // constructor instead.
        photoAdapter.photoClickListener = this
    }

    fun onStoryClick() {
        // Does nothing until the story subscription has stored an item that has a story.
        if (story.get()?.story != null) {
            AppManager.showSummary("")
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribeToState() {
        super.subscribeToState()

        // Profiles equal to Profile.EMPTY_PROFILE are dropped, so the fields keep their last bound
        // values until a non-empty profile arrives.
        subscriptions.addDisposable(
                ProfileManager
                        .observeProfile()
                        .filter(NonEmptyProfileFilter)
                        .subscribe {
                            bindProfile(it, this)
                        }
        )

        // Fragments are sorted before wrapping, so the preview comes from the first fragment in
        // comparator order; an empty list still sets a story item but leaves storyPreviewUrl
        // unchanged.
        subscriptions.addDisposable(
                StoryManager
                        .loadMyStories2()
                        .map(SortedListMapper)
                        .subscribe { list ->
                            val storyItem = StoryListItem(Story(fragments = list.toArrayList()))
                            story.set(storyItem)
                            if (list.isNotEmpty()) storyPreviewUrl.set(list[0].smallPreviewPhotoUrl)
                        }
        )

        subscriptions.addDisposable(
                AuthManagerInstagram
                        .socialMediaSubject
                        .subscribe { media ->
                            socialMediaList = media.toArrayList()
                            hasSocialMedia.set(!media.isEmpty())
                            // True once a second page exists; for example 8 items give pages of 6
                            // and 2.
                            hasMoreThanSix.set(media.size > 6)
                            if (media.isNotEmpty()) {
                                // pages of six items, the last page is filled up with empty items
                                val list = media.chunked(6).toArrayList()
                                // chunked yields read-only lists, so the last page is copied,
                                // padded and written back; with 8 items the page of 2 gets 4
                                // EMPTY_SOCIAL_MEDIA entries, giving two pages of 6.
                                list.last().toArrayList().apply {
                                    if (size < 6) (6 - size).let { size ->
                                        val add = ArrayList<SocialMedia>(size)
                                        for (i in 0 until size) add.add(SocialMedia.EMPTY_SOCIAL_MEDIA)
                                        addAll(add)
                                    }
                                }.let { list[list.size.minus(1)] = it }
                                // Reached only for non-empty media, so an empty emission leaves
                                // the previous pages in the adapter while hasSocialMedia turns
                                // false.
                                socialMediaAdapter.items = ArrayList(list)
                            }
                        }
        )

        // Each source contributes only its first value, so combineLatest emits once, after both
        // have emitted, with the AND of login state and the config flag.
        subscriptions.addDisposable(
                Observable
                        .combineLatest(
                                AuthManagerInstagram.loggedInSubject.take(1),
                                ConfigManager.observeInstagramConnectEnabled().take(1),
                                BiFunction(ConnectedAndInstagramFunction::invoke)
                        )
                        .subscribe {
                            BindingUtils.setObservableBoolean(it, instagramConnected)
                        }
        )
    }

    companion object {
        /**
         * Runs in bn's scope, so unqualified names are bn's fields; the flag and zodiac fields are
         * written only when a value is found, otherwise they keep earlier values.
         */
        fun bindProfile(profile: Profile, bn: ProfileViewModel2) = bn.run {

            // Any gender other than MALE, including a missing one, gets the female icon.
            genderIcon.set(
                    if (profile.profileGender == Gender.MALE) R.drawable.ic_male_green
                    else R.drawable.icon_female
            )
            screenName.set(profile.profileScreenName)
            ageText.set(profile.age.toString())
            location.set(profile.locationString)

            // When getFlag yields null, flagResId is left as it was.
            CountryFlag.getFlag(profile.geo.countryCode)?.toInt()?.let(flagResId::set)

            description.set(profile.description)
            online.set(profile.isOnline())
            verificationBadgeStatus.set(profile.verificationBadgeStatus)
            snapChatConnected.set(profile.isSnapChatConnected())

            photoAdapter.setPhotos(profile.photos, false)
            photoCount.set(profile.photos.size)
            noPhotos.set(profile.photos.isEmpty())

            // Only the first profile info value is used, and withLatestFrom emits it only if the
            // COVID config stream has already produced a value; otherwise no output follows.
            ProfileManager
                    .observeProfileInfo(profile)
                    .take(1)
                    .withLatestFrom(
                            ConfigManager.observeCovidFunnelAvailable(),
                            GuestPropertiesBuilder(profile, bn)
                    )
                    .subscribe(GuestPropertiesFilter(bn)::invoke)

            // Walking the Interests enum keeps only known ids and yields each interest once even
            // if an id repeats; since sortedWith is stable, items ScoreComparator treats as equal
            // stay in AdapterTextComparator's order. The adapter gets a copy, and hasInterests
            // records whether any matched.
            profile.interests.let { profileInterests ->
                Interests.values().filter { interestId ->
                    profileInterests.any {
                        it.toInt() == interestId.id
                    }
                }
            }.map { interestId ->
                InterestsAdapter.InterestItem.SelectableInterestItem(interestId)
            }.sortedWith(AdapterTextComparator())
                    .sortedWith(ScoreComparator<Any>())
                    .toArrayList()
                    .also { interestsAdapter.items = ArrayList<InterestsAdapter.InterestItem>(it) }
                    .isNotEmpty()
                    .let(hasInterests::set)

            profile.spotifyArtists.map { value ->
                SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistItem(value)
            }.also { spotifyAdapter.items = ArrayList<SpotifyArtistsAdapter.BaseSpotifyArtistItem>(it) }.also {
                // Only the first Spotify config value is used; the action receives bn and the
                // mapped artist list.
                ConfigManager
                        .observeSpotifyEnabled()
                        .take(1)
                        .subscribe(SelectionEnabledAction(bn, it)::invoke)
            }

            // A missing sign id is looked up as an empty string; when the lookup gives NOT_GIVEN
            // nothing is set, so hasZodiac keeps its prior value instead of being reset.
            profile.zodiacSign?.id.orEmpty()
                    .let(ProfileManager.ZodiacSign::fromServerId)
                    .takeIf { it != ProfileManager.ZodiacSign.NOT_GIVEN }
                    ?.run {
                        zodiacIcon.set(iconBig)
                        zodiacSign.set(sign)
                        hasZodiac.set(true)
                    }

        }

    }

}
