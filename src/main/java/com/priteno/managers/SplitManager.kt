/*
 * Keeps the user's split-test groups as a map from SplitType to group number in a BehaviorSubject
 * and derives streams from it. At initialization it listens to ProfileManager. Each non-empty
 * profile rebuilds the map from the profile's splits, with a locally forced split laid over them.
 * setSplit edits the current map and stores that split in PrefsStore, so later rebuilds keep it.
 * The observe methods read one split type, and two of them also combine it with whether the loaded
 * profile is male.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import com.priteno.model.SplitSetting
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.SplitType
import com.priteno.utils.PrefsStore
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult", "StaticFieldLeak")
object SplitManager : BaseSocketManager() {

    /**
     * Named group numbers. PairToGroupVersion returns UNDEFINED (-1) when a split is absent or its
     * number matches no other constant.
     */
    enum class GroupVersion(val version: Int) {
        GROUP_VERSION_0(0),
        GROUP_VERSION_1(1),
        GROUP_VERSION_2(2),
        GROUP_VERSION_3(3),
        GROUP_VERSION_4(4),
        UNDEFINED(-1);

        companion object
    }

    /**
     * Starts with no value, so every stream built on it waits for the first map, whether that
     * comes from a profile or from setSplit.
     */
    private val splitsSubject = BehaviorSubject.create<Map<SplitType, Int>>()
    /**
     * Read-only view of the subject for the observe methods, so they cannot push maps into it.
     */
    private val splitsObservable = splitsSubject.hide()

    fun getSplitsSubject() = splitsSubject

    /**
     * Runs on first use of SplitManager. From then on, every non-empty profile emission rebuilds
     * and republishes the splits map.
     */
    init {
        ProfileManager.observeProfile()
            .filter(SplitProfileFilter)
            .subscribe(SplitsMapBuilder)

    }

    /**
     * Takes only the current map, or the first one if none exists yet. It copies the map, sets
     * this split, and emits the copy: {X=0} with setSplit(Y, 2) emits {X=0, Y=2}. PrefsStore holds
     * a single forced split, so a later call replaces the one that SplitsMapBuilder reapplies.
     */
    fun setSplit(splitType: SplitType, group: Int) {
        splitsSubject
            .take(1)
            .subscribe {
                // Builds a copy so the map already emitted to subscribers is not changed under
                // them.
                val result = HashMap<SplitType, Int>(it)
                result[splitType] = group
                splitsSubject.onNext(result)
            }
        val forceSplit = SplitSetting(splitType.splitName, group)
        PrefsStore.forcedSplit = forceSplit
    }

    // The parity of the user id's last hex digit picks the group
    fun groupVersionFor(userId: String): GroupVersion = if (userId.last().toString().toInt(16) % 2 == 0)
        /**
         * Example: an id ending in "f" (15, odd) gives GROUP_VERSION_1, and one ending in "4"
         * gives GROUP_VERSION_0. An empty id makes last() throw, and a non-hex last character
         * makes toInt(16) throw.
         */
        GroupVersion.GROUP_VERSION_0
    else
        GroupVersion.GROUP_VERSION_1

    /**
     * Emits (splitType, group) when the key is present and (null, null) otherwise. It emits for
     * every new map, even when this split is unchanged.
     */
    private fun observeSplit(splitType: SplitType) = splitsObservable.map {
        val key = it.keys.firstOrNull{
            it == splitType
        }
        Pair(key, if (key != null) it[key] else null)
    }

    /**
     * Uses only the first map, so later setSplit calls or profile updates do not reach this
     * subscriber.
     */
    fun observeGroupVersion(splitType: SplitType) = observeSplit(splitType)
        .take(1).map(PairToGroupVersion)

    /**
     * Emits whether the gender is MALE for each non-empty profile, repeating on every profile
     * emission.
     */
    fun observeIsUserMale(): Observable<Boolean> = observeLoadedProfiles()

    /**
     * True only when FLIRT_AI_CHAT is in group 2 and the latest non-empty profile is male.
     * combineLatest waits for both a map and a profile, then re-emits when either changes. Group 2
     * with a female profile gives false.
     */
    fun observeFlirtAiChatVersion(): Observable<Boolean> {
        val source1 = observeSplit(SplitType.FLIRT_AI_CHAT)
            .map {
                val version = GroupVersion.GROUP_VERSION_2.version
                it.second == version
            }
        val source2 = observeLoadedProfiles()
        return Observable.combineLatest(source1, source2, BiFunction<Boolean, Boolean, Boolean> { t1, t2 ->
            t1 && t2
        })
    }

    /**
     * Same combination as observeFlirtAiChatVersion, but it requires POST_REG_PP_SPLIT to be in
     * group 1.
     */
    fun observePostRegPpSplit() : Observable<Boolean> {
        val split = observeSplit(SplitType.POST_REG_PP_SPLIT).map(PairIsVersionOne)
        val loaded = observeLoadedProfiles()
        return Observable.combineLatest(split, loaded, BiFunction<Boolean, Boolean, Boolean>(BothTrue))
    }

    private fun observeLoadedProfiles(): Observable<Boolean> {
        return ProfileManager.observeProfile()
            .filter(ProfileNotEmptyPredicate)
            .map(IsMaleProfile)
    }

    private object SplitProfileFilter : (Profile) -> Boolean {
        override fun invoke(profile: Profile): Boolean {
            return profile != Profile.EMPTY_PROFILE
        }
    }

    private object SplitsMapBuilder : (Profile) -> Unit {
        override fun invoke(profile: Profile) {
            // Drops null keys from the server's splits. A null splits map starts from an empty
            // mutable map.
            val splitsMap = profile.splits?.filterKeys { it != null }?.toMutableMap() ?: mutableMapOf()
            // A split forced locally overrides the server value
            if (PrefsStore.forcedSplit != SplitSetting.EMPTY) {
                // A stored name that matches no SplitType is skipped, leaving the server value.
                SplitType.getSplitTypeByName(PrefsStore.forcedSplit.name)?.let {
                    splitsMap[it] = PrefsStore.forcedSplit.group
                }
            }
            // Only a non-empty map is sent to analytics. An empty map is still emitted so readers
            // stop seeing the previous splits.
            if (splitsMap.isNotEmpty()) {
                splitsSubject.onNext(splitsMap)
                AnalyticsManager.setTestGroups(splitsMap)
            } else {
                splitsSubject.onNext(mapOf())
            }
        }
    }

    /**
     * Never returns null despite its type. For example, (type, 3) gives GROUP_VERSION_3, while
     * (type, 7), (type, null) and (null, null) give UNDEFINED.
     */
    private object PairToGroupVersion : (Pair<SplitType?, Int?>) -> GroupVersion? {
        override fun invoke(splitGroup: Pair<SplitType?, Int?>): GroupVersion? {
            var groupVersion: GroupVersion? = GroupVersion.UNDEFINED
            if (splitGroup.first != null) {
                splitGroup.second?.let { groupVersionNumber ->
                    GroupVersion.values().find {
                        it.version == groupVersionNumber
                    }?.let { version ->
                        groupVersion = version
                    }
                }
            } else {
                groupVersion = GroupVersion.UNDEFINED
            }
            return groupVersion
        }
    }

    /**
     * An absent split arrives as (null, null), so it gives false.
     */
    private object PairIsVersionOne : (Pair<SplitType?, Int?>) -> Boolean {
        override fun invoke(pair: Pair<SplitType?, Int?>) = pair.second == 1
    }

    private object BothTrue : (Boolean, Boolean) -> Boolean {
        override fun invoke(isSplit: Boolean, isUserMale: Boolean) = isSplit && isUserMale
    }

    private object ProfileNotEmptyPredicate : (Profile) -> Boolean {
        override fun invoke(it: Profile) = it != Profile.EMPTY_PROFILE
    }

    private object IsMaleProfile : (Profile) -> Boolean {
        override fun invoke(it: Profile) = it.profileGender == Gender.MALE
    }
}
