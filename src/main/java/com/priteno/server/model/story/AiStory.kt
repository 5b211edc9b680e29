/*
 * Holds a story made of StoryFragment items, plus an availability time, a cover number and a badge
 * number, and passes it between Android components as a Parcelable. writeToParcel writes the
 * fragment count, then each fragment, then the three scalars, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.priteno.server.model.story

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AiStory(
    override var fragments: ArrayList<StoryFragment> = arrayListOf(),
    val availableAt: Long = .0.toLong(),
    var coverNumber: Int = 0,
    val badgeNumber: Int = 0,
) : BaseStory(fragments = fragments), Parcelable, Serializable {
    companion object {
        /**
         * One shared default instance with no fragments and zero for every number.
         */
        val EMPTY = AiStory()

        @JvmField
        val CREATOR = object : Parcelable.Creator<AiStory> {
            override fun createFromParcel(parcel: Parcel): AiStory {
                val list = arrayListOf<StoryFragment>()
                // The count written first by writeToParcel sets how many fragments to read, and
                // each fragment reads its own values from the same parcel before the next one
                // starts.
                repeat(parcel.readInt()) {
                    list.add(StoryFragment.CREATOR.createFromParcel(parcel))
                }
                // The positional arguments follow the write order: availableAt as a long, then
                // coverNumber, then badgeNumber.
                return AiStory(
                    list,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AiStory?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fragments.size.let(parcel::writeInt)
        fragments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(availableAt)
        parcel.writeInt(coverNumber)
        parcel.writeInt(badgeNumber)
    }

    override fun describeContents(): Int = 0
}
