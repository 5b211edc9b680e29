/*
 * Describes one gallery media entry: its Uri, duration, date, media type, crop state, URL and an
 * optional bitmap. It also extends the gallery adapter's selectable item. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, with cropState's own
 * parcel form in the middle.
 */
package com.priteno.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.priteno.adapters.GalleryAdapter
import com.priteno.utils.MediaUtils
import java.util.Date

data class GalleryItem(
    val uri: Uri = Uri.EMPTY,
    var duration: Long = 0,
    var date: Date = Date(),
    var mediaType: MediaUtils.MediaType = MediaUtils.MediaType.IMAGE,
    var cropState: CropState = CropState.EMPTY,
    var mediaUrl: String = "",
    var bitmapForCrop: Bitmap? = null
) : GalleryAdapter.SelectableItem(), Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(uri, flags)
            writeLong(duration)
            // Date goes in as a Serializable and comes back through a cast to Date.
            writeSerializable(date)
            // The enum is stored by name and restored with valueOf, which throws for a name the
            // enum lacks.
            writeString(mediaType.name)
            cropState.writeToParcel(this, flags)
            writeString(mediaUrl)
            // A null bitmap is allowed here and is read back as null.
            writeParcelable(bitmapForCrop, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GalleryItem> {
        /**
         * Arguments follow the write order. Uri, the media type name and mediaUrl are read with
         * !!, so each must have been written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = GalleryItem(
            parcel.readParcelable<Uri>(GalleryItem::class.java.classLoader)!!,
            parcel.readLong(),
            parcel.readSerializable() as Date,
            MediaUtils.MediaType.valueOf(parcel.readString()!!),
            CropState.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable(GalleryItem::class.java.classLoader)
        )


        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GalleryItem> = Creator()
    }


}
