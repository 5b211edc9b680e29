/*
 * Holds a flat, mutable snapshot of one user profile and converts it to and from the richer
 * Profile model. fillFromProfile copies values out of a Profile into this instance and returns it,
 * while getProfile builds a new Profile from the stored values. Hashing uses only the id, so the
 * id should not change while an instance sits in a set or map.
 */
package com.priteno.server.model.profile

import com.priteno.capitalizeFirst
import com.priteno.managers.ProfileManager

/**
 * Every parameter has a default, so an empty instance can be created first and filled through
 * fillFromProfile; responseRate starts at -1.0, bonusResponseRate at 0.0.
 */
data class ProfileTable (
        var id: String = "",
        var name: String = "",
        var isOnline: Boolean = false,
        var gender: Gender =  Gender.MALE,
        var reportedUser: Boolean = false,
        var blockedUser: Boolean = false,
        var blockedByUser: Boolean = false,
        var reportedByUser: Boolean = false,
        var isMatchedUser: Boolean = false,
        var age: Int = 0,
        var country: String = "",
        var city: String = "",
        var countryCode: String? = "",
        var description: String = "",
        var isLiked: Boolean = false,
        var isScammer: Boolean = false,
        var isDeleted: Boolean = false,
        var race: Property? = null,
        var build: Property? = null,
        var interests: ArrayList<Int>? = ArrayList(),
        var skipped: Boolean = false,
        var responseRate: Double = -1.0,
        var bonusResponseRate: Double = 0.0,
        var isRevealed: Boolean = false,
        var zodiacId: String? = ""
) {

    /**
     * Ignores description, race, build, both response rates, isRevealed and zodiacId, so two
     * tables that differ only in those fields still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProfileTable)
            id == other.id &&
                    name == other.name &&
                    isOnline == other.isOnline &&
                    gender == other.gender &&
                    reportedUser == other.reportedUser &&
                    blockedUser == other.blockedUser &&
                    blockedByUser == other.blockedByUser &&
                    reportedByUser == other.reportedByUser &&
                    isMatchedUser == other.isMatchedUser &&
                    age == other.age &&
                    country == other.country &&
                    city == other.city &&
                    countryCode == other.countryCode &&
                    isLiked == other.isLiked &&
                    isScammer == other.isScammer &&
                    isDeleted == other.isDeleted &&
                    skipped == other.skipped &&
                    interests == other.interests
        else false
    }

    /**
     * Overwrites fields in place and returns this, so ProfileTable().fillFromProfile(p) yields a
     * filled table in one expression.
     */
    fun fillFromProfile(profile: Profile): ProfileTable {
        with (profile) {
            this@ProfileTable.id = this.id
            this@ProfileTable.name = this.profileScreenName
            this@ProfileTable.isOnline = this.isOnline()
            this@ProfileTable.gender = this.profileGender
            this@ProfileTable.blockedUser = this.blockedUser
            this@ProfileTable.reportedUser = this.reportedUser
            this@ProfileTable.reportedByUser = this.reportedByUser
            this@ProfileTable.blockedByUser = this.blockedByUser
            this@ProfileTable.age = this.age
            this@ProfileTable.gender = this.profileGender
            // The geo country wins when non-empty; for example, geo.country "" with country "X"
            // stores "X".
            this@ProfileTable.country = if (this.geo.country.isNotEmpty()) {
                this.geo.country
            } else {
                this.country
            }
            this@ProfileTable.countryCode = this.geo.countryCode
            this@ProfileTable.city = this.getCity()
            this@ProfileTable.description = this.description
            this@ProfileTable.isLiked = this.isLiked()
            this@ProfileTable.isMatchedUser = this.isMatchedUser
            this@ProfileTable.isScammer = this.isScammer
            this@ProfileTable.isDeleted = this.isDeletedUser
            this@ProfileTable.race = this.race
            this@ProfileTable.build = this.build
            this@ProfileTable.interests = this.interests
            this@ProfileTable.skipped = this.skipped
            this@ProfileTable.responseRate = this.responseRate
            // -1.0 means the profile carries no bonus rate; keep the current one then
            if(this.bonusReponseRate != -1.0) this@ProfileTable.bonusResponseRate = this.bonusReponseRate
            this@ProfileTable.isRevealed = this.isRevealed
            // Here this is the nullable zodiac sign. A non-empty id is stored directly. Otherwise
            // a non-empty title is mapped through ZodiacSign.fromSign to its serverId. If the sign
            // is null or both values are empty, zodiacId keeps its previous value.
            with(zodiacSign) {
                if (this?.id?.isNotEmpty() == true) {
                    this@ProfileTable.zodiacId = this?.id ?: ""
                } else if (this?.title?.isNotEmpty() == true) {
                    this@ProfileTable.zodiacId = ProfileManager.ZodiacSign.fromSign(this?.title ?: "").serverId
                }
            }
        }
        return this
    }

    fun getScreenName(): String = name.capitalizeFirst()

    /**
     * Since equals requires equal ids, equal tables always share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ProfileTable(id=$id, name=$name, isOnline=$isOnline, gender=$gender, reportedUser=$reportedUser, " +
                "blockedUser=$blockedUser, blockedByUser=$blockedByUser, reportedByUser=$reportedByUser, " +
                "isMatchedUser=$isMatchedUser, age=$age, country=$country, city=$city, countryCode=$countryCode, " +
                "description=$description, isLiked=$isLiked, isScammer=$isScammer, isDeleted=$isDeleted, " +
                "race=$race, build=$build, interests=$interests, skipped=$skipped, responseRate=$responseRate, " +
                "bonusResponseRate=$bonusResponseRate, isRevealed=$isRevealed, zodiacId=$zodiacId)"
    }

    /**
     * Creates a fresh Profile rather than updating an existing one. The stored name goes into
     * login, the online flag is wrapped in a new ProfileStatus, and a null countryCode becomes an
     * empty string.
     */
    fun getProfile() : Profile = Profile().apply {
        id = this@ProfileTable.id
        login = this@ProfileTable.name
        age = this@ProfileTable.age
        profileGender = this@ProfileTable.gender
        geo.country = this@ProfileTable.country
        geo.city = this@ProfileTable.city
        geo.countryCode = this@ProfileTable.countryCode ?: ""
        description = this@ProfileTable.description
        setLiked(this@ProfileTable.isLiked)
        blockedUser = this@ProfileTable.blockedUser
        blockedByUser = this@ProfileTable.blockedByUser
        reportedUser = this@ProfileTable.reportedUser
        reportedByUser = this@ProfileTable.reportedByUser
        isMatchedUser = this@ProfileTable.isMatchedUser
        status = ProfileStatus().apply {
            isOnlineStatus = this@ProfileTable.isOnline
        }
        isScammer = this@ProfileTable.isScammer
        isDeleted = this@ProfileTable.isDeleted
        race = this@ProfileTable.race
        build = this@ProfileTable.build
        skipped = this@ProfileTable.skipped
        responseRate = this@ProfileTable.responseRate
        bonusReponseRate = this@ProfileTable.bonusResponseRate
        // A null interests list is skipped, leaving the new Profile's own default in place.
        this@ProfileTable.interests?.let { interests = it }
        isRevealed = this@ProfileTable.isRevealed
        // zodiacId is wrapped in a new Property, with null turned into an empty string.
        zodiacSign = Property(this@ProfileTable.zodiacId ?: "")
    }
}
