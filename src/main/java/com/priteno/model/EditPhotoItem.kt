/*
 * Wraps an optional AddMorePhotoItem for editing; photoUrl is null without one.
 */
package com.priteno.model

import java.io.Serializable

class EditPhotoItem(val addMorePhotoItem: AddMorePhotoItem?) : Serializable {

    var photoEditListener: PhotoEditListener? = null

    val photoUrl: String?
        get() = addMorePhotoItem?.photoUrl

    var isMain: Boolean = false
}
