/*
 * Holds one user's profile as Gson fills it from server JSON, where alternate keys let the same
 * field be read from differently named responses. Members declared in the class body derive
 * display values from that raw data: names, location text, photo URLs, gender, online and like
 * state, decline status and a completeness score. Every photo-based value reads the photos
 * property, so each one sees the list as ProfileManager.sortPhotos returns it and not the stored
 * _photos order. getLikeBookProfile copies a chosen subset of fields into a LikeBookProfile, and
 * the companion builds default and deleted placeholder profiles.
 */
package com.priteno.server.model.profile

import android.content.Context
import android.text.TextUtils
import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.model.SpotifyArtist
import com.priteno.model.enums.Interests
import com.priteno.model.enums.ScreenNameStatus
import com.priteno.model.enums.SocialNetwork
import com.priteno.model.enums.UserDeclinedStatus
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.BaseData
import com.priteno.server.model.Reports
import com.priteno.server.model.UserActivityStatus
import com.priteno.server.model.VideoSettings
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.likebook.PhotoLikeBook
import com.priteno.server.model.social.SocialMedia
import com.priteno.server.model.story.Story
import com.priteno.server.parse.DateAdapter
import com.priteno.server.parse.GenderAdapter
import com.priteno.server.parse.InterestsArrayAdapter
import com.priteno.server.parse.LookingForAdapter
import com.priteno.server.parse.LookingForPropertyAdapter
import com.priteno.server.parse.OnHoldPackagesAdapter
import com.priteno.server.parse.PhotosTypeAdapter
import com.priteno.server.parse.StringToIntAdapter
import com.priteno.utils.PhotoUrls
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * Only the constructor parameters take part in the generated equals, hashCode, toString and copy;
 * state and photos are declared in the body, so two profiles that differ only in them compare
 * equal, and copy does not carry them over.
 */
data class Profile(
    @Expose
    var id: String = "",
    @Expose
    var login: String = "",
    @Expose
    var screenName: String = "",
    @Expose
    val name: String = "",
    @Expose
    var age: Int = 0,
    @Expose
    @JsonAdapter(PhotosTypeAdapter::class)
    @SerializedName("photos")
    private var _photos: ArrayList<Photo> = arrayListOf(),
    @Expose
    @SerializedName(value = "photo_count", alternate = ["photoCount"])
    var photoCount: Int = 0,
    @Expose
    @SerializedName(value = "isMatchedUser", alternate = ["matched"])
    var isMatchedUser: Boolean = false,
    @Expose
    var skipped: Boolean = false,
    @Expose
    @JsonAdapter(DateAdapter::class)
    var createdAt: Date? = null,
    @Expose
    var build: Property? = null,
    @Expose
    @SerializedName("looking_for")
    @JsonAdapter(LookingForPropertyAdapter::class)
    var lookingForProperty: HashMap<String, Boolean> = hashMapOf(),
    @Expose
    @SerializedName("race")
    var race: Property? = null,
    @Expose
    @SerializedName("sexual_orientation")
    var sexualOrientation: Property? = null,
    @Expose
    @SerializedName("looking")
    @JsonAdapter(LookingForAdapter::class)
    val lastSearchParams: LookingFor = LookingFor(),
    @Expose
    var description: String = "",
    @Expose
    var geo: Geo = Geo(),
    @Expose
    var country: String = "",
    @Expose
    private var city: String = "",
    @Expose
    @SerializedName(value = "user_status", alternate = ["statuses"])
    var status: ProfileStatus? = null,
    @Expose
    @SerializedName("userStatus")
    private var onlineStatus: OnlineStatus? = null,
    @Expose
    @SerializedName(value = "buttons", alternate = ["buttonsUser"])
    private var userActivityStatus: UserActivityStatus? = null,
    @Expose
    @JsonAdapter(GenderAdapter::class)
    @SerializedName("gender")
    var _gender: Gender = Gender.UNDEFINED,
    @Expose
    @SerializedName("gender_key")
    var genderKey: Int = 0,
    @Expose
    var isYouLikedUser: Boolean = false,
    @Expose
    var isYouSkippedUser: Boolean = false,
    @Expose
    var activity: Activity = Activity(),
    @Expose
    var reportedUser: Boolean = false,
    @Expose
    var blockedUser: Boolean = false,
    @Expose
    var blockedByUser: Boolean = false,
    @Expose
    var reportedByUser: Boolean = false,
    @Expose
    var properties: List<Property> = ArrayList(),
    @Expose
    var isScammer: Boolean = false,
    @Expose
    var showCancelPopup: Boolean = false,
    @Expose
    val videoSettings: VideoSettings? = null,
    @Expose
    val registeredAtTimestamp: Long = 0,
    @Expose
    @JsonAdapter(OnHoldPackagesAdapter::class)
    @Transient
    val gwPackagesOnHold: LinkedTreeMap<String, String>? = null,
    val stories: Story? = null,
    @Expose
    var socialConnect: List<String> = ArrayList(),
    var socialVerify: Boolean = false,
    var isDeleted: Boolean = false,
    @SerializedName("is_active")
    val isActive: Boolean = true,
    @Expose
    val firstUnsubscribe: Int = 0,
    @Expose
    val splits: Map<SplitType, Int>? = null,
    @Expose
    var covidStatus: String = "0",
    @Expose
    @SerializedName("screennameStatus")
    var screenNameStatus: ScreenNameStatus = ScreenNameStatus.UNKNOWN,
    @Expose
    var verificationBadge: Int = 0,
    @Expose
    var religion: Property? = null,
    @Expose
    var politics: Property? = null,
    @Expose
    var pets: String = "0",
    @Expose
    var email: String? = "",
    @Expose
    val unsubscribed: Boolean = false,
    @Expose
    val web2AppFunnelActive: Boolean = false,
    @Expose
    val web2AppEmailFunnelActive: Boolean = false,
    @Expose
    val web2AppFunnelRegistration: Boolean = false,
    @Expose
    val web2AppEmailFunnelRegistration: Boolean = false,
    @Expose
    @JsonAdapter(InterestsArrayAdapter::class)
    var interests: ArrayList<Int> = arrayListOf(),
    @Expose
    var spotifyArtists: ArrayList<SpotifyArtist> = arrayListOf(),
    @Expose
    @JsonAdapter(StringToIntAdapter::class)
    val callPrice: Int = 0,
    val instagramPhotos: List<SocialMedia> = ArrayList(),
    @Expose
    val publicId: String = "",
    val applicationSettings: ApplicationSettings? = null,
    val isTester: Boolean = false,
    var responseRate: Double = -1.0,
    var bonusReponseRate: Double = -1.0,
    @Expose
    var extendedFeatures: Boolean = false,
    @Expose
    var reports: Reports? = null,
    var isRevealed: Boolean = false,
    @Expose
    var gestureVerify: Boolean = false,
    @Expose
    var zodiacSign: Property? = null,
    @Expose
    var birthday: String = ""
) : BaseData(), Serializable {
    /**
     * The state of the user's location, where the server gives one; the city search starts from it.
     */
    @Expose
    var state: String? = null

    // Reading goes through the profile manager; writing replaces the stored photo list
    @Transient
    var photos: ArrayList<Photo> = _photos
        get() = ProfileManager.sortPhotos(_photos)
        set(value) {
            // The getter never reads this field; it always reads _photos through sortPhotos, so
            // assigning _photos is what makes a new list visible to readers.
            field = value
            _photos = value
        }

    // Reads only geo, unlike getCity, which falls back to the city field. For example, country
    // "US" and city "Boston" give "US, Boston", a country alone gives "US", and with no country
    // the city is returned even if it is empty.
    val locationString: String get() = when {
        !TextUtils.isEmpty(geo.country) && !TextUtils.isEmpty(geo.city) -> "%s, %s".format(geo.country, geo.city)
        !TextUtils.isEmpty(geo.country) -> geo.country
        else -> geo.city
    }

    // Uses profileScreenName, so login "anna" with age 25 gives "Anna, 25".
    val nameAndAge: String get() = "%s, %s".format(profileScreenName, age)

    // The geo city takes precedence, and the separately parsed city field is used only when the
    // geo city is empty.
    fun getCity(): String {
        val city = geo.city
        return if (city.isEmpty()) this.city else city
    }

    // An activated like on the server's buttons object wins; otherwise the plain isYouLikedUser
    // flag decides.
    fun isLiked(): Boolean {
        if (userActivityStatus != null && userActivityStatus?.userLikes != null &&
            userActivityStatus?.userLikes?.activated!!
        ) {
            return true
        }
        return isYouLikedUser
    }

    // Both places are written so that isLiked returns the new value. If userActivityStatus is
    // freshly created here and its userLikes is null, the safe call skips it, and isLiked then
    // falls back to isYouLikedUser.
    fun setLiked(value: Boolean) {
        if (userActivityStatus == null) userActivityStatus = UserActivityStatus()
        userActivityStatus?.userLikes?.activated = value
        isYouLikedUser = value
    }

    // Returns the first photo that is both primary and approved, in the sorted order, or null when
    // there is none.
    fun getPrimaryApprovedPhoto() = photos.firstOrNull { it.isPrimaryPhoto() && it.isPhotoApproved() }

    // An empty primary photo gives an empty string rather than null. The same pattern repeats for
    // the medium and small sizes below.
    val fullSizePrimaryPhoto: String
        get() = primaryPhoto?.let {
            // The real approval flag is passed only for the signed-in user's own profile; for
            // anyone else the photo is treated as approved.
            val isApprovedPhoto = if (id == ProfileManager.userId) it.isPhotoApproved() else true
            PhotoUrls.getFullSizeUrl(it.id, isApprovedPhoto)
        } ?: ""

    val mediumSizePrimaryPhoto: String
        get() = primaryPhoto?.let {
            val isApprovedPhoto = if (id == ProfileManager.userId) it.isPhotoApproved() else true
            PhotoUrls.getMediumUrl(it.id, isApprovedPhoto)
        } ?: ""

    val smallSizePrimaryPhoto: String
        get() = primaryPhoto?.let {
            val isApprovedPhoto = if (id == ProfileManager.userId) it.isPhotoApproved() else true
            PhotoUrls.getThumbnailUrl(it.id, isApprovedPhoto)
        } ?: ""

    // Returns null only when there are no photos. Otherwise it returns the first photo marked
    // primary, or the first photo in the sorted list when none is marked.
    val primaryPhoto: Photo?
        get() {
            val photos = photos
            if (photos.isEmpty()) return null

            return photos.firstOrNull { it.isPrimaryPhoto() } ?: photos[0]
        }

    // A concrete parsed gender is used as is. For example, if _gender is UNDEFINED and genderKey
    // is 2, the getter returns Gender.fromIndex(2). The setter writes only _gender and leaves
    // genderKey unchanged.
    var profileGender: Gender
        get() = _gender.takeIf { it != Gender.UNDEFINED }
            ?: Gender.fromIndex(genderKey)
        set(value) {
            _gender = value
        }

    fun hasApprovedPhoto() = photos.any { it.isPhotoApproved() }

    // The checks run in order, so a declined primary photo reports MAIN_PHOTO_DECLINED even when
    // other photos are declined too.
    val userDeclineStatus: UserDeclinedStatus
        get() {
            if (primaryPhoto?.isPhotoDeclined() == true) return UserDeclinedStatus.MAIN_PHOTO_DECLINED
            if (photos.any { it.isPhotoDeclined() }) return UserDeclinedStatus.SOME_PHOTOS_DECLINED

            return UserDeclinedStatus.NONE
        }

    // Note that name is filled from login and not from name or screenName, and that photo holds
    // the full-size URL of the primary photo.
    fun getLikeBookProfile(): LikeBookProfile {
        return LikeBookProfile(
            id = id,
            name = login,
            gender = _gender,
            country = geo.country,
            city = geo.city,
            age = age,
            photo = fullSizePrimaryPhoto,
            photoCount = photoCount,
            spotifyArtists = spotifyArtists,
            verificationBadge = verificationBadge
        ).apply {
            // Each photo is rebuilt with null text fields turned into empty strings and with empty
            // attributes, so per-photo attributes are not carried into the like-book copy.
            photos = this@Profile.photos.mapTo(ArrayList()) {
                PhotoLikeBook(
                    id = it.id.orEmpty(),
                    isPrimary = it.isPrimary(),
                    avatar = it.avatar.orEmpty(),
                    normal = it.normal.orEmpty(),
                    downsize = it.downsize.orEmpty(),
                    createdAt = it.createdAt,
                    attributes = PhotoAttributes("", "")
                )
            }
            // The remaining fields are assigned after construction, inside apply, because they are
            // not constructor parameters here.
            interests = this@Profile.interests
            religion = this@Profile.religion
            pets = this@Profile.pets
            covidStatus = this@Profile.covidStatus
            politics = this@Profile.politics
            description = this@Profile.description
            this.spotifyArtists = this@Profile.spotifyArtists
            this.lookingForProperty = this@Profile.lookingForProperty
        }
    }

    // The status object is consulted first. onlineStatus is used only when status or its flag is
    // null, and the result is false when neither gives a value.
    fun isOnline(): Boolean = status?.isOnlineStatus ?: onlineStatus?.isOnline ?: false

    // Returns the labels of the user's interests as one joined string.
    fun getUserInterests(context: Context): String {
        val userInterests = ArrayList<Interests>()

        // The loop walks the enum, so labels follow the Interests declaration order, not the
        // stored order. A stored id that appears twice is listed once, and an id with no matching
        // entry is dropped.
        Interests.values().forEach { interest ->
            if (interests.any { it == interest.id }) {
                userInterests.add(interest)
            }
        }
        // Each interest is turned into text by InterestLabelMapper(context), and the results are
        // joined with the default ", " separator.
        return userInterests.joinToString(transform = InterestLabelMapper(context))
    }

    // The score is 100 at most (25 + 50 + 25). For example, a 120-character description, 2
    // approved photos and one Spotify artist give 25 + 0 + 25 = 50.
    fun calculateProfileFilledPercentage(): Int {
        var filledPercentage = 0
        if (description.length >= 100) filledPercentage += 25
        // Only approved photos count, and at least three are needed for the 50 points; there is no
        // partial credit below that.
        if (photos.filter { it.isPhotoApproved() }.size >= 3) filledPercentage += 50
        if (!spotifyArtists.isNullOrEmpty()) filledPercentage += 25
        return filledPercentage
    }

    // The order here is screenName, name, login, which is the reverse of profileScreenName below.
    // The two can therefore differ for the same profile.
    val userName: String get() = when {
        screenName.isNotEmpty() -> screenName
        name.isNotEmpty() -> name
        else -> login
    }

    // Any gender other than MALE, including UNDEFINED, gives the female string.
    fun getOwnLookingForGender(context: Context): String = context.resources.getString(if (lastSearchParams.gender == Gender.MALE) R.string.male else R.string.female)

    fun isFbConnected() = socialConnect.contains(SocialNetwork.FACEBOOK.codeName)

    fun isSnapChatConnected() = socialConnect.contains(SocialNetwork.SNAP_CHAT.codeName)

    fun isInstagramConnected() = socialConnect.contains(SocialNetwork.INSTAGRAM.codeName)

    fun isVerified() = socialVerify

    // Because isActive defaults to true, a profile counts as deleted only when it is flagged as
    // deleted or the server sends is_active false.
    val isDeletedUser: Boolean get() = isDeleted || !isActive

    // A badge value with no matching entry, including an unknown one, maps to EMPTY.
    val verificationBadgeStatus: VerificationBadgeStatus
        get() = VerificationBadgeStatus.entries.find { it.value == verificationBadge } ?: VerificationBadgeStatus.EMPTY

    // Only the first character changes, using the default locale, so "anna" becomes "Anna" while
    // "ANNA" and "" stay as they are.
    private fun String.capitalized() = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    // Prefers login, then name, then screenName, and capitalizes the chosen value.
    val profileScreenName: String get() = when {
        login.isNotEmpty() -> login
        name.isNotEmpty() -> name
        else -> screenName
    }.capitalized()

    companion object {
        // A single instance created once with every default value, so its id and all its names are
        // empty strings.
        val EMPTY_PROFILE = Profile()

        // Every other field keeps its default, so the result has isDeletedUser true, no photos and
        // empty names.
        fun createDeletedProfile(id: String): Profile = Profile(
            id = id,
            isDeleted = true
        )
    }
}
