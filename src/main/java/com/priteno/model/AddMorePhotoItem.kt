/*
 * Serializable, data-binding state for one photo slot: upload progress starts at -1, the loaded
 * flag starts false, and the photo URL and id start empty.
 */
package com.priteno.model

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import java.io.Serializable

class AddMorePhotoItem(var emptyPhoto: Drawable?) : Serializable {
    var photoUrl: String? = ""
    var photoId: String? = ""
    var uploadProgress: ObservableInt = ObservableInt(-1)
    var fileUri: Uri = Uri.EMPTY
    val imageLoaded: ObservableBoolean = ObservableBoolean()
}
