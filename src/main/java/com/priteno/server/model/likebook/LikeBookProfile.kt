/*
 * Holds a user profile read and written by Gson, with custom adapters for gender, photos and
 * looking-for, and turns it into display strings and into the app's Profile model. Photos are
 * stored in _photos and read through the photos property, which always returns a new list sorted
 * by creation time with the primary photo moved to the front. The profile getter builds a new
 * Profile on each read from the current field values and that sorted photo list.
 */
package com.priteno.server.model.likebook

import com.priteno.model.SpotifyArtist
import com.priteno.model.enums.SocialNetwork
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.server.model.UserActivityStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.parse.GenderAdapter
import com.priteno.server.parse.LikeBookPhotosTypeAdapter
import com.priteno.server.parse.LookingForPropertyAdapter
import com.priteno.toArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.jvm.Transient

/**
 * As a data class, equals, hashCode and copy use only the constructor parameters, so the body's
 * photos field plays no part in them.
 */
data class LikeBookProfile(
    @field:Expose
    var id: String = "",
    @field:Expose
    var name: String = "",
    @field:Expose
    @field:JsonAdapter(GenderAdapter::class)
    var gender: Gender = Gender.FEMALE,
    @field:Expose
    var country: String = "",
    @field:Expose
    var city: String = "",
    @field:Expose
    var age: Int = 0,
    @field:Expose
    val photo: String = "",
    @field:Expose
    val photoLevel: String = "0",
    @field:Expose
    val photoCount: Int = 0,
    @field:Expose
    val paymentStatus: PaymentStatus? = null,
    @field:Expose
    @field:SerializedName(alternate = ["buttonsUser"], value = "buttons")
    var userActivityStatus: UserActivityStatus? = null,
    @field:Expose
    val userStatus: UserStatus? = null,
    @field:Expose
    @field:JsonAdapter(LikeBookPhotosTypeAdapter::class)
    @field:SerializedName("photos")
    private var _photos: ArrayList<PhotoLikeBook> = arrayListOf(),
    @field:Expose
    var isScammer: Boolean = false,
    @field:Expose
    var socialConnect: List<String> = arrayListOf(),
    @field:Expose
    var interests: List<Int> = arrayListOf(),
    @field:Expose
    var spotifyArtists: List<SpotifyArtist> = arrayListOf(),
    @field:Expose
    var covidStatus: String = "0",
    @field:Expose
    var religion: Property? = null,
    @field:Expose
    var politics: Property? = null,
    @field:Expose
    var pets: String = "0",
    @field:Expose
    var description: String = "",
    @field:Expose
    var verificationBadge: Int = 0,
    @field:Expose
    @field:JsonAdapter(LookingForPropertyAdapter::class)
    @field:SerializedName("looking_for")
    var lookingForProperty: HashMap<String, Boolean> = hashMapOf(),
    @field:Expose
    val zodiacSign: String = "",
) {
    // Primary photo goes before all others
    private val photosComparator: Comparator<PhotoLikeBook> = Comparator { photo1, photo2 ->
        val photo1Pos = if (photo1.isPrimaryPhoto) 1 else 2
        val photo2Pos = if (photo2.isPrimaryPhoto) 1 else 2
        // Gives -1 when only photo1 is primary, 1 when only photo2 is, and 0 otherwise, so the
        // stable sortedWith keeps the existing order among non-primary photos.
        photo1Pos - photo2Pos
    }

    fun isFbConnected(): Boolean {
        // Needs an exact match with the network's codeName string.
        return socialConnect.contains(SocialNetwork.FACEBOOK.codeName)
    }

    fun isInstagramConnected(): Boolean {
        return socialConnect.contains(SocialNetwork.INSTAGRAM.codeName)
    }

    fun isOnline(): Boolean {
        // A missing userStatus counts as offline.
        return userStatus?.online ?: false
    }

    fun isSnapChatConnected(): Boolean {
        return socialConnect.contains(SocialNetwork.SNAP_CHAT.codeName)
    }

    val locationString: String
        get() {
            // For example, country "France" with an empty city gives "France", and both empty
            // gives "".
            return if(!country.isEmpty() && !city.isEmpty()) {
                String.format("%s, %s", country, city)
            } else if(!country.isEmpty()) {
                country
            } else {
                city
            }
        }

    val nameAndAge: String
        get() {
            var name: String = name
            // An empty name skips this step, since name[0] would throw.
            if(name.isNotEmpty()){
                val firstChar: Char = name[0]
                // Only a lowercase first letter is changed, using the default locale, so "anna"
                // aged 25 becomes "Anna, 25".
                var first = if (Character.isLowerCase(firstChar)) {
                    firstChar.titlecase(
                        Locale.getDefault()
                    )
                }
                else firstChar.toString()
                name = first + name.substring(1)
            }
            return String.format("%s, %s", name, age)
        }

    val profile: Profile
        get() = Profile().apply {
            id = this@LikeBookProfile.id
            screenName = this@LikeBookProfile.name
            profileGender = this@LikeBookProfile.gender
            geo.country = this@LikeBookProfile.country
            geo.city = this@LikeBookProfile.city
            age = this@LikeBookProfile.age
            covidStatus = this@LikeBookProfile.covidStatus
            religion = this@LikeBookProfile.religion
            politics = this@LikeBookProfile.politics
            pets = this@LikeBookProfile.pets
            description = this@LikeBookProfile.description
            lookingForProperty = this@LikeBookProfile.lookingForProperty
            // interests and spotifyArtists are copied into new ArrayLists here.
            interests = ArrayList(this@LikeBookProfile.interests)
            spotifyArtists = ArrayList(this@LikeBookProfile.spotifyArtists)
            verificationBadge = this@LikeBookProfile.verificationBadge
            // Reads the sorted photos getter, so the Profile gets display order, and carries over
            // only avatar, downsize, id and normal.
            photos = this@LikeBookProfile.photos.mapTo(ArrayList<Photo>()) {
                Photo().apply {
                    avatar = it.avatar
                    downsize = it.downsize
                    id = it.id
                    normal = it.normal
                }
            }
            // Wrapped in a Property even when zodiacSign is empty.
            zodiacSign = Property(this@LikeBookProfile.zodiacSign)
        }

    // Transient keeps this backing field out of Gson, which reads and writes _photos instead. The
    // getter ignores the field and sorts _photos on every read, while the setter updates both.
    @Transient
    var photos: ArrayList<PhotoLikeBook> = _photos
        get() = getSortedPhotos(_photos).toArrayList()
        set(value) {
            _photos = value
            field = value
        }

    // Any badge code with no matching enum value maps to EMPTY.
    val verificationBadgeStatus: VerificationBadgeStatus
        get() = VerificationBadgeStatus.values().find { it.value == verificationBadge } ?: VerificationBadgeStatus.EMPTY

    companion object {
        /**
         * A shared placeholder with id "-1" and every other field at its default.
         */
        val EMPTY = LikeBookProfile(id = "-1")
    }

    // Oldest first, then the primary photo moved to the front
    private fun getSortedPhotos(source: MutableList<PhotoLikeBook>): List<PhotoLikeBook> {
        // Two passes: sort by createdAt, then a stable sort on the primary flag. Photos with
        // createdAt 3 (primary), 1 and 2 become 1, 2, 3 and then 3, 1, 2. A new list is returned
        // and _photos keeps its own order.
        return source.sortedBy {
            it.createdAt
        }.sortedWith(photosComparator).toArrayList()
    }
}
