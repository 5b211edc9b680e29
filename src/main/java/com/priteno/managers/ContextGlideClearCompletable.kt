/*
 * Completable source that initialises ConfigManager, clears Glide's disk cache, then completes.
 */
package com.priteno.managers

import android.content.Context
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ContextGlideClearCompletable(private val context: Context) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        ConfigManager
        // Glide only allows this call off the main thread, so subscribe on a background scheduler;
        // if it throws, onComplete is never reached.
        com.bumptech.glide.Glide.get(context.applicationContext).clearDiskCache()
        emitter.onComplete()
    }
}
