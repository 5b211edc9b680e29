/*
 * Parcelable archive entry that groups story fragments under a date string. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and equality and hashing depend
 * only on the fragments list.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable
import com.priteno.server.model.story.StoryFragment

class ArchiveItem(val date: String, val fragments: ArrayList<StoryFragment>, val itemsCount: Int, var selected : Boolean = false) : Parcelable {
    /**
     * Reads the fragment count first, then that many fragments, then itemsCount and the selected
     * flag stored as 1 or 0.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            ArrayList<StoryFragment>().apply { repeat(source.readInt()) { add(StoryFragment.CREATOR.createFromParcel(source)) } },
            source.readInt(),
            source.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(date)
            writeInt(fragments.size)
            fragments.forEach { it.writeToParcel(dest, flags) }
            writeInt(itemsCount)
            writeInt(if (selected) 1 else 0);
        }
    }

    /**
     * Two items with equal fragment lists are equal even if their date, itemsCount or selected
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchiveItem) return false
        return fragments == other.fragments
    }

    override fun hashCode(): Int {
        return fragments.hashCode()
    }

    class Creator : Parcelable.Creator<ArchiveItem> {
        override fun createFromParcel(source: Parcel?) = ArchiveItem(source!!)
        override fun newArray(size: Int): Array<ArchiveItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchiveItem> = Creator()

    }
}
