/*
 * Holds crop and scaling values for one photo: bitmap and original sizes, a transform Matrix, a
 * crop Rect, and scale limits starting at 1.
 */
package com.priteno.model

import android.graphics.Matrix
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

class CropState : Parcelable {


    var settedBitmapWidth: Int = 0
    var settedBitmapHeight: Int = 0
    var origWidth: Float = 0f
    var origHeight: Float = 0f
    var photoMatrix: Matrix = Matrix()
    var crop: Rect = Rect()

    var minScale = 1f
    var maxScale = 1f

    var photoScale = 1f


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel form is one int, and createFromParcel reads exactly that int, so a containing
     * parcel such as GalleryItem's stays aligned for the fields written after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(1)
    }

    class Creator : Parcelable.Creator<CropState> {

        override fun createFromParcel(source: Parcel): CropState = source.run {
            readInt()
            CropState()
        }

        override fun newArray(size: Int): Array<CropState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CropState> = Creator()

        /**
         * One shared instance, used as GalleryItem's default cropState.
         */
        val EMPTY = CropState()
    }
}
