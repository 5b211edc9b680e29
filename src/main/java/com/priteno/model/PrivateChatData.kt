/*
 * Carries a chat partner's identity and display options between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so the two must change together.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable

import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.profile.Gender

class PrivateChatData(

        val userId: String,

        val name: String,

        val avatar: String,

        val gender: Gender,

        val isMatch: Boolean,

        val showKeyBoard: Boolean,

        val showFM: Boolean,

        val emptyDrawable: Int? = null,
        val placement: AnalyticsPlacement? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(avatar)
        // Stored by constant name, so valueOf on read throws if that name no longer exists in
        // Gender.
        dest.writeString(gender.name)
        dest.writeInt(if(isMatch) 1 else 0)
        dest.writeInt(if(showKeyBoard) 1 else 0)
        dest.writeInt(if(showFM) 1 else 0)
        // Presence flag first: null writes only 0, while a value such as 5 writes 1 then 5, which
        // the reader mirrors.
        if (emptyDrawable == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(emptyDrawable)
        }
        if (placement == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(placement!!.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PrivateChatData> = object : Parcelable.Creator<PrivateChatData> {
            // Each readString()!! throws if the parcel holds a null string where a non-null field
            // is expected.
            override fun createFromParcel(source: Parcel): PrivateChatData = PrivateChatData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    Gender.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else AnalyticsPlacement.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<PrivateChatData?> = arrayOfNulls(size)
        }
    }
}
