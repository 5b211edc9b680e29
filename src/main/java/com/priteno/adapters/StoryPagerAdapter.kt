/*
 * Builds a story viewer's pages as fragments: an optional summary page, an optional AI story page,
 * one page per story not owned by the current profile, and banner pages (a my-story prompt or ads)
 * placed between them. The page list is built lazily once and then edited in place. fragmentIds
 * mirrors the list as hash-code ids, so the pager can tell which fragments still exist. The
 * setters only change flags, and the change takes effect on the next refreshInlineAds call.
 */
package com.priteno.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priteno.fragments.AiStoryFragment
import com.priteno.fragments.StoryAdsBannerFragment
import com.priteno.fragments.StoryViewFragment
import com.priteno.fragments.SummaryFragment
import com.priteno.fragments.UserStoryFragment
import com.priteno.managers.AdManager
import com.priteno.managers.BannersManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.Story
import com.priteno.toArrayList
import com.priteno.viewmodels.StoryViewModel

class StoryPagerAdapter(
    fragment: Fragment,
    private val stories: ArrayList<Story>,
    private val aiStory: AiStory,
    private val startIndex: Int,
    private val storyViewSection: StoryViewModel.StoryViewSection,
    private var adsDisabled: Boolean,
    private var hasStoryBanner: Boolean,
    private var hideMyStory: Boolean,
    private var ad: AdManager.LoadedAd,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * These class names mark banner pages. adjustPosition and refreshInlineAds use them to skip or
     * remove banners.
     */
    private val fragmentClassNames = arrayListOf(
        StoryViewFragment::class.java.canonicalName,
        StoryAdsBannerFragment::class.java.canonicalName
    )

    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            if (hasStoryBanner && storyViewSection in listOf(
                    StoryViewModel.StoryViewSection.FOR_YOU_BLOCK,
                    StoryViewModel.StoryViewSection.PROFILE_PREVIEW,
                    StoryViewModel.StoryViewSection.SUMMARY,
                    StoryViewModel.StoryViewSection.SHOW_MY_STORY
                )
            ) {
                add(SummaryFragment.newInstance(storyViewSection == StoryViewModel.StoryViewSection.SUMMARY))
            }
            // Add the AI story if available
            if (aiStory != AiStory.EMPTY) {
                add(AiStoryFragment().apply {
                    story = aiStory
                    this.storyViewSection = this@StoryPagerAdapter.storyViewSection
                })
            }
            // Stories whose first fragment belongs to the current profile are left out.
            addAll(stories.filterNot { it.fragments.getOrNull(0)?.userId == ProfileManager.userId }
                .map { UserStoryFragment.newInstance(it, storyViewSection) })
            if (hasAnyAds()) {
                // The shifted start index that this returns is not kept here.
                applyInlineAds(this, startIndex)
            }
        }
    }

    private val fragmentIds: ArrayList<Long> by lazy {
        // Ids are the fragments' hash codes, the same rule getItemId uses, so containsItem answers
        // for exactly the pages in the list.
        getFragments2().map { it.hashCode().toLong() }.toArrayList()
    }

    private fun applyInlineAds(list: ArrayList<Fragment>, startIndex: Int) {
        insertInlineAds(startIndex, list)
    }

    // Inserts banner fragments every 5 positions; returns the start index shifted by the insertions before it
    private fun insertInlineAds(startIdx: Int, list: ArrayList<Fragment>): Int {
        var startIdx = startIdx
        val banners = ArrayList<StoryBannerSlot>()
        // Callers only get here when at least one banner type is enabled, so banners is never
        // empty below.
        if (isMyStoryBannerShown())
            banners.add(StoryBannerSlot(StoryBannerType.MY_STORY_BANNER))
        if (areAdsEnabled()) {
            repeat(StoryBannerType.ADS.countPerCycle) { index ->
                banners.add(StoryBannerSlot(StoryBannerType.ADS, index))
            }
        }
        // The pages up to and including the start are counted in groups of 4, and each group is
        // one cycle already passed. The number of cycles decides where the first banner goes and
        // which slot it uses.
        val usedFragments = list.take(startIdx + 1)
        val cycles = (usedFragments.size / 4)
        // With no full cycle, the first banner goes 4 places past the start and uses the first
        // enabled slot. For example, startIdx 0 puts it at index 4, after four pages.
        val (validatedStartIdx, bannerSlot) = if (cycles == 0) Pair(
            startIdx + 5 - 1,
            banners.first()
        ) else {
            // Example: startIdx 7 gives 8 used pages and 2 cycles, so idx = (8+2-2)-5 = 3.
            val idx = (usedFragments.size + cycles - 1 - 1) - (cycles - 1) * 5
            val cyclesPerType = cycles / banners.size
            val mod = cycles % banners.size
            // The slot comes from the tail of banners by cycles modulo its size. With both types
            // enabled and 2 cycles, takeLast(2).first() is the ad slot with index 2.
            idx to if (cycles > banners.size) {
                buildList {
                    if (mod > 0)
                        addAll(banners.takeLast(mod))
                    repeat(cyclesPerType) {
                        addAll(banners)
                    }
                }.first()
            } else banners.takeLast(cycles).first()
        }
        var idx = validatedStartIdx
        val bannerType = bannerSlot?.storyBanner
        // The slot index seeds the count of banners of the current type already placed in this
        // run.
        var numberBand = bannerSlot?.index ?: 1
        if (bannerType != null) {
            var previousBannerType: StoryBannerType? = null
            (list.toList()).forEach {
                val index = list.indexOf(it)
                if ((index == 0 && idx == 0) || index == idx - 1) {
                    val currentBannerType = when {
                        previousBannerType == null -> bannerType
                        // Once a type has filled its countPerCycle, the next enabled type takes
                        // over and the count restarts. With both types enabled, one my-story
                        // banner is followed by four ad banners.
                        previousBannerType!!.countPerCycle <= numberBand -> {
                            val newBannerType = nextBannerType(previousBannerType!!)
                            numberBand = 0
                            newBannerType
                        }
                        else -> previousBannerType!!
                    }
                    val f: Fragment? = when (currentBannerType) {
                        StoryBannerType.MY_STORY_BANNER -> {
                            if (isMyStoryBannerShown())
                                StoryViewFragment().apply {
                                    StoryViewFragment.setStoryViewSection(this, storyViewSection.name)
                                } else null
                        }
                        StoryBannerType.ADS -> StoryAdsBannerFragment()
                        else -> null
                    }
                    if (f != null) {
                        list.add(idx, f)
                        // A banner inserted at or before the start pushes the start one place
                        // further.
                        if (idx <= startIdx)
                            startIdx++
                        idx += 5
                        previousBannerType = currentBannerType
                        numberBand++
                    }
                }
            }
        }
        return startIdx
    }

    private fun hasAnyAds() = this.isMyStoryBannerShown() || areAdsEnabled()

    /**
     * Moves to the next priority, wrapping from ADS back to MY_STORY_BANNER, and recurses past any
     * type that is disabled.
     */
    private fun nextBannerType(bannerType: StoryBannerType): StoryBannerType {
        val nextBannerType = StoryBannerType.entries.find {
            it.priority == bannerType.priority + 1
        } ?: StoryBannerType.MY_STORY_BANNER
        return when (nextBannerType) {
            StoryBannerType.MY_STORY_BANNER -> isMyStoryBannerShown()
            StoryBannerType.ADS -> areAdsEnabled()
        }.let {
            if (!it) {
                nextBannerType(nextBannerType)
            } else nextBannerType
        }
    }

    /**
     * The my-story banner can appear only in FOR_YOU_BLOCK, when BannersManager allows it and
     * hideMyStory is false.
     */
    private fun isMyStoryBannerShown() = when (storyViewSection) {
        StoryViewModel.StoryViewSection.FOR_YOU_BLOCK ->
            BannersManager.canShowFreeStoryMotivation()
        else -> false
    } && !hideMyStory

    private fun areAdsEnabled() = !adsDisabled && ad != AdManager.LoadedAd.EMPTY

    /**
     * priority sets the rotation order, and countPerCycle is how many banners of the type are
     * placed in a row.
     */
    enum class StoryBannerType(
        val priority: Int,
        val countPerCycle: Int
    ) {
        MY_STORY_BANNER(0, 1),
        ADS(1, 4);

        companion object
    }

    /**
     * index is the starting count for the type's run. For example, an ad slot with index 2 leaves
     * two ads before the type changes.
     */
    class StoryBannerSlot(
        val storyBanner: StoryBannerType,
        val index: Int = 1
    )

    private fun getFragments2(): ArrayList<Fragment> = fragments

    fun removeMyStoryFragments() {
        // The loop walks backwards so that removeAt does not shift indices it has yet to visit.
        // Each removed page's id is dropped too, so containsItem stops reporting it.
        for (i in this.getFragments2().size - 1 downTo 0) {
            val current = this.getFragments2()[i]
            if (current is StoryViewFragment) {
                this.fragmentIds.remove(
                    this.getFragments2()[i].hashCode().toLong()
                )
                this.getFragments2().removeAt(i)
            }
        }
    }

    /**
     * This setter, setHideMyStory and setAdsDisabled take effect on the next refreshInlineAds
     * call.
     */
    fun setAdConfig(ad: AdManager.LoadedAd) {
        this.ad = ad
    }

    fun setHideMyStory(hide: Boolean) {
        hideMyStory = hide
    }

    fun setAdsDisabled(disabled: Boolean) {
        adsDisabled = disabled
    }

    override fun containsItem(itemId: Long) = fragmentIds.contains(itemId)

    override fun createFragment(position: Int) = this.getFragments2()[position]
    override fun getItemCount() = this.getFragments2().size
    override fun getItemId(position: Int) = this.getFragments2()[position].hashCode().toLong()
    /**
     * Maps a position counted without banner pages to a list position by stepping past each banner
     * at or before it. For example, pages [story, story, banner, story] map 2 to 3.
     */
    fun adjustPosition(position: Int): Int {
        var toPosition = position
        this.getFragments2().forEachIndexed { index, fragment ->
            if (index <= toPosition && fragmentClassNames.contains(fragment.javaClass.canonicalName))
                toPosition++
        }
        return toPosition
    }

    /**
     * Removes every banner page and moves position back for each one removed at or before it. It
     * then reinserts banners under the current flags, rebuilds fragmentIds, and returns the
     * position adjusted through both steps.
     */
    fun refreshInlineAds(position: Int): Int {
        var position = position
        for (i in this.getFragments2().size - 1 downTo 0) {
            val current = this.getFragments2()[i]
            if (fragmentClassNames.contains(current.javaClass.canonicalName)) {
                this.fragmentIds.remove(this.getFragments2()[i].hashCode().toLong())
                this.getFragments2().removeAt(i)
                if (i <= position)
                    position--
            }
        }
        if (isMyStoryBannerShown() || areAdsEnabled()) {
            position = insertInlineAds(position, this.getFragments2())
            this.fragmentIds.clear()
            this.fragmentIds.addAll(this.getFragments2().map { it.hashCode().toLong() })
        }
        return position
    }

    /**
     * An out-of-range position gives false.
     */
    fun isAdFragmentAt(position: Int): Boolean {
        return this.getFragments2().getOrNull(position) is StoryAdsBannerFragment
    }

    /**
     * Each returns true when the value differs from the stored flag.
     */
    fun differsHideMyStory(value: Boolean) = hideMyStory != value
    fun differsAdsDisabled(value: Boolean) = adsDisabled != value

}
