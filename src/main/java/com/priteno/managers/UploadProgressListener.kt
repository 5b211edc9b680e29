/*
 * Turns upload byte counts into a percentage and publishes it to an optional subject.
 */
package com.priteno.managers

import com.priteno.server.utils.CountingRequestBody
import io.reactivex.subjects.BehaviorSubject

class UploadProgressListener internal constructor(
    private val progressSubject: BehaviorSubject<Double>?
) : CountingRequestBody.Listener {

    /** Publishes the upload progress in percent. */
    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
        // For example, 512 of 2048 bytes gives 0.25, which is published as 25.0.
        val progress = bytesWritten * 1.0 / contentLength
        progressSubject?.onNext(progress * 100)
    }
}
