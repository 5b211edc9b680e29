/*
 * Builds the display state for one like-book profile card: interest chips, attribute and Spotify
 * artist adapters, the description, the looking-for style and which section to open first. All the
 * work starts in the constructor. Two RxJava pipelines combine config flags with profile data,
 * each taking single values, and fill the adapters and currentSection. The description and style
 * are set without waiting for any source. Interest chips are measured against the screen width so
 * that a compact card keeps one row and a full card gets a second row that may end with an "other"
 * chip.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import com.priteno.adapters.GuestProfileAdapter
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.InterestsAdapter.InterestItem
import com.priteno.adapters.InterestsAdapter.InterestItem.LikeBookItem2
import com.priteno.adapters.InterestsAdapter.InterestItem.OtherItem
import com.priteno.adapters.InterestsAdapter.InterestItem.ZodiacItem
import com.priteno.adapters.LikeBookAdapter.LikeBookListener
import com.priteno.adapters.SpotifyArtistsAdapter
import com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem
import com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem.PlaceholderItem
import com.priteno.adapters.SpotifyArtistsAdapter.BaseSpotifyArtistItem.SpotifyArtistSelectItem
import com.priteno.managers.ConfigManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.SplitManager
import com.priteno.managers.SplitManager.GroupVersion
import com.priteno.model.enums.Interests
import com.priteno.model.enums.LookingForType
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.SplitType
import com.priteno.toArrayList
import com.priteno.utils.ScreenUtils
import com.priteno.utils.TextSpanUtils
import com.priteno.views.SpotifyFlexboxLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate

private typealias Section = LikeBookViewModel.LikeBookSection

@SuppressLint("CheckResult")
class LikeBookViewModel(
    likeBookProfile: LikeBookProfile,
    val context: Context,
    listener: LikeBookListener? = null,
    private val compact: Boolean = true,
    lookingForCount: Int = 0,
    initialSection: Int = 0,
) {
    /**
     * The adapter's callback argument is ignored. Both retry callbacks only forward to the
     * listener, so with no listener they do nothing.
     */
    val interestsAdapter = InterestsAdapter { _ -> listener?.onRetry() }
    val attributesAdapter = GuestProfileAdapter()
    val description = ObservableField<String>()
    /**
     * Only resolveSection sets this, inside the first subscription, so it stays unset until all
     * four sources there have emitted.
     */
    val currentSection = ObservableField<Section>()
    val lookingForStyle = ObservableField<LookingForStyle>()
    val spotifyAdapter = SpotifyArtistsAdapter { listener?.onRetry() }
    val interestsLayoutManager = FlexboxLayoutManager(context).apply { flexDirection = 0; justifyContent = 0 }
    val attributesLayoutManager = FlexboxLayoutManager(context).apply { flexDirection = 0; justifyContent = 0 }
    val spotifyLayoutManager = SpotifyFlexboxLayoutManager(context)

    init {
        // Every source takes one value (observeGroupVersion reads only the first split map), so
        // the mapping and the section choice run at most once and the subscription then ends.
        Observable.combineLatest(
            SplitManager.observeGroupVersion(SplitType.POST_REG_COVID_STEP),
            ConfigManager.observeCovidFunnelAvailable().take(1),
            ConfigManager.observePoliticalFunnelAvailable().take(1),
            ConfigManager.observeSpotifyEnabled().take(1),
            ConditionsCombiner
        ).subscribe {
            val showCovid = it.showCovid
            val isPolitics = it.showPolitics
            val isSpotifyEnabled = it.isSpotifyEnabled
            likeBookProfile.run {
                // The mapper gets the politics and Covid flags plus this view model.
                // resolveSection runs right after and reads attributesAdapter.items, so if the
                // adapter is empty at that moment the attributes section is skipped.
                ProfileManager.observeProfileInfo(profile).take(1).subscribe(GuestProfilePropertiesMapper(likeBookProfile, isPolitics, showCovid, this@LikeBookViewModel))
                resolveSection(this, initialSection, lookingForCount, isSpotifyEnabled)
            }
        }

        // Waits for the first ProfileManager profile that is not EMPTY_PROFILE. That profile's
        // interest ids mark featured chips and its artists mark selected ones, while the chips and
        // artists themselves come from likeBookProfile.
        Observable.combineLatest(
                ConfigManager.observeSpotifyEnabled().take(1),
                ProfileManager.observeProfile().filter(ProfileNotEmptyFilter).take(1),
                SpotifyProfilePairer
        ).subscribe {
            val profile = it.second
            likeBookProfile.run {
                interestsAdapter.items = buildInterests(this, profile.interests)
                if (it.first) {
                    val selectedArtists = profile.spotifyArtists
                    val items = ArrayList<BaseSpotifyArtistItem>()
                    // The placeholder is added only when there are artists to show, so no artists
                    // gives an empty list. ItemPriorityComparator decides the final order.
                    if (spotifyArtists.isNotEmpty()) items.add(PlaceholderItem)
                    items.addAll(spotifyArtists.map { artist -> SpotifyArtistSelectItem(artist) }.onEach { item -> item.isSelected = selectedArtists.contains(item.artist) })
                    spotifyAdapter.items = ArrayList(items.sortedWith(ItemPriorityComparator()))
                }
            }
        }
        // Set directly, without waiting for either subscription.
        likeBookProfile.profile.also {
            lookingForStyle.set(LookingForStyle.findForProfile(it))
        }
        description.set(likeBookProfile.description)
    }

    private fun buildInterests(profile: LikeBookProfile, selectedIds: ArrayList<Int>): ArrayList<InterestItem> {
        // Keeps Interests enum order for the entries whose id the profile lists, so unknown ids
        // are dropped and repeated ids give one chip. Both sorts are stable, so ReactionComparator
        // decides the final order and TextComparator2 only orders its ties.
        val interests = Interests.entries.filterTo(ArrayList()) { interest -> profile.interests.any { it == interest.id } }.map { LikeBookItem2(it) }.onEach {
            it.isFeatured = it.interest.id in selectedIds
        }.sortedWith(TextComparator2<LikeBookItem2>()).sortedWith(ReactionComparator<LikeBookItem2>()).toArrayList<InterestItem>()
        profile.zodiacSign.run {
            ProfileManager.ZodiacSign.fromServerId(this).also {
                // Inserted at the front so fitItems measures the zodiac chip before any interest.
                if (it != ProfileManager.ZodiacSign.NOT_GIVEN) interests.add(0, ZodiacItem(it))
            }
        }
        return ArrayList<InterestItem>().run {
            // Compact keeps only the first row. Otherwise the items left over are fitted again
            // with addMore set, forming a second row that may end with OtherItem. removeAll
            // matches by equality.
            if (compact) addAll(fitItems(interests, false)) else {
                val clone = ArrayList(interests)
                val items = fitItems(clone, false)
                // If every item fit in the first row, there is no second row and no OtherItem.
                val otherItems = if (items.size < interests.size) clone.apply {
                    removeAll(items)
                }.let {
                    fitItems(it, true)
                } else emptyList()
                addAll(items)
                addAll(otherItems)
            }
            toArrayList()
        }
    }

    // Takes items in order while their summed chip widths fit into the screen width.
    private fun fitItems(items: ArrayList<InterestItem>, addMore: Boolean): ArrayList<InterestItem> {
        val result = ArrayList<InterestItem>()
        // Usable row width in pixels: the screen width minus twice the display_width dimension.
        val displayWidth = ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.display_width) * 2
        var scopeTotal = 0
        var fittedTotal = 0
        for (item in items) {
            when (item) {
                is LikeBookItem2 -> {
                    val string = item.interest.alternativeText?.let(context::getString) ?: item.interest.text
                    scopeTotal += TextSpanUtils.measureTextWidth(context, R.font.interest_chip_font, R.dimen.dimen_021e, string + item.interest.emoji).let {
                        it + context.resources.getDimensionPixelOffset(R.dimen.dimen_021d) * 2
                    }.let {
                        it + context.resources.getDimensionPixelOffset(R.dimen.dimen_021c) * 3
                    }
                }

                is ZodiacItem -> scopeTotal += item.zodiacSign.sign.let { string ->
                    TextSpanUtils.measureTextWidth(context, R.font.interest_chip_font, R.dimen.dimen_021e, string).let {
                        it + context.resources.getDimensionPixelOffset(R.dimen.dimen_021d) * 2
                    }.let {
                        it + context.resources.getDimensionPixelOffset(R.dimen.dimen_021c) * 3
                    }.let {
                        it + context.resources.getDimensionPixelOffset(R.dimen.dimen_0221)
                    }
                }

                else -> {}
            }
            // Example: with a width of 1000 and chips of 400, 350 and 300, the totals are 400, 750
            // and 1050. The loop stops at the third chip and returns two, with fittedTotal 750.
            // Later, smaller items are not tried.
            if (scopeTotal > displayWidth) break
            result.add(item)
            fittedTotal = scopeTotal
        }
        // Runs only when something was left out. Example: 750 + a "more" text width of 200 + a
        // dimen_021c of 20 = 970 ≤ 1000, so both chips stay. Over the width, the last fitted chip
        // is dropped first. Empty input yields an empty result.
        if (addMore && result.size != items.size) {
            scopeTotal = fittedTotal + TextSpanUtils.measureTextWidth(context, R.font.interest_chip_font, R.dimen.dimen_021f, context.getString(R.string.fit_items_text)) + context.resources.getDimensionPixelOffset(R.dimen.dimen_021c)
            if (scopeTotal > displayWidth && result.isNotEmpty()) result.removeLast()
            result.add(OtherItem)
        }
        return result
    }

    private fun resolveSection(profile: LikeBookProfile, section: Int, lookingForCount: Int, spotifyEnabled: Boolean) {
        // section is an index into the section list, and each empty section at or before it pushes
        // it one step forward. Example: requesting 0 with no interests and no zodiac gives 1.
        // Empty attributes then give 2, and a present description keeps 2, which is
        // LIKE_BOOK_DESCRIPTIONS.
        var section = section
        if (profile.profile.interests.isEmpty() && profile.zodiacSign == null && section >= Section.LIKE_BOOK_INTERESTS.ordinal) section++
        if (attributesAdapter.items.isEmpty() && section >= Section.LIKE_BOOK_ATTRIBUTES.ordinal) section++
        if (profile.profile.description.isEmpty() && section >= Section.LIKE_BOOK_DESCRIPTIONS.ordinal) section++
        if (profile.profile.spotifyArtists.isEmpty() && section >= Section.LIKE_BOOK_SPOTIFY_ARTISTS.ordinal && spotifyEnabled) section++
        if (section >= Section.RELATIONSHIP.ordinal - (if (spotifyEnabled) 0 else 1)) {
            if (lookingForCount >= 3) {
                if (LookingForStyle.findForProfile(profile.profile) == null) {
                    section++
                }
            } else {
                section++
            }
        }
        // An index past the end becomes NONE, for example index 5 when Spotify is off and the list
        // has five entries.
        currentSection.set(Section.entries.filter { spotifyEnabled || it != Section.LIKE_BOOK_SPOTIFY_ARTISTS }.getOrElse(section) { Section.NONE })
    }

    private data class LikeBookInfoBlockConditions(
            val showCovid: Boolean,
            val showPolitics: Boolean,
            val isSpotifyEnabled: Boolean
    )

    private object ConditionsCombiner: Function4<GroupVersion, Boolean, Boolean, Boolean, LikeBookInfoBlockConditions> {
        override fun apply(t1: GroupVersion, t2: Boolean, t3: Boolean, t4: Boolean): LikeBookInfoBlockConditions {
            // Example: group version 1 with both flags false shows neither block. Version 0 shows
            // Covid only, and version 2 shows both.
            val isPolitics = t3 || t1 == GroupVersion.GROUP_VERSION_2
            return LikeBookInfoBlockConditions(t2 || t1 == GroupVersion.GROUP_VERSION_0 || isPolitics, isPolitics, t4)
        }
    }

    private object ProfileNotEmptyFilter: Predicate<Profile> {
        /**
         * Filters out the EMPTY_PROFILE value by equality, so the second pipeline waits for a real
         * profile.
         */
        override fun test(t: Profile) = t != Profile.EMPTY_PROFILE
    }

    private object SpotifyProfilePairer: BiFunction<Boolean, Profile, Pair<Boolean, Profile>> {
        override fun apply(t1: Boolean, t2: Profile) = t1 to t2
    }

    /**
     * resolveSection depends on this order through ordinal. NONE comes last, so stepping past
     * RELATIONSHIP lands on it.
     */
    enum class LikeBookSection {
        LIKE_BOOK_INTERESTS, LIKE_BOOK_ATTRIBUTES, LIKE_BOOK_DESCRIPTIONS, LIKE_BOOK_SPOTIFY_ARTISTS, RELATIONSHIP, NONE;

        companion object
    }

    /**
     * Each style ties its blur, gradient colours and emoji drawable to one LookingForType.
     */
    enum class LookingForStyle(@DrawableRes val blurId: Int, @ColorRes val startColorId: Int, @ColorRes val endColorId: Int, @DrawableRes val emojiId: Int, val lookingForType: LookingForType) {
        FIND_FRIENDS(R.drawable.find_friends, R.color.color_017c, R.color.color_017b, R.drawable.drawable_136c, LookingForType.FRIENDSHIP),
        FLIRT(R.drawable.flirt, R.color.color_0182, R.color.color_0181, R.drawable.drawable_1367, LookingForType.CHAT),
        SERIOUS_RELATIONSHIP(R.drawable.serious_relationship, R.color.color_017e, R.color.color_017d, R.drawable.drawable_136d, LookingForType.RELATIONSHIP),
        CASUAL_DATING(R.drawable.casual_dating, R.color.color_0180, R.color.color_017f, R.drawable.drawable_136b, LookingForType.FUN),
        RATHER_NOT_SAY(R.drawable.rather_not_say, R.color.color_017a, R.color.color_0179, R.drawable.drawable_136a, LookingForType.RATHER_NOT_SAY);

        companion object {
            /**
             * Takes the keys whose value is true and, in the map's iteration order, the first one
             * LookingForType.fromId maps to a type. It then returns the style with that type, or
             * null when no true key maps or no style matches.
             */
            fun findForProfile(profile: Profile): LookingForStyle? = profile.lookingForProperty.filterValues { it }.keys.let { keys ->
                keys.firstNotNullOfOrNull { LookingForType.fromId(it) }
            }.let {
                entries.find { iterator -> iterator.lookingForType == it }
            }
        }
    }
}
