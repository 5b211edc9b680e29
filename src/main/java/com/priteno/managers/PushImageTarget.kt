/*
 * Glide target that feeds a push image download into an Observable: success emits the bitmap then
 * completes, and failure reports an error naming the push text.
 */
package com.priteno.managers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.ObservableEmitter

class PushImageTarget internal constructor(private val emitter: ObservableEmitter<Bitmap>, private val pushText: String) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // tryOnError drops the error rather than routing it to RxJavaPlugins when the emitter is
        // already disposed.
        emitter.tryOnError(Throwable("download image for push $pushText"))
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        emitter.onNext(resource)
        emitter.onComplete()
    }

}
