/*
 * Holds one upload's mutable state: photo, ids, error, a status starting at LOAD, and the file
 * Uri. It also holds a BehaviorSubject of Doubles that replays its latest value to new
 * subscribers.
 */
package com.priteno.model

import android.net.Uri
import com.priteno.model.enums.analytics.AnalyticsPlacement
import com.priteno.server.model.profile.Photo
import io.reactivex.subjects.BehaviorSubject

open class MediaUploadEvent {

    var photo:Photo? = null
    var photoIdToReplace:String? = null
    var error:String? = null
    var mediaId: String? = null
    var event:MediaUploadStatus = MediaUploadStatus.LOAD
    /**
     * Uri.EMPTY instead of null keeps fileUri non-null.
     */
    var fileUri: Uri = Uri.EMPTY
    var loadId: String = ""
    var emitter: BehaviorSubject<Double>? = null
    var placement: AnalyticsPlacement? = null


    enum class MediaUploadStatus {
        LOAD,
        UPLOADED,
        ERROR,
        IDLE
    }
}
