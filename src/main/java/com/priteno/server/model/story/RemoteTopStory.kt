/*
 * Pairs a story profile with its fragments, parcels them as profile, fragment count, then each
 * fragment, and converts the pair into a Story.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable

import com.priteno.server.model.BaseData

data class RemoteTopStory(
        val profile: StoryProfile,
        val fragments: ArrayList<StoryFragment> = ArrayList()) : BaseData(), Parcelable {

    /**
     * Reads back in writeToParcel's order; the count read first decides how many fragments are
     * built.
     */
    constructor(parcel: Parcel) : this(
            StoryProfile.CREATOR.createFromParcel(parcel),
            ArrayList<StoryFragment>().apply { repeat(parcel.readInt()) { add(StoryFragment.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
        parcel.writeInt(fragments.size)
        for (fragment in fragments)
            fragment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Empty fragments give Story.EMPTY; otherwise the first fragment's isViewed fills both boolean
     * arguments, so true yields Story(true, fragments, true, profile).
     */
    fun toStory(): Story = if (fragments.isEmpty()) Story.EMPTY else Story(fragments[0].isViewed, fragments, fragments[0].isViewed, profile)

    companion object CREATOR : Parcelable.Creator<RemoteTopStory> {
        override fun createFromParcel(parcel: Parcel): RemoteTopStory {
            return RemoteTopStory(parcel)
        }

        override fun newArray(size: Int): Array<RemoteTopStory?> {
            return arrayOfNulls(size)
        }
    }
}
