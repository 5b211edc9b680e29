package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper

internal class MainThreadPostListener(private val owner: AiChatViewModel) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // The list is ignored. Posting to the main looper makes the owner runnable run on the UI
        // thread whatever thread calls this.
        val handler = Handler(Looper.getMainLooper())
        handler.post(OwnerRunnable(owner))
    }
}
