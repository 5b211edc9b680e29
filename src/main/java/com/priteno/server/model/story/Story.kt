/*
 * Holds one user's story as a list of fragments plus an optional profile, and exposes it through
 * the TopStoryItem members. Per-story values such as counts, viewed state and ids come from the
 * first fragment, while profile-based values fall back to an empty string or false. Parcel writing
 * and the Creator must keep the same field order.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Story(val areAllViewed: Boolean = false,
                 override var fragments: ArrayList<StoryFragment> = arrayListOf(),
                 val lastViewedStory: Boolean = false,
                 var profile: StoryProfile? = null,
                 var isBlurred: Boolean = true
): BaseStory(fragments), Parcelable, Serializable, TopStoryItem {


    override val storyCount
        get() = fragments.size

    override val storyProfile: StoryProfile?
        get() = profile

    override val primaryPhoto: String
        get() = profile?.primaryPhoto?.photoUrl ?: ""
    /**
     * These first-fragment getters need at least one fragment; with an empty list, as in EMPTY,
     * fragments[0] throws IndexOutOfBoundsException.
     */
    override val amountEmotions: Int
        get() = fragments[0].amountEmotion
    override val amountView: Int
        get() = fragments[0].amountView
    override fun getIsViewed(): Boolean = fragments[0].isViewed
    override fun getIsBlurred(): Boolean = isBlurred
    override val login: String
        get() = profile?.login ?: ""

    override val sourceId: String
        get() = fragments[0].sourceId

    override val recordId: String
        get() = fragments[0].recordId

    /**
     * Counts viewed fragments, so three fragments with two viewed gives 2, regardless of
     * areAllViewed.
     */
    override val seenStoryCount: Int
        get() = fragments.count { it.isViewed }

    override fun instagramConnected(): Boolean = profile?.isInstagramConnected() ?: false
    override fun snapchatConnected(): Boolean = profile?.isSnapChatConnected() ?: false


    /**
     * Booleans go out as 1 or 0 ints, and the fragment count precedes the fragments so the reader
     * knows how many to read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(areAllViewed) 1 else 0)
        parcel.writeInt(fragments.size)
        fragments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if(lastViewedStory) 1 else 0)
        // The 0 or 1 marker tells the Creator whether profile data follows.
        if(profile == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            profile!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if(isBlurred) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = Creator()

        /**
         * Has no fragments and a null profile, so primaryPhoto and login are empty strings.
         */
        val EMPTY: Story = Story()
    }

    // Reads fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            val areAllViewed = parcel.readInt() != 0
            val size = parcel.readInt()
            val fragments = ArrayList<StoryFragment>(size)
            repeat(size) { fragments.add(StoryFragment.CREATOR.createFromParcel(parcel)) }
            val lastViewedStory = parcel.readInt() != 0
            // A 0 marker means no profile data was written, so nothing more is read for it.
            val profile = if(parcel.readInt() == 0) null else StoryProfile.CREATOR.createFromParcel(parcel)
            val isBlurred = parcel.readInt() != 0
            return Story(areAllViewed, fragments, lastViewedStory, profile, isBlurred)
        }

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
